/*
 * Binds the user-rating card layout to a DashboardVM. It drives the card root's background and
 * visibility, the title label, and four image buttons, each with an icon and a click command. Each
 * of the eleven LiveData values the view model exposes has its own slot and dirty bit. setVm,
 * invalidateAll and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads the bits, re-fetches the matching LiveData, re-registers the
 * observers and pushes the values into the views. Bits 0x800 (vm replaced) and 0x1000 (full
 * invalidate) are in every section mask, so either one refreshes the whole card.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.dashboard.DashboardVM;

public class FragmentUserRatingCardBindingImpl extends FragmentUserRatingCardBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views that are
     * found only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout at index 0 of the mapped views; executeBindings sets its background
     * and its visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps six views, the root plus five children, into an array before delegating to the private
     * constructor.
     */
    public FragmentUserRatingCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUserRatingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 is the number of LiveData slots, matching ids 0 to 10 used by onFieldChange
        // and updateLiveDataRegistration; the five casts hand the mapped children to the base
        // class.
        super(bindingComponent, root, 11
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the mapped views are cleared once the views are captured, and setRootTag
        // then marks the root with this binding.
        this.mboundView0.setTag(null);
        this.userRatingCancelButton.setTag(null);
        this.userRatingCardLabel.setTag(null);
        this.userRatingNegativeButton.setTag(null);
        this.userRatingNeutralButton.setTag(null);
        this.userRatingPositiveButton.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all views, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every section mask already includes 0x1000, so any bits
                // set earlier add nothing.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind defers executeBindings, so several invalidations before the next pass
        // collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with every writer of mDirtyFlags, which may run from setters or LiveData
        // callbacks on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is the binding id of the "vm" variable
        if (99 == variableId) {
            setVm((DashboardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DashboardVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserRatingNeutralExperienceButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 1 :
                return onChangeVmUserRatingPositiveExperienceCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangeVmUserRatingCloseButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 3 :
                return onChangeVmUserRatingTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 4 :
                return onChangeVmUserRatingNeutralExperienceCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 5 :
                return onChangeVmUserRatingNegativeExperienceButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 6 :
                return onChangeVmUserRatingNegativeExperienceCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 7 :
                return onChangeVmUserRatingCardVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmUserRatingCloseCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 9 :
                return onChangeVmUserRatingPositiveExperienceButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 10 :
                return onChangeVmUserRatingBackgroundView((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the ten handlers below, it reacts only to BR._all, which is the field id a LiveData
     * change arrives with. It sets one bit (here 0x1) and returns true so the base class schedules
     * a rebind; any other field id returns false and changes nothing.
     */
    private boolean onChangeVmUserRatingNeutralExperienceButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmUserRatingNeutralExperienceButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRatingPositiveExperienceCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmUserRatingPositiveExperienceCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRatingCloseButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmUserRatingCloseButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRatingTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmUserRatingTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRatingNeutralExperienceCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmUserRatingNeutralExperienceCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRatingNegativeExperienceButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmUserRatingNegativeExperienceButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRatingNegativeExperienceCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmUserRatingNegativeExperienceCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 gates both the visibility read and the setVisibility call on the root.
     */
    private boolean onChangeVmUserRatingCardVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmUserRatingCardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRatingCloseCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmUserRatingCloseCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRatingPositiveExperienceButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmUserRatingPositiveExperienceButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRatingBackgroundView(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmUserRatingBackgroundView, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a LiveData change that arrives while the views
            // are being updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmUserRatingBackgroundView = null;
        com.garmin.android.lib.userinterface.View vmUserRatingBackgroundView2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmUserRatingCardVisible = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmUserRatingNegativeExperienceCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmUserRatingNegativeExperienceCommand2 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmUserRatingNegativeExperienceButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmUserRatingTitleLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmUserRatingPositiveExperienceButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmUserRatingNeutralExperienceCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmUserRatingNeutralExperienceCommand2 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmUserRatingCloseCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmUserRatingPositiveExperienceCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmUserRatingPositiveExperienceCommand2 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmUserRatingCloseButton = null;
        int vmUserRatingCardVisibleViewVISIBLEViewGONE = 0;
        com.garmin.android.lib.userinterface.IconButton vmUserRatingCloseButton2 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmUserRatingNeutralExperienceButton = null;
        com.garmin.android.lib.userinterface.IconButton vmUserRatingPositiveExperienceButton2 = null;
        boolean vmUserRatingCardVisibleBoolean = false;
        com.garmin.android.lib.userinterface.IconButton vmUserRatingNegativeExperienceButton2 = null;
        com.garmin.android.lib.userinterface.IconButton vmUserRatingNeutralExperienceButton2 = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmUserRatingCloseCommand2 = null;
        com.garmin.android.lib.userinterface.Label vmUserRatingTitleLabel2 = null;

        // 0x1fff is the union of bits 0 to 12, so the whole read phase is skipped when no input is
        // dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {
        

            // Mask 0x1801 is this value's own bit 0x1 plus 0x800 and 0x1000, and each following
            // section repeats the pattern with its own bit. For example, setVm yields 0x800, which
            // hits all eleven masks, while a change to the title LiveData yields 0x8, so only the
            // 0x1808 section and the setLabel call run.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read vm.userRatingNeutralExperienceButton
                    vmUserRatingNeutralExperienceButton = null;
                    if (mVm != null) {
                        // read vm.userRatingNeutralExperienceButton()
                        vmUserRatingNeutralExperienceButton = mVm.userRatingNeutralExperienceButton();
                    }

                    // Re-registering is needed because a new vm can return a different LiveData
                    // object. Later changes to whatever is registered here arrive in onFieldChange
                    // as localFieldId 0; with no vm, null is passed and nothing is observed in
                    // this slot.
                    updateLiveDataRegistration(0, vmUserRatingNeutralExperienceButton);


                // A null LiveData leaves the value null, so the adapter call in the apply phase
                // receives null.
                if (vmUserRatingNeutralExperienceButton != null) {
                    // read vm.userRatingNeutralExperienceButton.getValue()
                    vmUserRatingNeutralExperienceButton2 = vmUserRatingNeutralExperienceButton.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read vm.userRatingPositiveExperienceCommand
                    vmUserRatingPositiveExperienceCommand = null;
                    if (mVm != null) {
                        // read vm.userRatingPositiveExperienceCommand()
                        vmUserRatingPositiveExperienceCommand = mVm.userRatingPositiveExperienceCommand();
                    }

                    updateLiveDataRegistration(1, vmUserRatingPositiveExperienceCommand);


                if (vmUserRatingPositiveExperienceCommand != null) {
                    // read vm.userRatingPositiveExperienceCommand.getValue()
                    vmUserRatingPositiveExperienceCommand2 = vmUserRatingPositiveExperienceCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read vm.userRatingCloseButton
                    vmUserRatingCloseButton = null;
                    if (mVm != null) {
                        // read vm.userRatingCloseButton()
                        vmUserRatingCloseButton = mVm.userRatingCloseButton();
                    }

                    updateLiveDataRegistration(2, vmUserRatingCloseButton);


                if (vmUserRatingCloseButton != null) {
                    // read vm.userRatingCloseButton.getValue()
                    vmUserRatingCloseButton2 = vmUserRatingCloseButton.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    // read vm.userRatingTitleLabel
                    vmUserRatingTitleLabel = null;
                    if (mVm != null) {
                        // read vm.userRatingTitleLabel()
                        vmUserRatingTitleLabel = mVm.userRatingTitleLabel();
                    }

                    updateLiveDataRegistration(3, vmUserRatingTitleLabel);


                if (vmUserRatingTitleLabel != null) {
                    // read vm.userRatingTitleLabel.getValue()
                    vmUserRatingTitleLabel2 = vmUserRatingTitleLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    // read vm.userRatingNeutralExperienceCommand
                    vmUserRatingNeutralExperienceCommand = null;
                    if (mVm != null) {
                        // read vm.userRatingNeutralExperienceCommand()
                        vmUserRatingNeutralExperienceCommand = mVm.userRatingNeutralExperienceCommand();
                    }

                    updateLiveDataRegistration(4, vmUserRatingNeutralExperienceCommand);


                if (vmUserRatingNeutralExperienceCommand != null) {
                    // read vm.userRatingNeutralExperienceCommand.getValue()
                    vmUserRatingNeutralExperienceCommand2 = vmUserRatingNeutralExperienceCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read vm.userRatingNegativeExperienceButton
                    vmUserRatingNegativeExperienceButton = null;
                    if (mVm != null) {
                        // read vm.userRatingNegativeExperienceButton()
                        vmUserRatingNegativeExperienceButton = mVm.userRatingNegativeExperienceButton();
                    }

                    updateLiveDataRegistration(5, vmUserRatingNegativeExperienceButton);


                if (vmUserRatingNegativeExperienceButton != null) {
                    // read vm.userRatingNegativeExperienceButton.getValue()
                    vmUserRatingNegativeExperienceButton2 = vmUserRatingNegativeExperienceButton.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    // read vm.userRatingNegativeExperienceCommand
                    vmUserRatingNegativeExperienceCommand = null;
                    if (mVm != null) {
                        // read vm.userRatingNegativeExperienceCommand()
                        vmUserRatingNegativeExperienceCommand = mVm.userRatingNegativeExperienceCommand();
                    }

                    updateLiveDataRegistration(6, vmUserRatingNegativeExperienceCommand);


                if (vmUserRatingNegativeExperienceCommand != null) {
                    // read vm.userRatingNegativeExperienceCommand.getValue()
                    vmUserRatingNegativeExperienceCommand2 = vmUserRatingNegativeExperienceCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read vm.userRatingCardVisible
                    vmUserRatingCardVisible = null;
                    if (mVm != null) {
                        // read vm.userRatingCardVisible()
                        vmUserRatingCardVisible = mVm.userRatingCardVisible();
                    }

                    updateLiveDataRegistration(7, vmUserRatingCardVisible);


                // With no vm or no LiveData, the boolean keeps its default of false.
                if (vmUserRatingCardVisible != null) {
                    // read vm.userRatingCardVisible.getValue(), a null value counts as false
                    vmUserRatingCardVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmUserRatingCardVisible.getValue());
                }
                if((dirtyFlags & 0x1880L) != 0) {
                    if(vmUserRatingCardVisibleBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read vm.userRatingCardVisible ? View.VISIBLE : View.GONE
                    vmUserRatingCardVisibleViewVISIBLEViewGONE = ((vmUserRatingCardVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    // read vm.userRatingCloseCommand
                    vmUserRatingCloseCommand = null;
                    if (mVm != null) {
                        // read vm.userRatingCloseCommand()
                        vmUserRatingCloseCommand = mVm.userRatingCloseCommand();
                    }

                    updateLiveDataRegistration(8, vmUserRatingCloseCommand);


                if (vmUserRatingCloseCommand != null) {
                    // read vm.userRatingCloseCommand.getValue()
                    vmUserRatingCloseCommand2 = vmUserRatingCloseCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read vm.userRatingPositiveExperienceButton
                    vmUserRatingPositiveExperienceButton = null;
                    if (mVm != null) {
                        // read vm.userRatingPositiveExperienceButton()
                        vmUserRatingPositiveExperienceButton = mVm.userRatingPositiveExperienceButton();
                    }

                    updateLiveDataRegistration(9, vmUserRatingPositiveExperienceButton);


                if (vmUserRatingPositiveExperienceButton != null) {
                    // read vm.userRatingPositiveExperienceButton.getValue()
                    vmUserRatingPositiveExperienceButton2 = vmUserRatingPositiveExperienceButton.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    // read vm.userRatingBackgroundView
                    vmUserRatingBackgroundView = null;
                    if (mVm != null) {
                        // read vm.userRatingBackgroundView()
                        vmUserRatingBackgroundView = mVm.userRatingBackgroundView();
                    }

                    updateLiveDataRegistration(10, vmUserRatingBackgroundView);


                if (vmUserRatingBackgroundView != null) {
                    // read vm.userRatingBackgroundView.getValue()
                    vmUserRatingBackgroundView2 = vmUserRatingBackgroundView.getValue();
                }
            }
        }
        // Apply phase: each view property is written only when its bit group is dirty, using the
        // value read above in this same pass.
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The background is handed to the adapter before visibility is set, and both act on
            // the root view.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, vmUserRatingBackgroundView2);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView0.setVisibility(vmUserRatingCardVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The close button's icon comes from userRatingCloseButton and its click command from
            // userRatingCloseCommand, under separate bits, so a new command can be bound without
            // touching the icon.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.userRatingCancelButton, vmUserRatingCloseButton2);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.userRatingCancelButton, vmUserRatingCloseCommand2);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.userRatingCardLabel, vmUserRatingTitleLabel2);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Each rating button takes its IconButton and its command through separate adapter
            // calls and masks, in the same way as the close button.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.userRatingNegativeButton, vmUserRatingNegativeExperienceButton2);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.userRatingNegativeButton, vmUserRatingNegativeExperienceCommand2);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.userRatingNeutralButton, vmUserRatingNeutralExperienceButton2);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.userRatingNeutralButton, vmUserRatingNeutralExperienceCommand2);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.userRatingPositiveButton, vmUserRatingPositiveExperienceButton2);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.userRatingPositiveButton, vmUserRatingPositiveExperienceCommand2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userRatingNeutralExperienceButton
        flag 1 (0x2L): vm.userRatingPositiveExperienceCommand
        flag 2 (0x4L): vm.userRatingCloseButton
        flag 3 (0x8L): vm.userRatingTitleLabel
        flag 4 (0x10L): vm.userRatingNeutralExperienceCommand
        flag 5 (0x20L): vm.userRatingNegativeExperienceButton
        flag 6 (0x40L): vm.userRatingNegativeExperienceCommand
        flag 7 (0x80L): vm.userRatingCardVisible
        flag 8 (0x100L): vm.userRatingCloseCommand
        flag 9 (0x200L): vm.userRatingPositiveExperienceButton
        flag 10 (0x400L): vm.userRatingBackgroundView
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
        flag 13 (0x2000L): vm.userRatingCardVisible ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.userRatingCardVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
