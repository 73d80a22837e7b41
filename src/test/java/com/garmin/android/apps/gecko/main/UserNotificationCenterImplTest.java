/*
 * Checks UserNotificationCenterImpl and AppUpdateReceiver against Robolectric's notification
 * manager, with the native UserNotificationUtilsIntf calls answered in setUp. Channels are made
 * for the channels the utilities call relevant, named by their friendly names, with low importance
 * for service channels; stale channels are deleted. A posted notification's content intent opens
 * UserNotificationActivity with the action and data as extras. Notifications are looked up by tag,
 * using the tag's hashCode as the id.
 */
package com.garmin.android.apps.gecko.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.garmin.android.apps.app.ui.UserNotificationAction;
import com.garmin.android.apps.app.ui.UserNotificationCategory;
import com.garmin.android.apps.app.ui.UserNotificationChannel;
import com.garmin.android.apps.app.ui.UserNotificationUtilsIntf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashMap;

import stubs.NativeCore;

/**
 * The core's notifications get their channels and are posted so that a tap carries the action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserNotificationCenterImplTest
{
    private static final String UTILS = "com.garmin.android.apps.app.ui.UserNotificationUtilsIntf$CppProxy";

    private Context context;
    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp()
    {
        context = RuntimeEnvironment.getApplication();
        manager = context.getSystemService(NotificationManager.class);
        notifications = shadowOf(manager);
        // Every channel is relevant except FIRMWAREUPDATE, only STATUS is a service channel, and
        // each friendly name is the lower-cased enum name, so GENERAL becomes general.
        NativeCore.on(UTILS, "native_getIsRelevant", (self, args) -> args[1] != UserNotificationChannel.FIRMWAREUPDATE);
        NativeCore.on(UTILS, "native_getIsService", (self, args) -> args[1] == UserNotificationChannel.STATUS);
        NativeCore.on(UTILS, "native_getFriendlyNameForChannel", (self, args) -> ((UserNotificationChannel) args[1]).name().toLowerCase());
    }

    @After
    public void tearDown()
    {
        // Clears the native stubs so the answers registered here and in the update test don't
        // reach other test classes.
        NativeCore.reset();
    }

    @Test
    public void relevantChannelsAreMadeAndOthersRemoved()
    {
        // A pre-existing channel for an irrelevant entry, created with the enum name as its id, so
        // the test can see it deleted.
        manager.createNotificationChannel(new NotificationChannel("FIRMWAREUPDATE", "old", NotificationManager.IMPORTANCE_HIGH));

        new UserNotificationCenterImpl(context, manager, UserNotificationUtilsIntf.create()).createChannels();

        NotificationChannel general = manager.getNotificationChannel("GENERAL");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, general.getImportance());
        assertEquals("general", general.getName().toString());
        NotificationChannel status = manager.getNotificationChannel("STATUS");
        // The service channel STATUS gets low importance and no badge, while GENERAL gets high
        // importance.
        assertEquals(NotificationManager.IMPORTANCE_LOW, status.getImportance());
        assertFalse(status.canShowBadge());
        assertNull(manager.getNotificationChannel("FIRMWAREUPDATE"));
    }

    @Test
    public void aPostedNotificationOpensTheActionScreen()
    {
        HashMap<String, String> data = new HashMap<>();
        data.put("videoId", "42");
        new UserNotificationCenterImpl(context, manager, UserNotificationUtilsIntf.create())
                .showNotification("clip-42", "New clip", "A clip was saved", UserNotificationCategory.ALARM,
                        UserNotificationAction.SHOWVIDEO, UserNotificationChannel.GENERAL, data);

        // The notification is posted with the given identifier as tag and that string's hashCode
        // as id; the lookup needs both.
        Notification posted = notifications.getNotification("clip-42", "clip-42".hashCode());
        assertNotNull(posted);
        assertEquals("GENERAL", posted.getChannelId());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(UserNotificationActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        // The action travels as its enum name, and each data entry, here videoId, travels as a
        // string extra under the same key.
        assertEquals("SHOWVIDEO", tap.getStringExtra("extraAction"));
        assertEquals("42", tap.getStringExtra("videoId"));
    }

    /** After an update, a user with devices but no nearby-devices permission is told to grant it. */
    @Test
    public void anUpdateWithoutBluetoothPermissionPostsAReminder()
    {
        NativeCore.on("com.garmin.android.apps.app.service.DeviceUtilsIntf$CppProxy", "native_hasOnboardedDevices", (self, args) -> true);

        // Delivers the package-replaced broadcast directly, while the native device check answers
        // that devices are onboarded.
        new AppUpdateReceiver().onReceive(context, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));

        Notification posted = notifications.getNotification("UPDATE_ID", "UPDATE_ID".hashCode());
        assertNotNull(posted);
        // The reminder's tap carries the dashboard action.
        assertEquals("SHOWDASHBOARD", shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("extraAction"));
    }
}
