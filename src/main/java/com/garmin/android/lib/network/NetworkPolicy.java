package com.garmin.android.lib.network;

/**
 * Facts about the current network that service discovery weighs.
 */
public interface NetworkPolicy {

    /**
     * True when a service reported lost may still be there (the loss is unexpected on this
     * network), so its removal waits for more information.
     */
    boolean isServiceLossUnexpected();
}
