/*
 * Callbacks given to WifiConnectionsSettingsViewModelIntf.registerObserver for state changes,
 * leaving settings, and launching or dismissing the add-network step.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class WifiConnectionsSettingsObserverIntf {
    public abstract void viewStateChanged();

    public abstract void backOutOfWifiConnectionSettings();

    public abstract void launchAddNetwork();

    public abstract void dismissAddNetwork();
}
