/*
 * Holds one device entry for a list: its device id, its index, and the user-interface widgets that
 * draw it (two backgrounds, a drag bar, a title and a description). Every field is final and set
 * only in the constructor, so an item never changes after it is built, and the getters return the
 * stored references. It defines no equals or hashCode, so two items compare by identity.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public final class DeviceItem {
    final String mDeviceId;
    /**
     * Stored exactly as given; nothing checks its range, so any int, including a negative one, is
     * accepted.
     */
    final int mIndex;
    final com.garmin.android.lib.userinterface.View mBackground;
    final com.garmin.android.lib.userinterface.View mHighlightedBackground;
    final com.garmin.android.lib.userinterface.ImageView mDragBar;
    final com.garmin.android.lib.userinterface.Label mTitle;
    final com.garmin.android.lib.userinterface.Label mDeviceDescription;

    public DeviceItem(
            String deviceId,
            int index,
            com.garmin.android.lib.userinterface.View background,
            com.garmin.android.lib.userinterface.View highlightedBackground,
            com.garmin.android.lib.userinterface.ImageView dragBar,
            com.garmin.android.lib.userinterface.Label title,
            com.garmin.android.lib.userinterface.Label deviceDescription) {
        // No argument is checked or copied, so the item shares the widget objects the caller
        // passed in.
        this.mDeviceId = deviceId;
        this.mIndex = index;
        this.mBackground = background;
        this.mHighlightedBackground = highlightedBackground;
        this.mDragBar = dragBar;
        this.mTitle = title;
        this.mDeviceDescription = deviceDescription;
    }

    public com.garmin.android.lib.userinterface.View getBackground() {
        return mBackground;
    }

    public com.garmin.android.lib.userinterface.Label getDeviceDescription() {
        return mDeviceDescription;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public com.garmin.android.lib.userinterface.ImageView getDragBar() {
        return mDragBar;
    }

    public com.garmin.android.lib.userinterface.View getHighlightedBackground() {
        return mHighlightedBackground;
    }

    public int getIndex() {
        return mIndex;
    }

    public com.garmin.android.lib.userinterface.Label getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        // Writes the class name and then name=value for each field in declaration order, separated
        // by commas and wrapped in braces. A null field prints as null, because
        // StringBuilder.append writes that word for a null reference.
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceItem").append('{');
        sb.append("mDeviceId=").append(mDeviceId);
        sb.append(',').append("mIndex=").append(mIndex);
        sb.append(',').append("mBackground=").append(mBackground);
        sb.append(',').append("mHighlightedBackground=").append(mHighlightedBackground);
        sb.append(',').append("mDragBar=").append(mDragBar);
        sb.append(',').append("mTitle=").append(mTitle);
        sb.append(',').append("mDeviceDescription=").append(mDeviceDescription);
        sb.append('}');
        return sb.toString();
    }
}
