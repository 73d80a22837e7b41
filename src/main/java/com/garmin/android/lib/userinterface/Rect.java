/*
 * Immutable rectangle in float units, with the origin in mX and mY and the extent in mWidth and
 * mHeight; values are stored exactly as passed.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * A rectangle given by its origin and size.
 */
@Keep
public final class Rect
{
    final float mX;

    final float mY;

    /**
     * No right or bottom edge is stored, so callers must compute it themselves: x 10 with width 5
     * ends at 15. Negative sizes are not rejected.
     */
    final float mWidth;

    final float mHeight;

    public Rect(float x,
                float y,
                float width,
                float height)
    {
        this.mX = x;
        this.mY = y;
        this.mWidth = width;
        this.mHeight = height;
    }

    public float getX()
    {
        return mX;
    }

    public float getY()
    {
        return mY;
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
        return "Rect{" +
                "mX=" + mX + "," +
                "mY=" + mY + "," +
                "mWidth=" + mWidth + "," +
                "mHeight=" + mHeight +
                "}";
    }
}
