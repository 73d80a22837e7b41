package com.garmin.android.lib.userinterface.helper;

import com.garmin.android.lib.userinterface.Color;

/**
 * Converts the core's colours to Android colour ints.
 */
public final class ColorHelper
{
    private ColorHelper()
    {
    }

    /**
     * Each channel runs from 0 to 1 and is scaled to 0..255, rounded, e.g. red 1, alpha 0.5 gives
     * 0x80FF0000.
     */
    public static int convertColorToInt(Color color)
    {
        return android.graphics.Color.argb(toByte(color.getAlpha()), toByte(color.getRed()),
                toByte(color.getGreen()), toByte(color.getBlue()));
    }

    private static int toByte(float channel)
    {
        return Math.round(Math.max(0f, Math.min(1f, channel)) * 255f);
    }
}
