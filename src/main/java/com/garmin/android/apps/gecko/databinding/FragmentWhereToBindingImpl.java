/*
 * Concrete binding for fragment_where_to, whose views carry no binding expressions. The
 * constructor finds all 23 views, the root at slot 0 and the other 22 by id, and passes them up.
 * Dirty tracking uses a single bit that invalidateAll sets and executeBindings clears without
 * touching any view, so a rebind only resets that flag.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;

public class FragmentWhereToBindingImpl extends FragmentWhereToBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.top_bar_title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.top_bar_line, 4);
        sViewsWithIds.put(R.id.results_layout, 5);
        sViewsWithIds.put(R.id.results_list, 6);
        sViewsWithIds.put(R.id.results_spinner, 7);
        sViewsWithIds.put(R.id.go_button, 8);
        sViewsWithIds.put(R.id.search_active_layout, 9);
        sViewsWithIds.put(R.id.search_spacer, 10);
        sViewsWithIds.put(R.id.search_active_results, 11);
        sViewsWithIds.put(R.id.empty_search_list, 12);
        sViewsWithIds.put(R.id.filled_search_list, 13);
        sViewsWithIds.put(R.id.search_spinner, 14);
        sViewsWithIds.put(R.id.no_results_found_text_view, 15);
        sViewsWithIds.put(R.id.network_unavailable_text_view, 16);
        sViewsWithIds.put(R.id.search_bar_padding, 17);
        sViewsWithIds.put(R.id.search_bar, 18);
        sViewsWithIds.put(R.id.search_icon, 19);
        sViewsWithIds.put(R.id.clear, 20);
        sViewsWithIds.put(R.id.search_text, 21);
        sViewsWithIds.put(R.id.search_start_spinner, 22);
    }

    public FragmentWhereToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the 22 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentWhereToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches an onFieldChange that never records
        // anything.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[20]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (RelativeLayout) bindings[0]
            , (Button) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (ProgressBar) bindings[7]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[10]
            , (ProgressBar) bindings[14]
            , (ProgressBar) bindings[22]
            , (EditText) bindings[21]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[2]
            );
        // Only the root was tagged for lookup. The other views were found by id.
        this.fragmentSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses a single bit because the layout has no variables or fields to track separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only from invalidateAll until the next executeBindings clears the bit.
     */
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
        // Accepts any variable id without storing anything, since the layout declares no
        // variables.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is ever registered, so no change is recorded and no rebind is
        // requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the dirty flag. No view is updated because nothing in the layout is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
