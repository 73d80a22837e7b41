/*
 * Static copies of layout resource ids from the app's R class, covering the alert dialog and its
 * message, plain and labelled edit texts, and the popup menu with its action, toggle and divider
 * rows, so code in this package can use them without importing R.
 */
package com.garmin.android.lib.userinterface;

import com.garmin.android.apps.gecko.R;

/**
 * Layout ids of the alert dialog, edit texts and popup menu rows.
 */
public final class LayoutResIds
{
    public static final int alertDialog = R.layout.alert_dialog;
    public static final int dialogMessage = R.layout.alert_dialog_message;
    public static final int labeledEditText = R.layout.labeled_edit_text;
    public static final int editText = R.layout.edit_text;
    public static final int popupMenu = R.layout.popup_menu;
    public static final int popupMenuAction = R.layout.popup_menu_action;
    public static final int popupMenuToggle = R.layout.popup_menu_toggle;
    public static final int popupMenuDivider = R.layout.popup_menu_divider;
}
