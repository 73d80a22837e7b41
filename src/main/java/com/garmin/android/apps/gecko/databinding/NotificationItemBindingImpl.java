/*
 * Keeps a notification row's views in step with a NotificationsBindableItem and forwards row
 * clicks to a NotificationsItemCallbackIntf. Setters and change notifications from the observed
 * item only set bits in a shared dirty mask and request a rebind. executeBindings later takes and
 * clears that mask under the lock, reads only the item getters whose bits are set, and pushes
 * those values to the views. Bit 0x1 stands for the whole item, 0x2 for the callback, 0x4 to 0x80
 * for single properties, and 0x100 for a full invalidation, which is also the only bit that
 * attaches the click listener. The click path reads the current item and callback at click time,
 * so a new callback needs no rebind.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class NotificationItemBindingImpl extends NotificationItemBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions get fixed slots in the bindings array: rowLayout
        // at index 6 and buttonLayout at index 7. This is why mapBindings is asked for 8 entries.
        sViewsWithIds.put(R.id.row_layout, 6);
        sViewsWithIds.put(R.id.button_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This single click listener is created once in the constructor, with this binding as listener
     * and source id 1. It is attached to clickableRow during a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public NotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills an 8-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the row item registered in
        // setRowItem. The array indices fix which view lands in which base-class field, e.g.
        // bindings[4] is details and bindings[3] is titleText.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to mark bound views, so the tags are free after binding.
        this.backgroundLayout.setTag(null);
        this.bottomBarLine.setTag(null);
        this.clickableRow.setTag(null);
        this.details.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with just 0x100 and schedules the first bind. Every
        // view mask in executeBindings includes 0x100, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending single-property bits are dropped,
                // because 0x100 already selects every view update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the callback-only bit 0x2, even though
            // executeBindings writes no view for 0x2 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 109 routes to setRowItem and 136 to setCallback. A non-null object of another type
        // makes the cast throw ClassCastException.
        if (109 == variableId) {
            setRowItem((com.garmin.android.apps.gecko.settings.notifications.NotificationsBindableItem) variable);
        }
        else if (136 == variableId) {
            setCallback((com.garmin.android.apps.gecko.settings.notifications.NotificationsItemCallbackIntf) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowItem(@Nullable com.garmin.android.apps.gecko.settings.notifications.NotificationsBindableItem RowItem) {
        // Moves the observer in local field slot 0 to the new item, so later property changes of
        // this item reach onFieldChange.
        updateRegistration(0, RowItem);
        this.mRowItem = RowItem;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new item refreshes all views on the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.garmin.android.apps.gecko.settings.notifications.NotificationsItemCallbackIntf Callback) {
        // Only bit 0x2 is set, and no view reads the callback, so this changes no view and matters
        // only when a click is handled.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the row item, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRowItem((com.garmin.android.apps.gecko.settings.notifications.NotificationsBindableItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowItem(com.garmin.android.apps.gecko.settings.notifications.NotificationsBindableItem RowItem, int fieldId) {
        // A whole-item notification sets 0x1, which, like assigning a new item, refreshes every
        // view.
        if (fieldId == BR._all) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // backgroundColor
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            // primaryTextColor
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // secondaryTextColor
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // detail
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
        // Property ids this row does not display report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step matters for changes that arrive
            // while views are being written. Their bits stay in mDirtyFlags for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowItemTitle = null;
        com.garmin.android.apps.gecko.settings.notifications.NotificationsBindableItem rowItem = mRowItem;
        int rowItemBottomBarVisibility = 0;
        java.lang.String rowItemDetail = null;
        int rowItemDetailAnyNullViewGoneViewVisibi = 0;
        int rowItemPrimaryTextColor = 0;
        com.garmin.android.apps.gecko.settings.notifications.NotificationsItemCallbackIntf callback = mCallback;
        int rowItemBackgroundColor = 0;
        int rowItemSecondaryTextColor = 0;

        // 0x1fd is every bit except 0x2, so a callback-only change skips all item reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Example: a title change sets 0x10. Since 0x10 & 0x111 is non-zero, the title is
            // read, while 0x10 misses 0x181, 0x141 and the other masks.
            if (((dirtyFlags & 0x111L) != 0)) {
                    // With a null item the locals keep their defaults: null text, colour 0 and
                    // visibility 0.
                    if (rowItem != null) {
                        // read rowItem.title
                        rowItemTitle = rowItem.getTitle();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.bottomBarVisibility
                        rowItemBottomBarVisibility = rowItem.getBottomBarVisibility();
                    }
            }
            // A null detail, which is also what a null item yields, sets the details view to GONE
            // rather than showing empty text.
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.detail
                        rowItemDetail = rowItem.getDetail();
                    }


                    // read rowItem.detail == null ? View.GONE : View.VISIBLE
                    rowItemDetailAnyNullViewGoneViewVisibi = ((rowItemDetail) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.primaryTextColor
                        rowItemPrimaryTextColor = rowItem.getPrimaryTextColor();
                    }
            }
            if (((dirtyFlags & 0x105L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.backgroundColor
                        rowItemBackgroundColor = rowItem.getBackgroundColor();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.secondaryTextColor
                        rowItemSecondaryTextColor = rowItem.getSecondaryTextColor();
                    }
            }
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The background colour int is wrapped as a drawable before it is set on
            // backgroundLayout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rowItemBackgroundColor));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.bottomBarLine.setVisibility(rowItemBottomBarVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Set only on a full invalidation, because the listener object never changes.
            this.clickableRow.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.details.setTextColor(rowItemSecondaryTextColor);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Visibility and text come from the same detail read, so they cannot disagree.
            this.details.setVisibility(rowItemDetailAnyNullViewGoneViewVisibi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, rowItemDetail);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.titleText.setTextColor(rowItemPrimaryTextColor);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rowItemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rowItem
        com.garmin.android.apps.gecko.settings.notifications.NotificationsBindableItem rowItem = mRowItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // rowItem != null
        boolean rowItemJavaLangObjectNull = false;
        // callback
        com.garmin.android.apps.gecko.settings.notifications.NotificationsItemCallbackIntf callback = mCallback;



        // Item and callback are copied into locals first, so the checks and the call use the same
        // references. A click with no callback or no item does nothing, and sourceId and the
        // clicked view are not used.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            rowItemJavaLangObjectNull = (rowItem) != (null);
            if (rowItemJavaLangObjectNull) {


                // The callback receives the item's table row, not the item itself.
                callback.ItemClicked(rowItem.getTableRow());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
