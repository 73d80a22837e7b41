/*
 * Binds the zero layout to two view models: the root ConstraintLayout gets the activity model's
 * background view, and the TextView gets the fragment model's text label. The setters and the
 * LiveData hooks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, moves its observers to the current LiveData, and pushes the values through
 * UiElementDataBindingAdapters.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.garmin.android.apps.gecko.BR;

public class FragmentTroubleshooterZeroBindingImpl extends FragmentTroubleshooterZeroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit layout: 0x1 text value, 0x2 background value, 0x4 fragment model replaced, 0x8 activity
     * model replaced, 0x10 full refresh. It starts at -1, so the binding reads as pending until
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentTroubleshooterZeroBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two views are mapped: index 0 is the root layout and index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentTroubleshooterZeroBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags that mapBindings used to find these views.
        this.troubleshooterZeroTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks, 0x15 and 0x1a, so this bit alone refreshes both views.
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
        // Id 32 selects the fragment model and id 52 the activity model. Other ids return false,
        // and a wrong type fails the cast.
        if (32 == variableId) {
            setFragmentViewModel((com.garmin.android.apps.gecko.troubleshooter.TroubleshooterAttachmentViewModel) variable);
        }
        else if (52 == variableId) {
            setActivityViewModel((com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentViewModel(@Nullable com.garmin.android.apps.gecko.troubleshooter.TroubleshooterAttachmentViewModel FragmentViewModel) {
        this.mFragmentViewModel = FragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setActivityViewModel(@Nullable com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentViewModelText((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentViewModelText(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> FragmentViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only BR._all counts. Bit 0x1 falls within mask 0x15, so only the label is
                    // updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ActivityViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls within mask 0x1a, so only the root background is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving mid-pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once, so one pass never mixes an old and a new model.
        com.garmin.android.apps.gecko.troubleshooter.TroubleshooterAttachmentViewModel fragmentViewModel = mFragmentViewModel;
        com.garmin.android.lib.userinterface.View activityViewModelBackgroundGetValue = null;
        com.garmin.android.lib.userinterface.Label fragmentViewModelTextGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> activityViewModelBackground = null;
        com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel activityViewModel = mActivityViewModel;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> fragmentViewModelText = null;

        // 0x15 is 0x10, 0x4 and 0x1 together: a full refresh, a new fragment model or a text
        // change.
        if ((dirtyFlags & 0x15L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (fragmentViewModel != null) {
                        // read fragmentViewModel.text
                        fragmentViewModelText = fragmentViewModel.getText();
                    }
                    // Runs even for null, so that a replaced model moves the observer off the old
                    // LiveData. Id 0 must match case 0.
                    updateLiveDataRegistration(0, fragmentViewModelText);


                    if (fragmentViewModelText != null) {
                        // read fragmentViewModel.text.getValue()
                        fragmentViewModelTextGetValue = fragmentViewModelText.getValue();
                    }
            }
        }
        // 0x1a is 0x10, 0x8 and 0x2 together: a full refresh, a new activity model or a background
        // change.
        if ((dirtyFlags & 0x1aL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.background
                        activityViewModelBackground = activityViewModel.getBackgroundView();
                    }
                    // Id 1 ties this LiveData to case 1 in onFieldChange.
                    updateLiveDataRegistration(1, activityViewModelBackground);


                    if (activityViewModelBackground != null) {
                        // read activityViewModel.background.getValue()
                        activityViewModelBackgroundGetValue = activityViewModelBackground.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when the activity model or its background LiveData is missing.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, activityViewModelBackgroundGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives null when the fragment model or its text LiveData is missing.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.troubleshooterZeroTextView, fragmentViewModelTextGetValue);
        }
    }
}
