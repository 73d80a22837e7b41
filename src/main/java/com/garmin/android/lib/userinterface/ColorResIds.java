/*
 * Exposes the app's R.color ids for the callout overlay, the callout title, message and footnote
 * text, and the default scrollbar as public constants, so library code reaches them through one
 * class.
 */
package com.garmin.android.lib.userinterface;

import com.garmin.android.apps.gecko.R;

/**
 * Colour ids of the callout and the coloured scrollbars.
 */
public final class ColorResIds
{
    public static final int calloutOverlay = R.color.callout_overlay;
    public static final int calloutTitleText = R.color.callout_title_text;
    public static final int calloutMessageText = R.color.callout_message_text;
    public static final int calloutFootnoteText = R.color.callout_footnote_text;
    public static final int defaultScrollbarColor = R.color.default_scrollbar_color;
}
