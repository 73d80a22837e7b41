/*
 * Binds the options-list dialog layout, which has no variables and no observed data. The binding
 * therefore only locates its views and keeps the pending flag accurate. The constructor maps four
 * views from the inflated root, passes them to the superclass and schedules a pass. That pass only
 * clears the single dirty bit, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;

public class OptionsDialogBinding2 extends FragmentOptionsListDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title, list and cancel button are found by id at indexes 1 to 3. Index 0 is the
        // root, so mapBindings is given four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.options_list, 2);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.cancel_button, 3);
    }
    private long mDirtyFlags = -1L;

    public OptionsDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))
          ;
    }
    private OptionsDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.optionsLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because the only dirty state is a full invalidate.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {  
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable was registered, so no slot ever matches and the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; clearing the flag is what ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
