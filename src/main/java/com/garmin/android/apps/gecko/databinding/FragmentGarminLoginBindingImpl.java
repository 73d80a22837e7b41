/*
 * Binds the login layout's views to a LoginWithGarminVM through a long of dirty bits. There is one
 * bit per observed LiveData, one for a replaced view model and one for invalidate all.
 * onFieldChange, setViewModel and invalidateAll only set bits and ask for a rebind.
 * executeBindings later takes a snapshot of the bits, re-reads just the flagged LiveData,
 * re-registers their observers and pushes the values into the views through
 * UiElementDataBindingAdapters, setVisibility and WebView.loadUrl. Clicks on four views pass
 * through OnClickListener objects carrying ids 1 to 4 into _internalCallbackOnClick, which
 * forwards each click to whichever view model is bound at that moment.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * Implements OnClickListener.Listener so that the four click listeners built in the constructor
 * can call back into _internalCallbackOnClick with their own id.
 */
public class FragmentGarminLoginBindingImpl extends FragmentGarminLoginBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout maps no included layouts into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives fixed binding slots to views that are looked up by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two guidelines take the last slots, 12 and 13, of the 14-entry array that
        // mapBindings fills. The constructor reads them back from exactly these indices.
        sViewsWithIds.put(R.id.ssoStartGuideline, 12);
        sViewsWithIds.put(R.id.ssoEndGuideline, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group whose visibility is always set opposite to the web view's in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    /**
     * Built once in the constructor and attached only on a pass where the invalidate-all bit is
     * set. Each one reads the view model at click time, so none needs rebuilding when the view
     * model changes.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback62;
    @NonNull
    private final android.view.View.OnClickListener mCallback63;
    @NonNull
    private final android.view.View.OnClickListener mCallback64;
    @NonNull
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the root and fills a 14-slot array. Guidelines go to slots 12 and 13
     * through sViewsWithIds, and views with bound expressions go to slots 0 to 11.
     */
    public FragmentGarminLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices used in the casts below must match the ones mapBindings assigned. For
     * example, slot 4 is the checkbox, slot 7 the web view and slot 11 the progress bar.
     */
    private FragmentGarminLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of LiveData slots, 0 to 12, that executeBindings registers and
        // onFieldChange switches on.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[7]
            );
        // mapBindings found these views by their layout tags. Once a view is held in a field, its
        // tag is reset to null.
        this.envSelectionCheckbox.setTag(null);
        // Slot 0 is the root ConstraintLayout, which executeBindings gives the backgroundColor
        // value.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.ssoBackButton.setTag(null);
        this.ssoCreateAccountButton.setTag(null);
        this.ssoGarminLogoImageView.setTag(null);
        this.ssoInformationTextView.setTag(null);
        this.ssoProgressBar.setTag(null);
        this.ssoSignInButton.setTag(null);
        this.ssoToolbar.setTag(null);
        this.ssoToolbarTitleTextView.setTag(null);
        this.ssoWebView.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback62 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 2);
        // Ids given here are the ones _internalCallbackOnClick switches on: 1 is the checkbox, 2
        // create account, 3 sign in and 4 back. The assignment to views happens in
        // executeBindings.
        mCallback63 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 4);
        mCallback61 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners exist. It requests the first pass, which reads every
        // LiveData and attaches all four listeners.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the single bit 0x4000. Every per-field mask in
     * executeBindings includes 0x4000, so the next pass re-reads all thirteen values. It is also
     * the only bit that re-attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. This also clears the all-ones initial value of
                // mDirtyFlags, which would otherwise set unmapped bits.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one that only a LiveData change set, counts as a pending binding.
        // The check takes the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 103 is the only variable id this binding accepts, and it is the same id setViewModel reports
     * to notifyPropertyChanged. Any other id returns false, so a caller can tell the variable does
     * not belong to this layout. The cast will throw if a non-view-model object arrives under 103.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.sso.LoginWithGarminVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting bit 0x2000, so a pass that sees the bit also sees the new
     * model. Because 0x2000 is in every per-field mask, the next pass fetches all thirteen
     * LiveData from the new model and moves each observer over to it. Observers of this binding
     * are told through notifyPropertyChanged, and a rebind is then requested.
     */
    @Override
    public void setViewModel(@Nullable com.garmin.android.apps.gecko.sso.LoginWithGarminVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. For
     * example, slot 9 is ssoUrl and slot 12 is backgroundColor. Each handler sets its own dirty
     * bit, and true tells the base class a rebind is needed. Slots outside 0 to 12 return false
     * and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackButtonVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGarminLogo((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 2 :
                return onChangeViewModelCreateAccountButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 3 :
                return onChangeViewModelBackButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 4 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 5 :
                return onChangeViewModelSignInButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 6 :
                return onChangeViewModelEnvironmentCheckbox((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ToggleButton>) object, fieldId);
            case 7 :
                return onChangeViewModelToolbar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 8 :
                return onChangeViewModelInformation((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 9 :
                return onChangeViewModelSsoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSsoVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelProgressBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 12 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with fieldId BR._all. Any other field id is ignored and
     * returns false. Every handler below has this shape and differs only in the bit it sets, which
     * is the bit named in the flag mapping at the end of the class.
     */
    private boolean onChangeViewModelBackButtonVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelBackButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGarminLogo(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> ViewModelGarminLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateAccountButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelCreateAccountButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> ViewModelBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignInButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelSignInButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnvironmentCheckbox(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ToggleButton> ViewModelEnvironmentCheckbox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInformation(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 makes the next pass re-read the URL and call loadUrl again, and touches no other
     * view.
     */
    private boolean onChangeViewModelSsoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSsoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives two views at once on the next pass: the group and the web view.
     */
    private boolean onChangeViewModelSsoVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSsoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> ViewModelProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBackButtonVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelBackButtonVisibility = null;
        com.garmin.android.lib.userinterface.ImageView viewModelGarminLogoImage = null;
        com.garmin.android.apps.gecko.sso.LoginWithGarminVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> viewModelGarminLogo = null;
        com.garmin.android.lib.userinterface.TextButton viewModelCreateAccountButtonValue = null;
        java.lang.Boolean viewModelSsoVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> viewModelBackButton = null;
        com.garmin.android.lib.userinterface.IconTextButton viewModelBackButtonValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> viewModelProgressBar = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelToolbarTitle = null;
        com.garmin.android.lib.userinterface.TextButton viewModelSignInButtonValue = null;
        com.garmin.android.lib.userinterface.ToggleButton viewModelEnvironmentCheckboxValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelToolbar = null;
        com.garmin.android.lib.userinterface.View viewModelToolbarValue = null;
        com.garmin.android.lib.userinterface.Label viewModelInformationValue = null;
        com.garmin.android.lib.userinterface.View viewModelBackgroundColorValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSsoUrl = null;
        java.lang.String viewModelSsoUrlValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> viewModelSignInButton = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> viewModelCreateAccountButton = null;
        java.lang.Boolean viewModelBackButtonVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBackButtonVisibilityGetValue = false;
        com.garmin.android.lib.userinterface.Label viewModelToolbarTitleValue = null;
        int viewModelSsoVisibilityViewGONEViewVISIBLE = 0;
        com.garmin.android.lib.userinterface.ProgressBar viewModelProgressBarValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ToggleButton> viewModelEnvironmentCheckbox = null;
        int viewModelSsoVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelBackgroundColor = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelInformation = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSsoVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSsoVisibilityGetValue = false;

        // 0x7fff covers bits 0 to 14, every bit a writer can set. With none of them set, no
        // LiveData is read and the apply steps below also find their masks empty.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: a change to backButtonVisibility alone leaves dirtyFlags at 0x1. Since 0x1
            // & 0x6001 is not zero, only this block and the back-button visibility step run, and
            // the other twelve values stay untouched.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.backButtonVisibility
                        viewModelBackButtonVisibility = viewModel.getBackButtonVisibility();
                    }
                    else {
                        viewModelBackButtonVisibility = null;
                    }
                    // Observing slot 0 routes later changes to onFieldChange. When the view model
                    // is null, passing null drops whatever was observed in that slot before.
                    updateLiveDataRegistration(0, viewModelBackButtonVisibility);


                    // A null view model, null LiveData or null value leaves the Boolean null.
                    // safeUnbox then turns it into false, so the back button ends up GONE.
                    if (viewModelBackButtonVisibility != null) {
                        // read ViewModel.backButtonVisibility.getValue()
                        viewModelBackButtonVisibilityGetValue = viewModelBackButtonVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.backButtonVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBackButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackButtonVisibilityGetValue);
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelBackButtonVisibilityGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // With no view model, the logo value stays null and is handed to the adapter as null.
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.garminLogo
                        viewModelGarminLogo = viewModel.getGarminLogo();
                    }
                    else {
                        viewModelGarminLogo = null;
                    }
                    // Slot 1 must match the case 1 handler in onFieldChange, or logo changes would
                    // set the wrong bit.
                    updateLiveDataRegistration(1, viewModelGarminLogo);


                    if (viewModelGarminLogo != null) {
                        // read ViewModel.garminLogo.getValue()
                        viewModelGarminLogoImage = viewModelGarminLogo.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.createAccountButton
                        viewModelCreateAccountButton = viewModel.getCreateAccountButton();
                    }
                    else {
                        viewModelCreateAccountButton = null;
                    }
                    updateLiveDataRegistration(2, viewModelCreateAccountButton);


                    if (viewModelCreateAccountButton != null) {
                        // read ViewModel.createAccountButton.getValue()
                        viewModelCreateAccountButtonValue = viewModelCreateAccountButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.backButton
                        viewModelBackButton = viewModel.getBackButton();
                    }
                    else {
                        viewModelBackButton = null;
                    }
                    updateLiveDataRegistration(3, viewModelBackButton);


                    if (viewModelBackButton != null) {
                        // read ViewModel.backButton.getValue()
                        viewModelBackButtonValue = viewModelBackButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                    else {
                        viewModelToolbarTitle = null;
                    }
                    updateLiveDataRegistration(4, viewModelToolbarTitle);


                    if (viewModelToolbarTitle != null) {
                        // read ViewModel.toolbarTitle.getValue()
                        viewModelToolbarTitleValue = viewModelToolbarTitle.getValue();
                    }
            }
            // The sign-in and create-account buttons use the same adapter but separate slots, 5
            // and 2. A change to one re-reads only that button.
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.signInButton
                        viewModelSignInButton = viewModel.getSignInButton();
                    }
                    else {
                        viewModelSignInButton = null;
                    }
                    updateLiveDataRegistration(5, viewModelSignInButton);


                    if (viewModelSignInButton != null) {
                        // read ViewModel.signInButton.getValue()
                        viewModelSignInButtonValue = viewModelSignInButton.getValue();
                    }
            }
            // Slot 6 is observed so that a change to the checkbox value in the view model reaches
            // the checkbox on the next pass. A click reaches the view model separately, through
            // callback id 1.
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.environmentCheckbox
                        viewModelEnvironmentCheckbox = viewModel.getEnvironmentCheckbox();
                    }
                    else {
                        viewModelEnvironmentCheckbox = null;
                    }
                    updateLiveDataRegistration(6, viewModelEnvironmentCheckbox);


                    if (viewModelEnvironmentCheckbox != null) {
                        // read ViewModel.environmentCheckbox.getValue()
                        viewModelEnvironmentCheckboxValue = viewModelEnvironmentCheckbox.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.toolbar
                        viewModelToolbar = viewModel.getToolbar();
                    }
                    else {
                        viewModelToolbar = null;
                    }
                    updateLiveDataRegistration(7, viewModelToolbar);


                    if (viewModelToolbar != null) {
                        // read ViewModel.toolbar.getValue()
                        viewModelToolbarValue = viewModelToolbar.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.information
                        viewModelInformation = viewModel.getInformation();
                    }
                    else {
                        viewModelInformation = null;
                    }
                    updateLiveDataRegistration(8, viewModelInformation);


                    if (viewModelInformation != null) {
                        // read ViewModel.information.getValue()
                        viewModelInformationValue = viewModelInformation.getValue();
                    }
            }
            // Re-read on a view-model swap or invalidateAll as well as on its own change, so
            // loadUrl below also runs in those cases.
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.ssoUrl
                        viewModelSsoUrl = viewModel.getSsoUrl();
                    }
                    else {
                        viewModelSsoUrl = null;
                    }
                    updateLiveDataRegistration(9, viewModelSsoUrl);


                    if (viewModelSsoUrl != null) {
                        // read ViewModel.ssoUrl.getValue()
                        viewModelSsoUrlValue = viewModelSsoUrl.getValue();
                    }
            }
            // Both visibility values are derived from one unboxed Boolean, so the group and the
            // web view are never shown together.
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.ssoVisibility
                        viewModelSsoVisibility = viewModel.getSsoVisibility();
                    }
                    else {
                        viewModelSsoVisibility = null;
                    }
                    updateLiveDataRegistration(10, viewModelSsoVisibility);


                    if (viewModelSsoVisibility != null) {
                        // read ViewModel.ssoVisibility.getValue()
                        viewModelSsoVisibilityGetValue = viewModelSsoVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ssoVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSsoVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSsoVisibilityGetValue);
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelSsoVisibilityGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read ViewModel.ssoVisibility.getValue() ? View.GONE : View.VISIBLE
                    viewModelSsoVisibilityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSsoVisibilityGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModel.ssoVisibility.getValue() ? View.VISIBLE : View.GONE
                    viewModelSsoVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSsoVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.progressBar
                        viewModelProgressBar = viewModel.getProgressBar();
                    }
                    else {
                        viewModelProgressBar = null;
                    }
                    updateLiveDataRegistration(11, viewModelProgressBar);


                    if (viewModelProgressBar != null) {
                        // read ViewModel.progressBar.getValue()
                        viewModelProgressBarValue = viewModelProgressBar.getValue();
                    }
            }
            // The mask 0x7000 is bit 0x1000 plus the view-model and invalidate-all bits, the same
            // pattern as 0x6001 but with the higher field bit.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    else {
                        viewModelBackgroundColor = null;
                    }
                    updateLiveDataRegistration(12, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read ViewModel.backgroundColor.getValue()
                        viewModelBackgroundColorValue = viewModelBackgroundColor.getValue();
                    }
            }


            // Computed after all the reads, from the unboxed value the first block produced. If
            // that block did not run, this one does not either, because the masks are equal.
            if ((dirtyFlags & 0x6001L) != 0) {
                // read ViewModel.backButtonVisibility.getValue() ? View.VISIBLE : View.GONE
                viewModelBackButtonVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBackButtonVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6040L) != 0) {

            // Each apply step reuses its read block's mask, so a view is touched only when its
            // value was re-read in this pass. The adapter gets the value read above, or null when
            // the view model or its LiveData was null.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setToggleButton((androidx.appcompat.widget.AppCompatCheckBox) this.envSelectionCheckbox, viewModelEnvironmentCheckboxValue);
        }
        // Only the invalidate-all pass attaches the listeners, and the constructor's invalidateAll
        // guarantees that pass happens once. setViewModel does not attach them again, and does not
        // need to, because each listener looks up the view model at click time.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.envSelectionCheckbox.setOnClickListener(mCallback61);
            this.ssoBackButton.setOnClickListener(mCallback64);
            this.ssoCreateAccountButton.setOnClickListener(mCallback62);
            this.ssoSignInButton.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // The root layout gets the backgroundColor value through the same setView adapter that
            // the toolbar uses below.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView((android.view.View) this.mboundView0, viewModelBackgroundColorValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // The group and the web view always receive opposite values from the same read.
            this.mboundView1.setVisibility(viewModelSsoVisibilityViewGONEViewVISIBLE);
            this.ssoWebView.setVisibility(viewModelSsoVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton((android.widget.Button) this.ssoBackButton, viewModelBackButtonValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Runs after setIconTextButton when both bits are set in one pass, so this is the last
            // visibility applied to the back button in that pass.
            this.ssoBackButton.setVisibility(viewModelBackButtonVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton((android.widget.Button) this.ssoCreateAccountButton, viewModelCreateAccountButtonValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView((android.widget.ImageView) this.ssoGarminLogoImageView, viewModelGarminLogoImage);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel((android.widget.TextView) this.ssoInformationTextView, viewModelInformationValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar((android.widget.ProgressBar) this.ssoProgressBar, viewModelProgressBarValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton((android.widget.Button) this.ssoSignInButton, viewModelSignInButtonValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView((android.view.View) this.ssoToolbar, viewModelToolbarValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel((android.widget.TextView) this.ssoToolbarTitleTextView, viewModelToolbarTitleValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Runs whenever ssoUrl was re-read, so the page loads again on a view-model swap or
            // invalidateAll even if the URL string is unchanged.
            this.ssoWebView.loadUrl(viewModelSsoUrlValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each OnClickListener built in the constructor calls in here with its id. Ids outside 1
        // to 4 fall through and do nothing.
        switch (sourceId) {
            case 1:
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            case 2:
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            case 3:
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            case 4:
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
        }
    }
    /**
     * Reads mViewModel once, so the null check and the call use the same reference even if
     * setViewModel runs between them. With no view model bound, the checkbox click is dropped.
     */
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garmin.android.apps.gecko.sso.LoginWithGarminVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEnvironmentCheckboxClicked();
        }
    }
    /**
     * Same pattern for the create-account button, id 2. A click with no view model bound is
     * dropped.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garmin.android.apps.gecko.sso.LoginWithGarminVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCreateAccountClicked();
        }
    }
    /**
     * Same pattern for the sign-in button, id 3. It forwards to onSignInClicked only when a view
     * model is bound.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garmin.android.apps.gecko.sso.LoginWithGarminVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSignInClicked();
        }
    }
    /**
     * Same pattern for the back button, id 4. The button can still be clicked while hidden only if
     * some other code makes it visible, since executeBindings sets GONE when the visibility value
     * is false or null.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garmin.android.apps.gecko.sso.LoginWithGarminVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.backButtonVisibility
        flag 1 (0x2L): ViewModel.garminLogo
        flag 2 (0x4L): ViewModel.createAccountButton
        flag 3 (0x8L): ViewModel.backButton
        flag 4 (0x10L): ViewModel.toolbarTitle
        flag 5 (0x20L): ViewModel.signInButton
        flag 6 (0x40L): ViewModel.environmentCheckbox
        flag 7 (0x80L): ViewModel.toolbar
        flag 8 (0x100L): ViewModel.information
        flag 9 (0x200L): ViewModel.ssoUrl
        flag 10 (0x400L): ViewModel.ssoVisibility
        flag 11 (0x800L): ViewModel.progressBar
        flag 12 (0x1000L): ViewModel.backgroundColor
        flag 13 (0x2000L): ViewModel
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): ViewModel.backButtonVisibility.getValue() is false
        flag 16 (0x10000L): ViewModel.backButtonVisibility.getValue() is true
        flag 17 (0x20000L): ViewModel.ssoVisibility.getValue() is false
        flag 18 (0x40000L): ViewModel.ssoVisibility.getValue() is true
        flag 19 (0x80000L): ViewModel.ssoVisibility.getValue() is false
        flag 20 (0x100000L): ViewModel.ssoVisibility.getValue() is true
    flag mapping end*/
}
