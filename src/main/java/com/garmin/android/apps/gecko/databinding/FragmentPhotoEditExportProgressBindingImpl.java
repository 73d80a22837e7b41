/*
 * Binds the export-progress screen's views to a PhotoEditExportProgressVM. It observes five
 * LiveData values from the view model (time remaining, progress label, progress bar, status label
 * and background view) and pushes their current values into the views through
 * UiElementDataBindingAdapters. Each change sets bits in mDirtyFlags: the view model setter sets
 * 0x20, a LiveData update sets its own bit through onFieldChange, and invalidateAll sets 0x40.
 * requestRebind then leads to executeBindings, which takes and clears the bits under the object
 * lock and refreshes only the views whose masks intersect them.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class FragmentPhotoEditExportProgressBindingImpl extends FragmentPhotoEditExportProgressBinding {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array that the private constructor unpacks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // start_spacer lands in slot 6 and end_spacer in slot 7, which the private constructor
        // passes on as the two Guidelines.
        sViewsWithIds.put(R.id.start_spacer, 6);
        sViewsWithIds.put(R.id.end_spacer, 7);
    }

    public FragmentPhotoEditExportProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an 8-slot array: tagged views go in
        // slots 0 to 5 and the two spacer ids in slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoEditExportProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields and matches local ids 0 to 4 used by
        // onFieldChange and updateLiveDataRegistration. The casts rely on each slot holding the
        // view type the layout puts there, so reordering views in the layout needs matching
        // changes here.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views; the two guidelines
        // were found by id and have no such tag to clear.
        this.backgroundView.setTag(null);
        this.exportProgress.setTag(null);
        this.photoExportLayout.setTag(null);
        this.progressLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.timeRemainingLabel.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass; until executeBindings runs, the views show their layout
        // defaults.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it in, which also replaces the all-ones starting value of
     * mDirtyFlags during construction. Every update mask in executeBindings contains 0x40, so the
     * next pass re-reads and reapplies all five values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any change is recorded until executeBindings zeroes the flags.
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
     * Only variable id 36 is accepted, and its value is cast to PhotoEditExportProgressVM, so an
     * object of another type throws ClassCastException while null passes through. Any other id
     * returns false to tell the caller this binding has no such variable.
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
     * Stores the view model and sets 0x20, which is in all five masks, so the next pass re-reads
     * and re-registers every LiveData source. Passing null makes every view receive a null value.
     */
    public void setPhotoEditExportProgressVM(@Nullable com.garmin.android.apps.gecko.media.PhotoEditExportProgressVM PhotoEditExportProgressVM) {
        this.mPhotoEditExportProgressVM = PhotoEditExportProgressVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property 36 before the rebind is scheduled.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Receives changes from the LiveData registered under local ids 0 to 4 in executeBindings; an
     * unknown id returns false and no rebind is requested.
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
     * A LiveData change arrives with fieldId BR._all, which sets bit 0x1 and returns true so a
     * rebind follows; any other fieldId is ignored. The next four handlers do the same for bits
     * 0x2, 0x4, 0x8 and 0x10.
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
        // Copying and zeroing the flags in one locked block means a change recorded while this
        // pass runs sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses a single view model even if the setter runs meanwhile.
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

        // 0x7f covers all seven flag bits; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only the time-remaining LiveData changed, the flags are 0x1, and 0x1 &
            // 0x61 is nonzero while the masks 0x62, 0x64, 0x68 and 0x70 all give zero, so only
            // this block and its matching setLabel run. updateLiveDataRegistration moves the
            // slot-0 observer to the LiveData just read, or drops it when that is null.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read photoEditExportProgressVM != null ? photoEditExportProgressVM.timeRemainingLabel() : null
                    photoEditExportProgressVMTimeRemainingLabel = ((photoEditExportProgressVM) != null) ? photoEditExportProgressVM.timeRemainingLabel() : null;
                    // read photoEditExportProgressVM.timeRemainingLabel()
                    updateLiveDataRegistration(0, photoEditExportProgressVMTimeRemainingLabel);
                    // A null view model or a null LiveData leaves the value null, and the label is
                    // still set with that null.
                    if (photoEditExportProgressVMTimeRemainingLabel != null) {
                        // read photoEditExportProgressVM.timeRemainingLabel().getValue()
                        photoEditExportProgressVMTimeRemainingLabelPhotoEditExportProgressVMGetValue = photoEditExportProgressVMTimeRemainingLabel.getValue();
                    }
            }
            // Bit 0x2 or a view-model change or full invalidation reloads the progress label under
            // slot 1.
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
            // Bit 0x4 reloads the progress bar model under slot 2.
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
            // Bit 0x8 reloads the status label under slot 3.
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
            // Bit 0x10 reloads the background view model under slot 4.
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
        // The background value goes to backgroundView, the plain View taken from slot 1.
        if ((dirtyFlags & 0x70L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.backgroundView, photoEditExportProgressVMBackgroundViewPhotoEditExportProgressVMGetValue);
        }
        // Each apply step below uses the same mask as its read step, so a view is set only when
        // its value was just read.
        if ((dirtyFlags & 0x64L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.exportProgress, photoEditExportProgressVMProgressBarPhotoEditExportProgressVMGetValue);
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
