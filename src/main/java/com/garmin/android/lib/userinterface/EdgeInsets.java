/*
 * An immutable set of four float insets, stored in leading, top, trailing, bottom order. No equals
 * or hashCode is defined, so two insets holding the same values are still different objects to
 * equals.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Distances from the four edges, leading and trailing following the layout direction.
 */
@Keep
public final class EdgeInsets
{
    final float mLeading;

    final float mTop;

    final float mTrailing;

    final float mBottom;

    /**
     * Takes its arguments as leading, top, trailing, bottom, so new EdgeInsets(8, 0, 8, 0) insets
     * only the leading and trailing edges, by 8 each.
     */
    public EdgeInsets(float leading,
                      float top,
                      float trailing,
                      float bottom)
    {
        this.mLeading = leading;
        this.mTop = top;
        this.mTrailing = trailing;
        this.mBottom = bottom;
    }

    public float getLeading()
    {
        return mLeading;
    }

    public float getTop()
    {
        return mTop;
    }

    public float getTrailing()
    {
        return mTrailing;
    }

    public float getBottom()
    {
        return mBottom;
    }

    @Override
    public String toString()
    {
        return "EdgeInsets{" +
                "mLeading=" + mLeading + "," +
                "mTop=" + mTop + "," +
                "mTrailing=" + mTrailing + "," +
                "mBottom=" + mBottom +
                "}";
    }
}
