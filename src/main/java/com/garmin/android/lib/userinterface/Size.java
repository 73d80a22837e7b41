/*
 * Immutable width and height pair in float units, stored exactly as passed, with no equals
 * override, so instances compare by identity.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * A width and a height.
 */
@Keep
public final class Size
{
    final float mWidth;

    final float mHeight;

    public Size(float width,
                float height)
    {
        this.mWidth = width;
        this.mHeight = height;
    }

    public float getWidth()
    {
        return mWidth;
    }

    public float getHeight()
    {
        return mHeight;
    }

    @Override
    public String toString()
    {
        return "Size{" +
                "mWidth=" + mWidth + "," +
                "mHeight=" + mHeight +
                "}";
    }
}
