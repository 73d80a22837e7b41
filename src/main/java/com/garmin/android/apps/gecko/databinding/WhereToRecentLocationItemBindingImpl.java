/*
 * Binds one recent-location row item and a click callback to a row of text views and layouts. The
 * setters store a value, set a bit in mDirtyFlags and request a rebind. While an item is set, it
 * is observed, and each property change arrives through onFieldChange and sets that property's
 * bit. executeBindings later takes and clears the flags under the lock, reads only the marked
 * properties and writes them into the views. A click on the inner layout passes the item's place
 * record to the callback when both are set.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class WhereToRecentLocationItemBindingImpl extends WhereToRecentLocationItemBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_bar_layout is found by its id and stored at index 5 of the six-slot array that
        // mapBindings fills; the views at indexes 0 to 4 are found through their binding tags.
        sViewsWithIds.put(R.id.bottom_bar_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The one click listener for the row, created with this binding as its listener and source id
     * 1; executeBindings attaches it to mboundView1 only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    // bit 0: rowItem, bit 1: callback, bits 2-7: rowItem properties, bit 8: full rebind
    private long mDirtyFlags = -1L;

    public WhereToRecentLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the view tree under root and returns the six views in index order;
        // the private constructor casts each one to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WhereToRecentLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the row item, at field 0, is observed,
        // and the callback is not.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then links the
        // root view to this binding.
        this.backgroundLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleSubText.setTag(null);
        this.titleText.setTag(null);
        this.topBarLine.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // The flags start at -1L with every bit set; invalidateAll replaces this with the
        // full-rebind bit alone and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because every mask in executeBindings includes 0x100, so
            // this one bit refreshes every view and attaches the click listener.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter call or item change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 109 selects the row item and id 136 selects the callback; any other id stores nothing
        // and returns false. A value of the wrong type for its id throws ClassCastException at the
        // cast.
        if (109 == variableId) {
            setRowItem((com.garmin.android.apps.gecko.navigation.WhereToBindableRecentLocationItem) variable);
        }
        else if (136 == variableId) {
            setCallback((com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowItem(@Nullable com.garmin.android.apps.gecko.navigation.WhereToBindableRecentLocationItem RowItem) {
        // Moves the property observer from the previous item to the new one, or drops it when the
        // new item is null, so later changes arrive as local field 0.
        updateRegistration(0, RowItem);
        this.mRowItem = RowItem;
        synchronized(this) {
            // Bit 0 is part of every property mask, so a new item makes executeBindings re-read
            // all six properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 1 is in none of the masks in executeBindings; 0x1fd leaves it out. A new
            // callback therefore updates no view, and the click handler reads mCallback at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the row item, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRowItem((com.garmin.android.apps.gecko.navigation.WhereToBindableRecentLocationItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowItem(com.garmin.android.apps.gecko.navigation.WhereToBindableRecentLocationItem RowItem, int fieldId) {
        // A change to all properties sets bit 0, the same bit as replacing the item, so everything
        // is re-read. Each branch that matches returns true so that a rebind follows; an unknown
        // property id returns false.
        if (fieldId == BR._all) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // itemBackgroundColor
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // address
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 68) {
            // primaryTextColor
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // subAddress
            synchronized(this) {
                    // Example: a subAddress change sets 0x20. Of the checks in executeBindings,
                    // only the 0x121 ones match it, so only titleSubText's text is read and set
                    // again.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // secondaryTextColor
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // bottomBarVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A change that arrives
        // while the views are being written sets a new bit and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals makes the whole pass use one item, even if a setter runs at
        // the same time.
        com.garmin.android.apps.gecko.navigation.WhereToBindableRecentLocationItem rowItem = mRowItem;
        com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf callback = mCallback;
        java.lang.String rowItemAddress = null;
        int rowItemBottomBarVisibility = 0;
        int rowItemItemBackgroundColor = 0;
        java.lang.String rowItemSubAddress = null;
        int rowItemSecondaryTextColor = 0;
        int rowItemPrimaryTextColor = 0;

        // 0x1fd combines every mask below; it covers all bits except bit 1, the callback.
        if ((dirtyFlags & 0x1fdL) != 0) {
                // With a null item nothing is read and the defaults stay: null texts, color 0,
                // which is fully transparent, and visibility 0, which equals View.VISIBLE.
                if (rowItem != null) {
                    // Each mask combines bit 0 (item replaced), bit 8 (full rebind) and the
                    // property's own bit; for example, 0x121 is 0x100 + 0x20 + 0x1.
                    if ((dirtyFlags & 0x121L) != 0) {
                        // read rowItem.subAddress
                        rowItemSubAddress = rowItem.getSubAddress();
                    }
                    if ((dirtyFlags & 0x181L) != 0) {
                        // read rowItem.bottomBarVisibility
                        rowItemBottomBarVisibility = rowItem.getBottomBarVisibility();
                    }
                    if ((dirtyFlags & 0x111L) != 0) {
                        // read rowItem.primaryTextColor
                        rowItemPrimaryTextColor = rowItem.getPrimaryTextColor();
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        // read rowItem.secondaryTextColor
                        rowItemSecondaryTextColor = rowItem.getSecondaryTextColor();
                    }
                    if ((dirtyFlags & 0x105L) != 0) {
                        // read rowItem.itemBackgroundColor
                        rowItemItemBackgroundColor = rowItem.getItemBackgroundColor();
                    }
                    if ((dirtyFlags & 0x109L) != 0) {
                        // read rowItem.address
                        rowItemAddress = rowItem.getAddress();
                    }
                }
        }
        // The writes use the same masks as the reads, so a view is written only when its value was
        // read in this pass or left at its default because the item is null.
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rowItemItemBackgroundColor));
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSubText, rowItemSubAddress);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.titleSubText.setTextColor(rowItemSecondaryTextColor);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rowItemAddress);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.titleText.setTextColor(rowItemPrimaryTextColor);
        }
        // The value from getBottomBarVisibility is applied to topBarLine.
        if ((dirtyFlags & 0x181L) != 0) {
            this.topBarLine.setVisibility(rowItemBottomBarVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rowItem
        com.garmin.android.apps.gecko.navigation.WhereToBindableRecentLocationItem rowItem = mRowItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // rowItem != null
        boolean rowItemJavaLangObjectNull = false;
        // callback
        com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf callback = mCallback;

        // Both fields are read once into locals, and a click while either one is null does
        // nothing. sourceId is not checked because this binding creates only one listener.
        callbackJavaLangObjectNull = (callback) != (null);
        rowItemJavaLangObjectNull = (rowItem) != (null);
        if (callbackJavaLangObjectNull && rowItemJavaLangObjectNull) {
            // getPlaceRecord runs at click time, so the callback gets the record of the item held
            // at that moment, even if no rebind has run since.
            callback.RecentLocationItemClicked(rowItem.getPlaceRecord());
        }
    }
}
