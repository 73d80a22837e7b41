/*
 * Abstract callbacks for the dashcam pairing view model: open app settings, go back, and react to
 * a view state change.
 */
package com.garmin.android.apps.app.dashvm;

import androidx.annotation.Keep;

@Keep
public abstract class DashcamPairingDelegateIntf {
    public abstract void openAppSettings();

    public abstract void performNavigationBack();

    public abstract void viewStateChanged();
}
