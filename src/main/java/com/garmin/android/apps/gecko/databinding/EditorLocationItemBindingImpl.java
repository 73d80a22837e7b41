/*
 * Binds an EditorLocationBindableItem row and a LocationEditorItemCallbackIntf to a RelativeLayout
 * row. Address line one goes to the title and address line two to the subtitle, the item's
 * background drawable goes to the root, and the subtitle is hidden when the item has no address.
 * The row item is observed in registration slot 0, so its property-change notifications set one
 * dirty bit per property, and executeBindings reads and applies only the getters whose bits are
 * set. A click on the root goes through mCallback26 into _internalCallbackOnClick, which passes
 * the row's current address to callback.ItemClicked.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class EditorLocationItemBindingImpl extends EditorLocationItemBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top bar needs an id slot (3), since it is exposed as a field without
        // expressions; slots 0 to 2 are the root, the title and the subtitle.
        sViewsWithIds.put(R.id.top_bar_line, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public EditorLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditorLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: only the row item is observed for changes; the callback is not.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleSub.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every mask in executeBindings includes it, and the
                // click listener is attached only when it is set.
                mDirtyFlags = 0x40L;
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
        // 109 selects the row item and 136 the callback; any other id returns false.
        if (109 == variableId) {
            setRowItem((com.garmin.android.apps.gecko.settings.savedlocations.EditorLocationBindableItem) variable);
        }
        else if (136 == variableId) {
            setCallback((com.garmin.android.apps.gecko.settings.savedlocations.LocationEditorItemCallbackIntf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowItem(@Nullable com.garmin.android.apps.gecko.settings.savedlocations.EditorLocationBindableItem RowItem) {
        // Registering before storing moves observation from the previous item to this one; passing
        // null just stops observing.
        updateRegistration(0, RowItem);
        this.mRowItem = RowItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in none of the masks in executeBindings, so a new callback changes no views. The
     * click handler reads mCallback when the click happens, so the new callback is used from the
     * next click.
     */
    public void setCallback(@Nullable com.garmin.android.apps.gecko.settings.savedlocations.LocationEditorItemCallbackIntf Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowItem((com.garmin.android.apps.gecko.settings.savedlocations.EditorLocationBindableItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowItem(com.garmin.android.apps.gecko.settings.savedlocations.EditorLocationBindableItem RowItem, int fieldId) {
        // BR._all sets the whole-item bit 0x1, which every property mask includes, so all four
        // getters are re-read. A specific property id sets only its own bit: for example, 41 sets
        // 0x8, which falls only in masks 0x49 and 0x7d, so only the title text is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // backgroundDrawable
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // addressLineOne
        else if (fieldId == 41) {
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
        // addressLineTwo
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id leaves the flags alone, returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowItemAddressLineTwo = null;
        com.garmin.android.apps.gecko.settings.savedlocations.EditorLocationBindableItem rowItem = mRowItem;
        java.lang.String rowItemAddressLineOne = null;
        int AddressIsNullViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable rowItemBackgroundDrawable = null;
        com.garmin.android.apps.app.spkvm.GeocoderResult rowItemAddress = null;
        com.garmin.android.apps.gecko.settings.savedlocations.LocationEditorItemCallbackIntf callback = mCallback;
        boolean rowItemAddressIsNull = false;

        // 0x7d is the union of the four property masks and leaves out the callback bit 0x2, so a
        // change to the callback alone skips every read.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (rowItem != null) {
                    // read RowItem.addressLineTwo
                    rowItemAddressLineTwo = rowItem.getAddressLineTwo();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (rowItem != null) {
                    // read RowItem.backgroundDrawable
                    rowItemBackgroundDrawable = rowItem.getBackgroundDrawable();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (rowItem != null) {
                    // read RowItem.addressLineOne
                    rowItemAddressLineOne = rowItem.getAddressLineOne();
                }
            }
            // 0x51 is the item bit 0x1, the address bit 0x10 and the full bit 0x40.
            if ((dirtyFlags & 0x51L) != 0) {

                if (rowItem != null) {
                    // read RowItem.address
                    rowItemAddress = rowItem.getAddress();
                }


                // read RowItem.address == null
                rowItemAddressIsNull = (rowItemAddress) == (null);
                // A null item also leaves the address null, so the subtitle is GONE, which also
                // removes it from layout, both when there is no item and when the item has no
                // address.
                if(rowItemAddressIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                // read RowItem.address == null ? View.GONE : View.VISIBLE
                AddressIsNullViewGONEViewVISIBLE = ((rowItemAddressIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, rowItemBackgroundDrawable);
        }
        // Attached only on a full refresh, since mCallback26 is final and never needs to be set
        // again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.titleSub.setVisibility(AddressIsNullViewGONEViewVISIBLE);
        }
        // The subtitle's text and its visibility use different masks, so a change to
        // addressLineTwo alone (0x20) updates the text but leaves the visibility as it was.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSub, rowItemAddressLineTwo);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rowItemAddressLineOne);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // rowItem != null
        boolean rowItemJavaLangObjectNull = false;
        // callback.ItemClicked(rowItem.address)
        com.garmin.android.apps.gecko.settings.savedlocations.LocationEditorItemCallbackIntf callback = mCallback;
        // rowItem
        com.garmin.android.apps.gecko.settings.savedlocations.EditorLocationBindableItem rowItem = mRowItem;



        // Callback and item are read when the click happens, not when binding ran, so the click
        // uses the latest values even if no rebind has run since they were set. If either is null
        // the click does nothing; the address from getAddress is passed on whether or not it is
        // null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            rowItemJavaLangObjectNull = (rowItem) != (null);
            if (rowItemJavaLangObjectNull) {



                callback.ItemClicked(rowItem.getAddress());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowItem
        flag 1 (0x2L): callback
        flag 2 (0x4L): rowItem.backgroundDrawable
        flag 3 (0x8L): rowItem.addressLineOne
        flag 4 (0x10L): rowItem.address
        flag 5 (0x20L): rowItem.addressLineTwo
        flag 6 (0x40L): null
        flag 7 (0x80L): rowItem.address == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): rowItem.address == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
