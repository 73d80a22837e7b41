/*
 * Holds the two views of a divider entry, the kind of object a PopupMenuItem carries in its
 * divider slot. Both references are final and stored exactly as passed in.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * A divider line between popup menu entries.
 */
@Keep
public final class PopupMenuDividerItem
{
    /**
     * The line drawn between entries, kept apart from mBackgroundView, which covers the entry's
     * area.
     */
    final View mDivider;

    final View mBackgroundView;

    public PopupMenuDividerItem(View divider,
                                View backgroundView)
    {
        this.mDivider = divider;
        this.mBackgroundView = backgroundView;
    }

    public View getDivider()
    {
        return mDivider;
    }

    public View getBackgroundView()
    {
        return mBackgroundView;
    }

    @Override
    public String toString()
    {
        return "PopupMenuDividerItem{" +
                "mDivider=" + mDivider + "," +
                "mBackgroundView=" + mBackgroundView +
                "}";
    }
}
