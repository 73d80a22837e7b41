/*
 * Immutable pair of float coordinates, used for a position or an offset: both fields are final and
 * set only in the constructor, and toString prints them as Point{mX=…,mY=…}.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * A point or an offset.
 */
@Keep
public final class Point
{
    /**
     * Package-private, so code in this package can read it directly without calling getX.
     */
    final float mX;

    final float mY;

    public Point(float x,
                 float y)
    {
        this.mX = x;
        this.mY = y;
    }

    public float getX()
    {
        return mX;
    }

    public float getY()
    {
        return mY;
    }

    @Override
    public String toString()
    {
        return "Point{" +
                "mX=" + mX + "," +
                "mY=" + mY +
                "}";
    }
}
