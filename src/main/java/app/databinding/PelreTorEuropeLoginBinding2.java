/*
 * Keeps a login screen's views in step with a PelreTorEuropeLoginVM through Android data binding.
 * Setting a view model or receiving a LiveData change only ORs bits into dirtyFlags under a lock.
 * The base class then schedules executeBindings, which snapshots the bits, re-reads and
 * re-registers only the LiveData whose bits are set, and pushes their values to the matching views
 * through ViewBinder, CommandBindingAdapters and TextViewBindingAdapter. User input flows the
 * other way: clicks on loginButton and edits in the two text fields arrive through listener
 * objects created in the constructor. They are forwarded to whichever view model is current at
 * that moment, if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.callback.BindingListener;
import app.callback.ViewClickListener;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.tpe.PelreTorEuropeLoginVM;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * Binds a PelreTorEuropeLoginVM through sixteen observed LiveData slots. Slot k owns bit 1<<k
 * (k is 0 to 15), bit 0x10000 marks a new view model and bit 0x20000 a full rebind, so 0x3ffff is
 * every bit. It also receives view click and text-change callbacks and forwards them to the
 * current view model.
 */
public class PelreTorEuropeLoginBinding2 extends PelreTorEuropeLoginBinding implements ViewClickListener.ClickHandler, BindingListener.ClickCallback {

    /**
     * No included layouts, so null is passed straight to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, keyed by id to their index in the bindings
     * array; the bumpers and guidelines take indices 11 to 14, after the root and bound views at 0
     * to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per observed LiveData, one for the view model and one for a full rebind
    private long dirtyFlags = -1L;
    /**
     * Root of the layout at index 0 of the bindings array; it is held here because the base class
     * receives every other mapped view but not this one, and it is bound to the getBackground
     * value.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1; installed on loginButton only in the
     * full-rebind pass, and its clicks arrive at onClick.
     */
    private final View.OnClickListener loginClickListener;
    /**
     * Source id 2; attached to usernameInput in the full-rebind pass so that text changes reach
     * onTextChanged and then setEmailText.
     */
    private final TextViewBindingAdapter.OnTextChanged usernameWatcher;
    /**
     * Source id 3; works like the username watcher but for passwordInput and setPasswordText.
     */
    private final TextViewBindingAdapter.OnTextChanged passwordWatcher;

    static {
        sViewsWithIds.put(R.id.left_bumper, 11);
        sViewsWithIds.put(R.id.right_bumper, 12);
        sViewsWithIds.put(R.id.left_guideline, 13);
        sViewsWithIds.put(R.id.right_guideline, 14);
    }

    /**
     * mapBindings walks the inflated view tree and returns an array of 15 views, laid out as
     * described for sViewsWithIds, which the private constructor unpacks.
     */
    public PelreTorEuropeLoginBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 4, filled from getBackButton; bit 0x10 makes the 0x30010 block re-read it and rebind
     * loginButton. As in every handler here, only a BR._all notification marks the bit and returns
     * true, which is the field id a LiveData observer reports, so the base class schedules a
     * rebind; any other field id returns false and changes nothing.
     */
    private boolean onChangeButtonOneData(LiveData<TextButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, getBackground; bit 0x80 leads to rootLayout being rebound.
     */
    private boolean onChangeProgressViewData(LiveData<com.garmin.android.lib.userinterface.View> localView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, getEmailText; bit 0x4 leads to setText on usernameInput.
     */
    private boolean onChangeHintTextData(LiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, getEmailInput; bit 0x1000 leads to bindTextInput on usernameInput.
     */
    private boolean onChangePasswordInputData(LiveData<TextInput> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, getEmailLabel; bit 0x40 rebinds usernameLabel.
     */
    private boolean onChangeTitleLabelData(LiveData<Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, getForgotPasswordButton; bit 0x100 rebinds how forgotButton looks, not its command.
     */
    private boolean onChangeLinkButtonData(LiveData<TextButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, getForgotPasswordCommand; bit 0x8 rebinds the command on forgotButton.
     */
    private boolean onChangeSubmitCommandData(LiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, getNavBar; bit 0x20 rebinds divider.
     */
    private boolean onChangeLogoViewData(LiveData<com.garmin.android.lib.userinterface.View> localView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, getPasswordText; bit 0x2000 leads to setText on passwordInput.
     */
    private boolean onChangePasswordTextData(LiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, getPasswordInput; bit 0x2 leads to bindTextInput on passwordInput.
     */
    private boolean onChangeUsernameInputData(LiveData<TextInput> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, getPasswordLabel; bit 0x200 rebinds passwordLabel.
     */
    private boolean onChangeErrorLabelData(LiveData<Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, getPasswordVisibilityButton; bit 0x400 rebinds how registerButton looks.
     */
    private boolean onChangeForgotButtonData(LiveData<TextButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, getTogglePasswordVisibilityCommand; bit 0x800 rebinds the command on
     * registerButton.
     */
    private boolean onChangeForgotCommandData(LiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, getSignInButton; bit 0x8000 rebinds how cancelButton looks.
     */
    private boolean onChangeHelpButtonData(LiveData<TextButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, getSignInButtonCommand; bit 0x4000 rebinds the command on cancelButton.
     */
    private boolean onChangeHelpCommandData(LiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, getTitleLabel; bit 0x1 rebinds statusText.
     */
    private boolean onChangeHeaderLabelData(LiveData<Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stays true until executeBindings takes and clears the bits; it reads under the same lock the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces the bits with 0x20000 alone instead of ORing. Every mask in executeBindings
     * includes 0x20000, so the next pass re-reads all sixteen slots and also reinstalls the click
     * listener and text watchers, which no other bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * The base class calls this when the LiveData registered in slot localFieldId changes. Slot k
     * goes to the handler that sets bit 1<<k, so the case numbers must match the slots passed to
     * updateLiveDataRegistration; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLabelData((LiveData<Label>) object, fieldId);
            case 1 :
                return onChangeUsernameInputData((LiveData<TextInput>) object, fieldId);
            case 2 :
                return onChangeHintTextData((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeSubmitCommandData((LiveData<VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeButtonOneData((LiveData<TextButton>) object, fieldId);
            case 5 :
                return onChangeLogoViewData((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 6 :
                return onChangeTitleLabelData((LiveData<Label>) object, fieldId);
            case 7 :
                return onChangeProgressViewData((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 8 :
                return onChangeLinkButtonData((LiveData<TextButton>) object, fieldId);
            case 9 :
                return onChangeErrorLabelData((LiveData<Label>) object, fieldId);
            case 10 :
                return onChangeForgotButtonData((LiveData<TextButton>) object, fieldId);
            case 11 :
                return onChangeForgotCommandData((LiveData<VMCommandIntf>) object, fieldId);
            case 12 :
                return onChangePasswordInputData((LiveData<TextInput>) object, fieldId);
            case 13 :
                return onChangePasswordTextData((LiveData<String>) object, fieldId);
            case 14 :
                return onChangeHelpCommandData((LiveData<VMCommandIntf>) object, fieldId);
            case 15 :
                return onChangeHelpButtonData((LiveData<TextButton>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 221 is accepted, and its value must be a PelreTorEuropeLoginVM or the
        // cast throws ClassCastException; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (221 == variableId) {
            setViewModel((PelreTorEuropeLoginVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PelreTorEuropeLoginVM viewModel) {
        // Bit 0x10000 is in every slot mask, so the next pass fetches all sixteen LiveData from
        // the new model and moves each observer to them. With a null model every registration is
        // cleared and every view is bound with null.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        // Reports the change under the same id 221 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same reference. sourceId
        // is not checked; the only ViewClickListener created here has id 1, and a click with no
        // view model set does nothing.
        PelreTorEuropeLoginVM viewModel = this.viewModel;


        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            viewModel.emitSignal();
        }
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Id 2 is the username watcher and id 3 the password watcher. The new text goes to the
        // view model as a CharSequence and the start, before and count arguments are ignored; any
        // other id, or a null view model, does nothing.
        switch (sourceId) {
            case 2: {
                PelreTorEuropeLoginVM viewModel = this.viewModel;

                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.setEmailText(callbackArg_0);
                }
                break;
            }
            case 3: {
                PelreTorEuropeLoginVM viewModel = this.viewModel;

                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.setPasswordText(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and then zeroed under the lock, so a change that arrives while views
        // are being updated sets bits for a new pass instead of being wiped by this one.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value stays null unless its slot's block runs, and only a view update guarded by
        // the same mask reads it, so a slot that did not change never pushes a null.
        com.garmin.android.lib.userinterface.TextButton viewModelRegisterButtonValue = null;
        java.lang.String viewModelPasswordTextValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelCancelButtonValue = null;
        com.garmin.android.lib.userinterface.Label viewModelPasswordLabelValue = null;
        com.garmin.android.lib.userinterface.View viewModelRootViewValue = null;
        com.garmin.android.lib.userinterface.Label viewModelStatusLabelValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelLoginButtonValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelForgotCommandValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelRegisterCommandValue = null;
        com.garmin.android.lib.userinterface.Label viewModelUsernameLabelValue = null;
        com.garmin.android.lib.userinterface.TextInput viewModelUsernameInputValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelCancelCommandValue = null;
        java.lang.String viewModelEmailTextValue = null;
        com.garmin.android.lib.userinterface.TextInput viewModelPasswordInputValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelForgotButtonValue = null;
        com.garmin.android.lib.userinterface.View viewModelDividerViewValue = null;

        PelreTorEuropeLoginVM viewModel = this.viewModel;

        // 0x3ffff covers every bit, so this test skips all fetching when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each block tests its own slot bit plus 0x30000, the new-model and full-rebind bits.
            // For example, a change to getPasswordText alone leaves dirtyFlags at 0x2000, so only
            // the 0x32000 block runs and only passwordInput's text is set again; after
            // setViewModel (0x10000) every block runs.
            if (((dirtyFlags & 0x30001L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.Label> viewModelStatusLabel = null;
                if (viewModel != null) {
                    viewModelStatusLabel = viewModel.getTitleLabel();
                }
                // Moves the slot 0 observer to the LiveData just fetched, dropping any earlier
                // one, or leaves the slot unobserved on null. This happens in the same pass that
                // reads the value, so later changes from a new model reach onFieldChange as slot
                // 0.
                updateLiveDataRegistration(0, viewModelStatusLabel);


                if (viewModelStatusLabel != null) {
                    // getValue can be null if the LiveData holds no value yet; the bind call below
                    // then receives null.
                    viewModelStatusLabelValue = viewModelStatusLabel.getValue();
                }
            }
            if (((dirtyFlags & 0x30002L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.TextInput> viewModelPasswordInput = null;
                if (viewModel != null) {
                    viewModelPasswordInput = viewModel.getPasswordInput();
                }
                updateLiveDataRegistration(1, viewModelPasswordInput);


                if (viewModelPasswordInput != null) {
                    viewModelPasswordInputValue = viewModelPasswordInput.getValue();
                }
            }
            if (((dirtyFlags & 0x30004L) != 0)) {

                LiveData<java.lang.String> viewModelEmailText = null;
                if (viewModel != null) {
                    viewModelEmailText = viewModel.getEmailText();
                }
                updateLiveDataRegistration(2, viewModelEmailText);


                if (viewModelEmailText != null) {
                    viewModelEmailTextValue = viewModelEmailText.getValue();
                }
            }
            if (((dirtyFlags & 0x30008L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelForgotCommand = null;
                if (viewModel != null) {
                    viewModelForgotCommand = viewModel.getForgotPasswordCommand();
                }
                updateLiveDataRegistration(3, viewModelForgotCommand);


                if (viewModelForgotCommand != null) {
                    viewModelForgotCommandValue = viewModelForgotCommand.getValue();
                }
            }
            if (((dirtyFlags & 0x30010L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelLoginButton = null;
                if (viewModel != null) {
                    viewModelLoginButton = viewModel.getBackButton();
                }
                updateLiveDataRegistration(4, viewModelLoginButton);


                if (viewModelLoginButton != null) {
                    viewModelLoginButtonValue = viewModelLoginButton.getValue();
                }
            }
            if (((dirtyFlags & 0x30020L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.View> viewModelDividerView = null;
                if (viewModel != null) {
                    viewModelDividerView = viewModel.getNavBar();
                }
                updateLiveDataRegistration(5, viewModelDividerView);


                if (viewModelDividerView != null) {
                    viewModelDividerViewValue = viewModelDividerView.getValue();
                }
            }
            if (((dirtyFlags & 0x30040L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.Label> viewModelUsernameLabel = null;
                if (viewModel != null) {
                    viewModelUsernameLabel = viewModel.getEmailLabel();
                }
                updateLiveDataRegistration(6, viewModelUsernameLabel);


                if (viewModelUsernameLabel != null) {
                    viewModelUsernameLabelValue = viewModelUsernameLabel.getValue();
                }
            }
            if (((dirtyFlags & 0x30080L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.View> viewModelRootView = null;
                if (viewModel != null) {
                    viewModelRootView = viewModel.getBackground();
                }
                updateLiveDataRegistration(7, viewModelRootView);


                if (viewModelRootView != null) {
                    viewModelRootViewValue = viewModelRootView.getValue();
                }
            }
            if (((dirtyFlags & 0x30100L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelForgotButton = null;
                if (viewModel != null) {
                    viewModelForgotButton = viewModel.getForgotPasswordButton();
                }
                updateLiveDataRegistration(8, viewModelForgotButton);


                if (viewModelForgotButton != null) {
                    viewModelForgotButtonValue = viewModelForgotButton.getValue();
                }
            }
            if (((dirtyFlags & 0x30200L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.Label> viewModelPasswordLabel = null;
                if (viewModel != null) {
                    viewModelPasswordLabel = viewModel.getPasswordLabel();
                }
                updateLiveDataRegistration(9, viewModelPasswordLabel);


                if (viewModelPasswordLabel != null) {
                    viewModelPasswordLabelValue = viewModelPasswordLabel.getValue();
                }
            }
            if (((dirtyFlags & 0x30400L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelRegisterButton = null;
                if (viewModel != null) {
                    viewModelRegisterButton = viewModel.getPasswordVisibilityButton();
                }
                updateLiveDataRegistration(10, viewModelRegisterButton);


                if (viewModelRegisterButton != null) {
                    viewModelRegisterButtonValue = viewModelRegisterButton.getValue();
                }
            }
            if (((dirtyFlags & 0x30800L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelRegisterCommand = null;
                if (viewModel != null) {
                    viewModelRegisterCommand = viewModel.getTogglePasswordVisibilityCommand();
                }
                updateLiveDataRegistration(11, viewModelRegisterCommand);


                if (viewModelRegisterCommand != null) {
                    viewModelRegisterCommandValue = viewModelRegisterCommand.getValue();
                }
            }
            if (((dirtyFlags & 0x31000L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.TextInput> viewModelUsernameInput = null;
                if (viewModel != null) {
                    viewModelUsernameInput = viewModel.getEmailInput();
                }
                updateLiveDataRegistration(12, viewModelUsernameInput);


                if (viewModelUsernameInput != null) {
                    viewModelUsernameInputValue = viewModelUsernameInput.getValue();
                }
            }
            if (((dirtyFlags & 0x32000L) != 0)) {

                LiveData<java.lang.String> viewModelPasswordText = null;
                if (viewModel != null) {
                    viewModelPasswordText = viewModel.getPasswordText();
                }
                updateLiveDataRegistration(13, viewModelPasswordText);


                if (viewModelPasswordText != null) {
                    viewModelPasswordTextValue = viewModelPasswordText.getValue();
                }
            }
            if (((dirtyFlags & 0x34000L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelCancelCommand = null;
                if (viewModel != null) {
                    // Slots 14 and 15 both come from the sign-in getters and both target
                    // cancelButton: 14 sets its command and 15 how it looks.
                    viewModelCancelCommand = viewModel.getSignInButtonCommand();
                }
                updateLiveDataRegistration(14, viewModelCancelCommand);


                if (viewModelCancelCommand != null) {
                    viewModelCancelCommandValue = viewModelCancelCommand.getValue();
                }
            }
            if (((dirtyFlags & 0x38000L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelCancelButton = null;
                if (viewModel != null) {
                    viewModelCancelButton = viewModel.getSignInButton();
                }
                updateLiveDataRegistration(15, viewModelCancelButton);


                if (viewModelCancelButton != null) {
                    viewModelCancelButtonValue = viewModelCancelButton.getValue();
                }
            }
        }
        // Each view update uses the same mask as the fetch block that filled its value, so a view
        // is touched only when its own slot, the model or a full rebind changed.
        if ((dirtyFlags & 0x30010L) != 0) {

            ViewBinder.bindTextButton(this.loginButton, viewModelLoginButtonValue);
        }
        // Only invalidateAll sets 0x20000, so the listeners are attached after construction and on
        // any later invalidateAll, but not on setViewModel. They look up the current model when an
        // event fires, so a model change needs no reattach. The null arguments mean only the
        // on-changed callback is installed.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.loginButton.setOnClickListener(loginClickListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, usernameWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, passwordWatcher, null, null);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // usernameInput gets two separately guarded updates, bindTextInput from slot 12 here
            // and setText from slot 2 below, so either can change without the other.
            ViewBinder.bindTextInput(this.usernameInput, viewModelUsernameInputValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            TextViewBindingAdapter.setText(this.usernameInput, viewModelEmailTextValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            ViewBinder.bindLabel(this.usernameLabel, viewModelUsernameLabelValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            ViewBinder.bindTextButton(this.forgotButton, viewModelForgotButtonValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            CommandBindingAdapters.bindCommand(this.forgotButton, viewModelForgotCommandValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // rootLayout is the one bound view held in this subclass rather than in the base
            // class.
            ViewBinder.bindView(this.rootLayout, viewModelRootViewValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordTextValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            ViewBinder.bindTextInput(this.passwordInput, viewModelPasswordInputValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            ViewBinder.bindLabel(this.passwordLabel, viewModelPasswordLabelValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            ViewBinder.bindTextButton(this.registerButton, viewModelRegisterButtonValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            CommandBindingAdapters.bindCommand(this.registerButton, viewModelRegisterCommandValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            ViewBinder.bindTextButton(this.cancelButton, viewModelCancelButtonValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            CommandBindingAdapters.bindCommand(this.cancelButton, viewModelCancelCommandValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            ViewBinder.bindView(this.divider, viewModelDividerViewValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            ViewBinder.bindLabel(this.statusText, viewModelStatusLabelValue);
        }
    }

    /**
     * bindings[0] is the root ConstraintLayout, held locally; indices 1 to 10 are the bound views
     * and 11 to 14 the guidelines. The 16 tells the base class how many LiveData slots to track,
     * and it must equal the highest slot used in onFieldChange and executeBindings plus one.
     */
    private PelreTorEuropeLoginBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 16, (Button) bindings[2], (EditText) bindings[5], (TextView) bindings[4],
                (Button) bindings[9], (Guideline) bindings[11], (Guideline) bindings[13], (EditText) bindings[7],
                (TextView) bindings[6], (Button) bindings[8], (Guideline) bindings[12], (Guideline) bindings[14],
                (Button) bindings[10], (View) bindings[1], (TextView) bindings[3]);
        // Clears the tags that mapBindings used to find each bound view.
        this.loginButton.setTag(null);
        this.usernameInput.setTag(null);
        this.usernameLabel.setTag(null);
        this.forgotButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLabel.setTag(null);
        this.registerButton.setTag(null);
        this.cancelButton.setTag(null);
        this.divider.setTag(null);
        this.statusText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(view);
        // The listeners are built after the views are mapped and before invalidateAll, so the
        // first full-rebind pass finds them assigned; ids 1, 2 and 3 are the sourceId values that
        // onClick and onTextChanged receive.
        loginClickListener = new ViewClickListener(this, 1);
        usernameWatcher = new BindingListener(this, 2);
        passwordWatcher = new BindingListener(this, 3);
        // Overwrites the -1 from the field initialiser with 0x20000 and schedules the first pass,
        // which binds every view and attaches the listeners; until a view model is set, every
        // fetch yields null.
        invalidateAll();
    }
}
