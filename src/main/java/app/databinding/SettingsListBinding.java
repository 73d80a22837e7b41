/*
 * Binds a Wi-Fi connections view model to a settings page holding a save button, a container, a
 * progress bar and an included navigation bar binding, among other views. Six LiveData values from
 * the view model each own one bit of mDirtyFlags. setViewModel and invalidateAll set higher bits,
 * and onFieldChange sets a value's bit when it emits. executeBindings takes and clears the flags,
 * re-reads the marked values and pushes them into the views. It then runs the included navigation
 * bar's own bindings so that bar updates in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.settings.WifiConnectionsViewModel;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class SettingsListBinding extends WifiConnectionsSettingsBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are seven slots. Slot 0, the root, contains the default_nav_bar layout, whose
        // binding lands in slot 4 of the bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{4}, new int[]{R.layout.default_nav_bar});

        // The scroll view and settings list have no binding expressions, so they are located by id
        // into slots 5 and 6.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scroll_view, 5);
        VIEW_IDS.put(R.id.settings_list, 6);
    }

    /**
     * The progress bar lives only in this class, taken from slot 1, rather than being passed to
     * the superclass constructor.
     */
    private final ProgressBar progressBar;

    /**
     * Bits 0x1 to 0x40 follow local field ids 0 to 6, 0x80 marks a new view model and 0x100 marks
     * a full invalidate. The initial -1 reports pending bindings until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public SettingsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private SettingsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, one per case in onFieldChange.
        super(bindingComponent, root, 7
                , (Button) bindings[3]
                , (FrameLayout) bindings[2]
                , (NavigationBarBinding) bindings[4]
                , (ScrollView) bindings[5]
                , (RecyclerView) bindings[6]
                , (ConstraintLayout) bindings[0]
        );


        this.saveButton.setTag(null);
        this.container.setTag(null);
        // It is assigned after super because it is this class's own final field.
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        // Registers the included navigation bar binding as contained by this one, so its rebind
        // requests are routed through this binding.
        setContainedBinding(this.navigationBar);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding keeps its own flags, so pending work there also counts as pending
        // here.
        if (this.navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x100, which every mask in executeBindings includes. It also invalidates the
            // included binding so both rebind fully.
            mDirtyFlags = 256L;
        }
        this.navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int lfid, Object obj, int fid) {
        // lfid is the id passed to updateLiveDataRegistration, and case n sets bit 1 << n when the
        // change is reported as BR._all. Returning true requests a rebind.
        switch (lfid) {
            case 0:
                return onChangeNavigation((MutableLiveData<NavigationBar>) obj, fid);
            case 1:
                return onChangeCommand((MutableLiveData<VMCommandIntf>) obj, fid);
            case 2:
                return onChangeButton((MutableLiveData<TextButton>) obj, fid);
            case 3:
                return onChangeNavBar((NavigationBarBinding) obj, fid);
            case 4:
                return onChangeProgress((MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) obj, fid);
            case 5:
                return onChangeCommandTwo((MutableLiveData<VMCommandIntf>) obj, fid);
            case 6:
                return onChangeView((MutableLiveData<com.garmin.android.lib.userinterface.View>) obj, fid);
        }
        return false;
    }

    private boolean onChangeNavigation(MutableLiveData<NavigationBar> navigationBarData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommand(MutableLiveData<VMCommandIntf> xvmCommandIntf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButton(MutableLiveData<TextButton> buttonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavBar(NavigationBarBinding navigationBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> xprogressBarIntf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommandTwo(MutableLiveData<VMCommandIntf> xvmCommandIntf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeView(MutableLiveData<com.garmin.android.lib.userinterface.View> xviewIntf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner p) {
        super.setLifecycleOwner(p);
        this.navigationBar.setLifecycleOwner(p);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only 221, the view model's variable id, is accepted; any other id returns false.
        if (221 == variableId) {
            setViewModel((WifiConnectionsViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    //setvariable 221
    @Override
    public void setViewModel(@Nullable WifiConnectionsViewModel vm) {
        // Stores the model first, then flags 0x80, which is in every value's mask. All six
        // LiveData values are therefore re-read and re-registered against the new model.
        mViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    //executeBindigs
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during the pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMCommandIntf backCommand = null;
        VMCommandIntf addNetworkCommand = null;
        TextButton addNetworkButton = null;
        com.garmin.android.lib.userinterface.View pageBackground = null;
        com.garmin.android.lib.userinterface.ProgressBar fetchProgress = null;
        WifiConnectionsViewModel vm = mViewModel;
        NavigationBar navigationBar = null;

        // 0x1f7 is 0x100, 0x80 and the six value bits. Each inner mask is 0x180 plus one bit. For
        // example, a back command emission sets 0x2, which matches only 0x182, so just the
        // navigation bar's back command is rebound.
        if ((dirtyFlags & 0x1f7L) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                // A null view model gives a null LiveData, and registering null drops the observer
                // held under that id.
                LiveData navigationBarData = (vm != null) ? vm.getNavBar() : null;
                updateLiveDataRegistration(0, navigationBarData);

                navigationBar = (navigationBarData != null) ? (NavigationBar) navigationBarData.getValue() : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData backCommandData = (vm != null) ? vm.getBackCommand() : null;
                updateLiveDataRegistration(1, backCommandData);

                backCommand = (backCommandData != null) ? (VMCommandIntf) backCommandData.getValue() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData addNetworkButtonData = vm != null ? vm.getAddNetworkButton() : null;
                updateLiveDataRegistration(2, addNetworkButtonData);

                addNetworkButton = addNetworkButtonData != null ? (TextButton) addNetworkButtonData.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData fetchProgressData = (vm != null) ? vm.getFetchNetworkProgress() : null;
                updateLiveDataRegistration(4, fetchProgressData);

                fetchProgress = (fetchProgressData != null) ? (com.garmin.android.lib.userinterface.ProgressBar) fetchProgressData.getValue() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData addNetworkCommandData = (vm != null) ? vm.getAddOtherNetworkButtonCommand() : null;
                updateLiveDataRegistration(5, addNetworkCommandData);

                addNetworkCommand = (addNetworkCommandData != null) ? (VMCommandIntf) addNetworkCommandData.getValue() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData pageBackgroundData = (vm != null) ? vm.getPageBackground() : null;
                updateLiveDataRegistration(6, pageBackgroundData);

                pageBackground = (pageBackgroundData != null) ? (com.garmin.android.lib.userinterface.View) pageBackgroundData.getValue() : null;
            }
        }

        // saveButton gets the add other network command (bit 0x20) and the add network button (bit
        // 0x4) under separate masks.
        if ((dirtyFlags & 0x1a0L) != 0) {
            CommandBindingAdapters.bindCommand(this.saveButton, addNetworkCommand);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ViewBinder.bindTextButton(this.saveButton, addNetworkButton);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ViewBinder.bindView(this.container, pageBackground);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBinder.bindProgressBar(this.progressBar, fetchProgress);
        }
        // These calls only set variables on the included binding; they take effect when
        // executeBindingsOn runs it below.
        if ((dirtyFlags & 0x181L) != 0) {
            this.navigationBar.setNavigationBar(navigationBar);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.navigationBar.setBackCommand(backCommand);
        }

        // This runs on every pass, so the included binding also applies changes flagged in its own
        // state even when this pass marked nothing for it.
        ViewDataBinding.executeBindingsOn(this.navigationBar);

    }


}
