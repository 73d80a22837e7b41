/*
 * Keeps a dashboard card in step with five LiveData values read from a DashboardVM: the card's
 * root visibility, its icon, its label, and its search-field background with that field's click
 * command. Changes arrive by two routes. setVm sets the vm bit, and each observed LiveData sets
 * its own bit through onFieldChange; both routes end in a rebind request. executeBindings then
 * copies and clears mDirtyFlags, re-reads only the LiveData whose bit, vm bit or invalidate bit is
 * set, re-registers observation of each one, and pushes the values into the views through the
 * shared binding adapters. mDirtyFlags is the state these paths share, and every read or write of
 * it holds the lock on this object.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.dashboard.DashboardVM;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.binding.CommandBindingAdapters;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;

/**
 * Concrete binding for the card. The views come in through the parent constructor, while mVm and
 * mDirtyFlags decide what each rebind touches.
 */
public class FragmentWhereToCardBindingImpl extends FragmentWhereToCardBinding {

    /**
     * Both tables stay null, so mapBindings gets neither an included-layout table nor an
     * id-to-index table.
     */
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

    public FragmentWhereToCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, indices 0 to 3, which the private constructor
        // casts to typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWhereToCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 to 4, matching the cases in onFieldChange.
        // Bindings index 3 is the icon, 1 the label and 2 the search-field background.
        super(bindingComponent, root, 5
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.whereToCardIcon.setTag(null);
        this.whereToCardLabel.setTag(null);
        this.whereToSearchFieldBackgroundView.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty before the first pass. This replaces the all-ones start value of
        // mDirtyFlags, because field initializers run before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. Every read mask in executeBindings (0x61, 0x62,
                // 0x64, 0x68, 0x70) contains it, so this one bit forces all five values to be
                // re-read and applied.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is waiting for executeBindings, which resets the field to 0.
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
        // Only variable id 99 is accepted, the same id setVm reports through
        // notifyPropertyChanged. Any other id leaves state untouched and returns false.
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
            // 0x20 is the vm bit and is part of every read mask, so swapping the view model
            // re-reads all five LiveData from the new one. A null vm leaves every value null when
            // it reaches the adapters.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that variable 99 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // slot sets one bit, slot 0 sets 0x1 through slot 4 sets 0x10, and the return value says
        // whether a rebind is needed. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWhereToSearchIconImageView((LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 1 :
                return onChangeVmWhereToCardVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmWhereToTitleLabel((LiveData<Label>) object, fieldId);
            case 3 :
                return onChangeVmWhereToButtonClickedCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeVmWhereToSearchFieldBackgroundView((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWhereToSearchIconImageView(LiveData<com.garmin.android.lib.userinterface.ImageView> VmWhereToSearchIconImageView, int fieldId) {
        // Only whole-value notifications (BR._all) set the icon bit. Any other field id is ignored
        // and returns false, so it causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWhereToCardVisible(LiveData<Boolean> VmWhereToCardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWhereToTitleLabel(LiveData<Label> VmWhereToTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWhereToButtonClickedCommand(LiveData<VMCommandIntf> VmWhereToButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWhereToSearchFieldBackgroundView(LiveData<com.garmin.android.lib.userinterface.View> VmWhereToSearchFieldBackgroundView, int fieldId) {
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
        // Copying and clearing happen in one locked step. A change that lands while the views are
        // being updated therefore sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            LiveData<com.garmin.android.lib.userinterface.ImageView> vmWhereToSearchIconImageView = null;
            int vmWhereToCardVisibleGoneVmWhereToCardVisibleVisibleViewVISIBLEViewGONE = 0;
            boolean vmWhereToCardVisibleSafeUnbox = false;
            LiveData<Boolean> vmWhereToCardVisible = null;
            LiveData<Label> vmWhereToTitleLabel = null;
            com.garmin.android.lib.userinterface.ImageView vmWhereToSearchIconImageViewGetValue = null;
            LiveData<com.garmin.android.lib.userinterface.View> vmWhereToSearchFieldBackgroundView = null;
            Boolean vmWhereToCardVisibleGetValue = null;
            // mVm is read once into a local, so every read below uses the same view model even if
            // setVm runs meanwhile.
            DashboardVM vm = mVm;
            com.garmin.android.lib.userinterface.View vmWhereToSearchFieldBackgroundViewGetValue = null;
            Label vmWhereToTitleLabelGetValue = null;
            LiveData<VMCommandIntf> vmWhereToButtonClickedCommand = null;
            VMCommandIntf vmWhereToButtonClickedCommandGetValue = null;

            // 0x7f covers the five LiveData bits, the vm bit and the invalidate bit. Every apply
            // mask below lies inside 0x7f, so when none of these bits is set nothing is read or
            // applied.
            if ((dirtyFlags & 0x7fL) != 0) {

                    // 0x61 is the vm bit 0x20, the invalidate bit 0x40 and the icon bit 0x1.
                    // Example: when only the title LiveData emits, dirtyFlags is 0x4, and 0x4 &
                    // 0x61 is 0, so the icon is neither re-read nor re-applied.
                    if ((dirtyFlags & 0x61L) != 0) {
                        if (vm != null) {
                            // read vm.whereToSearchIconImageView()
                            vmWhereToSearchIconImageView = vm.whereToSearchIconImageView();
                        }
                        // Points observation of slot 0 at the LiveData just read, so its later
                        // emissions reach onFieldChange as slot 0. With a null vm the value passed
                        // is null.
                        updateLiveDataRegistration(0, vmWhereToSearchIconImageView);

                        if (vmWhereToSearchIconImageView != null) {
                            // read vm.whereToSearchIconImageView().getValue()
                            vmWhereToSearchIconImageViewGetValue = vmWhereToSearchIconImageView.getValue();
                        }
                    }
                    // The flag is unboxed with safeUnbox, so a null vm, null LiveData or null
                    // value all become false. In each of those cases the card gets View.GONE.
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (vm != null) {
                            // read vm.whereToCardVisible()
                            vmWhereToCardVisible = vm.whereToCardVisible();
                        }
                        updateLiveDataRegistration(1, vmWhereToCardVisible);

                        if (vmWhereToCardVisible != null) {
                            // read vm.whereToCardVisible().getValue()
                            vmWhereToCardVisibleGetValue = vmWhereToCardVisible.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.whereToCardVisible().getValue())
                        vmWhereToCardVisibleSafeUnbox = ViewDataBinding.safeUnbox(vmWhereToCardVisibleGetValue);
                        if((dirtyFlags & 0x62L) != 0) {
                            if(vmWhereToCardVisibleSafeUnbox) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                            // read vm.whereToCardVisible() ? View.VISIBLE : View.GONE
                            vmWhereToCardVisibleGoneVmWhereToCardVisibleVisibleViewVISIBLEViewGONE = ((vmWhereToCardVisibleSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                    }
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (vm != null) {
                            // read vm.whereToTitleLabel()
                            vmWhereToTitleLabel = vm.whereToTitleLabel();
                        }
                        updateLiveDataRegistration(2, vmWhereToTitleLabel);

                        if (vmWhereToTitleLabel != null) {
                            // read vm.whereToTitleLabel().getValue()
                            vmWhereToTitleLabelGetValue = vmWhereToTitleLabel.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x68L) != 0) {
                        if (vm != null) {
                            // read vm.whereToButtonClickedCommand()
                            vmWhereToButtonClickedCommand = vm.whereToButtonClickedCommand();
                        }
                        updateLiveDataRegistration(3, vmWhereToButtonClickedCommand);

                        if (vmWhereToButtonClickedCommand != null) {
                            // read vm.whereToButtonClickedCommand().getValue()
                            vmWhereToButtonClickedCommandGetValue = vmWhereToButtonClickedCommand.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x70L) != 0) {
                        if (vm != null) {
                            // read vm.whereToSearchFieldBackgroundView()
                            vmWhereToSearchFieldBackgroundView = vm.whereToSearchFieldBackgroundView();
                        }
                        updateLiveDataRegistration(4, vmWhereToSearchFieldBackgroundView);

                        if (vmWhereToSearchFieldBackgroundView != null) {
                            // read vm.whereToSearchFieldBackgroundView().getValue()
                            vmWhereToSearchFieldBackgroundViewGetValue = vmWhereToSearchFieldBackgroundView.getValue();
                        }
                    }
            }
        // The root layout takes the computed visibility. When dirtyFlags is only 0x2, this is the
        // single view update in the pass.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView0.setVisibility(vmWhereToCardVisibleGoneVmWhereToCardVisibleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            UiElementDataBindingAdapters.setImageView(this.whereToCardIcon, vmWhereToSearchIconImageViewGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            UiElementDataBindingAdapters.setLabel(this.whereToCardLabel, vmWhereToTitleLabelGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The search-field background takes both the click command (bit 0x8) and its view
            // properties (bit 0x10). On a vm change or a full invalidate both are applied, with
            // the command set first.
            CommandBindingAdapters.setOnClickCommand(this.whereToSearchFieldBackgroundView, vmWhereToButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            UiElementDataBindingAdapters.setView(this.whereToSearchFieldBackgroundView, vmWhereToSearchFieldBackgroundViewGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.whereToSearchIconImageView()
        flag 1 (0x2L): vm.whereToCardVisible()
        flag 2 (0x4L): vm.whereToTitleLabel()
        flag 3 (0x8L): vm.whereToButtonClickedCommand()
        flag 4 (0x10L): vm.whereToSearchFieldBackgroundView()
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.whereToCardVisible().getValue())?View.GONE:View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.whereToCardVisible().getValue())?View.VISIBLE:View.GONE
    flag mapping end*/
}
