/*
 * Drives the UUID device bonder through shadow broadcasts for discovery and bond-state changes.
 * The helper gives every collaborator it builds empty protocol sets and one shared adapter logger.
 * The observer appends each callback to one list on the test instance, and each test compares that
 * list with an exact sequence. The first test follows one address from discovery to a bonded
 * result. The second ends a session early, then asks for a protocol session with no protocols.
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
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * A bond-only session for one address runs discovery, matches the address, bonds the device and
 * reports it bonded, then ends the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UuidDeviceBonderTest {
    /**
     * The same address names the shadow device and the requested id, so discovery can match them.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";
    /**
     * JUnit builds a new test instance for each test method, so each test starts with an empty
     * list.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void bondOnlySessionBondsTheRequestedAddress() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        // The device starts as bonding, so nothing reports it bonded until the test sets
        // BOND_BONDED and broadcasts the change.
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDING);

        UuidDeviceBonder bonder = bonder(app, adapter);

        HashSet<String> ids = new HashSet<>(Collections.singleton(ADDRESS));
        // The id set holds only ADDRESS; the three flags are passed exactly as the test needs
        // them.
        bonder.startBondDeviceWithId(ids, false, true, true);

        send(app, new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        send(app, new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_RSSI, (short) -50));
        send(app, new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        // discovery found the address; the bond is now pending
        assertEquals(Collections.emptyList(), events);

        // The shadow state is changed before the broadcast, so the intent extra and the device's
        // own bond state agree when the receivers run.
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        send(app, new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));

        // The bonded report is followed at once by the session ending, with no stop call from the
        // test.
        assertEquals(java.util.Arrays.asList("bonded " + ADDRESS, "ended"), events);
    }

    @Test
    public void aRequestWithNoProtocolsAfterAnEndedSessionIsStillAnswered() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        UuidDeviceBonder bonder = bonder(app, adapter);

        bonder.startBondDeviceWithId(new HashSet<>(Collections.singleton(ADDRESS)), false, true, true);
        // Stopping the first session yields the first ended event.
        bonder.stopBonding();
        // An empty protocol set is answered with PROTOCOLSNOTFOUND and a second ended, even though
        // a session was just stopped.
        bonder.startBondDeviceWithProtocols(new HashSet<String>(), false);
        // Runs the main looper so that callbacks posted there are counted as well.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(java.util.Arrays.asList("ended", "failed " + BondError.PROTOCOLSNOTFOUND, "ended"), events);
    }

    /**
     * Builds a bonder whose discovery, bond manager and discoverer all share one logger. It
     * registers the recording observer before returning, so no callback is missed.
     */
    private UuidDeviceBonder bonder(Application app, BluetoothAdapter adapter) {
        BluetoothAdapterLogger logger = new BluetoothAdapterLogger(adapter);
        UuidDeviceBonder bonder = new UuidDeviceBonder(
                Collections.<ProtocolSupport>emptySet(),
                adapter,
                new UuidDiscovery(app, Collections.<ProtocolSupport>emptySet(), logger),
                new BluetoothBondManager(app, logger),
                new DeviceDiscoverer(app, adapter, new DefaultDiscoveryStrategy(), logger),
                logger);
        bonder.registerObserver(new DeviceBonderObserverIntf() {
            @Override
            public void deviceBondFailed(String btDeviceId, BondError error) {
                events.add("failed " + error);
            }

            @Override
            public void deviceBondSessionEnded() {
                events.add("ended");
            }

            @Override
            public void deviceBonded(String btDeviceId) {
                events.add("bonded " + btDeviceId);
            }

            @Override
            public void legacyDeviceDiscovered(String btDeviceId, String deviceName) {
                events.add("legacy " + btDeviceId);
            }
        });
        return bonder;
    }

    /**
     * A broadcast is only queued until the main looper is idled, which runs its receivers before
     * the next step.
     */
    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
