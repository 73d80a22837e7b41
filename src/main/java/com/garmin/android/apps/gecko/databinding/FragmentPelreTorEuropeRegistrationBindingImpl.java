/*
 * Keeps the registration form's views in step with a PelreTorEuropeRegistrationVM and passes user
 * edits back to it. setVm and the LiveData observers only set bits in mDirtyFlags under a lock and
 * ask for a rebind. executeBindings later takes and clears those bits, re-reads just the LiveData
 * whose bits are set, and pushes each value into its view through the label, input, button, view,
 * toggle and command adapters. Bit 27 (vm replaced) and bit 28 (full invalidate) are folded into
 * every per-field mask, so either one refreshes all 27 fields, and bit 28 alone also attaches the
 * back click listener and the five text watchers. Those listeners come back through
 * _internalCallbackOnTextChanged and _internalCallbackOnClick, which read mVm when the event fires
 * and forward to the vm's text setters or emitSignal.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;
import com.garmin.android.apps.gecko.BR;

/**
 * Binds the truck parking registration form to a PelreTorEuropeRegistrationVM. Each of the
 * vm's 27 LiveData fields owns one dirty bit and one observer slot. Text edits and the back click
 * are sent to the vm through numbered callbacks.
 */
public class FragmentPelreTorEuropeRegistrationBindingImpl extends FragmentPelreTorEuropeRegistrationBinding implements com.garmin.android.apps.gecko.generated.callback.OnTextChanged.Listener, com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here and every view comes from this
     * layout alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding expression;
     * mapBindings uses it to put them at these exact indices.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two bumpers and two guidelines land in slots 20 to 23, which the private constructor
        // hands to the superclass; nothing in executeBindings reads or writes them.
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 20);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 21);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_guideline, 22);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_guideline, 23);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * Child of the root ScrollView at slot 1; it is the view that vm.background is applied to
     * through setView.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Click listener with source id 1, attached to back only when bit 28 is set, and routed to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Text watcher with source id 3 on lastNameInput, forwarding to setLastNameText. The number in
     * each field name is the source id plus twelve, so mCallback14 carries id 2, not 14.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback15;
    /**
     * Source id 4, attached to emailInput; the switch sends its text to setEmailText.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback16;
    /**
     * Source id 5, attached to passwordInput; the switch sends its text to setPasswordText.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback17;
    /**
     * Source id 2, attached to firstNameInput; the switch sends its text to setFirstNameText.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback14;
    /**
     * Source id 6, attached to passwordConfirmationInput; the switch sends its text to
     * setPasswordConfirmationText.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback18;

    /**
     * mapBindings walks the inflated root and fills an array of 24 slots (indices 0 to 23), which
     * the private constructor then unpacks into typed view fields.
     */
    public FragmentPelreTorEuropeRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPelreTorEuropeRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of observer slots the base class keeps; it has to match slot ids 0 to
        // 26 used by updateLiveDataRegistration and onFieldChange. The casts below must follow the
        // superclass constructor's parameter order, so a layout change needs both sides changed
        // together.
        super(bindingComponent, root, 27
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view, so none of these views
        // keeps a binding tag afterwards.
        this.accountInfoLabel.setTag(null);
        this.back.setTag(null);
        this.continueButton.setTag(null);
        this.emailInput.setTag(null);
        this.emailLabel.setTag(null);
        this.firstNameInput.setTag(null);
        this.firstNameLabel.setTag(null);
        this.lastNameInput.setTag(null);
        this.lastNameLabel.setTag(null);
        // The root ScrollView at slot 0 and its layout at slot 1 are kept here because they are
        // not among the views passed to the superclass constructor.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.passwordConfirmationInput.setTag(null);
        this.passwordConfirmationLabel.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLabel.setTag(null);
        this.personalInfoLabel.setTag(null);
        this.termsAgreementToggle.setTag(null);
        this.termsButton.setTag(null);
        this.topBar.setTag(null);
        this.topBarTitle.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.garmin.android.apps.gecko.generated.callback.OnTextChanged(this, 3);
        // Each wrapper keeps this binding and a source id; when its view fires, it calls
        // _internalCallbackOnTextChanged or _internalCallbackOnClick with that id, which the
        // switch there uses to choose the vm method.
        mCallback16 = new com.garmin.android.apps.gecko.generated.callback.OnTextChanged(this, 4);
        mCallback17 = new com.garmin.android.apps.gecko.generated.callback.OnTextChanged(this, 5);
        mCallback13 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.garmin.android.apps.gecko.generated.callback.OnTextChanged(this, 2);
        mCallback18 = new com.garmin.android.apps.gecko.generated.callback.OnTextChanged(this, 6);
        // Sets bit 28 and asks for a rebind, so the first pass reads every LiveData and attaches
        // the listeners. All six callbacks are assigned above, so none is null when that pass
        // hands them to the views.
        invalidateAll();
    }

    /**
     * Overwrites, rather than ORs, the dirty bits with bit 28 alone. Every field mask in
     * executeBindings contains bit 28, so this still refreshes all 27 fields, and it is also the
     * only bit that re-attaches the back click listener and the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // Called after the lock is released, so the base class schedules the pass without this
        // binding's monitor held.
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed. executeBindings zeroes the bits as its first step,
     * so this turns false as soon as a pass starts, not when it finishes.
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
     * Only variable id 99 is accepted and routed to setVm; the return value tells the caller
     * whether the id belonged to this layout. A value of another type fails the cast with
     * ClassCastException, while null passes the cast and is stored as mVm.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.tpe.PelreTorEuropeRegistrationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the vm and sets bit 27, which every field mask includes, so the next pass reads all
     * 27 LiveData from the new vm and re-points each observer slot. Listeners are not re-attached
     * because bit 28 stays clear. Observers on the old vm's LiveData stay in place until that pass
     * runs; with null, every value read in that pass is null and the adapters receive null.
     */
    @Override
    public void setVm(com.garmin.android.apps.gecko.tpe.PelreTorEuropeRegistrationVM Vm) {
        // Assigned before the bit is set, so a pass started by that bit already sees the new vm,
        // and so do the callbacks, which read mVm at event time.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies property listeners on this binding that variable 99, the vm, changed.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes. Slot numbers are the first
     * argument to updateLiveDataRegistration in executeBindings, so case 8 is vm.backButton
     * because that block registers slot 8, and each cast depends on that pairing. An unknown slot
     * returns false, which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeVmPasswordInput((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput>) object, fieldId);
            case 2 :
                return onChangeVmAgreementCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeVmEmailAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPasswordConfirmationLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 5 :
                return onChangeVmPasswordConfirmationInput((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput>) object, fieldId);
            case 6 :
                return onChangeVmContinueCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 7 :
                return onChangeVmPersonalInfoLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 8 :
                return onChangeVmBackButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 9 :
                return onChangeVmFirstNameInput((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput>) object, fieldId);
            case 10 :
                return onChangeVmLastNameInput((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput>) object, fieldId);
            case 11 :
                return onChangeVmNavBar((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 12 :
                return onChangeVmEmailLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 13 :
                return onChangeVmBackground((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 14 :
                return onChangeVmContinueButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 15 :
                return onChangeVmTermsButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 16 :
                return onChangeVmFirstName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmPasswordLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 18 :
                return onChangeVmFirstNameLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 19 :
                return onChangeVmEmailInput((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput>) object, fieldId);
            case 20 :
                return onChangeVmTermsCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 21 :
                return onChangeVmPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmAccountInfoLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 23 :
                return onChangeVmPasswordConfirmation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmLastName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeVmAgreementToggle((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ToggleButton>) object, fieldId);
            case 26 :
                return onChangeVmLastNameLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (vm.titleLabel) when the whole value changed, which a LiveData change reports as
     * BR._all; any other fieldId is ignored with false. Example: a new title leaves dirtyFlags at
     * 0x1, so only the blocks masked 0x18000001 run and only topBarTitle is updated.
     */
    private boolean onChangeVmTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (vm.passwordInput); the next pass re-reads slot 1 and calls setTextInput on
     * passwordInput, nothing else.
     */
    private boolean onChangeVmPasswordInput(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> VmPasswordInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (vm.agreementCommand); the next pass only rebinds the click command of
     * termsAgreementToggle.
     */
    private boolean onChangeVmAgreementCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmAgreementCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3, the email text read through getEmailText; the next pass only calls setText on
     * emailInput.
     */
    private boolean onChangeVmEmailAddress(androidx.lifecycle.LiveData<java.lang.String> VmEmailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (vm.passwordConfirmationLabel); the next pass only updates the
     * passwordConfirmationLabel view.
     */
    private boolean onChangeVmPasswordConfirmationLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmPasswordConfirmationLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (vm.passwordConfirmationInput); the next pass only reapplies the TextInput to
     * passwordConfirmationInput.
     */
    private boolean onChangeVmPasswordConfirmationInput(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> VmPasswordConfirmationInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (vm.continueCommand); the next pass only rebinds the command on continueButton,
     * leaving its look from slot 14 as it is.
     */
    private boolean onChangeVmContinueCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmContinueCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (vm.personalInfoLabel); the next pass only updates personalInfoLabel.
     */
    private boolean onChangeVmPersonalInfoLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmPersonalInfoLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (vm.backButton); this restyles back through setTextButton, while its click
     * listener stays as attached by bit 28.
     */
    private boolean onChangeVmBackButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (vm.firstNameInput); the next pass only reapplies the TextInput to
     * firstNameInput.
     */
    private boolean onChangeVmFirstNameInput(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> VmFirstNameInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (vm.lastNameInput); the next pass only reapplies the TextInput to lastNameInput.
     */
    private boolean onChangeVmLastNameInput(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> VmLastNameInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (vm.navBar); the next pass only calls setView on topBar.
     */
    private boolean onChangeVmNavBar(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmNavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (vm.emailLabel); the next pass only updates emailLabel.
     */
    private boolean onChangeVmEmailLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmEmailLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (vm.background); the next pass only calls setView on mboundView1, the layout
     * inside the ScrollView.
     */
    private boolean onChangeVmBackground(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (vm.continueButton); the next pass only restyles continueButton, leaving its
     * command from slot 6 bound.
     */
    private boolean onChangeVmContinueButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmContinueButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (vm.termsButton); the next pass only restyles termsButton.
     */
    private boolean onChangeVmTermsButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmTermsButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16, the first name string; the next pass only calls setText on firstNameInput.
     */
    private boolean onChangeVmFirstName(androidx.lifecycle.LiveData<java.lang.String> VmFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (vm.passwordLabel); the next pass only updates passwordLabel.
     */
    private boolean onChangeVmPasswordLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmPasswordLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (vm.firstNameLabel); the next pass only updates firstNameLabel.
     */
    private boolean onChangeVmFirstNameLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmFirstNameLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (vm.emailInput), the TextInput for the email field, separate from the email text
     * in bit 3.
     */
    private boolean onChangeVmEmailInput(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> VmEmailInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (vm.termsCommand); the next pass only rebinds the click command on termsButton.
     */
    private boolean onChangeVmTermsCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmTermsCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21, the password string; the next pass only calls setText on passwordInput.
     */
    private boolean onChangeVmPassword(androidx.lifecycle.LiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22 (vm.accountInfoLabel); the next pass only updates accountInfoLabel.
     */
    private boolean onChangeVmAccountInfoLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmAccountInfoLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 23, the confirmation string; the next pass only calls setText on
     * passwordConfirmationInput.
     */
    private boolean onChangeVmPasswordConfirmation(androidx.lifecycle.LiveData<java.lang.String> VmPasswordConfirmation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 24, the last name string; the next pass only calls setText on lastNameInput.
     */
    private boolean onChangeVmLastName(androidx.lifecycle.LiveData<java.lang.String> VmLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 25 (vm.agreementToggle); the next pass only reapplies the ToggleButton state to
     * termsAgreementToggle.
     */
    private boolean onChangeVmAgreementToggle(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ToggleButton> VmAgreementToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 26 (vm.lastNameLabel), the highest field bit; the next pass only updates
     * lastNameLabel.
     */
    private boolean onChangeVmLastNameLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmLastNameLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two sweeps: first it reads each flagged LiveData from the current vm and re-points
     * its observer slot, then it applies the values to the views. Work is keyed on bits, so one
     * changed field costs one read and one adapter call.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed together under the lock, so a change that arrives while
        // views are being written sets a fresh bit and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values stay null for fields whose bits are clear. Each write below is guarded by the
        // same mask as its read, so a value is only pushed to a view when it was just read in this
        // pass.
        com.garmin.android.lib.userinterface.Label vmTitleLabelGet = null;
        com.garmin.android.lib.userinterface.TextButton vmBackButtonGet = null;
        // mVm is read once, so every read in this pass comes from the same vm even if setVm runs
        // meanwhile; setVm's own bit then brings on another pass.
        com.garmin.android.apps.gecko.tpe.PelreTorEuropeRegistrationVM vm = mVm;
        java.lang.String vmEmailGet = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmContinueCommandGet = null;
        com.garmin.android.lib.userinterface.TextInput vmEmailInputGet = null;
        com.garmin.android.lib.userinterface.View vmBackgroundGet = null;
        com.garmin.android.lib.userinterface.TextInput vmFirstNameInputGet = null;
        com.garmin.android.lib.userinterface.Label vmAccountInfoLabelGet = null;
        com.garmin.android.lib.userinterface.Label vmPasswordConfirmationLabelGet = null;
        java.lang.String vmPasswordConfirmationGet = null;
        com.garmin.android.lib.userinterface.TextInput vmPasswordConfirmationInputGet = null;
        com.garmin.android.lib.userinterface.TextInput vmLastNameInputGet = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmAgreementCommandGet = null;
        com.garmin.android.lib.userinterface.TextInput vmPasswordInputGet = null;
        com.garmin.android.lib.userinterface.TextButton vmTermsButtonGet = null;
        java.lang.String vmFirstNameGet = null;
        com.garmin.android.lib.userinterface.ToggleButton vmAgreementToggleGet = null;
        java.lang.String vmPasswordGet = null;
        com.garmin.android.lib.userinterface.Label vmLastNameLabelGet = null;
        com.garmin.android.lib.userinterface.Label vmEmailLabelGet = null;
        java.lang.String vmLastNameGet = null;
        com.garmin.android.lib.userinterface.Label vmFirstNameLabelGet = null;
        com.garmin.android.lib.userinterface.Label vmPasswordLabelGet = null;
        com.garmin.android.lib.userinterface.Label vmPersonalInfoLabelGet = null;
        com.garmin.android.lib.userinterface.View vmNavBarGet = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmTermsCommandGet = null;
        com.garmin.android.lib.userinterface.TextButton vmContinueButtonGet = null;

        // 0x1fffffff covers bits 0 to 28, every bit this class sets. With no bit set the reads are
        // skipped, and so are all writes below, because each write mask lies inside this one.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // Each block's mask is its field bit plus bits 27 and 28 (0x18000000), here 0x1 |
            // 0x18000000, so a title change, a new vm or invalidateAll each lead into it.
            if ((dirtyFlags & 0x18000001L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmTitleLabel = null;
                    if (vm != null) {
                        // read vm.titleLabel
                        vmTitleLabel = vm.getTitleLabel();
                    }
                    // Registration runs even when vm is null: passing null drops the LiveData that
                    // slot 0 observed before, so an old vm's title stops causing passes.
                    updateLiveDataRegistration(0, vmTitleLabel);


                    // getValue also returns null for a LiveData that was never set; the label
                    // adapter then receives null.
                    if (vmTitleLabel != null) {
                        // read vm.titleLabel.getValue()
                        vmTitleLabelGet = vmTitleLabel.getValue();
                    }
            }
            // Slot 8 feeds only the look of back; the click goes through mCallback13, not through
            // a command from the vm.
            if ((dirtyFlags & 0x18000100L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmBackButton = null;
                    if (vm != null) {
                        // read vm.backButton
                        vmBackButton = vm.getBackButton();
                    }
                    updateLiveDataRegistration(8, vmBackButton);


                    if (vmBackButton != null) {
                        // read vm.backButton.getValue()
                        vmBackButtonGet = vmBackButton.getValue();
                    }
            }
            // Slot 3 holds the text shown in emailInput, read through getEmailText; slot 19
            // carries the TextInput for the same view.
            if ((dirtyFlags & 0x18000008L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmEmailAddress = null;
                    if (vm != null) {
                        // read vm.emailAddress
                        vmEmailAddress = vm.getEmailText();
                    }
                    updateLiveDataRegistration(3, vmEmailAddress);


                    if (vmEmailAddress != null) {
                        // read vm.emailAddress.getValue()
                        vmEmailGet = vmEmailAddress.getValue();
                    }
            }
            // Slot 21 is the password text. Example: typing fires mCallback17 and setPasswordText;
            // if that changes this LiveData, bit 21 is set and only this block and the
            // passwordInput setText run.
            if ((dirtyFlags & 0x18200000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmPassword = null;
                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPasswordText();
                    }
                    updateLiveDataRegistration(21, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGet = vmPassword.getValue();
                    }
            }
            // Slots 14 and 6 both feed continueButton, this one its look and slot 6 its command,
            // each with its own bit so either can change alone.
            if ((dirtyFlags & 0x18004000L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmContinueButton = null;
                    if (vm != null) {
                        // read vm.continueButton
                        vmContinueButton = vm.getContinueButton();
                    }
                    updateLiveDataRegistration(14, vmContinueButton);


                    if (vmContinueButton != null) {
                        // read vm.continueButton.getValue()
                        vmContinueButtonGet = vmContinueButton.getValue();
                    }
            }
            // The continue command is read through getContinueButtonCommand into slot 6 and later
            // bound with setOnClickCommand.
            if ((dirtyFlags & 0x18000040L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmContinueCommand = null;
                    if (vm != null) {
                        // read vm.continueCommand
                        vmContinueCommand = vm.getContinueButtonCommand();
                    }
                    updateLiveDataRegistration(6, vmContinueCommand);


                    if (vmContinueCommand != null) {
                        // read vm.continueCommand.getValue()
                        vmContinueCommandGet = vmContinueCommand.getValue();
                    }
            }
            // Slot 19 is the TextInput applied to emailInput after its text from slot 3.
            if ((dirtyFlags & 0x18080000L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> vmEmailInput = null;
                    if (vm != null) {
                        // read vm.emailInput
                        vmEmailInput = vm.getEmailInput();
                    }
                    updateLiveDataRegistration(19, vmEmailInput);


                    if (vmEmailInput != null) {
                        // read vm.emailInput.getValue()
                        vmEmailInputGet = vmEmailInput.getValue();
                    }
            }
            // Slot 18 feeds firstNameLabel.
            if ((dirtyFlags & 0x18040000L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmFirstNameLabel = null;
                    if (vm != null) {
                        // read vm.firstNameLabel
                        vmFirstNameLabel = vm.getFirstNameLabel();
                    }
                    updateLiveDataRegistration(18, vmFirstNameLabel);


                    if (vmFirstNameLabel != null) {
                        // read vm.firstNameLabel.getValue()
                        vmFirstNameLabelGet = vmFirstNameLabel.getValue();
                    }
            }
            // Slot 22 feeds accountInfoLabel, with mask 0x18400000.
            if ((dirtyFlags & 0x18400000L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmAccountInfoLabel = null;
                    if (vm != null) {
                        // read vm.accountInfoLabel
                        vmAccountInfoLabel = vm.getAccountInfoLabel();
                    }
                    updateLiveDataRegistration(22, vmAccountInfoLabel);


                    if (vmAccountInfoLabel != null) {
                        // read vm.accountInfoLabel.getValue()
                        vmAccountInfoLabelGet = vmAccountInfoLabel.getValue();
                    }
            }
            // Slot 12 feeds emailLabel.
            if ((dirtyFlags & 0x18001000L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmEmailLabel = null;
                    if (vm != null) {
                        // read vm.emailLabel
                        vmEmailLabel = vm.getEmailLabel();
                    }
                    updateLiveDataRegistration(12, vmEmailLabel);


                    if (vmEmailLabel != null) {
                        // read vm.emailLabel.getValue()
                        vmEmailLabelGet = vmEmailLabel.getValue();
                    }
            }
            // Slot 10 is the TextInput for lastNameInput, distinct from the last name text in slot
            // 24.
            if ((dirtyFlags & 0x18000400L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> vmLastNameInput = null;
                    if (vm != null) {
                        // read vm.lastNameInput
                        vmLastNameInput = vm.getLastNameInput();
                    }
                    updateLiveDataRegistration(10, vmLastNameInput);


                    if (vmLastNameInput != null) {
                        // read vm.lastNameInput.getValue()
                        vmLastNameInputGet = vmLastNameInput.getValue();
                    }
            }
            // Slot 13 supplies the View applied to mboundView1.
            if ((dirtyFlags & 0x18002000L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmBackground = null;
                    if (vm != null) {
                        // read vm.background
                        vmBackground = vm.getBackground();
                    }
                    updateLiveDataRegistration(13, vmBackground);


                    if (vmBackground != null) {
                        // read vm.background.getValue()
                        vmBackgroundGet = vmBackground.getValue();
                    }
            }
            // Slot 9 is the TextInput for firstNameInput, distinct from the first name text in
            // slot 16.
            if ((dirtyFlags & 0x18000200L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> vmFirstNameInput = null;
                    if (vm != null) {
                        // read vm.firstNameInput
                        vmFirstNameInput = vm.getFirstNameInput();
                    }
                    updateLiveDataRegistration(9, vmFirstNameInput);


                    if (vmFirstNameInput != null) {
                        // read vm.firstNameInput.getValue()
                        vmFirstNameInputGet = vmFirstNameInput.getValue();
                    }
            }
            // Slot 11 supplies the View applied to topBar.
            if ((dirtyFlags & 0x18000800L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmNavBar = null;
                    if (vm != null) {
                        // read vm.navBar
                        vmNavBar = vm.getNavBar();
                    }
                    updateLiveDataRegistration(11, vmNavBar);


                    if (vmNavBar != null) {
                        // read vm.navBar.getValue()
                        vmNavBarGet = vmNavBar.getValue();
                    }
            }
            // Slot 17 feeds passwordLabel.
            if ((dirtyFlags & 0x18020000L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmPasswordLabel = null;
                    if (vm != null) {
                        // read vm.passwordLabel
                        vmPasswordLabel = vm.getPasswordLabel();
                    }
                    updateLiveDataRegistration(17, vmPasswordLabel);


                    if (vmPasswordLabel != null) {
                        // read vm.passwordLabel.getValue()
                        vmPasswordLabelGet = vmPasswordLabel.getValue();
                    }
            }
            // Slot 23 is the confirmation text, read through getPasswordConfirmationText.
            if ((dirtyFlags & 0x18800000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmPasswordConfirmation = null;
                    if (vm != null) {
                        // read vm.passwordConfirmation
                        vmPasswordConfirmation = vm.getPasswordConfirmationText();
                    }
                    updateLiveDataRegistration(23, vmPasswordConfirmation);


                    if (vmPasswordConfirmation != null) {
                        // read vm.passwordConfirmation.getValue()
                        vmPasswordConfirmationGet = vmPasswordConfirmation.getValue();
                    }
            }
            // Slot 1 is the TextInput for passwordInput.
            if ((dirtyFlags & 0x18000002L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> vmPasswordInput = null;
                    if (vm != null) {
                        // read vm.passwordInput
                        vmPasswordInput = vm.getPasswordInput();
                    }
                    updateLiveDataRegistration(1, vmPasswordInput);


                    if (vmPasswordInput != null) {
                        // read vm.passwordInput.getValue()
                        vmPasswordInputGet = vmPasswordInput.getValue();
                    }
            }
            // Slot 20 is read through getTermsButtonCommand and bound as the click command of
            // termsButton.
            if ((dirtyFlags & 0x18100000L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmTermsCommand = null;
                    if (vm != null) {
                        // read vm.termsCommand
                        vmTermsCommand = vm.getTermsButtonCommand();
                    }
                    updateLiveDataRegistration(20, vmTermsCommand);


                    if (vmTermsCommand != null) {
                        // read vm.termsCommand.getValue()
                        vmTermsCommandGet = vmTermsCommand.getValue();
                    }
            }
            // 0x19000000 is bit 24 plus bits 27 and 28. Example: a last name change gives
            // dirtyFlags 0x1000000, which is non-zero against this mask but zero against
            // 0x1c000000 below, so only the text is refreshed, not the label.
            if ((dirtyFlags & 0x19000000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmLastName = null;
                    if (vm != null) {
                        // read vm.lastName
                        vmLastName = vm.getLastNameText();
                    }
                    updateLiveDataRegistration(24, vmLastName);


                    if (vmLastName != null) {
                        // read vm.lastName.getValue()
                        vmLastNameGet = vmLastName.getValue();
                    }
            }
            // 0x1c000000 is bit 26 plus bits 27 and 28, so only a label change, a new vm or
            // invalidateAll runs this block.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmLastNameLabel = null;
                    if (vm != null) {
                        // read vm.lastNameLabel
                        vmLastNameLabel = vm.getLastNameLabel();
                    }
                    updateLiveDataRegistration(26, vmLastNameLabel);


                    if (vmLastNameLabel != null) {
                        // read vm.lastNameLabel.getValue()
                        vmLastNameLabelGet = vmLastNameLabel.getValue();
                    }
            }
            // Slot 15 supplies the look of termsButton; its command comes from slot 20.
            if ((dirtyFlags & 0x18008000L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmTermsButton = null;
                    if (vm != null) {
                        // read vm.termsButton
                        vmTermsButton = vm.getTermsButton();
                    }
                    updateLiveDataRegistration(15, vmTermsButton);


                    if (vmTermsButton != null) {
                        // read vm.termsButton.getValue()
                        vmTermsButtonGet = vmTermsButton.getValue();
                    }
            }
            // Slot 16 is the first name text, read through getFirstNameText.
            if ((dirtyFlags & 0x18010000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmFirstName = null;
                    if (vm != null) {
                        // read vm.firstName
                        vmFirstName = vm.getFirstNameText();
                    }
                    updateLiveDataRegistration(16, vmFirstName);


                    if (vmFirstName != null) {
                        // read vm.firstName.getValue()
                        vmFirstNameGet = vmFirstName.getValue();
                    }
            }
            // 0x1a000000 is bit 25 plus bits 27 and 28; slot 25 holds the toggle state read
            // through getTermsAgreementToggleButton.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ToggleButton> vmAgreementToggle = null;
                    if (vm != null) {
                        // read vm.agreementToggle
                        vmAgreementToggle = vm.getTermsAgreementToggleButton();
                    }
                    updateLiveDataRegistration(25, vmAgreementToggle);


                    if (vmAgreementToggle != null) {
                        // read vm.agreementToggle.getValue()
                        vmAgreementToggleGet = vmAgreementToggle.getValue();
                    }
            }
            // Slot 4 feeds passwordConfirmationLabel.
            if ((dirtyFlags & 0x18000010L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmPasswordConfirmationLabel = null;
                    if (vm != null) {
                        // read vm.passwordConfirmationLabel
                        vmPasswordConfirmationLabel = vm.getPasswordConfirmationLabel();
                    }
                    updateLiveDataRegistration(4, vmPasswordConfirmationLabel);


                    if (vmPasswordConfirmationLabel != null) {
                        // read vm.passwordConfirmationLabel.getValue()
                        vmPasswordConfirmationLabelGet = vmPasswordConfirmationLabel.getValue();
                    }
            }
            // Slot 2 is the command bound to termsAgreementToggle, alongside the toggle state from
            // slot 25.
            if ((dirtyFlags & 0x18000004L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmAgreementCommand = null;
                    if (vm != null) {
                        // read vm.agreementCommand
                        vmAgreementCommand = vm.getAgreementToggleCommand();
                    }
                    updateLiveDataRegistration(2, vmAgreementCommand);


                    if (vmAgreementCommand != null) {
                        // read vm.agreementCommand.getValue()
                        vmAgreementCommandGet = vmAgreementCommand.getValue();
                    }
            }
            // Slot 5 is the TextInput for passwordConfirmationInput.
            if ((dirtyFlags & 0x18000020L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> vmPasswordConfirmationInput = null;
                    if (vm != null) {
                        // read vm.passwordConfirmationInput
                        vmPasswordConfirmationInput = vm.getPasswordConfirmationInput();
                    }
                    updateLiveDataRegistration(5, vmPasswordConfirmationInput);


                    if (vmPasswordConfirmationInput != null) {
                        // read vm.passwordConfirmationInput.getValue()
                        vmPasswordConfirmationInputGet = vmPasswordConfirmationInput.getValue();
                    }
            }
            // Slot 7 feeds personalInfoLabel, the last field read in this sweep.
            if ((dirtyFlags & 0x18000080L) != 0) {
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmPersonalInfoLabel = null;
                    if (vm != null) {
                        // read vm.personalInfoLabel
                        vmPersonalInfoLabel = vm.getPersonalInfoLabel();
                    }
                    updateLiveDataRegistration(7, vmPersonalInfoLabel);


                    if (vmPersonalInfoLabel != null) {
                        // read vm.personalInfoLabel.getValue()
                        vmPersonalInfoLabelGet = vmPersonalInfoLabel.getValue();
                    }
            }
        }
        // Write sweep: every view update uses the mask of its read above, so values are never
        // written from a stale earlier pass.
        if ((dirtyFlags & 0x18400000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.accountInfoLabel, vmAccountInfoLabelGet);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.back, vmBackButtonGet);
        }
        // Only bit 28, from invalidateAll, attaches the listeners; a vm swap through setVm does
        // not, and each callback still reaches the new vm because it reads mVm when the event
        // fires.
        if ((dirtyFlags & 0x10000000L) != 0) {

            // A plain click listener rather than a command: a tap on back reaches
            // _internalCallbackOnClick with source id 1, which calls vm.emitSignal().
            this.back.setOnClickListener(mCallback13);
            // Only the on-text-changed hook is set; the before, after and final arguments are
            // null, so edits in emailInput reach the vm only through mCallback16.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback16, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
            // firstNameInput gets mCallback14, source id 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback14, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
            // lastNameInput gets mCallback15, source id 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback15, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
            // passwordConfirmationInput gets mCallback18, source id 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirmationInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback18, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
            // passwordInput gets mCallback17, source id 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback17, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {

            // Applies the TextButton to continueButton; a null value from a missing vm or LiveData
            // is passed on to the adapter as is.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.continueButton, vmContinueButtonGet);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {

            // Binds the continue command; this write is independent of the look above because it
            // has its own bit.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.continueButton, vmContinueCommandGet);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {

            // For each input field the text is written before its TextInput when both bits are
            // set, as on the first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, vmEmailGet);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextInput(this.emailInput, vmEmailInputGet);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {

            // Applies emailLabel when bit 12, 27 or 28 is set.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.emailLabel, vmEmailLabelGet);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, vmFirstNameGet);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextInput(this.firstNameInput, vmFirstNameInputGet);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.firstNameLabel, vmFirstNameLabelGet);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {

            // Uses the same 0x19000000 mask as the last name read, so the text goes out only after
            // a fresh read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, vmLastNameGet);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextInput(this.lastNameInput, vmLastNameInputGet);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.lastNameLabel, vmLastNameLabelGet);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {

            // vm.background is applied to mboundView1, the layout inside the ScrollView, not to
            // the ScrollView itself.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView1, vmBackgroundGet);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirmationInput, vmPasswordConfirmationGet);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextInput(this.passwordConfirmationInput, vmPasswordConfirmationInputGet);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.passwordConfirmationLabel, vmPasswordConfirmationLabelGet);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, vmPasswordGet);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextInput(this.passwordInput, vmPasswordInputGet);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.passwordLabel, vmPasswordLabelGet);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.personalInfoLabel, vmPersonalInfoLabelGet);
        }
        // The toggle state and its command below come from separate slots 25 and 2 and can change
        // alone.
        if ((dirtyFlags & 0x1a000000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setToggleButton(this.termsAgreementToggle, vmAgreementToggleGet);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.termsAgreementToggle, vmAgreementCommandGet);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.termsButton, vmTermsButtonGet);
        }
        // Binds termsButton's command from slot 20, separate from its look in slot 15.
        if ((dirtyFlags & 0x18100000L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.termsButton, vmTermsCommandGet);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {

            // vm.navBar styles topBar, the view in slot 2.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.topBar, vmNavBarGet);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {

            // The title write has mask 0x18000001, the last block of this pass.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.topBarTitle, vmTitleLabelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull_1 = false;
        // vm
        com.garmin.android.apps.gecko.tpe.PelreTorEuropeRegistrationVM vm = mVm;


        // Source ids 2 to 6 map one-to-one to the five text fields; only the new text in
        // callbackArg_0 is forwarded, and the start, before and count arguments are dropped. Id 1
        // belongs to the click path, so it and any other id fall through doing nothing. With no vm
        // the edit is ignored.
        switch(sourceId) {
            // Id 2 comes from mCallback14 on firstNameInput.
            case 2: {
                // vm != null
                vmJavaLangObjectNull_1 = (vm) != (null);
                if (vmJavaLangObjectNull_1) {



                    vm.setFirstNameText(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mCallback15 on lastNameInput.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.setLastNameText(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mCallback16 on emailInput.
            case 4: {
                // vm != null
                vmJavaLangObjectNull_1 = (vm) != (null);
                if (vmJavaLangObjectNull_1) {



                    vm.setEmailText(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mCallback17 on passwordInput.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.setPasswordText(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mCallback18 on passwordConfirmationInput.
            case 6: {
                // vm != null
                vmJavaLangObjectNull_1 = (vm) != (null);
                if (vmJavaLangObjectNull_1) {



                    vm.setPasswordConfirmationText(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * mCallback13 on back is the only click callback, so sourceId is not checked; any call
     * reaching here with a vm set runs vm.emitSignal(), and with no vm it does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garmin.android.apps.gecko.tpe.PelreTorEuropeRegistrationVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.emitSignal();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleLabel
        flag 1 (0x2L): vm.passwordInput
        flag 2 (0x4L): vm.agreementCommand
        flag 3 (0x8L): vm.emailAddress
        flag 4 (0x10L): vm.passwordConfirmationLabel
        flag 5 (0x20L): vm.passwordConfirmationInput
        flag 6 (0x40L): vm.continueCommand
        flag 7 (0x80L): vm.personalInfoLabel
        flag 8 (0x100L): vm.backButton
        flag 9 (0x200L): vm.firstNameInput
        flag 10 (0x400L): vm.lastNameInput
        flag 11 (0x800L): vm.navBar
        flag 12 (0x1000L): vm.emailLabel
        flag 13 (0x2000L): vm.background
        flag 14 (0x4000L): vm.continueButton
        flag 15 (0x8000L): vm.termsButton
        flag 16 (0x10000L): vm.firstName
        flag 17 (0x20000L): vm.passwordLabel
        flag 18 (0x40000L): vm.firstNameLabel
        flag 19 (0x80000L): vm.emailInput
        flag 20 (0x100000L): vm.termsCommand
        flag 21 (0x200000L): vm.password
        flag 22 (0x400000L): vm.accountInfoLabel
        flag 23 (0x800000L): vm.passwordConfirmation
        flag 24 (0x1000000L): vm.lastName
        flag 25 (0x2000000L): vm.agreementToggle
        flag 26 (0x4000000L): vm.lastNameLabel
        flag 27 (0x8000000L): vm
        flag 28 (0x10000000L): null
    flag mapping end*/
}
