package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Told which option of a list options dialog was chosen.
 */
@Keep
public abstract class ListOptionsDialogObserverIntf
{
    public abstract void listOptionsDialogItemSelected(String dialogId, int itemId);
}
