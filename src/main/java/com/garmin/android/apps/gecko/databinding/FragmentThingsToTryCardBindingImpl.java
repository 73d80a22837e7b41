/*
 * Implements the card binding by keeping the label and RecyclerView in step with the view model's
 * two LiveData values. A bit mask in mDirtyFlags records what changed: setVm, invalidateAll and
 * LiveData callbacks in onFieldChange set bits and request a rebind, and executeBindings later
 * takes and clears the mask under the object lock. Only the views whose inputs are marked dirty
 * are rewritten, and each pass re-registers observers on the LiveData objects it reads, so the
 * observed LiveData track the current view model.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garmin.android.apps.gecko.BR;

public class FragmentThingsToTryCardBindingImpl extends FragmentThingsToTryCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentThingsToTryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 tagged views into an array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentThingsToTryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the group background LiveData and
        // slot 1 for the card title LiveData, matching the ids in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find these views, then records this
        // binding on the root view.
        this.thingsToTryCardLabel.setTag(null);
        this.thingsToTryCardParentLayout.setTag(null);
        this.thingsToTryRecyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with bit 0x8 alone, which still satisfies both the
        // 0xd and 0xe tests, so the first pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 99 is the same id setVm reports through notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.dashboard.ThingsToTryCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.gecko.dashboard.ThingsToTryCardVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new view model forces both LiveData to
            // be fetched and re-observed on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGroupBackgroundView((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeVmCardTitle((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGroupBackgroundView(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmGroupBackgroundView, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData update reports, marks the
        // view dirty; returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCardTitle(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmCardTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means a change that arrives while binding
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.View vmGroupBackgroundViewValue = null;
        com.garmin.android.apps.gecko.dashboard.ThingsToTryCardVM vm = mVm;
        com.garmin.android.lib.userinterface.Label vmCardTitleValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmGroupBackgroundView = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmCardTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: a change to the background LiveData, the view model, or a
            // full invalidation. Example: a title-only update leaves mask 0x2, and 0x2 & 0xd is 0,
            // so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.groupBackgroundView()
                    vmGroupBackgroundView = vm.getGroupView4();
                }
                // Runs even when vm is null, so slot 0 is re-pointed at the new LiveData or
                // cleared, and a previous view model's LiveData is no longer observed.
                updateLiveDataRegistration(0, vmGroupBackgroundView);


                if (vmGroupBackgroundView != null) {
                    // read vm.groupBackgroundView().getValue()
                    vmGroupBackgroundViewValue = vmGroupBackgroundView.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the title counterpart of the 0xd test above; with vm null,
            // the title LiveData registration is cleared and the label receives null.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.cardTitle()
                    vmCardTitle = vm.getTitle4();
                }
                updateLiveDataRegistration(1, vmCardTitle);


                if (vmCardTitle != null) {
                    // read vm.cardTitle().getValue()
                    vmCardTitleValue = vmCardTitle.getValue();
                }
            }
        }
        // Views are written only after all values are read, so a pass that sees mask 0x2 calls
        // setLabel but leaves the RecyclerView untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.thingsToTryCardLabel, vmCardTitleValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.thingsToTryRecyclerView, vmGroupBackgroundViewValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.groupBackgroundView
        flag 1 (0x2L): vm.cardTitle
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
