/*
 * Robolectric tests of the voice device setup, using Robolectric's Bluetooth shadows and
 * broadcasts sent to the activity. The enabledAdapter helper switches the adapter on and grants
 * the Bluetooth permissions, and host puts a fragment into a bare activity's main_fragment
 * container. Found-device and bond-state broadcasts then drive the pairing fragment. The tests
 * check the adapter's discovery flag to see whether scanning is running.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;

import stubs.NativeCore;

/**
 * The voice device's instruction screen leads to the pairing screen, which scans until a
 * voice device turns up and then stops scanning to bond with it; other devices keep the scan going;
 * back returns to the instruction screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeakPairingFlowTest
{
    @Test
    public void nextLeadsToPairingWhichScansUntilTheVoiceDeviceIsFound()
    {
        // Adapter and permissions must be ready before any fragment starts, as the pairing screen
        // starts discovery.
        BluetoothAdapter adapter = enabledAdapter();
        PowerGeckoFragment power = PowerGeckoFragment.newInstance();
        FragmentActivity activity = host(power);

        // Next on the instruction screen opens the pairing screen under the tag PAIRING_SETUP.
        power.requireView().findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PAIRING_SETUP"));
        assertTrue(adapter.isDiscovering());

        // A device named "Phone" is not taken as a voice device, so discovery keeps running.
        activity.sendBroadcast(found("00:11:22:33:44:55", "Phone"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.isDiscovering());

        // The test's voice device name makes the screen stop discovery to bond.
        activity.sendBroadcast(found("00:11:22:33:44:66", "Example Voice 1234"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(adapter.isDiscovering());

        // Back returns to the instruction screen, the same fragment instance that was first added.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(power, activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment));
    }

    /** While bonding with the found voice device, another device's bond ending does not start the scan again. */
    @Test
    public void anotherDevicesBondEndingLeavesTheScanOff()
    {
        BluetoothAdapter adapter = enabledAdapter();
        FragmentActivity activity = host(PairingSetupFragment.newInstance());
        // Lets the pairing screen's posted start-up work run, after which discovery is on.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.isDiscovering());

        activity.sendBroadcast(found("00:11:22:33:44:66", "Example Voice 1234"));
        shadowOf(Looper.getMainLooper()).idle();
        // A bond ending (bonded to none) for an address other than the found voice device's.
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, ShadowBluetoothDevice.newInstance("00:11:22:33:44:55"))
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDED)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(adapter.isDiscovering());
    }

    /** The phone's Bluetooth adapter, switched on, with the scan and connect permissions granted. */
    private static BluetoothAdapter enabledAdapter()
    {
        // Resets NativeCore and gives ContextHolder the application before Bluetooth is set up.
        NativeCore.reset();
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.setContext(app);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The shadow switches the adapter on, so discovery can start.
        shadowOf(adapter).setEnabled(true);
        return adapter;
    }

    /** An activity showing the fragment in its main_fragment container, as onboarding does. */
    private static FragmentActivity host(Fragment fragment)
    {
        // A bare activity whose content is a single main_fragment container, and commitNow
        // attaches the fragment before the caller uses its view.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, fragment).commitNow();
        return activity;
    }

    /**
     * An ACTION_FOUND broadcast carrying a shadow device with the given address and name.
     */
    private static Intent found(String address, String name)
    {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        return new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device);
    }
}
