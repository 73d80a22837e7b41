/*
 * Holds three tests. The first checks the intent that EnableSystemAccessContract builds and how
 * parseResult maps result codes. The other two grant the Bluetooth permissions, turn the default
 * adapter off, start EnableSystemAccessActivity through its createIntent and press the positive
 * button on the dialog that opens. The last one then answers the system's enable request as
 * cancelled. Dialogs are read with ShadowAlertDialog.getLatestAlertDialog, so only the most
 * recently shown dialog is seen at each step.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.startup.EnableSystemAccessContract;
import kotlin.Unit;

/**
 * Screens ask for system access through the contract, which opens the system-access screen for
 * Wi-Fi only, outside onboarding, and reads only the screen's success code as granted. With Bluetooth
 * off, the screen asks to turn it on and then shows it turning on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnableSystemAccessActivityTest
{
    @Test
    public void contractAsksForWifiAndReadsTheSuccessCode()
    {
        EnableSystemAccessContract contract = new EnableSystemAccessContract();
        Intent intent = contract.createIntent(RuntimeEnvironment.getApplication(), Unit.INSTANCE);

        // The component's class name shows that the intent targets EnableSystemAccessActivity.
        assertEquals(EnableSystemAccessActivity.class.getName(), intent.getComponent().getClassName());
        // Each extra is read with the default opposite to the expected value, so a missing extra
        // fails the assertion and cannot pass by default.
        assertTrue(intent.getBooleanExtra("wifi_enabled", false));
        assertFalse(intent.getBooleanExtra("bluetooth_needed", true));
        assertFalse(intent.getBooleanExtra("location_needed", true));
        assertFalse(intent.getBooleanExtra("on_boarding", true));
        assertTrue(intent.getBooleanExtra("handle_back_button", false));
        // Only result code 2 reads as granted; RESULT_OK (-1) and RESULT_CANCELED (0) both read as
        // not granted.
        assertTrue(contract.parseResult(2, null));
        assertFalse(contract.parseResult(Activity.RESULT_OK, null));
        assertFalse(contract.parseResult(Activity.RESULT_CANCELED, null));
    }

    @Test
    public void bluetoothOffAsksToTurnItOnAndShowsItTurningOn()
    {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.setContext(app);
        // Android requires BLUETOOTH_CONNECT and BLUETOOTH_SCAN to read or change the adapter's
        // state on newer releases, so both are granted first.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // A disabled default adapter is the condition that leads to the "Bluetooth Is Off" dialog.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);

        // The same intent is used in the next test, so both tests start from the same dialog.
        Robolectric.buildActivity(EnableSystemAccessActivity.class,
                EnableSystemAccessActivity.createIntent(app, false, true, false, false, true, null, null)).setup();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bluetooth Is Off", shadowOf(ask).getTitle().toString());

        // The positive button starts the turn-on flow; idling the main looper lets the next dialog
        // appear before it is read.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog turningOn = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The turning-on dialog's text is read from its bluetooth_disabled_body_text view rather
        // than from a dialog title.
        assertEquals("Turning on Bluetooth…", ((TextView) turningOn.findViewById(R.id.bluetooth_disabled_body_text)).getText().toString());
    }

    /** Declining the system's request to turn Bluetooth on closes the "turning on" dialog, which can't be cancelled. */
    @Test
    public void declinedBluetoothRequestClosesTheTurningOnDialog()
    {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.setContext(app);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);

        // Keeps the activity so that the request it starts for a result can be read and answered
        // below.
        EnableSystemAccessActivity activity = Robolectric.buildActivity(EnableSystemAccessActivity.class,
                EnableSystemAccessActivity.createIntent(app, false, true, false, false, true, null, null)).setup().get();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog turningOn = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must be showing before the system's answer arrives; otherwise the final check
        // would pass without proving anything.
        assertTrue(turningOn.isShowing());

        // The positive click started the system's Bluetooth enable request for a result; its
        // action is checked before the request is answered.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());
        // Answering with RESULT_CANCELED is the user declining; the idle that follows lets the
        // activity handle the result.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(turningOn.isShowing());
    }
}
