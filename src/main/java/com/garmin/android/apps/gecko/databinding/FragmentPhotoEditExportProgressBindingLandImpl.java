/*
 * Binds the landscape variant of the export-progress screen to a PhotoEditExportProgressVM,
 * observing its five LiveData values and applying them through UiElementDataBindingAdapters. This
 * layout has no separate background view: the base constructor receives null for it, and the
 * background value is applied to photoExportLayout instead. Changes set bits in mDirtyFlags (0x20
 * for a new view model, 0x1 to 0x10 for the individual LiveData through onFieldChange, 0x40 from
 * invalidateAll). executeBindings snapshots and clears those bits under the lock, then re-reads
 * and reapplies only the values whose masks match.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class FragmentPhotoEditExportProgressBindingLandImpl extends FragmentPhotoEditExportProgressBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views and their slots in the bindings array; here the spacers sit one slot lower
     * than in the portrait binding because there is one fewer tagged view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // start_spacer goes to slot 5 and end_spacer to slot 6.
        sViewsWithIds.put(R.id.start_spacer, 5);
        sViewsWithIds.put(R.id.end_spacer, 6);
    }

    public FragmentPhotoEditExportProgressBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: tagged views in slots 0 to 4 and the spacers in 5 and
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoEditExportProgressBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for the background view because this layout has none, so backgroundView is
        // null in this binding and nothing here touches it. The 5 local fields match LiveData ids
        // 0 to 4, and each cast depends on the slot holding that view type.
        super(bindingComponent, root, 5
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the binding tags left on the tagged views once they have been located; there is
        // no background view tag to clear.
        this.exportProgress.setTag(null);
        this.photoExportLayout.setTag(null);
        this.progressLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.timeRemainingLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Requests the first full pass that fills all views.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40, including the all-ones initial value during construction;
     * because each update mask in executeBindings contains 0x40, every value is re-read and
     * reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True between a recorded change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 36; the value is cast to PhotoEditExportProgressVM (a wrong type throws
     * ClassCastException, null is allowed). Returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setPhotoEditExportProgressVM((com.garmin.android.apps.gecko.media.PhotoEditExportProgressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x20 makes the next pass re-read all five LiveData sources from the new model and
     * move the observers onto them; with null, every view is given null.
     */
    public void setPhotoEditExportProgressVM(@Nullable com.garmin.android.apps.gecko.media.PhotoEditExportProgressVM PhotoEditExportProgressVM) {
        this.mPhotoEditExportProgressVM = PhotoEditExportProgressVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Dispatches a change from the LiveData registered under local id 0 to 4 to its handler;
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoEditExportProgressVMTimeRemainingLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangePhotoEditExportProgressVMProgressLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 2 :
                return onChangePhotoEditExportProgressVMProgressBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 3 :
                return onChangePhotoEditExportProgressVMStatusLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 4 :
                return onChangePhotoEditExportProgressVMBackgroundView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all, which a LiveData change reports, marks bit 0x1 and returns true to
     * request a rebind. The following handlers mark 0x2, 0x4, 0x8 and 0x10 in the same way.
     */
    private boolean onChangePhotoEditExportProgressVMTimeRemainingLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> PhotoEditExportProgressVMTimeRemainingLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoEditExportProgressVMProgressLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> PhotoEditExportProgressVMProgressLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoEditExportProgressVMProgressBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> PhotoEditExportProgressVMProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoEditExportProgressVMStatusLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> PhotoEditExportProgressVMStatusLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoEditExportProgressVMBackgroundView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> PhotoEditExportProgressVMBackgroundView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock lets changes that arrive mid-pass
        // schedule their own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One snapshot of the view model serves the whole pass.
        com.garmin.android.apps.gecko.media.PhotoEditExportProgressVM photoEditExportProgressVM = mPhotoEditExportProgressVM;
        com.garmin.android.lib.userinterface.View photoEditExportProgressVMBackgroundViewPhotoEditExportProgressVMGetValue = null;
        com.garmin.android.lib.userinterface.Label photoEditExportProgressVMTimeRemainingLabelPhotoEditExportProgressVMGetValue = null;
        com.garmin.android.lib.userinterface.ProgressBar photoEditExportProgressVMProgressBarPhotoEditExportProgressVMGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> photoEditExportProgressVMBackgroundView = null;
        com.garmin.android.lib.userinterface.Label photoEditExportProgressVMStatusLabelPhotoEditExportProgressVMGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> photoEditExportProgressVMStatusLabel = null;
        com.garmin.android.lib.userinterface.Label photoEditExportProgressVMProgressLabelPhotoEditExportProgressVMGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> photoEditExportProgressVMTimeRemainingLabel = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> photoEditExportProgressVMProgressLabel = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> photoEditExportProgressVMProgressBar = null;

        // Nothing is read when no bit in 0x7f is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after a new view model the flags are 0x20, and 0x20 is in 0x61, 0x62, 0x64,
            // 0x68 and 0x70, so all five blocks run, each re-registering its LiveData and reading
            // its current value.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read photoEditExportProgressVM != null ? photoEditExportProgressVM.timeRemainingLabel() : null
                    photoEditExportProgressVMTimeRemainingLabel = ((photoEditExportProgressVM) != null) ? photoEditExportProgressVM.timeRemainingLabel() : null;
                    // read photoEditExportProgressVM.timeRemainingLabel()
                    updateLiveDataRegistration(0, photoEditExportProgressVMTimeRemainingLabel);
                    // With a null LiveData the value stays null and the view is still updated with
                    // null.
                    if (photoEditExportProgressVMTimeRemainingLabel != null) {
                        // read photoEditExportProgressVM.timeRemainingLabel().getValue()
                        photoEditExportProgressVMTimeRemainingLabelPhotoEditExportProgressVMGetValue = photoEditExportProgressVMTimeRemainingLabel.getValue();
                    }
            }
            // Progress label source, observed under slot 1.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read photoEditExportProgressVM != null ? photoEditExportProgressVM.progressLabel() : null
                    photoEditExportProgressVMProgressLabel = ((photoEditExportProgressVM) != null) ? photoEditExportProgressVM.progressLabel() : null;
                    // read photoEditExportProgressVM.progressLabel()
                    updateLiveDataRegistration(1, photoEditExportProgressVMProgressLabel);
                    if (photoEditExportProgressVMProgressLabel != null) {
                        // read photoEditExportProgressVM.progressLabel().getValue()
                        photoEditExportProgressVMProgressLabelPhotoEditExportProgressVMGetValue = photoEditExportProgressVMProgressLabel.getValue();
                    }
            }
            // Progress bar source, observed under slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read photoEditExportProgressVM != null ? photoEditExportProgressVM.progressBar() : null
                    photoEditExportProgressVMProgressBar = ((photoEditExportProgressVM) != null) ? photoEditExportProgressVM.progressBar() : null;
                    // read photoEditExportProgressVM.progressBar()
                    updateLiveDataRegistration(2, photoEditExportProgressVMProgressBar);
                    if (photoEditExportProgressVMProgressBar != null) {
                        // read photoEditExportProgressVM.progressBar().getValue()
                        photoEditExportProgressVMProgressBarPhotoEditExportProgressVMGetValue = photoEditExportProgressVMProgressBar.getValue();
                    }
            }
            // Status label source, observed under slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read photoEditExportProgressVM != null ? photoEditExportProgressVM.statusLabel() : null
                    photoEditExportProgressVMStatusLabel = ((photoEditExportProgressVM) != null) ? photoEditExportProgressVM.statusLabel() : null;
                    // read photoEditExportProgressVM.statusLabel()
                    updateLiveDataRegistration(3, photoEditExportProgressVMStatusLabel);
                    if (photoEditExportProgressVMStatusLabel != null) {
                        // read photoEditExportProgressVM.statusLabel().getValue()
                        photoEditExportProgressVMStatusLabelPhotoEditExportProgressVMGetValue = photoEditExportProgressVMStatusLabel.getValue();
                    }
            }
            // Background view source, observed under slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read photoEditExportProgressVM != null ? photoEditExportProgressVM.backgroundView() : null
                    photoEditExportProgressVMBackgroundView = ((photoEditExportProgressVM) != null) ? photoEditExportProgressVM.backgroundView() : null;
                    // read photoEditExportProgressVM.backgroundView()
                    updateLiveDataRegistration(4, photoEditExportProgressVMBackgroundView);
                    if (photoEditExportProgressVMBackgroundView != null) {
                        // read photoEditExportProgressVM.backgroundView().getValue()
                        photoEditExportProgressVMBackgroundViewPhotoEditExportProgressVMGetValue = photoEditExportProgressVMBackgroundView.getValue();
                    }
            }
        }
        // Apply steps use the same masks as the reads, so stale values are never pushed.
        if ((dirtyFlags & 0x64L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.exportProgress, photoEditExportProgressVMProgressBarPhotoEditExportProgressVMGetValue);
        }
        // The background value is applied to the root ConstraintLayout, since this layout has no
        // separate background view.
        if ((dirtyFlags & 0x70L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.photoExportLayout, photoEditExportProgressVMBackgroundViewPhotoEditExportProgressVMGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.progressLabel, photoEditExportProgressVMProgressLabelPhotoEditExportProgressVMGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.statusLabel, photoEditExportProgressVMStatusLabelPhotoEditExportProgressVMGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.timeRemainingLabel, photoEditExportProgressVMTimeRemainingLabelPhotoEditExportProgressVMGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoEditExportProgressVM.timeRemainingLabel()
        flag 1 (0x2L): photoEditExportProgressVM.progressLabel()
        flag 2 (0x4L): photoEditExportProgressVM.progressBar()
        flag 3 (0x8L): photoEditExportProgressVM.statusLabel()
        flag 4 (0x10L): photoEditExportProgressVM.backgroundView()
        flag 5 (0x20L): photoEditExportProgressVM
        flag 6 (0x40L): null
    flag mapping end*/
}
