/*
 * Abstract Wi-Fi information source offering observer registration, a void SSID fetch request and
 * an is5gSupported query.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

@Keep
public abstract class WiFiInfoGetterIntf {

    public abstract void registerObserver(WiFiInfoGetterObserverIntf observer);

    public abstract void unregisterObserver(WiFiInfoGetterObserverIntf observer);

    public abstract void fetchCurrentSsid();

    public abstract boolean is5gSupported();

}
