/*
 * Binds the audio calibration card layout to a DashboardVM. Four LiveData values from the view
 * model drive the root view, start button, description text and close button, and two click
 * handlers pass taps back to the view model. setVm and LiveData notifications each OR a bit into
 * mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so a change recorded while views are being updated is kept for the next
 * pass.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the shared click listener objects can route their source
 * id back into _internalCallbackOnClick.
 */
public class FragmentAudioCalibrationCardBindingImpl extends FragmentAudioCalibrationCardBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id, so all four views come from
        // the binding indexes that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * mCallback2 (source id 1) goes on the close button and mCallback3 (source id 2) on the start
     * button, both in executeBindings.
     */
    private final View.OnClickListener mCallback2;

    public FragmentAudioCalibrationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into a four-slot array: index 0 is the root ConstraintLayout, 1
        // the close button, 2 the start button and 3 the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAudioCalibrationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of watched LiveData slots, matching ids 0 to 3 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views once the views are held in
        // fields.
        this.audioCalibrationCardCloseButton.setTag(null);
        this.audioCalibrationCardDescriptionView.setTag(null);
        this.audioCalibrationCardStartButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask in executeBindings, so one bit forces a full
                // pass: all four LiveData values are re-read and the click listeners are attached.
                // Plain assignment is enough because that pass covers any bits already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change sets a bit until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 99 is handled. A value that is not a DashboardVM makes the cast throw
        // ClassCastException, and null is accepted. Any other id returns false and changes
        // nothing.
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.dashboard.DashboardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garmin.android.apps.gecko.dashboard.DashboardVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 4 (0x10) is in all four LiveData masks, so a new vm makes every LiveData be
            // fetched again from it and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that vm changed. requestRebind only schedules
        // executeBindings and does not run it here.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; slots other than 0
        // to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAudioCalibrationBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeVmAudioCalibrationStartButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 2 :
                return onChangeVmAudioCalibrationDescriptionLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3 :
                return onChangeVmAudioCalibrationDismissButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAudioCalibrationBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VmAudioCalibrationBackground, int fieldId) {
        // Only a whole-value change (BR._all) on this LiveData sets flag 0 and returns true so the
        // base class rebinds. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAudioCalibrationStartButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> VmAudioCalibrationStartButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAudioCalibrationDescriptionLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmAudioCalibrationDescriptionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAudioCalibrationDismissButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> VmAudioCalibrationDismissButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so bits set by a change that
            // arrives during this pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmAudioCalibrationBackground = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmAudioCalibrationDismissButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmAudioCalibrationDescriptionLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmAudioCalibrationStartButton = null;
        com.garmin.android.lib.userinterface.View vmAudioCalibrationBackgroundGetValue = null;
        com.garmin.android.lib.userinterface.IconButton vmAudioCalibrationDismissButtonGetValue = null;
        com.garmin.android.lib.userinterface.Label vmAudioCalibrationDescriptionLabelGetValue = null;
        com.garmin.android.lib.userinterface.TextButton vmAudioCalibrationStartButtonGetValue = null;
        com.garmin.android.apps.gecko.dashboard.DashboardVM vm = mVm;

        // 0x3f covers flags 0 to 5; with none of them set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is flag 0, vm (0x10) or full (0x20). A new vm (dirty 0x10) enters all four
            // groups, while a background-only change (dirty 0x1) enters only this one.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.audioCalibrationBackground
                        vmAudioCalibrationBackground = vm.getAudioCalibrationBackground();
                    }
                    // Moves observation in slot 0 to the current LiveData, or drops it when vm or
                    // the LiveData is null, so later changes come back through onFieldChange case
                    // 0.
                    updateLiveDataRegistration(0, vmAudioCalibrationBackground);


                    // With a null vm or LiveData the value stays null, and the adapter below
                    // receives null.
                    if (vmAudioCalibrationBackground != null) {
                        // read vm.audioCalibrationBackground.getValue()
                        vmAudioCalibrationBackgroundGetValue = vmAudioCalibrationBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.audioCalibrationStartButton
                        vmAudioCalibrationStartButton = vm.getAudioCalibrationStartButton();
                    }
                    updateLiveDataRegistration(1, vmAudioCalibrationStartButton);


                    if (vmAudioCalibrationStartButton != null) {
                        // read vm.audioCalibrationStartButton.getValue()
                        vmAudioCalibrationStartButtonGetValue = vmAudioCalibrationStartButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.audioCalibrationDescriptionLabel
                        vmAudioCalibrationDescriptionLabel = vm.getAudioCalibrationDescriptionLabel();
                    }
                    updateLiveDataRegistration(2, vmAudioCalibrationDescriptionLabel);


                    if (vmAudioCalibrationDescriptionLabel != null) {
                        // read vm.audioCalibrationDescriptionLabel.getValue()
                        vmAudioCalibrationDescriptionLabelGetValue = vmAudioCalibrationDescriptionLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.audioCalibrationDismissButton
                        vmAudioCalibrationDismissButton = vm.getAudioCalibrationDismissButton();
                    }
                    updateLiveDataRegistration(3, vmAudioCalibrationDismissButton);


                    if (vmAudioCalibrationDismissButton != null) {
                        // read vm.audioCalibrationDismissButton.getValue()
                        vmAudioCalibrationDismissButtonGetValue = vmAudioCalibrationDismissButton.getValue();
                    }
            }
        }
        // Listeners are attached only on a full pass, not when vm changes, because the callbacks
        // read mVm at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.audioCalibrationCardCloseButton.setOnClickListener(mCallback2);
            this.audioCalibrationCardStartButton.setOnClickListener(mCallback3);
        }
        // Each adapter call uses the same mask as its read above, so a view is updated only when
        // its value was just read. For example, dirty 0x8 updates only the close button.
        if ((dirtyFlags & 0x38L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.audioCalibrationCardCloseButton, vmAudioCalibrationDismissButtonGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.audioCalibrationCardDescriptionView, vmAudioCalibrationDescriptionLabelGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.audioCalibrationCardStartButton, vmAudioCalibrationStartButtonGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, vmAudioCalibrationBackgroundGetValue);
        }
    }
    /**
     * sourceId is the id given to OnClickListener in the constructor: 1 is the close button and 2
     * is the start button.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.gecko.dashboard.DashboardVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm was read once into a local, so the check and the call use the same reference
                // even if setVm runs meanwhile. Without a vm the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onDismissAudioCalibrationCardClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.gecko.dashboard.DashboardVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Same single read of mVm as the dismiss case; a start tap with no vm set is
                // dropped.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onStartAudioCalibrationClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.audioCalibrationBackground
        flag 1 (0x2L): vm.audioCalibrationStartButton
        flag 2 (0x4L): vm.audioCalibrationDescriptionLabel
        flag 3 (0x8L): vm.audioCalibrationDismissButton
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
