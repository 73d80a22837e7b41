/*
 * Connects a GpxFileSharingVM to the views of a file-sharing layout. Each of the thirteen LiveData
 * properties the view model exposes has its own dirty bit, bit 13 stands for the view model
 * itself, and bit 14 asks for a full refresh. setVm and the LiveData change callbacks only set
 * bits under the object lock and then request a rebind. executeBindings later takes a snapshot of
 * the bits and clears them. It re-reads and re-observes only the LiveData whose bit, or the vm or
 * full bit, is set, and then pushes each value into its view through the label, image, button and
 * click-command adapters.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * The base class holds the view fields and mVm. mDirtyFlags is the only state shared between the
 * change callbacks, which may arrive on any thread, and the binding pass.
 */
public class FragmentGpxFileSharingBindingImpl extends FragmentGpxFileSharingBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by resource id rather than by binding tag, with the slot each one takes in
     * the mapped array. Here these are the two guidelines, at slots 10 and 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 10);
        sViewsWithIds.put(R.id.right_bumper, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGpxFileSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array. Slot 0 is the
        // root, slots 1 to 9 are the tagged views, and slots 10 and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGpxFileSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observed fields, one per LiveData, with local ids 0 to 12;
        // updateLiveDataRegistration and onFieldChange use the same ids. The casts must follow the
        // superclass constructor's parameter order, so each slot reaches the right field.
        super(bindingComponent, root, 13
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags that mapBindings used to locate these views, so the views keep no
        // binding tag.
        this.deviceSelectionBack.setTag(null);
        this.deviceSelectionLabel.setTag(null);
        this.deviceSelectionNext.setTag(null);
        this.dismissButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageLabel.setTag(null);
        this.routeIcon.setTag(null);
        this.routeName.setTag(null);
        this.shareButton.setTag(null);
        this.titleLabel.setTag(null);
        // Stores this binding on the root view, so a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view. Before a vm is set, that pass
        // gives every view a null value.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 14 (0x4000). Any other pending bits can be dropped because
     * 0x4000 is part of every section mask in executeBindings, so every property is re-read
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x4000 & 0x6001 = 0x4000, which is not zero, so the title section runs;
                // the same holds for every other mask.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings clears the flags. The read is done
     * under the same lock the writers use.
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
     * Only variable id 99, the vm, is accepted; any other id returns false and changes nothing.
     * Passing an object of another type under id 99 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.filesharing.GpxFileSharingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new vm before setting bit 13 (0x2000). That bit is in all thirteen section masks,
     * so the next pass fetches every LiveData from the new vm and moves each registration over to
     * it. A null vm is allowed: every registration is then given null and every view gets a null
     * value. notifyPropertyChanged(99) informs observers of this binding that the vm variable
     * changed.
     */
    @Override
    public void setVm(@Nullable com.garmin.android.apps.gecko.filesharing.GpxFileSharingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * The localFieldId is the id that executeBindings passed to updateLiveDataRegistration, and
     * the flag it sets is bit 1 << id. Returning true makes the library request a rebind. An
     * unknown id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeVmRouteIcon((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 2 :
                return onChangeVmShareButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 3 :
                return onChangeVmDeviceSelectionLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 4 :
                return onChangeVmShareButtonCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 5 :
                return onChangeVmDeviceSelectionNextCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 6 :
                return onChangeVmMessageLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 7 :
                return onChangeVmDeviceSelectionNextButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 8 :
                return onChangeVmDeviceSelectionBackButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 9 :
                return onChangeVmDeviceSelectionBackCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 10 :
                return onChangeVmRouteNameLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 11 :
                return onChangeVmDismissButtonCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 12 :
                return onChangeVmDismissButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler of this shape reacts only to BR._all, which is what a LiveData value change
     * reports. Here field 0, the title label, sets 0x1. Any other fieldId returns false and sets
     * nothing.
     */
    private boolean onChangeVmTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1, the route icon, sets 0x2, which is only picked up by the 0x6002 section.
     */
    private boolean onChangeVmRouteIcon(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> VmRouteIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShareButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmShareButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceSelectionLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmDeviceSelectionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 is the share button's click command. It has its own bit (0x10), separate from the
     * share button's appearance (0x4), so each can change without re-applying the other.
     */
    private boolean onChangeVmShareButtonCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmShareButtonCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceSelectionNextCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmDeviceSelectionNextCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessageLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmMessageLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceSelectionNextButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmDeviceSelectionNextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceSelectionBackButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmDeviceSelectionBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceSelectionBackCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmDeviceSelectionBackCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRouteNameLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmRouteNameLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDismissButtonCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmDismissButtonCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12, the dismiss button, sets 0x1000. Together with the vm and full bits this makes the
     * 0x7000 mask used for it below.
     */
    private boolean onChangeVmDismissButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmDismissButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any work is done. A change that
     * arrives during this pass sets a fresh bit and triggers another pass instead of being wiped
     * out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass uses one view model even if setVm runs meanwhile.
        com.garmin.android.apps.gecko.filesharing.GpxFileSharingVM vm = mVm;
        // These locals stay null when a section is skipped or when the vm or its LiveData is null.
        // Each view update below is guarded by the same mask as its read, so a skipped read never
        // pushes a null into a view. The read mask and the apply mask for a property must stay
        // equal.
        com.garmin.android.lib.userinterface.Label vmTitleLabelGetValue = null;
        com.garmin.android.lib.userinterface.ImageView vmRouteIconGetValue = null;
        com.garmin.android.lib.userinterface.TextButton vmShareButtonGetValue = null;
        com.garmin.android.lib.userinterface.Label vmDeviceSelectionLabelGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmShareButtonCommandGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmDeviceSelectionNextCommandGetValue = null;
        com.garmin.android.lib.userinterface.Label vmMessageLabelGetValue = null;
        com.garmin.android.lib.userinterface.IconButton vmDeviceSelectionNextButtonGetValue = null;
        com.garmin.android.lib.userinterface.IconButton vmDeviceSelectionBackButtonGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmDeviceSelectionBackCommandGetValue = null;
        com.garmin.android.lib.userinterface.Label vmRouteNameLabelGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmDismissButtonCommandGetValue = null;
        com.garmin.android.lib.userinterface.IconButton vmDismissButtonGetValue = null;

        // 0x7fff covers bits 0 to 14, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // 0x6001 is the title bit (0x1) plus the vm bit (0x2000) plus the full bit (0x4000).
            // Example: after only setVm the flags are 0x2000, 0x2000 & 0x6001 = 0x2000, and the
            // title is re-read.
            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmTitleLabel = null;
                if (vm != null) {
                    // read vm.titleLabel()
                    vmTitleLabel = vm.getTitleLabel();
                }
                // Replaces whatever LiveData field 0 observed before with this one, or with none
                // when it is null. Later value changes then arrive in onFieldChange case 0. The id
                // used here must match that case.
                updateLiveDataRegistration(0, vmTitleLabel);

                // A null LiveData, whether from a null vm or from a null getter result, leaves the
                // value null.
                if (vmTitleLabel != null) {
                    // read vm.titleLabel().getValue()
                    vmTitleLabelGetValue = vmTitleLabel.getValue();
                }
            }
            // The same read, observe and fetch steps for the route icon, using field 1 and mask
            // 0x6002.
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> vmRouteIcon = null;
                if (vm != null) {
                    // read vm.routeIcon()
                    vmRouteIcon = vm.getRouteIcon();
                }
                updateLiveDataRegistration(1, vmRouteIcon);

                if (vmRouteIcon != null) {
                    // read vm.routeIcon().getValue()
                    vmRouteIconGetValue = vmRouteIcon.getValue();
                }
            }
            // The share button's appearance, using field 2 and mask 0x6004.
            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmShareButton = null;
                if (vm != null) {
                    // read vm.shareButton()
                    vmShareButton = vm.getShareButton();
                }
                updateLiveDataRegistration(2, vmShareButton);

                if (vmShareButton != null) {
                    // read vm.shareButton().getValue()
                    vmShareButtonGetValue = vmShareButton.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmDeviceSelectionLabel = null;
                if (vm != null) {
                    // read vm.deviceSelectionLabel()
                    vmDeviceSelectionLabel = vm.getDeviceSelectionLabel();
                }
                updateLiveDataRegistration(3, vmDeviceSelectionLabel);

                if (vmDeviceSelectionLabel != null) {
                    // read vm.deviceSelectionLabel().getValue()
                    vmDeviceSelectionLabelGetValue = vmDeviceSelectionLabel.getValue();
                }
            }
            // The share button's command, using field 4 and mask 0x6010.
            if ((dirtyFlags & 0x6010L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmShareButtonCommand = null;
                if (vm != null) {
                    // read vm.shareButtonCommand()
                    vmShareButtonCommand = vm.getShareButtonCommand();
                }
                updateLiveDataRegistration(4, vmShareButtonCommand);

                if (vmShareButtonCommand != null) {
                    // read vm.shareButtonCommand().getValue()
                    vmShareButtonCommandGetValue = vmShareButtonCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmDeviceSelectionNextCommand = null;
                if (vm != null) {
                    // read vm.deviceSelectionNextCommand()
                    vmDeviceSelectionNextCommand = vm.getDeviceSelectionNextCommand();
                }
                updateLiveDataRegistration(5, vmDeviceSelectionNextCommand);

                if (vmDeviceSelectionNextCommand != null) {
                    // read vm.deviceSelectionNextCommand().getValue()
                    vmDeviceSelectionNextCommandGetValue = vmDeviceSelectionNextCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmMessageLabel = null;
                if (vm != null) {
                    // read vm.messageLabel()
                    vmMessageLabel = vm.getMessageLabel();
                }
                updateLiveDataRegistration(6, vmMessageLabel);

                if (vmMessageLabel != null) {
                    // read vm.messageLabel().getValue()
                    vmMessageLabelGetValue = vmMessageLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmDeviceSelectionNextButton = null;
                if (vm != null) {
                    // read vm.deviceSelectionNextButton()
                    vmDeviceSelectionNextButton = vm.getDeviceSelectionNextButton();
                }
                updateLiveDataRegistration(7, vmDeviceSelectionNextButton);

                if (vmDeviceSelectionNextButton != null) {
                    // read vm.deviceSelectionNextButton().getValue()
                    vmDeviceSelectionNextButtonGetValue = vmDeviceSelectionNextButton.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmDeviceSelectionBackButton = null;
                if (vm != null) {
                    // read vm.deviceSelectionBackButton()
                    vmDeviceSelectionBackButton = vm.getDeviceSelectionBackButton();
                }
                updateLiveDataRegistration(8, vmDeviceSelectionBackButton);

                if (vmDeviceSelectionBackButton != null) {
                    // read vm.deviceSelectionBackButton().getValue()
                    vmDeviceSelectionBackButtonGetValue = vmDeviceSelectionBackButton.getValue();
                }
            }
            // The back button's command, using field 9 and mask 0x6200.
            if ((dirtyFlags & 0x6200L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmDeviceSelectionBackCommand = null;
                if (vm != null) {
                    // read vm.deviceSelectionBackCommand()
                    vmDeviceSelectionBackCommand = vm.getDeviceSelectionBackCommand();
                }
                updateLiveDataRegistration(9, vmDeviceSelectionBackCommand);

                if (vmDeviceSelectionBackCommand != null) {
                    // read vm.deviceSelectionBackCommand().getValue()
                    vmDeviceSelectionBackCommandGetValue = vmDeviceSelectionBackCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmRouteNameLabel = null;
                if (vm != null) {
                    // read vm.routeNameLabel()
                    vmRouteNameLabel = vm.getRouteNameLabel();
                }
                updateLiveDataRegistration(10, vmRouteNameLabel);

                if (vmRouteNameLabel != null) {
                    // read vm.routeNameLabel().getValue()
                    vmRouteNameLabelGetValue = vmRouteNameLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmDismissButtonCommand = null;
                if (vm != null) {
                    // read vm.dismissButtonCommand()
                    vmDismissButtonCommand = vm.getDismissButtonCommand();
                }
                updateLiveDataRegistration(11, vmDismissButtonCommand);

                if (vmDismissButtonCommand != null) {
                    // read vm.dismissButtonCommand().getValue()
                    vmDismissButtonCommandGetValue = vmDismissButtonCommand.getValue();
                }
            }
            // 0x7000 is the dismiss bit 0x1000 together with the vm and full bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmDismissButton = null;
                // The dismiss button's LiveData comes from getCloseButton and is observed as field
                // 12.
                if (vm != null) {
                    // read vm.dismissButton()
                    vmDismissButton = vm.getCloseButton();
                }
                updateLiveDataRegistration(12, vmDismissButton);

                if (vmDismissButton != null) {
                    // read vm.dismissButton().getValue()
                    vmDismissButtonGetValue = vmDismissButton.getValue();
                }
            }
        }
        // Apply phase: each view is updated only when its own bit, the vm bit or the full bit is
        // set. The back button gets two independent updates, its appearance from bit 8 here and
        // its click command from bit 9 next.
        if ((dirtyFlags & 0x6100L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.deviceSelectionBack, vmDeviceSelectionBackButtonGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // Installs the command as the click action of the back button. It can be null when the
            // vm or the LiveData is absent.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.deviceSelectionBack, vmDeviceSelectionBackCommandGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.deviceSelectionLabel, vmDeviceSelectionLabelGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.deviceSelectionNext, vmDeviceSelectionNextButtonGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.deviceSelectionNext, vmDeviceSelectionNextCommandGetValue);
        }
        // Uses the same 0x7000 mask as the dismiss button's read section.
        if ((dirtyFlags & 0x7000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.dismissButton, vmDismissButtonGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.dismissButton, vmDismissButtonCommandGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.messageLabel, vmMessageLabelGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.routeIcon, vmRouteIconGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.routeName, vmRouteNameLabelGetValue);
        }
        // The share button's text and appearance come from a TextButton value, and its click
        // action comes separately from the 0x6010 section below.
        if ((dirtyFlags & 0x6004L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.shareButton, vmShareButtonGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.shareButton, vmShareButtonCommandGetValue);
        }
        // The title is applied last. The order of these updates does not matter, because each one
        // writes a different view or a different aspect of a view.
        if ((dirtyFlags & 0x6001L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.titleLabel, vmTitleLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleLabel
        flag 1 (0x2L): vm.routeIcon
        flag 2 (0x4L): vm.shareButton
        flag 3 (0x8L): vm.deviceSelectionLabel
        flag 4 (0x10L): vm.shareButtonCommand
        flag 5 (0x20L): vm.deviceSelectionNextCommand
        flag 6 (0x40L): vm.messageLabel
        flag 7 (0x80L): vm.deviceSelectionNextButton
        flag 8 (0x100L): vm.deviceSelectionBackButton
        flag 9 (0x200L): vm.deviceSelectionBackCommand
        flag 10 (0x400L): vm.routeNameLabel
        flag 11 (0x800L): vm.dismissButtonCommand
        flag 12 (0x1000L): vm.dismissButton
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): null
    flag mapping end*/
}
