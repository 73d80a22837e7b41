/*
 * Immutable drop-shadow offset with value equality: equals and hashCode both read the same two
 * floats, so equal offsets hash alike.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * A drop shadow; the offsets are in dp.
 */
@Keep
public final class Shadow
{
    final float mOffsetX;

    final float mOffsetY;

    public Shadow(float offsetX,
                  float offsetY)
    {
        this.mOffsetX = offsetX;
        this.mOffsetY = offsetY;
    }

    public float getOffsetX()
    {
        return mOffsetX;
    }

    public float getOffsetY()
    {
        return mOffsetY;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow other = (Shadow) obj;
        // Both offsets are compared with ==, so Shadow(2, 3) equals any other Shadow(2, 3).
        return this.mOffsetX == other.mOffsetX &&
                this.mOffsetY == other.mOffsetY;
    }

    @Override
    public int hashCode()
    {
        // Mixes the seed 17 with each offset's bits times 31. For Shadow(0, 0) this gives 17*31+0
        // = 527, then 527*31+0 = 16337.
        int hashCode = 17;
        hashCode = hashCode * 31 + Float.floatToIntBits(mOffsetX);
        hashCode = hashCode * 31 + Float.floatToIntBits(mOffsetY);
        return hashCode;
    }

    @Override
    public String toString()
    {
        return "Shadow{" +
                "mOffsetX=" + mOffsetX + "," +
                "mOffsetY=" + mOffsetY +
                "}";
    }
}
