/*
 * Keeps the views of a sign-in settings screen in step with fourteen LiveData properties of a
 * PelreTorEuropeSettingsVM. Changes come in two ways: setVm marks the vm bit, and each observed
 * LiveData reports through onFieldChange, which turns its slot number into one dirty bit. Either
 * way a rebind follows, and executeBindings takes and clears the whole mask under the lock. It
 * then re-reads only the properties whose mask matches, re-registers their LiveData slots and
 * pushes the values into the views through shared binding adapters. The back button is the only
 * view given a fixed click callback, which forwards to whatever vm is set when the click happens.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * Binds a PelreTorEuropeSettingsVM to the settings layout. Each of the 14 LiveData properties
 * owns one bit in mDirtyFlags (bits 0 to 13). Bit 14 marks a new vm and bit 15 marks a full
 * invalidation. A view is rebound only when one of its bits is set.
 */
public class FragmentPelreTorEuropeSettingsBindingImpl extends FragmentPelreTorEuropeSettingsBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expressions are found by resource id through this map rather
        // than by tag; each value is that view's index in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 11 to 14 sit after the ten bound views (1 to 10) and the root (0), so the array
        // built by mapBindings needs exactly 15 slots.
        sViewsWithIds.put(R.id.left_bumper, 11);
        sViewsWithIds.put(R.id.right_bumper, 12);
        sViewsWithIds.put(R.id.left_guideline, 13);
        sViewsWithIds.put(R.id.right_guideline, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single click callback for the back button; the source id 1 it carries comes back as sourceId
     * in _internalCallbackOnClick, which ignores it because this is the only callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * mapBindings walks the inflated view tree and fills a 15-slot array: slot 0 is the root
     * ConstraintLayout, slots 1 to 10 the bound views, and slots 11 to 14 the id-mapped bumpers
     * and guidelines.
     */
    public FragmentPelreTorEuropeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPelreTorEuropeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of LiveData observation slots, matching cases 0 to 13
        // in onFieldChange. Each cast picks a view by its array index, so if the layout reorders
        // its views the wrong type lands at an index and the cast throws.
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags no longer sit
        // on the views once the binding holds direct references.
        this.back.setTag(null);
        this.headerImage.setTag(null);
        this.infoLabel.setTag(null);
        // The root is kept here rather than in the superclass, which takes no root-layout field;
        // it is the target for the background binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerButton.setTag(null);
        this.signInButton.setTag(null);
        this.signInLabel.setTag(null);
        this.signOutButton.setTag(null);
        this.signOutInfoLabel.setTag(null);
        this.topBar.setTag(null);
        this.topBarTitle.setTag(null);
        // Tags the root with this binding so that a later lookup of the binding from the root view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback71 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // Runs last so that mCallback71 already exists when the first binding pass hands it to the
        // back button.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of OR-ing into it, overwriting the all-ones starting value with
     * just bit 15. Every view guard in executeBindings includes 0x8000, so the next pass rebinds
     * all fourteen properties and also attaches the back button's click listener, which no other
     * bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Called outside the lock; only the flag write needs it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view is stale, even if the rebind has already been
            // requested.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic callers set the vm by variable id; the id 99 is the same one setVm announces
     * through notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.tpe.PelreTorEuropeSettingsVM) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false so the caller can tell
            // the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null vm is allowed: in the next pass every property reads as null, each LiveData slot is
     * re-registered with null and each adapter receives a null value.
     */
    public void setVm(@Nullable com.garmin.android.apps.gecko.tpe.PelreTorEuropeSettingsVM Vm) {
        // Written outside the lock; executeBindings reads mVm once into a local, so one pass never
        // mixes two vms.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 14 (0x4000) is in every per-property guard (0xc000 plus that property's bit), so
            // a new vm makes all fourteen properties be re-read and re-registered. It is not in
            // the back button's listener guard, so the click callback is not reattached, which is
            // not needed since it reads mVm at click time.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the vm variable changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Called for the LiveData observed in slot localFieldId; a true result tells the base class
     * the binding is now dirty and needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number here must match the slot used in the matching updateLiveDataRegistration
        // call in executeBindings, or a change would set the bit of a different view.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSignInLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeVmTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 2 :
                return onChangeVmSignOutInfoLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3 :
                return onChangeVmRegisterCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeVmRegisterButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 5 :
                return onChangeVmSignOutButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 6 :
                return onChangeVmBackButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 7 :
                return onChangeVmNavBar((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 8 :
                return onChangeVmHeaderImage((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 9 :
                return onChangeVmInfoLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 10 :
                return onChangeVmBackground((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 11 :
                return onChangeVmSignInCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 12 :
                return onChangeVmSignOutCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 13 :
                return onChangeVmSignInButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
        }
        // A slot outside 0 to 13 is never registered, so reaching here reports no change.
        return false;
    }
    /**
     * Each onChange method follows the same pattern: it ignores the LiveData argument and sets
     * only its own bit, here bit 0, which executeBindings later matches with guard 0xc001.
     */
    private boolean onChangeVmSignInLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmSignInLabel, int fieldId) {
        // LiveData changes are reported with BR._all; any other field id leaves the mask as it is
        // and returns false, so no rebind is asked for.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignOutInfoLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmSignOutInfoLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRegisterCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmRegisterCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRegisterButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmRegisterButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignOutButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmSignOutButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNavBar(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmNavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeaderImage(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> VmHeaderImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfoLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmInfoLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackground(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignInCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmSignInCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignOutCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmSignOutCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) joined with the vm and full-invalidate bits gives the guard 0xe000 used for
     * the sign-in button's appearance.
     */
    private boolean onChangeVmSignInButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmSignInButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the mask in one locked step, so a change that arrives while
        // views are being updated sets a fresh bit and schedules another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null; a view is only written inside a guard whose bits match, and in
        // that case its value was assigned by the matching read block first, so a null left here
        // never reaches an untouched view.
        com.garmin.android.lib.userinterface.Label vmSignInLabelGetValue = null;
        com.garmin.android.lib.userinterface.Label vmTitleLabelGetValue = null;
        com.garmin.android.lib.userinterface.Label vmSignOutInfoLabelGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmRegisterCommandGetValue = null;
        com.garmin.android.lib.userinterface.TextButton vmRegisterButtonGetValue = null;
        com.garmin.android.lib.userinterface.TextButton vmSignOutButtonGetValue = null;
        com.garmin.android.lib.userinterface.TextButton vmBackButtonGetValue = null;
        com.garmin.android.lib.userinterface.ImageView vmHeaderImageGetValue = null;
        com.garmin.android.lib.userinterface.Label vmInfoLabelGetValue = null;
        com.garmin.android.lib.userinterface.View vmBackgroundGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmSignInCommandGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmSignOutCommandGetValue = null;
        com.garmin.android.lib.userinterface.TextButton vmSignInButtonGetValue = null;
        com.garmin.android.lib.userinterface.View vmNavBarGetValue = null;
        // Read once so every property in this pass comes from the same vm even if setVm runs
        // meanwhile; that call sets bit 14 again and the next pass picks up the new vm.
        com.garmin.android.apps.gecko.tpe.PelreTorEuropeSettingsVM vm = mVm;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmBackButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmSignInLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmTitleLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmSignOutInfoLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmRegisterCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmRegisterButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmSignOutButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> vmHeaderImage = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmInfoLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmBackground = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmSignInCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmSignOutCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmSignInButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmNavBar = null;

        // Skips all reads when nothing is dirty; 0xffff covers bits 0 to 15.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Example: a change to the sign-in label sets 0x1; 0x1 AND 0xc001 is nonzero, so this
            // block runs, while for a guard such as 0xc002 it is zero and the title label is left
            // alone. A new vm (0x4000) or full invalidation (0x8000) matches every such guard.
            if ((dirtyFlags & 0xc001L) != 0) {
                    // read vm != null ? vm.signInLabel() : null
                    vmSignInLabel = ((vm != null) ? vm.getSignInLabel() : null);
                    // Points observation slot 0 at the LiveData just read, dropping any earlier
                    // one; with a null vm it is cleared, so a LiveData left over from an old vm
                    // can no longer mark this slot dirty.
                    updateLiveDataRegistration(0, vmSignInLabel);
                    // read vm.signInLabel()
                    vmSignInLabelGetValue = ((vmSignInLabel != null) ? vmSignInLabel.getValue() : null);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    // read vm != null ? vm.titleLabel() : null
                    vmTitleLabel = ((vm != null) ? vm.getTitleLabel() : null);
                    updateLiveDataRegistration(1, vmTitleLabel);
                    // read vm.titleLabel()
                    vmTitleLabelGetValue = ((vmTitleLabel != null) ? vmTitleLabel.getValue() : null);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    // read vm != null ? vm.signOutInfoLabel() : null
                    vmSignOutInfoLabel = ((vm != null) ? vm.getSignOutInfoLabel() : null);
                    updateLiveDataRegistration(2, vmSignOutInfoLabel);
                    // read vm.signOutInfoLabel()
                    vmSignOutInfoLabelGetValue = ((vmSignOutInfoLabel != null) ? vmSignOutInfoLabel.getValue() : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    // read vm != null ? vm.registerCommand() : null
                    vmRegisterCommand = ((vm != null) ? vm.getRegisterButtonCommand() : null);
                    updateLiveDataRegistration(3, vmRegisterCommand);
                    // read vm.registerCommand()
                    vmRegisterCommandGetValue = ((vmRegisterCommand != null) ? vmRegisterCommand.getValue() : null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    // read vm != null ? vm.registerButton() : null
                    vmRegisterButton = ((vm != null) ? vm.getRegisterButton() : null);
                    updateLiveDataRegistration(4, vmRegisterButton);
                    // read vm.registerButton()
                    vmRegisterButtonGetValue = ((vmRegisterButton != null) ? vmRegisterButton.getValue() : null);
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    // read vm != null ? vm.signOutButton() : null
                    vmSignOutButton = ((vm != null) ? vm.getSignOutButton() : null);
                    updateLiveDataRegistration(5, vmSignOutButton);
                    // read vm.signOutButton()
                    vmSignOutButtonGetValue = ((vmSignOutButton != null) ? vmSignOutButton.getValue() : null);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    // read vm != null ? vm.backButton() : null
                    vmBackButton = ((vm != null) ? vm.getBackButton() : null);
                    updateLiveDataRegistration(6, vmBackButton);
                    // read vm.backButton()
                    vmBackButtonGetValue = ((vmBackButton != null) ? vmBackButton.getValue() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    // read vm != null ? vm.navBar() : null
                    vmNavBar = ((vm != null) ? vm.getNavBar() : null);
                    updateLiveDataRegistration(7, vmNavBar);
                    // read vm.navBar()
                    vmNavBarGetValue = ((vmNavBar != null) ? vmNavBar.getValue() : null);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    // read vm != null ? vm.headerImage() : null
                    vmHeaderImage = ((vm != null) ? vm.getHeaderImage() : null);
                    updateLiveDataRegistration(8, vmHeaderImage);
                    // read vm.headerImage()
                    vmHeaderImageGetValue = ((vmHeaderImage != null) ? vmHeaderImage.getValue() : null);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    // read vm != null ? vm.infoLabel() : null
                    vmInfoLabel = ((vm != null) ? vm.getInfoLabel() : null);
                    updateLiveDataRegistration(9, vmInfoLabel);
                    // read vm.infoLabel()
                    vmInfoLabelGetValue = ((vmInfoLabel != null) ? vmInfoLabel.getValue() : null);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    // read vm != null ? vm.background() : null
                    vmBackground = ((vm != null) ? vm.getBackground() : null);
                    updateLiveDataRegistration(10, vmBackground);
                    // read vm.background()
                    vmBackgroundGetValue = ((vmBackground != null) ? vmBackground.getValue() : null);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    // read vm != null ? vm.signInCommand() : null
                    vmSignInCommand = ((vm != null) ? vm.getSignInButtonCommand() : null);
                    updateLiveDataRegistration(11, vmSignInCommand);
                    // read vm.signInCommand()
                    vmSignInCommandGetValue = ((vmSignInCommand != null) ? vmSignInCommand.getValue() : null);
            }
            // Guard 0xd000 is 0xc000 plus bit 12 (0x1000); it is the only guard here that still
            // has a 0xd digit, because bit 12 is the only single bit that adds to the 0xc in that
            // place.
            if ((dirtyFlags & 0xd000L) != 0) {
                    // read vm != null ? vm.signOutCommand() : null
                    vmSignOutCommand = ((vm != null) ? vm.getSignOutButtonCommand() : null);
                    updateLiveDataRegistration(12, vmSignOutCommand);
                    // read vm.signOutCommand()
                    vmSignOutCommandGetValue = ((vmSignOutCommand != null) ? vmSignOutCommand.getValue() : null);
            }
            // Guard 0xe000 is 0xc000 plus bit 13 (0x2000); for example a sign-in button change
            // gives 0x2000 AND 0xe000 = 0x2000, so only this block and the matching view update
            // run.
            if ((dirtyFlags & 0xe000L) != 0) {
                    // read vm != null ? vm.signInButton() : null
                    vmSignInButton = ((vm != null) ? vm.getSignInButton() : null);
                    updateLiveDataRegistration(13, vmSignInButton);
                    // read vm.signInButton()
                    vmSignInButtonGetValue = ((vmSignInButton != null) ? vmSignInButton.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc040L) != 0) {

            // Only the back button's appearance comes from the vm; its click handling is the fixed
            // callback set below rather than a vm command.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.back, vmBackButtonGetValue);
        }
        // Only a full invalidation sets 0x8000, which happens on construction and on each
        // invalidateAll, so the listener is attached then and not on each property change.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.back.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.headerImage, vmHeaderImageGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.infoLabel, vmInfoLabelGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The background property goes to the root layout, so it styles the whole screen
            // rather than one child view.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, vmBackgroundGetValue);
        }
        // The register button is bound twice with separate bits: bit 4 for its appearance and bit
        // 3 (below) for its command, so changing one does not reapply the other.
        if ((dirtyFlags & 0xc010L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.registerButton, vmRegisterButtonGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.registerButton, vmRegisterCommandGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.signInButton, vmSignInButtonGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.signInButton, vmSignInCommandGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.signInLabel, vmSignInLabelGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.signOutButton, vmSignOutButtonGetValue);
        }
        // Uses guard 0xd000, the same bit combination as the read block that fills
        // vmSignOutCommandGetValue, so the value passed here is always one read in this pass.
        if ((dirtyFlags & 0xd000L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.signOutButton, vmSignOutCommandGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.signOutInfoLabel, vmSignOutInfoLabelGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The nav bar property is applied to the topBar view, while its title text comes
            // separately from the title label through bit 1.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.topBar, vmNavBarGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.topBarTitle, vmTitleLabelGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.garmin.android.apps.gecko.tpe.PelreTorEuropeSettingsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click with no vm set is ignored rather than failing, since mVm may still be null or
        // was set to null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Uses the vm current at click time, which is why the listener does not need to be
            // reattached when setVm swaps the vm.
            vm.triggerBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.signInLabel()
        flag 1 (0x2L): vm.titleLabel()
        flag 2 (0x4L): vm.signOutInfoLabel()
        flag 3 (0x8L): vm.registerCommand()
        flag 4 (0x10L): vm.registerButton()
        flag 5 (0x20L): vm.signOutButton()
        flag 6 (0x40L): vm.backButton()
        flag 7 (0x80L): vm.navBar()
        flag 8 (0x100L): vm.headerImage()
        flag 9 (0x200L): vm.infoLabel()
        flag 10 (0x400L): vm.background()
        flag 11 (0x800L): vm.signInCommand()
        flag 12 (0x1000L): vm.signOutCommand()
        flag 13 (0x2000L): vm.signInButton()
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): null
    flag mapping end*/
}
