/*
 * Binds the vault overview page. The root background and an included navigation bar follow three
 * LiveData on VaultOverviewViewModel: the back command, the bar model and the page background.
 * setViewModel sets bit 16, each LiveData slot sets its own bit through onFieldChange, and
 * executeBindings re-reads only the LiveData whose masks match. It then pushes the values into the
 * child NavigationBarBinding and runs that child's bindings. The child also shares this binding's
 * lifecycle owner, invalidation and pending-bindings check.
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
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import vault.VaultOverviewViewModel;

public class VaultContentBindingImpl extends VaultOverviewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // One bit per observed field and variable, plus a final bit that forces a full rebind.
    private long mDirtyFlags = -1L;

    static {
        // Root index 0 includes default_nav_bar as index 1, the navigationBar child. 3 is the
        // bindings array size.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0,
            new String[] { "default_nav_bar" },
            new int[] { 1 },
            new int[] { R.layout.default_nav_bar });
        sViewsWithIds = new SparseIntArray();
        // The FrameLayout content container at index 2 is the only view looked up by id.
        sViewsWithIds.put(R.id.vault_content_fragment, 2);
    }
    
    public VaultContentBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeNavBar(final NavigationBarBinding observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                   mDirtyFlags |= 4L;
           }
            return true;
        }
        return false;
    }

    private boolean onChangeNavigationBar(final MutableLiveData<NavigationBar> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                   mDirtyFlags |= 2L;
           }
            return true;
        }
        return false;
    }

    private boolean onChangeCommand(final MutableLiveData<VMCommandIntf> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                   mDirtyFlags |= 1L;
           }
            return true;
        }
        return false;
    }

    private boolean onChangeView(final MutableLiveData<com.garmin.android.lib.userinterface.View> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                   mDirtyFlags |= 8L;
           }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included bar still has changes it has not bound.
        if (this.navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 32, which every mask in executeBindings contains, and
            // invalidates the child as well.
            mDirtyFlags = 32L;
        }
        this.navigationBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots map as follows: 0 back command (bit 1), 1 bar model (bit 2), 2 child binding (bit
        // 4), 3 page background (bit 8).
        switch (localFieldId) {
            case 0 :
                return onChangeCommand((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 1 :
                return onChangeNavigationBar((MutableLiveData<NavigationBar>) object, fieldId);
            case 2 :
                return onChangeNavBar((NavigationBarBinding) object, fieldId);
            case 3 :
                return onChangeView((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bar observe its own LiveData under the same
        // lifecycle.
        this.navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (221 == variableId) {
            setViewModel((VaultOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final VaultOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is in masks 49, 50 and 56, so a new model re-reads all three LiveData.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final VMCommandIntf backCommand;
        final com.garmin.android.lib.userinterface.View backViewLiveData;
        final NavigationBar navigationBarLiveData;
        final VaultOverviewViewModel viewModel = mViewModel;
        // 59 is 32|16|8|2|1. Masks 49, 50 and 56 each add one LiveData bit to 32|16. Example: a
        // page background change sets 8, so only the 56 branch runs here and only bindView is
        // called below.
        if ((dirtyFlags & 59L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                LiveData<VMCommandIntf> commandLiveData;
                if (viewModel != null) {
                    commandLiveData = viewModel.getBackCommand();
                }
                else {
                    commandLiveData = null;
                }
                // Slot 0 tracks the current model's back command. With no model it is given null.
                updateLiveDataRegistration(0, commandLiveData);
                if (commandLiveData != null) {
                    backCommand = commandLiveData.getValue();
                }
                else {
                    backCommand = null;
                }
            }
            else {
                backCommand = null;
            }
            if ((dirtyFlags & 50L) != 0) {
                LiveData<NavigationBar> navLiveData;
                if (viewModel != null) {
                    navLiveData = viewModel.getNavigationBar();
                }
                else {
                    navLiveData = null;
                }
                updateLiveDataRegistration(1, navLiveData);
                if (navLiveData != null) {
                    navigationBarLiveData = navLiveData.getValue();
                }
                else {
                    navigationBarLiveData = null;
                }
            }
            else {
                navigationBarLiveData = null;
            }
            if ((dirtyFlags & 56L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> backgroundLiveData;
                if (viewModel != null) {
                    backgroundLiveData = viewModel.getPageBackground();
                }
                else {
                    backgroundLiveData = null;
                }
                // Slot 3 is used here because slot 2 belongs to the child binding in
                // onFieldChange.
                updateLiveDataRegistration(3, backgroundLiveData);
                if (backgroundLiveData != null) {
                    backViewLiveData = backgroundLiveData.getValue();
                }
                else {
                    backViewLiveData = null;
                }
            }
            else {
                backViewLiveData = null;
            }
        }
        else {
            backCommand = null;
            navigationBarLiveData = null;
            backViewLiveData = null;
        }
        if ((dirtyFlags & 56L) != 0) {
            ViewBinder.bindView(mboundView0, backViewLiveData);
        }
        if ((dirtyFlags & 50L) != 0) {
            this.navigationBar.setNavigationBar(navigationBarLiveData);
        }
        if ((dirtyFlags & 49L) != 0) {
            this.navigationBar.setBackCommand(backCommand);
        }
        // Runs even when no bar setter was called, so pending changes inside the child are applied
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.navigationBar);
    }

    private VaultContentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 4 observable slots, 0 through 3, as handled by onFieldChange.
        super(bindingComponent, root, 4
            , (app.databinding.NavigationBarBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included bar binding to this one as its container.
        setContainedBinding(this.navigationBar);
        setRootTag(root);
        // Leaves only bit 32 set, so the first pass binds the background and all bar values.
        invalidateAll();
    }

}
