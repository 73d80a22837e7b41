/*
 * Decides whether the device should be treated as 5 GHz capable, and passes the current SSID to
 * registered observers. is5gSupported checks three things in order: hardware band support from
 * WifiManager, a flag persisted in the default shared preferences, and the latest cached scan
 * results. A scan hit stores the flag, so later calls answer true without looking at scan results
 * again, as long as the hardware check still passes. Observers live in a copy-on-write set, so
 * registering or unregistering during fetchCurrentSsid's loop does not disturb it.
 */
package com.garmin.android.lib.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.system.SystemLog;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import android.preference.PreferenceManager;

public class FiveGSupportChecker extends WiFiInfoGetterIntf {
    /**
     * Preference key for the persisted flag; the shown code only ever writes true under it.
     */
    private static String observedFiveGKey = "have_observed_5g";
    private static String fiveGLogTag = "5G_SUPPORT";
    /**
     * Threshold in MHz, matching ScanResult.frequency. The test is strictly greater, so a result
     * at exactly 5000 does not count.
     */
    private static Integer fiveGFrequencyThreshold = 5000;
    private static Boolean logEnabled = true;

    private Set<WiFiInfoGetterObserverIntf> observers = new CopyOnWriteArraySet<>();

    @SuppressLint("MissingPermission")
    private boolean scanFindsFiveG() {
        WifiManager wiFiManager = (WifiManager) ContextHolder.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wiFiManager != null) {
            // getScanResults returns the results of the last completed scan and does not start a
            // new one, so an empty or stale list simply yields false.
            List<ScanResult> results = wiFiManager.getScanResults();
            for (ScanResult result : results) {
                // Example: a network at 5180 passes the test and returns true at once; one at 2437
                // is skipped.
                if (result.frequency > fiveGFrequencyThreshold) {
                    logMessage("Found network with frequency over 5G");
                    return true;
                }
            }
        }
        return false;
    }

    private SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(ContextHolder.getContext().getApplicationContext());
    }

    private boolean hasObservedFiveG() {
        return getPreferences().getBoolean(observedFiveGKey, false);
    }

    private void logMessage(@NonNull String pMessage) {
        if (logEnabled) {
            SystemLog.info(fiveGLogTag, pMessage);
        }
    }

    private boolean isFiveGHzBandSupported() {
        WifiManager wiFiManager = (WifiManager) ContextHolder.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wiFiManager != null) {
            return wiFiManager.is5GHzBandSupported();
        } else {
            return false;
        }
    }

    @Override
    public void fetchCurrentSsid() {
        // The SSID is null unless the supplicant state is COMPLETED; observers then receive null
        // rather than a quote-stripped name.
        String aSsid = WifiUtils.fetchCurrentSsidCompat();

        if (aSsid != null) {
            aSsid = WifiUtils.removeQuotes(aSsid);
        }

        for (WiFiInfoGetterObserverIntf aObserver : observers) {
            aObserver.wifiCurrentSsidFetched(aSsid);
        }
    }

    @Override
    public boolean is5gSupported() {
        // Check if hardware supports 5GHz band first, return false if it does not
        if (!isFiveGHzBandSupported()) {
            logMessage("Hardware does not support 5G");
            return false;
        }
        // Hardware supports 5GHz, return true if we have already observed in the past
        if (hasObservedFiveG()) {
            logMessage("Have previously observed 5G networks");
            return true;
        }
        // Scan to see if we find any 5G networks
        if (scanFindsFiveG()) {
            logMessage("Recording have observed 5G network");
            // Record that we have a 5G network in the past if so
            SharedPreferences.Editor editor = getPreferences().edit();
            editor.putBoolean(observedFiveGKey, true);
            editor.apply();
            return true;
        }
        logMessage("Default return, 5G not supported");
        // Hardware supports band and we did not previously detect any
        // Currently nearby, return false
        return false;
    }

    @Override
    public void registerObserver(WiFiInfoGetterObserverIntf pWiFiInfoGetterObserverIntf) {
        // Null observers are ignored, and the set ignores duplicates, so each observer is notified
        // once per fetch.
        if (pWiFiInfoGetterObserverIntf != null) {
            observers.add(pWiFiInfoGetterObserverIntf);
        }
    }

    @Override
    public void unregisterObserver(WiFiInfoGetterObserverIntf pWiFiInfoGetterObserverIntf) {
        if (pWiFiInfoGetterObserverIntf != null) {
            observers.remove(pWiFiInfoGetterObserverIntf);
        }
    }
}
