/*
 * Drives a Wi-Fi switch request to completion. requestWiFiSwitch stores the target network and
 * calls switchToNetwork, then waits for the registered observer to report that SSID. A failed
 * switch, a timeout, or a scan that fails or lacks the SSID leads to retryWiFiConnection, which
 * scans and tries again when the SSID appears. A success, a missing-ownership result or running
 * out of retries ends in cleanUp followed by notifyConnectResult. The handler timeout, scan
 * callback and observer share the request fields, so each acts on whatever request is current when
 * it fires.
 */
package com.garmin.android.lib.network;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.system.Logger;

import java.util.ArrayList;

/**
 * Requests an async Wi-Fi switch and waits for a WiFiObserverIntf callback,
 * retrying with a Wi-Fi scan when the switch fails or times out.
 */
public class AsyncWiFiConnectionEstablisher extends WifiSwitcher {

    public static final String TAG = AsyncWiFiConnectionEstablisher.class.getSimpleName();

    /**
     * Delay before each retry scan starts; ScanResultReceiver adds its own timeout on top of it.
     */
    private static final int WIFI_SCAN_DELAY = 500;     // 500ms
    /**
     * Time allowed after a successful switch call for wiFiChanged to report the SSID before the
     * timeout runnable takes over.
     */
    private static final int WIFI_CHANGE_WAIT = 10000;  // 10s
    /**
     * With 3, retries at counts 0, 1 and 2 each start a scan; at count 3 the last result is
     * reported instead.
     */
    private static final int MAX_RETRY_COUNT = 3;

    /**
     * A Handler built without a Looper binds to the constructing thread's looper, so timeouts run
     * on that thread.
     */
    private final Handler mHandler = new Handler();

    private String mRequestedSsid;
    private String mRequestedPassword;
    /**
     * Non-null only while a successful switch call awaits confirmation; it may differ from
     * mRequestedSsid if a newer request arrived meanwhile.
     */
    private String mCurrentlyConnectingSsid;
    private WiFiSecurityType mRequestedSecurityType;

    /**
     * Last outcome, reported when retries run out: SCAN_FAILED_NOT_FOUND before each scan,
     * FAILURE_UNKNOWN after a timeout.
     */
    private WiFiSwitchResult mCurrentWiFiSwitchResult;
    private int mRetryCount;
    private ScanResultReceiver mScanResultReceiver = null;

    public AsyncWiFiConnectionEstablisher(@NonNull CameraWifiActiveObservable cameraWifiActiveObserver) {
        super(cameraWifiActiveObserver);
    }

    /**
     * Without this registration wiFiChanged never arrives, and every successful switch ends in the
     * timeout path.
     */
    public void registerWiFiObserverIntf(@NonNull WiFiMonitorIntf wiFiChangeSource) {
        wiFiChangeSource.registerObserver(mWiFiObserverIntf);
    }

    public void unregisterWiFiObserverIntf(@NonNull WiFiMonitorIntf wiFiChangeSource) {
        wiFiChangeSource.unregisterObserver(mWiFiObserverIntf);
    }

    @Override
    public void cancelWifiSwitch() {
        cleanUp();
    }

    @Override
    public void requestWiFiSwitch(@NonNull String ssid, @Nullable String password, @NonNull WiFiSecurityType securityType) {
        // Checked before any field changes, so this failure leaves a pending request untouched.
        if (WifiUtils.areLocationServicesRequired() && !WifiUtils.isLocationEnabled()) {
            notifyConnectResult(ssid, WiFiSwitchResult.FAILURE_LOCATION_SERVICES_DISABLED);
            return;
        }

        Logger.i(TAG, "requestWifiSwitch: " + ssid);

        controller.cameraWifiActiveChanged(true);

        WifiManager wifiManager = (WifiManager) ContextHolder.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }

        // A repeat request for the SSID already being connected makes it the requested one and
        // resets the retry budget; the pending timeout and observer callback keep running, and no
        // second switch is issued.
        if (mCurrentlyConnectingSsid != null && mCurrentlyConnectingSsid.equals(ssid)) {
            mRequestedSsid = ssid;
            mRequestedPassword = password;
            mRequestedSecurityType = securityType;
            mRetryCount = 0;
            return;
        }

        // store requested network
        mRequestedSsid = ssid;
        mRequestedPassword = password;
        mRequestedSecurityType = securityType;
        mRetryCount = 0;

        // start Wi-Fi switch attempt
        switchWiFiToRequestedNetwork();
    }

    @Override
    public void requestInternetConnection() {
        // Drops any pending switch first so no later timeout or scan callback restarts it.
        cancelWifiSwitch();

        super.requestInternetConnection();
    }

    private void switchWiFiToRequestedNetwork() {
        // request a Wi-Fi switch
        mCurrentWiFiSwitchResult = switchToNetwork(mRequestedSsid, mRequestedPassword, mRequestedSecurityType);

        if (mCurrentWiFiSwitchResult == WiFiSwitchResult.SUCCESS) {
            // we were successful!  store the SSID and wait for network change broadcast
            mCurrentlyConnectingSsid = mRequestedSsid;

            // set a timeout runnable
            mHandler.removeCallbacks(mWiFiChangedTimeoutRunnable);
            mHandler.postDelayed(mWiFiChangedTimeoutRunnable, WIFI_CHANGE_WAIT);
        } else if (mCurrentWiFiSwitchResult == WiFiSwitchResult.FAILED_NO_NETWORK_OWNERSHIP) {
            String ssid = mRequestedSsid;
            cleanUp();
            notifyConnectResult(ssid, mCurrentWiFiSwitchResult);
        } else {
            // we failed to connect - possible the network is not available
            retryWiFiConnection();
        }
    }

    private void retryWiFiConnection() {
        // After cleanUp, a late scan callback or timeout lands here and does nothing.
        if (mRequestedSsid == null) {
            return;
        }

        if (mRetryCount < MAX_RETRY_COUNT) {
            mCurrentWiFiSwitchResult = WiFiSwitchResult.SCAN_FAILED_NOT_FOUND;
            // A reused receiver is cancelled first, which clears its pending posts, callback and
            // registration before startScan registers again.
            if (mScanResultReceiver != null) {
                mScanResultReceiver.cancel();
            } else {
                mScanResultReceiver = new ScanResultReceiver();
            }
            mScanResultReceiver.registerCallback(mScanResultCallbackInf);
            mScanResultReceiver.startScan(WIFI_SCAN_DELAY);
            ++mRetryCount;
        } else {
            // cleanUp() clears the requested SSID, so keep it for the report
            String ssid = mRequestedSsid;
            WiFiSwitchResult result = mCurrentWiFiSwitchResult;
            cleanUp();

            if (result != null) {
                notifyConnectResult(ssid, result);
            } else {
                notifyConnectResult(ssid, WiFiSwitchResult.FAILURE_UNKNOWN);
            }
        }
    }

    private void restartSwitchForPendingNetwork() {
        // the network we tried to switch to didn't change - the network we requested may have changed
        mHandler.removeCallbacks(mWiFiChangedTimeoutRunnable);
        mCurrentlyConnectingSsid = null;

        switchWiFiToRequestedNetwork();
    }

    private void cleanUp() {
        mRetryCount = 0;
        mRequestedSsid = null;
        mRequestedPassword = null;
        mRequestedSecurityType = null;
        mCurrentlyConnectingSsid = null;

        if (mScanResultReceiver != null) {
            mScanResultReceiver.cancel();
            mScanResultReceiver = null;
        }

        mHandler.removeCallbacks(mWiFiChangedTimeoutRunnable);
    }

    private final ScanResultReceiver.CallbackIntf mScanResultCallbackInf = new ScanResultReceiver.CallbackIntf() {
        @Override
        public void OnScanFailed() {
            retryWiFiConnection();
        }

        @Override
        public void OnScanComplete(ArrayList<String> scanResults) {
            for (String ssid : scanResults) {
                // Only an exact match with the current target triggers another switch; the retry
                // count is not reset, so the budget spans the whole request.
                if (mRequestedSsid != null && mRequestedSsid.equals(ssid)) {
                    switchWiFiToRequestedNetwork();
                    return;
                }
            }

            retryWiFiConnection();
        }
    };

    private final Runnable mWiFiChangedTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // On timeout, a changed target is switched to directly; otherwise the wait counts as a
            // failed attempt.
            if ((mCurrentlyConnectingSsid != null) && !mCurrentlyConnectingSsid.equals(mRequestedSsid)) {
                restartSwitchForPendingNetwork();
            } else {
                mCurrentWiFiSwitchResult = WiFiSwitchResult.FAILURE_UNKNOWN;
                retryWiFiConnection();
            }
        }
    };

    private final WiFiObserverIntf mWiFiObserverIntf = new WiFiObserverIntf() {
        @Override
        public void wiFiChanged(String ssid) {
            // Disconnects (null SSID) and changes with no switch pending are ignored.
            if (mCurrentlyConnectingSsid == null || ssid == null) {
                return;
            }

            // If the target changed, any Wi-Fi event restarts toward it; otherwise only the
            // expected SSID counts as success, and other SSIDs leave the timeout running.
            if (!mCurrentlyConnectingSsid.equals(mRequestedSsid)) {
                restartSwitchForPendingNetwork();
            } else if (mCurrentlyConnectingSsid.equals(ssid)) {
                cleanUp();
                notifyConnectResult(ssid, WiFiSwitchResult.SUCCESS);
            }
        }

        @Override
        public void wifiRssiChanged(String ssid, byte rssi) {
            // Do nothing.  AsyncWiFiConnectionEstablisher only uses the wiFiChanged callback.
        }
    };
}
