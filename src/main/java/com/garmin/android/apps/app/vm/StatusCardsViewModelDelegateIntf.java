package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class StatusCardsViewModelDelegateIntf {
    public abstract void statusCardsViewStateChanged();

    public abstract void enableBluetooth();

    public abstract void enableLocationPermission();

    public abstract void notifyNoNetworkOwnership(String aSSID, String aAppName);
}
