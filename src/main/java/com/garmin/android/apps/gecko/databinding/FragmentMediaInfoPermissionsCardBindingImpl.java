/*
 * Concrete binding for the permissions card. It places the inflated views into the base fields,
 * watches seven LiveData values taken from the view model, and pushes their current values into
 * the title, description, background, setup button and dismiss button through shared binding
 * adapters. Changes are recorded as bits in mDirtyFlags. setVm sets bit 7, each LiveData callback
 * sets its own bit, and invalidateAll sets bit 8. executeBindings takes and clears the flags under
 * the lock, then re-reads only the values whose bits are set and updates only the matching views.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class FragmentMediaInfoPermissionsCardBindingImpl extends FragmentMediaInfoPermissionsCardBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives array slots 5 and 6 to the two guidelines, which are located by id. Slots 0 to 4
        // belong to the five views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 5);
        sViewsWithIds.put(R.id.right_bumper, 6);
    }

    public FragmentMediaInfoPermissionsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each of the seven views at indices 0
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMediaInfoPermissionsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the count of observed values and matches the localFieldId cases 0 to 6 in
        // onFieldChange. Each array slot is cast to the view type the base constructor expects at
        // that position, so changing slot numbers here must match sViewsWithIds and the layout.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the five views that mapBindings located by tag; the guidelines,
        // located by id, are left alone.
        this.description.setTag(null);
        this.dismissButton.setTag(null);
        this.mediaInfoPermissionsCardFrameLayout.setTag(null);
        this.setupButton.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; until that pass runs, the views
        // show whatever the layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, which no change callback sets. Every test mask in
                // executeBindings contains 0x100, so this one bit refreshes every view. Assigning
                // instead of OR-ing loses nothing, because bit 8 already covers all the other
                // bits.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it now, so several changes in quick
        // succession can be bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the refresh-all bit, counts as pending work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is the variable id this binding uses for vm, the same id setVm reports through
        // notifyPropertyChanged. Any other id leaves state untouched and returns false.
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.dashboard.MediaInfoPermissionsCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.gecko.dashboard.MediaInfoPermissionsCardVM Vm) {
        // The reference is stored before the flag is set, so a pass triggered by the flag reads
        // the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 7 appears in every per-value mask, so a new model causes all seven LiveData to
            // be read again and re-registered, which moves the observers off the old model's
            // LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // case casts the object back to the LiveData type registered in that slot. Returning false
        // for an unknown slot means no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMediaInfoPermissionsSetupButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 1 :
                return onChangeVmMediaInfoPermissionsSetupCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangeVmMediaInfoPermissionsBackground((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 3 :
                return onChangeVmMediaInfoPermissionsDismissButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 4 :
                return onChangeVmMediaInfoPermissionsTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 5 :
                return onChangeVmMediaInfoPermissionsDismissCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 6 :
                return onChangeVmMediaInfoPermissionsDescriptionLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMediaInfoPermissionsSetupButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmMediaInfoPermissionsSetupButton, int fieldId) {
        // LiveData changes come in with BR._all as fieldId, so only that id marks bit 0. The true
        // result tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaInfoPermissionsSetupCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmMediaInfoPermissionsSetupCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaInfoPermissionsBackground(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmMediaInfoPermissionsBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaInfoPermissionsDismissButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmMediaInfoPermissionsDismissButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaInfoPermissionsTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmMediaInfoPermissionsTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 is tested only by the 0x1a0 mask, so a new dismiss command rewires the click handler
     * without redrawing the icon.
     */
    private boolean onChangeVmMediaInfoPermissionsDismissCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmMediaInfoPermissionsDismissCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaInfoPermissionsDescriptionLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmMediaInfoPermissionsDescriptionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags together under the lock means a change that arrives
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one model even if setVm runs meanwhile.
        com.garmin.android.apps.gecko.dashboard.MediaInfoPermissionsCardVM vm = mVm;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmMediaInfoPermissionsSetupButton = null;
        com.garmin.android.lib.userinterface.TextButton vmMediaInfoPermissionsSetupButtonGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmMediaInfoPermissionsSetupCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmMediaInfoPermissionsSetupCommandGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmMediaInfoPermissionsBackground = null;
        com.garmin.android.lib.userinterface.View vmMediaInfoPermissionsBackgroundGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmMediaInfoPermissionsDismissButton = null;
        com.garmin.android.lib.userinterface.IconButton vmMediaInfoPermissionsDismissButtonGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmMediaInfoPermissionsTitleLabel = null;
        com.garmin.android.lib.userinterface.Label vmMediaInfoPermissionsTitleLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmMediaInfoPermissionsDismissCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmMediaInfoPermissionsDismissCommandGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmMediaInfoPermissionsDescriptionLabel = null;
        com.garmin.android.lib.userinterface.Label vmMediaInfoPermissionsDescriptionLabelGetValue = null;

        // 0x1ff covers bits 0 to 8, that is every flag. This block only reads values; views are
        // updated afterwards.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the setup-button bit plus the model and refresh-all bits. For example, 0x80
            // from setVm passes this test and every sibling test, while 0x10 from a title change
            // passes only the 0x190 test.
            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null model the LiveData stays null, so the registration below drops
                    // any earlier observer for slot 0 and the bound value stays null.
                    if (vm != null) {
                        // read vm.mediaInfoPermissionsSetupButton()
                        vmMediaInfoPermissionsSetupButton = vm.getSetupButton();
                    }
                    // Slot 0 must match case 0 in onFieldChange, because later value changes
                    // arrive under the slot number used here.
                    updateLiveDataRegistration(0, vmMediaInfoPermissionsSetupButton);


                    // getValue can return null before the LiveData has a value, in which case the
                    // adapter is given null.
                    if (vmMediaInfoPermissionsSetupButton != null) {
                        // read vm.mediaInfoPermissionsSetupButton().getValue()
                        vmMediaInfoPermissionsSetupButtonGetValue = vmMediaInfoPermissionsSetupButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.mediaInfoPermissionsSetupCommand()
                        vmMediaInfoPermissionsSetupCommand = vm.getSetupCommand();
                    }
                    updateLiveDataRegistration(1, vmMediaInfoPermissionsSetupCommand);


                    if (vmMediaInfoPermissionsSetupCommand != null) {
                        // read vm.mediaInfoPermissionsSetupCommand().getValue()
                        vmMediaInfoPermissionsSetupCommandGetValue = vmMediaInfoPermissionsSetupCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.mediaInfoPermissionsBackground()
                        vmMediaInfoPermissionsBackground = vm.getBackground();
                    }
                    updateLiveDataRegistration(2, vmMediaInfoPermissionsBackground);


                    if (vmMediaInfoPermissionsBackground != null) {
                        // read vm.mediaInfoPermissionsBackground().getValue()
                        vmMediaInfoPermissionsBackgroundGetValue = vmMediaInfoPermissionsBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.mediaInfoPermissionsDismissButton()
                        vmMediaInfoPermissionsDismissButton = vm.getDismissButton();
                    }
                    updateLiveDataRegistration(3, vmMediaInfoPermissionsDismissButton);


                    if (vmMediaInfoPermissionsDismissButton != null) {
                        // read vm.mediaInfoPermissionsDismissButton().getValue()
                        vmMediaInfoPermissionsDismissButtonGetValue = vmMediaInfoPermissionsDismissButton.getValue();
                    }
            }
            // The title and description use separate slots, 4 and 6, even though both hold a
            // Label, so a change to one never re-reads the other.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.mediaInfoPermissionsTitleLabel()
                        vmMediaInfoPermissionsTitleLabel = vm.getTitleLabel();
                    }
                    updateLiveDataRegistration(4, vmMediaInfoPermissionsTitleLabel);


                    if (vmMediaInfoPermissionsTitleLabel != null) {
                        // read vm.mediaInfoPermissionsTitleLabel().getValue()
                        vmMediaInfoPermissionsTitleLabelGetValue = vmMediaInfoPermissionsTitleLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.mediaInfoPermissionsDismissCommand()
                        vmMediaInfoPermissionsDismissCommand = vm.getDismissCommand();
                    }
                    updateLiveDataRegistration(5, vmMediaInfoPermissionsDismissCommand);


                    if (vmMediaInfoPermissionsDismissCommand != null) {
                        // read vm.mediaInfoPermissionsDismissCommand().getValue()
                        vmMediaInfoPermissionsDismissCommandGetValue = vmMediaInfoPermissionsDismissCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.mediaInfoPermissionsDescriptionLabel()
                        vmMediaInfoPermissionsDescriptionLabel = vm.getDescriptionLabel();
                    }
                    updateLiveDataRegistration(6, vmMediaInfoPermissionsDescriptionLabel);


                    if (vmMediaInfoPermissionsDescriptionLabel != null) {
                        // read vm.mediaInfoPermissionsDescriptionLabel().getValue()
                        vmMediaInfoPermissionsDescriptionLabelGetValue = vmMediaInfoPermissionsDescriptionLabel.getValue();
                    }
            }
        }
        // Each view update uses exactly the mask of the read that fills its local. Without that
        // pairing, a view whose value was not re-read would receive the local's initial null.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.description, vmMediaInfoPermissionsDescriptionLabelGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The dismiss button's appearance and its click command come from two separate
            // LiveData, so each is updated only under its own bit.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.dismissButton, vmMediaInfoPermissionsDismissButtonGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.dismissButton, vmMediaInfoPermissionsDismissCommandGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The background value is applied to the card's root ConstraintLayout, not to a child
            // view.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mediaInfoPermissionsCardFrameLayout, vmMediaInfoPermissionsBackgroundGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.setupButton, vmMediaInfoPermissionsSetupButtonGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The setup button takes its command the same way the dismiss button does, from bit 1
            // rather than the button's appearance bit 0.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.setupButton, vmMediaInfoPermissionsSetupCommandGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.title, vmMediaInfoPermissionsTitleLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mediaInfoPermissionsSetupButton()
        flag 1 (0x2L): vm.mediaInfoPermissionsSetupCommand()
        flag 2 (0x4L): vm.mediaInfoPermissionsBackground()
        flag 3 (0x8L): vm.mediaInfoPermissionsDismissButton()
        flag 4 (0x10L): vm.mediaInfoPermissionsTitleLabel()
        flag 5 (0x20L): vm.mediaInfoPermissionsDismissCommand()
        flag 6 (0x40L): vm.mediaInfoPermissionsDescriptionLabel()
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
