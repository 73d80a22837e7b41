/*
 * Binds a photo viewer layout to a PhotoEditViewModel. Seven LiveData values drive a progress
 * spinner, previous and next buttons with their commands, a background, and whether a single photo
 * view or a pager is shown. Each LiveData occupies a local field slot from 0 to 6 with dirty bit 1
 * << slot. onFieldChange turns an observer callback into that bit, and executeBindings, run later
 * by the base class, re-reads only the affected values and applies them to the views. setViewModel
 * raises 0x80, and invalidateAll sets 0x100; both bits fall inside every field mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.media.PhotoEditViewModel;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import me.relex.photodraweeview.PhotoDraweeView;

public class MediaBinding extends PhotoEditPhotoViewerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no views are looked up by id, so mapBindings finds every view through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public MediaBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 6 sizes the view array, indices 0 to 5 for the six tagged views; it differs from the
        // 7 passed to the super constructor, which counts the observed LiveData slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private MediaBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 7,(android.widget.ProgressBar) objects[3],(ImageButton) objects[5],(ConstraintLayout) objects[0],(PhotoDraweeView) objects[1],(ImageButton) objects[4],(ViewPager) objects[2]);
        // Clears the binding tags left from inflation; setRootTag then links the root view to this
        // binding.
        this.progressBar.setTag(null);
        this.previousButton.setTag(null);
        this.rootLayout.setTag(null);
        this.photoView.setTag(null);
        this.nextButton.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(view);
        // Schedules a first full pass. Until setViewModel is called, that pass binds null values,
        // so safeUnbox yields false, and the pager is shown while the photo view is hidden.
        invalidateAll();
    }

    /**
     * Slot 2, the background view, sets 0x4. As in every handler, only BR._all counts; other ids
     * return false without marking anything dirty.
     */
    private boolean onChangeViewData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconButton(androidx.lifecycle.MutableLiveData<IconButton> iconButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommandData(androidx.lifecycle.MutableLiveData<VMCommandIntf> commandData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondIconButton(androidx.lifecycle.MutableLiveData<IconButton> secondIconButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondCommandData(androidx.lifecycle.MutableLiveData<VMCommandIntf> secondCommandData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressData(androidx.lifecycle.MutableLiveData<ProgressBar> progressData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the single-photo flag, sets 0x2, which drives both visibilities at once.
     */
    private boolean onChangeBooleanData(androidx.lifecycle.MutableLiveData<Boolean> booleanData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits; nothing is lost, because the 0x100 bit alone makes
            // executeBindings re-read all seven values.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings,
        // so case 0 is the previous command and case 3 the next command. The two VMCommandIntf
        // slots and the two IconButton slots share types, so only the slot number tells them
        // apart.
        switch (localFieldId) {
            case 0 :
                return onChangeCommandData((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 1 :
                return onChangeBooleanData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 3 :
                return onChangeSecondCommandData((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeIconButton((androidx.lifecycle.MutableLiveData<IconButton>) object, fieldId);
            case 5 :
                return onChangeProgressData((androidx.lifecycle.MutableLiveData<ProgressBar>) object, fieldId);
            case 6 :
                return onChangeSecondIconButton((androidx.lifecycle.MutableLiveData<IconButton>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 119, the same id that setViewModel announces, is accepted; the cast
        // throws ClassCastException if another type is passed with it, and other ids return false.
        if (119 == variableId) {
            setViewModel((PhotoEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PhotoEditViewModel viewModel) {
        // Stored before raising 0x80, so the pass triggered by requestRebind reads the new model
        // and re-registers observers on its LiveData, releasing the old model's.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a callback that arrives mid-pass raises a new bit and
        // gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<IconButton> viewModelSecondIconButton = null;
        LiveData<VMCommandIntf> viewModelCommandData = null;
        int viewModelBooleanDataViewVISIBLEViewGONE = 0;
        int viewModelBooleanDataViewGONEViewVISIBLE = 0;
        ProgressBar viewModelProgressDataD = null;
        IconButton viewModelSecondIconButtonD = null;
        // A local snapshot, so all branches use one view model instance.
        PhotoEditViewModel viewModel = this.viewModel;
        IconButton viewModelIconButtonD = null;
        LiveData<Boolean> viewModelBooleanData = null;
        VMCommandIntf viewModelCommandDataD = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelViewData = null;
        LiveData<IconButton> viewModelIconButton = null;
        VMCommandIntf viewModelSecondCommandDataD = null;
        boolean viewModelBooleanDataD = false;
        com.garmin.android.lib.userinterface.View viewModelViewDataD = null;
        LiveData<VMCommandIntf> viewModelSecondCommandData = null;
        LiveData<ProgressBar> viewModelProgressData = null;

        // 0x1ff covers the seven slot bits plus the view-model and invalidate bits.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        viewModelCommandData = viewModel.getPreviousCommand();
                    }
                    // Registration happens even when the view model or its LiveData is null, which
                    // detaches slot 0 from whatever it observed before.
                    updateLiveDataRegistration(0, viewModelCommandData);

                    if (viewModelCommandData != null) {
                        viewModelCommandDataD = viewModelCommandData.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        viewModelBooleanData = viewModel.getSinglePhotoLive();
                    }
                    updateLiveDataRegistration(1, viewModelBooleanData);

                    // safeUnbox turns a missing LiveData or a null value into false, so in that
                    // case the pager, not the photo view, is displayed.
                    viewModelBooleanDataD = ViewDataBinding.safeUnbox(viewModelBooleanData != null ? viewModelBooleanData.getValue() : null);

                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelBooleanDataD) {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }

                // the photo view is shown when the flag is set, the pager otherwise
                    viewModelBooleanDataViewGONEViewVISIBLE = viewModelBooleanDataD ? View.GONE : View.VISIBLE;
                    viewModelBooleanDataViewVISIBLEViewGONE = viewModelBooleanDataD ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        viewModelViewData = viewModel.getBackgroundView();
                    }
                    updateLiveDataRegistration(2, viewModelViewData);

                    if (viewModelViewData != null) {
                        viewModelViewDataD = viewModelViewData.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        viewModelSecondCommandData = viewModel.getNextCommand();
                    }
                    updateLiveDataRegistration(3, viewModelSecondCommandData);

                    if (viewModelSecondCommandData != null) {
                        viewModelSecondCommandDataD = viewModelSecondCommandData.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        viewModelIconButton = viewModel.getPreviousButton();
                    }
                    updateLiveDataRegistration(4, viewModelIconButton);

                    if (viewModelIconButton != null) {
                        viewModelIconButtonD = viewModelIconButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        viewModelProgressData = viewModel.getProgressSpinner();
                    }
                    updateLiveDataRegistration(5, viewModelProgressData);

                    if (viewModelProgressData != null) {
                        viewModelProgressDataD = viewModelProgressData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        viewModelSecondIconButton = viewModel.getNextButton();
                    }
                    updateLiveDataRegistration(6, viewModelSecondIconButton);

                    if (viewModelSecondIconButton != null) {
                        viewModelSecondIconButtonD = viewModelSecondIconButton.getValue();
                    }
            }
        }
        // Views change only after every value is read, and each uses the same mask as its fetch.
        // For example, a new next-button value sets 0x40; 0x40 & 0x1c0 is nonzero, so only
        // nextButton's icon is rebound.
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBinder.bindProgressBar(this.progressBar, viewModelProgressDataD);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBinder.bindIconButton(this.previousButton, viewModelIconButtonD);
        }
        // previousButton takes two independent bindings: its icon from slot 4 and its command from
        // slot 0.
        if ((dirtyFlags & 0x181L) != 0) {
            CommandBindingAdapters.bindCommand(this.previousButton, viewModelCommandDataD);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBinder.bindView(this.rootLayout, viewModelViewDataD);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Both visibilities are set together from one flag, so exactly one of photoView and
            // viewPager is VISIBLE after each pass.
            this.photoView.setVisibility(viewModelBooleanDataViewVISIBLEViewGONE);
            this.viewPager.setVisibility(viewModelBooleanDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewBinder.bindIconButton(this.nextButton, viewModelSecondIconButtonD);
        }
        // nextButton mirrors previousButton, with its icon from slot 6 and its command from slot
        // 3.
        if ((dirtyFlags & 0x188L) != 0) {
            CommandBindingAdapters.bindCommand(this.nextButton, viewModelSecondCommandDataD);
        }
    }
    // bits 0-6: the observed LiveData fields, bit 7: the view model, bit 8: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    
}
