/*
 * Keeps sixteen LiveData values of the vm in step with the login views through one shared bit set.
 * When one LiveData emits, onFieldChange routes its slot number to a handler that sets the
 * matching bit, and the base class then schedules executeBindings. That pass takes and clears the
 * bits under the lock, reads and re-observes only the LiveData whose bit, the vm bit or the
 * full-rebind bit is set, and feeds the values to the view adapters. setVm sets the vm bit, and
 * invalidateAll sets the full-rebind bit, which also attaches the text watchers and the back click
 * listener. Those listeners call back into the _internalCallback methods, which read mVm at event
 * time and forward to it only when it is non-null.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * Binds the login layout to a PelreTorEuropeLoginVM. Sixteen LiveData getters on the vm feed
 * the views, and text edits and the back click are sent to the vm. Every view update goes through
 * executeBindings, driven by the bits in mDirtyFlags.
 */
public class FragmentPelreTorEuropeLoginBindingImpl extends FragmentPelreTorEuropeLoginBinding implements com.garmin.android.apps.gecko.generated.callback.OnTextChanged.Listener, com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings is given null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views found by id rather than by binding tag. These are the four Guidelines,
        // placed at indices 11 to 14 after the root at 0 and the tagged views at 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 11);
        sViewsWithIds.put(R.id.right_bumper, 12);
        sViewsWithIds.put(R.id.left_guideline, 13);
        sViewsWithIds.put(R.id.right_guideline, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text watcher for emailInput. It reports source id 2 to _internalCallbackOnTextChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    /**
     * Text watcher for passwordInput. It reports source id 3 to _internalCallbackOnTextChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    /**
     * Click listener for back. It reports source id 1 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // bits 0-15 track the vm's LiveData fields, bit 16 the vm itself, bit 17 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPelreTorEuropeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, indices 0 to 14, which covers every index read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPelreTorEuropeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 reserves the LiveData observer slots 0 to 15, the same numbers used by
        // updateLiveDataRegistration and onFieldChange. Index to view examples: bindings[1] is
        // topBar, bindings[2] is back and bindings[10] is signInButton.
        super(bindingComponent, root, 16
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already used the binding tags to locate these views, so the tags are
        // cleared here.
        this.back.setTag(null);
        this.emailInput.setTag(null);
        this.emailLabel.setTag(null);
        this.forgotPasswordButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLabel.setTag(null);
        this.passwordVisibilityButton.setTag(null);
        this.signInButton.setTag(null);
        this.topBar.setTag(null);
        this.topBarTitle.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.garmin.android.apps.gecko.generated.callback.OnTextChanged(this, 2);
        mCallback4 = new com.garmin.android.apps.gecko.generated.callback.OnTextChanged(this, 3);
        mCallback2 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // Runs last, after the views and listeners exist. The first pass then reads every LiveData
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value and any
                // pending bits. Bit 17 alone is enough because every mask in executeBindings
                // includes it, for example 0x20000 & 0x30001 is not 0.
                mDirtyFlags = 0x20000L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a pass clears the bits, and again after any
            // change handler or setter sets one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id is accepted, the same id setVm passes to notifyPropertyChanged.
        // Any other id changes nothing and returns false.
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.tpe.PelreTorEuropeLoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.gecko.tpe.PelreTorEuropeLoginVM Vm) {
        // The field is written outside the lock and only the flag update is synchronized.
        // executeBindings reads mVm once into a local, so a pass uses a single vm throughout.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 16 makes the next pass re-read all sixteen LiveData from the new vm and move
            // every observer to them. With a null vm, each slot is unregistered and every adapter
            // receives null.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that its vm property changed, before the views
        // themselves are updated.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n owns dirty bit
        // 1 << n. For example, slot 5 goes to onChangeVmNavBar, which sets 0x20. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeVmPasswordInput((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput>) object, fieldId);
            case 2 :
                return onChangeVmEmailAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmForgotPasswordCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeVmBackButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 5 :
                return onChangeVmNavBar((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 6 :
                return onChangeVmEmailLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 7 :
                return onChangeVmBackground((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 8 :
                return onChangeVmForgotPasswordButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 9 :
                return onChangeVmPasswordLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 10 :
                return onChangeVmPasswordVisibilityButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 11 :
                return onChangeVmPasswordVisibilityCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 12 :
                return onChangeVmEmailInput((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput>) object, fieldId);
            case 13 :
                return onChangeVmPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmSignInCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 15 :
                return onChangeVmSignInButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
        }
        return false;
    }
    /**
     * All sixteen handlers follow this pattern. LiveData changes arrive with fieldId BR._all, so
     * only that id sets the bit, and returning true lets the base class request a rebind. Here bit
     * 0 refreshes topBarTitle.
     */
    private boolean onChangeVmTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives only the setTextInput step on passwordInput, not its text.
     */
    private boolean onChangeVmPasswordInput(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 carries the email string that is written into emailInput with setText.
     */
    private boolean onChangeVmEmailAddress(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 covers only the click command of forgotPasswordButton; its look is bit 8.
     */
    private boolean onChangeVmForgotPasswordCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 updates topBar, the top bar view.
     */
    private boolean onChangeVmNavBar(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 applies to the root ConstraintLayout, mboundView0.
     */
    private boolean onChangeVmBackground(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmForgotPasswordButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordVisibilityButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 covers only the click command of passwordVisibilityButton; its look is bit 10.
     */
    private boolean onChangeVmPasswordVisibilityCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailInput(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 carries the password string written into passwordInput with setText.
     */
    private boolean onChangeVmPassword(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 covers the click command of signInButton, separate from bit 15 for its look.
     */
    private boolean onChangeVmSignInCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 is the highest slot bit; bits 16 and 17 are reserved for the vm and a full rebind.
     */
    private boolean onChangeVmSignInButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock. A LiveData change that lands while
            // the views are being updated sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.TextButton vmBackButtonGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmBackButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmNavBar = null;
        com.garmin.android.lib.userinterface.Label vmEmailLabelGetValue = null;
        com.garmin.android.lib.userinterface.View vmBackgroundGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmForgotPasswordButton = null;
        com.garmin.android.lib.userinterface.TextButton vmSignInButtonGetValue = null;
        com.garmin.android.lib.userinterface.TextButton vmForgotPasswordButtonGetValue = null;
        java.lang.String vmPasswordGetValue = null;
        com.garmin.android.lib.userinterface.Label vmTitleLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmEmailLabel = null;
        java.lang.String vmEmailAddressGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmForgotPasswordCommandGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmSignInCommandGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmBackground = null;
        com.garmin.android.lib.userinterface.View vmNavBarGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> vmPasswordInput = null;
        com.garmin.android.lib.userinterface.TextButton vmPasswordVisibilityButtonGetValue = null;
        com.garmin.android.lib.userinterface.TextInput vmEmailInputGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEmailAddress = null;
        com.garmin.android.lib.userinterface.Label vmPasswordLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmPasswordLabel = null;
        com.garmin.android.lib.userinterface.TextInput vmPasswordInputGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmSignInButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> vmEmailInput = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmPasswordVisibilityButton = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPassword = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmPasswordVisibilityCommandGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmForgotPasswordCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmSignInCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmPasswordVisibilityCommand = null;
        // vm is read once, so every getter in this pass uses the same vm even if setVm runs
        // concurrently.
        com.garmin.android.apps.gecko.tpe.PelreTorEuropeLoginVM vm = mVm;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmTitleLabel = null;

        // 0x3ffff spans bits 0 to 17. With no bits set, all reads are skipped, and so are all
        // apply steps below, because their masks lie inside it.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each block runs when its own bit, bit 16 or bit 17 is set, because 0x30001 = 0x20000
            // | 0x10000 | 0x1. After setVm the flags are 0x10000 and every block runs. When only
            // the title label emits, the flags are 0x1 and only this block runs.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (vm != null) {
                        // read vm.titleLabel()
                        vmTitleLabel = vm.getTitleLabel();
                    }
                    // Moves slot 0's observer to this LiveData and drops any earlier one; passing
                    // null stops observing. LiveData changes reach onFieldChange only once a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, vmTitleLabel);


                    // When the vm or its LiveData is null, the value stays null and the adapter
                    // receives null.
                    if (vmTitleLabel != null) {
                        // read vm.titleLabel().getValue()
                        vmTitleLabelGetValue = vmTitleLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (vm != null) {
                        // read vm.passwordInput()
                        vmPasswordInput = vm.getPasswordInput();
                    }
                    updateLiveDataRegistration(1, vmPasswordInput);


                    if (vmPasswordInput != null) {
                        // read vm.passwordInput().getValue()
                        vmPasswordInputGetValue = vmPasswordInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (vm != null) {
                        // read vm.emailAddress()
                        vmEmailAddress = vm.getEmailText();
                    }
                    updateLiveDataRegistration(2, vmEmailAddress);


                    if (vmEmailAddress != null) {
                        // read vm.emailAddress().getValue()
                        vmEmailAddressGetValue = vmEmailAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (vm != null) {
                        // read vm.forgotPasswordCommand()
                        vmForgotPasswordCommand = vm.getForgotPasswordCommand();
                    }
                    updateLiveDataRegistration(3, vmForgotPasswordCommand);


                    if (vmForgotPasswordCommand != null) {
                        // read vm.forgotPasswordCommand().getValue()
                        vmForgotPasswordCommandGetValue = vmForgotPasswordCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (vm != null) {
                        // read vm.backButton()
                        vmBackButton = vm.getBackButton();
                    }
                    updateLiveDataRegistration(4, vmBackButton);


                    if (vmBackButton != null) {
                        // read vm.backButton().getValue()
                        vmBackButtonGetValue = vmBackButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (vm != null) {
                        // read vm.navBar()
                        vmNavBar = vm.getNavBar();
                    }
                    updateLiveDataRegistration(5, vmNavBar);


                    if (vmNavBar != null) {
                        // read vm.navBar().getValue()
                        vmNavBarGetValue = vmNavBar.getValue();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (vm != null) {
                        // read vm.emailLabel()
                        vmEmailLabel = vm.getEmailLabel();
                    }
                    updateLiveDataRegistration(6, vmEmailLabel);


                    if (vmEmailLabel != null) {
                        // read vm.emailLabel().getValue()
                        vmEmailLabelGetValue = vmEmailLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (vm != null) {
                        // read vm.background()
                        vmBackground = vm.getBackground();
                    }
                    updateLiveDataRegistration(7, vmBackground);


                    if (vmBackground != null) {
                        // read vm.background().getValue()
                        vmBackgroundGetValue = vmBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (vm != null) {
                        // read vm.forgotPasswordButton()
                        vmForgotPasswordButton = vm.getForgotPasswordButton();
                    }
                    updateLiveDataRegistration(8, vmForgotPasswordButton);


                    if (vmForgotPasswordButton != null) {
                        // read vm.forgotPasswordButton().getValue()
                        vmForgotPasswordButtonGetValue = vmForgotPasswordButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (vm != null) {
                        // read vm.passwordLabel()
                        vmPasswordLabel = vm.getPasswordLabel();
                    }
                    updateLiveDataRegistration(9, vmPasswordLabel);


                    if (vmPasswordLabel != null) {
                        // read vm.passwordLabel().getValue()
                        vmPasswordLabelGetValue = vmPasswordLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (vm != null) {
                        // read vm.passwordVisibilityButton()
                        vmPasswordVisibilityButton = vm.getPasswordVisibilityButton();
                    }
                    updateLiveDataRegistration(10, vmPasswordVisibilityButton);


                    if (vmPasswordVisibilityButton != null) {
                        // read vm.passwordVisibilityButton().getValue()
                        vmPasswordVisibilityButtonGetValue = vmPasswordVisibilityButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (vm != null) {
                        // read vm.passwordVisibilityCommand()
                        vmPasswordVisibilityCommand = vm.getTogglePasswordVisibilityCommand();
                    }
                    updateLiveDataRegistration(11, vmPasswordVisibilityCommand);


                    if (vmPasswordVisibilityCommand != null) {
                        // read vm.passwordVisibilityCommand().getValue()
                        vmPasswordVisibilityCommandGetValue = vmPasswordVisibilityCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (vm != null) {
                        // read vm.emailInput()
                        vmEmailInput = vm.getEmailInput();
                    }
                    updateLiveDataRegistration(12, vmEmailInput);


                    if (vmEmailInput != null) {
                        // read vm.emailInput().getValue()
                        vmEmailInputGetValue = vmEmailInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (vm != null) {
                        // read vm.password()
                        vmPassword = vm.getPasswordText();
                    }
                    updateLiveDataRegistration(13, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password().getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (vm != null) {
                        // read vm.signInCommand()
                        vmSignInCommand = vm.getSignInButtonCommand();
                    }
                    updateLiveDataRegistration(14, vmSignInCommand);


                    if (vmSignInCommand != null) {
                        // read vm.signInCommand().getValue()
                        vmSignInCommandGetValue = vmSignInCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (vm != null) {
                        // read vm.signInButton()
                        vmSignInButton = vm.getSignInButton();
                    }
                    updateLiveDataRegistration(15, vmSignInButton);


                    if (vmSignInButton != null) {
                        // read vm.signInButton().getValue()
                        vmSignInButtonGetValue = vmSignInButton.getValue();
                    }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // touched only when its source, the vm or the whole binding changed. Values left null by
        // skipped reads are never passed on.
        if ((dirtyFlags & 0x30010L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.back, vmBackButtonGetValue);
        }
        // Runs only on bit 17, so setVm does not re-attach listeners. The listeners look up mVm
        // when they fire, so they follow a new vm without being attached again.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.back.setOnClickListener(mCallback2);
            // Only the on-text-changed hook is set; the before, after and inverse listeners are
            // null. Typed text reaches the vm only through mCallback3.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // emailInput gets two adapters, a TextInput element here and a plain string below. On
            // a full pass they run in this order.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextInput(this.emailInput, vmEmailInputGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // TextViewBindingAdapter.setText returns without writing when the new text has the
            // same contents as the view's. Echoing the user's own edit back from the vm therefore
            // leaves the field untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, vmEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.emailLabel, vmEmailLabelGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.forgotPasswordButton, vmForgotPasswordButtonGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // The click command uses bit 3 and the look of forgotPasswordButton uses bit 8, so
            // either can change alone.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.forgotPasswordButton, vmForgotPasswordCommandGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // The background element is applied to the layout's root view.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, vmBackgroundGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // For passwordInput the string is set before the TextInput element, the reverse of the
            // emailInput order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, vmPasswordGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextInput(this.passwordInput, vmPasswordInputGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.passwordLabel, vmPasswordLabelGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.passwordVisibilityButton, vmPasswordVisibilityButtonGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // The toggle command is bound independently of the button's look, which is set just
            // above from bit 10.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.passwordVisibilityButton, vmPasswordVisibilityCommandGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.signInButton, vmSignInButtonGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // The sign-in command uses bit 14 and the sign-in button's look uses bit 15.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.signInButton, vmSignInCommandGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.topBar, vmNavBarGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // The title label on topBarTitle is the last view update in the pass.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.topBarTitle, vmTitleLabelGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // sourceId 2 comes from mCallback3 on emailInput and 3 from mCallback4 on passwordInput.
        // Only the new CharSequence is forwarded; the start, before and count arguments are
        // ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.gecko.tpe.PelreTorEuropeLoginVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // With no vm bound, the edit is not forwarded and exists only in the view.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Called on every change to emailInput's text, including text set
                    // programmatically.
                    vm.setEmailText(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.gecko.tpe.PelreTorEuropeLoginVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Called on every change to passwordInput's text and passes the full current
                    // contents.
                    vm.setPasswordText(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because mCallback2, with id 1, is the only click listener created
     * here, and it is attached only to back.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garmin.android.apps.gecko.tpe.PelreTorEuropeLoginVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A click while no vm is bound does nothing.
        if (vmJavaLangObjectNull) {


            // The back click becomes a call to vm.emitSignal; the clicked view argument is not
            // used.
            vm.emitSignal();
        }
    }
}
