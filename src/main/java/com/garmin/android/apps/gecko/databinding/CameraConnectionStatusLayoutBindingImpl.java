/*
 * Binds the camera connection status layout to a status view model by observing three
 * MutableLiveData objects it exposes: the overall view, the label and the progress bar. Changes to
 * those LiveData set bits 0 to 2, a new model sets bit 3 and invalidateAll sets bit 4.
 * executeBindings takes and clears the bits under the lock, re-reads only the LiveData whose masks
 * match and re-registers their observers. It then applies the values through the binding adapters
 * to the layout, the label and the progress bar.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garmin.android.apps.gecko.BR;

public class CameraConnectionStatusLayoutBindingImpl extends CameraConnectionStatusLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id lookups, all three views are found through their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CameraConnectionStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CameraConnectionStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData; binding slots 0, 1 and 2 hold the layout,
        // label and progress bar, and slot 0 is also the root.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Clearing the tags that mapBindings used to find the views leaves their tag property
        // free; the root then gets the binding tag.
        this.overlaidLayout.setTag(null);
        this.overlaidStatusLabel.setTag(null);
        this.overlaidStatusProgress.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, replacing the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 111 is the only variable this layout accepts; any other id returns false.
        if (111 == variableId) {
            setStatusVm((com.garmin.android.apps.gecko.media.CameraConnectionStatusVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusVm(@Nullable com.garmin.android.apps.gecko.media.CameraConnectionStatusVM StatusVm) {
        this.mStatusVm = StatusVm;
        synchronized(this) {
            // Bit 3 lies in all three read masks (0x19, 0x1a, 0x1c), so a new model re-reads and
            // re-registers every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is progress, 1 is label, 2 is
        // view; an unknown slot marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusVmStatusProgress((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 1 :
                return onChangeStatusVmStatusLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 2 :
                return onChangeStatusVmStatusView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusVmStatusProgress(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> StatusVmStatusProgress, int fieldId) {
        // Only a whole-value change (BR._all) is treated as dirty; returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusVmStatusLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> StatusVmStatusLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusVmStatusView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> StatusVmStatusView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing under the lock means a LiveData change during this pass sets a fresh bit
            // and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.gecko.media.CameraConnectionStatusVM statusVm = mStatusVm;
        com.garmin.android.lib.userinterface.ProgressBar statusVmStatusProgress = null;
        com.garmin.android.lib.userinterface.Label statusVmStatusLabel = null;
        com.garmin.android.lib.userinterface.View statusVmStatusView = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar> statusVmStatusProgressMutableLiveData = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> statusVmStatusViewMutableLiveData = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> statusVmStatusLabelMutableLiveData = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. Example: after statusLabel posts a value only bit 1 is set,
            // so 0x2 matches 0x1a alone, and the progress bar and layout are neither read nor
            // written.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read statusVm != null ? statusVm.statusProgress() : null
                    statusVmStatusProgressMutableLiveData = ((statusVm != null) ? statusVm.statusProgress() : null);
                    // Replaces any observer on an earlier model's LiveData; with a null model the
                    // slot is cleared and the value stays null.
                    updateLiveDataRegistration(0, statusVmStatusProgressMutableLiveData);


                if (statusVmStatusProgressMutableLiveData != null) {
                    // read statusVm.statusProgress.getValue()
                    statusVmStatusProgress = statusVmStatusProgressMutableLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read statusVm != null ? statusVm.statusLabel() : null
                    statusVmStatusLabelMutableLiveData = ((statusVm != null) ? statusVm.statusLabel() : null);
                    updateLiveDataRegistration(1, statusVmStatusLabelMutableLiveData);


                if (statusVmStatusLabelMutableLiveData != null) {
                    // read statusVm.statusLabel.getValue()
                    statusVmStatusLabel = statusVmStatusLabelMutableLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read statusVm != null ? statusVm.statusView() : null
                    statusVmStatusViewMutableLiveData = ((statusVm != null) ? statusVm.statusView() : null);
                    updateLiveDataRegistration(2, statusVmStatusViewMutableLiveData);


                if (statusVmStatusViewMutableLiveData != null) {
                    // read statusVm.statusView.getValue()
                    statusVmStatusView = statusVmStatusViewMutableLiveData.getValue();
                }
            }
        }
        // A view is written only under the same mask used to read its value, so untouched views
        // are not overwritten with the null defaults.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.overlaidLayout, statusVmStatusView);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.overlaidStatusLabel, statusVmStatusLabel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The progress bar adapter receives null when the model or its current value is null.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.overlaidStatusProgress, statusVmStatusProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusVm.statusProgress
        flag 1 (0x2L): statusVm.statusLabel
        flag 2 (0x4L): statusVm.statusView
        flag 3 (0x8L): statusVm
        flag 4 (0x10L): null
    flag mapping end*/
}
