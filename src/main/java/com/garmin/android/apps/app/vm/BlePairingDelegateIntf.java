/*
 * Callbacks for opening app settings, navigating back and signalling a view-state change.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class BlePairingDelegateIntf {
    public abstract void openAppSettings();

    public abstract void performNavigationBack();

    public abstract void viewStateChanged();
}
