/*
 * Binds the country code onboarding layout to a CountryCodeViewModel whose sixteen MutableLiveData
 * properties each drive one view or the included toolbar. setViewModel or invalidateAll marks the
 * binding dirty, and each LiveData change arrives through onFieldChange as one bit in mDirtyFlags.
 * executeBindings snapshots those bits, re-reads and re-registers only the dirty LiveData, then
 * pushes the values through ViewBinder, CommandBindingAdapters and the toolbar binding. The
 * toolbar is a child binding: invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to it after this binding's own work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.onboarding.CountryCodeViewModel;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

public class OnboardingBinding9 extends CountryCodeFragmentBinding  {

    /**
     * Sized 13, matching the slot count that the constructor gives to mapBindings. Only entry 0,
     * the root, gets an include below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedIds = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Layout index 0, the root, includes default_nav_bar_no_rhs. Its binding lands in slot 10,
        // which the constructor casts to NavigationBarBinding2.
        includedIds.setIncludes(0, 
            new String[] {"default_nav_bar_no_rhs"},
            new int[] {10},
            new int[] {com.garmin.android.apps.gecko.R.layout.default_nav_bar_no_rhs});
        // These two views are found by id rather than by binding tag. left_bumper lands in slot 11
        // and right_bumper in slot 12, and the constructor casts both to Guideline.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 11);
        viewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 12);
    }

    /**
     * Maps the inflated root into a 13-slot array, then hands it to the private constructor. Slots
     * 0 to 9 hold tagged views, slot 10 holds the include and slots 11 and 12 hold the id lookups.
     */
    public OnboardingBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedIds, viewsWithIds));
    }
    private OnboardingBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 17 as the local field count, one observer slot for each id from 0 to 16 handled
        // in onFieldChange. The array casts are positional, so their order must match the
        // superclass constructor's parameters, and a slot of the wrong type throws
        // ClassCastException here.
        super(bindingComponent, root, 17
            , (TextView) bindings[7]
            , (EditText) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (Button) bindings[8]
            , (Guideline) bindings[11]
            , (app.databinding.NavigationBarBinding2) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (Guideline) bindings[12]
            , (Button) bindings[9]
            , (View) bindings[5]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 9. The Guidelines in slots 11
        // and 12 were found by id, so they are not touched.
        this.titleText.setTag(null);
        this.searchField.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.continueButton.setTag(null);
        // Slot 10 holds a binding object rather than a view, so instead of clearing a tag it is
        // registered as a child of this binding.
        setContainedBinding(this.toolbar);
        this.countryCodeText.setTag(null);
        this.nameText.setTag(null);
        this.dialCodeText.setTag(null);
        this.cancelButton.setTag(null);
        this.spacer.setTag(null);
        setRootTag(root);
        // Queues the first full bind. Its flag, 0x40000, is part of every mask in executeBindings,
        // so the first pass reads every property.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40000 rather than ORing it in. Every per-property mask contains
     * that bit, so the next pass re-reads and rebinds everything. The toolbar is invalidated too,
     * so its own views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or when the included toolbar has pending
     * work. The toolbar is asked outside the lock, so only this binding's monitor is held while
     * mDirtyFlags is read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives the toolbar the same owner so that both bindings observe their LiveData on one
     * lifecycle. Without an owner, LiveData registrations do not follow value changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 221 is accepted, and its object is cast to CountryCodeViewModel, so any
     * other type throws ClassCastException. Any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (221 == variableId) {
            setViewModel((CountryCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x20000, which every read mask includes. The next pass therefore re-reads all
     * sixteen LiveData from the new model and moves each registration onto it. A null model yields
     * null for every bound value.
     */
    @Override
    public void setViewModel(@Nullable CountryCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Raises a change for id 221 on this binding, then schedules a pass. The views change only
        // when that pass runs.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    /**
     * Routes a change from registered local field id n to its handler. Each handler sets bit n,
     * and returning true makes the library schedule a rebind. Ids outside 0 to 16 return false. Id
     * 13 receives the toolbar binding itself rather than a LiveData.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberLabelBackground2((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryCodeInputCommand((androidx.lifecycle.MutableLiveData<VMStringCommandIntf>) object, fieldId);
            case 2 :
                return onChangeViewModelNumberHeaderLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 3 :
                return onChangeViewModelSaveButton((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 4 :
                return onChangeViewModelNumberHeaderView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 5 :
                return onChangeViewModelCountryPageBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 6 :
                return onChangeViewModelNavigationCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 7 :
                return onChangeViewModelNavigationBar((androidx.lifecycle.MutableLiveData<NavigationBar>) object, fieldId);
            case 8 :
                return onChangeViewModelPlusSymbolLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 9 :
                return onChangeViewModelCountryCodeInput((androidx.lifecycle.MutableLiveData<TextInput>) object, fieldId);
            case 10 :
                return onChangeViewModelCountryLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 11 :
                return onChangeViewModelNumberLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 12 :
                return onChangeViewModelDescriptionLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 13 :
                return onChangeNavBarIncludeModel((app.databinding.NavigationBarBinding2) object, fieldId);
            case 14 :
                return onChangeViewModelSaveCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 15 :
                return onChangeViewModelSkipCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 16 :
                return onChangeViewModelSkipButton((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
        }
        return false;
    }
    /**
     * A change counts only when fieldId equals BR._all; any other fieldId returns false and marks
     * nothing, which holds for every handler below. This handler sets 0x1, which executeBindings
     * tests with 0x60001 to re-read getNumberLabelBackground and rebind spacer.
     */
    private boolean onChangeViewModelNumberLabelBackground2(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelNumberLabelBackground2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, tested with 0x60002, re-reads getCodeChangedCommand and rebinds the string command
     * on searchField.
     */
    private boolean onChangeViewModelCountryCodeInputCommand(androidx.lifecycle.MutableLiveData<VMStringCommandIntf> ViewModelCountryCodeInputCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, tested with 0x60004, re-reads getNumberHeaderLabel and rebinds the label on
     * countryCodeText.
     */
    private boolean onChangeViewModelNumberHeaderLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelNumberHeaderLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, tested with 0x60008, re-reads getSaveButton and rebinds the text button state of
     * continueButton.
     */
    private boolean onChangeViewModelSaveButton(androidx.lifecycle.MutableLiveData<TextButton> ViewModelSaveButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, tested with 0x60010, re-reads getNumberHeaderBackground and passes it to bindView
     * on countryCodeText.
     */
    private boolean onChangeViewModelNumberHeaderView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelNumberHeaderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, tested with 0x60020, re-reads getPageBackground and passes it to bindView on
     * rootLayout.
     */
    private boolean onChangeViewModelCountryPageBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelCountryPageBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, tested with 0x60040, re-reads getBackButtonClickedCommand and hands it to
     * toolbar.setCommand.
     */
    private boolean onChangeViewModelNavigationCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> ViewModelNavigationCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, tested with 0x60080, re-reads getNavBar and hands it to toolbar.setNavigationBar.
     */
    private boolean onChangeViewModelNavigationBar(androidx.lifecycle.MutableLiveData<NavigationBar> ViewModelNavigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, tested with 0x60100, re-reads getPlusSymbolLabel and rebinds the label on
     * dialCodeText.
     */
    private boolean onChangeViewModelPlusSymbolLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelPlusSymbolLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, tested with 0x60200, re-reads getCountryCodeInput and rebinds the text input on
     * searchField.
     */
    private boolean onChangeViewModelCountryCodeInput(androidx.lifecycle.MutableLiveData<TextInput> ViewModelCountryCodeInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400, tested with 0x60400, re-reads getCountryLabel and rebinds the label on titleText.
     */
    private boolean onChangeViewModelCountryLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelCountryLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800, tested with 0x60800, re-reads getNumberLabel and rebinds the label on nameText.
     */
    private boolean onChangeViewModelNumberLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelNumberLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, tested with 0x61000, re-reads getDescriptionLabel and rebinds the label on
     * subtitleText.
     */
    private boolean onChangeViewModelDescriptionLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelDescriptionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 falls outside the 0x7dfff gate and every mask in executeBindings. On its own,
     * this bit re-reads and rebinds nothing here, though it keeps hasPendingBindings true until
     * the next pass clears it.
     */
    private boolean onChangeNavBarIncludeModel(app.databinding.NavigationBarBinding2 NavBarIncludeModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000, tested with 0x64000, re-reads getSaveButtonClickedCommand and rebinds the click
     * command of continueButton.
     */
    private boolean onChangeViewModelSaveCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> ViewModelSaveCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000, tested with 0x68000, re-reads getSkipButtonClickedCommand and rebinds the click
     * command of cancelButton.
     */
    private boolean onChangeViewModelSkipCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> ViewModelSkipCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000, tested with 0x70000, re-reads getSkipButton and rebinds the text button state
     * of cancelButton.
     */
    private boolean onChangeViewModelSkipButton(androidx.lifecycle.MutableLiveData<TextButton> ViewModelSkipButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty property, it fetches the LiveData from the model,
     * re-registers it under its local field id and reads its current value. Then it pushes each
     * value it read to its view. For example, a new value on the country label LiveData sets
     * 0x400, so only the 0x60400 blocks match: titleText is rebound, and the other fifteen
     * properties are neither read nor touched.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one step under the lock. A change that arrives while views
        // are being updated then sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every block in this pass works against the same model.
        CountryCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelNumberLabelBackground2 = null;
        com.garmin.android.lib.userinterface.View viewModelNumberLabelBackground2GetValue = null;
        androidx.lifecycle.MutableLiveData<VMStringCommandIntf> viewModelCountryCodeInputCommand = null;
        VMStringCommandIntf viewModelCountryCodeInputCommandGetValue = null;
        androidx.lifecycle.MutableLiveData<Label> viewModelNumberHeaderLabel = null;
        Label viewModelNumberHeaderLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<TextButton> viewModelSaveButton = null;
        TextButton viewModelSaveButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelNumberHeaderView = null;
        com.garmin.android.lib.userinterface.View viewModelNumberHeaderViewGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelCountryPageBackground = null;
        com.garmin.android.lib.userinterface.View viewModelCountryPageBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<VMCommandIntf> viewModelNavigationCommand = null;
        VMCommandIntf viewModelNavigationCommandGetValue = null;
        androidx.lifecycle.MutableLiveData<NavigationBar> viewModelNavigationBar = null;
        NavigationBar viewModelNavigationBarGetValue = null;
        androidx.lifecycle.MutableLiveData<Label> viewModelPlusSymbolLabel = null;
        Label viewModelPlusSymbolLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<TextInput> viewModelCountryCodeInput = null;
        TextInput viewModelCountryCodeInputGetValue = null;
        androidx.lifecycle.MutableLiveData<Label> viewModelCountryLabel = null;
        Label viewModelCountryLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<Label> viewModelNumberLabel = null;
        Label viewModelNumberLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<Label> viewModelDescriptionLabel = null;
        Label viewModelDescriptionLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<VMCommandIntf> viewModelSaveCommand = null;
        VMCommandIntf viewModelSaveCommandGetValue = null;
        androidx.lifecycle.MutableLiveData<VMCommandIntf> viewModelSkipCommand = null;
        VMCommandIntf viewModelSkipCommandGetValue = null;
        androidx.lifecycle.MutableLiveData<TextButton> viewModelSkipButton = null;
        TextButton viewModelSkipButtonGetValue = null;

        // 0x7dfff covers every bit from 0 to 18 except 0x2000. The read phase therefore runs for
        // any model or LiveData change, but not for a toolbar-only change.
        if ((dirtyFlags & 0x7dfffL) != 0) {


            // Each mask below ORs 0x60000 (model replaced or full invalidate) with one property's
            // own bit.
            if ((dirtyFlags & 0x60001L) != 0) {

                    // With a null model the LiveData local stays null. Registering null drops any
                    // earlier observer in slot 0, and the value passed on is null.
                    if (viewModel != null) {
                        // read viewModel.getNumberLabelBackground2()
                        viewModelNumberLabelBackground2 = viewModel.getNumberLabelBackground();
                    }
                    // Registration happens before getValue and is repeated on every dirty pass, so
                    // the observer always follows whichever LiveData the current model returns.
                    // Later changes to it come back through case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewModelNumberLabelBackground2);


                    if (viewModelNumberLabelBackground2 != null) {
                        // read viewModel.getNumberLabelBackground2().getValue()
                        viewModelNumberLabelBackground2GetValue = viewModelNumberLabelBackground2.getValue();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountryCodeInputCommand()
                        viewModelCountryCodeInputCommand = viewModel.getCodeChangedCommand();
                    }
                    updateLiveDataRegistration(1, viewModelCountryCodeInputCommand);


                    if (viewModelCountryCodeInputCommand != null) {
                        // read viewModel.getCountryCodeInputCommand().getValue()
                        viewModelCountryCodeInputCommandGetValue = viewModelCountryCodeInputCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNumberHeaderLabel()
                        viewModelNumberHeaderLabel = viewModel.getNumberHeaderLabel();
                    }
                    updateLiveDataRegistration(2, viewModelNumberHeaderLabel);


                    if (viewModelNumberHeaderLabel != null) {
                        // read viewModel.getNumberHeaderLabel().getValue()
                        viewModelNumberHeaderLabelGetValue = viewModelNumberHeaderLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSaveButton()
                        viewModelSaveButton = viewModel.getSaveButton();
                    }
                    updateLiveDataRegistration(3, viewModelSaveButton);


                    if (viewModelSaveButton != null) {
                        // read viewModel.getSaveButton().getValue()
                        viewModelSaveButtonGetValue = viewModelSaveButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNumberHeaderView()
                        viewModelNumberHeaderView = viewModel.getNumberHeaderBackground();
                    }
                    updateLiveDataRegistration(4, viewModelNumberHeaderView);


                    if (viewModelNumberHeaderView != null) {
                        // read viewModel.getNumberHeaderView().getValue()
                        viewModelNumberHeaderViewGetValue = viewModelNumberHeaderView.getValue();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountryPageBackground()
                        viewModelCountryPageBackground = viewModel.getPageBackground();
                    }
                    updateLiveDataRegistration(5, viewModelCountryPageBackground);


                    if (viewModelCountryPageBackground != null) {
                        // read viewModel.getCountryPageBackground().getValue()
                        viewModelCountryPageBackgroundGetValue = viewModelCountryPageBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNavigationCommand()
                        viewModelNavigationCommand = viewModel.getBackButtonClickedCommand();
                    }
                    updateLiveDataRegistration(6, viewModelNavigationCommand);


                    if (viewModelNavigationCommand != null) {
                        // read viewModel.getNavigationCommand().getValue()
                        viewModelNavigationCommandGetValue = viewModelNavigationCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNavigationBar()
                        viewModelNavigationBar = viewModel.getNavBar();
                    }
                    updateLiveDataRegistration(7, viewModelNavigationBar);


                    if (viewModelNavigationBar != null) {
                        // read viewModel.getNavigationBar().getValue()
                        viewModelNavigationBarGetValue = viewModelNavigationBar.getValue();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlusSymbolLabel()
                        viewModelPlusSymbolLabel = viewModel.getPlusSymbolLabel();
                    }
                    updateLiveDataRegistration(8, viewModelPlusSymbolLabel);


                    if (viewModelPlusSymbolLabel != null) {
                        // read viewModel.getPlusSymbolLabel().getValue()
                        viewModelPlusSymbolLabelGetValue = viewModelPlusSymbolLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountryCodeInput()
                        viewModelCountryCodeInput = viewModel.getCountryCodeInput();
                    }
                    updateLiveDataRegistration(9, viewModelCountryCodeInput);


                    if (viewModelCountryCodeInput != null) {
                        // read viewModel.getCountryCodeInput().getValue()
                        viewModelCountryCodeInputGetValue = viewModelCountryCodeInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountryLabel()
                        viewModelCountryLabel = viewModel.getCountryLabel();
                    }
                    updateLiveDataRegistration(10, viewModelCountryLabel);


                    if (viewModelCountryLabel != null) {
                        // read viewModel.getCountryLabel().getValue()
                        viewModelCountryLabelGetValue = viewModelCountryLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNumberLabel()
                        viewModelNumberLabel = viewModel.getNumberLabel();
                    }
                    updateLiveDataRegistration(11, viewModelNumberLabel);


                    if (viewModelNumberLabel != null) {
                        // read viewModel.getNumberLabel().getValue()
                        viewModelNumberLabelGetValue = viewModelNumberLabel.getValue();
                    }
            }
            // The mask is 0x61000 because bit 0x1000 is this property's own bit; the ids skip 13,
            // which belongs to the toolbar.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDescriptionLabel()
                        viewModelDescriptionLabel = viewModel.getDescriptionLabel();
                    }
                    updateLiveDataRegistration(12, viewModelDescriptionLabel);


                    if (viewModelDescriptionLabel != null) {
                        // read viewModel.getDescriptionLabel().getValue()
                        viewModelDescriptionLabelGetValue = viewModelDescriptionLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSaveCommand()
                        viewModelSaveCommand = viewModel.getSaveButtonClickedCommand();
                    }
                    updateLiveDataRegistration(14, viewModelSaveCommand);


                    if (viewModelSaveCommand != null) {
                        // read viewModel.getSaveCommand().getValue()
                        viewModelSaveCommandGetValue = viewModelSaveCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSkipCommand()
                        viewModelSkipCommand = viewModel.getSkipButtonClickedCommand();
                    }
                    updateLiveDataRegistration(15, viewModelSkipCommand);


                    if (viewModelSkipCommand != null) {
                        // read viewModel.getSkipCommand().getValue()
                        viewModelSkipCommandGetValue = viewModelSkipCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSkipButton()
                        viewModelSkipButton = viewModel.getSkipButton();
                    }
                    updateLiveDataRegistration(16, viewModelSkipButton);


                    if (viewModelSkipButton != null) {
                        // read viewModel.getSkipButton().getValue()
                        viewModelSkipButtonGetValue = viewModelSkipButton.getValue();
                    }
            }
        }
        // Every view update is guarded by the same mask as its read, so a view whose property did
        // not change is left alone. A null value, from a missing model or an empty LiveData, is
        // still passed to the binder.
        if ((dirtyFlags & 0x60400L) != 0) {

            ViewBinder.bindLabel(this.titleText, viewModelCountryLabelGetValue);
        }
        // searchField takes two independent bindings, the command from slot 1 and the text input
        // from slot 9. Each is updated only when its own property is dirty.
        if ((dirtyFlags & 0x60002L) != 0) {

            CommandBindingAdapters.bindStringCommand(this.searchField, viewModelCountryCodeInputCommandGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            ViewBinder.bindTextInput(this.searchField, viewModelCountryCodeInputGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            ViewBinder.bindView(this.rootLayout, viewModelCountryPageBackgroundGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            ViewBinder.bindLabel(this.subtitleText, viewModelDescriptionLabelGetValue);
        }
        // continueButton likewise receives its click command (bit 0x4000) and its text button
        // state (bit 0x8) separately.
        if ((dirtyFlags & 0x64000L) != 0) {

            CommandBindingAdapters.bindCommand(this.continueButton, viewModelSaveCommandGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            ViewBinder.bindTextButton(this.continueButton, viewModelSaveButtonGetValue);
        }
        // Both toolbar values go through the child binding's setters. They reach its views only
        // when the child executes at the end of this pass.
        if ((dirtyFlags & 0x60040L) != 0) {

            toolbar.setCommand(viewModelNavigationCommandGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            toolbar.setNavigationBar(viewModelNavigationBarGetValue);
        }
        // countryCodeText receives a label (bit 0x4) and a view (bit 0x10) from two different
        // LiveData.
        if ((dirtyFlags & 0x60004L) != 0) {

            ViewBinder.bindLabel(this.countryCodeText, viewModelNumberHeaderLabelGetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            ViewBinder.bindView(this.countryCodeText, viewModelNumberHeaderViewGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            ViewBinder.bindLabel(this.nameText, viewModelNumberLabelGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            ViewBinder.bindLabel(this.dialCodeText, viewModelPlusSymbolLabelGetValue);
        }
        // cancelButton receives its command (bit 0x8000) and its text button state (bit 0x10000)
        // separately.
        if ((dirtyFlags & 0x68000L) != 0) {

            CommandBindingAdapters.bindCommand(this.cancelButton, viewModelSkipCommandGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            ViewBinder.bindTextButton(this.cancelButton, viewModelSkipButtonGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            ViewBinder.bindView(this.spacer, viewModelNumberLabelBackground2GetValue);
        }
        // Runs the toolbar's pending bindings synchronously after its setters above, so its views
        // reflect the values set in this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.numberLabelBackground2
        flag 1 (0x2L): viewModel.countryCodeInputCommand
        flag 2 (0x4L): viewModel.numberHeaderLabel
        flag 3 (0x8L): viewModel.saveButton
        flag 4 (0x10L): viewModel.numberHeaderView
        flag 5 (0x20L): viewModel.countryPageBackground
        flag 6 (0x40L): viewModel.navigationCommand
        flag 7 (0x80L): viewModel.navigationBar
        flag 8 (0x100L): viewModel.plusSymbolLabel
        flag 9 (0x200L): viewModel.countryCodeInput
        flag 10 (0x400L): viewModel.countryLabel
        flag 11 (0x800L): viewModel.numberLabel
        flag 12 (0x1000L): viewModel.descriptionLabel
        flag 13 (0x2000L): navBarInclude
        flag 14 (0x4000L): viewModel.saveCommand
        flag 15 (0x8000L): viewModel.skipCommand
        flag 16 (0x10000L): viewModel.skipButton
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
