/*
 * Callbacks for opening app settings and signalling a view-state change.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class BtcPairingDelegateIntf {
    public abstract void openAppSettings();

    public abstract void viewStateChanged();
}
