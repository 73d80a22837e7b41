/*
 * Keeps a destination card's header text and its two icon buttons in step with a
 * DestinationCardVM. Setting vm, or a change in any of five observed LiveData values, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the LiveData whose bits are set, re-registers observers on them and hands
 * the values to the shared UI adapters. Bits 0x1 to 0x10 belong to observed fields 0 to 4, 0x20
 * marks a new vm and 0x40 a full invalidation, so every mask below is one field bit plus 0x60.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garmin.android.apps.gecko.BR;

public class FragmentDestinationCardBindingImpl extends FragmentDestinationCardBinding  {

    /**
     * No included layouts and no id map are needed, because all four views handed to the
     * constructor are placed into their slots by mapBindings without an id lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDestinationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root ConstraintLayout and slots 1 to
        // 3 hold the header and the two buttons, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDestinationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields and matches ids 0 to 4 in onFieldChange; the three
        // casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings read to find these views; setRootTag
        // then tags the root with this binding so it can be found from the view.
        this.cancelNavButton.setTag(null);
        this.destinationHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navPromptToggleButton.setTag(null);
        setRootTag(root);
        // A full invalidation at the end replaces the all-ones field initializer with 0x40, so the
        // first executeBindings pass reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x40 instead of OR-ing it in. Every mask in executeBindings
                // includes 0x40, so this bit alone refreshes every view, and requestRebind
                // schedules that pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is the id this class uses for vm, the same one setVm reports through
        // notifyPropertyChanged. Any other id returns false, so the caller knows this layout has
        // no such variable, and a value of the wrong type under 99 throws ClassCastException in
        // the cast.
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.dashboard.DestinationCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garmin.android.apps.gecko.dashboard.DestinationCardVM Vm) {
        // The reference is stored before the bit is set, so the pass started by requestRebind sees
        // the new vm. Because 0x20 is in every field mask, all five LiveData are fetched again
        // from it; a null vm passes null to each adapter.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so
        // each case must stay paired with that index: 0 title, 1 cancel button, 2 its command, 3
        // mute button, 4 its command.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeVmCancelButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 2 :
                return onChangeVmCancelButtonClickedCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeVmMuteButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 4 :
                return onChangeVmMuteButtonClickedCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmTitleLabel, int fieldId) {
        // Only a change of the whole value (BR._all) counts. It sets bit 0x1 and returns true,
        // which tells the base class the binding is dirty; the handlers below repeat this pattern
        // with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCancelButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmCancelButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCancelButtonClickedCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmCancelButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMuteButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmMuteButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMuteButtonClickedCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmMuteButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that lands during this
            // pass therefore sets a fresh bit and is handled by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.IconButton vmCancelButtonGetValue = null;
        com.garmin.android.lib.userinterface.IconButton vmMuteButtonGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmMuteButtonClickedCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmCancelButtonClickedCommand = null;
        com.garmin.android.apps.gecko.dashboard.DestinationCardVM vm = mVm;
        com.garmin.android.lib.userinterface.Label vmTitleLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmCancelButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmMuteButtonClickedCommand1 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmTitleLabel1 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmCancelButtonClickedCommand1 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmMuteButton = null;

        // 0x7f covers all seven bits, so the fetch stage is skipped when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, 0x61 is 0x40 | 0x20 | 0x1. The title is re-read after a full
            // invalidation, a new vm or a change in its own LiveData (field 0), but not when only
            // the mute button's bit 0x8 is set.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.titleLabel()
                        vmTitleLabel1 = vm.titleLabel();
                    }
                    // Re-registering on each pass moves the observer to the LiveData the current
                    // vm returns, or drops it when there is none; without this, changes on a new
                    // vm's LiveData would not reach onFieldChange.
                    updateLiveDataRegistration(0, vmTitleLabel1);


                    if (vmTitleLabel1 != null) {
                        // read vm.titleLabel().getValue()
                        vmTitleLabelGetValue = vmTitleLabel1.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.cancelButton()
                        vmCancelButton = vm.cancelButton();
                    }
                    updateLiveDataRegistration(1, vmCancelButton);


                    if (vmCancelButton != null) {
                        // read vm.cancelButton().getValue()
                        vmCancelButtonGetValue = vmCancelButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.cancelButtonClickedCommand()
                        vmCancelButtonClickedCommand1 = vm.cancelButtonClickedCommand();
                    }
                    updateLiveDataRegistration(2, vmCancelButtonClickedCommand1);


                    if (vmCancelButtonClickedCommand1 != null) {
                        // read vm.cancelButtonClickedCommand().getValue()
                        vmCancelButtonClickedCommand = vmCancelButtonClickedCommand1.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.muteButton()
                        vmMuteButton = vm.muteButton();
                    }
                    updateLiveDataRegistration(3, vmMuteButton);


                    if (vmMuteButton != null) {
                        // read vm.muteButton().getValue()
                        vmMuteButtonGetValue = vmMuteButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.muteButtonClickedCommand()
                        vmMuteButtonClickedCommand1 = vm.muteButtonClickedCommand();
                    }
                    updateLiveDataRegistration(4, vmMuteButtonClickedCommand1);


                    if (vmMuteButtonClickedCommand1 != null) {
                        // read vm.muteButtonClickedCommand().getValue()
                        vmMuteButtonClickedCommand = vmMuteButtonClickedCommand1.getValue();
                    }
            }
        }
        // The view writes use the same masks as the reads, so each adapter only receives a value
        // fetched in this pass. It receives null when the vm, its LiveData or the current value is
        // null.
        if ((dirtyFlags & 0x62L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.cancelNavButton, vmCancelButtonGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The command is bound on its own bit (0x4), separate from the icon's bit (0x2), so a
            // change to one does not rebind the other.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.cancelNavButton, vmCancelButtonClickedCommand);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.destinationHeader, vmTitleLabelGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.navPromptToggleButton, vmMuteButtonGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.navPromptToggleButton, vmMuteButtonClickedCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
