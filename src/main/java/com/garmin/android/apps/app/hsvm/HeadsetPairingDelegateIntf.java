/*
 * Callback contract for opening app settings and hearing of view-state changes.
 */
package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;

@Keep
public abstract class HeadsetPairingDelegateIntf {
    public abstract void openAppSettings();

    public abstract void viewStateChanged();
}
