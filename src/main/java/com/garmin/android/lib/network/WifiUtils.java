/*
 * Static helpers that read Wi-Fi, connectivity, location and telephony state through the
 * application context from ContextHolder. getWifiInfoCompat is the shared source of
 * current-connection details: on API 31 and up it uses the active network's transport info, and
 * below that WifiManager.getConnectionInfo. fetchCurrentSsidCompat and getBssidFromSsid are built
 * on it. The platform reports SSIDs wrapped in quotes, so removeQuotes is applied before names are
 * compared or handed out. @Keep stops code shrinking from removing or renaming the class.
 */
package com.garmin.android.lib.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.annotation.Keep;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.MacAddress;
import com.garmin.android.lib.base.MacAddressRanges;
import com.garmin.android.lib.base.system.SystemLog;

import java.util.ArrayList;

@Keep
public class WifiUtils {
    private static final String TAG = WifiUtils.class.getSimpleName();
    private static final String MISSING_LOCATION_PERMISSION_BSSID_VALUE = "02:00:00:00:00:00";

    public static boolean areLocationServicesRequired() {
        // True on API 28 exactly; lower and higher levels return false.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.P; // Android 9 (API 28)
    }

    public static boolean currentNetworkHasVpnTransport() {
        ConnectivityManager cm = (ConnectivityManager) ContextHolder.getContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the method returns false.
        Network activeNetwork = cm.getActiveNetwork();
        if (activeNetwork != null) {
            NetworkCapabilities nc = cm.getNetworkCapabilities(activeNetwork);
            if (nc != null) {
                return nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            }
        }
        return false;
    }

    public static String fetchCurrentSsidCompat() {
        WifiInfo theWifiInfo = getWifiInfoCompat();
        String ssid = null;
        // A WifiInfo counts only when the supplicant state is COMPLETED; while associating or
        // authenticating, the result is null.
        if (theWifiInfo != null && theWifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
            ssid = theWifiInfo.getSSID();
        }
        return ssid;
    }

    public static String getBssidFromSsid(String aDesiredSsid) {

        String bssid = null;
        String currentSsid = WifiUtils.fetchCurrentSsidCompat();
        // Returns null when there is no SSID, when the SSID equals the platform's unknown-SSID
        // value, or when it equals the MISSING_LOCATION_PERMISSION_BSSID_VALUE constant.
        if (currentSsid != null && !currentSsid.equals(WifiManager.UNKNOWN_SSID) && !currentSsid.equals(MISSING_LOCATION_PERMISSION_BSSID_VALUE)) {

            currentSsid = WifiUtils.removeQuotes(currentSsid);
            // Both sides are unquoted before the comparison. Example: a current "\"Cam\"" matches
            // a desired "Cam".
            String desiredSsid = WifiUtils.removeQuotes(aDesiredSsid);

            if (currentSsid.equals(desiredSsid)) {
                WifiInfo theWifiInfo = getWifiInfoCompat();
                if (theWifiInfo != null) {
                    bssid = theWifiInfo.getBSSID();
                    SystemLog.debug(TAG, "Returning BSSID " + bssid + " for SSID " + aDesiredSsid);
                }
            }
        }
        return bssid;
    }

    public static Intent getWiFiIntent() {
        Intent aIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // NEW_TASK lets the intent be started from a non-Activity context such as the application
        // context.
        aIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return aIntent;
    }

    private static WifiInfo getWifiInfoCompat() {
        WifiInfo theWifiInfo = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ConnectivityManager cm = (ConnectivityManager) ContextHolder.getContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(activeNetwork);
                if (nc != null) {
                    // Only an active Wi-Fi network yields info; if another transport is active,
                    // the result is null.
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        TransportInfo ti = nc.getTransportInfo();
                        if (ti != null) {
                            try {
                                // A failed cast is logged, and null is returned.
                                theWifiInfo = (WifiInfo) ti;
                            } catch (Exception wtf) {
                                SystemLog.error(TAG, "Error casting TransportInfo to WifiInfo");
                            }
                        }
                    }
                }
            }
        } else {
            WifiManager aWifiManager = (WifiManager) ContextHolder.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (aWifiManager != null) {
                theWifiInfo = aWifiManager.getConnectionInfo();
            }
        }

        return theWifiInfo;
    }

    public static WifiManager getWifiManager() {
        return (WifiManager) ContextHolder.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isCellularCapable() {
        TelephonyManager tm = (TelephonyManager) ContextHolder.getContext().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Both conditions must hold: the device has a phone radio and its SIM is in the READY
        // state.
        return tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE && tm.getSimState() == TelephonyManager.SIM_STATE_READY;

    }

    public static boolean isGarminBSSID(String aValue) {
        // The string is parsed into a MacAddress and checked against MacAddressRanges.
        return MacAddressRanges.Companion.isKnownAddress(new MacAddress(aValue));
    }

    public static boolean isInternetConnectedByHotspot(String aSsid) {
        HotspotInternetChecker aHotspotInternetChecker = new HotspotInternetChecker(aSsid);
        try {
            Thread theThread = new Thread(aHotspotInternetChecker);
            theThread.start();
            // join returns after at most 1000 ms even if the check is still running, and
            // isReachable is read at that point. An interrupt during the wait returns false.
            theThread.join(1000L);
        } catch (InterruptedException e) {
            return false;
        }

        return (aHotspotInternetChecker.isReachable());
    }

    public static boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) ContextHolder.getContext().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        return lm.isLocationEnabled();
    }

    public static boolean isWifiEnabled() {
        WifiManager aWifiManager = getWifiManager();
        return aWifiManager.isWifiEnabled();
    }

    /**
     * The SSIDs of the last Wi-Fi scan, without surrounding quotes.
     */
    @SuppressLint("MissingPermission")
    public static ArrayList<String> getAvailableSsids() {
        ArrayList<String> ssids = new ArrayList<>();
        for (ScanResult result : getWifiManager().getScanResults()) {
            ssids.add(removeQuotes(result.SSID));
        }
        return ssids;
    }

    public static String removeQuotes(String aValue) {
        // aValue must be non-null. Only a string that both starts and ends with a quote is
        // trimmed. Example: "\"Home\"" becomes Home, "Home" and a lone "\"" stay unchanged, and
        // "\"\"" becomes empty.
        if (aValue.length() < 2 || aValue.charAt(0) != '"' || aValue.charAt(aValue.length() - 1) != '"') {
            return aValue;
        }

        return aValue.substring(1, aValue.length() - 1);
    }
}
