/*
 * Binds an audio-output card layout to an AudioOutputCardVM: six LiveData properties of the view
 * model drive the card background, title, description, output button and dismiss button, and
 * clicks on the output button go back to the view model. Calling setVm or invalidateAll sets bits
 * in mDirtyFlags, and each LiveData change reaches onFieldChange and sets one bit. executeBindings
 * later takes a snapshot of the bits, clears them, and refreshes only the views whose mask
 * overlaps the snapshot. Every read and write of the flag word happens under synchronized(this).
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class FragmentAudioOutputCardBindingImpl extends FragmentAudioOutputCardBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 of the bindings array are filled by looking up these two ids, and the
        // constructor casts those slots to the two Guideline fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 5);
        sViewsWithIds.put(R.id.right_bumper, 6);
    }
    /**
     * This is the only click listener this binding creates. Its source id is 1, and it routes
     * clicks to _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAudioOutputCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 7-slot array. Slots 0 to 4 hold
        // the bound views, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAudioOutputCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData fields, which matches indexes 0 to 5 in
        // onFieldChange and updateLiveDataRegistration. Slot order is not field order: for
        // example, slot 3 is the description and slot 1 is the dismiss button.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags no longer hold
        // binding markers.
        this.cardFrameLayout.setTag(null);
        this.description.setTag(null);
        this.dismissButton.setTag(null);
        this.outputButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x80 is part of every mask in executeBindings
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0x80), so this single bit forces every view
                // to refresh and the click listener to be reattached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set or change until executeBindings clears the flags.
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
            setVm((com.garmin.android.apps.gecko.dashboard.AudioOutputCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.gecko.dashboard.AudioOutputCardVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the vm property changed.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeVmBackground((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 2 :
                return onChangeVmDescriptionLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3 :
                return onChangeVmOutputButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 4 :
                return onChangeVmDismissButtonClickedCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 5 :
                return onChangeVmDismissButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value notifications (BR._all) mark bit 0x1 and return true, which signals that a
     * rebind is needed. Other field ids are ignored. The five handlers below follow the same
     * pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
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
    private boolean onChangeVmBackground(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescriptionLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmDescriptionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOutputButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton> VmOutputButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDismissButtonClickedCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmDismissButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDismissButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmDismissButton, int fieldId) {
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
        // The snapshot and clear happen together under the lock. A change that arrives while the
        // views are being updated sets a fresh bit and is applied in a later pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.gecko.dashboard.AudioOutputCardVM vm = mVm;
        com.garmin.android.lib.userinterface.Label vmTitleLabelT = null;
        com.garmin.android.lib.userinterface.IconButton vmDismissButtonT = null;
        com.garmin.android.lib.userinterface.Label vmDescriptionLabelT = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmBackground = null;
        com.garmin.android.lib.userinterface.View vmBackgroundT = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmTitleLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmDescriptionLabel = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmDismissButtonClickedCommandT = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmDismissButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton> vmOutputButton = null;
        com.garmin.android.lib.userinterface.IconTextButton vmOutputButtonT = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmDismissButtonClickedCommand = null;

        // 0xff covers all eight flag bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a title LiveData change sets only 0x1. Since 0x1 & 0xc1 is nonzero this
            // block runs, while 0x1 & 0xc2 and the other masks are zero, so only the title is
            // reread and re-set.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.titleLabel()
                        vmTitleLabel = vm.getTitleLabel();
                    }
                    // Points the observer at index 0 to the LiveData just read, so later changes
                    // arrive at onFieldChange case 0. When vm is null, null is passed here.
                    updateLiveDataRegistration(0, vmTitleLabel);


                    // If vm or its LiveData is null, vmTitleLabelT stays null and setLabel below
                    // receives null.
                    if (vmTitleLabel != null) {
                        // read vm.titleLabel().getValue()
                        vmTitleLabelT = vmTitleLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (vm != null) {
                        // read vm.background()
                        vmBackground = vm.getBackground();
                    }
                    updateLiveDataRegistration(1, vmBackground);


                    if (vmBackground != null) {
                        // read vm.background().getValue()
                        vmBackgroundT = vmBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (vm != null) {
                        // read vm.descriptionLabel()
                        vmDescriptionLabel = vm.getDescriptionLabel();
                    }
                    updateLiveDataRegistration(2, vmDescriptionLabel);


                    if (vmDescriptionLabel != null) {
                        // read vm.descriptionLabel().getValue()
                        vmDescriptionLabelT = vmDescriptionLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (vm != null) {
                        // read vm.outputButton()
                        vmOutputButton = vm.getOutputButton();
                    }
                    updateLiveDataRegistration(3, vmOutputButton);


                    if (vmOutputButton != null) {
                        // read vm.outputButton().getValue()
                        vmOutputButtonT = vmOutputButton.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (vm != null) {
                        // read vm.dismissButtonClickedCommand()
                        vmDismissButtonClickedCommand = vm.getDismissCommand();
                    }
                    updateLiveDataRegistration(4, vmDismissButtonClickedCommand);


                    if (vmDismissButtonClickedCommand != null) {
                        // read vm.dismissButtonClickedCommand().getValue()
                        vmDismissButtonClickedCommandT = vmDismissButtonClickedCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (vm != null) {
                        // read vm.dismissButton()
                        vmDismissButton = vm.getDismissButton();
                    }
                    updateLiveDataRegistration(5, vmDismissButton);


                    if (vmDismissButton != null) {
                        // read vm.dismissButton().getValue()
                        vmDismissButtonT = vmDismissButton.getValue();
                    }
            }
        }
        // Each apply step uses the same mask as its read block above, so it only runs when its
        // value was actually reread in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.cardFrameLayout, vmBackgroundT);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.description, vmDescriptionLabelT);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The dismiss button's look (0xe0) and its click command (0xd0) have separate bits, so
            // either can refresh without the other.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.dismissButton, vmDismissButtonT);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.dismissButton, vmDismissButtonClickedCommandT);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.outputButton, vmOutputButtonT);
        }
        // The listener is attached only on a full invalidation. It looks up mVm at click time, so
        // swapping the vm does not require reattaching it.
        if ((dirtyFlags & 0x80L) != 0) {

            this.outputButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.title, vmTitleLabelT);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garmin.android.apps.gecko.dashboard.AudioOutputCardVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.outputButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleLabel()
        flag 1 (0x2L): vm.background()
        flag 2 (0x4L): vm.descriptionLabel()
        flag 3 (0x8L): vm.outputButton()
        flag 4 (0x10L): vm.dismissButtonClickedCommand()
        flag 5 (0x20L): vm.dismissButton()
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
