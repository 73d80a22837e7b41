/*
 * Binds the landscape variant of the video-edit layout, which holds only the two player fragment
 * containers and a page background. Of the video-edit model, only the pageBackground LiveData is
 * bound. A change on its slot 0 sets bit 0, a new video-edit model sets bit 1 and a full refresh
 * sets bit 3. executeBindings takes and clears those bits under the lock, re-reads the LiveData
 * and applies the value to the root ConstraintLayout. The disclaimer model is accepted but bound
 * to nothing here.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class ActivityVideoEditBindingLandImpl extends ActivityVideoEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The player containers are found by id at slots 1 and 2; slot 0 is the root, giving three
        // slots in all.
        sViewsWithIds.put(R.id.player_frag_container, 1);
        sViewsWithIds.put(R.id.player_overlay_frag_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoEditBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideoEditBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData slot; the views this layout lacks are
        // passed as null, so the shared fields for them stay null in this variant and callers must
        // allow for that.
        super(bindingComponent, root, 1
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 falls inside the 0xb mask used by executeBindings, so it forces the
                // background to be re-read.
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
        if (138 == variableId) {
            // Ids 138 and 90 route to the two model setters; any other id returns false.
            setVideoEditVM((com.garmin.android.apps.gecko.media.VideoEditVM) variable);
        }
        else if (90 == variableId) {
            setDisclaimerVM((com.garmin.android.apps.gecko.media.DisclaimerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoEditVM(@Nullable com.garmin.android.apps.gecko.media.VideoEditVM VideoEditVM) {
        this.mVideoEditVM = VideoEditVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setDisclaimerVM(@Nullable com.garmin.android.apps.gecko.media.DisclaimerVM DisclaimerVM) {
        // Only stores the model: it sets no dirty bit and requests no rebind, since
        // executeBindings here reads nothing from it.
        this.mDisclaimerVM = DisclaimerVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoEditVMPageBackground((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoEditVMPageBackground(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VideoEditVMPageBackground, int fieldId) {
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
            // Clearing under the lock means a change arriving during the pass sets a fresh bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.gecko.media.VideoEditVM videoEditVM = mVideoEditVM;
        com.garmin.android.lib.userinterface.View videoEditVMPageBackground = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> videoEditVMPageBackgroundLiveData = null;

        if ((dirtyFlags & 0xbL) != 0) {


            // 0xb is bits 0, 1 and 3, so a background change, a new model or a full refresh each
            // re-read the LiveData; the inner test repeats the outer one.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read videoEditVM != null ? videoEditVM.pageBackground() : null
                    videoEditVMPageBackgroundLiveData = ((videoEditVM != null) ? videoEditVM.pageBackground() : null);
                    // A null model clears slot 0 and leaves the background null, and that null is
                    // then passed to setView.
                    updateLiveDataRegistration(0, videoEditVMPageBackgroundLiveData);


                if (videoEditVMPageBackgroundLiveData != null) {
                    // read videoEditVM.pageBackground.getValue()
                    videoEditVMPageBackground = videoEditVMPageBackgroundLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, videoEditVMPageBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoEditVM.pageBackground
        flag 1 (0x2L): videoEditVM
        flag 3 (0x8L): null
    flag mapping end*/
}
