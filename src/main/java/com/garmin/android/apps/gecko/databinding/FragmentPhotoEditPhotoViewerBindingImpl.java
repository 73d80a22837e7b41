/*
 * Connects a PhotoEditPhotoViewerVM to the six views of the photo viewer layout: a progress bar,
 * two image buttons, a zoomable photo view, a view pager and the root ConstraintLayout. Setting
 * the view model, or a change in any of its six LiveData values, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the affected LiveData, re-registers an observer on each, and pushes the values into the
 * views through binding adapters. Bits 0x40 (view model replaced) and 0x80 (invalidate all) are in
 * every mask tested, so either one refreshes every view.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garmin.android.apps.gecko.BR;

/**
 * Concrete binding for the abstract FragmentPhotoEditPhotoViewerBinding; the view fields and
 * mPhotoEditPhotoViewerVM are not declared here, so they come from that base type.
 */
public class FragmentPhotoEditPhotoViewerBindingImpl extends FragmentPhotoEditPhotoViewerBinding {

    /**
     * No included layouts, so mapBindings gets nothing to resolve for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only view table is passed to mapBindings; every entry it fills comes from the layout's
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public FragmentPhotoEditPhotoViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 6 views, and the private
        // constructor reads exactly indexes 0 to 5 of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoEditPhotoViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, 1 the photo view, 2 the view pager, 3 the progress
        // bar, and 4 and 5 the two image buttons; the 6 passed here is the count of observable
        // slots, matching slots 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (me.relex.photodraweeview.PhotoDraweeView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clears the tags used to find these views while mapping, so the views carry no binding
        // markers afterwards.
        this.loadingProgressBar.setTag(null);
        this.nextButton.setTag(null);
        this.photoExportLayout.setTag(null);
        this.photoView.setTag(null);
        this.previousButton.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even with no view
        // model set, in which case every value read is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value; 0x80 alone is enough because
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted; any other id returns false and stores nothing. The cast
        // throws ClassCastException if the object is not a PhotoEditPhotoViewerVM.
        if (75 == variableId) {
            setPhotoEditPhotoViewerVM((com.garmin.android.apps.gecko.media.PhotoEditPhotoViewerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoEditPhotoViewerVM(@Nullable com.garmin.android.apps.gecko.media.PhotoEditPhotoViewerVM PhotoEditPhotoViewerVM) {
        // The field itself is written outside the lock; only the dirty bit is guarded.
        this.mPhotoEditPhotoViewerVM = PhotoEditPhotoViewerVM;
        synchronized(this) {
            // 0x40 is part of all six masks, so a new view model makes every LiveData be fetched
            // from it again and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners with the same id 75 that setVariable accepts.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 nextButtonCommand, 1
        // previousButtonCommand, 2 nextButton, 3 singlePhotoViewVisible, 4 progressSpinner, 5
        // previousButton. A true return asks for a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoEditPhotoViewerVMNextButtonCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 1 :
                return onChangePhotoEditPhotoViewerVMPreviousButtonCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangePhotoEditPhotoViewerVMNextButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 3 :
                return onChangePhotoEditPhotoViewerVMSinglePhotoViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePhotoEditPhotoViewerVMProgressSpinner((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 5 :
                return onChangePhotoEditPhotoViewerVMPreviousButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoEditPhotoViewerVMNextButtonCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> PhotoEditPhotoViewerVMNextButtonCommand, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other fieldId changes nothing and
        // returns false. Bit 0x1 runs only the 0xc1 blocks, which refresh the next button's click
        // command.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 runs only the 0xc2 blocks, which refresh the previous button's click command.
     */
    private boolean onChangePhotoEditPhotoViewerVMPreviousButtonCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> PhotoEditPhotoViewerVMPreviousButtonCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 runs only the 0xc4 blocks, which pass the new IconButton value to nextButton.
     */
    private boolean onChangePhotoEditPhotoViewerVMNextButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> PhotoEditPhotoViewerVMNextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 runs only the 0xc8 blocks, which recompute the visibility of both photoView and
     * viewPager together.
     */
    private boolean onChangePhotoEditPhotoViewerVMSinglePhotoViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PhotoEditPhotoViewerVMSinglePhotoViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 runs only the 0xd0 blocks, which pass the new ProgressBar value to
     * loadingProgressBar.
     */
    private boolean onChangePhotoEditPhotoViewerVMProgressSpinner(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> PhotoEditPhotoViewerVMProgressSpinner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 runs only the 0xe0 blocks, which pass the new IconButton value to previousButton.
     */
    private boolean onChangePhotoEditPhotoViewerVMPreviousButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> PhotoEditPhotoViewerVMPreviousButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never applied: the only block that writes them to views, under 0xc8,
        // recomputes them first.
        int androidxDatabindingViewDataBindingSafeUnboxPhotoEditPhotoViewerVMSinglePhotoViewVisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPhotoEditPhotoViewerVMSinglePhotoViewVisibleViewGONEViewVISIBLE = 0;
        // The view model is read once into a local so the whole pass uses one instance.
        com.garmin.android.apps.gecko.media.PhotoEditPhotoViewerVM photoEditPhotoViewerVM = mPhotoEditPhotoViewerVM;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> photoEditPhotoViewerVMNextButtonCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf photoEditPhotoViewerVMNextButtonCommandGetUiElementValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> photoEditPhotoViewerVMPreviousButtonCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf photoEditPhotoViewerVMPreviousButtonCommandGetUiElementValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> photoEditPhotoViewerVMNextButton = null;
        com.garmin.android.lib.userinterface.IconButton photoEditPhotoViewerVMNextButtonUiElementValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> photoEditPhotoViewerVMSinglePhotoViewVisible = null;
        java.lang.Boolean photoEditPhotoViewerVMSinglePhotoViewVisibleGetUiElementValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPhotoEditPhotoViewerVMSinglePhotoViewVisible = false;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar> photoEditPhotoViewerVMProgressSpinner = null;
        com.garmin.android.lib.userinterface.ProgressBar photoEditPhotoViewerVMProgressSpinnerGetUiElementValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> photoEditPhotoViewerVMPreviousButton = null;
        com.garmin.android.lib.userinterface.IconButton photoEditPhotoViewerVMPreviousButtonUiElementValue = null;

        // 0xff covers bits 0 to 7. With none of them set, every read below is skipped, and every
        // apply block after it is skipped too, because their masks lie inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the nextButtonCommand bit plus the view-model and invalidate-all bits.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (photoEditPhotoViewerVM != null) {
                        // read PhotoEditPhotoViewerVM.nextButtonCommand()
                        photoEditPhotoViewerVMNextButtonCommand = photoEditPhotoViewerVM.nextButtonCommand();
                    }
                    // Runs even when the LiveData is null, so the slot 0 observer moves to the new
                    // view model's LiveData or is dropped. Without this, a stale observer would
                    // stay on the old one.
                    updateLiveDataRegistration(0, photoEditPhotoViewerVMNextButtonCommand);


                    // A null LiveData leaves the command null, and that null is handed to the
                    // click adapter as is.
                    if (photoEditPhotoViewerVMNextButtonCommand != null) {
                        // read PhotoEditPhotoViewerVM.nextButtonCommand().getValue()
                        photoEditPhotoViewerVMNextButtonCommandGetUiElementValue = photoEditPhotoViewerVMNextButtonCommand.getValue();
                    }
            }
            // 0xc2 is the previousButtonCommand bit plus bits 6 and 7; slot 1 is re-registered the
            // same way as slot 0.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (photoEditPhotoViewerVM != null) {
                        // read PhotoEditPhotoViewerVM.previousButtonCommand()
                        photoEditPhotoViewerVMPreviousButtonCommand = photoEditPhotoViewerVM.previousButtonCommand();
                    }
                    updateLiveDataRegistration(1, photoEditPhotoViewerVMPreviousButtonCommand);


                    if (photoEditPhotoViewerVMPreviousButtonCommand != null) {
                        // read PhotoEditPhotoViewerVM.previousButtonCommand().getValue()
                        photoEditPhotoViewerVMPreviousButtonCommandGetUiElementValue = photoEditPhotoViewerVMPreviousButtonCommand.getValue();
                    }
            }
            // 0xc4 is the nextButton bit plus bits 6 and 7; the IconButton read here feeds
            // setIconButton on nextButton.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (photoEditPhotoViewerVM != null) {
                        // read PhotoEditPhotoViewerVM.nextButton()
                        photoEditPhotoViewerVMNextButton = photoEditPhotoViewerVM.nextButton();
                    }
                    updateLiveDataRegistration(2, photoEditPhotoViewerVMNextButton);


                    if (photoEditPhotoViewerVMNextButton != null) {
                        // read PhotoEditPhotoViewerVM.nextButton().getValue()
                        photoEditPhotoViewerVMNextButtonUiElementValue = photoEditPhotoViewerVMNextButton.getValue();
                    }
            }
            // 0xc8 is the singlePhotoViewVisible bit plus bits 6 and 7; the Boolean read here
            // drives two opposite visibilities.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (photoEditPhotoViewerVM != null) {
                        // read PhotoEditPhotoViewerVM.singlePhotoViewVisible()
                        photoEditPhotoViewerVMSinglePhotoViewVisible = photoEditPhotoViewerVM.singlePhotoViewVisible();
                    }
                    updateLiveDataRegistration(3, photoEditPhotoViewerVMSinglePhotoViewVisible);


                    // A null LiveData or an unset value leaves the Boolean null. safeUnbox turns
                    // null into false, which hides photoView (GONE) and shows viewPager (VISIBLE).
                    if (photoEditPhotoViewerVMSinglePhotoViewVisible != null) {
                        // read PhotoEditPhotoViewerVM.singlePhotoViewVisible().getValue()
                        photoEditPhotoViewerVMSinglePhotoViewVisibleGetUiElementValue = photoEditPhotoViewerVMSinglePhotoViewVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PhotoEditPhotoViewerVM.singlePhotoViewVisible().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPhotoEditPhotoViewerVMSinglePhotoViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(photoEditPhotoViewerVMSinglePhotoViewVisibleGetUiElementValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPhotoEditPhotoViewerVMSinglePhotoViewVisible) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(PhotoEditPhotoViewerVM.singlePhotoViewVisible().getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxPhotoEditPhotoViewerVMSinglePhotoViewVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPhotoEditPhotoViewerVMSinglePhotoViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(PhotoEditPhotoViewerVM.singlePhotoViewVisible().getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxPhotoEditPhotoViewerVMSinglePhotoViewVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPhotoEditPhotoViewerVMSinglePhotoViewVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd0 is the progressSpinner bit plus bits 6 and 7.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (photoEditPhotoViewerVM != null) {
                        // read PhotoEditPhotoViewerVM.progressSpinner()
                        photoEditPhotoViewerVMProgressSpinner = photoEditPhotoViewerVM.progressSpinner();
                    }
                    updateLiveDataRegistration(4, photoEditPhotoViewerVMProgressSpinner);


                    if (photoEditPhotoViewerVMProgressSpinner != null) {
                        // read PhotoEditPhotoViewerVM.progressSpinner().getValue()
                        photoEditPhotoViewerVMProgressSpinnerGetUiElementValue = photoEditPhotoViewerVMProgressSpinner.getValue();
                    }
            }
            // 0xe0 is the previousButton bit plus bits 6 and 7.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (photoEditPhotoViewerVM != null) {
                        // read PhotoEditPhotoViewerVM.previousButton()
                        photoEditPhotoViewerVMPreviousButton = photoEditPhotoViewerVM.previousButton();
                    }
                    updateLiveDataRegistration(5, photoEditPhotoViewerVMPreviousButton);


                    if (photoEditPhotoViewerVMPreviousButton != null) {
                        // read PhotoEditPhotoViewerVM.previousButton().getValue()
                        photoEditPhotoViewerVMPreviousButtonUiElementValue = photoEditPhotoViewerVMPreviousButton.getValue();
                    }
            }
        }
        // Each apply block uses the same mask as its read block, so a view is written only in a
        // pass that re-read its value. For example, a change in singlePhotoViewVisible sets only
        // 0x8, so only the 0xc8 read and the visibility writes run.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.loadingProgressBar, photoEditPhotoViewerVMProgressSpinnerGetUiElementValue);
        }
        // nextButton gets its icon state here under 0xc4 and its click command below under 0xc1,
        // so either can change without touching the other.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.nextButton, photoEditPhotoViewerVMNextButtonUiElementValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.nextButton, photoEditPhotoViewerVMNextButtonCommandGetUiElementValue);
        }
        // The two views always get opposite values: true gives photoView VISIBLE and viewPager
        // GONE, while false or null gives photoView GONE and viewPager VISIBLE.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.photoView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPhotoEditPhotoViewerVMSinglePhotoViewVisibleViewVISIBLEViewGONE);
            this.viewPager.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPhotoEditPhotoViewerVMSinglePhotoViewVisibleViewGONEViewVISIBLE);
        }
        // previousButton is handled like nextButton: icon state under 0xe0, click command under
        // 0xc2.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.previousButton, photoEditPhotoViewerVMPreviousButtonUiElementValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.previousButton, photoEditPhotoViewerVMPreviousButtonCommandGetUiElementValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoEditPhotoViewerVM.nextButtonCommand
        flag 1 (0x2L): photoEditPhotoViewerVM.previousButtonCommand
        flag 2 (0x4L): photoEditPhotoViewerVM.nextButton
        flag 3 (0x8L): photoEditPhotoViewerVM.singlePhotoViewVisible
        flag 4 (0x10L): photoEditPhotoViewerVM.progressSpinner
        flag 5 (0x20L): photoEditPhotoViewerVM.previousButton
        flag 6 (0x40L): photoEditPhotoViewerVM
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): photoEditPhotoViewerVM.singlePhotoViewVisible is false
        flag 9 (0x200L): photoEditPhotoViewerVM.singlePhotoViewVisible is true
        flag 10 (0x400L): photoEditPhotoViewerVM.singlePhotoViewVisible is false
        flag 11 (0x800L): photoEditPhotoViewerVM.singlePhotoViewVisible is true
    flag mapping end*/
}
