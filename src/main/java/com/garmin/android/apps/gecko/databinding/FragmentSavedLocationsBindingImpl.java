/*
 * Concrete binding for the saved locations layout. It takes the root from slot 0 and six views
 * found by id, and hands them to FragmentSavedLocationsBinding. The binding has no variables and
 * observes no fields, so its dirty-flag cycle only sets and clears one bit, and executeBindings
 * changes no view.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSavedLocationsBindingImpl extends FragmentSavedLocationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are found by view id. Only the root, at slot 0, is found through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.top_bar, 1);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.top_bar_title, 2);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.back, 3);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.top_bar_line, 4);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.say_garmin, 5);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.saved_locations_list, 6);
    }

    public FragmentSavedLocationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSavedLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared, since it is the one view found by tag.
        this.fragmentSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so invalidation just marks the binding as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so this always returns false and no field change ever requests
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock. No view update follows, so a pass only ends the pending
        // state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
