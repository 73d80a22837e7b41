package com.garmin.android.lib.network;

import android.net.Network;
import android.util.ArraySet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.system.Logger;

import java.util.Set;

import kotlin.Unit;

/**
 * Event driven Wi-Fi monitor - binds the process to connected networks and
 * passes connected/disconnected networks to all WiFiObserverIntf's
 */
public final class BindingWiFiMonitor extends WiFiMonitorIntf implements WifiConnectionCallback {

    private final static String TAG = BindingWiFiMonitor.class.getSimpleName();
    private final static boolean debug = true;

    private final WifiConnectionRegistrar mWifiConnectivityManager;
    private final ProcessToNetworkBinder mProcessToNetworkBinder;

    private Network mConnectedNetwork = null;
    private Network mBoundNetwork = null;
    private boolean mIsRegistered;
    private boolean mIsCameraWiFiActive;

    /**
     * ArraySet is not thread-safe; observer add and remove are posted to the UI thread.
     */
    private final Set<WiFiObserverIntf> mObservers = new ArraySet<>();

    /**
     * @param wifiManager             {@link WifiConnectionRegistrar} this monitor registers with to receive network events
     * @param processToNetworkBinder  implementation for binding the process to a given {@link Network}
     * @param cameraWifiActiveObservable {@link CameraWifiActiveObservable} indicating whether the camera Wi-Fi is active
     */
    public BindingWiFiMonitor(@NonNull WifiConnectionRegistrar wifiManager,
                              @NonNull ProcessToNetworkBinder processToNetworkBinder,
                              @NonNull CameraWifiActiveObservable cameraWifiActiveObservable) {
        super();

        mWifiConnectivityManager = wifiManager;
        mProcessToNetworkBinder = processToNetworkBinder;

        // Tracking the bound network lets this class unbind only when the process is bound to the
        // network it connected.
        mProcessToNetworkBinder.addObserver(this::boundNetworkChanged);
        cameraWifiActiveObservable.addObserver(this::onCameraWifiActiveChanged);
    }

    /**
     * Registers an observer for camera Wi-Fi changes. Null observers are ignored.
     * @param observer : {@link WiFiObserverIntf} that will be called back when the new {@link Network} is bound to the process.
     */
    @Override
    public void registerObserver(@Nullable WiFiObserverIntf observer) {
        if (debug) {
            Logger.d(TAG, "registerObserver");
        }

        if (observer == null) {
            return;
        }

        // The add, and any resulting registration, happen later on the UI thread, not before this
        // method returns.
        AsyncTaskHelper.runOnUiThread(() -> {
            mObservers.add(observer);
            checkRegistered();
        });
    }

    @Override
    public void unregisterObserver(@NonNull WiFiObserverIntf observer) {
        if (debug) {
            Logger.d(TAG, "unregisterObserver");
        }

        AsyncTaskHelper.runOnUiThread(() -> {
            mObservers.remove(observer);
            checkRegistered();
        });
    }

    private void onCameraWifiActiveChanged(boolean isCameraWifiActive) {
        mIsCameraWiFiActive = isCameraWifiActive;
        checkRegistered();
    }

    /**
     * Checks whether we should be registered for listening to camera {@link Network}s
     * If we should be registered we enable the callback
     * If we should be not be registered we disable the callback
     * We register iff there is at least one observer listening to {@link Network}s and the {@link CameraWifiActiveObservable}
     * has indicated that the camera Wi-Fi is active
     */
    private void checkRegistered() {
        // Registered only while the camera Wi-Fi is active and at least one observer exists.
        final boolean shouldBlindlyConnectToFindInternet = mIsCameraWiFiActive && !mObservers.isEmpty();

        if (!mIsRegistered && shouldBlindlyConnectToFindInternet) {

            if (debug) {
                Logger.d(TAG, "registering");
            }

            mIsRegistered = true;
            mWifiConnectivityManager.registerCallback(this);

        } else if (mIsRegistered && !shouldBlindlyConnectToFindInternet) {

            if (debug) {
                Logger.d(TAG, "un-registering");
            }

            mIsRegistered = false;
            mWifiConnectivityManager.unregisterCallback(this);

            // if we were connected, unbind the process and notify the observers that the network is gone
            if (mConnectedNetwork != null) {
                // A binding to some other network is left in place.
                if (mBoundNetwork != null && mBoundNetwork.equals(mConnectedNetwork)) {
                    if (debug) {
                        Logger.d(TAG, "unbinding process from network " + mConnectedNetwork);
                    }

                    mProcessToNetworkBinder.bindProcessToNetwork(null);
                }

                mConnectedNetwork = null;

                for(WiFiObserverIntf observer : mObservers) {
                    // When unregistering because the last observer left, the set is empty and no
                    // one is notified.
                    observer.wiFiChanged(null);
                }
            }
        }
    }

    /**
     * Tracks the {@link Network} the process is currently bound to via {@link ProcessToNetworkBinder#bind}
     */
    @NonNull
    private Unit boundNetworkChanged(@Nullable Network network) {
        mBoundNetwork = network;
        return Unit.INSTANCE;
    }

    /**
     * Connected to a {@link Network}
     * @param ssid : The SSID of the {@link Network} that we connected to
     * @param network: The {@link Network} that we connected to
     */
    @Override
    public void onConnected(@NonNull String ssid, @NonNull Network network) {
        if (debug) {
            Logger.d(TAG, "onConnected - Binding Process To Network " + network + " with SSID " + ssid);
        }

        // Observers hear about the network only if binding succeeds; otherwise mConnectedNetwork
        // keeps its old value.
        if (mProcessToNetworkBinder.bindProcessToNetwork(network)) {
            mConnectedNetwork = network;
            // Observers compare this SSID with requested SSIDs using equals, so it is passed
            // through removeQuotes first.
            ssid = WifiUtils.removeQuotes(ssid);
            for(WiFiObserverIntf observer : mObservers) {
                observer.wiFiChanged(ssid);
            }
        }
    }

    /**
     * Signal strength changed for the active connection
     * @param ssid: The SSID of the connected {@link Network}
     * @param rssi: the strength of the active connection {@link Network}
     */
    @Override
    public void onRssiChanged(@NonNull String ssid, byte rssi) {
        ssid = WifiUtils.removeQuotes(ssid);
        for (WiFiObserverIntf observer : mObservers) {
            observer.wifiRssiChanged(ssid, rssi);
        }
   }

    /**
     * Lost connection to {@link Network}
     * @param lostNetwork the {@link Network} that was lost
     */
    @Override
    public void onDisconnected(@NonNull Network lostNetwork) {
        // Losses of other networks are ignored; with no connected network this equals check is
        // false.
        if (lostNetwork.equals(mConnectedNetwork)) {

            if (mBoundNetwork != null && mBoundNetwork.equals(mConnectedNetwork)) {
                if (debug) {
                    Logger.d(TAG, "unbinding process from network " + mConnectedNetwork);
                }

                mProcessToNetworkBinder.bindProcessToNetwork(null);
            }

            mConnectedNetwork = null;

            for(WiFiObserverIntf observer : mObservers) {
                observer.wiFiChanged(null);
            }
        }
    }
}
