/*
 * Binds the consent settings screen's views to a ConsentSettingsVM. Eleven LiveData properties of
 * the view model are observed under local field ids 0 to 10, and a change to any of them sets bit
 * 1<<id in mDirtyFlags; bit 11 marks a new view model and bit 12 a full refresh. requestRebind
 * leads to executeBindings, which takes a snapshot of the flags and clears them under the object
 * lock. It then re-reads and re-registers only the LiveData whose bit, bit 11 or bit 12 is set,
 * and passes the values to the views through the UI element and command adapters. Three click
 * listeners made in the constructor call back into _internalCallbackOnClick, which uses their
 * source id to call the view model's back, cancel or privacy-policy handler.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the three button callbacks share one dispatch
 * method, keyed by an integer source id.
 */
public class FragmentConsentSettingsBindingImpl extends FragmentConsentSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two guideline ids to binding slots 10 and 11, so that mapBindings puts these
        // id-only views in the array handed to the super constructor; executeBindings never writes
        // to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consentStartGuideline, 10);
        sViewsWithIds.put(R.id.consentEndGuideline, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentConsentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 12 slots (indices 0 to
        // 11): slot 0 is the root ConstraintLayout and slots 10 and 11 are the guidelines listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentConsentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to super is the count of local observable fields, which matches
        // localFieldId cases 0 to 10 in onFieldChange and the registration slots used in
        // executeBindings.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[9]
            );
        // Clears the layout tags that mapBindings used to find each bound view; the two guidelines
        // are not touched here.
        this.cancelButton.setTag(null);
        this.consentBackButton.setTag(null);
        this.consentDescTextView.setTag(null);
        this.consentInfoTextView.setTag(null);
        this.consentPermissionSetButton.setTag(null);
        this.consentTitleTextView.setTag(null);
        this.consentToolbar.setTag(null);
        this.consentToolbarTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyPolicyButton.setTag(null);
        // Records this binding on the root view so that later binding lookups on that view return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 3);
        // Source ids are 1 for back, 2 for cancel and 3 for privacy policy (mCallback21 above).
        // They must match the cases in _internalCallbackOnClick and the listener assignments in
        // executeBindings.
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        // Sets bit 12 so that the first executeBindings pass assigns the listeners and reads every
        // property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x1000 replaces any pending bits. Bit 12 is part of
                // every property mask (for example 0x1000 & 0x1801 != 0), so it alone triggers
                // every read, and it is the only bit that assigns the click listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any recorded change has not yet been consumed by executeBindings;
            // mDirtyFlags starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 103, the viewModel variable, is accepted; any other id returns false
        // and leaves the binding unchanged.
        if (103 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.settings.ConsentSettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garmin.android.apps.gecko.settings.ConsentSettingsVM ViewModel) {
        // Bit 11 is part of every per-property mask (0x800 & 0x1a00 = 0x800), so the next pass
        // re-reads all eleven LiveData from the new model, or registers null for each when the
        // model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the viewModel variable changed before the rebind is
        // requested.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each slot maps to
        // flag bit 1<<id. A true return means a rebind is needed, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeViewModelPrivacyPolicyButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 2 :
                return onChangeViewModelBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 3 :
                return onChangeViewModelPermissionsButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeViewModelBackButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 5 :
                return onChangeViewModelNavBarTitle((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 6 :
                return onChangeViewModelCancelButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 7 :
                return onChangeViewModelNavBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 8 :
                return onChangeViewModelHeaderLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 9 :
                return onChangeViewModelPermissionsButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 10 :
                return onChangeViewModelInfo2Label((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelInfoLabel, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above, for bit 1 (0x2); the handlers below continue with one bit
     * each up to 0x400.
     */
    private boolean onChangeViewModelPrivacyPolicyButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelPrivacyPolicyButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissionsButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ViewModelPermissionsButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavBarTitle(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelNavBarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelCancelButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelNavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelHeaderLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissionsButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelPermissionsButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) is the highest bit set by a LiveData change; bits 11 and 12 come only from
     * setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelInfo2Label(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelInfo2Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass and is not erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so every property in this pass comes from the same model even if
        // setViewModel runs at the same time.
        com.garmin.android.apps.gecko.settings.ConsentSettingsVM viewModel = mViewModel;
        // Each property has a LiveData local and a value local. Both stay null when the view model
        // or the LiveData is null, and the adapters then receive null.
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelInfoLabelGetValue = null;
        com.garmin.android.lib.userinterface.Label viewModelInfoLabelValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelPrivacyPolicyButtonGetValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelPrivacyPolicyButtonValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelBackgroundGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelBackgroundValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelPermissionsButtonClickedCommandGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelPermissionsButtonClickedCommandValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelBackButtonGetValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelBackButtonValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelNavBarTitleGetValue = null;
        com.garmin.android.lib.userinterface.Label viewModelNavBarTitleValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelCancelButtonGetValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelCancelButtonValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelNavBarGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelNavBarValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelHeaderLabelGetValue = null;
        com.garmin.android.lib.userinterface.Label viewModelHeaderLabelValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelPermissionsButtonGetValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelPermissionsButtonValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelInfo2LabelGetValue = null;
        com.garmin.android.lib.userinterface.Label viewModelInfo2LabelValue = null;

        // 0x1fff covers bits 0 to 12; when none is set, no property is read and only the listener
        // check below is evaluated.
        if (((dirtyFlags & 0x1fffL) != 0)) {


            // The mask is the property's own bit plus bits 11 and 12: 0x1801 = 0x1000 | 0x800 |
            // 0x1. For example, dirtyFlags 0x1 runs only this read and the consentDescTextView
            // update below.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.infoLabel
                    viewModelInfoLabelGetValue = viewModel.getInfoLabel();
                }
                // Moves slot 0's observer to the LiveData just read, or drops it when the value is
                // null, so that after a view model swap the old model's LiveData is no longer
                // observed.
                updateLiveDataRegistration(0, viewModelInfoLabelGetValue);


                // getValue can be null when nothing has been set yet; the adapter then receives
                // null.
                if (viewModelInfoLabelGetValue != null) {
                    // read viewModel.infoLabel.getValue()
                    viewModelInfoLabelValue = viewModelInfoLabelGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.privacyPolicyButton
                    viewModelPrivacyPolicyButtonGetValue = viewModel.getPrivacyPolicyButton();
                }
                updateLiveDataRegistration(1, viewModelPrivacyPolicyButtonGetValue);


                if (viewModelPrivacyPolicyButtonGetValue != null) {
                    // read viewModel.privacyPolicyButton.getValue()
                    viewModelPrivacyPolicyButtonValue = viewModelPrivacyPolicyButtonGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackgroundGetValue = viewModel.getBackground();
                }
                updateLiveDataRegistration(2, viewModelBackgroundGetValue);


                if (viewModelBackgroundGetValue != null) {
                    // read viewModel.background.getValue()
                    viewModelBackgroundValue = viewModelBackgroundGetValue.getValue();
                }
            }
            // The command is read like the other properties, but it is later given to the
            // permissions button as its click action, which is why that button has no mCallback
            // listener.
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.permissionsButtonClickedCommand
                    viewModelPermissionsButtonClickedCommandGetValue = viewModel.getPermissionsButtonClickedCommand();
                }
                updateLiveDataRegistration(3, viewModelPermissionsButtonClickedCommandGetValue);


                if (viewModelPermissionsButtonClickedCommandGetValue != null) {
                    // read viewModel.permissionsButtonClickedCommand.getValue()
                    viewModelPermissionsButtonClickedCommandValue = viewModelPermissionsButtonClickedCommandGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backButton
                    viewModelBackButtonGetValue = viewModel.getBackButton();
                }
                updateLiveDataRegistration(4, viewModelBackButtonGetValue);


                if (viewModelBackButtonGetValue != null) {
                    // read viewModel.backButton.getValue()
                    viewModelBackButtonValue = viewModelBackButtonGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.navBarTitle
                    viewModelNavBarTitleGetValue = viewModel.getNavBarTitle();
                }
                updateLiveDataRegistration(5, viewModelNavBarTitleGetValue);


                if (viewModelNavBarTitleGetValue != null) {
                    // read viewModel.navBarTitle.getValue()
                    viewModelNavBarTitleValue = viewModelNavBarTitleGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cancelButton
                    viewModelCancelButtonGetValue = viewModel.getCancelButton();
                }
                updateLiveDataRegistration(6, viewModelCancelButtonGetValue);


                if (viewModelCancelButtonGetValue != null) {
                    // read viewModel.cancelButton.getValue()
                    viewModelCancelButtonValue = viewModelCancelButtonGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.navBar
                    viewModelNavBarGetValue = viewModel.getNavBar();
                }
                updateLiveDataRegistration(7, viewModelNavBarGetValue);


                if (viewModelNavBarGetValue != null) {
                    // read viewModel.navBar.getValue()
                    viewModelNavBarValue = viewModelNavBarGetValue.getValue();
                }
            }
            // 0x1900 = 0x1000 | 0x800 | 0x100; bit 8 belongs to headerLabel.
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerLabel
                    viewModelHeaderLabelGetValue = viewModel.getHeaderLabel();
                }
                updateLiveDataRegistration(8, viewModelHeaderLabelGetValue);


                if (viewModelHeaderLabelGetValue != null) {
                    // read viewModel.headerLabel.getValue()
                    viewModelHeaderLabelValue = viewModelHeaderLabelGetValue.getValue();
                }
            }
            // 0x1a00 = 0x1000 | 0x800 | 0x200; bit 9 belongs to permissionsButton.
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.permissionsButton
                    viewModelPermissionsButtonGetValue = viewModel.getPermissionsButton();
                }
                updateLiveDataRegistration(9, viewModelPermissionsButtonGetValue);


                if (viewModelPermissionsButtonGetValue != null) {
                    // read viewModel.permissionsButton.getValue()
                    viewModelPermissionsButtonValue = viewModelPermissionsButtonGetValue.getValue();
                }
            }
            // 0x1c00 = 0x1000 | 0x800 | 0x400; bit 10 belongs to info2Label.
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.info2Label
                    viewModelInfo2LabelGetValue = viewModel.getInfo2Label();
                }
                updateLiveDataRegistration(10, viewModelInfo2LabelGetValue);


                if (viewModelInfo2LabelGetValue != null) {
                    // read viewModel.info2Label.getValue()
                    viewModelInfo2LabelValue = viewModelInfo2LabelGetValue.getValue();
                }
            }
        }
        // The listeners are fixed objects that do not depend on the model, so they are set only on
        // a full refresh; setViewModel alone does not reassign them.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.cancelButton.setOnClickListener(mCallback20);
            this.consentBackButton.setOnClickListener(mCallback19);
            this.privacyPolicyButton.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Each view update uses the same mask as its read block, so the value local was filled
            // in this pass before it is used.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.cancelButton, viewModelCancelButtonValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.consentBackButton, viewModelBackButtonValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.consentDescTextView, viewModelInfoLabelValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.consentInfoTextView, viewModelInfo2LabelValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // consentPermissionSetButton has two independent bindings: its click command follows
            // bit 3 and its button content follows bit 9.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.consentPermissionSetButton, viewModelPermissionsButtonClickedCommandValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.consentPermissionSetButton, viewModelPermissionsButtonValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.consentTitleTextView, viewModelHeaderLabelValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The toolbar gets the navBar View element, and the root layout below gets the
            // background element.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.consentToolbar, viewModelNavBarValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.consentToolbarTitle, viewModelNavBarTitleValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, viewModelBackgroundValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.privacyPolicyButton, viewModelPrivacyPolicyButtonValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garmin.android.apps.gecko.settings.ConsentSettingsVM viewModel = mViewModel;



        // sourceId is the integer given to each OnClickListener in the constructor; an unknown id
        // does nothing.
        switch(sourceId) {
            case 3: {
                // When no view model is set, a click is ignored; the check uses the local copy
                // taken at entry, so the same reference is tested and called.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrivacyPolicyClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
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
        flag 0 (0x1L): viewModel.infoLabel
        flag 1 (0x2L): viewModel.privacyPolicyButton
        flag 2 (0x4L): viewModel.background
        flag 3 (0x8L): viewModel.permissionsButtonClickedCommand
        flag 4 (0x10L): viewModel.backButton
        flag 5 (0x20L): viewModel.navBarTitle
        flag 6 (0x40L): viewModel.cancelButton
        flag 7 (0x80L): viewModel.navBar
        flag 8 (0x100L): viewModel.headerLabel
        flag 9 (0x200L): viewModel.permissionsButton
        flag 10 (0x400L): viewModel.info2Label
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
