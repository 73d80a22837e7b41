/*
 * Holds the two background colours and the corner radius used to style an alert dialog, all set
 * once in the constructor.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Colours and corner radius of an alert dialog.
 */
@Keep
public final class AlertDialogStyle
{
    final Color mBackgroundColor;

    final Color mContentBackgroundColor;

    /**
     * A byte holds -128 to 127, so an int radius needs an explicit cast when passed in; (byte)
     * 200, for example, is stored as -56.
     */
    final byte mCornerRadius;

    public AlertDialogStyle(Color backgroundColor,
                            Color contentBackgroundColor,
                            byte cornerRadius)
    {
        this.mBackgroundColor = backgroundColor;
        this.mContentBackgroundColor = contentBackgroundColor;
        this.mCornerRadius = cornerRadius;
    }

    public Color getBackgroundColor()
    {
        return mBackgroundColor;
    }

    public Color getContentBackgroundColor()
    {
        return mContentBackgroundColor;
    }

    public byte getCornerRadius()
    {
        return mCornerRadius;
    }

    @Override
    public String toString()
    {
        return "AlertDialogStyle{" +
                "mBackgroundColor=" + mBackgroundColor + "," +
                "mContentBackgroundColor=" + mContentBackgroundColor + "," +
                "mCornerRadius=" + mCornerRadius +
                "}";
    }
}
