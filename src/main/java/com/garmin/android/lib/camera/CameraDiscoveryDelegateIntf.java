package com.garmin.android.lib.camera;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Delegate that performs the platform side of camera service discovery.
 */
@Keep
public abstract class CameraDiscoveryDelegateIntf {
    /**
     * Returns the discovery type last passed to {@link #start}.
     */
    public abstract String getDiscoveryType();

    /**
     * Retrieves a list of services currently discovered.
     */
    public abstract ArrayList<String> getServicesDiscovered();

    /**
     * Start searching for provided discovery type.
     * {@link #stop}
     *
     * @param discoveryType Service type to search for.
     */
    public abstract void start(String discoveryType);

    /**
     * Stop searching for provided discovery type.
     * {@link #start}
     */
    public abstract void stop();
}
