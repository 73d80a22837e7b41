/*
 * Binds a settings page to SettingsPageViewModel. The root background, a background image and an
 * included navigation bar binding each follow LiveData on the model. Setting the model sets bit
 * 64, and each LiveData slot sets its own bit through onFieldChange. executeBindings re-reads only
 * the LiveData whose masks match, forwards the two commands and the bar model into the child
 * NavigationBarBinding, and then runs that child's bindings. The child also shares this binding's
 * lifecycle owner, pending-bindings check and invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBinder;
import app.settings.SettingsPageViewModel;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class SettingsListBindingImpl extends SettingsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // One bit per observed field and variable, plus a final bit that forces a full rebind.
    private long mDirtyFlags = -1L;

    static {
        // Root index 0 includes default_nav_bar as binding index 2, which becomes the
        // navigationBar child. The 4 matches the bindings array size used by the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0,
            new String[] { "default_nav_bar" },
            new int[] { 2 },
            new int[] { R.layout.default_nav_bar });
        sViewsWithIds = new SparseIntArray();
        // Only the list is looked up by id. Index 1, the background ImageView, is not listed here
        // and has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.settings_list, 3);
    }
    
    public SettingsListBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeNavBar(final NavigationBarBinding observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                   mDirtyFlags |= 16L;
           }
            return true;
        }
        return false;
    }

    private boolean onChangeCommandViewModel(final MutableLiveData<VMCommandIntf> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                   mDirtyFlags |= 4L;
           }
            return true;
        }
        return false;
    }

    private boolean onChangeImageView(final MutableLiveData<ImageView> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                   mDirtyFlags |= 2L;
           }
            return true;
        }
        return false;
    }

    private boolean onChangeNavigationBar(final MutableLiveData<NavigationBar> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                   mDirtyFlags |= 32L;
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

    private boolean onChangeCommand(final MutableLiveData<VMCommandIntf> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                   mDirtyFlags |= 1L;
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
        // A parent with no dirty bits still reports pending work while the included bar has
        // changes it has not yet bound.
        if (this.navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 128, the bit that every mask in executeBindings contains.
            // It also invalidates the child, so both parent and child rebind fully.
            mDirtyFlags = 128L;
        }
        this.navigationBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots map to bits as follows: 0 right-hand command → 1, 1 image → 2, 2 back command → 4,
        // 3 page background → 8, 4 child binding → 16, 5 bar model → 32. Each handler sets its bit
        // for only one field id and returns false for any other.
        switch (localFieldId) {
            case 0 :
                return onChangeCommand((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 1 :
                return onChangeImageView((MutableLiveData<ImageView>) object, fieldId);
            case 2 :
                return onChangeCommandViewModel((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeView((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 4 :
                return onChangeNavBar((NavigationBarBinding) object, fieldId);
            case 5 :
                return onChangeNavigationBar((MutableLiveData<NavigationBar>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The child must get the same owner. Without one, the LiveData in the bar's own
        // expressions would not update its views.
        super.setLifecycleOwner(lifecycleOwner);
        this.navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // For any other id the method returns false, which tells the caller that this binding did
        // not take the variable.
        if (220 == variableId) {
            setViewModel((SettingsPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final SettingsPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 64 is in every per-LiveData mask (193, 194, 196, 200, 224), so a new model
            // re-reads all five LiveData.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(220);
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
        final VMCommandIntf actionCommand;
        final SettingsPageViewModel viewModel = mViewModel;
        final com.garmin.android.lib.userinterface.View backView;
        final NavigationBar navBarLiveData;
        final ImageView image;
        // 239 is 128|64|32|8|4|2|1. Example: if only the image changed, the flags are 2. Then
        // 2&193, 2&196, 2&200 and 2&224 are all 0, so only the image branch reads LiveData and
        // only bindImageView runs.
        if ((dirtyFlags & 239L) != 0) {
            if ((dirtyFlags & 193L) != 0) {
                LiveData<VMCommandIntf> commandLiveData;
                if (viewModel != null) {
                    // Slot 0 holds the right-hand button command. Its value is later passed to
                    // setActionCommand.
                    commandLiveData = viewModel.getRightHandButtonCommandLiveData();
                }
                else {
                    commandLiveData = null;
                }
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
            if ((dirtyFlags & 194L) != 0) {
                LiveData<ImageView> imageLiveData;
                if (viewModel != null) {
                    imageLiveData = viewModel.getBackgroundImageLiveData();
                }
                else {
                    imageLiveData = null;
                }
                updateLiveDataRegistration(1, imageLiveData);
                if (imageLiveData != null) {
                    image = imageLiveData.getValue();
                }
                else {
                    image = null;
                }
            }
            else {
                image = null;
            }
            if ((dirtyFlags & 196L) != 0) {
                LiveData<VMCommandIntf> commandLiveData;
                if (viewModel != null) {
                    // Slot 2 holds the back command. Its value is later passed to setBackCommand.
                    commandLiveData = viewModel.getBackCommandLiveData();
                }
                else {
                    commandLiveData = null;
                }
                updateLiveDataRegistration(2, commandLiveData);
                if (commandLiveData != null) {
                    actionCommand = commandLiveData.getValue();
                }
                else {
                    actionCommand = null;
                }
            }
            else {
                actionCommand = null;
            }
            if ((dirtyFlags & 200L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> backViewLiveData;
                if (viewModel != null) {
                    backViewLiveData = viewModel.getPageBackgroundLiveData();
                }
                else {
                    backViewLiveData = null;
                }
                updateLiveDataRegistration(3, backViewLiveData);
                if (backViewLiveData != null) {
                    backView = backViewLiveData.getValue();
                }
                else {
                    backView = null;
                }
            }
            else {
                backView = null;
            }
            if ((dirtyFlags & 224L) != 0) {
                LiveData<NavigationBar> navLiveData;
                if (viewModel != null) {
                    navLiveData = viewModel.getAndroidNavBarLiveData();
                }
                else {
                    navLiveData = null;
                }
                // Slot 5 is used here because slot 4 belongs to the child binding in
                // onFieldChange.
                updateLiveDataRegistration(5, navLiveData);
                if (navLiveData != null) {
                    navBarLiveData = navLiveData.getValue();
                }
                else {
                    navBarLiveData = null;
                }
            }
            else {
                navBarLiveData = null;
            }
        }
        else {
            backCommand = null;
            backView = null;
            actionCommand = null;
            navBarLiveData = null;
            image = null;
        }
        if ((dirtyFlags & 194L) != 0) {
            ViewBinder.bindImageView(this.backgroundImage, image);
        }
        if ((dirtyFlags & 200L) != 0) {
            ViewBinder.bindView(mboundView0, backView);
        }
        if ((dirtyFlags & 224L) != 0) {
            this.navigationBar.setNavigationBar(navBarLiveData);
        }
        if ((dirtyFlags & 196L) != 0) {
            this.navigationBar.setBackCommand(actionCommand);
        }
        if ((dirtyFlags & 193L) != 0) {
            this.navigationBar.setActionCommand(backCommand);
        }
        // Runs the child's pending bindings straight after the setters above, so the bar shows the
        // new values in this same pass.
        ViewDataBinding.executeBindingsOn(this.navigationBar);
    }

    private SettingsListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 6 is the number of observable slots, 0 through 5, that onFieldChange handles.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (app.databinding.NavigationBarBinding) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.backgroundImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included bar binding to this one as its container.
        setContainedBinding(this.navigationBar);
        setRootTag(root);
        // Leaves only bit 128 set, so the first pass binds every view and the child.
        invalidateAll();
    }

}
