/*
 * Binds one search-result row layout to a row item and a click callback. The setters and change
 * listeners only record what changed, as bits in a dirty-flag word, and then request a rebind.
 * executeBindings later takes and clears those bits, reads only the item properties whose bits are
 * set, and writes them into the three text views, their colors and the root background. The row
 * item is observed as local field 0, so its property notifications set narrower bits than
 * replacing the whole item does. A click on the root passes the item's place record to the
 * callback.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class WhereToSearchResultItemBindingImpl extends WhereToSearchResultItemBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have layout IDs but no bound expressions go to slots 4 to 7 of the bindings
        // array. Slots 0 to 3 hold the root and the three text views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.distance_layout, 4);
        sViewsWithIds.put(R.id.text_layout, 5);
        sViewsWithIds.put(R.id.bottom_bar_layout, 6);
        sViewsWithIds.put(R.id.top_bar_line, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mRowClickCallback;

    public WhereToSearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 3 plus the four ID-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WhereToSearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which setRowItem uses as field 0
        // for the row item.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clearing these tags leaves the views' tags free once mapBindings has located them.
        this.distanceText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleSubText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mRowClickCallback = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x100, which every mask in executeBindings includes, so the first pass fills
        // every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, because 0x100 already forces
                // every branch, so the other bits are not needed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, pending work means only that this binding's own flags are
            // non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 109 or 136, so the caller can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        // 109: rowItem
        if (109 == variableId) {
            setRowItem((com.garmin.android.apps.gecko.navigation.WhereToBindableSearchResultItem) variable);
        }
        // 136: callback
        else if (136 == variableId) {
            setCallback((com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowItem(@Nullable com.garmin.android.apps.gecko.navigation.WhereToBindableSearchResultItem RowItem) {
        // Moves the observer from the previous item to the new one, or drops it for null, so later
        // property changes arrive through onFieldChange as field 0.
        updateRegistration(0, RowItem);
        this.mRowItem = RowItem;
        synchronized(this) {
            // Bit 0x1 is in every item mask in executeBindings, so a new item refreshes every
            // item-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf Callback) {
        // The callback is not observed, and bit 0x2 is outside 0x1fd and every view mask. The
        // rebind this causes therefore touches no view, and the callback is read only when a click
        // happens.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the row item, is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRowItem((com.garmin.android.apps.gecko.navigation.WhereToBindableSearchResultItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowItem(com.garmin.android.apps.gecko.navigation.WhereToBindableSearchResultItem RowItem, int fieldId) {
        // BR._all means an unspecified change, so it sets the whole-item bit. Each property id
        // below sets its own bit, and returning true asks for a rebind. backgroundColor has no id
        // here, so a notification for it alone returns false, and the background changes only on
        // _all or a new item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // distanceString
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // distanceVisibility
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // address
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // primaryTextColor
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // subAddress
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // secondaryTextColor
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when rowItem is null: texts become null, and colors and visibility
        // become 0. A visibility of 0 equals View.VISIBLE, and a color of 0 gives a transparent
        // background.
        java.lang.String rowItemDistanceString = null;
        int rowItemDistanceVisibility = 0;
        java.lang.String rowItemAddress = null;
        com.garmin.android.apps.gecko.navigation.WhereToBindableSearchResultItem rowItem = mRowItem;
        int rowItemPrimaryTextColor = 0;
        java.lang.String rowItemSubAddress = null;
        com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf callback = mCallback;
        int rowItemSecondaryTextColor = 0;
        int rowItemBackgroundColor = 0;

        // 0x1fd is every bit except 0x2, so a callback-only change skips all property reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // For example, a distanceString notification sets 0x4. Only 0x105 contains 0x4, so
            // only the distance text is reread and rewritten.
            if ((dirtyFlags & 0x105L) != 0) {
                if (rowItem != null) {
                    // read rowItem.distanceString
                    rowItemDistanceString = rowItem.getDistanceString();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (rowItem != null) {
                    // read rowItem.distanceVisibility
                    rowItemDistanceVisibility = rowItem.getDistanceVisibility();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (rowItem != null) {
                    // read rowItem.address
                    rowItemAddress = rowItem.getAddress();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (rowItem != null) {
                    // read rowItem.subAddress
                    rowItemSubAddress = rowItem.getSubAddress();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (rowItem != null) {
                    // read rowItem.secondaryTextColor
                    rowItemSecondaryTextColor = rowItem.getSecondaryTextColor();
                }
            }
            // Background color has no bit of its own, only the whole-item bit 0x1 and the
            // full-refresh bit 0x100.
            if ((dirtyFlags & 0x101L) != 0) {
                if (rowItem != null) {
                    // read rowItem.backgroundColor
                    rowItemBackgroundColor = rowItem.getBackgroundColor();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (rowItem != null) {
                    // read rowItem.primaryTextColor
                    rowItemPrimaryTextColor = rowItem.getPrimaryTextColor();
                }
            }
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, rowItemDistanceString);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.distanceText.setVisibility(rowItemDistanceVisibility);
        }
        // Only invalidateAll sets 0x100, so the listener is attached once and is not reattached
        // when the item or callback changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setOnClickListener(mRowClickCallback);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            android.graphics.drawable.ColorDrawable viewViewDrawableBackgroundColor = null;
            // The int color is wrapped in a ColorDrawable so it can be set as the root's
            // background.
            viewViewDrawableBackgroundColor = androidx.databinding.adapters.Converters.convertColorToDrawable(rowItemBackgroundColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewViewDrawableBackgroundColor);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSubText, rowItemSubAddress);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.titleSubText.setTextColor(rowItemSecondaryTextColor);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rowItemAddress);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.titleText.setTextColor(rowItemPrimaryTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garmin.android.apps.gecko.navigation.WhereToBindableSearchResultItem rowItem = mRowItem;
        // is callback != null
        boolean callbackJavaLangObjectNull = false;
        // is rowItem != null
        boolean rowItemJavaLangObjectNull = false;
        com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf callback = mCallback;



        // A click does nothing unless both a callback and a row item are set.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            rowItemJavaLangObjectNull = (rowItem) != (null);
            if (rowItemJavaLangObjectNull) {




                // The row item's place record is handed over as returned, even if it is null.
                callback.SearchResultItemClicked(rowItem.getPlaceRecord());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
