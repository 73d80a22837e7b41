package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * The NetworkConnectivityBroadcaster is how one can get notified about
 * network connectivity changes.
 */
@Keep
public abstract class NetworkConnectivityBroadcasterIntf {
    /**
     * Subclasses supply the platform implementation. Observers receive the status and type pair
     * through networkConnectionChanged().
     */
    public NetworkConnectivityBroadcasterIntf() {}

    /**
     * Adds an observer of state changes
     */
    abstract public void addNetworkConnectivityObserver(NetworkConnectivityObserverIntf observer);

    /**
     * Removes a particular observer; if the passed-in observer was not
     * previous registered, does nothing.
     */
    abstract public void removeNetworkConnectivityObserver(NetworkConnectivityObserverIntf observer);

    /**
     * Returns the current status of network connectivity
     */
    abstract public NetworkConnection currentStatus();

    /**
     * Returns the detailed type of connected network. If not connected to a network,
     * the relevent NetworkConnectionType will be returned.
     */
    abstract public NetworkConnectionType type();
}
