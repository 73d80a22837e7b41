package com.garmin.android.lib.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.system.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Receives a single Wi-Fi scan results broadcast and reports the available SSIDs.  Automatically unregisters itself
 * once the scan results arrive or when it times out (8 seconds after the scan delay by default).
 */
public class ScanResultReceiver {

    private static final String TAG = ScanResultReceiver.class.getSimpleName();
    private static final boolean DEBUG = true;
    private static final long DEFAULT_TIMEOUT_MILLIS = 8000;

    private BroadcastReceiver mSsidScanResultReceiver;  // Broadcast receiver for new scan result
    /**
     * The callback is weakly held; if it has been collected, results are dropped with a log line.
     */
    private WeakReference<CallbackIntf> mCallback = new WeakReference<>(null);
    private Long mConfiguredTimeoutMillis = null;
    private final Handler mHandler = new Handler();

    //region: Auto-unregister if no result - "Timeout"

    private final Runnable mTimeoutRunnable = () -> {
        debugLog("TimeoutRunnable fired");
        unregisterBroadcastReceiver();
        reportScanFailed();
    };

    //endregion

    /**
     * Callback for scan results listener
     */
    public interface CallbackIntf {
        void OnScanComplete(ArrayList<String> availableSsids);
        void OnScanFailed();
    }

    public ScanResultReceiver(){
        initReciever();
    }

    /**
     * The timeout is counted after the scan delay, not from startScan.
     */
    public ScanResultReceiver(long timeoutMilis){
        mConfiguredTimeoutMillis = timeoutMilis;
        initReciever();
    }

    public void startScan(long delayTimeMilis){
        debugLog("startScan");
        // The receiver is registered before the delayed scan starts so its broadcast cannot be
        // missed.
        ContextHolder.getContext().getApplicationContext().registerReceiver(
                mSsidScanResultReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

        mHandler.postDelayed(mScanRunnable, delayTimeMilis);
        // The deadline includes the delay: by default 500 + 8000 = 8500 ms after startScan.
        mHandler.postDelayed(mTimeoutRunnable, getTimeoutInterval(delayTimeMilis));
    }

    public void registerCallback(CallbackIntf callback) {
        mCallback = new WeakReference<>(callback);
    }

    /**
     * Cancel listeners and callbacks and reset state.
     */
    public void cancel() {
        debugLog("cancel");

        mHandler.removeCallbacks(mScanRunnable);
        mHandler.removeCallbacks(mTimeoutRunnable);
        // After cancel, registerCallback must be called again or results are only logged.
        mCallback = new WeakReference<>(null);
        unregisterBroadcastReceiver();
    }

    private void reportResult(ArrayList<String> scanResults) {
        CallbackIntf callback = mCallback.get();
        if (callback != null) {
            printScanResults(scanResults);
            callback.OnScanComplete(scanResults);
        } else {
            debugLog("Cannot reportResult - null CallbackIntf");
        }
    }

    private void reportScanFailed() {
        debugLog("reportScanFailed");
        CallbackIntf callback = mCallback.get();
        if (callback != null) {
            callback.OnScanFailed();
        } else {
            debugLog("Cannot reportScanFailed - null CallbackIntf");
        }
    }

    /**
     * Safe to call repeatedly; unregistering an unregistered receiver throws
     * IllegalArgumentException, which is swallowed.
     */
    private void unregisterBroadcastReceiver() {
        // The ApplicationContext passed to registerReceiver/unregisterReceiver _must_ be the same
        try {
            ContextHolder.getContext().getApplicationContext().unregisterReceiver(mSsidScanResultReceiver);
        } catch (IllegalArgumentException ignored) {
            // The receiver is not registered - nothing to unregister
        }
    }

    private void printScanResults(ArrayList<String> scanResults){
        StringBuilder sb = new StringBuilder(200);
        sb.append("ScanResultReceiver - Wi-Fi Scan Results: ").append("\n");
        for(String result : scanResults) {
            sb.append("Network SSID: ").append(result).append("\n");
        }
        Logger.i(TAG, sb.toString());

    }

    private long getTimeoutInterval(long scanDelayMilis) {
        long timeOutDelay = mConfiguredTimeoutMillis != null ? mConfiguredTimeoutMillis : DEFAULT_TIMEOUT_MILLIS;
        return scanDelayMilis + timeOutDelay;
    }

    private void initReciever(){
        mSsidScanResultReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any delivered broadcast cancels the timeout, even before its action is checked.
                mHandler.removeCallbacks(mTimeoutRunnable);
                if (!intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                    return;
                }

                // Single-shot: the receiver unregisters on the first result, and another startScan
                // is needed for more.
                unregisterBroadcastReceiver();

                ArrayList<String> scanResults = WifiUtils.getAvailableSsids();
                reportResult(scanResults);
            }
        };
    }


    /**
     * Starts an Android Wi-Fi scan.  The scan results are delivered to mSsidScanResultReceiver;
     * if the scan cannot be started the failure is reported right away.
     */
    private final Runnable mScanRunnable = () -> {
        // Start an Android Wi-Fi scan.  mSsidScanResultReceiver will be notified once the scan completes
        WifiManager wifiManager = (WifiManager) ContextHolder.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiManager != null) {
            // Start a scan and check if we are able to
            final boolean scanStarted = wifiManager.startScan();

            // The scan never started, so stop the timeout and report failure now rather than after
            // 8 s.
            if (!scanStarted) {
                debugLog("WifiManager.startScan failed");

                mHandler.removeCallbacks(mTimeoutRunnable);
                unregisterBroadcastReceiver();
                reportScanFailed();
            }
        } else {
            debugLog("Unable to scan networks - null WifiManager");

            mHandler.removeCallbacks(mTimeoutRunnable);
            unregisterBroadcastReceiver();
            reportScanFailed();
        }
    };

    private void debugLog(final String message) {
        if (DEBUG) {
            Logger.d(TAG, message);
        }
    }
}
