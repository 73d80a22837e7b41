/*
 * Keeps the dashcam position screen in step with its view model: each of five LiveData properties
 * on vm feeds one view through a UI-element adapter. Setting vm or a LiveData change sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the properties whose own bit, the vm bit or the full-invalidate bit is set,
 * re-registers observers on them, and pushes their current values into the views. Registration
 * slots 0 to 4 in executeBindings must match the cases in onFieldChange and the flag bits 0x1 to
 * 0x10.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class FragmentDashcamPositionBindingImpl extends FragmentDashcamPositionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the scroll view and the list are found by id. The other bound views, slots 1 to 4
        // and root 0, are found through their layout tags, which is why the constructor clears
        // those tags and leaves these two alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.position_settings_list, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDashcamPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, tagged views 1 to 4, id views 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDashcamPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed LiveData: navBar, titleLabel, backButton, pageBody
        // and nextButton.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            );
        // Each view that was located by its layout tag has that tag cleared now that a field holds
        // it.
        this.backButton.setTag(null);
        this.forwardButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar.setTag(null);
        this.pageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which lies inside the 0x7f mask and inside every per-property
                // mask (0x61, 0x62, 0x64, 0x68, 0x70). A full invalidation therefore re-reads and
                // re-applies all five properties.
                mDirtyFlags = 0x40L;
        }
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
        // 99 is the only variable id handled here, and it is the same id passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.onboarding.DashcamPositionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.gecko.onboarding.DashcamPositionVM Vm) {
        // The field is assigned before bit 0x20 is set, so the next pass reads the new model.
        // Because 0x20 is in every per-property mask, all five LiveData are fetched again and
        // their observers move to the new model. With a null vm, every value becomes null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNavBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeVmTitleLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 2 :
                return onChangeVmBackButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 3 :
                return onChangeVmPageBody((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 4 :
                return onChangeVmNextButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all) set this property's bit, here 0x1. Any other field id
     * returns false and causes no rebind. The next four handlers follow the same pattern with 0x2,
     * 0x4, 0x8 and 0x10.
     */
    private boolean onChangeVmNavBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VmNavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> VmBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageBody(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VmPageBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> VmNextButton, int fieldId) {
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
        // Snapshot and clear under the lock. Bits set by a change that arrives after this point
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmNextButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmNavBar = null;
        com.garmin.android.lib.userinterface.IconTextButton vmBackButtonValue = null;
        com.garmin.android.apps.gecko.onboarding.DashcamPositionVM vm = mVm;
        com.garmin.android.lib.userinterface.View vmPageBodyValue = null;
        com.garmin.android.lib.userinterface.View vmNavBarValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmPageBody = null;
        com.garmin.android.lib.userinterface.TextButton vmNextButtonValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton> vmBackButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmTitleLabel = null;
        com.garmin.android.lib.userinterface.Label vmTitleLabelValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a navBar change alone gives dirtyFlags 0x1. Since 0x1 & 0x61 is non-zero,
            // navBar is re-read; since 0x1 & 0x62 is zero, the title is skipped. Its value stays
            // null, and its setter below is skipped by the same mask.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.navBar
                        vmNavBar = vm.navBar();
                    }
                    // Runs even when vmNavBar is null, so the observer left from an earlier model
                    // is replaced. Changes from a registered LiveData come back to onFieldChange
                    // as slot 0.
                    updateLiveDataRegistration(0, vmNavBar);


                    if (vmNavBar != null) {
                        // read vm.navBar.getValue()
                        vmNavBarValue = vmNavBar.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.titleLabel
                        vmTitleLabel = vm.titleLabel();
                    }
                    updateLiveDataRegistration(1, vmTitleLabel);


                    if (vmTitleLabel != null) {
                        // read vm.titleLabel.getValue()
                        vmTitleLabelValue = vmTitleLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.backButton
                        vmBackButton = vm.backButton();
                    }
                    updateLiveDataRegistration(2, vmBackButton);


                    if (vmBackButton != null) {
                        // read vm.backButton.getValue()
                        vmBackButtonValue = vmBackButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.pageBody
                        vmPageBody = vm.pageBody();
                    }
                    updateLiveDataRegistration(3, vmPageBody);


                    if (vmPageBody != null) {
                        // read vm.pageBody.getValue()
                        vmPageBodyValue = vmPageBody.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.nextButton
                        vmNextButton = vm.nextButton();
                    }
                    updateLiveDataRegistration(4, vmNextButton);


                    if (vmNextButton != null) {
                        // read vm.nextButton.getValue()
                        vmNextButtonValue = vmNextButton.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so an adapter runs only when its value was
        // just read. A null vm or an empty LiveData passes null to the adapter.
        if ((dirtyFlags & 0x64L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.backButton, vmBackButtonValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.forwardButton, vmNextButtonValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The page body goes to the root ConstraintLayout, not to a child view.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, vmPageBodyValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.navBar, vmNavBarValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.pageTitle, vmTitleLabelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.navBar
        flag 1 (0x2L): vm.titleLabel
        flag 2 (0x4L): vm.backButton
        flag 3 (0x8L): vm.pageBody
        flag 4 (0x10L): vm.nextButton
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
