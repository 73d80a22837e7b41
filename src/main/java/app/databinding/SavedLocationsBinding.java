/*
 * Binds the saved locations screen layout without variables or observed data. The constructor
 * locates six child views by id plus the root RelativeLayout and passes them to
 * RecyclerScreenBinding in that class's parameter order. It then schedules one pass, which does
 * nothing but clear the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;

public class SavedLocationsBinding extends RecyclerScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill indexes 1 to 6 of the bindings array. With the root at 0, mapBindings needs
        // seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.left_screen_edge_spacer, 2);
        sViewsWithIds.put(R.id.top_bar_title, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.say_garmin, 5);
        sViewsWithIds.put(R.id.saved_locations_list, 6);
    }
    private long mDirtyFlags = -1L;

    public SavedLocationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))
          ;
    }
    private SavedLocationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the index order: back button,
        // root, spacer guideline, list, the text at index 5, top bar, then title.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (RelativeLayout) bindings[0]
            , (Guideline) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tag on the header layout that was used to find it during mapping.
        this.headerLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only dirty state is a full invalidate, so one bit suffices.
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
        // No observed fields exist, so every slot falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; the pass only resets the flag so no binding appears
        // pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
