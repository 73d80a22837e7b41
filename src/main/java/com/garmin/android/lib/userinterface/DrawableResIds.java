package com.garmin.android.lib.userinterface;

import com.garmin.android.apps.gecko.R;

/**
 * Holds the callout background drawable id.
 */
public final class DrawableResIds
{
    public static final int resId = R.drawable.callout_background;
}
