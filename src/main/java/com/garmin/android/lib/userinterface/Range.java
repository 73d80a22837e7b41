/*
 * Immutable span of characters: mLocation is the index of the first character and mLength is how
 * many follow. For example, location 3 with length 4 covers indexes 3 through 6. Neither value is
 * checked for sign or bounds.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * A range of characters given by its start and length.
 */
@Keep
public final class Range
{
    final int mLocation;

    final int mLength;

    public Range(int location,
                 int length)
    {
        this.mLocation = location;
        this.mLength = length;
    }

    public int getLocation()
    {
        return mLocation;
    }

    public int getLength()
    {
        return mLength;
    }

    @Override
    public String toString()
    {
        return "Range{" +
                "mLocation=" + mLocation + "," +
                "mLength=" + mLength +
                "}";
    }
}
