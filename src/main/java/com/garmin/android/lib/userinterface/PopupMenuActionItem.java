/*
 * Pairs the label and background view of an action entry, the kind of object a PopupMenuItem
 * carries in its action slot. Both references are final and fixed at construction, and with no
 * equals override two instances compare by identity.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * A popup menu entry that runs an action.
 */
@Keep
public final class PopupMenuActionItem
{
    final Label mText;

    final View mBackgroundView;

    public PopupMenuActionItem(Label text,
                               View backgroundView)
    {
        this.mText = text;
        this.mBackgroundView = backgroundView;
    }

    public Label getText()
    {
        return mText;
    }

    public View getBackgroundView()
    {
        return mBackgroundView;
    }

    @Override
    public String toString()
    {
        return "PopupMenuActionItem{" +
                "mText=" + mText + "," +
                "mBackgroundView=" + mBackgroundView +
                "}";
    }
}
