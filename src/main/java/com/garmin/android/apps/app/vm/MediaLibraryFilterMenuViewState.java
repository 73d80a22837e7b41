/*
 * Wraps the popup menu items for a media-library filter menu. The list passed in is kept and
 * returned as the same ArrayList, so edits by any holder are shared.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.PopupMenuItem;

import java.util.ArrayList;

@Keep
public final class MediaLibraryFilterMenuViewState {
    final ArrayList<PopupMenuItem> mMenuItems;

    public MediaLibraryFilterMenuViewState(
            ArrayList<PopupMenuItem> menuItems) {
        this.mMenuItems = menuItems;
    }

    public ArrayList<PopupMenuItem> getMenuItems() {
        return mMenuItems;
    }

    @Override
    public String toString() {
        return "MediaLibraryFilterMenuViewState{" +
                "mMenuItems=" + mMenuItems +
                "}";
    }
}
