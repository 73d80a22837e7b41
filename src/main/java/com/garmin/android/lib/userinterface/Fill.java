/*
 * Wraps the two kinds of background fill, a solid colour and a linear gradient, in one value with
 * field-by-field equality.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * A background fill: a solid colour, or else a linear gradient.
 */
@Keep
public final class Fill
{
    /**
     * Nothing here checks that exactly one of the two fills is non-null; the constructor stores
     * both as given.
     */
    final Color mColorFill;

    final LinearGradientFill mLinearGradientFill;

    public Fill(Color colorFill,
                LinearGradientFill linearGradientFill)
    {
        this.mColorFill = colorFill;
        this.mLinearGradientFill = linearGradientFill;
    }

    public Color getColorFill()
    {
        return mColorFill;
    }

    public LinearGradientFill getLinearGradientFill()
    {
        return mLinearGradientFill;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof Fill)) {
            return false;
        }
        Fill other = (Fill) obj;
        // Both parts go through Objects.equals, so two fills with the same colour and null
        // gradients are equal.
        return Objects.equals(this.mColorFill, other.mColorFill) &&
                Objects.equals(this.mLinearGradientFill, other.mLinearGradientFill);
    }

    @Override
    public int hashCode()
    {
        int hashCode = 17;
        // Objects.hashCode gives 0 for a null part, so a colour-only fill hashes to (17*31 + the
        // colour's hash)*31.
        hashCode = hashCode * 31 + Objects.hashCode(mColorFill);
        hashCode = hashCode * 31 + Objects.hashCode(mLinearGradientFill);
        return hashCode;
    }

    @Override
    public String toString()
    {
        return "Fill{" +
                "mColorFill=" + mColorFill + "," +
                "mLinearGradientFill=" + mLinearGradientFill +
                "}";
    }
}
