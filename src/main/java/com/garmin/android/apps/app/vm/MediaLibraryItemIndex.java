/*
 * Pairs a group number with an item ID to locate one footage item; lists of these are the
 * arguments of the observer's mediaLibraryItemsChanged, mediaLibraryItemsInserted and
 * mediaLibraryItemsRemoved callbacks.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public final class MediaLibraryItemIndex {
    final int mGroup;
    final String mItemID;

    public MediaLibraryItemIndex(
            int group,
            String itemID) {
        this.mGroup = group;
        this.mItemID = itemID;
    }

    public int getGroup() {
        return mGroup;
    }

    public String getItemID() {
        return mItemID;
    }

    @Override
    public String toString() {
        return "MediaLibraryItemIndex{" +
                "mGroup=" + mGroup +
                ",mItemID=" + mItemID +
                "}";
    }
}
