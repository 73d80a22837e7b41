/*
 * Binds a saved location row to a SavedLocationsBindableItem and forwards clicks, with the item's
 * saved location and the clicked view, to a SavedLocationItemCallbackIntf. Setters and property
 * notifications from the observed item set bits in a shared dirty mask and request a rebind.
 * executeBindings takes and clears that mask under the lock, reads only the getters those bits
 * select, and writes the matching views. Bit 0x1 is the whole item, 0x2 the callback, 0x4 to 0x40
 * single properties, and 0x80 a full invalidation, which is the only bit that attaches the click
 * listener.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class SavedLocationItemBindingImpl extends SavedLocationItemBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bottomBarLayout has an id but no expression, so it gets index 6 of a 7-slot bindings
        // array.
        sViewsWithIds.put(R.id.bottom_bar_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * This listener is created once in the constructor with this binding and source id 1. It is
     * attached to mboundView1, not to backgroundLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SavedLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SavedLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order decides which view fills which base field: bindings[0] is
        // backgroundLayout and bindings[5] is topBarLine. The 1 is the single observed field, the
        // row item.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.backgroundLayout.setTag(null);
        this.locationIcon.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleSub.setTag(null);
        this.titleText.setTag(null);
        this.topBarLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x80 and schedules a bind. Every view mask
        // includes 0x80, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops pending single bits, which 0x80 already covers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x2 alone still reports pending, although no view depends on the callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match NotificationItemBindingImpl: 109 is the row item and 136 the callback.
        // Any other id returns false.
        if (109 == variableId) {
            setRowItem((com.garmin.android.apps.gecko.settings.savedlocations.SavedLocationsBindableItem) variable);
        }
        else if (136 == variableId) {
            setCallback((com.garmin.android.apps.gecko.settings.savedlocations.SavedLocationItemCallbackIntf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowItem(@Nullable com.garmin.android.apps.gecko.settings.savedlocations.SavedLocationsBindableItem RowItem) {
        // Moves the change observer in slot 0 to the new item before storing it, so later
        // notifications from that item reach onChangeRowItem.
        updateRegistration(0, RowItem);
        this.mRowItem = RowItem;
        synchronized(this) {
            // 0x1 is in every read mask, so a new item refreshes the whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.garmin.android.apps.gecko.settings.savedlocations.SavedLocationItemCallbackIntf Callback) {
        // Sets only 0x2, which no view mask contains. The new callback takes effect at the next
        // click without any view update.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the row item, is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeRowItem((com.garmin.android.apps.gecko.settings.savedlocations.SavedLocationsBindableItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowItem(com.garmin.android.apps.gecko.settings.savedlocations.SavedLocationsBindableItem RowItem, int fieldId) {
        if (fieldId == BR._all) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // backgroundDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // icon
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
        else if (fieldId == 67) {
            // address
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // bottomBarVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so bits a setter adds while views are
            // being written stay in mDirtyFlags for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String rowItemTitle = null;
        java.lang.Boolean rowItemAddressJavaLangObjectNull = false;
        android.graphics.drawable.Drawable rowItemIcon = null;
        android.graphics.drawable.Drawable rowItemBackgroundDrawable = null;
        com.garmin.android.apps.gecko.settings.savedlocations.SavedLocationsBindableItem rowItem = mRowItem;
        int rowItemBottomBarVisibility = 0;
        java.lang.String rowItemAddress = null;
        com.garmin.android.apps.gecko.settings.savedlocations.SavedLocationItemCallbackIntf callback = mCallback;
        java.lang.String rowItemAddressJavaLangObjectNullString = null;

        // 0xfd is every bit up to 0x80 except the callback bit 0x2.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Example: an address change sets 0x20. That hits 0xa1 but none of 0x91, 0xc1, 0x89 or
            // 0x85, so only titleSub is rewritten.
            if (((dirtyFlags & 0x91L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.title
                        rowItemTitle = rowItem.getTitle();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.bottomBarVisibility
                        rowItemBottomBarVisibility = rowItem.getBottomBarVisibility();
                    }
            }
            // A null address, which is also what a null item yields, shows the
            // saved_location_unset string from titleSub's resources instead of empty text.
            if (((dirtyFlags & 0xa1L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.address
                        rowItemAddress = rowItem.getAddress();
                    }


                    // read rowItem.address == null
                    rowItemAddressJavaLangObjectNull = (rowItemAddress) == (null);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(rowItemAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }


                    // read rowItem.address == null ? @string/saved_location_unset : rowItem.address
                    rowItemAddressJavaLangObjectNullString = ((rowItemAddressJavaLangObjectNull) ? (titleSub.getResources().getString(R.string.saved_location_unset)) : (rowItemAddress));
            }
            if (((dirtyFlags & 0x89L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.icon
                        rowItemIcon = rowItem.getIcon();
                    }
            }
            // With a null item, the icon and background drawables stay null and the visibility
            // stays 0, which is View.VISIBLE.
            if (((dirtyFlags & 0x85L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.backgroundDrawable
                        rowItemBackgroundDrawable = rowItem.getBackgroundDrawable();
                    }
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, rowItemBackgroundDrawable);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.locationIcon, rowItemIcon);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Set only on a full invalidation, because the listener object is fixed.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.titleSub.setText(rowItemAddressJavaLangObjectNullString);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rowItemTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The item's bottom bar visibility value is applied to topBarLine.
            this.topBarLine.setVisibility(rowItemBottomBarVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rowItem
        com.garmin.android.apps.gecko.settings.savedlocations.SavedLocationsBindableItem rowItem = mRowItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // rowItem != null
        boolean rowItemJavaLangObjectNull = false;
        // callback
        com.garmin.android.apps.gecko.settings.savedlocations.SavedLocationItemCallbackIntf callback = mCallback;



        // Local copies make the null checks and the call use the same item and callback. A click
        // with either one missing does nothing, and sourceId is not used.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            rowItemJavaLangObjectNull = (rowItem) != (null);
            if (rowItemJavaLangObjectNull) {


                // Unlike the notification row, this callback also receives the view that was
                // clicked.
                callback.ItemClicked(rowItem.getSavedLocation(), callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
