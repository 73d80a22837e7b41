/*
 * Binds a DisclaimerVM to the disclaimer layout. The VM's disclaimerLabel LiveData drives the text
 * view through UiElementDataBindingAdapters.setLabel, and its backgroundView LiveData drives the
 * root ConstraintLayout through setView. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later snapshots and
 * clears those bits, re-registers observers on whatever LiveData the current VM returns, and
 * applies only the values whose bits were set. The constructor calls invalidateAll, which sets the
 * full-refresh bit 0x8 so that the first pass binds both views.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class DisclaimerLayoutBindingImpl extends DisclaimerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the two guideline ids binding slots 2 and 3 so mapBindings fills them even though
        // no expression uses them; slots 0 and 1 are the root and the text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 2);
        sViewsWithIds.put(R.id.right_bumper, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DisclaimerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root, text view and the two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DisclaimerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable fields, matching the LiveData registration slots 0
        // and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.disclaimerTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough, because both masks tested in
                // executeBindings (0xd and 0xe) contain it, so both views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending, including the full-refresh bit set only by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the variable id for the disclaimer VM; any other id returns false, which tells the
        // caller that the variable does not belong to this layout.
        if (90 == variableId) {
            setDisclaimerVM((com.garmin.android.apps.gecko.media.DisclaimerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The VM object itself is not registered for changes; only the LiveData it returns are
     * observed. Bit 0x4 is in both masks 0xd and 0xe, so a new VM makes the next pass re-read both
     * LiveData and move both observer registrations to it.
     */
    public void setDisclaimerVM(@Nullable com.garmin.android.apps.gecko.media.DisclaimerVM DisclaimerVM) {
        this.mDisclaimerVM = DisclaimerVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the label and 1 for
        // the background. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDisclaimerVMDisclaimerLabel((MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeDisclaimerVMBackgroundView((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisclaimerVMDisclaimerLabel(MutableLiveData<com.garmin.android.lib.userinterface.Label> DisclaimerVMDisclaimerLabel, int fieldId) {
        // Only BR._all marks the label dirty; any other field id returns false and schedules no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisclaimerVMBackgroundView(MutableLiveData<com.garmin.android.lib.userinterface.View> DisclaimerVMBackgroundView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> disclaimerVMDisclaimerLabel = null;
        com.garmin.android.apps.gecko.media.DisclaimerVM DisclaimerVM = mDisclaimerVM;
        com.garmin.android.lib.userinterface.Label disclaimerVMDisclaimerLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> disclaimerVMBackgroundView = null;
        com.garmin.android.lib.userinterface.View disclaimerVMBackgroundViewGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the label bit 0x1, the VM bit 0x4 and the full bit 0x8. For example, a label
            // emission sets dirty to 0x1; 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so only the
            // text view is rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (DisclaimerVM != null) {
                        // read DisclaimerVM.disclaimerLabel
                        disclaimerVMDisclaimerLabel = DisclaimerVM.disclaimerLabel();
                    }
                    // Runs even when the VM is null, passing null, which drops any observer left
                    // in slot 0 so that an old VM's label stops causing rebinds.
                    updateLiveDataRegistration(0, disclaimerVMDisclaimerLabel);


                    if (disclaimerVMDisclaimerLabel != null) {
                        // read DisclaimerVM.disclaimerLabel.getValue()
                        disclaimerVMDisclaimerLabelGetValue = disclaimerVMDisclaimerLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (DisclaimerVM != null) {
                        // read DisclaimerVM.backgroundView
                        disclaimerVMBackgroundView = DisclaimerVM.backgroundView();
                    }
                    // Slot 1 is likewise moved to the current VM's backgroundView, or cleared when
                    // there is no VM.
                    updateLiveDataRegistration(1, disclaimerVMBackgroundView);


                    if (disclaimerVMBackgroundView != null) {
                        // read DisclaimerVM.backgroundView.getValue()
                        disclaimerVMBackgroundViewGetValue = disclaimerVMBackgroundView.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no VM, no LiveData or no value yet, null is handed to the adapter.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.disclaimerTextView, disclaimerVMDisclaimerLabelGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, disclaimerVMBackgroundViewGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): disclaimerVM.disclaimerLabel
        flag 1 (0x2L): disclaimerVM.backgroundView
        flag 2 (0x4L): disclaimerVM
        flag 3 (0x8L): null
    flag mapping end*/
}
