/*
 * Turns ConnectivityManager network callbacks for Wi-Fi into connect, RSSI-change and disconnect
 * events for registered WifiConnectionCallback listeners. Monitoring follows the listener count:
 * the first registration registers a Wi-Fi-only network request, and removing the last one
 * unregisters it and resets the tracked state. Each system callback is handed to
 * AsyncTaskHelper.runOnUiThread before any state is touched. On API 31 and up, a connection is
 * announced on the first capabilities change that carries Wi-Fi transport, and onAvailable only
 * logs. Below that level, onAvailable announces the connection itself, using NetworkInfo and
 * WifiManager.
 */
package com.garmin.android.lib.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.ArraySet;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.system.SystemLog;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback implements WifiConnectionRegistrar {
    private static final String TAG = "e";
    private final @NonNull ConnectivityManager connectivityManager;
    private final @NonNull WifiManager wifiManager;
    /**
     * The emptiness of this set decides whether monitoring runs; see registerCallback and
     * unregisterCallback.
     */
    private final Set<WifiConnectionCallback> listeners = new ArraySet<>();
    private boolean started = false;
    /**
     * Starts at 1 and is reset to 1 on stop. RSSI readings in dBm are normally negative, so the
     * first real reading differs and is reported.
     */
    private int lastRssi = 1;
    /**
     * Networks already announced on API 31 and up, so later capability changes for the same
     * network do not fire onConnected again.
     */
    private final CopyOnWriteArrayList<Network> availableNetworks = new CopyOnWriteArrayList<>();

    public static WifiNetworkCallback create(@NonNull ConnectivityManager pConnectivityManager,
                                             @NonNull WifiManager pWifiManager) {
        // On API 31 and up, FLAG_INCLUDE_LOCATION_INFO makes the WifiInfo in NetworkCapabilities
        // carry the SSID instead of a redacted value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new WifiNetworkCallback(pConnectivityManager, pWifiManager, FLAG_INCLUDE_LOCATION_INFO);
        } else {
            return new WifiNetworkCallback(pConnectivityManager, pWifiManager);
        }
    }

    private WifiNetworkCallback(@NonNull ConnectivityManager pConnectivityManager,
                                @NonNull WifiManager pWifiManager) {
        connectivityManager = pConnectivityManager;
        wifiManager = pWifiManager;
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    private WifiNetworkCallback(@NonNull ConnectivityManager pConnectivityManager,
                                @NonNull WifiManager pWifiManager,
                                int pFlags) {
        super(pFlags);
        connectivityManager = pConnectivityManager;
        wifiManager = pWifiManager;
    }

    private void notifyNetworkAvailable(@NonNull Network pNetwork) {
        NetworkInfo aNetworkInfo = connectivityManager.getNetworkInfo(pNetwork);
        WifiInfo wifiConnectionInfo = wifiManager.getConnectionInfo();
        // Nothing is reported if either lookup returns null or the network is not yet connected.
        if (aNetworkInfo != null
                && wifiConnectionInfo != null) {
            SystemLog.info(TAG, aNetworkInfo.toString());
            if (!aNetworkInfo.isConnected()) {
                return;
            }

            String ssid = wifiConnectionInfo.getSSID();
            for (WifiConnectionCallback aListener : listeners) {
                aListener.onConnected(ssid, pNetwork);
            }
        }
    }

    private void handleCapabilitiesChanged(@NonNull NetworkCapabilities pNetworkCapabilities, @NonNull Network pNetwork) {
        // On API 31 and up, the WifiInfo comes from the capabilities' transport info; the
        // registered request is Wi-Fi only, which the cast relies on. Older levels read the
        // current connection from WifiManager.
        WifiInfo theConnectionInfo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? (WifiInfo) pNetworkCapabilities.getTransportInfo() : wifiManager.getConnectionInfo();
        if (theConnectionInfo != null) {
            // On API 31 and up this branch plays the part onAvailable plays on older levels: the
            // first Wi-Fi capabilities seen for a network announce the connection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !availableNetworks.contains(pNetwork) && pNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                SystemLog.debug(TAG, "onCapabilitiesChanged: available network" + pNetwork);
                availableNetworks.add(pNetwork);
                String ssid = theConnectionInfo.getSSID();
                for (WifiConnectionCallback aListener : listeners) {
                    aListener.onConnected(ssid, pNetwork);
                }
            }

            int newRssi = theConnectionInfo.getRssi();
            // Only changes are reported. Example: readings of -60 and -60 give one event, and a
            // following -58 gives a second.
            if (newRssi == lastRssi) {
                return;
            }
            lastRssi = newRssi;

            for (WifiConnectionCallback aListener : listeners) {
                // The cast to byte keeps dBm values in the range -128..127 unchanged.
                aListener.onRssiChanged(theConnectionInfo.getSSID(), (byte) newRssi);
            }
        } else {
            SystemLog.debug(TAG, "onCapabilitiesChanged: theConnectionInfo is null");
        }
    }

    private void handleNetworkLost(@NonNull Network pNetwork) {
        // Forgetting the network lets a later capabilities change for it announce the connection
        // again.
        availableNetworks.remove(pNetwork);
        for (WifiConnectionCallback aListener : listeners) {
            aListener.onDisconnected(pNetwork);
        }
    }

    private void startMonitoring() {
        SystemLog.debug(TAG, "start");
        NetworkRequest aNetworkRequest = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
        // This object is itself the callback passed to the system, which is why stopMonitoring
        // unregisters this.
        connectivityManager.registerNetworkCallback(aNetworkRequest, this);
        started = true;
    }

    private void stopMonitoring() {
        SystemLog.debug(TAG, "stop");
        // The guard avoids unregistering a callback that was never registered; ConnectivityManager
        // throws IllegalArgumentException in that case.
        if (started) {
            connectivityManager.unregisterNetworkCallback(this);
            started = false;
            availableNetworks.clear();
            // Reset so that the first reading after the next start is reported again.
            lastRssi = 1;
        }
    }

    @Override
    public void registerCallback(WifiConnectionCallback pWifiNetworkConnectionCallback) {
        SystemLog.debug(TAG, "register");
        // Checked before the add, so monitoring starts only when the first listener arrives.
        if (listeners.isEmpty()) {
            startMonitoring();
        }
        listeners.add(pWifiNetworkConnectionCallback);
    }

    @Override
    public void unregisterCallback(WifiConnectionCallback pWifiNetworkConnectionCallback) {
        SystemLog.debug(TAG, "unregister");
        listeners.remove(pWifiNetworkConnectionCallback);
        // Also runs when an unknown listener is removed from an empty set; the started flag in
        // stopMonitoring keeps that harmless.
        if (listeners.isEmpty()) {
            stopMonitoring();
        }
    }

    @Override
    public void onAvailable(@NonNull Network pNetwork) {
        SystemLog.debug(TAG, "onAvailable: " + pNetwork);
        // On API 31 and up the connection is announced later, by handleCapabilitiesChanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SystemLog.debug(TAG, "onAvailable: " + pNetwork + ". Waiting for capabilities...");
        } else {
            AsyncTaskHelper.runOnUiThread(() -> notifyNetworkAvailable(pNetwork));
        }
    }

    @Override
    public void onCapabilitiesChanged(@NonNull Network pNetwork, @NonNull NetworkCapabilities pNetworkCapabilities) {
        SystemLog.debug(TAG, "onCapabilitiesChanged: " + pNetwork);
        AsyncTaskHelper.runOnUiThread(() -> handleCapabilitiesChanged(pNetworkCapabilities, pNetwork));
    }

    @Override
    public void onLost(@NonNull Network pNetwork) {
        SystemLog.debug(TAG, "onLost: " + pNetwork);
        AsyncTaskHelper.runOnUiThread(() -> handleNetworkLost(pNetwork));
    }
}
