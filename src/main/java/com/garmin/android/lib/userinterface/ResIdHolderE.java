package com.garmin.android.lib.userinterface;

/**
 * Holds a generated resource id.
 */
public final class ResIdHolderE
{
    /**
     * Inlined into callers as a constant. Edits take effect only after they recompile.
     */
    public static final int resId = 2131231607;
}
