/*
 * Operations, keyed by device ID, for starting, stopping and reporting connection state.
 */
package com.garmin.android.lib.bluetooth;

public interface ForegroundServiceHelperIntf {
    void start(String deviceId);

    void stop(String deviceId);

    void setConnected(String deviceId);

    void setDisconnected(String deviceId);
}
