/*
 * Binds one video-export view model to a fragment layout: six LiveData sources on the view model
 * (spinner, progress bar, progress label, time-remaining label, status label, background view)
 * drive six views through UiElementDataBindingAdapters. Each source owns one bit in mDirtyFlags
 * (0x1 to 0x20), a new view model sets 0x40 and a full invalidation sets 0x80. LiveData callbacks
 * and the setter only set bits and request a rebind. executeBindings later takes and clears those
 * bits, re-reads the affected LiveData, re-registers their observers and pushes the values into
 * the views.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.VideoEditExportVM;

public class FragmentVideoEditExportBindingImpl extends FragmentVideoEditExportBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that mapBindings locates by resource id rather than by binding tag, each mapped to its
     * slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two guidelines take slots 7 and 8 of the 9-slot array; slots 0 to 6 are the tagged
        // views.
        sViewsWithIds.put(R.id.start_spacer, 7);
        sViewsWithIds.put(R.id.end_spacer, 8);
    }

    /**
     * Starts with every bit set, so the object counts as having pending bindings even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentVideoEditExportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 9 views of the inflated layout into an array indexed by slot before the
        // private constructor casts and stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentVideoEditExportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the tags that were set on these views for mapBindings, once each view is held in
        // a field.
        this.backgroundView.setTag(null);
        this.exportProgress.setTag(null);
        this.loadingProgressBar.setTag(null);
        this.progressLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.timeRemainingLabel.setTag(null);
        this.videoExportLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 sits in every mask checked in executeBindings, so this
            // one bit forces every source to be re-read and every view rebound.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id so a caller setting variables generically can tell this
        // binding has no such variable.
        boolean variableSet = true;
        // 48 is the binding id of videoEditExportVM
        if (48 == variableId) {
            setVideoEditExportVM((com.garmin.android.apps.gecko.media.VideoEditExportVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoEditExportVM(@Nullable VideoEditExportVM VideoEditExportVM) {
        this.mVideoEditExportVM = VideoEditExportVM;
        synchronized (this) {
            // 0x40 also sits in every mask, so a new view model (or null) re-reads and
            // re-registers all six LiveData sources.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding object that its own bindable property 48 changed,
        // separately from rebinding the views.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true marks the
        // binding dirty so the framework schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVideoEditExportVMProgressSpinner((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 1:
                return onChangeVideoEditExportVMProgressLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 2:
                return onChangeVideoEditExportVMTimeRemainingLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3:
                return onChangeVideoEditExportVMBackgroundView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 4:
                return onChangeVideoEditExportVMProgressBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 5:
                return onChangeVideoEditExportVMStatusLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVideoEditExportVMProgressSpinner(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> VideoEditExportVMProgressSpinner, int fieldId) {
        // Only the whole-object notification sets the spinner bit; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoEditExportVMProgressLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VideoEditExportVMProgressLabel, int fieldId) {
        // Same pattern as the spinner handler, for the progress label on bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoEditExportVMTimeRemainingLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VideoEditExportVMTimeRemainingLabel, int fieldId) {
        // Same pattern for the time-remaining label on bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoEditExportVMBackgroundView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VideoEditExportVMBackgroundView, int fieldId) {
        // Same pattern for the background view on bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoEditExportVMProgressBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> VideoEditExportVMProgressBar, int fieldId) {
        // Same pattern for the determinate progress bar on bit 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoEditExportVMStatusLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VideoEditExportVMStatusLabel, int fieldId) {
        // Same pattern for the status label on bit 0x20.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means changes that arrive while views
        // are being updated set fresh bits and get their own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar> VideoEditExportVMProgressSpinner = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VideoEditExportVMTimeRemainingLabel = null;
        com.garmin.android.apps.gecko.media.VideoEditExportVM videoEditExportVM = mVideoEditExportVM;
        com.garmin.android.lib.userinterface.View videoEditExportVMBackgroundViewGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar> videoEditExportVMProgressBar = null;
        com.garmin.android.lib.userinterface.ProgressBar VideoEditExportVMProgressSpinnerGetValue = null;
        com.garmin.android.lib.userinterface.ProgressBar videoEditExportVMProgressBarGetValue1 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VideoEditExportVMProgressLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VideoEditExportVMStatusLabel1 = null;
        com.garmin.android.lib.userinterface.Label VideoEditExportVMTimeRemainingLabelGetValue = null;
        com.garmin.android.lib.userinterface.Label StatusLabelGetValue = null;
        com.garmin.android.lib.userinterface.Label VideoEditExportVMProgressLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> videoEditExportVMBackgroundView = null;

        // 0xff covers all eight bits; with none set nothing is read and, since the adapter checks
        // below use the same sub-masks, nothing is written either.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is that source's bit plus 0x40 and 0x80; for example, a spinner change
            // alone gives 0x1, so only this block and the loadingProgressBar update run.
            if ((dirtyFlags & 0xc1L) != 0) {
                // With a null view model the LiveData stays null, so the registration in that slot
                // is passed null and the adapter later receives a null value.
                if (videoEditExportVM != null) {
                    // read VideoEditExportVM.progressSpinner
                    VideoEditExportVMProgressSpinner = videoEditExportVM.progressSpinner();
                }
                // Done on every pass through this block so the observer follows whichever LiveData
                // the current view model returns; changes to it come back through onFieldChange
                // slot 0.
                updateLiveDataRegistration(0, VideoEditExportVMProgressSpinner);


                if (VideoEditExportVMProgressSpinner != null) {
                    // read VideoEditExportVM.progressSpinner.getValue()
                    VideoEditExportVMProgressSpinnerGetValue = VideoEditExportVMProgressSpinner.getValue();
                }
            }
            // Progress label source, slot 1, bit 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (videoEditExportVM != null) {
                    // read VideoEditExportVM.progressLabel
                    VideoEditExportVMProgressLabel = videoEditExportVM.progressLabel();
                }
                updateLiveDataRegistration(1, VideoEditExportVMProgressLabel);


                if (VideoEditExportVMProgressLabel != null) {
                    // read VideoEditExportVM.progressLabel.getValue()
                    VideoEditExportVMProgressLabelGetValue = VideoEditExportVMProgressLabel.getValue();
                }
            }
            // Time-remaining label source, slot 2, bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (videoEditExportVM != null) {
                    // read VideoEditExportVM.timeRemainingLabel
                    VideoEditExportVMTimeRemainingLabel = videoEditExportVM.timeRemainingLabel();
                }
                updateLiveDataRegistration(2, VideoEditExportVMTimeRemainingLabel);


                if (VideoEditExportVMTimeRemainingLabel != null) {
                    // read VideoEditExportVM.timeRemainingLabel.getValue()
                    VideoEditExportVMTimeRemainingLabelGetValue = VideoEditExportVMTimeRemainingLabel.getValue();
                }
            }
            // Background view source, slot 3, bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (videoEditExportVM != null) {
                    // read VideoEditExportVM.backgroundView
                    videoEditExportVMBackgroundView = videoEditExportVM.backgroundView();
                }
                updateLiveDataRegistration(3, videoEditExportVMBackgroundView);


                if (videoEditExportVMBackgroundView != null) {
                    // read VideoEditExportVM.backgroundView.getValue()
                    videoEditExportVMBackgroundViewGetValue = videoEditExportVMBackgroundView.getValue();
                }
            }
            // Determinate progress bar source, slot 4, bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (videoEditExportVM != null) {
                    // read VideoEditExportVM.progressBar
                    videoEditExportVMProgressBar = videoEditExportVM.progressBar();
                }
                updateLiveDataRegistration(4, videoEditExportVMProgressBar);


                if (videoEditExportVMProgressBar != null) {
                    // read VideoEditExportVM.progressBar.getValue()
                    videoEditExportVMProgressBarGetValue1 = videoEditExportVMProgressBar.getValue();
                }
            }
            // Status label source, slot 5, bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (videoEditExportVM != null) {
                    // read VideoEditExportVM.statusLabel
                    VideoEditExportVMStatusLabel1 = videoEditExportVM.statusLabel();
                }
                updateLiveDataRegistration(5, VideoEditExportVMStatusLabel1);


                if (VideoEditExportVMStatusLabel1 != null) {
                    // read VideoEditExportVM.statusLabel.getValue()
                    StatusLabelGetValue = VideoEditExportVMStatusLabel1.getValue();
                }
            }
        }
        // Views are written with the same masks used for reading, so each view is updated only
        // when its own source, the view model or a full invalidation changed; a status label
        // change (0x20) matches only 0xe0 and touches statusLabel alone.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.backgroundView, videoEditExportVMBackgroundViewGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.exportProgress, videoEditExportVMProgressBarGetValue1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.loadingProgressBar, VideoEditExportVMProgressSpinnerGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.progressLabel, VideoEditExportVMProgressLabelGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.statusLabel, StatusLabelGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.timeRemainingLabel, VideoEditExportVMTimeRemainingLabelGetValue);
        }
    }
}
