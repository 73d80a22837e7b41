package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Told which button of an alert dialog was chosen.
 */
@Keep
public abstract class AlertDialogActionObserverIntf
{
    public abstract void alertDialogActionSelected(int index);
}
