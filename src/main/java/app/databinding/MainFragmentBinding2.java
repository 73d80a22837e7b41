/*
 * Binding for a layout whose RelativeLayout root holds one FrameLayout with id main_fragment, with
 * no variables and no binding expressions. The constructor maps both views and hands the
 * FrameLayout to the ActivitySavedLocationsBinding superclass. Each pass of executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public class MainFragmentBinding2 extends com.garmin.android.apps.gecko.databinding.ActivitySavedLocationsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the FrameLayout is looked up by id, into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.main_fragment, 1);
    }

    public MainFragmentBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private MainFragmentBinding2(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (FrameLayout) objects[1]);
        // Set after the superclass constructor returns, then replaced with 1 by invalidateAll, so
        // hasPendingBindings reports work until executeBindings runs.
        mDirtyFlags = -1;
        rootLayout = (RelativeLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No LiveData or observable field is registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Accepts any variable id without storing the object, since the layout binds nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
