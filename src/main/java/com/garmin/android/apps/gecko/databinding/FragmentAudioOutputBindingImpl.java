/*
 * Binds the audio output screen layout to an AudioOutputVM. Three LiveData values (title label,
 * done button, background) drive the title, the done button and the root layout, and a click on
 * the done button calls back into the view model. setVm and LiveData notifications OR bits into
 * mDirtyFlags under the lock and request a rebind. executeBindings then takes and clears the bits
 * and updates only the matching views.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.generated.callback.OnClickListener;

/**
 * Acts as the listener for its click callback, which routes source ids into
 * _internalCallbackOnClick.
 */
public class FragmentAudioOutputBindingImpl extends FragmentAudioOutputBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by resource id and given slots 3 to 7 after
        // the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 3);
        sViewsWithIds.put(R.id.right_bumper, 4);
        sViewsWithIds.put(R.id.top_line, 5);
        sViewsWithIds.put(R.id.outputRecyclerView, 6);
        sViewsWithIds.put(R.id.bottom_line, 7);
    }
    // listeners
    private final View.OnClickListener mCallback12;

    public FragmentAudioOutputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the binding array: slots 0 to 2 come from tags and 3 to 7 from the
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAudioOutputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched LiveData slots, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Only these three views carry tags from mapBindings, and those tags are cleared here.
        this.doneButton.setTag(null);
        this.frameLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is in every mask below, so the first pass reads all three LiveData
                // values and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 99 is handled, cast to AudioOutputVM; other ids return false and change nothing.
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.settings.AudioOutputVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garmin.android.apps.gecko.settings.AudioOutputVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) is in all three LiveData masks, so a new vm re-fetches and re-registers
            // each of them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the title, done button and background registrations made in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeVmDoneButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 2 :
                return onChangeVmBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmTitleLabel, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDoneButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> VmDoneButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VmBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together keeps any bit set during the pass for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmBackground = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmTitleLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmDoneButton = null;
        com.garmin.android.lib.userinterface.Label vmTitleLabelGetValue = null;
        com.garmin.android.lib.userinterface.View vmBackgroundGetValue = null;
        com.garmin.android.lib.userinterface.TextButton vmDoneButtonGetValue = null;
        com.garmin.android.apps.gecko.settings.AudioOutputVM vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title (0x1), vm (0x8) or full (0x10); a title-only change (dirty 0x1) skips
            // the done-button and background reads.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.titleLabel
                        vmTitleLabel = vm.getTitleLabel();
                    }
                    // Re-points slot 0 at the current LiveData, or drops it when null, so old
                    // LiveData stop triggering rebinds.
                    updateLiveDataRegistration(0, vmTitleLabel);


                    if (vmTitleLabel != null) {
                        // read vm.titleLabel.getValue()
                        vmTitleLabelGetValue = vmTitleLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.doneButton
                        vmDoneButton = vm.getDoneButton();
                    }
                    updateLiveDataRegistration(1, vmDoneButton);


                    if (vmDoneButton != null) {
                        // read vm.doneButton.getValue()
                        vmDoneButtonGetValue = vmDoneButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.background
                        vmBackground = vm.getBackground();
                    }
                    updateLiveDataRegistration(2, vmBackground);


                    if (vmBackground != null) {
                        // read vm.background.getValue()
                        vmBackgroundGetValue = vmBackground.getValue();
                    }
            }
        }
        // Uses the done button's read mask, so dirty 0x2 updates only the done button, and a null
        // value is passed through to the adapter.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.doneButton, vmDoneButtonGetValue);
        }
        // The listener is attached on a full pass only; it reads mVm when clicked, so a vm change
        // needs no new attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.doneButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.frameLayout, vmBackgroundGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.title, vmTitleLabelGetValue);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.gecko.settings.AudioOutputVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local so the null check and the call see the same
                // object; with no vm the tap is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onDoneClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleLabel
        flag 1 (0x2L): vm.doneButton
        flag 2 (0x4L): vm.background
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
