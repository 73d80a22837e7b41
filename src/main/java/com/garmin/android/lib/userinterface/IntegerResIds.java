package com.garmin.android.lib.userinterface;

import com.garmin.android.apps.gecko.R;

/**
 * Integer ids of the callout blur radii.
 */
public final class IntegerResIds
{
    public static final int shadowBlurRadius = R.integer.shadow_blur_radius;
    public static final int glowBlurRadius = R.integer.glow_blur_radius;
}
