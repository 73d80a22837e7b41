package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Margin or padding rules of a view, resolved to EdgeInsets by LayoutUtils.
 */
@Keep
public final class LayoutInsets
{
    public LayoutInsets()
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof LayoutInsets;
    }

    @Override
    public int hashCode()
    {
        return 17;
    }

    @Override
    public String toString()
    {
        return "LayoutInsets{}";
    }
}
