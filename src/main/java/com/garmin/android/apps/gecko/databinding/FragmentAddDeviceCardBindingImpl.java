/*
 * Binds a DashboardVM to the add-device card. The VM's addDeviceButton LiveData styles the button,
 * addDeviceButtonClickedCommand supplies its click command, and addDeviceCardVisible shows or
 * hides the whole card frame. Each LiveData is observed in its own registration slot (0, 1, 2), so
 * an emission sets only its own dirty bit and only that view property is reapplied. A new VM sets
 * bit 0x8, which is in all three masks, so all three LiveData are re-read and re-registered. The
 * constructor's invalidateAll call triggers the first full pass.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garmin.android.apps.gecko.BR;

public class FragmentAddDeviceCardBindingImpl extends FragmentAddDeviceCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is needed: both views carry binding expressions, so mapBindings finds them by
        // tag, and 2 slots hold the frame (0) and the button (1).
        sViewsWithIds = null;
    }

    public FragmentAddDeviceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAddDeviceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match the three LiveData registration slots used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.addDeviceButton.setTag(null);
        this.addDevicesCardFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask (0x19, 0x1a, 0x1c), so
                // all three view properties are reapplied.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 99 selects the dashboard VM; any other id returns false.
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.dashboard.DashboardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garmin.android.apps.gecko.dashboard.DashboardVM Vm) {
        // The VM is not observed itself; only the LiveData returned by its three methods are
        // registered, during executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration order in executeBindings: 0 is the button's appearance, 1
        // is visibility and 2 is the click command.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddDeviceButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 1 :
                return onChangeVmAddDeviceCardVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAddDeviceButtonClickedCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddDeviceButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmAddDeviceButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddDeviceCardVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmAddDeviceCardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddDeviceButtonClickedCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmAddDeviceButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmAddDeviceButton = null;
        com.garmin.android.lib.userinterface.TextButton vmAddDeviceButtonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAddDeviceCardVisible = null;
        com.garmin.android.apps.gecko.dashboard.DashboardVM vm = mVm;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmAddDeviceButtonClickedCommand = null;
        int vmAddDeviceCardVisibleViewGONEViewVISIBLE = 0;
        java.lang.Boolean vmAddDeviceCardVisibleGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmAddDeviceButtonClickedCommandGetValue = null;
        boolean vmAddDeviceCardVisibleGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmAddDeviceCardVisible = false;

        // 0xf covers bits 0 to 4, which are all the bits that setters and callbacks can set; 0x20
        // and 0x40 are only set inside this pass.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.addDeviceButton
                        vmAddDeviceButton = vm.addDeviceButton();
                    }
                    updateLiveDataRegistration(0, vmAddDeviceButton);


                    if (vmAddDeviceButton != null) {
                        // read vm.addDeviceButton.getValue()
                        vmAddDeviceButtonGetValue = vmAddDeviceButton.getValue();
                    }
            }
            // 0x1a is the visibility bit 0x2, the VM bit 0x8 and the full bit 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.addDeviceCardVisible
                        vmAddDeviceCardVisible = vm.addDeviceCardVisible();
                    }
                    updateLiveDataRegistration(1, vmAddDeviceCardVisible);


                    if (vmAddDeviceCardVisible != null) {
                        // read vm.addDeviceCardVisible.getValue()
                        vmAddDeviceCardVisibleGetValue = vmAddDeviceCardVisible.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing VM, missing LiveData
                    // or unset value hides the card. For example, with no VM the LiveData stays
                    // null, its value stays null, the unboxed value is false and the frame gets
                    // View.GONE.
                    vmAddDeviceCardVisibleGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmAddDeviceCardVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmAddDeviceCardVisibleGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmAddDeviceCardVisibleGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmAddDeviceCardVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.addDeviceCardVisible.getValue()) ? View.VISIBLE : View.GONE
                    vmAddDeviceCardVisibleViewGONEViewVISIBLE = ((vmAddDeviceCardVisibleGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmAddDeviceCardVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.addDeviceButtonClickedCommand
                        vmAddDeviceButtonClickedCommand = vm.addDeviceButtonClickedCommand();
                    }
                    updateLiveDataRegistration(2, vmAddDeviceButtonClickedCommand);


                    if (vmAddDeviceButtonClickedCommand != null) {
                        // read vm.addDeviceButtonClickedCommand.getValue()
                        vmAddDeviceButtonClickedCommandGetValue = vmAddDeviceButtonClickedCommand.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when there is no VM, no LiveData or no value yet.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.addDeviceButton, vmAddDeviceButtonGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The command is bound apart from the button's look, so a command emission (0x4)
            // passes 0x1c but not 0x19 and leaves the button's text and style untouched.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.addDeviceButton, vmAddDeviceButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // GONE removes the whole card from layout, not just from view.
            this.addDevicesCardFrameLayout.setVisibility(vmAddDeviceCardVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.addDeviceButton
        flag 1 (0x2L): vm.addDeviceCardVisible
        flag 2 (0x4L): vm.addDeviceButtonClickedCommand
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.addDeviceCardVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.addDeviceCardVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
