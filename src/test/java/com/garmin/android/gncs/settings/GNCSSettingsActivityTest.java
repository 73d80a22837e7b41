/*
 * Drives GNCSSettingsActivity through its list adapter to find the text-message row and toggle its
 * switch, and asks GNCSSettings whether a notification from that source would be sent to the
 * device. Because the setting is written in the background, the test polls isEnabled before
 * checking forwarding and reopening the screen. A separate test feeds a short horizontal touch
 * sequence to a GNCSPackageItemView and checks that its listener is never called.
 */
package com.garmin.android.gncs.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Switching a notification source off on the notification settings screen saves it, stops
 * its notifications from going to the device, and the screen shows it off when opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GNCSSettingsActivityTest
{
    /**
     * Package name of the text-message source, used both to find its row and to build the
     * notification checked for forwarding.
     */
    private static final String SMS = "com.garmin.gncs.sms";

    @Before
    public void setUp()
    {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.setContext(app);
        GNCSConfig.init(app, null);
        // Set before each test so no application handler left by an earlier test applies.
        GNCSApplicationHandler.setDefaultApplicationHandler(null);
    }

    /**
     * Builds a new activity on each call, so a second call shows the saved setting rather than the
     * first screen's state.
     */
    private static Switch smsSwitch()
    {
        GNCSSettingsActivity screen = Robolectric.buildActivity(GNCSSettingsActivity.class).setup().get();
        ListAdapter rows = screen.getListAdapter();
        // Scans every adapter row and stops at the first item that is an application info with the
        // text-message package name.
        for (int i = 0; i < rows.getCount(); i++)
        {
            Object item = rows.getItem(i);
            if (item instanceof GNCSApplicationInfo && SMS.equals(((GNCSApplicationInfo) item).packageName))
            {
                // A null convert view makes the adapter inflate and bind a fresh row for this
                // position.
                View row = rows.getView(i, null, screen.getListView());
                return row.findViewById(R.id.enabled);
            }
        }
        // Fails the test when no row has the text-message package, instead of returning null.
        throw new AssertionError("no text message row");
    }

    /**
     * Builds a minimal notification info with only package and type set, and asks the settings
     * whether it would be sent.
     */
    private static boolean forwarded()
    {
        GNCSNotificationInfo info = new GNCSNotificationInfo();
        info.packageName = SMS;
        info.type = GNCSNotificationInfo.NotificationType.SMS;
        return GNCSSettings.getSettings().shouldSendToDevice(info);
    }

    @Test
    public void quickTapOnARowDoesNotRemoveIt()
    {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The row is created alone, outside any list, so only its own touch handling is tested.
        GNCSPackageItemView row = new GNCSPackageItemView(screen);
        List<GNCSApplicationInfo> removed = new ArrayList<>();
        // Every item the row reports as removed is collected; the test expects none.
        row.setListener(removed::add);
        screen.setContentView(row);
        // Gives the row a 600 by 80 pixel frame so touch coordinates fall inside it.
        row.layout(0, 0, 600, 80);

        // Down at x 100, move to 112 after 10 ms, up at 114 after 12 ms: 14 pixels of horizontal
        // travel in all, on the same y.
        row.onTouch(row, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 40, 0));
        row.onTouch(row, MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 112, 40, 0));
        row.onTouch(row, MotionEvent.obtain(0, 12, MotionEvent.ACTION_UP, 114, 40, 0));
        // Advances the main looper by one second so any delayed removal would run before the
        // check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(removed.isEmpty());
    }

    @Test
    public void switchedOffSourceIsSavedAndNotForwarded() throws InterruptedException
    {
        Switch sms = smsSwitch();
        // The source starts switched on and its notifications are forwarded, so the change below
        // is visible.
        assertTrue(sms.isChecked());
        assertTrue(forwarded());

        // Toggling the switch starts the save, which runs off the main thread.
        sms.setChecked(false);

        // the setting is written in the background
        for (int i = 0; i < 100 && GNCSSettings.getSettings().isEnabled(SMS); i++)
        {
            // At most 100 waits of 20 ms, about two seconds, ending as soon as the source reads as
            // disabled.
            Thread.sleep(20);
        }
        assertFalse(forwarded());
        // A new screen must read the saved value and show the switch off.
        assertFalse(smsSwitch().isChecked());
    }
}
