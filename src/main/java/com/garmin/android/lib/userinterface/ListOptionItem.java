/*
 * Pairs the background View of one list choice with its ToggleButton, both set once in the
 * constructor. Only toString is overridden, so two items are equal only when they are the same
 * object.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * One choice of an options panel list.
 */
@Keep
public final class ListOptionItem
{
    final View mBackground;

    final ToggleButton mToggle;

    public ListOptionItem(View background,
                          ToggleButton toggle)
    {
        this.mBackground = background;
        this.mToggle = toggle;
    }

    public View getBackground()
    {
        return mBackground;
    }

    public ToggleButton getToggle()
    {
        return mToggle;
    }

    @Override
    public String toString()
    {
        return "ListOptionItem{" +
                "mBackground=" + mBackground + "," +
                "mToggle=" + mToggle +
                "}";
    }
}
