/*
 * Binds the onboarding troubleshooter screen to an OnboardingTroubleshooterViewModel, whose
 * background and header LiveData drive the root layout's background and the header TextView.
 * setViewModel and the LiveData callbacks record pending work as bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected LiveData
 * and applies the values through UiElementDataBindingAdapters. Bit 0x8 means everything, 0x4 a new
 * view model, 0x1 the background and 0x2 the header.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class ActivityOnboardingTroubleshooterBindingImpl extends ActivityOnboardingTroubleshooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the recycler is found by ID (slot 2); the header in slot 1 is found through its
        // binding tag, and the root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_troubleshooter_recycler, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityOnboardingTroubleshooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingTroubleshooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the background LiveData and slot 1 the header
        // LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.garmin.android.lib.userinterface.widget.ColoredScrollbarRecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the views that were located by tag.
        this.onboardingTroubleshooterHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both masks used in executeBindings, 0xd and 0xe, so this one
                // bit forces a full refresh.
                mDirtyFlags = 0x8L;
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
        // Only ID 103 is accepted; any other ID returns false and changes nothing.
        if (103 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.troubleshooter.OnboardingTroubleshooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garmin.android.apps.gecko.troubleshooter.OnboardingTroubleshooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model forces both LiveData to be re-read and
            // re-registered, detaching the previous model's ones.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 103 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeViewModelHeader((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelBackground, int fieldId) {
        // Only BR._all, the ID LiveData changes arrive with, marks the background dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelHeader, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a change during this pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.Label viewModelHeaderGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelBackground = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelHeader = null;
        com.garmin.android.lib.userinterface.View viewModelBackgroundGetValue = null;
        com.garmin.android.apps.gecko.troubleshooter.OnboardingTroubleshooterViewModel viewModel = mViewModel;

        // 0xf covers every bit, so this check passes whenever any bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after only the header LiveData changes, the flags are 0x2; 0x2 & 0xd is 0,
            // so the background is skipped, while 0x2 & 0xe is 2, so the header is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    // Called even with null so slot 0 stops observing the previous LiveData when
                    // the model or its LiveData is gone.
                    updateLiveDataRegistration(0, viewModelBackground);


                    // When the model or its LiveData is null, the value stays null and the adapter
                    // is called with null.
                    if (viewModelBackground != null) {
                        // read viewModel.background.getValue()
                        viewModelBackgroundGetValue = viewModelBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }
                    updateLiveDataRegistration(1, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read viewModel.header.getValue()
                        viewModelHeaderGetValue = viewModelHeader.getValue();
                    }
            }
        }
        // Uses the same mask as the read, so the view is written only when its value was re-read
        // in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, viewModelBackgroundGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.onboardingTroubleshooterHeader, viewModelHeaderGetValue);
        }
    }
}
