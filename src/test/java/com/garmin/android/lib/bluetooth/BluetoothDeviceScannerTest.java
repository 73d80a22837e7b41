/*
 * Runs classic Bluetooth discovery through a scanner built on a device discoverer, with the
 * discovery events delivered as platform broadcasts on the shadow main looper. Two observers each
 * record the size of the device set they receive and unregister themselves from inside that
 * callback. The test checks that the scanner still notifies every observer while its observer list
 * shrinks during the notification.
 */
package com.garmin.android.lib.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * A scan that finds a device reports it to every observer, even when each observer unregisters
 * itself on the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothDeviceScannerTest {
    @Test
    public void observersMayUnregisterOnTheResult() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the runtime scan and connect permissions to the shadow app before the scanner or
        // discoverer is built.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("10:C6:FC:00:00:01");
        final BluetoothDeviceScanner scanner = new BluetoothDeviceScanner(new DeviceDiscoverer(
                app, adapter, new DefaultDiscoveryStrategy(), new BluetoothAdapterLogger(adapter)));
        final List<Integer> results = new ArrayList<>();
        // Registers two identical observers; each removes itself, through this, inside
        // deviceScanSucceeded.
        for (int i = 0; i < 2; i++) {
            scanner.registerObserver(new DeviceScannerObserverIntf() {
                @Override public void deviceScanFailed() { }
                @Override public void deviceScanSucceeded(HashSet<ScannerDeviceIntf> devices) {
                    results.add(devices.size());
                    scanner.unregisterObserver(this);
                }
            });
        }

        // The broadcasts follow the order of a platform discovery run: started, one device found,
        // then finished.
        scanner.startScan();
        send(app, new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        // The RSSI extra is put as a short, the type the platform uses for EXTRA_RSSI.
        send(app, new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_RSSI, (short) -50));
        send(app, new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));

        // Both observers were called once, each with a set holding the single device found.
        assertEquals(Arrays.asList(1, 1), results);
    }

    /**
     * Under Robolectric a sent broadcast is only queued on the main looper; idling it runs the
     * receivers before the test moves to the next step.
     */
    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
