/*
 * Carries the state of one vehicle entry: a string id, element states for its background, drag
 * bar, title, rename and delete buttons and footer, a list of DeviceItem entries, and the
 * background and message used when that list is empty. The constructor stores each argument as
 * given and the getters return those same references; toString prints every field.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

/**
 * Unlike BriroNixViewState, this class keeps Object's equals and hashCode. Two instances with
 * identical contents are equal only if they are the same object, so value-based lookups in sets or
 * maps will not match.
 */
@Keep
public final class VehicleViewState
{
    /**
     * No argument is checked for null despite the annotations, and the devices list is kept by
     * reference, so later changes the caller makes to that ArrayList show up through getDevices
     * and toString.
     */
    public VehicleViewState(
            @NonNull String id,
            @NonNull View background,
            @NonNull ImageView dragBar,
            @NonNull Label title,
            @NonNull IconButton changeNameButton,
            @NonNull IconButton deleteButton,
            @NonNull ArrayList<DeviceItem> devices,
            @NonNull View devicesEmptyBackground,
            @NonNull Label devicesEmptyMessage,
            @NonNull Label footer)
    {
        mId = id;
        mBackground = background;
        mDragBar = dragBar;
        mTitle = title;
        mChangeNameButton = changeNameButton;
        mDeleteButton = deleteButton;
        mDevices = devices;
        mDevicesEmptyBackground = devicesEmptyBackground;
        mDevicesEmptyMessage = devicesEmptyMessage;
        mFooter = footer;
    }

    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder("VehicleViewState");
        // mDevices is appended through ArrayList's toString, giving the [a, b] form built from
        // each DeviceItem's own toString, or [] when the list is empty.
        builder.append("{mId=").append(this.mId);
        builder.append(",mBackground=").append(this.mBackground);
        builder.append(",mDragBar=").append(this.mDragBar);
        builder.append(",mTitle=").append(this.mTitle);
        builder.append(",mChangeNameButton=").append(this.mChangeNameButton);
        builder.append(",mDeleteButton=").append(this.mDeleteButton);
        builder.append(",mDevices=").append(this.mDevices);
        builder.append(",mDevicesEmptyBackground=").append(this.mDevicesEmptyBackground);
        builder.append(",mDevicesEmptyMessage=").append(this.mDevicesEmptyMessage);
        builder.append(",mFooter=").append(this.mFooter);
        builder.append('}');
        return builder.toString();
    }

    /*package*/ final String mId;
    /*package*/ final View mBackground;
    /*package*/ final ImageView mDragBar;
    /*package*/ final Label mTitle;
    /*package*/ final IconButton mChangeNameButton;
    /*package*/ final IconButton mDeleteButton;
    /*package*/ final ArrayList<DeviceItem> mDevices;
    /*package*/ final View mDevicesEmptyBackground;
    /*package*/ final Label mDevicesEmptyMessage;
    /*package*/ final Label mFooter;

    @NonNull public String getId() { return mId; }
    @NonNull public View getBackground() { return mBackground; }
    @NonNull public ImageView getDragBar() { return mDragBar; }
    @NonNull public Label getTitle() { return mTitle; }
    @NonNull public IconButton getChangeNameButton() { return mChangeNameButton; }
    @NonNull public IconButton getDeleteButton() { return mDeleteButton; }
    /**
     * Returns the live list: the field is final but the ArrayList is mutable, so adding or
     * removing items through this reference changes this state.
     */
    @NonNull public ArrayList<DeviceItem> getDevices() { return mDevices; }
    @NonNull public View getDevicesEmptyBackground() { return mDevicesEmptyBackground; }
    @NonNull public Label getDevicesEmptyMessage() { return mDevicesEmptyMessage; }
    @NonNull public Label getFooter() { return mFooter; }
}
