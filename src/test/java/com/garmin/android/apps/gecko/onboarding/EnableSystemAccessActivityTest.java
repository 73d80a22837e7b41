package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.startup.EnableSystemAccessContract;
import kotlin.Unit;

/**
 * J7: screens ask for system access through the contract, which opens the system-access screen for
 * Wi-Fi only, outside onboarding, and reads only the screen's success code as granted.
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

        assertEquals(EnableSystemAccessActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("wifi_enabled", false));
        assertFalse(intent.getBooleanExtra("bluetooth_needed", true));
        assertFalse(intent.getBooleanExtra("location_needed", true));
        assertFalse(intent.getBooleanExtra("on_boarding", true));
        assertTrue(intent.getBooleanExtra("handle_back_button", false));
        assertTrue(contract.parseResult(2, null));
        assertFalse(contract.parseResult(Activity.RESULT_OK, null));
        assertFalse(contract.parseResult(Activity.RESULT_CANCELED, null));
    }
}
