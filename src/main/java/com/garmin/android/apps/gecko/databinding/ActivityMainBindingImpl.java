/*
 * Binds activity_main, which has no variables: it only locates six views, keeps them in the
 * base-class fields and runs a binding pass with nothing to update. The dirty-flag bookkeeping
 * follows the same pattern as the other bindings but uses a single bit, 0x1, for everything.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout and is not listed; slots 1 to 5 are found by these IDs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bluetooth_state, 1);
        sViewsWithIds.put(R.id.main_fragment, 2);
        sViewsWithIds.put(R.id.bt_connection_bar, 3);
        sViewsWithIds.put(R.id.connection_lost_image, 4);
        sViewsWithIds.put(R.id.connection_lost_text, 5);
    }
    // variables
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The root is the only view whose binding tag is cleared here.
        this.mainActivityBackgroundLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every ID and keeps nothing, as this layout has no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // invalidateAll sets 0x1 again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
