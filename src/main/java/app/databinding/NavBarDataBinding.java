/*
 * Binds an InputViewModel, held in viewModel, to a RelativeLayout root, a title TextView, an
 * EditText, a confirm Button and an included navigation bar binding, actionBar, through nine
 * observation slots. Setting the view model, or a change in any observed LiveData, ORs a bit into
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings takes and clears the
 * bits, re-reads and re-registers the LiveData whose bits are set, and hands the values to
 * ViewBinder, CommandBindingAdapters or setters on actionBar. Bits 0, 1 and 3 to 8 belong to
 * LiveData slots, bit 2 to actionBar, bit 9 to the view model and bit 10 to a full invalidation.
 * actionBar is invalidated, polled and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.settings.InputViewModel;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

/**
 * Extends InputDialogBinding, which holds the view fields and viewModel; the suppressed unchecked
 * warnings come from the casts in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class NavBarDataBinding extends app.databinding.InputDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include on the view at binding index 0: the default_nav_bar layout, whose
        // binding fills index 4 of the five-entry array that mapBindings builds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"default_nav_bar"},
            new int[] {4},
            new int[] {R.layout.default_nav_bar});
        // No views are found by id alone, so every bound view comes through binding indices.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    public NavBarDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five entries, indices 0 to 4, and index 4 holds a binding rather than
        // a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavBarDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observation slots and matches cases 0 to 8 in onFieldChange;
        // index 4 is cast to the included NavigationBarBinding.
        super(bindingComponent, root, 9
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (NavigationBarBinding) bindings[4]
            , (EditText) bindings[2]
            );
        this.confirmButton.setTag(null);
        // The root RelativeLayout at index 0 is kept only in this class, and executeBindings later
        // hands it the view model's background View.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Registers actionBar as a contained binding of this one before the first invalidation
        // reaches it.
        setContainedBinding(this.actionBar);
        this.inputField.setTag(null);
        setRootTag(root);
        // Runs last, so every field, including actionBar, is assigned before invalidateAll touches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 10 (0x400), which every read and bind mask includes; bit 2 is
                // dropped, which loses nothing because no block in executeBindings tests it.
                mDirtyFlags = 0x400L;
        }
        // actionBar keeps its own dirty flags, so it is invalidated separately; requestRebind then
        // schedules executeBindings, which ends by running actionBar's bindings.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also covers actionBar, so a change that is waiting only in the included binding
        // still counts.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 218 is handled, through setViewModel; null passes the cast, another
        // type fails it, and any other id returns false.
        if (218 == variableId) {
            setViewModel((InputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 9 (0x200), which is in every read mask, so the next pass re-reads all eight
     * LiveData from the new view model and re-registers their slots.
     */
    public void setViewModel(@Nullable InputViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slot numbers passed to updateLiveDataRegistration, except case 2,
        // which handles actionBar; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRightCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 1 :
                return onChangeTextInput((androidx.lifecycle.MutableLiveData<TextInput>) object, fieldId);
            case 2 :
                return onChangeDefaultNavBar((NavigationBarBinding) object, fieldId);
            case 3 :
                return onChangeLeftCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeStringCommand((androidx.lifecycle.MutableLiveData<VMStringCommandIntf>) object, fieldId);
            case 5 :
                return onChangeNavigationBar((androidx.lifecycle.MutableLiveData<NavigationBar>) object, fieldId);
            case 6 :
                return onChangeLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 7 :
                return onChangeTextButton((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 8 :
                return onChangeViewObservable((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0 (0x1), which mask 0x601 tests to re-read getSaveTappedCommand and rebind
     * the command on confirmButton.
     */
    private boolean onChangeRightCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> viewModelRightCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 1 (0x2), which mask 0x602 tests to re-read getBlockSizeInput and rebind the
     * text input on inputField.
     */
    private boolean onChangeTextInput(androidx.lifecycle.MutableLiveData<TextInput> viewModelTextInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) is in no mask, and 0x7fb leaves it out as well. A change reported for actionBar
     * therefore only makes hasPendingBindings true, and the next pass clears it and runs
     * executeBindingsOn.
     */
    private boolean onChangeDefaultNavBar(NavigationBarBinding DefaultNavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 3 (0x8), which mask 0x608 tests to re-read getEventCommandLive and pass it
     * to actionBar as its back command.
     */
    private boolean onChangeLeftCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> viewModelLeftCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 4 (0x10), which mask 0x610 tests to re-read getTextChangedCommand and bind
     * it to inputField as a string command.
     */
    private boolean onChangeStringCommand(androidx.lifecycle.MutableLiveData<VMStringCommandIntf> viewModelStringCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 5 (0x20), which mask 0x620 tests to re-read getNavigationBar and pass it to
     * actionBar.
     */
    private boolean onChangeNavigationBar(androidx.lifecycle.MutableLiveData<NavigationBar> viewModelNavigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 6 (0x40), which mask 0x640 tests to re-read getStatusLabel and rebind
     * titleText.
     */
    private boolean onChangeLabel(androidx.lifecycle.MutableLiveData<Label> viewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 7 (0x80), which mask 0x680 tests to re-read getSaveButton and rebind the
     * text button on confirmButton.
     */
    private boolean onChangeTextButton(androidx.lifecycle.MutableLiveData<TextButton> viewModelTextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 8 (0x100), which mask 0x700 tests to re-read getBackgroundView and apply it
     * to the root layout.
     */
    private boolean onChangeViewObservable(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel is read once, so every block in this pass sees the same instance; if it is
        // null, every LiveData and value stays null and the binders receive null.
        InputViewModel viewModel = this.viewModel;
        LiveData<VMCommandIntf> viewModelRightCommand = null;
        VMCommandIntf viewModelRightCommandGet = null;
        LiveData<TextInput> viewModelTextInput = null;
        TextInput viewModelTextInputGet = null;
        LiveData<VMCommandIntf> viewModelLeftCommand = null;
        VMCommandIntf viewModelLeftCommandGet = null;
        LiveData<VMStringCommandIntf> viewModelStringCommand = null;
        VMStringCommandIntf viewModelStringCommandGet = null;
        LiveData<NavigationBar> viewModelNavigationBar = null;
        NavigationBar viewModelNavigationBarGet = null;
        LiveData<Label> viewModelLabel = null;
        Label viewModelLabelGet = null;
        LiveData<TextButton> viewModelTextButton = null;
        TextButton viewModelTextButtonGet = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelView = null;
        com.garmin.android.lib.userinterface.View viewModelViewGet = null;

        // 0x7fb = 0x7ff without 0x4: every bit except bit 2. A pass triggered only by actionBar
        // skips all reads and all bind steps.
        if ((dirtyFlags & 0x7fbL) != 0) {


            // Worked case: 0x601 = 0x400 | 0x200 | 0x1. After setViewModel the flags hold 0x200,
            // and 0x200 & 0x601 = 0x200, so the command is re-read. A change in slot 7 alone gives
            // 0x80 & 0x601 = 0, which skips it.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRightCommand()
                        viewModelRightCommand = viewModel.getSaveTappedCommand();
                    }
                    // Points slot 0 at the current command LiveData, so onFieldChange case 0
                    // follows this view model's command.
                    updateLiveDataRegistration(0, viewModelRightCommand);


                    if (viewModelRightCommand != null) {
                        // read viewModel.getRightCommand().getValue()
                        viewModelRightCommandGet = viewModelRightCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextInput()
                        viewModelTextInput = viewModel.getBlockSizeInput();
                    }
                    updateLiveDataRegistration(1, viewModelTextInput);


                    if (viewModelTextInput != null) {
                        // read viewModel.getTextInput().getValue()
                        viewModelTextInputGet = viewModelTextInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLeftCommand()
                        viewModelLeftCommand = viewModel.getEventCommandLive();
                    }
                    // Registration jumps from slot 1 to slot 3; slot 2 belongs to actionBar and is
                    // never passed to updateLiveDataRegistration here.
                    updateLiveDataRegistration(3, viewModelLeftCommand);


                    if (viewModelLeftCommand != null) {
                        // read viewModel.getLeftCommand().getValue()
                        viewModelLeftCommandGet = viewModelLeftCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStringCommand()
                        viewModelStringCommand = viewModel.getTextChangedCommand();
                    }
                    updateLiveDataRegistration(4, viewModelStringCommand);


                    if (viewModelStringCommand != null) {
                        // read viewModel.getStringCommand().getValue()
                        viewModelStringCommandGet = viewModelStringCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNavigationBar()
                        viewModelNavigationBar = viewModel.getNavigationBar();
                    }
                    updateLiveDataRegistration(5, viewModelNavigationBar);


                    if (viewModelNavigationBar != null) {
                        // read viewModel.getNavigationBar().getValue()
                        viewModelNavigationBarGet = viewModelNavigationBar.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLabel()
                        viewModelLabel = viewModel.getStatusLabel();
                    }
                    updateLiveDataRegistration(6, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.getLabel().getValue()
                        viewModelLabelGet = viewModelLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextButton()
                        viewModelTextButton = viewModel.getSaveButton();
                    }
                    updateLiveDataRegistration(7, viewModelTextButton);


                    if (viewModelTextButton != null) {
                        // read viewModel.getTextButton().getValue()
                        viewModelTextButtonGet = viewModelTextButton.getValue();
                    }
            }
            // 0x700 = 0x400 | 0x200 | 0x100: invalidate-all, a new view model or a change in slot
            // 8.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getView()
                        viewModelView = viewModel.getBackgroundView();
                    }
                    updateLiveDataRegistration(8, viewModelView);


                    if (viewModelView != null) {
                        // read viewModel.getView().getValue()
                        viewModelViewGet = viewModelView.getValue();
                    }
            }
        }
        // Each bind step reuses its read mask, so only views whose source changed are touched; the
        // root receives its background View first.
        if ((dirtyFlags & 0x700L) != 0) {

            ViewBinder.bindView(this.mboundView0, viewModelViewGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            ViewBinder.bindTextButton(this.confirmButton, viewModelTextButtonGet);
        }
        // confirmButton receives its text button (slot 7) before its command (slot 0).
        if ((dirtyFlags & 0x601L) != 0) {

            CommandBindingAdapters.bindCommand(this.confirmButton, viewModelRightCommandGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            ViewBinder.bindLabel(this.titleText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The back command and navigation bar are passed to the included binding as its
            // inputs; its own views are updated when executeBindingsOn runs it at the end.
            this.actionBar.setBackCommand(viewModelLeftCommandGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.actionBar.setNavigationBar(viewModelNavigationBarGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            ViewBinder.bindTextInput(this.inputField, viewModelTextInputGet);
        }
        // inputField receives its text input (slot 1) before its text-changed command (slot 4).
        if ((dirtyFlags & 0x610L) != 0) {

            CommandBindingAdapters.bindStringCommand(this.inputField, viewModelStringCommandGet);
        }
        // Runs on every pass, even when no bit of this binding was set, so actionBar applies its
        // pending changes, including the setters above, in this same pass.
        executeBindingsOn(actionBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getRightCommand()
        flag 1 (0x2L): viewModel.getTextInput()
        flag 2 (0x4L): actionBar
        flag 3 (0x8L): viewModel.getLeftCommand()
        flag 4 (0x10L): viewModel.getStringCommand()
        flag 5 (0x20L): viewModel.getNavigationBar()
        flag 6 (0x40L): viewModel.getLabel()
        flag 7 (0x80L): viewModel.getTextButton()
        flag 8 (0x100L): viewModel.getView()
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): all bindings invalidated
    flag mapping end*/
}
