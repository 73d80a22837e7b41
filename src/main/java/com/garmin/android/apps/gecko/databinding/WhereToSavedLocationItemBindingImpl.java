/*
 * Binds one saved-location row item and a click callback to a row holding an icon, a title and bar
 * layouts. The setters store a value and set a bit in mDirtyFlags, and each observed property
 * change on the item sets that property's bit. executeBindings takes and clears the flags under
 * the lock, reads only the marked properties and writes them into the views. A click on the inner
 * layout passes the item's saved location to the callback when both are set.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class WhereToSavedLocationItemBindingImpl extends WhereToSavedLocationItemBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_bar_layout is found by id at index 5; indexes 0 to 4 are found through their
        // tags, and the constructor clears those tags.
        sViewsWithIds.put(R.id.bottom_bar_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The one click listener, with source id 1; executeBindings attaches it only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    // bit 0: rowItem, bit 1: callback, bits 2-6: rowItem properties, bit 7: full rebind
    private long mDirtyFlags = -1L;

    public WhereToSavedLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WhereToSavedLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // locationIcon is the ImageView at index 2, and the title text is at index 3.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.backgroundLayout.setTag(null);
        this.locationIcon.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.topBarLine.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones start value of mDirtyFlags with the full-rebind bit, 0x80,
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 7 is in every mask in executeBindings, so this single bit refreshes every view
            // and attaches the listener.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 109 goes to the row item and id 136 to the callback; other ids return false.
        if (109 == variableId) {
            setRowItem((com.garmin.android.apps.gecko.navigation.WhereToBindableSavedLocationItem) variable);
        }
        else if (136 == variableId) {
            setCallback((com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowItem(@Nullable com.garmin.android.apps.gecko.navigation.WhereToBindableSavedLocationItem RowItem) {
        // Observes the new item instead of the previous one; with null, no item is observed.
        updateRegistration(0, RowItem);
        this.mRowItem = RowItem;
        synchronized(this) {
            // Bit 0 is in every property mask, so a new item refreshes all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings contains bit 1, so a new callback changes no view; the
            // click handler reads it at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowItem((com.garmin.android.apps.gecko.navigation.WhereToBindableSavedLocationItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowItem(com.garmin.android.apps.gecko.navigation.WhereToBindableSavedLocationItem RowItem, int fieldId) {
        // A change to all properties reuses bit 0; each matching id returns true so that a rebind
        // follows, and an unknown id returns false.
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
        else if (fieldId == 1) {
            // icon
            synchronized(this) {
                    // Example: an icon change sets 0x8. Only the 0x89 checks match it, so only
                    // getIcon is read and only locationIcon is updated.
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
        else if (fieldId == 68) {
            // primaryTextColor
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change during the pass sets
            // a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.gecko.navigation.WhereToBindableSavedLocationItem rowItem = mRowItem;
        com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf callback = mCallback;
        android.graphics.drawable.Drawable rowItemIcon = null;
        int rowItemBottomBarVisibility = 0;
        int rowItemPrimaryTextColor = 0;
        java.lang.String rowItemTitle = null;
        int rowItemItemBackgroundColor = 0;

        // 0xfd combines all the masks below: every bit from 0 to 7 except bit 1, the callback.
        if ((dirtyFlags & 0xfdL) != 0) {
                // With a null item, the defaults stay: a null title and icon, color 0 (fully
                // transparent) and visibility 0 (View.VISIBLE).
                if (rowItem != null) {
                    // Each mask combines bit 0, bit 7 and the property's bit; for example, 0x91 is
                    // 0x80 + 0x10 + 0x1.
                    if ((dirtyFlags & 0x91L) != 0) {
                        // read rowItem.title
                        rowItemTitle = rowItem.getTitle();
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        // read rowItem.bottomBarVisibility
                        rowItemBottomBarVisibility = rowItem.getBottomBarVisibility();
                    }
                    if ((dirtyFlags & 0xa1L) != 0) {
                        // read rowItem.primaryTextColor
                        rowItemPrimaryTextColor = rowItem.getPrimaryTextColor();
                    }
                    if ((dirtyFlags & 0x89L) != 0) {
                        // read rowItem.icon
                        rowItemIcon = rowItem.getIcon();
                    }
                    if ((dirtyFlags & 0x85L) != 0) {
                        // read rowItem.itemBackgroundColor
                        rowItemItemBackgroundColor = rowItem.getItemBackgroundColor();
                    }
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rowItemItemBackgroundColor));
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // A null icon, from a null item or a null getIcon result, clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.locationIcon, rowItemIcon);
        }
        // Only a full rebind attaches the listener.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rowItemTitle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.titleText.setTextColor(rowItemPrimaryTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The value from getBottomBarVisibility is applied to topBarLine.
            this.topBarLine.setVisibility(rowItemBottomBarVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rowItem
        com.garmin.android.apps.gecko.navigation.WhereToBindableSavedLocationItem rowItem = mRowItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // rowItem != null
        boolean rowItemJavaLangObjectNull = false;
        // callback
        com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf callback = mCallback;

        // A click does nothing unless both the callback and the item are set. sourceId is ignored
        // because this binding creates only one listener.
        callbackJavaLangObjectNull = (callback) != (null);
        rowItemJavaLangObjectNull = (rowItem) != (null);
        if (callbackJavaLangObjectNull && rowItemJavaLangObjectNull) {
            // getSavedLocation is read when the click happens, from the item held at that moment.
            callback.SavedLocationItemClicked(rowItem.getSavedLocation());
        }
    }
}
