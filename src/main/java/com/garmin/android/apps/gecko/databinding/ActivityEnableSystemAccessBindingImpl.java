/*
 * Backs the enable-system-access binding with view lookup only. It finds the nine views once at
 * construction and never writes to them again. There are no variables and no observed fields, so
 * setVariable stores nothing and onFieldChange never asks for a rebind. executeBindings only
 * clears the dirty flag that invalidateAll set.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

@SuppressWarnings("unused")
public class ActivityEnableSystemAccessBindingImpl extends ActivityEnableSystemAccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 8 are looked up by ID. Slot 0 is the root, which the constructor passes on as
        // enableSystemAccessBody.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_spacer, 1);
        sViewsWithIds.put(R.id.end_spacer, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.enable_access_alert_header, 4);
        sViewsWithIds.put(R.id.enable_access_alert_body, 5);
        sViewsWithIds.put(R.id.continue_button, 6);
        sViewsWithIds.put(R.id.nav_bar, 7);
        sViewsWithIds.put(R.id.page_title, 8);
    }

    /**
     * After construction the value is only ever 0 or the 0x1 bit that invalidateAll sets.
     */
    private long mDirtyFlags = -1L;

    public ActivityEnableSystemAccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots: the root plus the eight IDs listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEnableSystemAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast must match the view
        // type at that slot in the layout.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (Guideline) bindings[1]
            );
        // The root is found without an ID, so its tag is cleared once it has been mapped.
        this.enableSystemAccessBody.setTag(null);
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
        // Reports success for every id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only the flags are reset, because there are no expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
