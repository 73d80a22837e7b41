/*
 * Callbacks passed to WifiConnectionsViewModelIntf.registerObserver for state changes, navigation
 * requests and opening app settings.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class WifiConnectionsObserverIntf {
    public abstract void viewStateChanged();

    public abstract void navigationRequested(NavigationAction aAction);

    public abstract void openAppSettings();
}
