/*
 * Collects the app's R.dimen ids for the dialog width and button margin, the popup menu item and
 * divider heights, the callout margin and text sizes, the scrollbar offset, and the icon button
 * size and spacing.
 */
package com.garmin.android.lib.userinterface;

import com.garmin.android.apps.gecko.R;

/**
 * Dimension ids of the shared controls.
 */
public final class DimensionResIds
{
    public static final int dialogMaxWidth = R.dimen.dialog_max_width;
    public static final int dialogButtonMargin = R.dimen.dialog_button_margin;
    public static final int popupMenuItemHeight = R.dimen.popup_menu_item_height;
    public static final int popupMenuDividerHeight = R.dimen.popup_menu_divider_height;
    /**
     * These callout ids pair with the callout colours in ColorResIds and the callout background in
     * DrawableResIds.
     */
    public static final int calloutMargin = R.dimen.callout_margin;
    public static final int calloutTitleTextSize = R.dimen.callout_title_text_size;
    public static final int calloutMessageTextSize = R.dimen.callout_message_text_size;
    public static final int calloutFootnoteTextSize = R.dimen.callout_footnote_text_size;
    public static final int defaultScrollbarOffset = R.dimen.default_scrollbar_offset;
    public static final int iconButtonSize = R.dimen.icon_button_size;
    public static final int iconButtonSpacing = R.dimen.icon_button_spacing;
}
