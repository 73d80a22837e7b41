/*
 * Publishes the R.id values of the message dialog's title, message, content, buttons and footer
 * views, so library code can look them up in the inflated layout.
 */
package com.garmin.android.lib.userinterface;

import com.garmin.android.apps.gecko.R;

/**
 * View ids inside the message dialog layout.
 */
public final class DialogViewIds
{
    public static final int dialogTitle = R.id.dialog_title;
    public static final int dialogMessage = R.id.dialog_message;
    public static final int dialogContent = R.id.dialog_content;
    public static final int dialogButtons = R.id.dialog_buttons;
    public static final int dialogFooter = R.id.dialog_footer;
}
