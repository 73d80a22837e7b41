/*
 * Binds a view model's LiveData values to an inflated layout: two texts, the root layout's
 * background, an illustration image and an included navigation bar. Each LiveData source is
 * observed under a local field id, and onFieldChange turns its change notification into one dirty
 * bit; setViewModel sets a separate view-model bit. executeBindings takes the flags once, re-reads
 * only the sources whose bits are set, pushes their values into the views, and then flushes the
 * nested navigation bar binding. All reads and writes of the flags happen under the binding's own
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.devicesetup.FinishDeviceSetupVM;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class FinishDeviceSetupBinding2 extends FinishDeviceSetupBinding {
    /**
     * Describes the single include, default_nav_bar, placed in slot 4 under the root (index 0);
     * the private constructor casts that slot to NavigationBarBinding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the RecyclerView id, which has no binding expression, to slot 5 so mapBindings still
     * stores the view for the superclass.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending-work bits: 0–5 follow the six LiveData sources, 6 the nav bar binding, 7 the view
     * model and 8 a full invalidation; executeBindings reads it and resets it to zero.
     */
    private long mDirtyFlags;
    /**
     * Slot 1 of the mapped views; kept here rather than passed to the superclass.
     */
    private final ImageView illustrationView;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{4}, new int[]{R.layout.default_nav_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.finish_device_setup_list, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is bit 8 alone, and every read and bind mask in executeBindings (0x181, 0x182,
            // 0x184, 0x188, 0x190, 0x1a0) contains 0x100, so the next pass rebinds every view.
            this.mDirtyFlags = 256L;
        }
        // The nested binding is invalidated as well, so its own views are refreshed in the same
        // pass.
        this.navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; when they are clean the answer depends on the nested
            // nav bar binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.navBar.hasPendingBindings();
    }

    public FinishDeviceSetupBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 6-entry array by slot number, using
        // INCLUDES and VIEWS_WITH_IDS; the private constructor then casts each slot to its view
        // type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private FinishDeviceSetupBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 7 is the number of local field ids (0–6) that onFieldChange handles; the remaining
        // arguments hand the mapped slots to the superclass fields.
        super(dataBindingComponent, view, 7, (RecyclerView) objArr[5], (TextView) objArr[3], (TextView) objArr[2],
                (ConstraintLayout) objArr[0], (NavigationBarBinding) objArr[4]);
        this.illustrationView = (ImageView) objArr[1];
        // All bits are set until invalidateAll below narrows the value to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.illustrationView.setTag(null);
        // Registers the nav bar as a child binding so its changes reach this binding.
        setContainedBinding(this.navBar);
        setRootTag(view);
        // Schedules the first pass; the views show no bound values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding observes LiveData too and needs the same owner, or its values would
        // not be observed.
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0 back
        // command through 5 image), and 6 is the nav bar binding; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeView((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeNavBar((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeTitleLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeSubtitleLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeImage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeNavBarVm((NavigationBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> mutableLiveData, int fieldId) {
        // Only fieldId 0 marks the source dirty; any other value returns false, so no rebind is
        // requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeNavBar(androidx.lifecycle.MutableLiveData<NavigationBar> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeTitleLabel(androidx.lifecycle.MutableLiveData<Label> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeSubtitleLabel(androidx.lifecycle.MutableLiveData<Label> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeImage(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeNavBarVm(NavigationBarBinding defaultNavBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 221 is the only variable id this layout accepts; any other id returns false and leaves
        // the binding untouched.
        if (221 != variableId) {
            return false;
        }
        setViewModel((FinishDeviceSetupVM) variable);
        return true;
    }

    @Override
    public void setViewModel(FinishDeviceSetupVM finishDeviceSetupVM) {
        // The view model itself is not registered for changes; only the LiveData returned by its
        // getters is, inside executeBindings.
        this.mViewModel = finishDeviceSetupVM;
        synchronized (this) {
            // Bit 7 (0x80) is in every read mask, so a new view model makes the next pass re-read
            // and re-register all six LiveData sources.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(221);
        // requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FinishDeviceSetupVM finishDeviceSetupVM = this.mViewModel;
        com.garmin.android.lib.userinterface.ImageView image = null;
        VMCommandIntf vMCommandIntf;
        com.garmin.android.lib.userinterface.View view;
        NavigationBar navigationBar;
        Label titleLabel;
        Label subtitleLabel;
        // 0x1bf covers bits 0–5, 7 and 8; bit 6 alone (the nav bar binding changed) reads nothing
        // here and only reaches the flush at the end.
        if ((0x1bfL & dirtyFlags) != 0L) {
            // Example: a back-command change sets bit 0; 0x181 & 0x1 is nonzero, so this block
            // runs while blocks for other sources do not. With a null view model the registration
            // is cleared and the command becomes null.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData backButtonCommand = finishDeviceSetupVM != null ? finishDeviceSetupVM.getBackButtonCommand() : null;
                // Re-registering slot 0 moves observation to the current LiveData, so its later
                // emissions call onChangeVmCommand.
                updateLiveDataRegistration(0, backButtonCommand);
                vMCommandIntf = backButtonCommand != null ? (VMCommandIntf) backButtonCommand.getValue() : null;
            } else {
                vMCommandIntf = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData backgroundView = finishDeviceSetupVM != null ? finishDeviceSetupVM.getBackgroundView() : null;
                updateLiveDataRegistration(1, backgroundView);
                view = backgroundView != null ? (com.garmin.android.lib.userinterface.View) backgroundView.getValue() : null;
            } else {
                view = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData navBarData = finishDeviceSetupVM != null ? finishDeviceSetupVM.getNavBar() : null;
                updateLiveDataRegistration(2, navBarData);
                navigationBar = navBarData != null ? (NavigationBar) navBarData.getValue() : null;
            } else {
                navigationBar = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData titleLabelData = finishDeviceSetupVM != null ? finishDeviceSetupVM.getTitleLabel() : null;
                updateLiveDataRegistration(3, titleLabelData);
                titleLabel = titleLabelData != null ? (Label) titleLabelData.getValue() : null;
            } else {
                titleLabel = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData subtitleLabelData = finishDeviceSetupVM != null ? finishDeviceSetupVM.getSubtitleLabel() : null;
                updateLiveDataRegistration(4, subtitleLabelData);
                subtitleLabel = subtitleLabelData != null ? (Label) subtitleLabelData.getValue() : null;
            } else {
                subtitleLabel = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData backgroundImage = finishDeviceSetupVM != null ? finishDeviceSetupVM.getBackgroundImage() : null;
                updateLiveDataRegistration(5, backgroundImage);
                // image was initialized to null, so no else branch is needed.
                if (backgroundImage != null) {
                    image = (com.garmin.android.lib.userinterface.ImageView) backgroundImage.getValue();
                }
            }
        } else {
            image = null;
            vMCommandIntf = null;
            titleLabel = null;
            subtitleLabel = null;
            view = null;
            navigationBar = null;
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            ViewBinder.bindLabel(this.titleText, subtitleLabel);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            ViewBinder.bindLabel(this.subtitleText, titleLabel);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            ViewBinder.bindView(this.rootLayout, view);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            ViewBinder.bindImageView(this.illustrationView, image);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // Setting the nested binding's variables only marks it dirty; executeBindingsOn below
            // applies them in this same pass.
            this.navBar.setNavigationBar(navigationBar);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.navBar.setBackCommand(vMCommandIntf);
        }
        // Runs on every pass so pending nested work, including a change flagged only by bit 6, is
        // flushed.
        ViewDataBinding.executeBindingsOn(this.navBar);
    }
}
