/*
 * Runs one delayed Wi-Fi scan and reports the SSIDs, or a failure, to a weakly held ScanCallback2.
 * startScan registers a receiver for the scan-results broadcast, then uses a main-looper handler
 * to post the scan trigger after scanDelay and a timeout after scanDelay plus a timeout window. A
 * results broadcast, a refused startScan and the timeout each unregister the receiver and report
 * through the callback. Because the callback is held weakly, a collected or cleared callback turns
 * any report into a log line.
 */
package com.garmin.android.lib.network;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.system.SystemLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WifiScanner {
    private static final String TAG = "f0";
    private final Runnable timeoutRunnable = this::onTimeout;
    private final Runnable startScanRunnable = this::triggerWifiScan;
    /**
     * A weak reference, so the scanner does not keep the caller alive; cancel() replaces it with
     * an empty reference.
     */
    private WeakReference<ScanCallback2> callback = new WeakReference<>(null);
    private BroadcastReceiver scanReceiver;
    private Long timeoutOverride = null;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WifiScanner() {
        initReceiver();
    }

    private void log(@NonNull String logMessage) {
        SystemLog.debug(TAG, logMessage);
    }

    @SuppressLint("MissingPermission")
    private ArrayList<String> getScanSsids() {
        List<ScanResult> results = WifiUtils.getWifiManager().getScanResults();
        ArrayList<String> ssidList = new ArrayList<>();
        for (ScanResult result : results) {
            ssidList.add(WifiUtils.removeQuotes(result.SSID));
        }
        return ssidList;
    }

    /**
     * The timeout is counted from the same moment as the delay, so the window is added to
     * scanDelay.
     */
    private long getTimeoutInterval(long scanDelay) {
        final long theResult;

        if (timeoutOverride != null) {
            theResult = scanDelay + timeoutOverride;
            log("getTimeoutInterval - valid configured timeout returning " + theResult);
        } else {
            // Example: with no override, scanDelay 500 gives a timeout 8500 ms after startScan.
            theResult = scanDelay + 8000L;
            log("getTimeoutInterval - default delay " + theResult);
        }

        return theResult;
    }

    private void initReceiver() {
        log("initReceiver");
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The timeout is removed first, so it cannot report a failure after results have
                // arrived.
                handler.removeCallbacks(timeoutRunnable);
                String action = intent.getAction();
                if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                    log("report scan results");
                    // The receiver is unregistered before reporting. If the callback starts
                    // another scan, its new registration is therefore not removed afterwards.
                    unregisterScanReceiver();
                    reportResult(getScanSsids());
                }
            }
        };
    }

    private void onTimeout() {
        log("TimeoutRunnable fired");
        unregisterScanReceiver();
        reportScanFailed();
    }

    private void triggerWifiScan() {
        WifiManager aWifiManager = (WifiManager) ContextHolder.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (aWifiManager != null) {
            // startScan returns false when the platform refuses the request, for example when
            // scans are throttled; that is handled as an immediate failure.
            boolean startScanResult = aWifiManager.startScan();
            if (!startScanResult) {
                log("WifiManager.startScan failed");
                // The pending timeout is dropped so the failure is not reported a second time.
                handler.removeCallbacks(timeoutRunnable);
                unregisterScanReceiver();
                reportScanFailed();
            }
        } else {
            log("Unable to scan networks - null WifiManager");
            handler.removeCallbacks(timeoutRunnable);
            unregisterScanReceiver();
            reportScanFailed();
        }
    }

    private void logScanResults(@NonNull ArrayList<String> pSsids) {
        StringBuilder aBuilder = new StringBuilder(200);
        aBuilder.append("ScanResultReceiver - Wi-Fi Scan Results: ").append("\n");

        for (String aSsid : pSsids) {
            aBuilder.append("Network SSID: ").append(aSsid).append("\n");
        }

        SystemLog.info(TAG, aBuilder.toString());
    }

    private void reportResult(@NonNull ArrayList<String> pSsids) {
        WifiScanner.ScanCallback2 aCallbackIntf = callback.get();
        if (aCallbackIntf != null) {
            logScanResults(pSsids);
            aCallbackIntf.onScanResults(pSsids);
        } else {
            log("Cannot reportResult - null CallbackIntf");
        }
    }

    private void reportScanFailed() {
        log("reportScanFailed");
        WifiScanner.ScanCallback2 aCallback = callback.get();
        if (aCallback != null) {
            aCallback.onScanFailed();
        } else {
            log("Cannot reportScanFailed - null CallbackIntf");
        }
    }

    private void unregisterScanReceiver() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered. Catching it lets cancel and the completion paths call this in any order.
            ContextHolder.getContext().getApplicationContext().unregisterReceiver(scanReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    public void cancel() {
        log("cancel");
        // Both pending runnables are dropped and the callback is cleared, so nothing from this
        // scan reaches the old caller.
        handler.removeCallbacks(startScanRunnable);
        handler.removeCallbacks(timeoutRunnable);
        callback = new WeakReference<>(null);
        unregisterScanReceiver();
    }

    public void setCallback(@Nullable ScanCallback2 callback) {
        this.callback = new WeakReference<>(callback);
    }

    public void startScan(long scanDelay) {
        log("startScan");
        final IntentFilter aFilter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // The receiver is registered before the scan is posted, so a results broadcast cannot
        // arrive unobserved.
        ContextHolder.getContext().getApplicationContext().registerReceiver(scanReceiver, aFilter);
        handler.postDelayed(startScanRunnable, scanDelay);
        handler.postDelayed(timeoutRunnable, getTimeoutInterval(scanDelay));
    }

    public interface ScanCallback2 {
        void onScanResults(@NonNull ArrayList<String> scanResults);

        void onScanFailed();
    }
}
