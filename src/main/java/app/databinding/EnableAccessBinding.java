/*
 * Binds a screen whose twelve views are found but never fed from data. The static table maps
 * eleven view ids to array indices, mapBindings fills a twelve-entry array from the root, and the
 * private constructor hands each index to the parent in the parent's parameter order. With zero
 * observed fields, onFieldChange always reports no change and executeBindings only clears the
 * dirty flag, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public class EnableAccessBinding extends ButtonPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the index where mapBindings stores the view with that id; index 0 is left
        // for the root, which is cast to ConstraintLayout and passed as the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_screen_edge_spacer, 1);
        sViewsWithIds.put(R.id.start_spacer, 2);
        sViewsWithIds.put(R.id.end_spacer, 3);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.icon, 4);
        sViewsWithIds.put(R.id.enable_access_alert_header, 5);
        sViewsWithIds.put(R.id.enable_access_alert_body, 6);
        sViewsWithIds.put(R.id.continue_button, 7);
        sViewsWithIds.put(R.id.nav_bar, 8);
        sViewsWithIds.put(R.id.title_end_guideline, 9);
        sViewsWithIds.put(R.id.back_button, 10);
        sViewsWithIds.put(R.id.page_title, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
     * 0x1, which executeBindings clears.
     */
    private long mDirtyFlags = -1L;

    public EnableAccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }
    private EnableAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 asks the base class for no observed-value slots, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[10]
            , (Button) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[3]
            , (ImageView) bindings[4]
            , (Guideline) bindings[1]
            , (View) bindings[8]
            , (TextView) bindings[11]
            , (Guideline) bindings[2]
            , (Guideline) bindings[9]
            );
        // Clears the binding tag that mapBindings used to find the root container.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
