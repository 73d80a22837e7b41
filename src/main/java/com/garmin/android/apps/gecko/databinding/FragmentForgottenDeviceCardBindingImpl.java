/*
 * Binds a card layout's views to a ForgottenDeviceCardVM: a title, two description labels, a
 * dismiss icon button with its click command, a finish text button with its click command, and the
 * background of the root layout. Each of these eight view-model values is a LiveData that the
 * binding observes under its own slot number, 0 through 7. A change in one slot sets the matching
 * bit in mDirtyFlags, while setVm and invalidateAll set wider bits that reach every slot.
 * executeBindings then takes and clears the bits, and re-reads and re-applies only the values
 * whose masks match.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * Every read and write of mDirtyFlags after construction happens under synchronized(this), so bits
 * raised by LiveData callbacks or setters are not lost between the read and the clear in
 * executeBindings.
 */
public class FragmentForgottenDeviceCardBindingImpl extends FragmentForgottenDeviceCardBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two guideline ids at slots 6 and 7 of the bindings array; these views carry no
        // bound values and are found by id alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 6);
        sViewsWithIds.put(R.id.right_bumper, 7);
    }

    public FragmentForgottenDeviceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once to collect its 8 views into an array indexed by slot, and only then
        // does the private constructor hand them to the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentForgottenDeviceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take views by slot: 0 is a ConstraintLayout, 1 an ImageButton, 2 to 4
        // TextViews, 5 a Button, and 6 and 7 Guidelines. If a layout change put a different view
        // type in a slot, the cast would throw ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the bound views once they have been mapped; the two guidelines are
        // not touched.
        this.description.setTag(null);
        this.description2.setTag(null);
        this.dismissButton.setTag(null);
        this.finishButton.setTag(null);
        this.forgottenDeviceCardFrameLayout.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads every value; until a vm is
        // set, each read yields null and the adapters receive null.
        invalidateAll();
    }

    /**
     * Replaces the flags, rather than ORing into them, with bit 9 (0x200). Every mask in
     * executeBindings includes that bit, so the next pass refreshes all eight values, and
     * requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the executeBindings
     * pass that zeroes mDirtyFlags.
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
     * Handles only variable id 99, the id that setVm announces; any other id returns false and
     * changes nothing. A non-null object under id 99 that is not a ForgottenDeviceCardVM makes the
     * cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.dashboard.ForgottenDeviceCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the vm before raising bit 8 (0x100), so the pass that follows sees the new instance.
     * Bit 8 is in every slot mask, so all eight LiveData are looked up again on the new vm and
     * re-registered; setting the same vm again still forces this full refresh.
     */
    @Override
    public void setVm(@Nullable com.garmin.android.apps.gecko.dashboard.ForgottenDeviceCardVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so each
     * case must keep the same number and LiveData type as that call. An unknown slot returns false
     * and marks nothing; a true result lets the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmForgottenDeviceFinishCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 1 :
                return onChangeVmForgottenDeviceDescriptionLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 2 :
                return onChangeVmForgottenDeviceFinishButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 3 :
                return onChangeVmForgottenDeviceDismissButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 4 :
                return onChangeVmForgottenDeviceDescription2Label((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 5 :
                return onChangeVmForgottenDeviceDismissCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 6 :
                return onChangeVmForgottenDeviceTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 7 :
                return onChangeVmForgottenDeviceBackground((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets only its slot's bit, 1 shifted left by the slot, so slot 0 gives
     * 0x1. It does so only for BR._all; any other field id returns false and marks nothing.
     */
    private boolean onChangeVmForgottenDeviceFinishCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmForgottenDeviceFinishCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmForgottenDeviceDescriptionLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmForgottenDeviceDescriptionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmForgottenDeviceFinishButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmForgottenDeviceFinishButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmForgottenDeviceDismissButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmForgottenDeviceDismissButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmForgottenDeviceDescription2Label(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmForgottenDeviceDescription2Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmForgottenDeviceDismissCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmForgottenDeviceDismissCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmForgottenDeviceTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmForgottenDeviceTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, the highest per-slot bit; bits 8 and 9 are left to setVm and
     * invalidateAll.
     */
    private boolean onChangeVmForgottenDeviceBackground(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmForgottenDeviceBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so the whole pass works with a single vm, even if setVm runs meanwhile.
        com.garmin.android.apps.gecko.dashboard.ForgottenDeviceCardVM vm = mVm;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmForgottenDeviceDismissButton = null;
        com.garmin.android.lib.userinterface.IconButton vmForgottenDeviceDismissButtonGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmForgottenDeviceFinishCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmForgottenDeviceFinishCommandGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmForgottenDeviceDescriptionLabel = null;
        com.garmin.android.lib.userinterface.Label vmForgottenDeviceDescriptionLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmForgottenDeviceFinishButton = null;
        com.garmin.android.lib.userinterface.TextButton vmForgottenDeviceFinishButtonGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmForgottenDeviceDescription2Label = null;
        com.garmin.android.lib.userinterface.Label vmForgottenDeviceDescription2LabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmForgottenDeviceTitleLabel = null;
        com.garmin.android.lib.userinterface.Label vmForgottenDeviceTitleLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmForgottenDeviceDismissCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmForgottenDeviceDismissCommandGetValue = null;
        com.garmin.android.lib.userinterface.View vmForgottenDeviceBackgroundGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmForgottenDeviceBackground = null;

        // 0x3ff covers bits 0 through 9, so this block runs whenever any flag is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the slot's own bit plus 0x300 (bits 8 and 9), so a new vm or
            // invalidateAll refreshes every slot, while a single LiveData change refreshes only
            // its own. For example, a finish command change sets 0x1: 0x1 & 0x301 is nonzero, but
            // 0x1 & 0x302 through 0x1 & 0x380 are all zero.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (vm != null) {
                        // read vm.forgottenDeviceFinishCommand
                        vmForgottenDeviceFinishCommand = vm.getFinishButtonCommand();
                    }
                    // Registers slot 0 against the LiveData just read, replacing any earlier one;
                    // when vm is null this passes null, so no LiveData stays observed in that
                    // slot.
                    updateLiveDataRegistration(0, vmForgottenDeviceFinishCommand);


                    // A null LiveData and a LiveData holding no value both leave the local null,
                    // and the adapter then receives null.
                    if (vmForgottenDeviceFinishCommand != null) {
                        // read vm.forgottenDeviceFinishCommand.getValue()
                        vmForgottenDeviceFinishCommandGetValue = vmForgottenDeviceFinishCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (vm != null) {
                        // read vm.forgottenDeviceDescriptionLabel
                        vmForgottenDeviceDescriptionLabel = vm.getDescriptionLabel1();
                    }
                    updateLiveDataRegistration(1, vmForgottenDeviceDescriptionLabel);


                    if (vmForgottenDeviceDescriptionLabel != null) {
                        // read vm.forgottenDeviceDescriptionLabel.getValue()
                        vmForgottenDeviceDescriptionLabelGetValue = vmForgottenDeviceDescriptionLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (vm != null) {
                        // read vm.forgottenDeviceFinishButton
                        vmForgottenDeviceFinishButton = vm.getFinishButton();
                    }
                    updateLiveDataRegistration(2, vmForgottenDeviceFinishButton);


                    if (vmForgottenDeviceFinishButton != null) {
                        // read vm.forgottenDeviceFinishButton.getValue()
                        vmForgottenDeviceFinishButtonGetValue = vmForgottenDeviceFinishButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (vm != null) {
                        // read vm.forgottenDeviceDismissButton
                        vmForgottenDeviceDismissButton = vm.getDismissButton();
                    }
                    updateLiveDataRegistration(3, vmForgottenDeviceDismissButton);


                    if (vmForgottenDeviceDismissButton != null) {
                        // read vm.forgottenDeviceDismissButton.getValue()
                        vmForgottenDeviceDismissButtonGetValue = vmForgottenDeviceDismissButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (vm != null) {
                        // read vm.forgottenDeviceDescription2Label
                        vmForgottenDeviceDescription2Label = vm.getDescriptionLabel2();
                    }
                    updateLiveDataRegistration(4, vmForgottenDeviceDescription2Label);


                    if (vmForgottenDeviceDescription2Label != null) {
                        // read vm.forgottenDeviceDescription2Label.getValue()
                        vmForgottenDeviceDescription2LabelGetValue = vmForgottenDeviceDescription2Label.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (vm != null) {
                        // read vm.forgottenDeviceDismissCommand
                        vmForgottenDeviceDismissCommand = vm.getDismissCommand();
                    }
                    updateLiveDataRegistration(5, vmForgottenDeviceDismissCommand);


                    if (vmForgottenDeviceDismissCommand != null) {
                        // read vm.forgottenDeviceDismissCommand.getValue()
                        vmForgottenDeviceDismissCommandGetValue = vmForgottenDeviceDismissCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (vm != null) {
                        // read vm.forgottenDeviceTitleLabel
                        vmForgottenDeviceTitleLabel = vm.getTitleLabel();
                    }
                    updateLiveDataRegistration(6, vmForgottenDeviceTitleLabel);


                    if (vmForgottenDeviceTitleLabel != null) {
                        // read vm.forgottenDeviceTitleLabel.getValue()
                        vmForgottenDeviceTitleLabelGetValue = vmForgottenDeviceTitleLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (vm != null) {
                        // read vm.forgottenDeviceBackground
                        vmForgottenDeviceBackground = vm.getBackground();
                    }
                    updateLiveDataRegistration(7, vmForgottenDeviceBackground);


                    if (vmForgottenDeviceBackground != null) {
                        // read vm.forgottenDeviceBackground.getValue()
                        vmForgottenDeviceBackgroundGetValue = vmForgottenDeviceBackground.getValue();
                    }
            }
        }
        // View updates reuse the same masks as the reads above, so a value is pushed to its view
        // only in a pass where it was re-read; otherwise the local would still be null and would
        // blank the view.
        if ((dirtyFlags & 0x302L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.description, vmForgottenDeviceDescriptionLabelGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.description2, vmForgottenDeviceDescription2LabelGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.dismissButton, vmForgottenDeviceDismissButtonGetValue);
        }
        // The dismiss button gets two separate updates, its content from slot 3 and its click
        // command from slot 5, so a change to one does not re-apply the other.
        if ((dirtyFlags & 0x320L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.dismissButton, vmForgottenDeviceDismissCommandGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.finishButton, vmForgottenDeviceFinishButtonGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.finishButton, vmForgottenDeviceFinishCommandGetValue);
        }
        // The background value is applied to the root ConstraintLayout of the card, not to a child
        // view.
        if ((dirtyFlags & 0x380L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.forgottenDeviceCardFrameLayout, vmForgottenDeviceBackgroundGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.title, vmForgottenDeviceTitleLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.forgottenDeviceFinishCommand
        flag 1 (0x2L): vm.forgottenDeviceDescriptionLabel
        flag 2 (0x4L): vm.forgottenDeviceFinishButton
        flag 3 (0x8L): vm.forgottenDeviceDismissButton
        flag 4 (0x10L): vm.forgottenDeviceDescription2Label
        flag 5 (0x20L): vm.forgottenDeviceDismissCommand
        flag 6 (0x40L): vm.forgottenDeviceTitleLabel
        flag 7 (0x80L): vm.forgottenDeviceBackground
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
