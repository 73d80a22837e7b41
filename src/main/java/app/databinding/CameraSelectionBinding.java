/*
 * Binds a camera selection layout whose content is an included button-list layout. The model's
 * getCameraSelectionView() result is handed to that child binding as its main view model, and
 * nothing is drawn directly from cameraModel. Setting the model or invalidating marks this binding
 * dirty, and executeBindings then passes the child its model and runs the child's bindings. The
 * child also receives this binding's invalidations, pending-binding checks and lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.footage.VideoEditCameraSelectionViewModel;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.CameraSelectionViewModel;

public class CameraSelectionBinding extends VideoEditCameraSelectionBinding {

    /**
     * The root, at layout index 0, includes camera_selection_button_list, whose binding lands in
     * slot 1 of the two-slot array that mapBindings fills. Because includedIds is null, no extra
     * views are looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray includedIds;
    static {
        includedLayouts.setIncludes(0, 
            new String[] {"camera_selection_button_list"},
            new int[] {1},
            new int[] {R.layout.camera_selection_button_list});
        includedIds = null;
    }
    @NonNull
    private final app.databinding.ScrollLayoutBinding buttonListBinding;

    public CameraSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, includedIds));
    }
    /**
     * Slot 0 is the root FrameLayout. The local field count of 0 means no LiveData or observable
     * is registered, which matches onFieldChange always returning false.
     */
    private CameraSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.buttonListBinding = (app.databinding.ScrollLayoutBinding) bindings[1];
        setContainedBinding(buttonListBinding);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0x2, which the 0x3 mask in executeBindings accepts, so the next pass re-reads the
     * selection view from the model. The child is invalidated as well, so its views refresh in the
     * same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        buttonListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonListBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 209 is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (209 == variableId) {
            setCameraModel((VideoEditCameraSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x1 also satisfies the 0x3 mask. A null model makes the next pass pass null to the
     * child as its main view model.
     */
    @Override
    public void setCameraModel(@Nullable VideoEditCameraSelectionViewModel CameraModel) {
        this.cameraModel = CameraModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock so that a change arriving mid-pass schedules
     * another pass. If either flag was set, the pass reads getCameraSelectionView() from the
     * current model, giving null when there is no model, and hands it to the child. The child
     * executes on every pass, whether or not it received a new model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoEditCameraSelectionViewModel cameraModel = this.cameraModel;
        CameraSelectionViewModel cameraModelCameraSelectionView = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (cameraModel != null) {
                    // read cameraModel.getCameraSelectionView()
                    cameraModelCameraSelectionView = cameraModel.getCameraSelectionView();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonListBinding.setMainViewModel(cameraModelCameraSelectionView);
        }
        ViewDataBinding.executeBindingsOn(buttonListBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraModel
        flag 1 (0x2L): null
    flag mapping end*/
}
