/*
 * Binds a UserRatingVM to the seven views of the user rating fragment: a root ConstraintLayout, an
 * image, two labels and three buttons. Each of the view model's ten LiveData properties has its
 * own dirty bit, 0x1 to 0x200, numbered by the local field id that onFieldChange and
 * updateLiveDataRegistration share. setVm sets bit 0x400 and invalidateAll sets 0x800. Setters and
 * LiveData callbacks only set bits and request a rebind. executeBindings then takes and clears the
 * bits under the object's lock, re-reads each LiveData whose own bit or 0x400 or 0x800 is set,
 * re-registers its observer, and pushes the value into the view through the library's binding
 * adapters.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.lib.userinterface.binding.CommandBindingAdapters;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;

/**
 * The view fields and mVm come from FragmentUserRatingBinding. Local field ids 0 to 9 here are the
 * slots for the ten observed LiveData objects, and slot n always pairs with dirty bit 1 << n.
 */
public class FragmentUserRatingBindingImpl extends FragmentUserRatingBinding {

    /**
     * Both lookups are null because the layout has no included layouts and no extra views found by
     * id; every bound view comes from the array that mapBindings returns.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root view is held here rather than in the base class, and it receives the background
     * View from the view model.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root and collects 7 views into an array: index 0 is the root layout, 1 the
     * top image, 2 the title, 3 the description, 4 and 5 the first and second buttons, and 6 the
     * ask-me-later button. The private constructor unpacks that array.
     */
    public FragmentUserRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, one per LiveData slot 0 to 9. Each cast
        // must match the view type at that index in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags are cleared once the views have been collected.
        this.askMeLaterButton.setTag(null);
        this.descriptionLabel.setTag(null);
        this.firstButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondButton.setTag(null);
        this.titleLabel.setTag(null);
        this.topImage.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Replaces the initial all-ones dirty value with 0x800 and schedules the first pass;
        // without this call no bind would be scheduled until a variable or LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are assigned rather than ORed because 0x800 appears in every mask tested in
        // executeBindings, so any other pending bits are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it at once.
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
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.dashboard.UserRatingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.gecko.dashboard.UserRatingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeVmFirstButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 2 :
                return onChangeVmAskMeLaterCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeVmSecondButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 4 :
                return onChangeVmTopImage((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 5 :
                return onChangeVmSecondButtonCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 6 :
                return onChangeVmAskMeLaterButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 7 :
                return onChangeVmFirstButtonCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 8 :
                return onChangeVmBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 9 :
                return onChangeVmDescriptionLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the nine below set their slot's bit only when fieldId is BR._all, which is
     * the id for a whole-value change such as a LiveData emission. Any other fieldId is ignored
     * and the handler returns false.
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
    private boolean onChangeVmFirstButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmFirstButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAskMeLaterCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmAskMeLaterCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmSecondButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopImage(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> VmTopImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondButtonCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmSecondButtonCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAskMeLaterButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmAskMeLaterButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstButtonCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmFirstButtonCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VmBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescriptionLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmDescriptionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so a null vm or a null LiveData in a slot passes null on to
        // that slot's adapter call.
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmFirstButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmAskMeLaterCommand = null;
        com.garmin.android.apps.gecko.dashboard.UserRatingVM vm = mVm;
        com.garmin.android.lib.userinterface.Label vmTitleLabelGet = null;
        com.garmin.android.lib.userinterface.TextButton vmFirstButtonGet = null;
        com.garmin.android.lib.userinterface.TextButton vmSecondButtonGet = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmFirstButtonCommandGet = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> vmBackground = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmAskMeLaterButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> vmTopImage = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmDescriptionLabel = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmSecondButtonCommandGet = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmSecondButtonCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmSecondButton = null;
        com.garmin.android.lib.userinterface.ImageView vmTopImageGet = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmTitleLabel = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmAskMeLaterCommandGet = null;
        com.garmin.android.lib.userinterface.View vmBackgroundGet = null;
        com.garmin.android.lib.userinterface.Label vmDescriptionLabelGet = null;
        com.garmin.android.lib.userinterface.TextButton vmAskMeLaterButtonGet = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmFirstButtonCommand = null;


        // 0xd00 is 0x800 (all) | 0x400 (vm) | 0x100 (background, slot 8). For example, if only the
        // background emitted, dirtyFlags is 0x100 and 0x100 & 0xd00 is nonzero, so this block runs
        // while the blocks for the other slots test to zero and are skipped.
        if ((dirtyFlags & 0xd00L) != 0) {



                if (vm != null) {
                    // read vm.background()
                    vmBackground = vm.background();
                }
            // Moves slot 8's observer to the LiveData just read and drops the old one. It runs
            // even when vm is null, so replacing the view model with null stops observing its old
            // background.
            updateLiveDataRegistration(8, vmBackground);


            // getValue is null until the LiveData has a value, and that null goes to the adapter
            // unchanged.
            if (vmBackground != null) {
                // read vm.background().get()
                vmBackgroundGet = vmBackground.getValue();
            }
        }
        // 0xe00 covers all, vm and the description in slot 9 (0x200); every read block that
        // follows uses the same pattern with its own slot bit.
        if ((dirtyFlags & 0xe00L) != 0) {



                if (vm != null) {
                    // read vm.descriptionLabel()
                    vmDescriptionLabel = vm.descriptionLabel();
                }
            updateLiveDataRegistration(9, vmDescriptionLabel);


            if (vmDescriptionLabel != null) {
                // read vm.descriptionLabel().get()
                vmDescriptionLabelGet = vmDescriptionLabel.getValue();
            }
        }
        // 0xc01 adds slot 0 (0x1), the title label.
        if ((dirtyFlags & 0xc01L) != 0) {



                if (vm != null) {
                    // read vm.titleLabel()
                    vmTitleLabel = vm.titleLabel();
                }
            updateLiveDataRegistration(0, vmTitleLabel);


            if (vmTitleLabel != null) {
                // read vm.titleLabel().get()
                vmTitleLabelGet = vmTitleLabel.getValue();
            }
        }
        // 0xc40 adds slot 6 (0x40), the ask-me-later button's TextButton.
        if ((dirtyFlags & 0xc40L) != 0) {



                if (vm != null) {
                    // read vm.askMeLaterButton()
                    vmAskMeLaterButton = vm.askMeLaterButton();
                }
            updateLiveDataRegistration(6, vmAskMeLaterButton);


            if (vmAskMeLaterButton != null) {
                // read vm.askMeLaterButton().get()
                vmAskMeLaterButtonGet = vmAskMeLaterButton.getValue();
            }
        }
        // 0xc80 adds slot 7 (0x80), the first button's command.
        if ((dirtyFlags & 0xc80L) != 0) {



                if (vm != null) {
                    // read vm.firstButtonCommand()
                    vmFirstButtonCommand = vm.firstButtonCommand();
                }
            updateLiveDataRegistration(7, vmFirstButtonCommand);


            if (vmFirstButtonCommand != null) {
                // read vm.firstButtonCommand().get()
                vmFirstButtonCommandGet = vmFirstButtonCommand.getValue();
            }
        }
        // 0xc02 adds slot 1 (0x2), the first button's TextButton.
        if ((dirtyFlags & 0xc02L) != 0) {



                if (vm != null) {
                    // read vm.firstButton()
                    vmFirstButton = vm.firstButton();
                }
            updateLiveDataRegistration(1, vmFirstButton);


            if (vmFirstButton != null) {
                // read vm.firstButton().get()
                vmFirstButtonGet = vmFirstButton.getValue();
            }
        }
        // 0xc04 adds slot 2 (0x4), the ask-me-later command.
        if ((dirtyFlags & 0xc04L) != 0) {



                if (vm != null) {
                    // read vm.askMeLaterCommand()
                    vmAskMeLaterCommand = vm.askMeLaterCommand();
                }
            updateLiveDataRegistration(2, vmAskMeLaterCommand);


            if (vmAskMeLaterCommand != null) {
                // read vm.askMeLaterCommand().get()
                vmAskMeLaterCommandGet = vmAskMeLaterCommand.getValue();
            }
        }
        // 0xc10 adds slot 4 (0x10), the top image.
        if ((dirtyFlags & 0xc10L) != 0) {



                if (vm != null) {
                    // read vm.topImage()
                    vmTopImage = vm.topImage();
                }
            updateLiveDataRegistration(4, vmTopImage);


            if (vmTopImage != null) {
                // read vm.topImage().get()
                vmTopImageGet = vmTopImage.getValue();
            }
        }
        // 0xc20 adds slot 5 (0x20), the second button's command.
        if ((dirtyFlags & 0xc20L) != 0) {



                if (vm != null) {
                    // read vm.secondButtonCommand()
                    vmSecondButtonCommand = vm.secondButtonCommand();
                }
            updateLiveDataRegistration(5, vmSecondButtonCommand);


            if (vmSecondButtonCommand != null) {
                // read vm.secondButtonCommand().get()
                vmSecondButtonCommandGet = vmSecondButtonCommand.getValue();
            }
        }
        // 0xc08 adds slot 3 (0x8), the second button's TextButton.
        if ((dirtyFlags & 0xc08L) != 0) {



                if (vm != null) {
                    // read vm.secondButton()
                    vmSecondButton = vm.secondButton();
                }
            updateLiveDataRegistration(3, vmSecondButton);


            if (vmSecondButton != null) {
                // read vm.secondButton().get()
                vmSecondButtonGet = vmSecondButton.getValue();
            }
        }
        // In the write phase each adapter call reuses the mask of the read block that produced its
        // value, so a view is touched only when its own slot, the vm or all was dirty.
        if ((dirtyFlags & 0xc40L) != 0) {

            UiElementDataBindingAdapters.setTextButton(this.askMeLaterButton, vmAskMeLaterButtonGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Each button's click command is set separately from its TextButton, so a command
            // change does not re-apply the button's appearance.
            CommandBindingAdapters.setOnClickCommand(this.askMeLaterButton, vmAskMeLaterCommandGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            UiElementDataBindingAdapters.setLabel(this.descriptionLabel, vmDescriptionLabelGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            UiElementDataBindingAdapters.setTextButton(this.firstButton, vmFirstButtonGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            CommandBindingAdapters.setOnClickCommand(this.firstButton, vmFirstButtonCommandGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The background View from slot 8 is applied to the root ConstraintLayout, not to a
            // child view.
            UiElementDataBindingAdapters.setView(this.rootLayout, vmBackgroundGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            UiElementDataBindingAdapters.setTextButton(this.secondButton, vmSecondButtonGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            CommandBindingAdapters.setOnClickCommand(this.secondButton, vmSecondButtonCommandGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            UiElementDataBindingAdapters.setLabel(this.titleLabel, vmTitleLabelGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            UiElementDataBindingAdapters.setImageView(this.topImage, vmTopImageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
