/*
 * Keeps two resource id constants side by side for lookup by name.
 */
package com.garmin.android.lib.userinterface;

/**
 * Holds generated resource ids.
 */
public final class ResIdHolderG
{
    public static final int firstResId = 2131361803;

    public static final int secondResId = 2131361804;
}
