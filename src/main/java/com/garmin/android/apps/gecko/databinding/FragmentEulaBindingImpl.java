/*
 * Keeps the EULA screen's views in step with a BindableEulaVM and forwards its clicks back to that
 * view model. The constructor takes the views found by mapBindings, creates six click listeners
 * with source ids 1 to 6, and calls invalidateAll so that the first pass binds everything.
 * Property notifications from the vm arrive through onFieldChange and onChangeVm, which set one
 * bit per property in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * calls only the getters whose bits are set, and pushes the values into the views through
 * UiElementDataBindingAdapters. Clicks reach _internalCallbackOnClick, which picks a vm method by
 * source id.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.generated.callback.OnClickListener;

/**
 * Besides binding, this class is the single OnClickListener.Listener that receives every click
 * from the six listeners created in the constructor.
 */
public class FragmentEulaBindingImpl extends FragmentEulaBinding implements OnClickListener.Listener {

    /**
     * A null value means the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an id and no binding expression are located through this id-to-slot
     * map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two guideline ids land at slots 16 and 17 of the 18-slot array, and the private
        // constructor casts those slots to Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 16);
        sViewsWithIds.put(R.id.right_guideline, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 holds the title text, which receives vm.title through setLabel.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks the inflated tree into an array of 18 slots, 0 to 17, which the private
     * constructor then reads by index.
     */
    public FragmentEulaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed objects: only the vm, as local field 0. Each
     * cast index must match the slot that mapBindings gave that view, or the cast fails.
     */
    private FragmentEulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view, so that the views are left with
        // no tag.
        this.eulaAcceptCheckbox.setTag(null);
        this.eulaBodyDefaultLayout.setTag(null);
        this.eulaDrivingLayout.setTag(null);
        this.eulaDrivingWarningAcceptButton.setTag(null);
        this.eulaDrivingWarningDescription.setTag(null);
        this.eulaDrivingWarningTitle.setTag(null);
        this.eulaLicenseButton.setTag(null);
        this.eulaLicenseTitle.setTag(null);
        this.eulaLogo.setTag(null);
        this.eulaNextButton.setTag(null);
        this.eulaPrivacyPolicyButton.setTag(null);
        this.eulaPrivacyPolicyTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.prev.setTag(null);
        this.topBar.setTag(null);
        // Tags the root with this binding so that it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 3);
        mCallback47 = new OnClickListener(this, 1);
        mCallback52 = new OnClickListener(this, 6);
        mCallback50 = new OnClickListener(this, 4);
        mCallback48 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 5);
        // mDirtyFlags starts as all ones from its initializer, and this call replaces that value
        // with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because flag 17 (0x20000) is part of
                // every mask in executeBindings, so it alone forces every read and every view
                // write, including the listener attachment.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is a single property bit or the
            // full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 99 (vm) is known. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // vm
        if (99 == variableId) {
            // A value that is not a BindableEulaVM throws ClassCastException here, before any
            // state changes.
            setVm((com.garmin.android.apps.gecko.onboarding.BindableEulaVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.gecko.onboarding.BindableEulaVM Vm) {
        // Registers the new vm as local field 0 in place of any earlier one, so its property
        // notifications are routed to onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is part of every property mask but not the listener mask, so a new vm
            // refreshes every bound view while the listeners stay attached. The listeners read mVm
            // at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        // vm
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. A true result reports that a rebind is needed, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.gecko.onboarding.BindableEulaVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a vm property id into its dirty bit. For example, fieldId 4 (title) sets 0x8, and in
     * executeBindings only mask 0x20009 contains that bit, so only the title text is refreshed.
     * BR._all sets the vm bit, which refreshes every property. An unrecognised id sets no bit and
     * returns false.
     */
    private boolean onChangeVm(com.garmin.android.apps.gecko.onboarding.BindableEulaVM VM, int fieldId) {
        if (fieldId == BR._all) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 97) { // vm.background
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 94) { // vm.navBar
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) { // vm.title
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 60) { // vm.backButton
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 88) { // vm.logo
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) { // vm.defaultLayoutVisible
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 38) { // vm.privacyLabel
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 125) { // vm.privacyButton
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 132) { // vm.licenseDescription
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 124) { // vm.licenseButton
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 46) { // vm.agreementCheckbox
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 93) { // vm.nextButton
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 104) { // vm.drivingWarningLayoutVisible
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 37) { // vm.drivingWarningHeader
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 33) { // vm.drivingWarningDescription
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 128) { // vm.drivingWarningButton
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them in one locked step. A notification that arrives while
        // binding is in progress then sets fresh bits for the next pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.agreementCheckbox
        com.garmin.android.lib.userinterface.ToggleButton vmAgreementCheckbox1 = null;
        // vm.title
        com.garmin.android.lib.userinterface.Label vmTitle = null;
        // vm.nextButton
        com.garmin.android.lib.userinterface.TextButton vmNextButton = null;
        // vm.logo
        com.garmin.android.lib.userinterface.ImageView vmLogo = null;
        // defaultBodyVisibility
        int defaultBodyVisibility = 0;
        // vm
        com.garmin.android.apps.gecko.onboarding.BindableEulaVM vm = mVm;
        // drivingBodyVisibility
        int drivingBodyVisibility = 0;
        // vm.licenseButton
        com.garmin.android.lib.userinterface.TextButton vmLicenseButton = null;
        // vm.privacyLabel
        com.garmin.android.lib.userinterface.Label vmPrivacyLabel = null;
        // vm.drivingWarningButton
        com.garmin.android.lib.userinterface.TextButton vmDrivingWarningButton = null;
        // vm.navBar
        com.garmin.android.lib.userinterface.View vmNavBar = null;
        // vm.privacyButton
        com.garmin.android.lib.userinterface.TextButton vmPrivacyButton = null;
        // vm.licenseDescription
        com.garmin.android.lib.userinterface.Label vmLicenseDescription = null;
        // vm.backButton
        com.garmin.android.lib.userinterface.TextButton vmBackButton = null;
        // vm.background
        com.garmin.android.lib.userinterface.View vmBackground = null;
        // vm.drivingWarningDescription
        com.garmin.android.lib.userinterface.Label vmDrivingWarningDescription = null;
        // vm.drivingWarningHeader
        com.garmin.android.lib.userinterface.Label vmDrivingWarningHeader = null;
        // vm.defaultLayoutVisible
        boolean defaultLayoutVisible = false;
        // vm.drivingWarningLayoutVisible
        boolean drivingWarningLayoutVisible = false;

        // Mask 0x3ffff covers flags 0 to 17. Bits 18 to 21 are only ever set inside this method,
        // on the local copy.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each read mask is the full-rebind bit (0x20000), plus the vm bit (0x1), plus that
            // property's bit. For example, 0x20801 includes flag 11, agreementCheckbox. When vm is
            // null the local stays null and the adapter receives null.
            if ((dirtyFlags & 0x20801L) != 0) {

                if (vm != null) {
                    // read vm.agreementCheckbox
                    vmAgreementCheckbox1 = vm.getAgreementCheckbox();
                }
            }

            if ((dirtyFlags & 0x20009L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
            }

            if ((dirtyFlags & 0x21001L) != 0) {

                if (vm != null) {
                    // read vm.nextButton
                    vmNextButton = vm.getNextButton();
                }
            }

            if ((dirtyFlags & 0x20021L) != 0) {

                if (vm != null) {
                    // read vm.logo
                    vmLogo = vm.getLogo();
                }
            }

            if ((dirtyFlags & 0x20401L) != 0) {

                if (vm != null) {
                    // read vm.licenseButton
                    vmLicenseButton = vm.getLicenseButton();
                }
            }

            if ((dirtyFlags & 0x20081L) != 0) {

                if (vm != null) {
                    // read vm.privacyLabel
                    vmPrivacyLabel = vm.getPrivacyLabel();
                }
            }

            // 0x30001 is the full-rebind bit plus bit 16 (drivingWarningButton) plus the vm bit.
            if ((dirtyFlags & 0x30001L) != 0) {

                if (vm != null) {
                    // read vm.drivingWarningButton
                    vmDrivingWarningButton = vm.getDrivingWarningButton();
                }
            }

            if ((dirtyFlags & 0x20005L) != 0) {

                if (vm != null) {
                    // read vm.navBar
                    vmNavBar = vm.getNavBar();
                }
            }

            if ((dirtyFlags & 0x20101L) != 0) {

                if (vm != null) {
                    // read vm.privacyButton
                    vmPrivacyButton = vm.getPrivacyButton();
                }
            }

            if ((dirtyFlags & 0x20201L) != 0) {

                if (vm != null) {
                    // read vm.licenseDescription
                    vmLicenseDescription = vm.getLicenseDescription();
                }
            }

            if ((dirtyFlags & 0x20011L) != 0) {

                if (vm != null) {
                    // read vm.backButton
                    vmBackButton = vm.getBackButton();
                }
            }

            // Background uses bit 1 (0x2), and the value goes to the root layout.
            if ((dirtyFlags & 0x20003L) != 0) {

                if (vm != null) {
                    // read vm.background
                    vmBackground = vm.getBackground();
                }
            }

            if ((dirtyFlags & 0x28001L) != 0) {

                if (vm != null) {
                    // read vm.drivingWarningDescription
                    vmDrivingWarningDescription = vm.getDrivingWarningDescription();
                }
            }

            if ((dirtyFlags & 0x24001L) != 0) {

                if (vm != null) {
                    // read vm.drivingWarningHeader
                    vmDrivingWarningHeader = vm.getDrivingWarningHeader();
                }
            }

            // Bit 6 (0x40) tracks defaultLayoutVisible. With a null vm the local stays false, so
            // the default body is set to GONE.
            if((dirtyFlags & 0x20041L) != 0) {

                    if (vm != null) {
                        // read vm.defaultLayoutVisible
                        defaultLayoutVisible = vm.getDefaultLayoutVisible();
                    }
                // This repeats the enclosing test, so it is always true at this point.
                if((dirtyFlags & 0x20041L) != 0) {
                    // Records which branch of the ternary was taken, bit 21 for true and bit 20
                    // for false. Only the local copy changes, not mDirtyFlags.
                    if(defaultLayoutVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read vm.defaultLayoutVisible ? VISIBLE : GONE
                    defaultBodyVisibility = ((defaultLayoutVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Bit 13 (0x2000) tracks drivingWarningLayoutVisible, and bits 19 and 18 record its
            // true and false branches. A null vm again gives GONE.
            if((dirtyFlags & 0x22001L) != 0) {

                    if (vm != null) {
                        // read vm.drivingWarningLayoutVisible
                        drivingWarningLayoutVisible = vm.getDrivingWarningLayoutVisible();
                    }
                if((dirtyFlags & 0x22001L) != 0) {
                    if(drivingWarningLayoutVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read vm.drivingWarningLayoutVisible ? VISIBLE : GONE
                    drivingBodyVisibility = ((drivingWarningLayoutVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {

            this.eulaAcceptCheckbox.setOnClickListener(mCallback50);
            this.eulaDrivingWarningAcceptButton.setOnClickListener(mCallback52);
            this.eulaLicenseButton.setOnClickListener(mCallback49);
            this.eulaNextButton.setOnClickListener(mCallback51);
            this.eulaPrivacyPolicyButton.setOnClickListener(mCallback48);
            this.prev.setOnClickListener(mCallback47);
        }
        // Each write below uses the same mask as its read block, so a view is written only in a
        // pass where its value was read. The order of these writes does not matter.
        if ((dirtyFlags & 0x20009L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(mboundView2, vmTitle);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.eulaDrivingWarningAcceptButton, vmDrivingWarningButton);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

                // GONE takes the driving-warning body out of the layout entirely, rather than just
                // hiding it.
                this.eulaDrivingLayout.setVisibility(drivingBodyVisibility);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.eulaNextButton, vmNextButton);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.prev, vmBackButton);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.eulaLogo, vmLogo);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

                // The default body and the driving-warning body are driven by two separate flags,
                // so both can be visible at once, or neither.
                this.eulaBodyDefaultLayout.setVisibility(defaultBodyVisibility);
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.eulaPrivacyPolicyTitle, vmPrivacyLabel);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.eulaPrivacyPolicyButton, vmPrivacyButton);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.eulaDrivingWarningDescription, vmDrivingWarningDescription);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.eulaDrivingWarningTitle, vmDrivingWarningHeader);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.eulaLicenseTitle, vmLicenseDescription);
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.eulaLicenseButton, vmLicenseButton);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            // The checkbox state comes from the vm's ToggleButton. A click sends
            // agreementCheckBoxClicked through source id 4 and does not write the state directly.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setToggleButton(this.eulaAcceptCheckbox, vmAgreementCheckbox1);
        }
        if ((dirtyFlags & 0x20003L) != 0) {

            // The root ConstraintLayout takes its appearance from vm.background.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, vmBackground);
        }
        if ((dirtyFlags & 0x20005L) != 0) {

            // The top bar takes its appearance from vm.navBar.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.topBar, vmNavBar);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garmin.android.apps.gecko.onboarding.BindableEulaVM vm = mVm;



        // mVm is read once into a local, so the null check and the call use the same reference. A
        // null vm swallows the click, and an id outside 1 to 6 does nothing.
        switch(sourceId) {
            // Id 6 comes from the driving-warning accept button.
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.drivingWarningClicked();
                }
                break;
            }
            // Id 4 comes from the agreement checkbox.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.agreementCheckBoxClicked();
                }
                break;
            }
            // Id 1 comes from the prev button.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.backClicked();
                }
                break;
            }
            // Id 3 comes from the license button.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.licenseAgreementButtonClicked();
                }
                break;
            }
            // Id 2 comes from the privacy policy button.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.privacyPolicyButtonClicked();
                }
                break;
            }
            // Id 5 comes from the next button.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.nextClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.background
        flag 2 (0x4L): vm.navBar
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): vm.backButton
        flag 5 (0x20L): vm.logo
        flag 6 (0x40L): vm.defaultLayoutVisible
        flag 7 (0x80L): vm.privacyLabel
        flag 8 (0x100L): vm.privacyButton
        flag 9 (0x200L): vm.licenseDescription
        flag 10 (0x400L): vm.licenseButton
        flag 11 (0x800L): vm.agreementCheckbox
        flag 12 (0x1000L): vm.nextButton
        flag 13 (0x2000L): vm.drivingWarningLayoutVisible
        flag 14 (0x4000L): vm.drivingWarningHeader
        flag 15 (0x8000L): vm.drivingWarningDescription
        flag 16 (0x10000L): vm.drivingWarningButton
        flag 17 (0x20000L): null
        flag 18 (0x40000L): vm.drivingWarningLayoutVisible ? VISIBLE : GONE, false branch
        flag 19 (0x80000L): vm.drivingWarningLayoutVisible ? VISIBLE : GONE, true branch
        flag 20 (0x100000L): vm.defaultLayoutVisible ? VISIBLE : GONE, false branch
        flag 21 (0x200000L): vm.defaultLayoutVisible ? VISIBLE : GONE, true branch
    flag mapping end*/
}
