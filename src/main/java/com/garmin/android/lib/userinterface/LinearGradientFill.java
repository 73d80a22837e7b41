/*
 * Value object wrapping the ordered list of colours of a linear gradient, with equals and hashCode
 * delegating to that list.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A linear gradient through the given colours.
 */
@Keep
public final class LinearGradientFill
{
    final ArrayList<Color> mColors;

    public LinearGradientFill(ArrayList<Color> colors)
    {
        // The list is kept by reference, not copied, so later changes to it by the caller alter
        // this fill, including its equality and hash.
        this.mColors = colors;
    }

    public ArrayList<Color> getColors()
    {
        return mColors;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof LinearGradientFill)) {
            return false;
        }
        LinearGradientFill other = (LinearGradientFill) obj;
        // ArrayList equality compares element by element in order, so the same colours in reverse
        // order make a different fill.
        return Objects.equals(this.mColors, other.mColors);
    }

    @Override
    public int hashCode()
    {
        int hashCode = 17;
        hashCode = hashCode * 31 + Objects.hashCode(mColors);
        return hashCode;
    }

    @Override
    public String toString()
    {
        return "LinearGradientFill{" +
                "mColors=" + mColors +
                "}";
    }
}
