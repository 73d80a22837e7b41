/*
 * Binds the landscape live-feed screen to a LiveFeedVM: three LiveData values from the view model
 * drive the progress bar, the progress label and the root layout's background through
 * UiElementDataBindingAdapters. Setters and LiveData callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits, re-reads and re-registers only the
 * LiveData whose bits are set, and pushes their values into the views. Bit 0x40 means everything,
 * 0x20 a new LiveFeedVM, and 0x1, 0x2 and 0x8 the single LiveData values, so each read mask joins
 * one LiveData bit with those two.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class ActivityLiveFeedBindingLandImpl extends ActivityLiveFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout IDs to slots in the array that mapBindings fills; slot 0 is the root, and
        // slots 1 and 2 are missing here because those views are found through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_preview_streamview, 3);
        sViewsWithIds.put(R.id.left_bumper, 4);
        sViewsWithIds.put(R.id.right_bumper, 5);
        sViewsWithIds.put(R.id.vertical_center_guideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityLiveFeedBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root ConstraintLayout, 1 the ProgressBar, 2 the label TextView, and 3
        // to 6 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLiveFeedBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, matching slots 0 to 3 in onFieldChange; the base-class views
        // passed as null stay null for this layout.
        super(bindingComponent, root, 4
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.garmin.android.lib.video.livepreview.StreamView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate the tagged views.
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads all LiveData and fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since 0x40 alone satisfies every mask in
                // executeBindings (0x61, 0x62, 0x68) and makes other pending bits redundant.
                mDirtyFlags = 0x40L;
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
        // Only these two IDs are accepted; any other ID returns false and leaves the binding
        // untouched.
        if (111 == variableId) {
            setStatusVm((com.garmin.android.apps.gecko.media.CameraConnectionStatusVM) variable);
        }
        else if (49 == variableId) {
            setLiveFeedVM((com.garmin.android.apps.gecko.livefeed.LiveFeedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusVm(@Nullable com.garmin.android.apps.gecko.media.CameraConnectionStatusVM StatusVm) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mStatusVm = StatusVm;
    }

    @Override
    public void setLiveFeedVM(@Nullable com.garmin.android.apps.gecko.livefeed.LiveFeedVM LiveFeedVM) {
        this.mLiveFeedVM = LiveFeedVM;
        synchronized(this) {
            // 0x20 is in all three read masks, so a new view model makes the next pass re-read and
            // re-register every LiveData, dropping the old model's ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateLiveDataRegistration; a true result
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveFeedVMProgressTitleLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeLiveFeedVMProgressBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 2 :
                return onChangeConnectionStatusLayout((com.garmin.android.apps.gecko.databinding.CameraConnectionStatusLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLiveFeedVMBackgroundView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveFeedVMProgressTitleLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> LiveFeedVMProgressTitleLabel, int fieldId) {
        // LiveData changes are reported with BR._all; any other field ID is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFeedVMProgressBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> LiveFeedVMProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectionStatusLayout(com.garmin.android.apps.gecko.databinding.CameraConnectionStatusLayoutBinding ConnectionStatusLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFeedVMBackgroundView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> LiveFeedVMBackgroundView, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> liveFeedVMProgressTitleLabel = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> liveFeedVMBackgroundView = null;
        com.garmin.android.lib.userinterface.Label liveFeedVMProgressTitleLabelGetValue = null;
        com.garmin.android.lib.userinterface.ProgressBar liveFeedVMProgressBarValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> liveFeedVMProgressBar = null;
        com.garmin.android.apps.gecko.livefeed.LiveFeedVM liveFeedVM = mLiveFeedVM;
        com.garmin.android.lib.userinterface.View liveFeedVMBackgroundViewValue = null;

        // 0x6b is 0x61 | 0x62 | 0x68, so the read phase is skipped when only other bits, such as
        // 0x4, are set.
        if ((dirtyFlags & 0x6bL) != 0) {


            // Example: right after setLiveFeedVM the flags are 0x20, and 0x20 & 0x61 is nonzero,
            // so the label is re-read; if only the progress bar LiveData changed, the flags are
            // 0x2 and this branch is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (liveFeedVM != null) {
                        // read liveFeedVM.progressTitleLabel
                        liveFeedVMProgressTitleLabel = liveFeedVM.progressTitleLabel();
                    }
                    // Registering even a null value drops the observer on whatever LiveData slot 0
                    // held before, so a replaced or missing view model stops sending updates.
                    updateLiveDataRegistration(0, liveFeedVMProgressTitleLabel);


                    // With no view model or no LiveData, the value stays null and null is handed
                    // to the adapter below.
                    if (liveFeedVMProgressTitleLabel != null) {
                        // read liveFeedVM.progressTitleLabel.getValue()
                        liveFeedVMProgressTitleLabelGetValue = liveFeedVMProgressTitleLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (liveFeedVM != null) {
                        // read liveFeedVM.progressBar
                        liveFeedVMProgressBar = liveFeedVM.progressBar();
                    }
                    updateLiveDataRegistration(1, liveFeedVMProgressBar);


                    if (liveFeedVMProgressBar != null) {
                        // read liveFeedVM.progressBar.getValue()
                        liveFeedVMProgressBarValue = liveFeedVMProgressBar.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (liveFeedVM != null) {
                        // read liveFeedVM.backgroundView
                        liveFeedVMBackgroundView = liveFeedVM.backgroundView();
                    }
                    updateLiveDataRegistration(3, liveFeedVMBackgroundView);


                    if (liveFeedVMBackgroundView != null) {
                        // read liveFeedVM.backgroundView.getValue()
                        liveFeedVMBackgroundViewValue = liveFeedVMBackgroundView.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is never overwritten with a null
        // that was simply not re-read in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.loadingProgress, liveFeedVMProgressBarValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, liveFeedVMBackgroundViewValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.progressBarLabel, liveFeedVMProgressTitleLabelGetValue);
        }
    }
}
