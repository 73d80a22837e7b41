/*
 * A notification with no arguments: the new state has to be fetched through the view model's
 * getViewState.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public abstract class RequiredFirmwareUpdateDelegateIntf {
    public abstract void viewStateChanged();
}
