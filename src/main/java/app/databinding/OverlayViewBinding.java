/*
 * Binds an overlay layout that has no variables and no observed fields. It locates a NativeView by
 * the id overlay_view plus the root ConstraintLayout, hands both to its superclass, and otherwise
 * only tracks one dirty bit that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.graphics.NativeView;

public class OverlayViewBinding extends FragmentVideoEditPlayerOverlayBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only id lookup is used: overlay_view goes to index 1 of a two-slot array, with the root at
     * index 0.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.overlay_view, 1);
    }

    private long dirtyFlags = -1L;

    public OverlayViewBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes,
                viewsWithIds));
    }

    private OverlayViewBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
                , (NativeView) bindings[1], (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
