/*
 * Binds a device-status card layout to a DevicesStatusCardBinder and a click callback. The setters
 * and the binder's property-change notices set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes a snapshot of those bits and clears them, calls only the binder getters
 * whose bits are set, and passes the results to UiElementDataBindingAdapters. A click on the
 * parent layout goes through mCallback60 back into _internalCallbackOnClick, which hands the
 * binder's identifier to the callback. All reads and writes of the flags happen under the instance
 * lock.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class FragmentDeviceStatusBindingImpl extends FragmentDeviceStatusBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array for views that are found by ID rather than by
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four bumper guidelines fill slots 6–9. Slots 0–5 are the tagged views whose tags the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_status_top_bumper, 6);
        sViewsWithIds.put(R.id.device_status_bottom_bumper, 7);
        sViewsWithIds.put(R.id.device_status_left_bumper, 8);
        sViewsWithIds.put(R.id.device_status_right_bumper, 9);
    }

    /**
     * The one click listener, created once in the constructor with source id 1. It is attached to
     * the parent layout only during a full rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback60;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 10-slot array, indices 0–9, that the private
     * constructor casts into the typed view fields.
     */
    public FragmentDeviceStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only deviceStatus, as local field 0, is observed
     * for property changes. The casts must match the order of the base constructor's parameters.
     */
    private FragmentDeviceStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // These views were located through their layout tags. Once they are captured, the tags are
        // no longer needed and are cleared.
        this.deviceStatusChevron.setTag(null);
        this.deviceStatusDescription.setTag(null);
        this.deviceStatusDeviceImage.setTag(null);
        this.deviceStatusDivider.setTag(null);
        this.deviceStatusParentLayout.setTag(null);
        this.deviceStatusTitle.setTag(null);
        // Stores this binding on the root so that later bind/getBinding lookups on the same root
        // return it.
        setRootTag(root);
        // listeners
        mCallback60 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // Comes last, after mCallback60 exists, so that the first executeBindings fills every view
        // and attaches the listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of OR-ing it in. Every mask in executeBindings contains
     * 0x80, so this one bit refreshes all views. It is also the only bit that attaches the click
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any setter or property change until the next executeBindings clears the flags.
     * There are no included bindings to check as well.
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

    /**
     * Maps variable id 89 to setDeviceStatus and 136 to setCallback. Any other id returns false,
     * meaning the variable does not belong to this layout. A value of the wrong type fails on the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setDeviceStatus((com.garmin.android.apps.gecko.dashboard.DevicesStatusCardBinder) variable);
        }
        else if (136 == variableId) {
            setCallback((com.garmin.android.apps.gecko.dashboard.DevicesStatusCardActionCallbackIntf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, …) makes the new binder local field 0, so its notifications arrive in
     * onFieldChange. Bit 0x1 is in every getter mask, so all five binder-backed views refresh. A
     * null binder leaves every getter result null.
     */
    public void setDeviceStatus(@Nullable com.garmin.android.apps.gecko.dashboard.DevicesStatusCardBinder DeviceStatus) {
        updateRegistration(0, DeviceStatus);
        this.mDeviceStatus = DeviceStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in no mask in executeBindings, since 0xfd leaves it out. Changing the
     * callback therefore updates no view: the callback is read only when a click happens.
     */
    public void setCallback(@Nullable com.garmin.android.apps.gecko.dashboard.DevicesStatusCardActionCallbackIntf Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    /**
     * Only local field 0, the binder, is observed. Returning true tells the base class to schedule
     * a rebind, and any other field id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceStatus((com.garmin.android.apps.gecko.dashboard.DevicesStatusCardBinder) object, fieldId);
        }
        return false;
    }
    /**
     * Turns binder property ids into view bits: _all sets 0x1 (every view), 118 sets 0x4
     * (thumbnail), 64 sets 0x8 (name label), 95 sets 0x10 (info label), 106 sets 0x20 (chevron)
     * and 79 sets 0x40 (divider). Unknown ids return false and cause no rebind.
     */
    private boolean onChangeDeviceStatus(com.garmin.android.apps.gecko.dashboard.DevicesStatusCardBinder DeviceStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works on one consistent binder even if
        // a setter runs at the same time.
        com.garmin.android.apps.gecko.dashboard.DevicesStatusCardBinder deviceStatus = mDeviceStatus;
        com.garmin.android.apps.gecko.dashboard.DevicesStatusCardActionCallbackIntf callback = mCallback;
        com.garmin.android.lib.userinterface.ImageView chevronImageDeviceStatusChevronImageObject = null;
        com.garmin.android.lib.userinterface.Label infoLabelDeviceStatusInfoLabelObject = null;
        com.garmin.android.lib.userinterface.ImageView thumbnailImageDeviceStatusThumbnailImageObject = null;
        com.garmin.android.lib.userinterface.View itemDividerDeviceStatusItemDividerObject = null;
        com.garmin.android.lib.userinterface.Label nameLabelDeviceStatusNameLabelObject = null;

        // 0xfd is every bit except 0x2, so a pass caused only by setCallback skips all getter
        // calls.
        if ((dirtyFlags & 0xfdL) != 0) {


                // Example: property 106 changes, so dirtyFlags becomes 0x20. Only the chevron mask
                // 0xa1 matches, so only getChevronImage is called and only deviceStatusChevron is
                // updated.
                if ((dirtyFlags & 0xc1L) != 0 && deviceStatus != null) {
                    // read deviceStatus.itemDivider
                    itemDividerDeviceStatusItemDividerObject = deviceStatus.getItemDivider();
                }
                if ((dirtyFlags & 0x89L) != 0 && deviceStatus != null) {
                    // read deviceStatus.nameLabel
                    nameLabelDeviceStatusNameLabelObject = deviceStatus.getNameLabel();
                }
                if ((dirtyFlags & 0x85L) != 0 && deviceStatus != null) {
                    // read deviceStatus.thumbnailImage
                    thumbnailImageDeviceStatusThumbnailImageObject = deviceStatus.getThumbnailImage();
                }
                if ((dirtyFlags & 0xa1L) != 0 && deviceStatus != null) {
                    // read deviceStatus.chevronImage
                    chevronImageDeviceStatusChevronImageObject = deviceStatus.getChevronImage();
                }
                if ((dirtyFlags & 0x91L) != 0 && deviceStatus != null) {
                    // read deviceStatus.infoLabel
                    infoLabelDeviceStatusInfoLabelObject = deviceStatus.getInfoLabel();
                }
        }
        // These masks match the read masks above, so a view only ever receives a value read in
        // this same pass. If deviceStatus is null, the view receives null.
        if ((dirtyFlags & 0xa1L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.deviceStatusChevron, chevronImageDeviceStatusChevronImageObject);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.deviceStatusDescription, infoLabelDeviceStatusInfoLabelObject);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.deviceStatusDeviceImage, thumbnailImageDeviceStatusThumbnailImageObject);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.deviceStatusDivider, itemDividerDeviceStatusItemDividerObject);
        }
        // mCallback60 never changes, so the listener is attached only on a full invalidation and
        // never again for ordinary property changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.deviceStatusParentLayout.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.deviceStatusTitle, nameLabelDeviceStatusNameLabelObject);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deviceStatus
        com.garmin.android.apps.gecko.dashboard.DevicesStatusCardBinder deviceStatus = mDeviceStatus;
        // callback
        com.garmin.android.apps.gecko.dashboard.DevicesStatusCardActionCallbackIntf callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // deviceStatus != null
        boolean deviceStatusJavaLangObjectNull = false;



        // Nothing happens unless both callback and deviceStatus are non-null. sourceId is not
        // checked because id 1 is the only listener routed here.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            deviceStatusJavaLangObjectNull = (deviceStatus) != (null);
        }
        if (callbackJavaLangObjectNull) {
            if (deviceStatusJavaLangObjectNull) {


                // The identifier is read from the binder at click time, not taken from the last
                // binding pass.
                callback.onCardClicked(deviceStatus.getIdentifier());
            }
        }
    }
}
