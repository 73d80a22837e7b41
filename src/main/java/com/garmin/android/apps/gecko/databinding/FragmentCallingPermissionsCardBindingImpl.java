/*
 * Binds a calling-permissions card view model to its card layout: a frame, a close image button, a
 * title, two description texts and a set-up button. A long bit mask, guarded by the instance lock,
 * records what must be redrawn. setVm sets bit 0x100 and invalidateAll sets bit 0x200. Each of the
 * eight LiveData properties, once executeBindings has registered it under local field ids 0–7,
 * sets its own bit through onFieldChange when it reports a change. executeBindings takes and
 * clears the mask, re-reads only the properties whose group is dirty, re-registers their LiveData
 * and passes the values to the binding adapters.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class FragmentCallingPermissionsCardBindingImpl extends FragmentCallingPermissionsCardBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag: the two bumper guidelines go into slots 6
        // and 7 of the bindings array, which is where the private constructor casts them to
        // Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 6);
        sViewsWithIds.put(R.id.right_bumper, 7);
    }

    public FragmentCallingPermissionsCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 8 slots, 0 through 7,
        // which is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCallingPermissionsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable local fields (ids 0–7 in onFieldChange),
        // not the view count. The slot order is: 0 frame, 1 close button, 3 and 4 descriptions, 6
        // and 7 guidelines, 5 set-up button, 2 title. Each slot must match the cast at its
        // position.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Once a view is held in a field, the tag that mapBindings used to locate it is cleared.
        this.callingPermissionsCardFrameLayout.setTag(null);
        this.closeButton.setTag(null);
        this.description.setTag(null);
        this.description2.setTag(null);
        this.setupButton.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view so that a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even while vm is still null,
        // in which case the adapters receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are dropped. Nothing is lost,
                // because 0x200 is part of every group mask (0x301 through 0x380).
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The field starts as all ones, so a binding counts
            // as pending even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is the variable id this binding accepts for vm, the same id setVm later notifies. Any
        // other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (99 == variableId) {
            // A value of the wrong type for id 99 throws ClassCastException here.
            setVm((com.garmin.android.apps.gecko.dashboard.CallingPermissionsCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.gecko.dashboard.CallingPermissionsCardVM Vm) {
        // Only the flag update is done under the lock; the field itself is written outside it.
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 lies inside every group mask, so a new vm makes the next pass re-read all
            // eight properties and move every LiveData observer to the new model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration; slot n sets bit 1<<n. An unknown slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCallingPermissionsCloseCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 1 :
                return onChangeVmCallingPermissionsTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 2 :
                return onChangeVmCallingPermissionsDescription2Label((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3 :
                return onChangeVmCallingPermissionsBackground((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 4 :
                return onChangeVmCallingPermissionsDescriptionLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 5 :
                return onChangeVmCallingPermissionsSetUpButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 6 :
                return onChangeVmCallingPermissionsSetUpCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 7 :
                return onChangeVmCallingPermissionsCloseButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. It sets this property's bit and returns true,
     * which the data-binding base class treats as a request to rebind. Any other field id returns
     * false and leaves the mask alone.
     */
    private boolean onChangeVmCallingPermissionsCloseCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmCallingPermissionsCloseCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, for slot 1 and bit 0x2.
     */
    private boolean onChangeVmCallingPermissionsTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmCallingPermissionsTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCallingPermissionsDescription2Label(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmCallingPermissionsDescription2Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the background value that drives the card frame.
     */
    private boolean onChangeVmCallingPermissionsBackground(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmCallingPermissionsBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCallingPermissionsDescriptionLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmCallingPermissionsDescriptionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCallingPermissionsSetUpButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmCallingPermissionsSetUpButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCallingPermissionsSetUpCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmCallingPermissionsSetUpCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the close button's appearance, separate from its click command in slot 0.
     */
    private boolean onChangeVmCallingPermissionsCloseButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmCallingPermissionsCloseButton, int fieldId) {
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
        // The mask is copied and zeroed in one locked step. A change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. When vm or a LiveData is null, null is what the matching
        // adapter receives.
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmCallingPermissionsCloseCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmCallingPermissionsTitleLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmCallingPermissionsDescription2Label = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmCallingPermissionsBackground = null;
        com.garmin.android.lib.userinterface.IconButton vmCallingPermissionsCloseButtonGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmCallingPermissionsSetUpButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmCallingPermissionsDescriptionLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmCallingPermissionsCloseButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmCallingPermissionsSetUpCommand = null;
        com.garmin.android.apps.gecko.dashboard.CallingPermissionsCardVM vm = mVm;
        com.garmin.android.lib.userinterface.TextButton vmCallingPermissionsSetUpButtonGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmCallingPermissionsCloseCommandGetValue = null;
        com.garmin.android.lib.userinterface.Label vmCallingPermissionsDescription2LabelGetValue = null;
        com.garmin.android.lib.userinterface.View vmCallingPermissionsBackgroundGetValue = null;
        com.garmin.android.lib.userinterface.Label vmCallingPermissionsTitleLabelGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmCallingPermissionsSetUpCommandGetValue = null;
        com.garmin.android.lib.userinterface.Label vmCallingPermissionsDescriptionLabelGetValue = null;

        // 0x3ff spans all ten flag bits, so a clean mask skips every read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is the property's own bit plus 0x100 (vm) and 0x200 (all). For
            // example, a mask of 0x2 after a title change passes only 0x302, so only the title is
            // re-read, while 0x100 passes all eight groups.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read vm.callingPermissionsCloseCommand()
                    VmCallingPermissionsCloseCommand = null;
                if (vm != null) {
                    // read vm.callingPermissionsCloseCommand()
                    VmCallingPermissionsCloseCommand = vm.getCloseCommand();
                }


                // Moves observer slot 0 to the current LiveData, or clears it when null, so
                // changes on a previous vm's LiveData stop setting bit 0x1.
                updateLiveDataRegistration(0, VmCallingPermissionsCloseCommand);


                // A missing LiveData leaves the value null rather than throwing.
                if (VmCallingPermissionsCloseCommand != null) {
                    // read vm.callingPermissionsCloseCommand().getValue()
                    vmCallingPermissionsCloseCommandGetValue = VmCallingPermissionsCloseCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    // read vm.callingPermissionsTitleLabel()
                    VmCallingPermissionsTitleLabel = null;
                if (vm != null) {
                    // read vm.callingPermissionsTitleLabel()
                    VmCallingPermissionsTitleLabel = vm.getTitleLabel();
                }


                updateLiveDataRegistration(1, VmCallingPermissionsTitleLabel);


                if (VmCallingPermissionsTitleLabel != null) {
                    // read vm.callingPermissionsTitleLabel().getValue()
                    vmCallingPermissionsTitleLabelGetValue = VmCallingPermissionsTitleLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    // read vm.callingPermissionsDescription2Label()
                    VmCallingPermissionsDescription2Label = null;
                if (vm != null) {
                    // read vm.callingPermissionsDescription2Label()
                    VmCallingPermissionsDescription2Label = vm.getDescription2Label();
                }


                updateLiveDataRegistration(2, VmCallingPermissionsDescription2Label);


                if (VmCallingPermissionsDescription2Label != null) {
                    // read vm.callingPermissionsDescription2Label().getValue()
                    vmCallingPermissionsDescription2LabelGetValue = VmCallingPermissionsDescription2Label.getValue();
                }
            }
            // Background group; its value is applied to the card frame at the end of the pass.
            if ((dirtyFlags & 0x308L) != 0) {
                    // read vm.callingPermissionsBackground()
                    VmCallingPermissionsBackground = null;
                if (vm != null) {
                    // read vm.callingPermissionsBackground()
                    VmCallingPermissionsBackground = vm.getBackground();
                }


                updateLiveDataRegistration(3, VmCallingPermissionsBackground);


                if (VmCallingPermissionsBackground != null) {
                    // read vm.callingPermissionsBackground().getValue()
                    vmCallingPermissionsBackgroundGetValue = VmCallingPermissionsBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    // read vm.callingPermissionsDescriptionLabel()
                    VmCallingPermissionsDescriptionLabel = null;
                if (vm != null) {
                    // read vm.callingPermissionsDescriptionLabel()
                    VmCallingPermissionsDescriptionLabel = vm.getDescriptionLabel();
                }


                updateLiveDataRegistration(4, VmCallingPermissionsDescriptionLabel);


                if (VmCallingPermissionsDescriptionLabel != null) {
                    // read vm.callingPermissionsDescriptionLabel().getValue()
                    vmCallingPermissionsDescriptionLabelGetValue = VmCallingPermissionsDescriptionLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    // read vm.callingPermissionsSetUpButton()
                    VmCallingPermissionsSetUpButton = null;
                if (vm != null) {
                    // read vm.callingPermissionsSetUpButton()
                    VmCallingPermissionsSetUpButton = vm.getSetUpButton();
                }


                updateLiveDataRegistration(5, VmCallingPermissionsSetUpButton);


                if (VmCallingPermissionsSetUpButton != null) {
                    // read vm.callingPermissionsSetUpButton().getValue()
                    vmCallingPermissionsSetUpButtonGetValue = VmCallingPermissionsSetUpButton.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    // read vm.callingPermissionsSetUpCommand()
                    VmCallingPermissionsSetUpCommand = null;
                if (vm != null) {
                    // read vm.callingPermissionsSetUpCommand()
                    VmCallingPermissionsSetUpCommand = vm.getSetUpCommand();
                }


                updateLiveDataRegistration(6, VmCallingPermissionsSetUpCommand);


                if (VmCallingPermissionsSetUpCommand != null) {
                    // read vm.callingPermissionsSetUpCommand().getValue()
                    vmCallingPermissionsSetUpCommandGetValue = VmCallingPermissionsSetUpCommand.getValue();
                }
            }
            // Close-button appearance group. It is read separately from the close command, so each
            // can change without re-reading the other.
            if ((dirtyFlags & 0x380L) != 0) {
                    // read vm.callingPermissionsCloseButton()
                    VmCallingPermissionsCloseButton = null;
                if (vm != null) {
                    // read vm.callingPermissionsCloseButton()
                    VmCallingPermissionsCloseButton = vm.getCloseButton();
                }


                updateLiveDataRegistration(7, VmCallingPermissionsCloseButton);


                if (VmCallingPermissionsCloseButton != null) {
                    // read vm.callingPermissionsCloseButton().getValue()
                    vmCallingPermissionsCloseButtonGetValue = VmCallingPermissionsCloseButton.getValue();
                }
            }
        }
        // Each view is written under the same mask that guarded its read, so a view is only set
        // when its value was just refreshed and never from an unread null default.
        if ((dirtyFlags & 0x308L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.callingPermissionsCardFrameLayout, vmCallingPermissionsBackgroundGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.closeButton, vmCallingPermissionsCloseButtonGetValue);
        }
        // The close button receives two adapter calls under different bits: its icon button look
        // (0x80) above and its click command (0x01) here.
        if ((dirtyFlags & 0x301L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.closeButton, vmCallingPermissionsCloseCommandGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.description, vmCallingPermissionsDescriptionLabelGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.description2, vmCallingPermissionsDescription2LabelGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.setupButton, vmCallingPermissionsSetUpButtonGetValue);
        }
        // The set-up button likewise takes its text button look from bit 0x20 and its click
        // command from bit 0x40.
        if ((dirtyFlags & 0x340L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.setupButton, vmCallingPermissionsSetUpCommandGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.title, vmCallingPermissionsTitleLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.callingPermissionsCloseCommand()
        flag 1 (0x2L): vm.callingPermissionsTitleLabel()
        flag 2 (0x4L): vm.callingPermissionsDescription2Label()
        flag 3 (0x8L): vm.callingPermissionsBackground()
        flag 4 (0x10L): vm.callingPermissionsDescriptionLabel()
        flag 5 (0x20L): vm.callingPermissionsSetUpButton()
        flag 6 (0x40L): vm.callingPermissionsSetUpCommand()
        flag 7 (0x80L): vm.callingPermissionsCloseButton()
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
