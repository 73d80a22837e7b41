/*
 * Exercises the reconnect tracker for a bonded device that advertises the DriveCam service UUID.
 * ACL state reaches the tracker through the event hub singleton, fed by calling the broadcast
 * receiver directly. The tracker is built on a device status tracker and the process lifecycle.
 * The test walks it through ACL up, three socket failures and one success, checking canConnectNow
 * and getRetryDelay after each step.
 */
package com.garmin.android.lib.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.ParcelUuid;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Reconnect policy for a dash cam: retried only while its ACL link is up, with a growing delay,
 * and given up after three failed socket connects until one succeeds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectBackoffTrackerTest {
    @Test
    public void failedConnectsBackOffUntilASocketConnects() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice cam = adapter.getRemoteDevice("00:11:22:33:44:55");
        // The device is given the DriveCam service UUID and marked bonded before the tracker ever
        // sees it.
        shadowOf(cam).setUuids(new ParcelUuid[]{new ParcelUuid(ServiceUuids.ServiceEndpoint.DriveCam.getUuid())});
        shadowOf(cam).setBondState(BluetoothDevice.BOND_BONDED);

        // The receiver built below takes no hub, so this shared singleton is how its ACL event
        // reaches the tracker.
        BluetoothEventHub hub = BluetoothEventHub.getInstance();
        ConnectBackoffTracker tracker = new ConnectBackoffTracker(
                new DeviceStatusTracker(hub), ProcessLifecycleOwner.get().getLifecycle(), hub);

        // no ACL link seen yet: a dash cam is not retried
        assertFalse(tracker.canConnectNow(cam));

        // onReceive is called directly, so the ACL event is handled at once without any looper
        // run.
        new BluetoothBroadcastReceiver().onReceive(app,
                new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, cam));
        assertTrue(tracker.canConnectNow(cam));
        // The delays traced here are 1 s with no failures, 2 s after one and 3 s after two, one
        // second more per failure.
        assertEquals(1, tracker.getRetryDelay(cam).getSeconds());

        tracker.onSocketConnectFailed(cam);
        assertEquals(2, tracker.getRetryDelay(cam).getSeconds());
        tracker.onSocketConnectFailed(cam);
        assertEquals(3, tracker.getRetryDelay(cam).getSeconds());
        // After two failures a retry is still allowed; the third failure below is the one that
        // stops it.
        assertTrue(tracker.canConnectNow(cam));
        tracker.onSocketConnectFailed(cam);
        assertFalse(tracker.canConnectNow(cam));

        // A successful socket connect resets the count: retries are allowed again and the delay
        // drops back to 1 s.
        tracker.onSocketConnected(cam);
        assertTrue(tracker.canConnectNow(cam));
        assertEquals(1, tracker.getRetryDelay(cam).getSeconds());
    }
}
