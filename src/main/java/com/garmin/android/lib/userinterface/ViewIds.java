/*
 * Copies the table row button view ids from the app's generated R class into constants here. Field
 * names differ from the resource names, e.g. titleButton is R.id.titleText.
 */
package com.garmin.android.lib.userinterface;

import com.garmin.android.apps.gecko.R;

/**
 * View ids of the table row buttons.
 */
public final class ViewIds
{
    public static final int buttonHost = R.id.buttonHost;
    public static final int backgroundButton = R.id.rowButtonView;
    public static final int titleButton = R.id.titleText;
    public static final int titleButton2 = R.id.secondaryTitleText;
    public static final int subtitleButton = R.id.subtitleText;
    public static final int subtitleButton2 = R.id.secondarySubtitleText;
}
