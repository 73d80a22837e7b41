/*
 * Binds the browser screen's layout to its view fields without any data. The public constructor
 * finds the root and eight id-mapped views, hands them to the parent and schedules one rebind, and
 * that rebind only clears the dirty flag. No observable fields or variables are tracked, so after
 * that first pass hasPendingBindings stays false until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public class BrowserBinding extends WebPageBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the untagged root, which is
     * why the numbering starts at 1 and mapBindings is asked for 9 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.left_bumper, 1);
        sViewsWithIds.put(R.id.right_bumper, 2);
        sViewsWithIds.put(R.id.bottom_bumper, 3);
        sViewsWithIds.put(R.id.web_view, 4);
        sViewsWithIds.put(R.id.action_button, 5);
        sViewsWithIds.put(R.id.nav_bar, 6);
        sViewsWithIds.put(R.id.back_button, 7);
        sViewsWithIds.put(R.id.nav_bar_title, 8);
    }

    public BrowserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BrowserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[5], (ImageButton) bindings[7], (ConstraintLayout) bindings[0], (Guideline) bindings[3], (Guideline) bindings[1], (View) bindings[6], (TextView) bindings[8], (Guideline) bindings[2], (WebView) bindings[4]);
        // All bits are set first so the binding counts as pending before invalidateAll narrows the
        // mask to its single bit 1.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step, and hasPendingBindings then reports false.
            this.mDirtyFlags = 0;
        }
    }
}
