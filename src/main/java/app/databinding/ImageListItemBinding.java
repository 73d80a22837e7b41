/*
 * Binds four LiveData holders of an options panel to an image button, a list and a content frame.
 * Each holder is observed in its own local slot 0 to 3, and a change sets the matching bit 0x1 to
 * 0x8. Setting the panel sets 0x10 and invalidateAll sets 0x20; both bits fall in every holder
 * mask. executeBindings snapshots and clears the mask, then fetches and registers again only the
 * holders whose bits are set and pushes their current values into the views. The panel object
 * itself is never observed, so views change only through its holders or a new setViewModel call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.ui.options.OptionsPanelFragment2;
import com.garmin.android.apps.gecko.BR;

public class ImageListItemBinding extends OptionsPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone. All four bound views carry layout tags, which is why
        // mapBindings needs only four slots.
        sViewsWithIds = null;
    }
    /**
     * The root layout is kept here instead of being passed to the parent constructor. It is only
     * tagged and cleared, never bound.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local slots, one per LiveData holder registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.optionsImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionsList.setTag(null);
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in all four holder masks, so the next pass fetches every holder and
                // binds every view.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 221 is the only variable id accepted; any other id returns false.
        if (221 == variableId) {
            setViewModel((OptionsPanelFragment2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OptionsPanelFragment2 ViewModel) {
        // There is no updateRegistration call here, because the panel object is not observed, only
        // the LiveData holders it returns.
        this.mOptionsViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four holder masks, so swapping the panel fetches and registers every
            // holder again on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 expanded,
        // 1 expand command, 2 background, 3 expand button.
        switch (localFieldId) {
            case 0 :
                return onChangeExpandedLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeExpandCommandLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeBackgroundLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeExpandButtonLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpandedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ExpandedLiveData, int fieldId) {
        // Only a BR._all report marks the holder dirty; any other field id returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpandCommandLiveData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ExpandCommandLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundLiveData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> BackgroundLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpandButtonLiveData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> ExpandButtonLiveData, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive during this pass set bits for the
            // next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> optionsViewModelExpandButtonLiveData = null;
        int optionsViewModelExpandedLiveDataInt = 0;
        OptionsPanelFragment2 optionsViewModel = this.mOptionsViewModel;
        com.garmin.android.lib.userinterface.ImageView optionsViewModelExpandButtonLiveDataImageView = null;
        com.garmin.android.lib.userinterface.VMCommandIntf optionsViewModelExpandCommandLiveDataVMCommandIntf = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> optionsViewModelExpandCommandLiveData = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> optionsViewModelBackgroundLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> optionsViewModelExpandedLiveData = null;
        com.garmin.android.lib.userinterface.View optionsViewModelBackgroundLiveDataViewContent0 = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: the expanded holder posts a value, so onFieldChange(0, ...) sets 0x1 and
            // the snapshot is 0x1. Only 0x31 contains that bit, so only this block and the
            // optionsList visibility update run.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (optionsViewModel != null) {
                        optionsViewModelExpandedLiveData = optionsViewModel.getExpandedLiveData();
                    }
                    // Registering slot 0 on every pass keeps the observer on whichever holder the
                    // current panel returns, for example after a panel swap. With no panel, null
                    // is passed here.
                    updateLiveDataRegistration(0, optionsViewModelExpandedLiveData);


                    // a missing value unboxes to 0
                    optionsViewModelExpandedLiveDataInt = ViewDataBinding.safeUnbox(optionsViewModelExpandedLiveData != null ? optionsViewModelExpandedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (optionsViewModel != null) {
                        optionsViewModelExpandCommandLiveData = optionsViewModel.getExpandCommandLiveData();
                    }
                    // Same pattern for slot 1: the holder for the expand command is fetched,
                    // registered and read only when 0x2, 0x10 or 0x20 is set.
                    updateLiveDataRegistration(1, optionsViewModelExpandCommandLiveData);


                    if (optionsViewModelExpandCommandLiveData != null) {
                        optionsViewModelExpandCommandLiveDataVMCommandIntf = optionsViewModelExpandCommandLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (optionsViewModel != null) {
                        optionsViewModelBackgroundLiveData = optionsViewModel.getBackgroundLiveData();
                    }
                    // Slot 2 tracks the background holder. Its value reaches contentFrame, not the
                    // root layout.
                    updateLiveDataRegistration(2, optionsViewModelBackgroundLiveData);


                    if (optionsViewModelBackgroundLiveData != null) {
                        optionsViewModelBackgroundLiveDataViewContent0 = optionsViewModelBackgroundLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (optionsViewModel != null) {
                        optionsViewModelExpandButtonLiveData = optionsViewModel.getExpandButtonLiveData();
                    }
                    // Slot 3 tracks the image for the expand button. A null holder leaves the
                    // image value null.
                    updateLiveDataRegistration(3, optionsViewModelExpandButtonLiveData);


                    if (optionsViewModelExpandButtonLiveData != null) {
                        optionsViewModelExpandButtonLiveDataImageView = optionsViewModelExpandButtonLiveData.getValue();
                    }
            }
        }
        // optionsImage receives both an image and a command, each under its own bit, so an image
        // change does not rebind the command.
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBinder.bindImageView(this.optionsImage, optionsViewModelExpandButtonLiveDataImageView);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CommandBindingAdapters.bindCommand(this.optionsImage, optionsViewModelExpandCommandLiveDataVMCommandIntf);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The unboxed Integer is used directly as a View visibility. Its default of 0 equals
            // View.VISIBLE.
            this.optionsList.setVisibility(optionsViewModelExpandedLiveDataInt);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // With no panel or an empty holder, ViewBinder receives null for the frame.
            ViewBinder.bindView(this.contentFrame, optionsViewModelBackgroundLiveDataViewContent0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
