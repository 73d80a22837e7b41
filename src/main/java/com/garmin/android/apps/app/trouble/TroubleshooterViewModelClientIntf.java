/*
 * Client callback a troubleshooter view model fires when its view state changes.
 */
package com.garmin.android.apps.app.trouble;

import androidx.annotation.Keep;

@Keep
public abstract class TroubleshooterViewModelClientIntf {
    public abstract void viewStateChanged();
}
