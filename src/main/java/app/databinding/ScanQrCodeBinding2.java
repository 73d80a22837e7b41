/*
 * Binds a QR-code scanning screen to a ScanQRCodeVM by filling its one button from the view
 * model's cancel button data and cancel command. Setting the view model, or a change in the
 * observed button LiveData, sets a bit in a dirty mask and schedules a rebind. executeBindings
 * then takes and clears that mask under the lock and updates only what the set bits cover. Bit 1
 * is the button LiveData, bit 2 the view model and bit 4 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.ScanQRCodeVM;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class ScanQrCodeBinding2 extends ScanQrCodeBinding {
    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views with no binding expression by id; only the preview is listed, at slot 2, while
     * slots 0 and 1 come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.previewView, 2);
    }

    public ScanQrCodeBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: 0 root layout, 1 scan button, 2 camera preview.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScanQrCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed LiveData fields, matching the single local
        // field id 0 used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1, (Button) bindings[1], (PreviewView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.scanButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the button gets bound, with null data, even before any
        // view model is set.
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
            // Plain assignment is enough because bit 4 falls inside both masks executeBindings
            // tests, since 4 & 7 and 4 & 6 are both nonzero.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeButtonData((MutableLiveData) object, fieldId);
    }

    private boolean onChangeButtonData(MutableLiveData<TextButton> liveData, int fieldId) {
        // Only field id 0, the whole value, counts; any other id leaves the mask untouched and
        // returns false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    // 221 is the binding variable id of the view model
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (221 != variableId) {
            return false;
        }
        setViewModel((ScanQRCodeVM) variable);
        return true;
    }

    @Override // app.databinding.ScanQrCodeBinding
    public void setViewModel(ScanQRCodeVM ViewModel) {
        this.mScanViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ScanQRCodeVM viewModel = this.mScanViewModel;
        // For example, a LiveData change alone (mask 1) re-reads the button data, but since 1 & 6
        // is 0 the command is left as it was.
        long buttonDirtyFlags = 7L & dirtyFlags;
        VMCommandIntf scanCommand = null;
        TextButton buttonData = null;
        if (buttonDirtyFlags != 0L) {
            LiveData<TextButton> buttonLiveData;
            if (viewModel != null) {
                buttonLiveData = viewModel.getCancelButton();
            } else {
                buttonLiveData = null;
            }
            // Moves the observer on local field 0 to the current LiveData, dropping the old one
            // after a view model swap; null just unregisters.
            updateLiveDataRegistration(0, buttonLiveData);
            buttonData = buttonLiveData != null ? buttonLiveData.getValue() : null;
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                scanCommand = viewModel.getCancelCommand();
            }
        }
        if (buttonDirtyFlags != 0L) {
            ViewBinder.bindTextButton(this.scanButton, buttonData);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // With no view model, a null command is bound to the button.
            CommandBindingAdapters.bindCommand(this.scanButton, scanCommand);
        }
    }
}
