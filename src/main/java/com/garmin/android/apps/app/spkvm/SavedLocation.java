/*
 * Holds an immutable description of one saved location: an int id, a title, an address and an icon
 * resource id kept as a String. SavedLocationsViewModelIntf.getLocations returns a list of these.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public final class SavedLocation {
    final int mId;
    final String mTitle;
    final String mAddress;
    /**
     * Stored as a String, not as an int, and returned unchanged by its getter.
     */
    final String mIconResourceId;

    /**
     * title, address and iconResourceId are all Strings, so their order must be kept; a swap still
     * compiles.
     */
    public SavedLocation(
            int id,
            String title,
            String address,
            String iconResourceId) {
        this.mId = id;
        this.mTitle = title;
        this.mAddress = address;
        this.mIconResourceId = iconResourceId;
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getIconResourceId() {
        return mIconResourceId;
    }

    @Override
    public String toString() {
        return "SavedLocation{" +
                "mId=" + mId +
                ",mTitle=" + mTitle +
                ",mAddress=" + mAddress +
                ",mIconResourceId=" + mIconResourceId +
                "}";
    }
}
