/*
 * Concrete binding for the Bluetooth troubleshooter layout that keeps the root ConstraintLayout's
 * view in step with the view model's background LiveData. Setting the view model, or a change
 * reported by that LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears the bits, re-reads the model's background LiveData, re-registers the
 * observer on it and hands its current value to UiElementDataBindingAdapters.setView. Every read
 * and write of mDirtyFlags sits inside synchronized(this), so flag updates and the snapshot taken
 * in executeBindings cannot interleave.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class FragmentTroubleshooterBluetoothBindingImpl extends FragmentTroubleshooterBluetoothBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The spacer is captured at index 1 of the bindings array and the root sits at index 0,
        // which is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.troubleshooterBtSpacer, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTroubleshooterBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array with the root and each view listed in
        // sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTroubleshooterBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the background LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root so it no longer carries a layout marker; setRootTag then ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs and binds the background even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the invalidateAll bit alone is enough, because
                // executeBindings rebinds when any of the three bits is set.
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
        // 52 is the only id this binding accepts; any other id leaves the binding untouched and
        // returns false so the caller can tell the variable was not applied.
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
            // Sets bit 0x2; with the mask in executeBindings, flags of 0x2 give 0x2 & 0x7 = 2,
            // which is nonzero, so the next pass re-reads the new model's background.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of the variable change first, then schedules the pass that
        // applies it to the views.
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
        // Only a whole-object change of the LiveData sets bit 0x1 and returns true, asking for a
        // rebind; any other field id is ignored and returns false.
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
            // Snapshot and clear under the lock, so a change that arrives while the pass runs sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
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
                // Called even with null, so when the model or its LiveData goes away the observer
                // on the old LiveData is dropped and slot 0 tracks whatever is current.
                updateLiveDataRegistration(0, activityViewModelBackground);


                if (activityViewModelBackground != null) {
                    // read activityViewModel.background.getValue()
                    androidLibUserinterfaceViewActivityViewModelBacnullGetValue = activityViewModelBackground.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no LiveData the value stays null, and setView is still called with
            // that null.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, androidLibUserinterfaceViewActivityViewModelBacnullGetValue);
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
