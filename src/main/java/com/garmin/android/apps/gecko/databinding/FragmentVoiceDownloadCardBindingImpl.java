/*
 * Binds the voice download card layout to a VoiceDownloadCardVM, pushing eight of its LiveData
 * values into the card's views. Each LiveData has a local field slot 0–7, and a change in slot N
 * sets dirty bit 1<<N through onFieldChange. setVm sets bit 0x100 and invalidateAll sets bit
 * 0x200, and every read mask includes both bits, so either one refreshes everything.
 * executeBindings takes and clears the flags under the lock, re-reads only the LiveData whose
 * masks match, re-registers observers on them, and hands each value to the adapter for its view.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.VoiceDownloadCardVM;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.binding.CommandBindingAdapters;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;

public class FragmentVoiceDownloadCardBindingImpl extends FragmentVoiceDownloadCardBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that carry no binding expressions and so are looked up by id: the two guidelines
     * and the space, in slots 6–8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 6);
        sViewsWithIds.put(R.id.right_bumper, 7);
        sViewsWithIds.put(R.id.space, 8);
    }

    /**
     * mapBindings fills a 9-slot array from the root: slots 0–5 hold the root layout, title,
     * description, progress bar, left button and right button, and slots 6–8 hold the views listed
     * in sViewsWithIds.
     */
    public FragmentVoiceDownloadCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceDownloadCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 sizes the observer table for the eight LiveData slots that onFieldChange and
        // executeBindings use.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (Guideline) bindings[6]
            , (Button) bindings[4]
            , (ProgressBar) bindings[3]
            , (Guideline) bindings[7]
            , (Button) bindings[5]
            , (Space) bindings[8]
            , (TextView) bindings[1]
            );
        // mapBindings located these views through their tags, so the tags are cleared once the
        // views are held in fields.
        this.cardFrameLayout.setTag(null);
        this.description.setTag(null);
        this.leftButton.setTag(null);
        this.progressBar.setTag(null);
        this.rightButton.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because 0x200 alone already falls inside every read mask, so the
     * earlier bits are redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change and the executeBindings pass that
     * consumes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is the binding id of the "vm" variable
        if (99 == variableId) {
            setVm((VoiceDownloadCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VoiceDownloadCardVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRightButton((LiveData<TextButton>) object, fieldId);
            case 1 :
                return onChangeVmTitleLabel((LiveData<Label>) object, fieldId);
            case 2 :
                return onChangeVmRightButtonCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeVmProgressBar((LiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 4 :
                return onChangeVmBackground((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 5 :
                return onChangeVmDescriptionLabel((LiveData<Label>) object, fieldId);
            case 6 :
                return onChangeVmLeftButton((LiveData<TextButton>) object, fieldId);
            case 7 :
                return onChangeVmLeftButtonCommand((LiveData<VMCommandIntf>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, the id a LiveData change arrives with, marks the field dirty.
     * Any other id is ignored.
     */
    private boolean onChangeVmRightButton(LiveData<TextButton> VmRightButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleLabel(LiveData<Label> VmTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightButtonCommand(LiveData<VMCommandIntf> VmRightButtonCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressBar(LiveData<com.garmin.android.lib.userinterface.ProgressBar> VmProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackground(LiveData<com.garmin.android.lib.userinterface.View> VmBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescriptionLabel(LiveData<Label> VmDescriptionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftButton(LiveData<TextButton> VmLeftButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftButtonCommand(LiveData<VMCommandIntf> VmLeftButtonCommand, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextButton vmRightButtonGetValue = null;
        LiveData<TextButton> vmRightButton = null;
            Label vmTitleLabelGetValue = null;
            LiveData<VMCommandIntf> vmRightButtonCommand = null;
            LiveData<Label> vmTitleLabel = null;
            VMCommandIntf vmRightButtonCommandGetValue = null;
            com.garmin.android.lib.userinterface.ProgressBar vmProgressBarGetValue = null;
            LiveData<com.garmin.android.lib.userinterface.ProgressBar> vmProgressBar = null;
            com.garmin.android.lib.userinterface.View vmBackgroundGetValue = null;
            LiveData<com.garmin.android.lib.userinterface.View> vmBackground = null;
            LiveData<TextButton> vmLeftButton = null;
            Label vmDescriptionLabelGetValue = null;
            LiveData<VMCommandIntf> vmLeftButtonCommand = null;
            LiveData<Label> vmDescriptionLabel = null;
            TextButton vmLeftButtonGetValue = null;
            VMCommandIntf vmLeftButtonCommandGetValue = null;
        VoiceDownloadCardVM vm = mVm;

        // 0x3ff covers all ten bits. When none is set, no LiveData is read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 is the right-button bit 0x1 plus the vm bit 0x100 and the invalidate-all bit
            // 0x200. A change only to the left button, 0x40, skips this block, and the right
            // button keeps its current state.
            if ((dirtyFlags & 0x301L) != 0) {
                if (vm != null) {
                    // read vm.rightButton
                    vmRightButton = vm.getRightButton4();
                }
                // Runs even when vm is null, so slot 0 then holds null and the old LiveData is no
                // longer observed.
                updateLiveDataRegistration(0, vmRightButton);

                // With a null LiveData the value stays null, and the null is still passed to the
                // view below.
                if (vmRightButton != null) {
                    // read vm.rightButton.getValue()
                    vmRightButtonGetValue = vmRightButton.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (vm != null) {
                    // read vm.titleLabel
                    vmTitleLabel = vm.getTitle4();
                }
                updateLiveDataRegistration(1, vmTitleLabel);

                if (vmTitleLabel != null) {
                    // read vm.titleLabel.getValue()
                    vmTitleLabelGetValue = vmTitleLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (vm != null) {
                    // read vm.rightButtonCommand
                    vmRightButtonCommand = vm.getRightButtonCmd();
                }
                updateLiveDataRegistration(2, vmRightButtonCommand);

                if (vmRightButtonCommand != null) {
                    // read vm.rightButtonCommand.getValue()
                    vmRightButtonCommandGetValue = vmRightButtonCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (vm != null) {
                    // read vm.progressBar
                    vmProgressBar = vm.getProgressBar3();
                }
                updateLiveDataRegistration(3, vmProgressBar);

                if (vmProgressBar != null) {
                    // read vm.progressBar.getValue()
                    vmProgressBarGetValue = vmProgressBar.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (vm != null) {
                    // read vm.background
                    vmBackground = vm.getBackground4();
                }
                updateLiveDataRegistration(4, vmBackground);

                if (vmBackground != null) {
                    // read vm.background.getValue()
                    vmBackgroundGetValue = vmBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (vm != null) {
                    // read vm.descriptionLabel
                    vmDescriptionLabel = vm.getDescription4();
                }
                updateLiveDataRegistration(5, vmDescriptionLabel);

                if (vmDescriptionLabel != null) {
                    // read vm.descriptionLabel.getValue()
                    vmDescriptionLabelGetValue = vmDescriptionLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (vm != null) {
                    // read vm.leftButton
                    vmLeftButton = vm.getLeftButton4();
                }
                updateLiveDataRegistration(6, vmLeftButton);

                if (vmLeftButton != null) {
                    // read vm.leftButton.getValue()
                    vmLeftButtonGetValue = vmLeftButton.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (vm != null) {
                    // read vm.leftButtonCommand
                    vmLeftButtonCommand = vm.getLeftButtonCmd();
                }
                updateLiveDataRegistration(7, vmLeftButtonCommand);

                if (vmLeftButtonCommand != null) {
                    // read vm.leftButtonCommand.getValue()
                    vmLeftButtonCommandGetValue = vmLeftButtonCommand.getValue();
                }
            }
        }
        // Each view update uses the same mask as the read that feeds it, so a view is touched only
        // when its value was read in this pass.
        if ((dirtyFlags & 0x310L) != 0) {
            UiElementDataBindingAdapters.setView(this.cardFrameLayout, vmBackgroundGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            UiElementDataBindingAdapters.setLabel(this.description, vmDescriptionLabelGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            UiElementDataBindingAdapters.setTextButton(this.leftButton, vmLeftButtonGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The click command has its own bit, separate from the button's appearance, so a
            // command change does not restyle the button and a restyle does not replace the
            // handler.
            CommandBindingAdapters.setOnClickCommand(this.leftButton, vmLeftButtonCommandGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            UiElementDataBindingAdapters.setProgressBar(this.progressBar, vmProgressBarGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            UiElementDataBindingAdapters.setTextButton(this.rightButton, vmRightButtonGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Right-button command, bit 0x4. It is set separately from the right button's
            // appearance, for the same reason as the left.
            CommandBindingAdapters.setOnClickCommand(this.rightButton, vmRightButtonCommandGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Title label, bit 0x2. A null VM or a null LiveData sends null to the adapter.
            UiElementDataBindingAdapters.setLabel(this.title, vmTitleLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
