/*
 * Binds a PhotoEditPhotoViewerVM to the photo viewer layout's progress bar, two image buttons,
 * photo view, view pager and root ConstraintLayout, in the same way as
 * FragmentPhotoEditPhotoViewerBindingImpl. Changes to the view model or to its six LiveData values
 * are recorded as bits in mDirtyFlags, and each change requests a rebind. executeBindings then
 * takes and clears the bits under the lock, re-reads and re-observes only what changed, and writes
 * the results through the binding adapters. Because every mask also contains 0x40 and 0x80,
 * replacing the view model or invalidating refreshes all views.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garmin.android.apps.gecko.BR;

/**
 * Second concrete subclass of FragmentPhotoEditPhotoViewerBinding; its view fields and
 * mPhotoEditPhotoViewerVM are inherited, since none are declared here.
 */
public class FragmentPhotoEditPhotoViewerBindingLandImpl extends FragmentPhotoEditPhotoViewerBinding {

    /**
     * Null: the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no id-only view table is given to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public FragmentPhotoEditPhotoViewerBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of exactly 6 views, indexed 0 to 5 by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoEditPhotoViewerBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // View order in the array: 0 the root ConstraintLayout, 1 the photo view, 2 the pager, 3
        // the progress bar, 4 and 5 the two image buttons. The 6 given to super sizes the
        // observable slots 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (me.relex.photodraweeview.PhotoDraweeView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Removes the lookup tags left on the views by mapping, now that the references are held
        // in fields.
        this.loadingProgressBar.setTag(null);
        this.nextButton.setTag(null);
        this.photoExportLayout.setTag(null);
        this.photoView.setTag(null);
        this.previousButton.setTag(null);
        this.viewPager.setTag(null);
        // Links this binding to its root view for later retrieval from that view.
        setRootTag(root);
        // Sets 0x80 so the first pass writes every view, with null values if no view model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x80, which every mask in
                // executeBindings contains.
                mDirtyFlags = 0x80L;
        }
        // Defers the actual work to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean work is pending, including the all-ones value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 75 is the only variable this binding takes; other ids return false. A value of the
        // wrong type throws on the cast.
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
        // Stored before the dirty bit is set; only the bit update is synchronized.
        this.mPhotoEditPhotoViewerVM = PhotoEditPhotoViewerVM;
        synchronized(this) {
            // 0x40 forces all six LiveData to be fetched from the new model and re-observed on the
            // next pass.
            mDirtyFlags |= 0x40L;
        }
        // Uses id 75, the same id setVariable matches.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observer slot from updateLiveDataRegistration to its handler: 0 and 1 are the
        // next and previous commands, 2 and 5 the next and previous IconButtons, 3 the visibility
        // Boolean, and 4 the ProgressBar. An unknown slot needs no rebind.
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
        // Sets 0x1 only when the whole object changed (BR._all); otherwise it returns false with
        // flags untouched. Only the 0xc1 blocks react.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoEditPhotoViewerVMPreviousButtonCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> PhotoEditPhotoViewerVMPreviousButtonCommand, int fieldId) {
        // Sets 0x2, which selects the 0xc2 blocks for the previous button's click command.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoEditPhotoViewerVMNextButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> PhotoEditPhotoViewerVMNextButton, int fieldId) {
        // Sets 0x4, which selects the 0xc4 blocks for nextButton's icon state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoEditPhotoViewerVMSinglePhotoViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PhotoEditPhotoViewerVMSinglePhotoViewVisible, int fieldId) {
        // Sets 0x8, which selects the 0xc8 blocks for both visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoEditPhotoViewerVMProgressSpinner(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> PhotoEditPhotoViewerVMProgressSpinner, int fieldId) {
        // Sets 0x10, which selects the 0xd0 blocks for loadingProgressBar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoEditPhotoViewerVMPreviousButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> PhotoEditPhotoViewerVMPreviousButton, int fieldId) {
        // Sets 0x20, which selects the 0xe0 blocks for previousButton's icon state.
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
        // Snapshot and reset happen in one locked step, so bits set during the view updates below
        // survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero is View.VISIBLE, but these defaults never reach a view: the 0xc8 write block always
        // follows the 0xc8 read block that recomputes them.
        int androidxDatabindingViewDataBindingSafeUnboxPhotoEditPhotoViewerVMSinglePhotoViewVisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPhotoEditPhotoViewerVMSinglePhotoViewVisibleViewGONEViewVISIBLE = 0;
        // One local read of the view model keeps the pass consistent if the setter runs meanwhile.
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
        com.garmin.android.lib.userinterface.ProgressBar photoEditPhotoViewerVMProgressSpinnerUiElementValueUnboxPhotoEditPhotoViewerVMProgressSpinnerGetUiElementValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> photoEditPhotoViewerVMPreviousButton = null;
        com.garmin.android.lib.userinterface.IconButton photoEditPhotoViewerVMPreviousButtonUiElementValue = null;

        // Skips all reads when bits 0 to 7 are clear. Every apply mask below is also inside 0xff,
        // so no view is touched in that case.
        if ((dirtyFlags & 0xffL) != 0) {


            // Bit 0 or a new view model or invalidate-all: fetch nextButtonCommand again.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (photoEditPhotoViewerVM != null) {
                        // read PhotoEditPhotoViewerVM.nextButtonCommand()
                        photoEditPhotoViewerVMNextButtonCommand = photoEditPhotoViewerVM.nextButtonCommand();
                    }
                    // Always called, even with null, so observer slot 0 follows the current
                    // LiveData and never stays attached to a replaced one.
                    updateLiveDataRegistration(0, photoEditPhotoViewerVMNextButtonCommand);


                    // Value stays null when the LiveData is null or unset.
                    if (photoEditPhotoViewerVMNextButtonCommand != null) {
                        // read PhotoEditPhotoViewerVM.nextButtonCommand().getValue()
                        photoEditPhotoViewerVMNextButtonCommandGetUiElementValue = photoEditPhotoViewerVMNextButtonCommand.getValue();
                    }
            }
            // Slot 1 is refreshed under 0xc2 in the same way for the previous command.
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
            // Slot 2 is refreshed under 0xc4 for nextButton's IconButton.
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
            // Slot 3 is refreshed under 0xc8 for the visibility Boolean.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (photoEditPhotoViewerVM != null) {
                        // read PhotoEditPhotoViewerVM.singlePhotoViewVisible()
                        photoEditPhotoViewerVMSinglePhotoViewVisible = photoEditPhotoViewerVM.singlePhotoViewVisible();
                    }
                    updateLiveDataRegistration(3, photoEditPhotoViewerVMSinglePhotoViewVisible);


                    // With no LiveData or no value, the Boolean stays null, safeUnbox gives false,
                    // photoView is GONE and viewPager VISIBLE.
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
            // Slot 4 is refreshed under 0xd0 for the ProgressBar value.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (photoEditPhotoViewerVM != null) {
                        // read PhotoEditPhotoViewerVM.progressSpinner()
                        photoEditPhotoViewerVMProgressSpinner = photoEditPhotoViewerVM.progressSpinner();
                    }
                    updateLiveDataRegistration(4, photoEditPhotoViewerVMProgressSpinner);


                    if (photoEditPhotoViewerVMProgressSpinner != null) {
                        // read PhotoEditPhotoViewerVM.progressSpinner().getValue()
                        photoEditPhotoViewerVMProgressSpinnerUiElementValueUnboxPhotoEditPhotoViewerVMProgressSpinnerGetUiElementValue = photoEditPhotoViewerVMProgressSpinner.getValue();
                    }
            }
            // Slot 5 is refreshed under 0xe0 for previousButton's IconButton.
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
        // Write masks repeat the read masks, so only re-read values are pushed. For example, a
        // progressSpinner change sets 0x10 alone, and only this block writes.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.loadingProgressBar, photoEditPhotoViewerVMProgressSpinnerUiElementValueUnboxPhotoEditPhotoViewerVMProgressSpinnerGetUiElementValue);
        }
        // nextButton takes its icon from the 0xc4 value and its click command from the 0xc1 value,
        // through two separate adapters.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.nextButton, photoEditPhotoViewerVMNextButtonUiElementValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.nextButton, photoEditPhotoViewerVMNextButtonCommandGetUiElementValue);
        }
        // true puts photoView VISIBLE and viewPager GONE; false or null does the reverse, so
        // exactly one of the two is shown.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.photoView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPhotoEditPhotoViewerVMSinglePhotoViewVisibleViewVISIBLEViewGONE);
            this.viewPager.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPhotoEditPhotoViewerVMSinglePhotoViewVisibleViewGONEViewVISIBLE);
        }
        // previousButton follows the same split: icon under 0xe0, command under 0xc2.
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
