package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Told when the user cancels an activity indicator dialog.
 */
@Keep
public abstract class ActivityIndicatorDialogObserverIntf
{
    public abstract void activityIndicatorDialogCancelled();
}
