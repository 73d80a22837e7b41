/*
 * An immutable RGBA value with four float channels, compared channel by channel. equals and
 * hashCode both read every channel, so colours can key hash maps and be compared inside the button
 * and fill types that embed them.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * An RGBA colour, each channel from 0 to 1.
 */
@Keep
public final class Color
{
    final float mRed;

    final float mGreen;

    final float mBlue;

    final float mAlpha;

    public Color(float red,
                 float green,
                 float blue,
                 float alpha)
    {
        this.mRed = red;
        this.mGreen = green;
        this.mBlue = blue;
        this.mAlpha = alpha;
    }

    public float getRed()
    {
        return mRed;
    }

    public float getGreen()
    {
        return mGreen;
    }

    public float getBlue()
    {
        return mBlue;
    }

    public float getAlpha()
    {
        return mAlpha;
    }

    /**
     * A null argument fails the instanceof test, so the method returns false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof Color)) {
            return false;
        }
        Color other = (Color) obj;
        return this.mRed == other.mRed &&
                this.mGreen == other.mGreen &&
                this.mBlue == other.mBlue &&
                this.mAlpha == other.mAlpha;
    }

    /**
     * Folds each channel's raw float bits into a 17/31 polynomial in red, green, blue, alpha
     * order, and int overflow simply wraps. For example, all four channels at 0.0f add 0 each,
     * giving 17*31^4 = 15699857.
     */
    @Override
    public int hashCode()
    {
        int hashCode = 17;
        hashCode = hashCode * 31 + Float.floatToIntBits(mRed);
        hashCode = hashCode * 31 + Float.floatToIntBits(mGreen);
        hashCode = hashCode * 31 + Float.floatToIntBits(mBlue);
        hashCode = hashCode * 31 + Float.floatToIntBits(mAlpha);
        return hashCode;
    }

    @Override
    public String toString()
    {
        return "Color{" +
                "mRed=" + mRed + "," +
                "mGreen=" + mGreen + "," +
                "mBlue=" + mBlue + "," +
                "mAlpha=" + mAlpha +
                "}";
    }
}
