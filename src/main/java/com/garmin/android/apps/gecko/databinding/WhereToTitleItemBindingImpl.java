/*
 * Binds a title row layout to a row item, so that its title text tracks the item's title.
 * setRowItem and the item's property notifications set bits in a dirty-flag word and request a
 * rebind. executeBindings then takes and clears the bits and, if any were set, reads the title and
 * writes it to the text view. Bit 0x1 means a new or wholly changed item, 0x2 means a title change
 * and 0x4 means a full refresh.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garmin.android.apps.gecko.BR;

public class WhereToTitleItemBindingImpl extends WhereToTitleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by ID alone, so the bindings array passed to mapBindings needs only
        // 2 slots: the root and the title text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WhereToTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WhereToTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the row item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass writes the title even before any item is set, in which case
        // it writes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than OR-ing, because 0x4 alone falls within the 0x7 mask and
                // forces the title update.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 109: rowItem
        if (109 == variableId) {
            // Any other variable id returns false, telling the caller that this layout does not
            // declare it.
            setRowItem((com.garmin.android.apps.gecko.navigation.WhereToBindableTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowItem(@Nullable com.garmin.android.apps.gecko.navigation.WhereToBindableTitleItem RowItem) {
        // Re-registers field 0 on the new item and drops the old one, so title notifications come
        // from the current item only.
        updateRegistration(0, RowItem);
        this.mRowItem = RowItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowItem((com.garmin.android.apps.gecko.navigation.WhereToBindableTitleItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowItem(com.garmin.android.apps.gecko.navigation.WhereToBindableTitleItem RowItem, int fieldId) {
        // BR._all and the title id both lead to a rebind, while other property ids return false
        // and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps a notification that arrives mid-binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowItemTitle = null;
        com.garmin.android.apps.gecko.navigation.WhereToBindableTitleItem rowItem = mRowItem;

        // 0x7 covers all three bits, so any pending change rereads the title. For example, a title
        // notification sets 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (rowItem != null) {
                    // read rowItem.title
                    rowItemTitle = rowItem.getTitle();
                }
        }
        // This uses the same mask, so the text is written whenever it was read, including writing
        // null when rowItem is null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rowItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
