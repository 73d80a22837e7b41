package com.garmin.android.gncs.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.Switch;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.handlers.GNCSApplicationHandler;
import com.garmin.android.lib.base.ContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J50: switching a notification source off on the notification settings screen saves it, stops
 * its notifications from going to the device, and the screen shows it off when opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GNCSSettingsActivityTest
{
    private static final String SMS = "com.garmin.gncs.sms";

    @Before
    public void setUp()
    {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.setContext(app);
        GNCSConfig.init(app, null);
        GNCSApplicationHandler.setDefaultApplicationHandler(null);
    }

    private static Switch smsSwitch()
    {
        GNCSSettingsActivity screen = Robolectric.buildActivity(GNCSSettingsActivity.class).setup().get();
        ListAdapter rows = screen.getListAdapter();
        for (int i = 0; i < rows.getCount(); i++)
        {
            Object item = rows.getItem(i);
            if (item instanceof GNCSApplicationInfo && SMS.equals(((GNCSApplicationInfo) item).packageName))
            {
                View row = rows.getView(i, null, screen.getListView());
                return row.findViewById(R.id.enabled);
            }
        }
        throw new AssertionError("no text message row");
    }

    private static boolean forwarded()
    {
        GNCSNotificationInfo info = new GNCSNotificationInfo();
        info.packageName = SMS;
        info.type = GNCSNotificationInfo.NotificationType.SMS;
        return GNCSSettings.getSettings().shouldSendToDevice(info);
    }

    @Test
    public void switchedOffSourceIsSavedAndNotForwarded() throws InterruptedException
    {
        Switch sms = smsSwitch();
        assertTrue(sms.isChecked());
        assertTrue(forwarded());

        sms.setChecked(false);

        // the setting is written in the background
        for (int i = 0; i < 100 && GNCSSettings.getSettings().isEnabled(SMS); i++)
        {
            Thread.sleep(20);
        }
        assertFalse(forwarded());
        assertFalse(smsSwitch().isChecked());
    }
}
