/*
 * Groups the label, check-box control and background view of a toggle entry, the kind of object a
 * PopupMenuItem carries in its toggle slot. All three references are final and set only by the
 * constructor.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * A popup menu entry with a check box.
 */
@Keep
public final class PopupMenuToggleItem
{
    final Label mText;

    /**
     * The entry's on or off state lives in this ToggleButton; the item has no boolean of its own.
     */
    final ToggleButton mEnabledToggle;

    final View mBackgroundView;

    public PopupMenuToggleItem(Label text,
                               ToggleButton enabledToggle,
                               View backgroundView)
    {
        this.mText = text;
        this.mEnabledToggle = enabledToggle;
        this.mBackgroundView = backgroundView;
    }

    public Label getText()
    {
        return mText;
    }

    public ToggleButton getEnabledToggle()
    {
        return mEnabledToggle;
    }

    public View getBackgroundView()
    {
        return mBackgroundView;
    }

    @Override
    public String toString()
    {
        return "PopupMenuToggleItem{" +
                "mText=" + mText + "," +
                "mEnabledToggle=" + mEnabledToggle + "," +
                "mBackgroundView=" + mBackgroundView +
                "}";
    }
}
