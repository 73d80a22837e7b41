/*
 * Concrete binding for the location editor layout, which declares no variables and observes
 * nothing. A static table maps twenty view ids to slots 1 to 20, with slot 0 being the root. The
 * constructor maps the views, passes them to the superclass, and marks one refresh bit.
 * executeBindings only clears that bit, so a binding pass ends with nothing pending and changes no
 * view.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public class FragmentLocationEditorBindingImpl extends FragmentLocationEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is found by id. The slot numbers here are the array indexes
        // that the constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.top_bar_title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.top_bar_line, 4);
        sViewsWithIds.put(R.id.map_frame, 5);
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.results_layout, 7);
        sViewsWithIds.put(R.id.results_list, 8);
        sViewsWithIds.put(R.id.results_spinner, 9);
        sViewsWithIds.put(R.id.go_button, 10);
        sViewsWithIds.put(R.id.search_active_layout, 11);
        sViewsWithIds.put(R.id.search_spacer, 12);
        sViewsWithIds.put(R.id.search_active_results, 13);
        sViewsWithIds.put(R.id.suggest_location_list, 14);
        sViewsWithIds.put(R.id.suggest_spinner, 15);
        sViewsWithIds.put(R.id.search_bar_padding, 16);
        sViewsWithIds.put(R.id.search_bar, 17);
        sViewsWithIds.put(R.id.search_icon, 18);
        sViewsWithIds.put(R.id.clear_address, 19);
        sViewsWithIds.put(R.id.enter_address, 20);
    }

    public FragmentLocationEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at index 0 plus the 20 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentLocationEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, because nothing is observed. bindings[0], the root
        // RelativeLayout, becomes fragmentSetting.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.gms.maps.MapView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared here.
        this.fragmentSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The single bit 0x1 is the only flag this layout uses, so assigning it is enough to make
     * hasPendingBindings true until the next pass.
     */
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

    /**
     * There are no variables: every id is reported as set and the object is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Since nothing is registered, there is never a field change to act on and no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the pass's only effect, and it makes hasPendingBindings
     * return false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
