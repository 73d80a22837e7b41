/*
 * Binds a card's four views to a DashboardVM: a title label, a content label, a clickable
 * background view, and the root layout whose visibility the view model controls. setVm,
 * invalidateAll and changes in any of five observed LiveData values only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits, re-reads only the affected
 * LiveData, re-registers their observers in slots 0 to 4, and pushes the values to the views
 * through binding adapters. The dirty mask is the state shared between the change callbacks and
 * the binding pass, and every access to it after the field initializer is synchronized on the
 * binding.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.dashboard.DashboardVM;

/**
 * The view fields myLocationsBackground, myLocationsCardFrameLayout, myLocationsContentLabel and
 * myLocationsTitleLabel, and mVm, are declared in FragmentMyLocationsCardBinding; this class fills
 * and updates them.
 */
public class FragmentMyLocationsCardBindingImpl extends FragmentMyLocationsCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-to-slot table, so every bound view is located through its
        // binding tag rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentMyLocationsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into an array of 4 slots, and the casts in the
        // private constructor fix their meaning: 0 is the root ConstraintLayout, 1 the title
        // label, 2 the background view and 3 the content label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyLocationsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData registration slots, matching the indices 0 to 4 passed to
        // updateLiveDataRegistration and the cases in onFieldChange; observing another LiveData
        // means raising this count along with both of those.
        super(bindingComponent, root, 5
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.myLocationsBackground.setTag(null);
        this.myLocationsCardFrameLayout.setTag(null);
        this.myLocationsContentLabel.setTag(null);
        this.myLocationsTitleLabel.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x40 alone and schedules the first full binding
        // pass.
        invalidateAll();
    }

    // HasVariables and synchronized fields 
    @Override
    public void invalidateAll() {

        synchronized(this) {
            // Plain assignment is enough: every section mask in executeBindings (0x61, 0x62, 0x64,
            // 0x68, 0x70) contains 0x40, so this bit alone selects every section.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x40 set by the constructor, means some change has
            // not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 99 is the id routed to setVm; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (99 == variableId) {
            setVm((DashboardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DashboardVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every section mask, so replacing the view model, even with null,
            // re-reads all five LiveData and moves or drops each observer.
            mDirtyFlags |= 0x20L;
        }
        // Announces the change to this binding's own listeners under the same id 99 that
        // setVariable accepts.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; the
        // case numbers and casts must stay in step with those slots, and unknown slots return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSavedLocationsTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeVmSavedPlacesButtonClickedCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangeVmSavedLocationsContentLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3 :
                return onChangeVmMyLocationsCardVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSavedLocationsBackgroundView((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSavedLocationsTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmSavedLocationsTitleLabel, int fieldId) {
        // Only a whole-value notification (BR._all) marks bit 0x1; returning true asks the base
        // class to rebind, while false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSavedPlacesButtonClickedCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmSavedPlacesButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSavedLocationsContentLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmSavedLocationsContentLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMyLocationsCardVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmMyLocationsCardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSavedLocationsBackgroundView(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmSavedLocationsBackgroundView, int fieldId) {
        // Bit 0x10 feeds only the setView call on the background view, not its click command.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmMyLocationsCardVisible = null;
        com.garmin.android.lib.userinterface.View vmSavedLocationsBackgroundViewGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmSavedPlacesButtonClickedCommand = null;
        com.garmin.android.lib.userinterface.Label vmSavedLocationsTitleLabelGetValue = null;
        int vmMyLocationsCardVisibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMyLocationsCardVisible1 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmSavedLocationsContentLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmSavedLocationsBackgroundView = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmSavedPlacesButtonClickedCommandGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmSavedLocationsTitleLabel = null;
        com.garmin.android.lib.userinterface.Label vmSavedLocationsContentLabelGetValue = null;

        DashboardVM vm = mVm;

        // 0x7f covers all seven tracked bits; every apply mask below lies inside it, so when it is
        // zero nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Example: a new title value sets only 0x1; 0x1 & 0x61 is nonzero, while 0x62,
                // 0x64, 0x68 and 0x70 each AND to zero, so only the title label is re-read and
                // re-applied.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (vm != null) {
                            // read vm.savedLocationsTitleLabel()
                            vmSavedLocationsTitleLabel = vm.savedLocationsTitleLabel();
                        }
                        // Registering null, which happens when vm is null, drops any observer held
                        // in slot 0; a different LiveData replaces the old one in that slot.
                        updateLiveDataRegistration(0, vmSavedLocationsTitleLabel);


                        // A null LiveData or a null value leaves the local null, and that null is
                        // still handed to the label adapter.
                        if (vmSavedLocationsTitleLabel != null) {
                            // read vm.savedLocationsTitleLabel().getValue()
                            vmSavedLocationsTitleLabelGetValue = vmSavedLocationsTitleLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (vm != null) {
                            // read vm.savedPlacesButtonClickedCommand()
                            vmSavedPlacesButtonClickedCommand = vm.savedPlacesButtonClickedCommand();
                        }
                        updateLiveDataRegistration(1, vmSavedPlacesButtonClickedCommand);


                        if (vmSavedPlacesButtonClickedCommand != null) {
                            // read vm.savedPlacesButtonClickedCommand().getValue()
                            vmSavedPlacesButtonClickedCommandGetValue = vmSavedPlacesButtonClickedCommand.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (vm != null) {
                            // read vm.savedLocationsContentLabel()
                            vmSavedLocationsContentLabel = vm.savedLocationsContentLabel();
                        }
                        updateLiveDataRegistration(2, vmSavedLocationsContentLabel);


                        if (vmSavedLocationsContentLabel != null) {
                            // read vm.savedLocationsContentLabel().getValue()
                            vmSavedLocationsContentLabelGetValue = vmSavedLocationsContentLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (vm != null) {
                            // read vm.myLocationsCardVisible()
                            vmMyLocationsCardVisible1 = vm.myLocationsCardVisible();
                        }
                        updateLiveDataRegistration(3, vmMyLocationsCardVisible1);


                        // safeUnbox turns a null Boolean into false, so a null vm, LiveData or
                        // value gives View.GONE; only true gives View.VISIBLE.
                        if (vmMyLocationsCardVisible1 != null) {
                            // read vm.myLocationsCardVisible().getValue()
                            vmMyLocationsCardVisible = vmMyLocationsCardVisible1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.myLocationsCardVisible().getValue())
                        vmMyLocationsCardVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmMyLocationsCardVisible);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(vmMyLocationsCardVisible) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.myLocationsCardVisible().getValue()) ? View.VISIBLE : View.GONE
                        vmMyLocationsCardVisibleViewGONEViewVISIBLE = ((vmMyLocationsCardVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (vm != null) {
                            // read vm.savedLocationsBackgroundView()
                            vmSavedLocationsBackgroundView = vm.savedLocationsBackgroundView();
                        }
                        updateLiveDataRegistration(4, vmSavedLocationsBackgroundView);


                        if (vmSavedLocationsBackgroundView != null) {
                            // read vm.savedLocationsBackgroundView().getValue()
                            vmSavedLocationsBackgroundViewGetValue = vmSavedLocationsBackgroundView.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // The background view takes its click command from slot 1 here and its view
            // description from slot 4 below; each is reapplied only when its own section is dirty.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.myLocationsBackground, vmSavedPlacesButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.myLocationsBackground, vmSavedLocationsBackgroundViewGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Visibility goes on the root ConstraintLayout, so the whole card hides, not a single
            // child.
            this.myLocationsCardFrameLayout.setVisibility(vmMyLocationsCardVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.myLocationsContentLabel, vmSavedLocationsContentLabelGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.myLocationsTitleLabel, vmSavedLocationsTitleLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.savedLocationsTitleLabel
        flag 1 (0x2L): vm.savedPlacesButtonClickedCommand
        flag 2 (0x4L): vm.savedLocationsContentLabel
        flag 3 (0x8L): vm.myLocationsCardVisible
        flag 4 (0x10L): vm.savedLocationsBackgroundView
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
