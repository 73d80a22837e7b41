/*
 * Builds the connection manager with a real hub, backoff tracker, stream factory and paired-device
 * filter. It adds a recording stub for the foreground service helper and a supplier that returns
 * true. It then connects a shadow device that is bonded and carries the DriveCam UUID. Events from
 * the helper and the observer go into one synchronized list, since they may be appended off the
 * test thread while the test polls. After the disconnect, the shadow radio is switched off and a
 * second connect is checked for an immediate radio-off disconnect.
 */
package com.garmin.android.lib.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import android.os.ParcelUuid;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.garmin.android.lib.streams.AsyncStreamFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * A bonded dash cam is connected over RFCOMM: observers hear connecting then connected, the
 * foreground service is held while connected, and the device can be looked up by its address.
 * With the radio off a connect request is answered with a disconnect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GarminDeviceConnectionManagerTest {
    @Test
    public void connectsABondedDashCam() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice cam = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(cam).setUuids(new ParcelUuid[]{new ParcelUuid(ServiceUuids.ServiceEndpoint.DriveCam.getUuid())});
        shadowOf(cam).setBondState(BluetoothDevice.BOND_BONDED);

        // Synchronized because helper and observer callbacks may append from other threads while
        // the loop below reads the list.
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        BluetoothEventHub hub = BluetoothEventHub.getInstance();
        // Only DriveCam is passed as an endpoint, and the paired-device filter gets an empty
        // address set.
        GarminDeviceConnectionManager manager = new GarminDeviceConnectionManager(
                hub,
                Collections.singleton(ServiceUuids.ServiceEndpoint.DriveCam),
                new ConnectBackoffTracker(new DeviceStatusTracker(hub), ProcessLifecycleOwner.get().getLifecycle(), hub),
                new ForegroundServiceHelperIntf() {
                    @Override public void start(String deviceId) { events.add("fg start"); }
                    @Override public void stop(String deviceId) { events.add("fg stop"); }
                    @Override public void setConnected(String deviceId) { events.add("fg connected"); }
                    @Override public void setDisconnected(String deviceId) { events.add("fg disconnected"); }
                },
                new AsyncStreamFactory(),
                adapter,
                new PairedDeviceFilter(new HashSet<String>(), adapter),
                () -> true,
                ProcessLifecycleOwner.get().getLifecycle());
        manager.registerObserver(new DeviceManagerObserverIntf() {
            @Override public void deviceConnected(DeviceIntf device, BtStatus status) { events.add("connected " + device.id()); }
            @Override public void deviceConnecting(DeviceIntf device, BtStatus status) { events.add("connecting"); }
            @Override public void deviceDisconnected(DeviceIntf device, BtStatus status) { events.add("disconnected " + status); }
            @Override public void deviceDisconnecting(DeviceIntf device, BtStatus status) { events.add("disconnecting"); }
        }, new HashSet<String>());

        // POWERON follows from the shadow adapter enabled above; the bond state is read from the
        // shadow device for its address.
        assertEquals(BtRadioState.POWERON, manager.radioStatus());
        assertEquals(BtBondState.BONDED, manager.bondState(cam.getAddress()));

        // connectDevice returns before the connection is made, so the loop below waits for it.
        manager.connectDevice(cam, null);
        // Polls for up to ten seconds, alternately running main-looper tasks and sleeping 20 ms so
        // work on other threads can progress. It stops as soon as the connected event appears; on
        // timeout the assertion below fails and shows the partial list.
        long deadline = System.currentTimeMillis() + 10000;
        while (!events.contains("connected " + cam.getAddress()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The exact order matters: the foreground start comes before connecting, and the helper's
        // connected comes before the observer's connected.
        assertEquals(java.util.Arrays.asList("fg start", "connecting", "fg connected", "connected " + cam.getAddress()), events);
        DeviceIntf device = manager.getDevice(cam.getAddress());
        // The device found by its address lists the DriveCam service name among its protocols.
        assertTrue(device.protocols().contains(ServiceUuids.ServiceEndpoint.DriveCam.getServiceName()));
        manager.disconnect(device);

        // The list is cleared so that whatever the disconnect reported is left out, and only the
        // radio-off connect is compared.
        events.clear();
        shadowOf(adapter).setEnabled(false);
        manager.connect(device);
        // With the radio off, connect reports exactly one disconnect with RADIOOFF before
        // returning. The list holds no foreground-service events and no looper run is needed.
        assertEquals(Collections.singletonList("disconnected " + BtStatus.RADIOOFF), events);
    }
}
