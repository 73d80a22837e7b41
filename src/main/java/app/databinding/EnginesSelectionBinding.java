/*
 * Binds a settings screen, with a text input, two text buttons, a background view and an included
 * navigation-bar layout, to a TtsSettingsViewModel through six LiveData properties. A shared dirty
 * mask records which properties changed. executeBindings takes and clears it, re-reads and
 * re-registers only the flagged LiveData, and writes the values into the views. The included
 * navigation bar is a child binding. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * forward to it, it receives the back command and bar model through setters, and it runs its own
 * pass at the end of each executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBinder;
import app.settings.TtsSettingsViewModel;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * The radio group in slot 5 is passed to the superclass but never bound here, and no click
 * listeners are attached by this class.
 */
public class EnginesSelectionBinding extends TtsSettingsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the six binding slots. The setIncludes call states that the root at slot 0
        // contains the default_nav_bar layout, whose binding is placed in slot 4 and cast to
        // NavigationBarBinding below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{4}, new int[]{R.layout.default_nav_bar});
        sViewsWithIds = new SparseIntArray();
        // The radio group has an id but no binding expression, so it is only found through this
        // map.
        sViewsWithIds.put(R.id.enginesRadioGroup, 5);
    }

    /**
     * Bit 0x1 belongs to the included navigation-bar binding (field 0), bits 0x2 to 0x40 to
     * LiveData fields 1 to 6, 0x80 to a replaced view model and 0x100 to a full invalidation. The
     * initial -1 is overwritten when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public EnginesSelectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EnginesSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local field ids, 0 to 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.RadioGroup) bindings[5]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[2]
                , (NavigationBarBinding) bindings[4]
                , (android.widget.EditText) bindings[1]
        );
        this.cancelButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        // Registers the included binding as a child of this one, which is what lets
        // executeBindingsOn and the forwarding methods reach it.
        setContainedBinding(this.navigationBar);
        this.inputText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so a full invalidation re-reads and
            // rebinds all six properties.
            mDirtyFlags = 0x100L;
        }
        // Forwarded so the included bar also rebinds everything, not just the values this class
        // passes to it.
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either its own mask or the child binding still has work.
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 218 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (218 == variableId) {
            setViewModel((TtsSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TtsSettingsViewModel ViewModel) {
        // A null view model makes every read block find no LiveData, so the views are bound with
        // null and each slot's registration is replaced with null.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed by the included bar follows the same lifecycle as this
        // screen's own observers.
        this.navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included NavigationBarBinding. Fields 1 to 6 are the LiveData ids used by
        // updateLiveDataRegistration in executeBindings, for example field 4 is
        // getPlayButtonLiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBarBinding((NavigationBarBinding) object, fieldId);
            case 1 :
                return onChangeInputField((androidx.lifecycle.MutableLiveData<TextInput>) object, fieldId);
            case 2 :
                return onChangeCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeNavigationBar((androidx.lifecycle.MutableLiveData<NavigationBar>) object, fieldId);
            case 4 :
                return onChangePrimaryButton((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 5 :
                return onChangeSecondaryButton((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 6 :
                return onChangeHeaderView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNavBarBinding(NavigationBarBinding NavBarBinding, int fieldId) {
        // Bit 0x1 lies outside 0x1fe and every bind mask, so it makes hasPendingBindings true and
        // causes a pass, but reads and binds nothing in this class beyond running the child.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputField(androidx.lifecycle.MutableLiveData<TextInput> ViewModelInputField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> ViewModelCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationBar(androidx.lifecycle.MutableLiveData<NavigationBar> ViewModelNavigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryButton(androidx.lifecycle.MutableLiveData<TextButton> ViewModelPrimaryButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryButton(androidx.lifecycle.MutableLiveData<TextButton> ViewModelSecondaryButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelHeaderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means changes made during the rest of this
        // pass set new bits and are handled by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<TextInput> viewModelInputField = null;
        LiveData<TextButton> viewModelPrimaryButton = null;
        TtsSettingsViewModel viewModel = this.viewModel;
        TextInput viewModelInputFieldValue = null;
        LiveData<NavigationBar> viewModelNavigationBar = null;
        com.garmin.android.lib.userinterface.View viewModelHeaderViewValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelHeaderView = null;
        VMCommandIntf viewModelCommandValue = null;
        NavigationBar viewModelNavigationBarValue = null;
        LiveData<VMCommandIntf> viewModelCommand = null;
        LiveData<TextButton> viewModelSecondaryButton = null;
        TextButton viewModelPrimaryButtonValue = null;
        TextButton viewModelSecondaryButtonValue = null;

        // 0x1fe covers bits 1 to 8, meaning the six LiveData bits plus the view-model and full
        // bits.
        if ((dirtyFlags & 0x1feL) != 0) {
            // Each mask is 0x180 plus one property bit. For example, 0x182 runs after setViewModel
            // (0x80), invalidateAll (0x100) or a change to getTtsInputLiveData (0x2).
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getInputField()
                    viewModelInputField = viewModel.getTtsInputLiveData();
                }
                // Registering null when there is no view model replaces whatever slot 1 observed
                // before, so an older model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(1, viewModelInputField);
                if (viewModelInputField != null) {
                    // read viewModel.getInputField().getValue()
                    viewModelInputFieldValue = viewModelInputField.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCommand()
                    viewModelCommand = viewModel.getBackCommandLiveData();
                }
                updateLiveDataRegistration(2, viewModelCommand);
                if (viewModelCommand != null) {
                    // read viewModel.getCommand().getValue()
                    viewModelCommandValue = viewModelCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNavigationBar()
                    viewModelNavigationBar = viewModel.getAndroidNavBarLiveData();
                }
                updateLiveDataRegistration(3, viewModelNavigationBar);
                if (viewModelNavigationBar != null) {
                    // read viewModel.getNavigationBar().getValue()
                    viewModelNavigationBarValue = viewModelNavigationBar.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPrimaryButton()
                    viewModelPrimaryButton = viewModel.getPlayButtonLiveData();
                }
                updateLiveDataRegistration(4, viewModelPrimaryButton);
                if (viewModelPrimaryButton != null) {
                    // read viewModel.getPrimaryButton().getValue()
                    viewModelPrimaryButtonValue = viewModelPrimaryButton.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSecondaryButton()
                    viewModelSecondaryButton = viewModel.getGenerateAudioFileButtonLiveData();
                }
                updateLiveDataRegistration(5, viewModelSecondaryButton);
                if (viewModelSecondaryButton != null) {
                    // read viewModel.getSecondaryButton().getValue()
                    viewModelSecondaryButtonValue = viewModelSecondaryButton.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHeaderView()
                    viewModelHeaderView = viewModel.getBackgroundColorLiveData();
                }
                updateLiveDataRegistration(6, viewModelHeaderView);
                if (viewModelHeaderView != null) {
                    // read viewModel.getHeaderView().getValue()
                    viewModelHeaderViewValue = viewModelHeaderView.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // saveButton takes getGenerateAudioFileButtonLiveData (bit 0x20) and cancelButton
            // takes getPlayButtonLiveData (bit 0x10), whatever the field names suggest.
            ViewBinder.bindTextButton(this.saveButton, viewModelSecondaryButtonValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The root layout is styled from getBackgroundColorLiveData (bit 0x40).
            ViewBinder.bindView(this.rootLayout, viewModelHeaderViewValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBinder.bindTextButton(this.cancelButton, viewModelPrimaryButtonValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // These setters only hand values to the child binding's variables. Its views change
            // when executeBindingsOn runs it at the end of this method.
            this.navigationBar.setBackCommand(viewModelCommandValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.navigationBar.setNavigationBar(viewModelNavigationBarValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBinder.bindTextInput(this.inputText, viewModelInputFieldValue);
        }
        // Runs the child's pending bindings after its back command and bar model have been set, so
        // both update in the same pass as this screen.
        executeBindingsOn(navigationBar);
    }
}
