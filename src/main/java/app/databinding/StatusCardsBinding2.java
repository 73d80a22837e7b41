/*
 * Binds a layout whose only mapped view is a RecyclerView, and pushes no data into it. The
 * constructor maps that one view, hands it to the base class, clears its tag and marks everything
 * dirty. setVariable accepts only the view model id, and that setter just keeps the reference.
 * executeBindings then only resets the dirty flags, which is the state hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.StatusCardsVM;

public class StatusCardsBinding2 extends StatusCardsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public StatusCardsBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings with a count of 1 finds the root view for slot 0; there are no included
        // layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StatusCardsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are passed, so no LiveData is ever registered and onFieldChange
        // has nothing to report.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.cardList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate-all bit is raised; executeBindings() just clears flags and binds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Variable id 221 is the only one taken; any other id returns false so the caller
            // knows it was not set.
            if (221 == variableId) {
                setViewModel((com.garmin.android.apps.gecko.dashboard.StatusCardsVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    // Stores the view model only; nothing in this layout is bound to it.
    public void setViewModel(StatusCardsVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
