/*
 * Binds a troubleshooter launcher screen to a TroubleshooterLauncherVM and sends its two button
 * clicks back to that view model. Four view-model LiveData (root view data, title, close button
 * and launch button) have local field ids 0 to 3 and dirty bits 1, 2, 4 and 8. Bit 16 marks a new
 * view model and bit 32 a full refresh. A change sets a bit and schedules a rebind, and
 * executeBindings re-reads and re-registers only the LiveData whose own bit, bit 16 or bit 32 is
 * set, then pushes each value onto its view. Click listeners are built once in the constructor and
 * attached only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBinder;
import app.callback.ViewClickListener;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterLauncherVM;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;

public class TroubleshooterLauncherBinding2 extends TroubleshooterLauncherBinding implements ViewClickListener.ClickHandler {
    /**
     * Click id 2, set on the launch button; onClick turns it into fireCloseEvent.
     */
    private final View.OnClickListener mActionListener;
    /**
     * Click id 1, set on the close button; onClick turns it into fireBackEvent.
     */
    private final View.OnClickListener mDismissListener;
    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title line and recycler have no binding expressions, so they are mapped by id into slots
     * 5 and 6.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_line, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public TroubleshooterLauncherBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 root layout, 1 close button, 2 title text, 3 header, 4 launch button, 5 title
        // line, 6 recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TroubleshooterLauncherBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, whose local ids 0 to 3 are dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4, (Button) bindings[4], (View) bindings[3], (ImageButton) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[2], (View) bindings[5]);
        this.mDirtyFlags = -1L;
        this.launchButton.setTag(null);
        this.headerView.setTag(null);
        this.closeButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listeners only forward to onClick; executeBindings attaches them on the first full
        // refresh.
        this.mActionListener = new ViewClickListener(this, 2);
        this.mDismissListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies inside every mask executeBindings tests (0x31, 0x32, 0x34, 0x38 and
            // 0x20), so every view is rebound.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the slot that executeBindings passes to updateLiveDataRegistration for
        // that LiveData; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeView((LiveData) object, fieldId);
            case 1:
                return onChangeLabel((LiveData) object, fieldId);
            case 2:
                return onChangeIconButton((LiveData) object, fieldId);
            case 3:
                return onChangeTextButton((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeView(LiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLabel(LiveData<Label> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIconButton(LiveData<IconButton> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeTextButton(LiveData<TextButton> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    // 221 is the binding variable id of the view model
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (221 != variableId) {
            return false;
        }
        setViewModel((TroubleshooterLauncherVM) variable);
        return true;
    }

    @Override // app.databinding.TroubleshooterLauncherBinding
    public void setViewModel(TroubleshooterLauncherVM ViewModel) {
        this.mVm = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override // app.callback.ViewClickListener.ClickHandler
    public final void onClick(int flag, View v) {
        if (flag != 1) {
            if (flag == 2) {
                TroubleshooterLauncherVM troubleshooterLauncherVM = this.mVm;
                boolean hasField = troubleshooterLauncherVM != null;
                if (hasField) {
                    troubleshooterLauncherVM.fireCloseEvent();
                    return;
                }
                return;
            }
            return;
        }
        TroubleshooterLauncherVM troubleshooterLauncherVM2 = this.mVm;
        boolean hasField2 = troubleshooterLauncherVM2 != null;
        if (hasField2) {
            troubleshooterLauncherVM2.fireBackEvent();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TroubleshooterLauncherVM viewModel = this.mVm;
        TextButton launchButtonData = null;
        com.garmin.android.lib.userinterface.View rootViewData = null;
        Label titleLabel = null;
        IconButton closeButtonData = null;
        int headerVisibility = 0;
        // 0x3F is all six bits; if none is set, no LiveData is read and the locals keep their null
        // or VISIBLE defaults.
        if ((dirtyFlags & 0x3FL) != 0L) {
            // Each group runs when its own bit, the view-model bit 16 or the full-refresh bit 32
            // is set; for example, 0x31 is 1 | 16 | 32 for the root view data.
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<com.garmin.android.lib.userinterface.View> viewLiveData;
                if (viewModel != null) {
                    viewLiveData = viewModel.getView();
                } else {
                    viewLiveData = null;
                }
                // Moves the observer to the current LiveData so later changes reach onChangeView;
                // null just unregisters.
                updateLiveDataRegistration(0, viewLiveData);
                if (viewLiveData != null) {
                    rootViewData = viewLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<Label> titleLiveData;
                if (viewModel != null) {
                    titleLiveData = viewModel.getTitle();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(1, titleLiveData);
                if (titleLiveData != null) {
                    titleLabel = titleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<IconButton> closeButtonLiveData;
                if (viewModel != null) {
                    closeButtonLiveData = viewModel.getCloseButton();
                } else {
                    closeButtonLiveData = null;
                }
                updateLiveDataRegistration(2, closeButtonLiveData);
                if (closeButtonLiveData != null) {
                    closeButtonData = closeButtonLiveData.getValue();
                }
            }
            long launchDirtyFlags = dirtyFlags & 0x38L;
            if (launchDirtyFlags != 0L) {
                LiveData<TextButton> launchButtonLiveData;
                if (viewModel != null) {
                    launchButtonLiveData = viewModel.getLaunchButton();
                } else {
                    launchButtonLiveData = null;
                }
                updateLiveDataRegistration(3, launchButtonLiveData);
                if (launchButtonLiveData != null) {
                    launchButtonData = launchButtonLiveData.getValue();
                }
                // A missing launch button counts as not visible.
                boolean launchVisible = safeUnbox(launchButtonData != null ? launchButtonData.getIsVisible() : false);
                if (launchDirtyFlags != 0L) {
                    dirtyFlags |= launchVisible ? 128L : 64L;
                }
                // The header follows the launch button; for example, isVisible false gives GONE,
                // which also removes the header from layout.
                headerVisibility = launchVisible ? View.VISIBLE : View.GONE;
            }
        }
        // The launch button and header share mask 0x38 because the header's visibility is derived
        // from the launch button data.
        if ((dirtyFlags & 0x38L) != 0L) {
            ViewBinder.bindTextButton(this.launchButton, launchButtonData);
            this.headerView.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Done only on a full refresh: the listeners never change, and onClick reads whichever
            // view model is current at click time.
            this.launchButton.setOnClickListener(this.mActionListener);
            this.closeButton.setOnClickListener(this.mDismissListener);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            ViewBinder.bindIconButton(this.closeButton, closeButtonData);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The root view data is applied to the root ConstraintLayout itself.
            ViewBinder.bindView(this.rootLayout, rootViewData);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            ViewBinder.bindLabel(this.titleText, titleLabel);
        }
    }
}
