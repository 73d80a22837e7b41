package com.garmin.android.lib.userinterface;

import com.garmin.android.apps.gecko.R;

/**
 * Layout ids of the message dialog and its buttons.
 */
public final class DialogLayoutIds
{
    public static final int messageDialog = R.layout.message_dialog;
    public static final int dialogButton = R.layout.dialog_button;
}
