/*
 * Binds the troubleshooter launcher layout to a TroubleshooterLauncherVM. The VM exposes four
 * LiveData sources: background, title label, close button and back button. Their values are pushed
 * into the root ConstraintLayout, title, closeButton, backButton and backLine views. A source
 * change or a VM swap sets a bit in mDirtyFlags and requests a rebind; executeBindings later
 * snapshots and clears those bits and refreshes only the views whose bits are set. Clicks on the
 * two buttons go through numbered callback objects into _internalCallbackOnClick, which forwards
 * them to the current VM, and every access to mDirtyFlags is guarded by synchronizing on this
 * binding.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * Implements the callback Listener so the two OnClickListener objects created in the constructor
 * can route clicks back here by source id.
 */
public class FragmentTroubleshooterLauncherBindingImpl extends FragmentTroubleshooterLauncherBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title_line and recycler are located by id and land in binding slots 5 and 6; slots 0 to
        // 4 hold the other bound views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_line, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback11 (source id 2) serves backButton and mCallback10 (source id 1) serves
     * closeButton; the id decides which VM event _internalCallbackOnClick fires.
     */
    private final android.view.View.OnClickListener mCallback10;

    public FragmentTroubleshooterLauncherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped from the inflated tree, matching the highest index, 6, used in
        // the bindings array below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTroubleshooterLauncherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of LiveData slots, indices 0 to 3, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Tags are cleared only on the views that receive values in executeBindings; title_line
        // and recycler are only referenced and keep theirs.
        this.backButton.setTag(null);
        this.backLine.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist before invalidateAll, because the full pass it requests is the
        // one that attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x20 rather than OR-ing it in. Every branch mask in executeBindings
                // includes 0x20, so a full pass refreshes all views and reattaches the click
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that arrived after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 99 is accepted, the same id setVm passes to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.troubleshooter.TroubleshooterLauncherVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.gecko.troubleshooter.TroubleshooterLauncherVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of every source mask (0x31, 0x32, 0x34, 0x38), so a new VM makes
            // the next pass re-read and re-register all four LiveData sources. The click listeners
            // are tied only to 0x20 and are not reattached; they read mVm at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings: 0
        // background, 1 title, 2 close button, 3 back button. Each handler sets the matching bit
        // 0x1, 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBackgroundView((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeVmTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 2 :
                return onChangeVmCloseButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 3 :
                return onChangeVmBackButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBackgroundView(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> Vm, int fieldId) {
        // Only a BR._all notification marks the slot dirty and returns true; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCloseButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> Vm, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being set marks a fresh bit for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmBackgroundView = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmTitleLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmCloseButton = null;
        int vmBackButtonIsVisibleViewVISIBLEViewGONE = 0;
        com.garmin.android.apps.gecko.troubleshooter.TroubleshooterLauncherVM vm = mVm;
        com.garmin.android.lib.userinterface.IconButton vmCloseButtonGetValue = null;
        boolean vmBackButtonIsVisible = false;
        com.garmin.android.lib.userinterface.Label vmTitleLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmBackButton = null;
        com.garmin.android.lib.userinterface.TextButton vmBackButtonGetValue = null;
        com.garmin.android.lib.userinterface.View vmBackgroundViewGetValue = null;

        // 0x3f covers bits 0x1 through 0x20, so this block runs whenever any source, the VM or a
        // full invalidation is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the title LiveData fires, the flags are 0x2, so only the 0x32
            // branch runs and only the title is updated; after setVm the flags include 0x10 and
            // all four branches run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.backgroundView()
                        vmBackgroundView = vm.getBackgroundViewData();
                    }
                    // Registering even a null source keeps slot 0 following the current VM's
                    // LiveData, so its later value changes arrive through onFieldChange with id 0.
                    updateLiveDataRegistration(0, vmBackgroundView);


                    // With no VM or no value, null is what the adapter below receives.
                    if (vmBackgroundView != null) {
                        // read vm.backgroundView().getValue()
                        vmBackgroundViewGetValue = vmBackgroundView.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.titleLabel()
                        vmTitleLabel = vm.getTitleLabelData();
                    }
                    updateLiveDataRegistration(1, vmTitleLabel);


                    if (vmTitleLabel != null) {
                        // read vm.titleLabel().getValue()
                        vmTitleLabelGetValue = vmTitleLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.closeButton()
                        vmCloseButton = vm.getCloseButtonData();
                    }
                    updateLiveDataRegistration(2, vmCloseButton);


                    if (vmCloseButton != null) {
                        // read vm.closeButton().getValue()
                        vmCloseButtonGetValue = vmCloseButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.backButton()
                        vmBackButton = vm.getBackButtonData();
                    }
                    updateLiveDataRegistration(3, vmBackButton);


                    if (vmBackButton != null) {
                        // read vm.backButton().getValue()
                        vmBackButtonGetValue = vmBackButton.getValue();
                    }


                    // A null back button value leaves vmBackButtonIsVisible false, so backLine is
                    // set to GONE.
                    if (vmBackButtonGetValue != null) {
                        // read vm.backButton().getValue().getIsVisible()
                        vmBackButtonIsVisible = vmBackButtonGetValue.getIsVisible();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmBackButtonIsVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.backButton().getValue().getIsVisible() ? View.VISIBLE : View.GONE
                    vmBackButtonIsVisibleViewVISIBLEViewGONE = ((vmBackButtonIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // backButton and backLine share the 0x38 mask, so backLine's visibility is always set from
        // the same back button value the button shows.
        if ((dirtyFlags & 0x38L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.backButton, vmBackButtonGetValue);
            this.backLine.setVisibility(vmBackButtonIsVisibleViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation (0x20), which the constructor
        // requests once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButton.setOnClickListener(mCallback11);
            this.closeButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.closeButton, vmCloseButtonGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, vmBackgroundViewGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.title, vmTitleLabelGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 is backButton's callback; a click while no VM is set does nothing.
            case 2: {
                // Vm
                com.garmin.android.apps.gecko.troubleshooter.TroubleshooterLauncherVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.fireBackEvent();
                }
                break;
            }
            // Source id 1 is closeButton's callback and fires the close event on the VM that is
            // current at click time; with no VM set the click does nothing.
            case 1: {
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                com.garmin.android.apps.gecko.troubleshooter.TroubleshooterLauncherVM Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.fireCloseEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.backgroundView()
        flag 1 (0x2L): vm.titleLabel()
        flag 2 (0x4L): vm.closeButton()
        flag 3 (0x8L): vm.backButton()
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.backButton().getValue().getIsVisible() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.backButton().getValue().getIsVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
