/*
 * Binds a route list item whose checkbox and display-name text view are found by id. No variables
 * or observed fields exist, so a binding pass pushes nothing to the views and only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public class RouteItemBindingImpl extends RouteListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, sViewsWithIds gives the checkbox slot 1 and the text view slot
        // 2, leaving slot 0 for the root, whose tag the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.routeItemEnabledCheckBox, 1);
        sViewsWithIds.put(R.id.routeItemDisplayNameTextView, 2);
    }
    /**
     * Starts at -1 so hasPendingBindings is true until the first executeBindings; invalidateAll
     * then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RouteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RouteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, matching onFieldChange, whose empty switch returns false for every
        // change.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AppCompatCheckBox) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Nothing is read or bound; clearing mDirtyFlags is all a pass does, so hasPendingBindings
     * turns false after it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
