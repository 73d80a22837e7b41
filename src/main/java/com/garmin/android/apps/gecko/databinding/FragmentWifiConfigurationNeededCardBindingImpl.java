/*
 * Keeps a dashboard card in step with six LiveData values from a DashboardVM: the background of
 * the root layout, the action button's text and click command, the close button, and the title and
 * description labels. setVm sets the vm bit and each observed LiveData sets its own bit through
 * onFieldChange, and both routes request a rebind. executeBindings copies and clears mDirtyFlags
 * under the lock, re-reads only the LiveData selected by the set bits, re-registers observation of
 * each, and applies the values through the shared binding adapters. mDirtyFlags is the one piece
 * of state shared by these paths.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.dashboard.DashboardVM;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.binding.CommandBindingAdapters;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;

/**
 * Concrete binding for this card. It fills in setVm and decides from mDirtyFlags which views each
 * pass updates.
 */
public class FragmentWifiConfigurationNeededCardBindingImpl extends FragmentWifiConfigurationNeededCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentWifiConfigurationNeededCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views, indices 0 to 4, which the private constructor
        // casts to typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWifiConfigurationNeededCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0 to 5, matching onFieldChange. Bindings index
        // 4 is the action button, 1 the close button, 3 the description and 2 the title.
        super(bindingComponent, root, 6
            , (Button) bindings[4]
            , (ImageButton) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wifiConfigNeededCardActionButton.setTag(null);
        this.wifiConfigNeededCardCloseButton.setTag(null);
        this.wifiConfigNeededCardDescriptionView.setTag(null);
        this.wifiConfigNeededCardTitleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty for the first pass, replacing the all-ones start value that the
        // field initializer set before this body ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit here. Each read mask (0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xe0) contains it, so every value is re-read and applied.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit waits for executeBindings, which resets the field to 0.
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
        // Only variable id 99 is accepted, the same id setVm reports. Any other id leaves state
        // alone and returns false.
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
            // 0x40 is the vm bit. It is in every read mask, so a new or null view model refreshes
            // all six values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings. Slot 0
        // sets 0x1, and each next slot sets the next bit, up to slot 5 setting 0x20. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWifiConfigNeededActionButton((LiveData<TextButton>) object, fieldId);
            case 1 :
                return onChangeVmWifiConfigNeededDescriptionLabel((LiveData<Label>) object, fieldId);
            case 2 :
                return onChangeVmWifiConfigNeededTitleLabel((LiveData<Label>) object, fieldId);
            case 3 :
                return onChangeVmWifiConfigNeededBackgroundView((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 4 :
                return onChangeVmWifiConfigNeededDismissButton((LiveData<IconButton>) object, fieldId);
            case 5 :
                return onChangeVmWifiConfigNeededCardActionCommand((LiveData<VMCommandIntf>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWifiConfigNeededActionButton(LiveData<TextButton> VmWifiConfigNeededActionButton, int fieldId) {
        // Only BR._all notifications set the action-button bit. Any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiConfigNeededDescriptionLabel(LiveData<Label> VmWifiConfigNeededDescriptionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiConfigNeededTitleLabel(LiveData<Label> VmWifiConfigNeededTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiConfigNeededBackgroundView(LiveData<com.garmin.android.lib.userinterface.View> VmWifiConfigNeededBackgroundView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiConfigNeededDismissButton(LiveData<IconButton> VmWifiConfigNeededDismissButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiConfigNeededCardActionCommand(LiveData<VMCommandIntf> VmWifiConfigNeededCardActionCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a change arriving while views are updated
        // sets a new bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            LiveData<TextButton> vmWifiConfigNeededActionButton = null;
            LiveData<Label> vmWifiConfigNeededDescriptionLabel = null;
            TextButton vmWifiConfigNeededActionButtonGetValue = null;
            Label vmWifiConfigNeededDescriptionLabelGetValue = null;
            LiveData<com.garmin.android.lib.userinterface.View> vmWifiConfigNeededBackgroundView = null;
            LiveData<IconButton> vmWifiConfigNeededDismissButton = null;
            LiveData<Label> vmWifiConfigNeededTitleLabel = null;
            com.garmin.android.lib.userinterface.View vmWifiConfigNeededBackgroundViewGetValue = null;
            LiveData<VMCommandIntf> vmWifiConfigNeededCardActionCommand = null;
            IconButton vmWifiConfigNeededDismissButtonGetValue = null;
            VMCommandIntf vmWifiConfigNeededCardActionCommandGetValue = null;
            // mVm is read once, so all six reads in this pass use the same view model.
            DashboardVM vm = mVm;
            Label vmWifiConfigNeededTitleLabelGetValue = null;

            // 0xff spans the six slot bits, the vm bit and the invalidate bit, and every apply
            // mask below lies within it.
            if ((dirtyFlags & 0xffL) != 0) {

                    // 0xc1 is the invalidate bit 0x80, the vm bit 0x40 and the action-button bit
                    // 0x1. Example: when only the close-button LiveData emits, dirtyFlags is 0x10,
                    // and of all the masks only 0xd0 matches, so only the close button is re-read
                    // and updated.
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (vm != null) {
                            // read vm.wifiConfigNeededActionButton()
                            vmWifiConfigNeededActionButton = vm.wifiConfigNeededActionButton();
                        }
                        // Points observation of slot 0 at the LiveData just read, or at null when
                        // vm is null, so later emissions arrive as slot 0.
                        updateLiveDataRegistration(0, vmWifiConfigNeededActionButton);

                        if (vmWifiConfigNeededActionButton != null) {
                            // read vm.wifiConfigNeededActionButton().getValue()
                            vmWifiConfigNeededActionButtonGetValue = vmWifiConfigNeededActionButton.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (vm != null) {
                            // read vm.wifiConfigNeededDescriptionLabel()
                            vmWifiConfigNeededDescriptionLabel = vm.wifiConfigNeededDescriptionLabel();
                        }
                        updateLiveDataRegistration(1, vmWifiConfigNeededDescriptionLabel);

                        if (vmWifiConfigNeededDescriptionLabel != null) {
                            // read vm.wifiConfigNeededDescriptionLabel().getValue()
                            vmWifiConfigNeededDescriptionLabelGetValue = vmWifiConfigNeededDescriptionLabel.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (vm != null) {
                            // read vm.wifiConfigNeededTitleLabel()
                            vmWifiConfigNeededTitleLabel = vm.wifiConfigNeededTitleLabel();
                        }
                        updateLiveDataRegistration(2, vmWifiConfigNeededTitleLabel);

                        if (vmWifiConfigNeededTitleLabel != null) {
                            // read vm.wifiConfigNeededTitleLabel().getValue()
                            vmWifiConfigNeededTitleLabelGetValue = vmWifiConfigNeededTitleLabel.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {
                        if (vm != null) {
                            // read vm.wifiConfigNeededBackgroundView()
                            vmWifiConfigNeededBackgroundView = vm.wifiConfigNeededBackgroundView();
                        }
                        updateLiveDataRegistration(3, vmWifiConfigNeededBackgroundView);

                        if (vmWifiConfigNeededBackgroundView != null) {
                            // read vm.wifiConfigNeededBackgroundView().getValue()
                            vmWifiConfigNeededBackgroundViewGetValue = vmWifiConfigNeededBackgroundView.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xd0L) != 0) {
                        if (vm != null) {
                            // read vm.wifiConfigNeededDismissButton()
                            vmWifiConfigNeededDismissButton = vm.wifiConfigNeededDismissButton();
                        }
                        updateLiveDataRegistration(4, vmWifiConfigNeededDismissButton);

                        if (vmWifiConfigNeededDismissButton != null) {
                            // read vm.wifiConfigNeededDismissButton().getValue()
                            vmWifiConfigNeededDismissButtonGetValue = vmWifiConfigNeededDismissButton.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xe0L) != 0) {
                        if (vm != null) {
                            // read vm.wifiConfigNeededCardActionCommand()
                            vmWifiConfigNeededCardActionCommand = vm.wifiConfigNeededCardActionCommand();
                        }
                        updateLiveDataRegistration(5, vmWifiConfigNeededCardActionCommand);

                        if (vmWifiConfigNeededCardActionCommand != null) {
                            // read vm.wifiConfigNeededCardActionCommand().getValue()
                            vmWifiConfigNeededCardActionCommandGetValue = vmWifiConfigNeededCardActionCommand.getValue();
                        }
                    }
            }
        // The root layout, not a child view, receives the background view's properties.
        if ((dirtyFlags & 0xc8L) != 0) {

            UiElementDataBindingAdapters.setView(this.mboundView0, vmWifiConfigNeededBackgroundViewGetValue);
        }
        // The action button takes both its click command (bit 0x20) and its text-button properties
        // (bit 0x1). On a vm change or a full invalidate both run, command first.
        if ((dirtyFlags & 0xe0L) != 0) {

            CommandBindingAdapters.setOnClickCommand(this.wifiConfigNeededCardActionButton, vmWifiConfigNeededCardActionCommandGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            UiElementDataBindingAdapters.setTextButton(this.wifiConfigNeededCardActionButton, vmWifiConfigNeededActionButtonGetValue);
        }
        // The close button is driven only by its own bit 0x10, together with the vm and invalidate
        // bits.
        if ((dirtyFlags & 0xd0L) != 0) {

            UiElementDataBindingAdapters.setIconButton(this.wifiConfigNeededCardCloseButton, vmWifiConfigNeededDismissButtonGetValue);
        }
        // Description and title share the Label type but have separate bits, 0x2 and 0x4. One can
        // change without the other being re-read or reapplied.
        if ((dirtyFlags & 0xc2L) != 0) {

            UiElementDataBindingAdapters.setLabel(this.wifiConfigNeededCardDescriptionView, vmWifiConfigNeededDescriptionLabelGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            UiElementDataBindingAdapters.setLabel(this.wifiConfigNeededCardTitleView, vmWifiConfigNeededTitleLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.wifiConfigNeededActionButton()
        flag 1 (0x2L): vm.wifiConfigNeededDescriptionLabel()
        flag 2 (0x4L): vm.wifiConfigNeededTitleLabel()
        flag 3 (0x8L): vm.wifiConfigNeededBackgroundView()
        flag 4 (0x10L): vm.wifiConfigNeededDismissButton()
        flag 5 (0x20L): vm.wifiConfigNeededCardActionCommand()
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
