/*
 * Binds a settings screen, made of an included navigation bar layout and a content frame, to a
 * VaultSettingsViewModelWrapper. The nav bar model and back-pressed command come from LiveData
 * slots 0 and 1 (bits 0x1, 0x2) and are pushed into the included binding. Slot 2 (bit 0x4) watches
 * the included binding, 0x8 marks a new view model and 0x10 a full invalidation. Invalidation,
 * lifecycle owner and pending checks are forwarded to the included binding, and each
 * executeBindings pass ends by running its bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.settings.VaultSettingsViewModelWrapper;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class VaultControlBinding extends VaultSettingsControlBinding {

    /**
     * Three slots, matching the count given to mapBindings. The include entry says the root at
     * slot 0 contains the nav bar layout, whose binding is placed at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{1}, new int[]{R.layout.default_nav_bar});
        sViewsWithIds = new SparseIntArray();
        // The content fragment's frame is found by id and stored in slot 2.
        sViewsWithIds.put(R.id.vault_control_content_fragment, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public VaultControlBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private VaultControlBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] objects) {
        // Slot 1 holds the included nav bar's binding, not a view. The 3 is the observed field
        // count, matching the three cases in onFieldChange.
        super(component, root, 3, (NavigationBarBinding) objects[1], (FrameLayout) objects[2]);
        mRootLayout = (ConstraintLayout) objects[0];
        mRootLayout.setTag(null);
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.control);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeNavBarData(@Nullable androidx.lifecycle.MutableLiveData<NavigationBar> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCommandData(@Nullable androidx.lifecycle.MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 watches the included binding itself; a whole-value change marks bit 0x4.
     */
    private boolean onChangeNavBarBinding(@Nullable NavigationBarBinding navigationBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending while the included binding has unbound changes, since this binding's pass
        // executes it.
        if (this.control.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding as well, so the next pass rebinds both.
        this.control.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNavBarData((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 1:
                return onChangeCommandData((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 2:
                return onChangeNavBarBinding((NavigationBarBinding) observable, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own LiveData under the same owner.
        this.control.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object boundValue) {
        boolean valueSet = true;
        // Only variable id 221 is handled, and its value must be a VaultSettingsViewModelWrapper;
        // other ids return false.
        if (221 == variableId) {
            setSettingsViewModel((VaultSettingsViewModelWrapper) boundValue);
        } else valueSet = false;
        return valueSet;
    }

    @Override
    public void setSettingsViewModel(@Nullable VaultSettingsViewModelWrapper settingsViewModel) {
        this.mSettingsViewModel = settingsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        LiveData<NavigationBar> navBarData = null;
        LiveData<VMCommandIntf> commandData = null;
        NavigationBar navBar = null;
        VMCommandIntf backPressedCommand = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        VaultSettingsViewModelWrapper settingsViewModel = this.mSettingsViewModel;

        // 0x19 is 0x10|0x8|0x1 and 0x1a is 0x10|0x8|0x2, so a new back command alone does not
        // refetch the nav bar model.
        if ((dirtyFlags & 0x19L) != 0) {

            if (settingsViewModel != null) {
                navBarData = settingsViewModel.getNavBar();
            }
            // A null LiveData unregisters the observer on the previous model's nav bar LiveData.
            updateLiveDataRegistration(0, navBarData);

            if (navBarData != null) {
                navBar = navBarData.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            if (settingsViewModel != null) {
                commandData = settingsViewModel.getBackPressedCommand();
            }
            updateLiveDataRegistration(1, commandData);

            if (commandData != null) {
                backPressedCommand = commandData.getValue();
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            this.control.setNavigationBar(navBar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.control.setBackCommand(backPressedCommand);
        }
        // Runs outside every mask check, so the included binding applies the values set above, and
        // any pending changes of its own, in this same pass.
        executeBindingsOn(this.control);
    }
}
