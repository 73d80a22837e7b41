package com.garmin.android.lib.userinterface;

/**
 * Holds a generated resource id.
 */
public final class ResIdHolderB
{
    /**
     * A compile-time constant, so callers inline it. Changing it requires recompiling them.
     */
    public static final int resId = 2130969554;
}
