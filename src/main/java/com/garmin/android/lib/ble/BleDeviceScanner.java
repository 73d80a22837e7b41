/*
 * Runs an Android BLE scan and hands each advertisement to registered observers as a device, a
 * parsed scan record and an RSSI. startScan builds platform settings and one service-UUID filter
 * per id, then startScanning marks the state as scanning and starts the platform scan with the
 * single ScanResultHandler. That handler holds the scanner weakly and drops repeat results for an
 * address seen within its throttle interval. Results that pass go to addDevice, which splits the
 * raw advertisement into manufacturer and service data and notifies observers. Every state change
 * is broadcast through setScanning, and stopScan clears the throttle memory so the next scan
 * reports each device again.
 */
package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.garmin.android.lib.ble.bugfix.ScanPacketParser;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.system.SystemLog;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class BleDeviceScanner extends BleDeviceScannerIntf {
    private static final String TAG = "f";

    /**
     * Wraps each scanned BluetoothDevice into the library device type inside addDevice.
     */
    BleDeviceFactoryIntf deviceFactory;

    /**
     * addDevice does nothing once this context has been collected.
     */
    private WeakReference<Context> contextRef;
    /**
     * Written only through setScanning, so each change is also pushed to observers.
     */
    private boolean mScanning;
    private ScanSettings scanSettings;
    private List<ScanFilter> scanFilters;
    /**
     * Both notify loops iterate a copy of this list, so an observer that adds or removes observers
     * inside its callback cannot break the iteration.
     */
    private List<BleDeviceScannerObserverIntf> observers;

    /**
     * The same instance goes to startScan and stopScan, because the platform identifies which scan
     * to stop by its callback object.
     */
    private ScanResultHandler scanCallback;

    public BleDeviceScanner(final Context context, final BleDeviceFactoryIntf deviceFactory) {
        this.contextRef = new WeakReference<>(context);
        this.mScanning = false;
        this.scanCallback = new ScanResultHandler(this);
        this.observers = new ArrayList<>();
        this.deviceFactory = deviceFactory;
    }

    /**
     * Joins the byte arrays in index order, which for SparseArray is ascending key order, and
     * drops the keys. For example, key 2 holding {1,2} and key 7 holding {3} give {1,2,3}. A null
     * array gives null, and an empty one gives a zero-length array.
     */
    private static byte[] concatSparseBytes(SparseArray<byte[]> sparseArray) {
        byte[] data = null;

        if (sparseArray != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            for (int i = 0, count = sparseArray.size(); i < count; i++) {
                final byte[] sparseDataBytes = sparseArray.get(sparseArray.keyAt(i));
                byteArrayOutputStream.write(sparseDataBytes, 0, sparseDataBytes.length);
            }

            data = byteArrayOutputStream.toByteArray();
        }
        return data;
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Holds the scanner through a WeakReference, so results that arrive after the scanner is
     * collected are throttled but not forwarded.
     */
    private static class ScanResultHandler extends ScanCallback {
        private WeakReference<BleDeviceScanner> scanner;
        /**
         * Period of the statistics log line, used only while throttleEnabled is true.
         */
        private static int reportIntervalMs = 1000;
        // Minimum time between two reports of the same device
        private static int throttleIntervalMs = 1000 / 1;
        /**
         * Controls only the counters and the statistics log. The per-address throttle below runs
         * whether this is true or false.
         */
        private boolean throttleEnabled = false;
        /**
         * Maps each device address to the time its last result passed the throttle. It is emptied
         * by clearLastSeen when a scan stops.
         */
        private HashMap<String, Timestamp> lastSeen;
        private int incomingCount = 0;
        private int reportedCount = 0;
        /**
         * Start of the current statistics window. It is null until the first result arrives with
         * throttling enabled.
         */
        private Timestamp lastReport = null;

        public ScanResultHandler(BleDeviceScanner scanner) {
            this.scanner = new WeakReference<>(scanner);
            this.lastSeen = new HashMap<>();
        }

        private Timestamp now() {
            return new Timestamp((new Date()).getTime());
        }

        public void clearLastSeen() {
            this.lastSeen.clear();
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Batched results are only logged. They never reach addDevice, so observers see only
            // results delivered through onScanResult.
            SystemLog.debug("log.ble.device.scan", getTag(), "onBatchScanResults: " + results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            SystemLog.error(getTag(), "onScanFailed, Error Code: " + errorCode);
            BleDeviceScanner scanner = this.scanner.get();
            // SCAN_FAILED_ALREADY_STARTED means the earlier scan is still running, so the state
            // stays SCANNING. Any other code marks the scanner idle and notifies observers.
            if (scanner != null && errorCode != SCAN_FAILED_ALREADY_STARTED) {
                scanner.setScanning(false);
            }
        }

        /**
         * Callback when a BLE advertisement has been found.
         * @param callbackType Determines how advertisements are reported to the user. There are three callback modes: ALL_MATCHES, FIRST_MATCHES, MATCH_LOST.
         * @param result A Bluetooth LE scan result.
         */
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            SystemLog.debug("log.ble.device.scan", getTag(), "onScanResult: " + String.valueOf(callbackType) + " " + result.toString());

            if (throttleEnabled) {
                incomingCount++;
            }
            String address = result.getDevice().getAddress();
            Timestamp now = now();
            Timestamp lastSeenDateTime = lastSeen.get(address);
            // The comparison is strict. With a 1000 ms interval, results for one address at 0 ms
            // and 1001 ms both pass, but a result at 1000 ms is dropped.
            if (lastSeenDateTime == null || (now.getTime() - lastSeenDateTime.getTime()) > throttleIntervalMs) {
                // The time is recorded before the scanner is checked, so a result is counted as
                // seen even when nothing receives it.
                lastSeen.put(address, now);

                BleDeviceScanner scanner = this.scanner.get();
                if (scanner != null) {
                    if (throttleEnabled) {
                        reportedCount++;
                    }
                    scanner.addDevice(result.getDevice(), result.getScanRecord(), result.getRssi());
                }
            }

            if (throttleEnabled) {
                // The first result starts the window. A line is logged once more than
                // reportIntervalMs has elapsed, and then the counts restart.
                if (lastReport == null) {
                    lastReport = now;
                }
                if ((now.getTime() - lastReport.getTime()) > reportIntervalMs) {
                    // Percent is a ratio, not multiplied by 100. For example, 50 incoming and 10
                    // reported logs 0.2. incomingCount is at least 1 here, because this call
                    // already incremented it.
                    SystemLog.error(getTag(), "Throttle: Results per second: Incoming: " + incomingCount + " Reported: " + reportedCount + " Percent: " + (double) reportedCount / (double) incomingCount);
                    incomingCount = 0;
                    reportedCount = 0;
                    lastReport = now;
                }
            }
        }
    }

    /**
     * Forwards nothing when the context is gone or the device has no address. The raw
     * advertisement bytes are reparsed by ScanPacketParser rather than read from the ScanRecord
     * accessors.
     */
    private void addDevice(BluetoothDevice btDevice, ScanRecord scanRecord, int rssi) {
        SystemLog.debug("log.ble.device.scan", TAG, "addDevice");
        final Context context = contextRef.get();
        if (context != null && btDevice.getAddress() != null) {
            SystemLog.debug("log.ble.device.scan", TAG, "addDevice: " + ((btDevice.getName() != null) ? btDevice.getName() : "none") + " address: " + btDevice.getAddress());
            final BleDeviceIntf bleDevice = deviceFactory.create(btDevice);
            final byte[] advData = scanRecord.getBytes();

            SparseArray<byte[]> sparseArray = new SparseArray<>();
            ArrayMap<String, byte[]> serviceArray = new ArrayMap<>();

            // Fills the two empty collections passed in: manufacturer data keyed by integer and
            // service data keyed by string.
            ScanPacketParser.parseManuFacturerDataFromBytes(advData, sparseArray, serviceArray);

            // Never null here because sparseArray is non-null, so the length log below is valid
            // even when no manufacturer data was found.
            final byte[] manSpecDataBytes = concatSparseBytes(sparseArray);
            final HashMap<String, byte[]> serviceDataBytes = new HashMap<>(serviceArray);

            SystemLog.debug("log.ble.device.scan", TAG, "RawScanRecord size: " + advData.length + " data: " + BleUtils.toBitString(advData));
            SystemLog.debug("log.ble.device.scan", TAG, "ManufacturerSpecificDataBytes size: " + manSpecDataBytes.length + " data: " + BleUtils.toBitString(manSpecDataBytes));

            //noinspection ConstantConditions
            final BleScanRecord record = new BleScanRecord(
                    (scanRecord.getDeviceName() != null) ? scanRecord.getDeviceName() : btDevice.getAddress(),
                    manSpecDataBytes,
                    serviceDataBytes,
                    new ArrayList<>());

            notifyDeviceAdded(bleDevice, record, rssi);
        }
    }

    /**
     * Returns null when the manager or the adapter is missing, and getBluetoothLeScanner itself
     * returns null while Bluetooth is off. Both callers check for null.
     */
    private BluetoothLeScanner getLeScanner() {
        final Context context = ContextHolder.getContext();
        final BluetoothManager btManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (btManager != null) {
            final BluetoothAdapter btAdapter = btManager.getAdapter();
            if (btAdapter != null) {
                return btAdapter.getBluetoothLeScanner();
            } else {
                SystemLog.error(TAG, "No BluetoothAdapter!");
            }
        } else {
            SystemLog.error(TAG, "No BluetoothManager!");
        }
        return null;
    }

    /**
     * Skips null entries, because addObserver accepts null without checking.
     */
    private void notifyDeviceAdded(BleDeviceIntf device, BleScanRecordIntf scanRecord, int rssi) {
        SystemLog.debug("log.ble.device.scan", TAG, "notifyDeviceAdded: " + device.getId());
        ArrayList<BleDeviceScannerObserverIntf> clients = new ArrayList<>(observers);
        for (BleDeviceScannerObserverIntf o : clients) {
            if (o != null) {
                o.onDeviceFound(device, scanRecord, rssi);
            }
        }
    }

    /**
     * Notifies observers even when the value does not change. For example, stopScan on an idle
     * scanner still broadcasts IDLE.
     */
    private void setScanning(final boolean scanning) {
        this.mScanning = scanning;
        ArrayList<BleDeviceScannerObserverIntf> clients = new ArrayList<>(observers);
        for (BleDeviceScannerObserverIntf o : clients) {
            if (o != null) {
                o.bleScanStateChanged(getScanState());
            }
        }
    }

    /**
     * When no LE scanner is available, the state stays as it was and the failure is only logged.
     */
    private void startScanning(ScanSettings scanSettings, List<ScanFilter> scanFilters) {
        SystemLog.debug("log.ble.device.scan", TAG,"startScanning");
        BluetoothLeScanner leScanner = getLeScanner();
        if (leScanner != null) {
            // The state becomes scanning before the platform call. A later onScanFailed resets it,
            // unless the scan was already running.
            setScanning(true);
            leScanner.startScan(scanFilters, scanSettings, scanCallback);
        } else {
            SystemLog.error(TAG, "startScanning failed to getLeScanner");
        }
    }

    @Override
    public void addObserver(BleDeviceScannerObserverIntf observer) {
        // No duplicate check. An observer added twice is called twice, and removeObserver removes
        // only its first occurrence.
        this.observers.add(observer);
    }

    @Override
    public BleScanState getScanState() {
        return isScanning() ? BleScanState.SCANNING : BleScanState.IDLE;
    }

    @Override
    public boolean isScanning() {
        return mScanning;
    }

    @Override
    public void removeObserver(BleDeviceScannerObserverIntf observer) {
        this.observers.remove(observer);
    }

    @Override
    public void startScan(boolean firstOccurrence, AndroidScanMode scanMode , ArrayList<String> dataServiceIds) {
        SystemLog.debug("log.ble.device.scan", TAG,"startScan");
        ScanSettings.Builder builder = new ScanSettings.Builder();
        if (firstOccurrence) {
            builder.setCallbackType(ScanSettings.CALLBACK_TYPE_FIRST_MATCH);
        } else {
            builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        }
        switch (scanMode) {
            case LOWLATENCY:
                builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
                break;
            case BALANCED:
                builder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
                break;
            case LOWPOWER:
                builder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);
                break;
            case OPPORTUNISTIC:
                builder.setScanMode(ScanSettings.SCAN_MODE_OPPORTUNISTIC);
                break;
        }
        SystemLog.debug("log.ble.device.scan", TAG,"startScan setScanMode: " + scanMode);

        this.scanSettings = builder.build();
        // Settings and filters are rebuilt on every call. An empty dataServiceIds gives an empty
        // filter list, so the scan is unfiltered; with several ids, a result matching any one
        // filter is reported.
        this.scanFilters = new ArrayList<>();
        if (!dataServiceIds.isEmpty()) {
            for (String dataServiceId : dataServiceIds) {
                ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
                // A malformed UUID string throws IllegalArgumentException out of startScan before
                // any scanning or state change happens.
                filterBuilder.setServiceUuid(ParcelUuid.fromString(dataServiceId));
                scanFilters.add(filterBuilder.build());
            }
        }
        startScanning(scanSettings, scanFilters);
    }

    @Override
    public void stopScan() {
        SystemLog.debug("log.ble.device.scan", TAG,"stopScan");
        BluetoothLeScanner leScanner = getLeScanner();
        // The platform scan is stopped and the throttle memory cleared only when a scan is marked
        // as running. Otherwise this branch just logs.
        if (leScanner != null && this.scanCallback != null && isScanning()) {
            SystemLog.debug("log.ble.device.scan", TAG,"stopScanning");
            this.scanCallback.clearLastSeen();
            leScanner.stopScan(this.scanCallback);
        } else {
            SystemLog.error(TAG, "stopScan failed to getLeScanner");
        }
        // Runs in every case, so observers always receive IDLE after stopScan.
        setScanning(false);
    }
}
