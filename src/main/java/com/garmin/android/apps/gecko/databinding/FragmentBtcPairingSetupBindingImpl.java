/*
 * Binds a BtcPairingViewModel to the views of a pairing setup screen. Ten LiveData properties of
 * the view model each drive one UiElementDataBindingAdapters call, and the help and cancel buttons
 * pass clicks back to the view model. A long bitmask, mDirtyFlags, records what needs refreshing:
 * bits 0 to 9 mark one LiveData each, bit 10 a new view model and bit 11 a full invalidation.
 * LiveData notifications and setViewModel only set bits and request a rebind. executeBindings
 * later takes and clears the mask under the object lock, re-reads and re-registers each affected
 * LiveData, and pushes its current value into the views.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class FragmentBtcPairingSetupBindingImpl extends FragmentBtcPairingSetupBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so null goes to mapBindings.
        sIncludes = null;
        // Lists the views that carry no binding expression (guidelines, barrier, placeholder) and
        // places them in slots 9 to 12 of the 13-slot bindings array. The views with expressions
        // take slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btcPairingStartGuideline, 9);
        sViewsWithIds.put(R.id.btcPairingEndGuideline, 10);
        sViewsWithIds.put(R.id.btcPairingBarrier, 11);
        sViewsWithIds.put(R.id.dummyPlaceholder, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener mHelpCallback;
    @NonNull
    private final android.view.View.OnClickListener mCancelCallback;

    /**
     * mapBindings walks the root view once and fills a 13-slot array; the private constructor
     * below unpacks it into typed fields.
     */
    public FragmentBtcPairingSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBtcPairingSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local observable fields, which matches the registration ids 0 to
        // 9 used by executeBindings and onFieldChange. Each slot is cast to the view type the base
        // class expects, so a layout whose view types differed would fail here with
        // ClassCastException.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Space) bindings[12]
            );
        // Once mapBindings has located the bound views, their tags are cleared, and setRootTag
        // then ties the root view to this binding.
        this.btcPairingCancelButton.setTag(null);
        this.btcPairingDescTextView.setTag(null);
        this.btcPairingHelpButton.setTag(null);
        this.btcPairingImageView.setTag(null);
        this.btcPairingLookingTextView.setTag(null);
        this.btcPairingProgressBar.setTag(null);
        this.btcPairingToolbar.setTag(null);
        this.btcPairingToolbarTitleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mHelpCallback = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // Each generated OnClickListener holds its source id (1 for help, 2 for cancel) and calls
        // back into _internalCallbackOnClick with that id.
        mCancelCallback = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 2);
        // The first bind runs with bit 11 set, and every mask in executeBindings includes that
        // bit. So the first pass fills every view and attaches both click listeners.
        invalidateAll();
    }

    /**
     * The mask is assigned here rather than ORed, because bit 11 alone already selects every group
     * in executeBindings and any other pending bits would add nothing. requestRebind then
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change notification or
     * setViewModel and the next executeBindings that zeroes the mask.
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
     * Only variable id 103 is accepted, the same id that setViewModel announces through
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value of the wrong
     * type for id 103 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.onboarding.BtcPairingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 10 is part of every group mask, so a new view model, or null, makes the next pass
     * re-read and re-register all ten LiveData. With null, every value reaches the adapters as
     * null. The click listeners are not re-attached, because they read mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable com.garmin.android.apps.gecko.onboarding.BtcPairingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId reports a change. The id picks the
     * handler whose bit matches the registration order in executeBindings, and an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLookingLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeViewModelToolbar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 2 :
                return onChangeViewModelImage((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 3 :
                return onChangeViewModelHelpButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 4 :
                return onChangeViewModelImageBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 5 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 7 :
                return onChangeViewModelCancelButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 8 :
                return onChangeViewModelProgressBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 9 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only when fieldId is BR._all, and returning true lets the base
     * class schedule a rebind. Any other field id is ignored and leaves the mask unchanged.
     */
    private boolean onChangeViewModelLookingLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelLookingLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelHelpButton, int fieldId) {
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
    /**
     * Worked case: a new toolbar title sets 0x20. In executeBindings, 0x20 & 0xc20 is nonzero,
     * while for example 0x20 & 0xc01 is zero, so only the toolbar title is re-read and relabelled.
     */
    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelCancelButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> ViewModelProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied to a local and the field zeroed inside the lock. A change that
        // arrives during this pass then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every group in this pass works on the same view model even
        // if setViewModel runs meanwhile.
        com.garmin.android.apps.gecko.onboarding.BtcPairingViewModel viewModel = mViewModel;
        // All locals start null. A group that is skipped leaves its value null, but its write
        // below is then skipped too, since it uses the same mask.
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelLookingLabel = null;
        com.garmin.android.lib.userinterface.TextButton viewModelHelpButtonGetValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelCancelButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelBackgroundColor = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> viewModelImage = null;
        com.garmin.android.lib.userinterface.View viewModelToolbarGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelBackgroundColorGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> viewModelCancelButton = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> viewModelHelpButton = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelDescription = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> viewModelProgressBar = null;
        com.garmin.android.lib.userinterface.ProgressBar viewModelProgressBarGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelImageBackground = null;
        com.garmin.android.lib.userinterface.ImageView viewModelImageGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelToolbar = null;
        com.garmin.android.lib.userinterface.Label viewModelDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelToolbarTitle = null;
        com.garmin.android.lib.userinterface.Label viewModelLookingLabelGetValue = null;
        com.garmin.android.lib.userinterface.Label viewModelToolbarTitleGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelImageBackgroundGetValue = null;

        // 0xfff covers all twelve bits. With no bit set, nothing is read here and every write
        // below is skipped as well.
        if (((dirtyFlags & 0xfffL) != 0)) {


            // Each mask is the group's own bit plus 0xc00 (bits 10 and 11); for example, 0xc01 =
            // 0x800 | 0x400 | 0x1. A group therefore reruns when its LiveData changed, when the
            // view model was replaced, or after invalidateAll.
            if (((dirtyFlags & 0xc01L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.lookingLabel
                        viewModelLookingLabel = viewModel.getLookingLabel();
                    }
                    // Registering under the same local id moves observation to the LiveData of the
                    // current view model in place of the previous one. Passing null when there is
                    // no view model leaves nothing observed under that id.
                    updateLiveDataRegistration(0, viewModelLookingLabel);


                    // getValue may still be null if the LiveData holds no value yet, and that null
                    // is passed to the adapter as is.
                    if (viewModelLookingLabel != null) {
                        // read viewModel.lookingLabel.getValue()
                        viewModelLookingLabelGetValue = viewModelLookingLabel.getValue();
                    }
            }
            if (((dirtyFlags & 0xc02L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.toolbar
                        viewModelToolbar = viewModel.getToolbar();
                    }
                    updateLiveDataRegistration(1, viewModelToolbar);


                    if (viewModelToolbar != null) {
                        // read viewModel.toolbar.getValue()
                        viewModelToolbarGetValue = viewModelToolbar.getValue();
                    }
            }
            if (((dirtyFlags & 0xc04L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateLiveDataRegistration(2, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.getValue()
                        viewModelImageGetValue = viewModelImage.getValue();
                    }
            }
            if (((dirtyFlags & 0xc08L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.helpButton
                        viewModelHelpButton = viewModel.getHelpButton();
                    }
                    updateLiveDataRegistration(3, viewModelHelpButton);


                    if (viewModelHelpButton != null) {
                        // read viewModel.helpButton.getValue()
                        viewModelHelpButtonGetValue = viewModelHelpButton.getValue();
                    }
            }
            if (((dirtyFlags & 0xc10L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.imageBackground
                        viewModelImageBackground = viewModel.getImageBackground();
                    }
                    updateLiveDataRegistration(4, viewModelImageBackground);


                    if (viewModelImageBackground != null) {
                        // read viewModel.imageBackground.getValue()
                        viewModelImageBackgroundGetValue = viewModelImageBackground.getValue();
                    }
            }
            if (((dirtyFlags & 0xc20L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                    updateLiveDataRegistration(5, viewModelToolbarTitle);


                    if (viewModelToolbarTitle != null) {
                        // read viewModel.toolbarTitle.getValue()
                        viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
                    }
            }
            if (((dirtyFlags & 0xc40L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(6, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if (((dirtyFlags & 0xc80L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.cancelButton
                        viewModelCancelButton = viewModel.getCancelButton();
                    }
                    updateLiveDataRegistration(7, viewModelCancelButton);


                    if (viewModelCancelButton != null) {
                        // read viewModel.cancelButton.getValue()
                        viewModelCancelButtonGetValue = viewModelCancelButton.getValue();
                    }
            }
            // Bit 8 is 0x100, so together with 0xc00 the mask becomes 0xd00 rather than following
            // the 0xc0N pattern of the lower bits.
            if (((dirtyFlags & 0xd00L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.progressBar
                        viewModelProgressBar = viewModel.getProgressBar();
                    }
                    updateLiveDataRegistration(8, viewModelProgressBar);


                    if (viewModelProgressBar != null) {
                        // read viewModel.progressBar.getValue()
                        viewModelProgressBarGetValue = viewModelProgressBar.getValue();
                    }
            }
            // Likewise, 0x200 | 0xc00 gives 0xe00 for backgroundColor.
            if (((dirtyFlags & 0xe00L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    updateLiveDataRegistration(9, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.getValue()
                        viewModelBackgroundColorGetValue = viewModelBackgroundColor.getValue();
                    }
            }
        }
        // The writes use the same masks as the reads above, so a view is touched only when its
        // value was just read in this pass.
        if ((dirtyFlags & 0xc80L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.btcPairingCancelButton, viewModelCancelButtonGetValue);
        }
        // Only bit 11 attaches the listeners, which happens after invalidateAll. A view model
        // change needs no re-attach, since the callbacks look up mViewModel on each click.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btcPairingCancelButton.setOnClickListener(mCancelCallback);
            this.btcPairingHelpButton.setOnClickListener(mHelpCallback);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.btcPairingDescTextView, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.btcPairingHelpButton, viewModelHelpButtonGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.btcPairingImageView, viewModelImageGetValue);
        }
        // The image view takes two independent values: the image through setImageView above and
        // imageBackground through setView here, each behind its own bit so one can change without
        // the other.
        if ((dirtyFlags & 0xc10L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.btcPairingImageView, viewModelImageBackgroundGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.btcPairingLookingTextView, viewModelLookingLabelGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.btcPairingProgressBar, viewModelProgressBarGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.btcPairingToolbar, viewModelToolbarGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.btcPairingToolbarTitleTextView, viewModelToolbarTitleGetValue);
        }
        // backgroundColor is applied to the root ConstraintLayout, not to a child view.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, viewModelBackgroundColorGetValue);
        }
    }
    /**
     * Receives clicks from the two generated listeners and picks the action by the source id fixed
     * at construction: 1 for help, 2 for cancel. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garmin.android.apps.gecko.onboarding.BtcPairingViewModel viewModel = mViewModel;



                // A click that comes before a view model is set, or after it was set to null, is
                // dropped without effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garmin.android.apps.gecko.onboarding.BtcPairingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lookingLabel
        flag 1 (0x2L): viewModel.toolbar
        flag 2 (0x4L): viewModel.image
        flag 3 (0x8L): viewModel.helpButton
        flag 4 (0x10L): viewModel.imageBackground
        flag 5 (0x20L): viewModel.toolbarTitle
        flag 6 (0x40L): viewModel.description
        flag 7 (0x80L): viewModel.cancelButton
        flag 8 (0x100L): viewModel.progressBar
        flag 9 (0x200L): viewModel.backgroundColor
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
