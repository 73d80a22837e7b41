/*
 * Binds a GetSmartphoneLinkViewModel to a screen with a toolbar, a device image, two buttons, two
 * labels and a root layout, using eight MutableLiveData properties of the view model. A long dirty
 * mask under the object's lock records what changed. The onFieldChange handlers each set one bit
 * for their LiveData, setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings then
 * takes and clears the mask, re-reads only the affected properties, re-registers their LiveData
 * observers and pushes the values through UiElementDataBindingAdapters. Clicks on the two buttons
 * arrive through OnClickListener objects carrying source ids 1 and 2, and _internalCallbackOnClick
 * forwards them to whichever view model is current at click time.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class ActivityGetSmartphoneLinkBindingImpl extends ActivityGetSmartphoneLinkBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings is handed null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines have no binding expressions, so their ids are mapped here to slots 7
        // and 8 of the bindings array; without this, mapBindings would not place them and the
        // casts in the constructor would get null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.getSplStartGuideline, 7);
        sViewsWithIds.put(R.id.getSplEndGuideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built in the constructor with source id 2 and attached to the back button; mCallback53 uses
     * id 1 and is attached to the get-link button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ActivityGetSmartphoneLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-slot array (indices 0 to 8);
        // the indices must match sViewsWithIds and the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGetSmartphoneLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData slots; it matches localFieldId 0 to 7 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find these views while mapping, since the views are
        // now held directly in fields.
        this.getSmartphoneLink.setTag(null);
        this.getSplBackButton.setTag(null);
        this.getSplDeviceImageView.setTag(null);
        this.getSplToolbar.setTag(null);
        this.getSplToolbarTitleTextView.setTag(null);
        this.getSplUseSplTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding so later lookups of a binding from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback54 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, because the first executeBindings pass attaches them to
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x200 rather than ORing it in; no pending change is lost, because every mask
        // tested in executeBindings (0x301 up to 0x380, 0x200 and 0x3ff) includes bit 0x200. For
        // example, 0x200 & 0x301 is non-zero, so the toolbar is re-read.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations made
        // before the frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the id this binding uses for the viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller that the variable
        // was not accepted.
        if (103 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.onboarding.GetSmartphoneLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garmin.android.apps.gecko.onboarding.GetSmartphoneLinkViewModel ViewModel) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every per-property mask, so swapping the view model re-reads
            // all eight LiveData and moves each observer to the new instance.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A handler returns true
        // only for BR._all, which is how LiveData changes arrive; any other slot or field id
        // returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 2 :
                return onChangeViewModelBackButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 3 :
                return onChangeViewModelUsageLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 4 :
                return onChangeViewModelImageBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 5 :
                return onChangeViewModelGetSplButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 6 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 7 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler like this one ORs its single bit into the mask under the lock, so several
     * changes that arrive before the next pass merge into one rebind.
     */
    private boolean onChangeViewModelToolbar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsageLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelUsageLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelImageBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSplButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelGetSplButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelToolbarGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> viewModelImageGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelBackgroundColorGetValue = null;
        com.garmin.android.lib.userinterface.ImageView viewModelImageGetValue1 = null;
        // mViewModel is read once into a local, so every read in this pass uses the same instance
        // even if setViewModel runs meanwhile.
        com.garmin.android.apps.gecko.onboarding.GetSmartphoneLinkViewModel viewModel = mViewModel;
        com.garmin.android.lib.userinterface.View viewModelToolbarGetValue1 = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelImageBackgroundGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelImageBackgroundGetValue1 = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelToolbarTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> viewModelGetSplButtonGetValue = null;
        com.garmin.android.lib.userinterface.Label viewModelToolbarTitleGetValue1 = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelUsageLabelGetValue = null;
        com.garmin.android.lib.userinterface.Label viewModelUsageLabelGetValue1 = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> viewModelBackButtonGetValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelGetSplButtonGetValue1 = null;
        com.garmin.android.lib.userinterface.TextButton viewModelBackButtonGetValue1 = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelBackgroundColorGetValue1 = null;

        // 0x3ff covers bits 0 to 9; if none of them is set, no property is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a toolbar change sets 0x1; 0x1 & 0x301 is non-zero, so only this block
            // runs, while 0x1 & 0x302 is zero and the image is skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.toolbar
                    viewModelToolbarGetValue = (viewModel != null) ? viewModel.getToolbar() : null;
                    // Points slot 0's observer at the LiveData now found on the view model, or
                    // drops it when that is null, so after a view-model swap the old instance is
                    // no longer observed.
                    updateLiveDataRegistration(0, viewModelToolbarGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    // With a null view model or a null LiveData the value stays null, and the
                    // adapter below is still called, with null.
                    if(viewModelToolbarGetValue != null) {
                            // read viewModel.toolbar.getValue()
                            viewModelToolbarGetValue1 = viewModelToolbarGetValue.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    // read viewModel.image
                    viewModelImageGetValue = (viewModel != null) ? viewModel.getImage() : null;
                    updateLiveDataRegistration(1, viewModelImageGetValue);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelImageGetValue != null) {
                            // read viewModel.image.getValue()
                            viewModelImageGetValue1 = viewModelImageGetValue.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel.backButton
                    viewModelBackButtonGetValue = (viewModel != null) ? viewModel.getBackButton() : null;
                    updateLiveDataRegistration(2, viewModelBackButtonGetValue);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelBackButtonGetValue != null) {
                            // read viewModel.backButton.getValue()
                            viewModelBackButtonGetValue1 = viewModelBackButtonGetValue.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel.usageLabel
                    viewModelUsageLabelGetValue = (viewModel != null) ? viewModel.getUsageLabel() : null;
                    updateLiveDataRegistration(3, viewModelUsageLabelGetValue);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelUsageLabelGetValue != null) {
                            // read viewModel.usageLabel.getValue()
                            viewModelUsageLabelGetValue1 = viewModelUsageLabelGetValue.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel.imageBackground
                    viewModelImageBackgroundGetValue = (viewModel != null) ? viewModel.getImageBackground() : null;
                    updateLiveDataRegistration(4, viewModelImageBackgroundGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelImageBackgroundGetValue != null) {
                            // read viewModel.imageBackground.getValue()
                            viewModelImageBackgroundGetValue1 = viewModelImageBackgroundGetValue.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.getSplButton
                    viewModelGetSplButtonGetValue = (viewModel != null) ? viewModel.getGetSplButton() : null;
                    updateLiveDataRegistration(5, viewModelGetSplButtonGetValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelGetSplButtonGetValue != null) {
                            // read viewModel.getSplButton.getValue()
                            viewModelGetSplButtonGetValue1 = viewModelGetSplButtonGetValue.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitleGetValue = (viewModel != null) ? viewModel.getToolbarTitle() : null;
                    updateLiveDataRegistration(6, viewModelToolbarTitleGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelToolbarTitleGetValue != null) {
                            // read viewModel.toolbarTitle.getValue()
                            viewModelToolbarTitleGetValue1 = viewModelToolbarTitleGetValue.getValue();
                    }
                }
            }
            // Here the names are swapped: viewModelBackgroundColorGetValue1 holds the LiveData and
            // viewModelBackgroundColorGetValue holds its value.
            if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColorGetValue1 = (viewModel != null) ? viewModel.getBackgroundColor() : null;
                    updateLiveDataRegistration(7, viewModelBackgroundColorGetValue1);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelBackgroundColorGetValue1 != null) {
                            // read viewModel.backgroundColor.getValue()
                            viewModelBackgroundColorGetValue = viewModelBackgroundColorGetValue1.getValue();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are set only when bit 0x200 is present, that is on the first pass or after
            // invalidateAll; a view-model swap does not need them set again, because the callbacks
            // read mViewModel when clicked.
            this.getSmartphoneLink.setOnClickListener(mCallback53);
            this.getSplBackButton.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Runs when getSplButton changed (0x20), the view model changed (0x100) or everything
            // was invalidated (0x200).
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.getSmartphoneLink, viewModelGetSplButtonGetValue1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.getSplBackButton, viewModelBackButtonGetValue1);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The device image takes two adapters, setImageView for image and setView for
            // imageBackground, each gated by its own bit; on a full pass both run, in this order.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.getSplDeviceImageView, viewModelImageGetValue1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.getSplDeviceImageView, viewModelImageBackgroundGetValue1);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.getSplToolbar, viewModelToolbarGetValue1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.getSplToolbarTitleTextView, viewModelToolbarTitleGetValue1);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.getSplUseSplTextView, viewModelUsageLabelGetValue1);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The root layout gets backgroundColor through setView, gated by bits 0x80, 0x100 and
            // 0x200.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, viewModelBackgroundColorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garmin.android.apps.gecko.onboarding.GetSmartphoneLinkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor: 2 from the back
        // button, 1 from the get-link button. A click made while no view model is set is ignored,
        // and any other id does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGetSplClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbar
        flag 1 (0x2L): viewModel.image
        flag 2 (0x4L): viewModel.backButton
        flag 3 (0x8L): viewModel.usageLabel
        flag 4 (0x10L): viewModel.imageBackground
        flag 5 (0x20L): viewModel.getSplButton
        flag 6 (0x40L): viewModel.toolbarTitle
        flag 7 (0x80L): viewModel.backgroundColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
