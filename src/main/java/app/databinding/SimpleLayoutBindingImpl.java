/*
 * Binding for a layout that holds a single RelativeLayout and has no variables or observed fields.
 * Its only state is the dirty flag, which invalidateAll sets and executeBindings clears without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLayoutBindingImpl extends RelativeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Single bit that forces a full rebind.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public SimpleLayoutBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
       // 1 is the bindings array size: just index 0, the root RelativeLayout.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag. It keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable slots exist (the local field count passed to super is 0), so there is
        // never a field to handle.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private SimpleLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            );
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Starts with only bit 1 set, so the first pass just clears it.
        invalidateAll();
    }
}
