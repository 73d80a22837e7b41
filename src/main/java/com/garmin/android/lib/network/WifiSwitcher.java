package com.garmin.android.lib.network;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.lib.base.ContextHolder;

import java.util.ArrayList;

/**
 * Drives a request to join one SSID with retries on top of the inherited switchToNetwork.
 * requestWiFiSwitch stores the requested network and calls switchToRequestedNetwork. A SUCCESS
 * from switchToNetwork only means the switch was issued: it sets switchingSsid and arms a 10 s
 * timeout, and the wifiObserver then waits to see that SSID. Other results go to
 * retryWifiConnection, which runs a scan with a 500 ms delay up to three times and switches again
 * when the SSID is found. The final outcome is reported through notifyConnectResult, after cleanUp
 * has cleared all request state.
 */
public class WifiSwitcher extends WifiNetworkSwitcher {

    public static final String TAG3 = "f";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WifiScanner scanner = null;
    /**
     * Counts scans scheduled for the current request; scans run while it is below 3, and the next
     * retry reports the final result.
     */
    private int retryCount;
    private String requestedSsid;
    private String requestedPassword;
    private WiFiSecurityType requestedSecurityType;
    /**
     * Set only after switchToNetwork returns SUCCESS; while it is non-null, the observer and the
     * timeout treat that network as pending.
     */
    private String switchingSsid;
    /**
     * The result reported when retries run out; overwritten by each switch attempt and by each
     * scheduled scan.
     */
    private WiFiSwitchResult lastResult;

    private final WifiScanner.ScanCallback2 scanCallback = new WifiScanner.ScanCallback2() {
        @Override
        public void onScanResults(@NonNull ArrayList<String> scanResults) {
            log("OnScanComplete - aSsids: " + scanResults.toString());
            for (String ssid : scanResults) {
                // An exact match against SSIDs that WifiScanner has already stripped of quotes.
                if (requestedSsid != null && requestedSsid.equals(ssid)) {
                    switchToRequestedNetwork();
                    return;
                }
            }
            retryWifiConnection();
        }

        @Override
        public void onScanFailed() {
            log("OnScanFailed");
            retryWifiConnection();
        }
    };

    private final Runnable wifiChangeTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            log("WiFiChangedTimeoutRunnable fired!");

            // switchingSsid differs from requestedSsid when a newer request arrived during the
            // wait; the switch restarts for the newer network instead of counting a failure.
            if (switchingSsid != null && !switchingSsid.equals(requestedSsid)) {
                log("WiFiChangedTimeoutRunnable - restart");
                restartSwitchForPendingNetwork();
            } else {
                // FAILURE_UNKNOWN is reported only if retries are already used up; otherwise
                // retryWifiConnection replaces it with SCAN_FAILED_NOT_FOUND.
                lastResult = WiFiSwitchResult.FAILURE_UNKNOWN;
                retryWifiConnection();
            }
        }

    };

    private final WiFiObserverIntf wifiObserver = new WiFiObserverIntf() {
        @Override
        public void wiFiChanged(String aSsid) {
            log("wifiChanged - aSsid: " + orEmptyNull(aSsid));

            // Events with a null SSID, and events while no switch is pending, are ignored.
            if (switchingSsid != null && aSsid != null) {
                if (!switchingSsid.equals(requestedSsid)) {
                    log("wifiChanged - restart");
                    restartSwitchForPendingNetwork();
                } else if (switchingSsid.equals(aSsid)) {
                    log("wifiChanged - Report Success");
                    // State is cleared before notifying, so a listener that issues a new request
                    // starts fresh.
                    cleanUp();
                    notifyConnectResult(aSsid, WiFiSwitchResult.SUCCESS);
                }
            }
        }

        @Override
        public void wifiRssiChanged(String aSsid, byte aRssi) {
        }
    };

    public WifiSwitcher(CameraWifiActiveObservable pCameraWifiActiveObservable) {
        super(pCameraWifiActiveObservable);
    }

    private void cleanUp() {
        log("cleanUp");
        retryCount = 0;

        requestedSsid = null;
        requestedPassword = null;
        requestedSecurityType = null;
        switchingSsid = null;

        if (scanner != null) {
            scanner.cancel();
            scanner = null;
        }

        mainHandler.removeCallbacks(wifiChangeTimeoutRunnable);
    }

    private void log(@NonNull String message) {
        log(TAG3, message);
    }

    private void restartSwitchForPendingNetwork() {
        log("restartSwitchForPendingNetwork");
        mainHandler.removeCallbacks(wifiChangeTimeoutRunnable);
        // Cleared so the old network no longer counts as pending while the switch is reissued.
        switchingSsid = null;
        switchToRequestedNetwork();
    }

    private void retryWifiConnection() {
        log("retryWiFiConnection");
        if (requestedSsid == null) {
            log("Unexpected early return on null requested SSID!");
            return;
        }

        // Example: retryCount values 0, 1 and 2 each schedule a scan; at 3 the stored result is
        // reported.
        if (retryCount < 3) {
            log("retry number " + retryCount + ", scheduling scan");
            lastResult = WiFiSwitchResult.SCAN_FAILED_NOT_FOUND;
            // An existing scanner is cancelled and reused, which drops its pending runnables and
            // its old callback before the new scan.
            if (scanner != null) {
                scanner.cancel();
            } else {
                scanner = new WifiScanner();
            }
            scanner.setCallback(scanCallback);
            scanner.startScan(500);
            ++retryCount;
        } else {
            log("exceeded max retry limit");
            // Both values are read before cleanUp sets them to null.
            WiFiSwitchResult theResult = lastResult;
            String theSsid = requestedSsid;
            cleanUp();
            if (theResult != null) {
                notifyConnectResult(theSsid, theResult);
            } else {
                log("report failure unknown on null result value");
                notifyConnectResult(theSsid, WiFiSwitchResult.FAILURE_UNKNOWN);
            }
        }
    }

    private void switchToRequestedNetwork() {
        log("switchWiFiToRequestedNetwork");

        WiFiSwitchResult result = switchToNetwork(requestedSsid, requestedPassword, requestedSecurityType);
        lastResult = result;
        if (result == WiFiSwitchResult.SUCCESS) {
            log("Wait for Wifi Change after successful switch result");
            switchingSsid = requestedSsid;
            mainHandler.removeCallbacks(wifiChangeTimeoutRunnable);
            // Any earlier timeout is removed first, so only one 10 s wait is pending at a time.
            mainHandler.postDelayed(wifiChangeTimeoutRunnable, 10000L);
        } else if (result == WiFiSwitchResult.FAILED_NO_NETWORK_OWNERSHIP) {
            // Do not retry a network connection if the user has not
            // allowed an app to own Wi-Fi connections for this network
            log("report " + WiFiSwitchResult.FAILED_NO_NETWORK_OWNERSHIP.name());
            // The SSID is captured before cleanUp clears it.
            String theSsid = requestedSsid;
            cleanUp();
            notifyConnectResult(theSsid, lastResult);
        } else {
            retryWifiConnection();
        }
    }

    public void registerWifiObserver(WiFiMonitorIntf aWifiMonitor) {
        aWifiMonitor.registerObserver(wifiObserver);
    }

    public void unregisterWifiObserver(WiFiMonitorIntf aWifiMonitor) {
        aWifiMonitor.unregisterObserver(wifiObserver);
    }

    @Override
    public void cancelWifiSwitch() {
        cleanUp();
    }

    @Override
    public void requestInternetConnection() {
        log("requestInternetConnection");
        cancelWifiSwitch();
        super.requestInternetConnection();
    }

    @Override
    public void requestWiFiSwitch(@NonNull String aSsid,
                                  @Nullable String aPassword,
                                  @NonNull WiFiSecurityType aSecurityType) {
        // The password itself is never written to the log
        String aLoggedPassword = (aPassword == null || aPassword.isEmpty()) ? orEmptyNull(aPassword) : "****";
        log("requestWiFiSwitch - aSsid: " + aSsid + ", aPassword: " + aLoggedPassword + ", aSecurityType: " + aSecurityType.name());

        // areLocationServicesRequired is true only on API 28, so this check applies on that level
        // alone.
        if (WifiUtils.areLocationServicesRequired() && !WifiUtils.isLocationEnabled()) {
            WiFiSwitchResult failure = WiFiSwitchResult.FAILURE_LOCATION_SERVICES_DISABLED;
            log(failure.name());
            notifyConnectResult(aSsid, failure);
        } else {
            log("requestWifiSwitch: " + aSsid + ", Password: " + aLoggedPassword);

            // Marks camera Wi-Fi as active through the inherited controller before the switch
            // begins.
            controller.cameraWifiActiveChanged(true);

            WifiManager aWifiManager = (WifiManager) ContextHolder.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (!aWifiManager.isWifiEnabled()) {
                log("Enabling Wi-Fi");
                aWifiManager.setWifiEnabled(true);
            }

            /* already switching to this network: make it the requested one and reset the retry count */
            if (switchingSsid != null && switchingSsid.equals(aSsid)) {
                log("resetting RetryCount");
                requestedSsid = aSsid;
                requestedPassword = aPassword;
                requestedSecurityType = aSecurityType;
                retryCount = 0;
                // Returns without switching again; the pending observer or timeout settles the
                // switch already in progress.
                return;
            }

            requestedSsid = aSsid;
            requestedPassword = aPassword;
            requestedSecurityType = aSecurityType;
            // A new request starts with a full set of three scan retries.
            retryCount = 0;
            switchToRequestedNetwork();
        }
    }
}
