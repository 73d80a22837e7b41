/*
 * Drives a navigation bar layout from a NavigationBarState whose properties are LiveData objects.
 * Each LiveData is registered in its own slot, and a change reaches onFieldChange, which sets that
 * slot's dirty bit, while setViewModel and invalidateAll set bits that every group tests.
 * executeBindings re-reads and re-registers only the dirty groups. It then fills the background
 * view, the icon-button row, the primary button row, the options list visibility and the included
 * drop-down option binding. The included binding is owned here: it is invalidated with this one,
 * counted in pending work and executed at the end of each pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBinder;
import app.ui.controls.NavigationBarState;

import com.garmin.android.lib.userinterface.BR;
import com.garmin.android.apps.gecko.R;

public class NavigationBarBindingImpl extends NavigationBarBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight view slots. Index 0, the container, includes the drop-down option
        // layout, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"drop_down_nav_bar_option"}, new int[] {5}, new int[] {R.layout.drop_down_nav_bar_option});
        sViewsWithIds = new SparseIntArray();
        // The guidelines carry ids rather than binding tags, so they are mapped by id into slots 6
        // and 7.
        sViewsWithIds.put(R.id.startGuideline, 6);
        sViewsWithIds.put(R.id.endGuideline, 7);
    }
    /**
     * Bits 0x1 to 0x100 are LiveData slots 0 to 8, 0x200 is the view model and 0x400 is full
     * invalidation. The constructor's invalidateAll replaces the all-ones start value with 0x400.
     */
    private long mDirtyFlags = -1L;

    public NavigationBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NavigationBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 9 matches slots 0 to 8 in onFieldChange. Binding slot 1 goes to
        // the background view, 3 to the icon buttons, 0 to the container, 4 to the options list, 5
        // to the drop-down binding and 2 to the primary buttons.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (DropDownNavBarOptionBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.backgroundView.setTag(null);
        this.iconButtonsLayout.setTag(null);
        this.container.setTag(null);
        this.optionsList.setTag(null);
        // The included binding is registered as contained instead of having a tag cleared, since
        // it is a binding object and not a view.
        setContainedBinding(this.dropDownOption);
        this.primaryButtonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts here because this binding runs it at the end of its own
        // executeBindings.
        if (dropDownOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        // Invalidating the child as well makes a full rebind here redo every drop-down option
        // binding too.
        dropDownOption.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 navigation options, 1
        // secondary string command, 2 view, 4 string command, 5 counter, 6 primary command, 7 icon
        // buttons, 8 icon button. Go by the slot, not the handler name.
        switch (localFieldId) {
            case 0 :
                return onChangeOptions((MutableLiveData<com.garmin.android.lib.userinterface.NavigationBarOptions>) object, fieldId);
            case 1 :
                return onChangeCommand((MutableLiveData<com.garmin.android.lib.userinterface.VMStringCommandIntf>) object, fieldId);
            case 2 :
                return onChangeView((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 3 :
                return onChangeDropDownBinding((DropDownNavBarOptionBinding) object, fieldId);
            case 4 :
                return onChangeTitleCommand((MutableLiveData<com.garmin.android.lib.userinterface.VMStringCommandIntf>) object, fieldId);
            case 5 :
                return onChangeSelectedIndex((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeIconCommand((MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 7 :
                return onChangeButtons((MutableLiveData<java.util.ArrayList<com.garmin.android.lib.userinterface.IconButton>>) object, fieldId);
            case 8 :
                return onChangeIconButton((MutableLiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptions(MutableLiveData<com.garmin.android.lib.userinterface.NavigationBarOptions> Options, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler serves slot 1, the secondary string command, whose bit 0x2 resets the drop-down
     * option's title command.
     */
    private boolean onChangeCommand(MutableLiveData<com.garmin.android.lib.userinterface.VMStringCommandIntf> Command, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView(MutableLiveData<com.garmin.android.lib.userinterface.View> View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropDownBinding(DropDownNavBarOptionBinding DropDownBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler serves slot 4, which executeBindings registers on the view model's
     * stringCommand; its bit 0x10 reruns the icon buttons.
     */
    private boolean onChangeTitleCommand(MutableLiveData<com.garmin.android.lib.userinterface.VMStringCommandIntf> TitleCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler serves slot 5, which executeBindings registers on the view model's counter; its
     * bit 0x20 refills the primary button row.
     */
    private boolean onChangeSelectedIndex(MutableLiveData<java.lang.Integer> SelectedIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconCommand(MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> IconCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtons(MutableLiveData<java.util.ArrayList<com.garmin.android.lib.userinterface.IconButton>> Buttons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconButton(MutableLiveData<com.garmin.android.lib.userinterface.IconButton> IconButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NavigationBarState) variable);
        }
        else {
            // Only BR.viewModel is accepted, and any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NavigationBarState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every group mask, so a new view model re-reads and re-registers
            // every LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps bits set by a concurrent change for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData ViewModelNavigationOptions = null;
        LiveData ViewModelSecondaryStringCommand = null;
        LiveData ViewModelView = null;
        LiveData ViewModelStringCommand = null;
        LiveData ViewModelIconButtons = null;
        LiveData ViewModelCounter = null;
        LiveData ViewModelPrimaryCommand = null;
        LiveData ViewModelIconButton = null;
        com.garmin.android.lib.userinterface.VMStringCommandIntf ViewModelGetSecondaryStringCommandGetValue = null;
        boolean ViewModelGetNavigationOptionsGetValueIsExpanded = false;
        java.util.ArrayList<com.garmin.android.lib.userinterface.IconButton> ViewModelGetIconButtonsGetValue = null;
        com.garmin.android.lib.userinterface.IconButton ViewModelGetIconButtonGetValue = null;
        int boolean1VisibilityViewGONEViewVISIBLE = 0;
        com.garmin.android.lib.userinterface.VMCommandIntf ViewModelGetPrimaryCommandGetValue = null;
        com.garmin.android.lib.userinterface.NavigationBarOption ViewModelGetNavigationOptionsGetValueGetSelectedOption = null;
        int ViewModelGetCounterGetValue = 0;
        java.lang.Integer ViewModelGetCounterGetValue1 = null;
        com.garmin.android.lib.userinterface.VMStringCommandIntf ViewModelGetStringCommandGetValue = null;
        com.garmin.android.lib.userinterface.View ViewModelGetViewGetValue = null;
        com.garmin.android.lib.userinterface.NavigationBarOptions ViewModelGetNavigationOptionsGetValue = null;
        NavigationBarState ViewModel = this.viewModel;

        // 0x7f7 is the union of the five group masks below: 0x601, 0x602, 0x604, 0x690 and 0x760.
        if ((dirtyFlags & 0x7f7L) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.navigationOptions
                    ViewModelNavigationOptions = ViewModel.getNavigationOptions();
                }
                // Re-registering on each pass moves slot 0 onto whichever LiveData the current
                // view model returns. A null view model registers null.
                updateLiveDataRegistration(0, ViewModelNavigationOptions);
                if (ViewModelNavigationOptions != null) {
                    // read ViewModel.navigationOptions.getValue()
                    ViewModelGetNavigationOptionsGetValue = (com.garmin.android.lib.userinterface.NavigationBarOptions) ViewModelNavigationOptions.getValue();
                }


                if (ViewModelGetNavigationOptionsGetValue != null) {
                    // read ViewModel.navigationOptions.getValue().isExpanded
                    ViewModelGetNavigationOptionsGetValueIsExpanded = ViewModelGetNavigationOptionsGetValue.getIsExpanded();
                    // read ViewModel.navigationOptions.getValue().selectedOption
                    ViewModelGetNavigationOptionsGetValueGetSelectedOption = ViewModelGetNavigationOptionsGetValue.getSelectedOption();
                }

                if((dirtyFlags & 0x601L) != 0) {
                    // If the view model, the LiveData or its value is null, isExpanded stays false
                    // and the options list becomes GONE. 0x1000 and 0x800 only record the branch
                    // in the local copy.
                    if(ViewModelGetNavigationOptionsGetValueIsExpanded) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read ViewModel.navigationOptions.getValue().isExpanded ? View.VISIBLE : View.GONE
                boolean1VisibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(ViewModelGetNavigationOptionsGetValueIsExpanded) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.secondaryStringCommand
                    ViewModelSecondaryStringCommand = ViewModel.getSecondaryStringCommand();
                }
                updateLiveDataRegistration(1, ViewModelSecondaryStringCommand);
                if (ViewModelSecondaryStringCommand != null) {
                    // read ViewModel.secondaryStringCommand.getValue()
                    ViewModelGetSecondaryStringCommandGetValue = (com.garmin.android.lib.userinterface.VMStringCommandIntf) ViewModelSecondaryStringCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.view
                    ViewModelView = ViewModel.getView();
                }
                updateLiveDataRegistration(2, ViewModelView);


                if (ViewModelView != null) {
                    // read ViewModel.view.getValue()
                    ViewModelGetViewGetValue = (com.garmin.android.lib.userinterface.View) ViewModelView.getValue();
                }
            }
            // The string command and the icon buttons feed one addIconButtons call, so a change in
            // either (0x10 or 0x80) re-reads both.
            if ((dirtyFlags & 0x690L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.stringCommand
                    ViewModelStringCommand = ViewModel.getStringCommand();
                    // read ViewModel.iconButtons
                    ViewModelIconButtons = ViewModel.getIconButtons();
                }
                updateLiveDataRegistration(4, ViewModelStringCommand);
                updateLiveDataRegistration(7, ViewModelIconButtons);
                if (ViewModelStringCommand != null) {
                    // read ViewModel.stringCommand.getValue()
                    ViewModelGetStringCommandGetValue = (com.garmin.android.lib.userinterface.VMStringCommandIntf) ViewModelStringCommand.getValue();
                }
                if (ViewModelIconButtons != null) {
                    // read ViewModel.iconButtons.getValue()
                    ViewModelGetIconButtonsGetValue = (java.util.ArrayList<com.garmin.android.lib.userinterface.IconButton>) ViewModelIconButtons.getValue();
                }
            }
            // The counter, primary command and icon button feed one fillIconButtonRow call, so
            // bits 0x20, 0x40 and 0x100 share this group.
            if ((dirtyFlags & 0x760L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.counter
                    ViewModelCounter = ViewModel.getCounter();
                    // read ViewModel.primaryCommand
                    ViewModelPrimaryCommand = ViewModel.getPrimaryCommand();
                    // read ViewModel.iconButton
                    ViewModelIconButton = ViewModel.getIconButton();
                }
                updateLiveDataRegistration(5, ViewModelCounter);
                updateLiveDataRegistration(6, ViewModelPrimaryCommand);
                updateLiveDataRegistration(8, ViewModelIconButton);
                if (ViewModelCounter != null) {
                    // read ViewModel.counter.getValue()
                    ViewModelGetCounterGetValue1 = (java.lang.Integer) ViewModelCounter.getValue();
                }
                if (ViewModelPrimaryCommand != null) {
                    // read ViewModel.primaryCommand.getValue()
                    ViewModelGetPrimaryCommandGetValue = (com.garmin.android.lib.userinterface.VMCommandIntf) ViewModelPrimaryCommand.getValue();
                }
                if (ViewModelIconButton != null) {
                    // read ViewModel.iconButton.getValue()
                    ViewModelGetIconButtonGetValue = (com.garmin.android.lib.userinterface.IconButton) ViewModelIconButton.getValue();
                }
                // A null counter value unboxes to 0.
                ViewModelGetCounterGetValue = ViewDataBinding.safeUnbox(ViewModelGetCounterGetValue1);
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {

            ViewBinder.bindView(this.backgroundView, ViewModelGetViewGetValue);
        }
        if ((dirtyFlags & 0x690L) != 0) {

            // Button size and spacing are read from dimension resources, as pixel floats, each
            // time this group rebinds.
            ViewBinder.addIconButtons(this.iconButtonsLayout, ViewModelGetIconButtonsGetValue, ViewModelGetStringCommandGetValue, iconButtonsLayout.getResources().getDimension(com.garmin.android.lib.userinterface.DimensionResIds.iconButtonSize), iconButtonsLayout.getResources().getDimension(com.garmin.android.lib.userinterface.DimensionResIds.iconButtonSpacing));
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.optionsList.setVisibility(boolean1VisibilityViewGONEViewVISIBLE);
            // The selected option is pushed through the child's setter, which sets the child's own
            // dirty bit. executeBindingsOn at the end applies it in this same pass.
            this.dropDownOption.setOption(ViewModelGetNavigationOptionsGetValueGetSelectedOption);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.dropDownOption.setTitleCommand(ViewModelGetSecondaryStringCommandGetValue);
        }
        // Example: the counter LiveData changes and slot 5 sets 0x20. Since 0x20 & 0x760 is
        // non-zero, only this row is refilled; 0x20 misses 0x601, 0x602, 0x604 and 0x690.
        if ((dirtyFlags & 0x760L) != 0) {
            ViewBinder.fillIconButtonRow(this.primaryButtonLayout, ViewModelGetIconButtonGetValue, ViewModelGetPrimaryCommandGetValue, primaryButtonLayout.getResources().getDimension(com.garmin.android.lib.userinterface.DimensionResIds.iconButtonSize), primaryButtonLayout.getResources().getDimension(com.garmin.android.lib.userinterface.DimensionResIds.iconButtonSpacing), ViewModelGetCounterGetValue);
        }
        // The child runs last so it sees the option and title command set above. It runs on every
        // pass, even when no group here was dirty.
        ViewDataBinding.executeBindingsOn(this.dropDownOption);
    }
}
