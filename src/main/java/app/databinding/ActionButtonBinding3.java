/*
 * Binds a card's container visibility, title text and action button to LiveData values from a
 * DashboardViewModel. Setting the view model, or a whole-value change in any observed LiveData,
 * sets a bit in mDirtyFlags under the instance lock and asks for a rebind. executeBindings then
 * takes and clears those bits, re-reads only the properties whose bits are set and re-registers
 * their observers. It then pushes the values into the views through ViewBinder and
 * CommandBindingAdapters. Bit 0x1 tracks the title label, 0x2 the button command, 0x4 the button
 * content, 0x8 visibility, 0x10 the view model itself and 0x20 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garmin.android.apps.gecko.BR;

/**
 * The container, actionButton and titleText views and the mDashboardVm field are used here but
 * declared in DashboardCardBinding7; this class adds the change tracking and binding steps.
 */
public class ActionButtonBinding3 extends app.databinding.DashboardCardBinding7  {

    /**
     * With no included layouts and no views found by id alone, mapBindings locates all three views
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings walks root and returns an array of 3 views indexed by binding position, which
     * the private constructor unpacks.
     */
    public ActionButtonBinding3(@Nullable DataBindingComponent __bindingComponent, @NonNull View root) {
        this(__bindingComponent, root, ViewDataBinding.mapBindings(__bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionButtonBinding3(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots and matches cases 0 to 3 in onFieldChange;
        // bindings[0] is the container, [2] the button and [1] the title.
        super(__bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find each view, once the views are held in fields.
        this.container.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings pass reads every property; invalidateAll replaces
        // the all-ones start value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is inside every read mask (0x31, 0x32, 0x34, 0x38), so this one bit reloads all
        // four properties; plain assignment is enough because 0x20 already implies every narrower
        // bit.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any property, the view model or a full invalidation still waits for an
        // executeBindings pass.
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
        // 221 is the only variable id this binding accepts; any other id returns false and leaves
        // the state untouched.
        if (221 == variableId) {
            setDashboardVm((com.garmin.android.apps.gecko.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardVm(@Nullable com.garmin.android.apps.gecko.dashboard.DashboardViewModel DashboardVm) {
        // A new view model can return different LiveData objects, so bit 0x10, present in every
        // read mask, makes the next pass re-read and re-register all four slots.
        this.mDashboardVm = DashboardVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 title label, 1 command, 2 button content, 3 visibility; unknown slots return false and
        // mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelData((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeCommandData((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangeButtonData((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 3 :
                return onChangeVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> DashboardVmSavedPlacesTitleLabel, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty; returning true tells the base
        // class a rebind is needed, while other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> DashboardVmSavedPlacesButtonCommand, int fieldId) {
        // Same rule for the command slot, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> DashboardVmMyLocationsContentButton2, int fieldId) {
        // Same rule for the button content slot, setting bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> DashboardVmMyLocationsVisible, int fieldId) {
        // Same rule for the visibility slot, setting bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a LiveData change that lands during
        // this pass sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> dashboardVmSavedPlacesTitleLabel = null;
        int dashboardVmMyLocationsVisibleViewVisibleViewGone = 0;
        com.garmin.android.lib.userinterface.VMCommandIntf dashboardVmSavedPlacesButtonCommandGetValue = null;
        com.garmin.android.lib.userinterface.Label dashboardVmSavedPlacesTitleLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dashboardVmMyLocationsVisible = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> dashboardVmMyLocationsContentButton2 = null;
        com.garmin.android.apps.gecko.dashboard.DashboardViewModel dashboardVm = this.mDashboardVm;
        com.garmin.android.lib.userinterface.TextButton dashboardVmMyLocationsContentButton2GetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> dashboardVmSavedPlacesButtonCommand = null;
        boolean dashboardVmMyLocationsVisibleValue = false;
        java.lang.Boolean dashboardVmMyLocationsVisibleGetValue = null;

        // 0x3f is the union of all six bits. For example, if only the label changed, dirtyFlags is
        // 0x1, so only the 0x31 block runs and only titleText is rebound.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // A null view model leaves the LiveData reference null, so the label value
                    // passed to bindLabel is null as well.
                    if (dashboardVm != null) {
                        // read dashboardVm.savedPlacesTitleLabel
                        dashboardVmSavedPlacesTitleLabel = dashboardVm.getSavedPlacesTitleLabel();
                    }
                    // Slot 0 must match case 0 in onFieldChange; re-registering on each pass keeps
                    // the observer on whatever LiveData the current view model returns.
                    updateLiveDataRegistration(0, dashboardVmSavedPlacesTitleLabel);


                    if (dashboardVmSavedPlacesTitleLabel != null) {
                        // read dashboardVm.savedPlacesTitleLabel.getValue()
                        dashboardVmSavedPlacesTitleLabelGetValue = dashboardVmSavedPlacesTitleLabel.getValue();
                    }
            }
            // Command block: runs for bit 0x2, a new view model or a full invalidation, and
            // observes the command in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (dashboardVm != null) {
                        // read dashboardVm.savedPlacesButtonCommand
                        dashboardVmSavedPlacesButtonCommand = dashboardVm.getSavedPlacesButtonCommand();
                    }
                    updateLiveDataRegistration(1, dashboardVmSavedPlacesButtonCommand);


                    if (dashboardVmSavedPlacesButtonCommand != null) {
                        // read dashboardVm.savedPlacesButtonCommand.getValue()
                        dashboardVmSavedPlacesButtonCommandGetValue = dashboardVmSavedPlacesButtonCommand.getValue();
                    }
            }
            // Button content block: runs for bit 0x4 and observes the content in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (dashboardVm != null) {
                        // read dashboardVm.myLocationsContentButton2
                        dashboardVmMyLocationsContentButton2 = dashboardVm.getMyLocationsContentButton();
                    }
                    updateLiveDataRegistration(2, dashboardVmMyLocationsContentButton2);


                    if (dashboardVmMyLocationsContentButton2 != null) {
                        // read dashboardVm.myLocationsContentButton2.getValue()
                        dashboardVmMyLocationsContentButton2GetValue = dashboardVmMyLocationsContentButton2.getValue();
                    }
            }
            // Visibility block: a null view model, a null LiveData or a null value all unbox to
            // false through safeUnbox, so the container stays GONE until the value is true.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (dashboardVm != null) {
                        // read dashboardVm.myLocationsVisible
                        dashboardVmMyLocationsVisible = dashboardVm.getMyLocationsVisible();
                    }
                    updateLiveDataRegistration(3, dashboardVmMyLocationsVisible);


                    if (dashboardVmMyLocationsVisible != null) {
                        // read dashboardVm.myLocationsVisible.getValue()
                        dashboardVmMyLocationsVisibleGetValue = dashboardVmMyLocationsVisible.getValue();
                    }


                    // read safeUnbox(dashboardVm.myLocationsVisible.getValue())
                    dashboardVmMyLocationsVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(dashboardVmMyLocationsVisibleGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(dashboardVmMyLocationsVisibleValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(dashboardVm.myLocationsVisible.getValue()) ? View.VISIBLE : View.GONE
                    dashboardVmMyLocationsVisibleViewVisibleViewGone = ((dashboardVmMyLocationsVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility applies to the whole container, so the title and button are hidden or
            // shown together.
            this.container.setVisibility(dashboardVmMyLocationsVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Content and command are bound in separate steps, so a command change (0x2) does not
            // rebind the button text and a content change (0x4) leaves the command alone.
            app.binding.ViewBinder.bindTextButton(this.actionButton, dashboardVmMyLocationsContentButton2GetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            app.binding.CommandBindingAdapters.bindCommand(this.actionButton, dashboardVmSavedPlacesButtonCommandGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title is rebound only when bit 0x1, 0x10 or 0x20 was set for this pass.
            app.binding.ViewBinder.bindLabel(this.titleText, dashboardVmSavedPlacesTitleLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
