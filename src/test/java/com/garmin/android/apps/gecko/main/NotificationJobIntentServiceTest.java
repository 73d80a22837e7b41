/*
 * Runs NotificationJobIntentService.onHandleWork against a stubbed native fetch and checks what
 * reaches Robolectric's notification manager. The last fetch time is stored in the "settings"
 * preferences in milliseconds, while the fetched notifications carry times in seconds. The fetch
 * returns an undated item, an older one and two newer ones, and exactly one notification, built
 * from the first newer item, must appear.
 */
package com.garmin.android.apps.gecko.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.garmin.android.apps.app.spk.UserNotification;
import com.garmin.android.lib.base.ContextHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import stubs.NativeCore;

/**
 * What's New: of the fetched notifications, the first dated one newer than the last fetch is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationJobIntentServiceTest
{
    @After
    public void tearDown()
    {
        // Drops the fetch stub so later tests don't receive these notifications.
        NativeCore.reset();
    }

    @Test
    public void onlyTheFirstNewDatedNotificationIsShown()
    {
        Context context = RuntimeEnvironment.getApplication();
        // ContextHolder is given the application before the service runs.
        ContextHolder.setContext(context);
        // last fetch at 1,000,000 s
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putLong("UserNotificationFetchTime", 1_000_000_000L).commit();
        // Measured against 1,000,000 s, item 1 has no time, item 2 at 999,999 is older, and items
        // 3 and 4 are newer. Item 3 is the first newer item in the list.
        NativeCore.on("com.garmin.android.apps.app.spk.UserNotificationsControllerIntf$CppProxy", "native_fetchNotifications",
                (self, args) -> new ArrayList<>(Arrays.asList(
                        new UserNotification(1, "Undated", null, "no time", "u1"),
                        new UserNotification(2, "Old", 999_999, "seen before", "u2"),
                        new UserNotification(3, "New maps", 1_000_001, "Maps are out", "u3"),
                        new UserNotification(4, "Newer", 1_000_002, "later", "u4"))));

        NotificationJobIntentService service = Robolectric.setupService(NotificationJobIntentService.class);
        service.onHandleWork(new Intent());

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // A count of one shows that item 4 was not also posted.
        assertEquals(1, shadowOf(manager).size());
        // the What's New notification id
        Notification shown = shadowOf(manager).getNotification(3);
        assertNotNull(shown);
        // The tap intent carries the item's summary and URL for whatever opens it.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("New maps", tap.getStringExtra(NotificationJobIntentService.USER_NOTIFICATION_SUMMARY));
        assertEquals("u3", tap.getStringExtra(NotificationJobIntentService.USER_NOTIFICATION_URL));
    }
}
