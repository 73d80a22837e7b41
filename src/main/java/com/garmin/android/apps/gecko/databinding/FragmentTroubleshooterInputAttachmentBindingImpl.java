/*
 * Concrete binding for the input attachment layout, where the root LinearLayout is also the only
 * bound view, and the one that receives the view model's background. setActivityViewModel and
 * changes reported by the observed background LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits under the lock, re-reads and re-registers
 * the LiveData in slot 0, and passes its value to UiElementDataBindingAdapters.setView on the
 * root.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.garmin.android.apps.gecko.BR;

public class FragmentTroubleshooterInputAttachmentBindingImpl extends FragmentTroubleshooterInputAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view other than the root is captured, so there is no id table and mapBindings needs
        // only one slot.
        sViewsWithIds = null;
    }

    public FragmentTroubleshooterInputAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1 the bindings array holds just the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentTroubleshooterInputAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from index 0 doubles as troubleshooterInputButtonLayout; the 1 reserves the
        // single observable slot used for the background LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the layout marker on the root, which is also the exposed layout field, before
        // setRootTag links this binding to it.
        this.troubleshooterInputButtonLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the root's background is set even when no view model is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit; any bit within 0x7 makes executeBindings rebind
                // the one background.
                mDirtyFlags = 0x4L;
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
        // Only id 52 is applied; every other id returns false without touching the binding.
        if (52 == variableId) {
            setActivityViewModel((com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityViewModel(@Nullable com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model; for example, flags of 0x2 masked with 0x7 give 2, so the
            // next pass fetches the new model's background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ActivityViewModelBackground, int fieldId) {
        // Only a whole-object change of the background LiveData sets bit 0x1 and asks for a rebind
        // by returning true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and clearing the flags in one locked step keeps changes that arrive mid-pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel activityViewModel = mActivityViewModel;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> activityViewModelBackground = null;
        com.garmin.android.lib.userinterface.View androidLibUserinterfaceViewActivityViewModelBacnullGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (activityViewModel != null) {
                    // read activityViewModel.background
                    activityViewModelBackground = activityViewModel.getBackgroundView();
                }
                // Runs with null too, so losing the model or its LiveData also removes the
                // observer from the old LiveData.
                updateLiveDataRegistration(0, activityViewModelBackground);


                if (activityViewModelBackground != null) {
                    // read activityViewModel.background.getValue()
                    androidLibUserinterfaceViewActivityViewModelBacnullGetValue = activityViewModelBackground.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The background goes straight onto the root layout; null is passed when no model or
            // LiveData is present.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.troubleshooterInputButtonLayout, androidLibUserinterfaceViewActivityViewModelBacnullGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.background
        flag 1 (0x2L): activityViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
