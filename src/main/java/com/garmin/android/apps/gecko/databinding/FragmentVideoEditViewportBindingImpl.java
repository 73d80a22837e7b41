/*
 * Binds the video viewport layout to a VideoEditViewportVM: the root ConstraintLayout shows the
 * view model's background view, and a TextView shows its placement helper label. Two LiveData
 * values are observed, in slots 0 and 1. Their changes, a new view model, or invalidateAll set
 * bits in a dirty mask. executeBindings then reads and clears that mask under a lock and refreshes
 * only the affected views.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public class FragmentVideoEditViewportBindingImpl extends FragmentVideoEditViewportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guidelines have no binding tag, so they are found by id and placed in slots 2 and 3.
        // Slot 0 is the root and slot 1 the tagged label, giving the 4-slot array used below.
        sViewsWithIds.put(R.id.start_spacer, 2);
        sViewsWithIds.put(R.id.end_spacer, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoEditViewportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoEditViewportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observer slots. bindings[3] comes first because the base
        // constructor takes the end spacer before the label and the start spacer.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        // The root has no field in the base type, so it is kept here to receive the background
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pipPlacementHelperLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is part of both masks tested in executeBindings, 0xd and 0xe, so it
                // forces both views to refresh.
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
        // Only variable id 29 sets the view model. Any other id returns false and changes nothing.
        if (29 == variableId) {
            setVideoEditViewportVM((com.garmin.android.apps.gecko.media.VideoEditViewportVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoEditViewportVM(@Nullable com.garmin.android.apps.gecko.media.VideoEditViewportVM VideoEditViewportVM) {
        this.mVideoEditViewportVM = VideoEditViewportVM;
        synchronized(this) {
            // Bit 2 is also in both masks, so a new or null view model rereads and re-observes
            // both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the label LiveData and slot 1 the background LiveData, matching the indices
        // used with updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoEditViewportVMPipPlacementHelperLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeVideoEditViewportVMBackgroundView((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoEditViewportVMPipPlacementHelperLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VideoEditViewportVMPipPlacementHelperLabel, int fieldId) {
        // Only field id 0 sets bit 0 and returns true. Any other id is reported as no change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVideoEditViewportVMBackgroundView(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VideoEditViewportVMBackgroundView, int fieldId) {
        // Same pattern, setting bit 1 for the background LiveData.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask in one locked step, so a change reported during this
            // pass sets new bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model is null, both LiveData stay null, their observer slots are given null,
        // and the views receive null values.
        com.garmin.android.apps.gecko.media.VideoEditViewportVM videoEditViewportVM = mVideoEditViewportVM;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> videoEditViewportVMPipPlacementHelperLabel = null;
        com.garmin.android.lib.userinterface.Label videoEditViewportVMPipPlacementHelperLabelGetValue1 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> videoEditViewportVMPipPlacementHelperLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> videoEditViewportVMBackgroundView = null;
        com.garmin.android.lib.userinterface.View videoEditViewportVMBackgroundViewGetValueVideoEditViewportVMInUseBackgroundViewLiveDataView = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> videoEditViewportVMBackgroundViewGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3, and 0xe is bits 1, 2 and 3. Example: a background change
            // sets only 0x2. Then 0x2 & 0xd is zero and 0x2 & 0xe is nonzero, so only the
            // background is reread and setView runs, while the label is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read videoEditViewportVM.pipPlacementHelperLabel
                    videoEditViewportVMPipPlacementHelperLabel = ((videoEditViewportVM) != null) ? videoEditViewportVM.pipPlacementHelperLabel() : null;
                    videoEditViewportVMPipPlacementHelperLabelGetValue = videoEditViewportVMPipPlacementHelperLabel;
                    updateLiveDataRegistration(0, videoEditViewportVMPipPlacementHelperLabelGetValue);
                if((videoEditViewportVMPipPlacementHelperLabelGetValue) != null) {
                    // read videoEditViewportVM.pipPlacementHelperLabel.getValue()
                    videoEditViewportVMPipPlacementHelperLabelGetValue1 = videoEditViewportVMPipPlacementHelperLabelGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read videoEditViewportVM.backgroundView
                    videoEditViewportVMBackgroundView = ((videoEditViewportVM) != null) ? videoEditViewportVM.backgroundView() : null;
                    videoEditViewportVMBackgroundViewGetValue = videoEditViewportVMBackgroundView;
                    updateLiveDataRegistration(1, videoEditViewportVMBackgroundViewGetValue);
                if((videoEditViewportVMBackgroundViewGetValue) != null) {
                    // read videoEditViewportVM.backgroundView.getValue()
                    videoEditViewportVMBackgroundViewGetValueVideoEditViewportVMInUseBackgroundViewLiveDataView = videoEditViewportVMBackgroundViewGetValue.getValue();
                }
            }
        }
        // Updates use the same masks as the reads, so a view never receives the null default of a
        // value that was not reread in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, videoEditViewportVMBackgroundViewGetValueVideoEditViewportVMInUseBackgroundViewLiveDataView);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.pipPlacementHelperLabel, videoEditViewportVMPipPlacementHelperLabelGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoEditViewportVM.pipPlacementHelperLabel
        flag 1 (0x2L): videoEditViewportVM.backgroundView
        flag 2 (0x4L): videoEditViewportVM
        flag 3 (0x8L): null
    flag mapping end*/
}
