/*
 * Copies the view ids used in the alert dialog, text input and popup menu layouts from the app's R
 * class. Each field is the camel-case form of its resource name, e.g. messageContainer for
 * message_container.
 */
package com.garmin.android.lib.userinterface;

import com.garmin.android.apps.gecko.R;

/**
 * View ids inside the alert dialog, edit text and popup menu layouts.
 */
public final class ViewResIds
{
    public static final int title = R.id.title;
    public static final int messageContainer = R.id.message_container;
    public static final int editText = R.id.edit_text;
    public static final int inputLabel = R.id.input_label;
    public static final int listView = R.id.list_view;
    public static final int itemText = R.id.item_text;
    public static final int checkBox = R.id.check_box;
    public static final int background = R.id.background;
    public static final int divider = R.id.divider;
}
