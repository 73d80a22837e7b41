package com.garmin.android.lib.userinterface;

import com.garmin.android.apps.gecko.R;

/**
 * View ids of the table row buttons.
 */
public final class ViewIds
{
    public static final int buttonHost = R.id.buttonHost;
    public static final int backgroundButton = R.id.backgroundButton;
    public static final int titleButton = R.id.titleButton;
    public static final int titleButton2 = R.id.titleButton2;
    public static final int subtitleButton = R.id.subtitleButton;
    public static final int subtitleButton2 = R.id.subtitleButton2;
}
