/*
 * Fills the progress layout from two view models: the fragment model's progressBar LiveData drives
 * the ProgressBar, and the activity model's background LiveData drives the root ConstraintLayout.
 * Setting either model, or a change in either LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the bits under the lock and updates only the
 * affected view. No click listeners are involved, so a pass touches at most two views.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garmin.android.apps.gecko.BR;

public class FragmentTroubleshooterProgressBindingImpl extends FragmentTroubleshooterProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-based lookups, the root and the ProgressBar are found for the two binding
        // slots by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTroubleshooterProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root ConstraintLayout and 1 for the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTroubleshooterProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here counts LiveData slots, 0 for progressBar and 1 for background, not views.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.troubleshooterProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in both masks used by executeBindings (0x15 and 0x1a), so this
                // forces both views to refresh.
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
        // Ids 32 and 52 match the ids each setter passes to notifyPropertyChanged; other ids
        // return false and change nothing.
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
            // 0x4 is in the 0x15 mask only, so a new fragment model re-reads its progressBar
            // LiveData without touching the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setActivityViewModel(@Nullable com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // 0x8 is in the 0x1a mask only. Example: 0x8 & 0x15 is 0, so the progress bar branch
            // is skipped and only the background is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentViewModelProgressBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentViewModelProgressBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> FragmentViewModelProgressBar, int fieldId) {
        // Only BR._all marks the slot dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ActivityViewModelBackground, int fieldId) {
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
            // Snapshot and clear under the lock, so changes arriving during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> fragmentViewModelProgressBar = null;
        com.garmin.android.apps.gecko.troubleshooter.TroubleshooterAttachmentViewModel fragmentViewModel = mFragmentViewModel;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> activityViewModelBackground = null;
        com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel activityViewModel = mActivityViewModel;
        com.garmin.android.lib.userinterface.ProgressBar fragmentViewModelProgressBarGetValue = null;
        com.garmin.android.lib.userinterface.View activityViewModelBackgroundGetValue = null;

        // 0x15 combines the progressBar LiveData (0x1), the fragment model (0x4) and full
        // invalidation (0x10).
        if ((dirtyFlags & 0x15L) != 0) {
                    if (fragmentViewModel != null) {
                        // read fragmentViewModel.progressBar
                        fragmentViewModelProgressBar = fragmentViewModel.getProgressBar();
                    }
                    // Re-registering slot 0 each pass makes later progress updates from the
                    // current model's LiveData come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, fragmentViewModelProgressBar);


                    // A null model or LiveData leaves the value null, and that null is what
                    // setProgressBar receives.
                    if (fragmentViewModelProgressBar != null) {
                        // read fragmentViewModel.progressBar.getValue()
                        fragmentViewModelProgressBarGetValue = fragmentViewModelProgressBar.getValue();
                    }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                    if (activityViewModel != null) {
                        // read activityViewModel.background
                        activityViewModelBackground = activityViewModel.getBackgroundView();
                    }
                    updateLiveDataRegistration(1, activityViewModelBackground);


                    if (activityViewModelBackground != null) {
                        // read activityViewModel.background.getValue()
                        activityViewModelBackgroundGetValue = activityViewModelBackground.getValue();
                    }
        }
        // The view writes come after both reads; this background mask repeats the 0x1a used above.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, activityViewModelBackgroundGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.troubleshooterProgress, fragmentViewModelProgressBarGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentViewModel.progressBar
        flag 1 (0x2L): activityViewModel.background
        flag 2 (0x4L): fragmentViewModel
        flag 3 (0x8L): activityViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
