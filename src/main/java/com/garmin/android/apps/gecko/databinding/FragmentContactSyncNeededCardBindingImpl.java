/*
 * Binds a card layout's root background, title and description to three LiveData returned by a
 * DashboardVM. Each LiveData change sets bit 1<<slot in mDirtyFlags, setVm sets bit 3 and
 * invalidateAll sets bit 4. executeBindings takes a snapshot of the flags and clears them under
 * the lock, then re-reads, re-registers and applies only the entries whose mask matches. The
 * layout has no click handling.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.garmin.android.apps.gecko.BR;

public class FragmentContactSyncNeededCardBindingImpl extends FragmentContactSyncNeededCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Needs no id-only views: every view this class uses is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContactSyncNeededCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root ConstraintLayout, 1 for the title and 2 for the
        // description, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContactSyncNeededCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the count of observed LiveData, used as slots 0 to 2 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view, and invalidateAll then sets bit 4 so that the
        // first pass reads all three values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is part of every mask (0x19, 0x1a and 0x1c), so a full refresh
                // re-reads every property.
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
        // Only variable id 99, the vm variable, is accepted; any other id returns false.
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.dashboard.DashboardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.gecko.dashboard.DashboardVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 (0x8) is part of all three masks, so a new or null vm re-reads every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts here are to LiveData, matching the vm methods read in executeBindings.
                return onChangeVmContactSyncNeededBackgroundView((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeVmContactSyncNeededTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 2 :
                return onChangeVmContactSyncNeededDescriptionLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContactSyncNeededBackgroundView(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmContactSyncNeededBackgroundView, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContactSyncNeededTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmContactSyncNeededTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContactSyncNeededDescriptionLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmContactSyncNeededDescriptionLabel, int fieldId) {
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
        // Snapshot and clear happen under one lock, so bits set during this pass are kept for the
        // next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmContactSyncNeededBackgroundViewGetValue = null;
        com.garmin.android.lib.userinterface.View vmContactSyncNeededBackgroundViewValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmContactSyncNeededTitleLabelGetValue = null;
        com.garmin.android.lib.userinterface.Label vmContactSyncNeededTitleLabelValue = null;
        // Local copy of mVm, so all three reads use the same model within one pass.
        com.garmin.android.apps.gecko.dashboard.DashboardVM vm = mVm;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmContactSyncNeededDescriptionLabelGetValue = null;
        com.garmin.android.lib.userinterface.Label vmContactSyncNeededDescriptionLabelValue = null;

        // 0x1f covers bits 0 to 4; with none set, no view is touched.
        if (((dirtyFlags & 0x1fL) != 0)) {


                // 0x19 = 0x10 | 0x8 | 0x1. For example, setVm alone gives 0x8, which matches all
                // three masks, while a title change alone (0x2) runs only the 0x1a block.
                if ((dirtyFlags & 0x19L) != 0) {

                            if(vm != null) {
                                // read vm.contactSyncNeededBackgroundView
                                vmContactSyncNeededBackgroundViewGetValue = vm.contactSyncNeededBackgroundView();
                        }
                        // Moves slot 0's observer to the LiveData just returned, or drops it when
                        // that is null, so a replaced vm stops being observed.
                        updateLiveDataRegistration(0, vmContactSyncNeededBackgroundViewGetValue);


                            // With no vm or no current value, the value stays null and setView
                            // receives null.
                            if(vmContactSyncNeededBackgroundViewGetValue != null) {
                                // read vm.contactSyncNeededBackgroundView.getValue()
                                vmContactSyncNeededBackgroundViewValue = vmContactSyncNeededBackgroundViewGetValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                            if(vm != null) {
                                // read vm.contactSyncNeededTitleLabel
                                vmContactSyncNeededTitleLabelGetValue = vm.contactSyncNeededTitleLabel();
                        }
                        updateLiveDataRegistration(1, vmContactSyncNeededTitleLabelGetValue);


                            if(vmContactSyncNeededTitleLabelGetValue != null) {
                                // read vm.contactSyncNeededTitleLabel.getValue()
                                vmContactSyncNeededTitleLabelValue = vmContactSyncNeededTitleLabelGetValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                            if(vm != null) {
                                // read vm.contactSyncNeededDescriptionLabel
                                vmContactSyncNeededDescriptionLabelGetValue = vm.contactSyncNeededDescriptionLabel();
                        }
                        updateLiveDataRegistration(2, vmContactSyncNeededDescriptionLabelGetValue);


                            if(vmContactSyncNeededDescriptionLabelGetValue != null) {
                                // read vm.contactSyncNeededDescriptionLabel.getValue()
                                vmContactSyncNeededDescriptionLabelValue = vmContactSyncNeededDescriptionLabelGetValue.getValue();
                        }
                }
        }
        // Each view update repeats its read block's mask, so it uses the value computed in this
        // pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.description, vmContactSyncNeededDescriptionLabelValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, vmContactSyncNeededBackgroundViewValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.title, vmContactSyncNeededTitleLabelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.contactSyncNeededBackgroundView
        flag 1 (0x2L): vm.contactSyncNeededTitleLabel
        flag 2 (0x4L): vm.contactSyncNeededDescriptionLabel
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
