/*
 * Binds a SmartNotificationsSettingsVM to the settings screen by observing six LiveData values on
 * it and pushing their current values into the toolbar, title, description, back button and root
 * layout through UiElementDataBindingAdapters. Pending work is kept as bits in mDirtyFlags. Bits
 * 0–5 are the LiveData slots, 0x40 a new view model and 0x80 a full invalidation, and each read
 * and update in executeBindings runs when its mask shares a bit with the pending flags.
 * onFieldChange, setViewModel and invalidateAll set bits and lead to a rebind. Back button clicks
 * reach _internalCallbackOnClick, which calls onBackClicked on the current model.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.generated.callback.OnClickListener;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;

public class ActivitySmartNotificationsSettingsBindingImpl extends ActivitySmartNotificationsSettingsBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no binding tag need an id entry, here slots 5, 6 and 7; mapBindings
        // finds slots 0–4 through their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.smart_notif_settings_recycler_view, 5);
        sViewsWithIds.put(R.id.left_guideline, 6);
        sViewsWithIds.put(R.id.right_guideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListener mCallback59;

    public ActivitySmartNotificationsSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots, one more than the highest slot index 7 used by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySmartNotificationsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one observable slot for each LiveData that
        // executeBindings registers under ids 0 to 5; each array index must match the slot the
        // layout tags or sViewsWithIds assign to that view.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags mapBindings used to find these views; the recycler view and
        // guidelines came from the id table and are left alone.
        this.rootLayout.setTag(null);
        this.smartNotifSettingsBackButton.setTag(null);
        this.smartNotifSettingsDescTextView.setTag(null);
        this.smartNotifSettingsToolbar.setTag(null);
        this.smartNotifSettingsToolbarTitleTextView.setTag(null);
        // Associates this binding with the root view so the data binding library can find it from
        // that view again.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        // Sets only 0x80, which every mask in executeBindings contains, so the first pass reads
        // all six LiveData values and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; any dropped bits don't matter because 0x80
                // alone already matches every update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 103, the id setViewModel also reports through notifyPropertyChanged, is
        // accepted, and the value is cast unchecked to the view model type. Any other id returns
        // false so the caller can tell it was not used.
        if (103 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.settings.SmartNotificationsSettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garmin.android.apps.gecko.settings.SmartNotificationsSettingsVM ViewModel) {
        // Sets bit 0x40, which is in all six LiveData masks (0xc4 for the description, for
        // example). The next pass therefore re-reads every LiveData from the new model and moves
        // the observers onto it, but the click listener is not reattached because 0x80 stays
        // clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on the binding itself that the view model property with id 103
        // changed.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids given to updateLiveDataRegistration in
        // executeBindings; returning true lets the base class schedule a rebind, and an unknown id
        // returns false and leaves the views unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3 :
                return onChangeViewModelBackButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 4 :
                return onChangeViewModelDescriptionBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 5 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelToolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty. A new toolbar value sets 0x1, so the next pass
        // matches only the two 0xc1 branches and rereads and reapplies the toolbar alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelToolbarTitle, int fieldId) {
        // Same pattern with bit 0x2, picked up only by the 0xc2 branches for the toolbar title
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelDescription, int fieldId) {
        // Bit 0x4 feeds the 0xc4 branches, which set the description label without touching its
        // background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelDescriptionBackground, int fieldId) {
        // Bit 0x10 feeds the 0xd0 branches, which restyle the description text view without
        // changing its label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelBackgroundColor, int fieldId) {
        // Bit 0x20 feeds the 0xe0 branches, which apply the background value to the root layout.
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
        long dirtyFlags = 0;
        // Takes and clears the pending flags together under the lock, so a change that arrives
        // while the views are being updated sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so that a setViewModel on another thread cannot mix two models
        // within one pass.
        com.garmin.android.apps.gecko.settings.SmartNotificationsSettingsVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelToolbarTitle = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> viewModelBackButton = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelDescription = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelToolbar = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelDescriptionBackground = null;
        com.garmin.android.lib.userinterface.TextButton viewModelBackButtonGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelBackgroundColorGetValue = null;
        com.garmin.android.lib.userinterface.Label viewModelDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelBackgroundColor = null;
        com.garmin.android.lib.userinterface.Label viewModelToolbarTitleGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelToolbarGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelDescriptionBackgroundGetValue = null;

        // 0xff covers all eight flags, and every later mask lies inside it, so with no flags set
        // nothing is read or applied.
        if ((dirtyFlags & 0xffL) != 0) {


            // Matches when the toolbar LiveData changed (0x1), a new model was set (0x40) or
            // everything was invalidated (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbar
                        viewModelToolbar = viewModel.getToolbar();
                    }
                    // Runs even with a null model, in which case the null argument drops the
                    // observer on slot 0 so the old model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelToolbar);


                    // A null LiveData or an unset value leaves the local null, and that null is
                    // passed on to the adapter below.
                    if (viewModelToolbar != null) {
                        // read viewModel.toolbar.getValue()
                        viewModelToolbarGetValue = viewModelToolbar.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                    updateLiveDataRegistration(1, viewModelToolbarTitle);


                    if (viewModelToolbarTitle != null) {
                        // read viewModel.toolbarTitle.getValue()
                        viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backButton
                        viewModelBackButton = viewModel.getBackButton();
                    }
                    updateLiveDataRegistration(3, viewModelBackButton);


                    if (viewModelBackButton != null) {
                        // read viewModel.backButton.getValue()
                        viewModelBackButtonGetValue = viewModelBackButton.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionBackground
                        viewModelDescriptionBackground = viewModel.getDescriptionBackground();
                    }
                    updateLiveDataRegistration(4, viewModelDescriptionBackground);


                    if (viewModelDescriptionBackground != null) {
                        // read viewModel.descriptionBackground.getValue()
                        viewModelDescriptionBackgroundGetValue = viewModelDescriptionBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    updateLiveDataRegistration(5, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.getValue()
                        viewModelBackgroundColorGetValue = viewModelBackgroundColor.getValue();
                    }
            }
        }
        // Each update uses the same mask as the read that produced its value, so a value is
        // applied only when it was freshly read in this pass and the null defaults never overwrite
        // a view.
        if ((dirtyFlags & 0xe0L) != 0) {
            UiElementDataBindingAdapters.setView(this.rootLayout, viewModelBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            UiElementDataBindingAdapters.setTextButton(this.smartNotifSettingsBackButton, viewModelBackButtonGetValue);
        }
        // Attached only when invalidateAll has run, as in the constructor, because the callback
        // looks up mViewModel at click time and needs no reattaching when the model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.smartNotifSettingsBackButton.setOnClickListener(mCallback59);
        }
        // The description text view gets two separate updates, background under 0xd0 and label
        // under 0xc4, so changing one does not reapply the other.
        if ((dirtyFlags & 0xd0L) != 0) {
            UiElementDataBindingAdapters.setView(this.smartNotifSettingsDescTextView, viewModelDescriptionBackgroundGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            UiElementDataBindingAdapters.setLabel(this.smartNotifSettingsDescTextView, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            UiElementDataBindingAdapters.setView(this.smartNotifSettingsToolbar, viewModelToolbarGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            UiElementDataBindingAdapters.setLabel(this.smartNotifSettingsToolbarTitleTextView, viewModelToolbarTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garmin.android.apps.gecko.settings.SmartNotificationsSettingsVM viewModel = mViewModel;


        // A click while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbar
        flag 1 (0x2L): viewModel.toolbarTitle
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.backButton
        flag 4 (0x10L): viewModel.descriptionBackground
        flag 5 (0x20L): viewModel.backgroundColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
