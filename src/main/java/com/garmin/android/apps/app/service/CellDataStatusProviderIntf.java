/*
 * Provider contract: read the current CellDataStatus, add or remove observers of it, and open the
 * related settings screen.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public abstract class CellDataStatusProviderIntf {
    public abstract CellDataStatus getStatus();

    public abstract void registerObserver(CellDataStatusObserverIntf aObserver);

    public abstract void unregisterObserver(CellDataStatusObserverIntf aObserver);

    public abstract void launchSettings();
}
