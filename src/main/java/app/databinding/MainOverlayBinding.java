/*
 * Maps the overlay layout's views (the root RelativeLayout, a TextView and two
 * FragmentContainerViews) into the FragmentHostBinding fields, and observes no data. Because there
 * are no variables or observed fields, the dirty flag only records that a pass is due:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garmin.android.apps.gecko.R;

public class MainOverlayBinding extends FragmentHostBinding {
    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsById;
    private long dirtyFlags;

    static {
        // Slot 0 is the root and these ids fill slots 1 to 3. The private constructor passes them
        // to the super constructor in the order root, slot 2, slot 3, slot 1.
        viewsById = new SparseIntArray();
        viewsById.put(R.id.speak_state, 1);
        viewsById.put(R.id.main_fragment, 2);
        viewsById.put(R.id.overlay_layout, 3);
    }

    public MainOverlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsById));
    }

    private MainOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (FragmentContainerView) bindings[2], (FragmentContainerView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared, since this binding has no values to push into views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
