/*
 * Drives the BLE scanner through Robolectric's shadow adapter. Each test enables the shadow radio
 * and starts a scan. It then takes the ScanCallback that the scanner registered with the shadow LE
 * scanner and calls it directly, as the platform would. The first test feeds a hand-built advert
 * and checks the record handed to the observer, then the last scan state after stopping. The
 * second reports a platform scan failure and checks that the scanner falls back to idle on its
 * own. In both tests ContextHolder is given the application before the scanner is built.
 */
package com.garmin.android.lib.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.blecam.DeviceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A BLE advert seen by the platform scanner reaches the observers split into manufacturer data
 * and service data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleDeviceScannerTest
{
    @Test
    public void scanResultReachesObserverWithParsedAdvert()
    {
        Application app = RuntimeEnvironment.getApplication();
        // The static holder is set first, so it already holds the test application when the
        // scanner and device factory are built.
        ContextHolder.setContext(app);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Switches the shadow radio on before anything starts a scan.
        shadowOf(adapter).setEnabled(true);

        BleDeviceScanner scanner = new BleDeviceScanner(app, new DeviceFactory(app));
        // The lists are final so the anonymous observer can append to them; they collect every
        // record and state change in arrival order.
        final List<BleScanRecordIntf> records = new ArrayList<>();
        final List<BleScanState> states = new ArrayList<>();
        scanner.addObserver(new BleDeviceScannerObserverIntf() {
            @Override
            public void onDeviceFound(BleDeviceIntf device, BleScanRecordIntf scanRecord, int rssi) {
                records.add(scanRecord);
            }

            @Override
            public void bleScanStateChanged(BleScanState state) {
                states.add(state);
            }
        });

        // The assertion right after shows that the state becomes SCANNING before startScan
        // returns, with no looper run.
        scanner.startScan(false, AndroidScanMode.LOWLATENCY, new ArrayList<String>());
        assertEquals(BleScanState.SCANNING, scanner.getScanState());

        // flags; manufacturer data for company 0x0087 carrying 01 02; service data for 0x180D carrying 05
        byte[] advert = {2, 0x01, 0x06, 5, (byte) 0xFF, (byte) 0x87, 0x00, 0x01, 0x02, 4, 0x16, 0x0D, 0x18, 0x05, 0};
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        // Takes the first ScanCallback the shadow LE scanner recorded. The test counts on it being
        // the one startScan registered, so calling it stands in for the platform reporting a
        // result.
        ScanCallback callback = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        // Each advert entry is a length byte, then a type byte, then a payload. So 2,01,06 is
        // flags. 5,FF,87,00,01,02 is type 0xFF with company 0x0087 written low byte first, then 01
        // 02. 4,16,0D,18,05 is type 0x16 with UUID 0x180D low byte first, then 05. The final 0
        // ends the record.
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, ScanRecord.parseFromBytes(advert), -40, 0L));

        assertEquals(1, records.size());
        BleScanRecordIntf record = records.get(0);
        // The advert has no name entry, yet the local name equals the device address, so that is
        // what the record carries in this case.
        assertEquals("00:11:22:33:44:55", record.getLocalDeviceName());
        // Only the payload after the two company-id bytes is kept: the five-byte entry 87 00 01 02
        // loses 87 00 and leaves 01 02.
        assertArrayEquals(new byte[]{1, 2}, record.getManufacturerSpecificData());
        // Service data is keyed by the 16-bit UUID written as four upper-case hex digits, not by a
        // full 128-bit UUID string.
        assertNotNull(record.getServiceData().get("180D"));
        assertArrayEquals(new byte[]{5}, record.getServiceData().get("180D"));

        scanner.stopScan();
        // Only the last state is checked, so stopScan must end on IDLE whatever states came before
        // it.
        assertEquals(BleScanState.IDLE, states.get(states.size() - 1));
    }

    @Test
    public void scanRefusedByThePlatformEndsScanning()
    {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.setContext(app);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BleDeviceScanner scanner = new BleDeviceScanner(app, new DeviceFactory(app));
        scanner.startScan(false, AndroidScanMode.LOWLATENCY, new ArrayList<String>());

        ScanCallback callback = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        // An internal-error failure through the same callback stands in for the platform refusing
        // the scan.
        callback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);

        // The state is back to IDLE without any stopScan call or looper run.
        assertEquals(BleScanState.IDLE, scanner.getScanState());
    }
}
