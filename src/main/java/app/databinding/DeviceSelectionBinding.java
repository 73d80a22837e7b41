/*
 * Binds a device-selection view model to a screen holding an icon, a title, a root layout, a
 * device list and an included navigation bar. Five LiveData values are watched in numbered slots,
 * and a change in any of them sets that slot's bit in mDirtyFlags. executeBindings snapshots the
 * bits, re-reads the changed values, pushes them into the views and the nav bar binding, then
 * flushes that binding. The close command is read as a plain value, so it is refreshed only when a
 * view model is set or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.deviceselection.DeviceSelectionViewModel;
import app.binding.ViewBinder;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarRecyclerView;

public class DeviceSelectionBinding extends FragmentDeviceSelectionBinding {

    /**
     * Marks slot 3, inside the root, as an included nav bar layout. The static block fills it in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two guidelines and the device list, which have ids but no expressions, to slots 4,
     * 5 and 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // One bit per observed field, plus the view model and the included nav bar
    private long mDirtyFlags = -1;

    /**
     * Locates the 7 views, slots 0 to 6, by tag and id before the private constructor runs.
     */
    public DeviceSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must follow the slot numbers of the static block: nav bar at 3, guidelines at 4
     * and 5, the list at 6. The 6 passed to super is the count of observable slots, 0 to 5.
     */
    private DeviceSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 6, (android.widget.ImageView) bindings[1], (ColoredScrollbarRecyclerView) bindings[6], (TextView) bindings[2], (ConstraintLayout) bindings[0], (Guideline) bindings[4], (app.databinding.NavigationBarBinding) bindings[3], (Guideline) bindings[5]);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        // Only the three bound views had their tags cleared above. The nav bar is attached as a
        // child binding instead.
        setContainedBinding(this.navBar);
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    /**
     * Includes the nav bar's pending work, since that binding is flushed from executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 128 is the full-refresh bit and is present in every mask of executeBindings. Plain
     * assignment therefore drops no pending work.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.navBar.invalidateAll();
        requestRebind();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls. Slot 4 is the nav bar binding, and
     * the close command has no slot. Unknown slots return false and request nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNavBar((MutableLiveData) localFieldObj, fieldId);
            case 1:
                return onChangeTitleLabel((MutableLiveData<Label>) localFieldObj, fieldId);
            case 2:
                return onChangeDeviceListView((MutableLiveData<com.garmin.android.lib.userinterface.View>) localFieldObj, fieldId);
            case 3:
                return onChangeLogoImage((MutableLiveData<ImageView>) localFieldObj, fieldId);
            case 4:
                return onChangeNavBarInclude((app.databinding.NavigationBarBinding) localFieldObj, fieldId);
            case 5:
                return onChangeCommand((MutableLiveData<VMCommandIntf>) localFieldObj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like every handler here, this acts only on fieldId 0, the whole-value change LiveData
     * reports, and ORs in 1 << slot, here 1. Slot 0 carries getNavBar, which goes to the nav bar
     * binding.
     */
    private boolean onChangeNavBar(MutableLiveData<NavigationBar> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, bit 2: getDeviceListTitle, shown in titleText.
     */
    private boolean onChangeTitleLabel(MutableLiveData<Label> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, bit 4: getBackgroundView, applied to rootLayout.
     */
    private boolean onChangeDeviceListView(MutableLiveData<com.garmin.android.lib.userinterface.View> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, bit 8: getBackgroundImage, shown in iconImage.
     */
    private boolean onChangeLogoImage(MutableLiveData<ImageView> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, bit 16: this bit is left out of the mask 239, so it causes nothing to be re-read
     * here.
     */
    private boolean onChangeNavBarInclude(app.databinding.NavigationBarBinding navigationBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5, bit 32: getCancelCommand, passed to the nav bar as its action command.
     */
    private boolean onChangeCommand(MutableLiveData<VMCommandIntf> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * LiveData slots of this binding and of the nav bar are only observed once an owner is set, so
     * the owner is forwarded.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.navBar.setLifecycleOwner(owner);
    }

    /**
     * Any other id returns false. The object is cast without a type check.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 221 is the id of the view model variable
        if (221 != variableId) {
            return false;
        }
        setViewModel((DeviceSelectionViewModel) variable);
        return true;
    }

    /**
     * Bit 64 is in every mask, so a new or null model re-reads every slot, including the plain
     * close command.
     */
    @Override // app.databinding.FragmentDeviceSelectionBinding
    public void setViewModel(@Nullable DeviceSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under the lock keeps changes that arrive during the pass
        // for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeviceSelectionViewModel deviceSelectionViewModel = this.viewModel;
        // Null by default because the slot-5 block has no else branch.
        VMCommandIntf actionCommand = null;
        NavigationBar navigationBar;
        Label label;
        com.garmin.android.lib.userinterface.View rootLayoutView;
        ImageView imageView;
        VMCommandIntf backCommand;
        // 239 = 128 + 64 + 32 + 8 + 4 + 2 + 1, which is every bit except 16, the nav bar include
        // bit.
        if ((dirtyFlags & 239) != 0) {
            // 193 = 128 + 64 + 1: full refresh, new model, or slot 0.
            if ((dirtyFlags & 193) != 0) {
                LiveData data = deviceSelectionViewModel != null ? deviceSelectionViewModel.getNavBar() : null;
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    navigationBar = (NavigationBar) data.getValue();
                } else {
                    navigationBar = null;
                }
            } else {
                navigationBar = null;
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData data = deviceSelectionViewModel != null ? deviceSelectionViewModel.getDeviceListTitle() : null;
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    label = (Label) data.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData data = deviceSelectionViewModel != null ? deviceSelectionViewModel.getBackgroundView() : null;
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    rootLayoutView = (com.garmin.android.lib.userinterface.View) data.getValue();
                } else {
                    rootLayoutView = null;
                }
            } else {
                rootLayoutView = null;
            }
            if ((dirtyFlags & 200) != 0) {
                LiveData data = deviceSelectionViewModel != null ? deviceSelectionViewModel.getBackgroundImage() : null;
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    imageView = (ImageView) data.getValue();
                } else {
                    imageView = null;
                }
            } else {
                imageView = null;
            }
            // The mask 192 has no field bit because getCloseCommand is read directly, not through
            // LiveData. A later change inside the model reaches the nav bar only after
            // setViewModel or invalidateAll.
            backCommand = (dirtyFlags & 192) != 0 && deviceSelectionViewModel != null ? deviceSelectionViewModel.getCloseCommand() : null;
            if ((dirtyFlags & 224) != 0) {
                LiveData data = deviceSelectionViewModel != null ? deviceSelectionViewModel.getCancelCommand() : null;
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    actionCommand = (VMCommandIntf) data.getValue();
                }
            }
        } else {
            // Reached when only bit 16 is set, or no bit at all. These nulls go unused, because
            // every test below fails too.
            actionCommand = null;
            navigationBar = null;
            imageView = null;
            backCommand = null;
            label = null;
            rootLayoutView = null;
        }
        if ((dirtyFlags & 200) != 0) {
            ViewBinder.bindImageView(this.iconImage, imageView);
        }
        if ((194 & dirtyFlags) != 0) {
            ViewBinder.bindLabel(this.titleText, label);
        }
        if ((196 & dirtyFlags) != 0) {
            ViewBinder.bindView(this.rootLayout, rootLayoutView);
        }
        if ((193 & dirtyFlags) != 0) {
            this.navBar.setNavigationBar(navigationBar);
        }
        if ((dirtyFlags & 192) != 0) {
            this.navBar.setBackCommand(backCommand);
        }
        if ((dirtyFlags & 224) != 0) {
            this.navBar.setActionCommand(actionCommand);
        }
        // Applies the navigation bar, back and action values just set on the nav bar binding
        // within this same pass.
        ViewDataBinding.executeBindingsOn(this.navBar);
    }

    static {
        // The 7 slots match mapBindings. The include entry places a default_nav_bar layout at slot
        // 3, inside root slot 0.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{3}, new int[]{R.layout.default_nav_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.left_bumper, 4);
        sparseIntArray.put(R.id.right_bumper, 5);
        sparseIntArray.put(R.id.deviceList, 6);
    }
}
