/*
 * Keeps the views of one layout in step with a single BindableDashcamPairingVM. Setting the VM, or
 * any property change the VM reports, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the collected bits, calls only the getters whose masks
 * overlap them, and pushes each value into its view through UiElementDataBindingAdapters or
 * CommandBindingAdapters. Bit 0x1 means the VM reference changed, bits 0x2 through 0x4000 each
 * stand for one VM property, and 0x8000 forces a full rebind. Every read and write of mDirtyFlags
 * is synchronized on the binding.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.BindableDashcamPairingVM;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.binding.CommandBindingAdapters;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;

public class FragmentDashcamBlePairingBindingImpl extends FragmentDashcamBlePairingBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array, 12 to 15, after the tagged views in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_and_image_space, 12);
        sViewsWithIds.put(R.id.animation_view, 13);
        sViewsWithIds.put(R.id.left_bumper, 14);
        sViewsWithIds.put(R.id.right_bumper, 15);
    }

    public FragmentDashcamBlePairingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 16 slots, which must be large
        // enough for the highest slot used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDashcamBlePairingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the VM, registered as local field 0.
        // The casts must follow the superclass constructor's parameter order, since slots are not
        // in field order (slot 0 is the root layout, slot 12 the Space).
        super(bindingComponent, root, 1
            , (Space) bindings[12]
            , (View) bindings[3]
            , (LottieAnimationView) bindings[13]
            , (Button) bindings[10]
            , (Button) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (View) bindings[1]
            , (Guideline) bindings[14]
            , (View) bindings[9]
            , (TextView) bindings[11]
            , (ProgressBar) bindings[4]
            , (Guideline) bindings[15]
            , (Button) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Views located through layout tags have those tags cleared here; the views in slots 12 to
        // 15, found by id, are left alone.
        this.animationImageBackground.setTag(null);
        this.backButton.setTag(null);
        this.blePairingHelpButton.setTag(null);
        this.dashcamBlePairingParentLayout.setTag(null);
        this.deviceImage.setTag(null);
        this.imageBackground.setTag(null);
        this.navBar.setTag(null);
        this.pageTitle.setTag(null);
        this.progressBar.setTag(null);
        this.settingsButton.setTag(null);
        this.statusInfoLabel.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so views are populated even before a VM is set (with null
        // values).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is above all per-property bits and is part of every mask tested in
                // executeBindings, so this alone forces every getter and every adapter call; plain
                // assignment is enough because it covers all other bits.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id this class also passes to notifyPropertyChanged for dashcamVm; any other id
        // returns false so the caller knows the variable was not handled here.
        if (30 == variableId) {
            setDashcamVm((BindableDashcamPairingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashcamVm(@Nullable BindableDashcamPairingVM DashcamVm) {
        // Registers the new VM as local field 0, so its later property callbacks reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, DashcamVm);
        this.mDashcamVm = DashcamVm;
        synchronized(this) {
            // Bit 0x1 appears in every mask in executeBindings, so replacing the VM re-reads and
            // reapplies every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDashcamVm((BindableDashcamPairingVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns each field id reported by the VM into its own dirty bit; returning true tells the base
     * class to schedule a rebind, while an unknown id returns false and leaves the flags
     * unchanged. BR._all sets 0x1 and so refreshes everything. Example: a change with id 115 sets
     * 0x2, which only mask 0x8003 tests, so only getPageBackground is re-read and applied to the
     * parent layout.
     */
    private boolean onChangeDashcamVm(BindableDashcamPairingVM DashcamVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDashcamVm is read once, so every getter in this pass uses the same VM even if
        // setDashcamVm runs at the same time.
        BindableDashcamPairingVM dashcamVm = mDashcamVm;
        // Every value starts as null; with no VM, each adapter whose mask matches is called with
        // null.
        com.garmin.android.lib.userinterface.View pageBackground = null;
        Label navTitle = null;
        com.garmin.android.lib.userinterface.View imageBackground = null;
        com.garmin.android.lib.userinterface.View navBar = null;
        com.garmin.android.lib.userinterface.ImageView deviceImage = null;
        TextButton helpButton = null;
        com.garmin.android.lib.userinterface.View animationBackground = null;
        com.garmin.android.lib.userinterface.ProgressBar progress = null;
        Label statusInfoLabel = null;
        TextButton settingsButton = null;
        Label statusLabel = null;
        IconTextButton backButton = null;
        VMCommandIntf settingsButtonClickedCommand = null;
        VMCommandIntf helpButtonClickedCommand = null;

        // 0xffff covers all 16 bits in use; when none is set, no getter is called.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each mask is 0x8000 (full rebind) | 0x1 (VM replaced) | that property's own bit;
            // here 0x8003 = 0x8000 | 0x2 | 0x1, with 0x2 set by field id 115.
            if (((dirtyFlags & 0x8003L) != 0)) {

                    if (dashcamVm != null) {
                        // read dashcamVm.pageBackground
                        pageBackground = dashcamVm.getPageBackground();
                    }
            }
            // 0xc001 carries property bit 0x4000, which field id 119 sets.
            if (((dirtyFlags & 0xc001L) != 0)) {

                    if (dashcamVm != null) {
                        // read dashcamVm.navTitle
                        navTitle = dashcamVm.getNavTitle();
                    }
            }
            if (((dirtyFlags & 0x8005L) != 0)) {

                    if (dashcamVm != null) {
                        // read dashcamVm.imageBackground
                        imageBackground = dashcamVm.getImageBackground();
                    }
            }
            if (((dirtyFlags & 0x9001L) != 0)) {

                    if (dashcamVm != null) {
                        // read dashcamVm.navBar
                        navBar = dashcamVm.getNavBar();
                    }
            }
            if (((dirtyFlags & 0x8009L) != 0)) {

                    if (dashcamVm != null) {
                        // read dashcamVm.deviceImage
                        deviceImage = dashcamVm.getDeviceImage();
                    }
            }
            // The help button's appearance (0x800, field id 31) and its click command (0x400,
            // field id 47) have separate bits, so a change to one does not re-apply the other.
            if (((dirtyFlags & 0x8801L) != 0)) {

                    if (dashcamVm != null) {
                        // read dashcamVm.helpButton
                        helpButton = dashcamVm.getHelpButton();
                    }
            }
            if (((dirtyFlags & 0x8011L) != 0)) {

                    if (dashcamVm != null) {
                        // read dashcamVm.animationBackground
                        animationBackground = dashcamVm.getAnimationBackground();
                    }
            }
            if (((dirtyFlags & 0x8021L) != 0)) {

                    if (dashcamVm != null) {
                        // read dashcamVm.progress
                        progress = dashcamVm.getProgress();
                    }
            }
            if (((dirtyFlags & 0x8081L) != 0)) {

                    if (dashcamVm != null) {
                        // read dashcamVm.statusInfoLabel
                        statusInfoLabel = dashcamVm.getStatusInfoLabel();
                    }
            }
            // As with the help button, the settings command (0x100, field id 100) and the settings
            // button's appearance (0x200, field id 73) are tracked separately.
            if (((dirtyFlags & 0x8101L) != 0)) {

                    if (dashcamVm != null) {
                        // read dashcamVm.settingsButtonClickedCommand
                        settingsButtonClickedCommand = dashcamVm.getSettingsButtonClickedCommand();
                    }
            }
            if (((dirtyFlags & 0x8201L) != 0)) {

                    if (dashcamVm != null) {
                        // read dashcamVm.settingsButton
                        settingsButton = dashcamVm.getSettingsButton();
                    }
            }
            if (((dirtyFlags & 0x8041L) != 0)) {

                    if (dashcamVm != null) {
                        // read dashcamVm.statusLabel
                        statusLabel = dashcamVm.getStatusLabel();
                    }
            }
            if (((dirtyFlags & 0xa001L) != 0)) {

                    if (dashcamVm != null) {
                        // read dashcamVm.backButton
                        backButton = dashcamVm.getBackButton();
                    }
            }
            if (((dirtyFlags & 0x8401L) != 0)) {

                    if (dashcamVm != null) {
                        // read dashcamVm.helpButtonClickedCommand
                        helpButtonClickedCommand = dashcamVm.getHelpButtonClickedCommand();
                    }
            }
        }
        // The apply phase repeats the same masks, so each adapter runs only when its value was
        // just re-read, and a null value is still passed through.
        if ((dirtyFlags & 0x8011L) != 0) {

            UiElementDataBindingAdapters.setView(this.animationImageBackground, animationBackground);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            UiElementDataBindingAdapters.setIconTextButton(this.backButton, backButton);
        }
        // The help button receives both its click command and its TextButton state, each under its
        // own mask.
        if ((dirtyFlags & 0x8401L) != 0) {

            CommandBindingAdapters.setOnClickCommand(this.blePairingHelpButton, helpButtonClickedCommand);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            UiElementDataBindingAdapters.setTextButton(this.blePairingHelpButton, helpButton);
        }
        // The page background comes from the VM's pageBackground and is applied to the root
        // ConstraintLayout.
        if ((dirtyFlags & 0x8003L) != 0) {

            UiElementDataBindingAdapters.setView(this.dashcamBlePairingParentLayout, pageBackground);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            UiElementDataBindingAdapters.setImageView(this.deviceImage, deviceImage);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            UiElementDataBindingAdapters.setView(this.imageBackground, imageBackground);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            UiElementDataBindingAdapters.setView(this.navBar, navBar);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            UiElementDataBindingAdapters.setLabel(this.pageTitle, navTitle);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            UiElementDataBindingAdapters.setProgressBar(this.progressBar, progress);
        }
        // The settings button likewise gets its click command and its TextButton state under
        // separate masks.
        if ((dirtyFlags & 0x8101L) != 0) {

            CommandBindingAdapters.setOnClickCommand(this.settingsButton, settingsButtonClickedCommand);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            UiElementDataBindingAdapters.setTextButton(this.settingsButton, settingsButton);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            UiElementDataBindingAdapters.setLabel(this.statusInfoLabel, statusInfoLabel);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            UiElementDataBindingAdapters.setLabel(this.statusLabel, statusLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
