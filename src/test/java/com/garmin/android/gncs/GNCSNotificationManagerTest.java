/*
 * Builds Notification objects on the platform API, wraps them in StatusBarNotification and runs
 * them through the injected GNCSNotificationManager's parseStatusBarNotification. GNCSConfig is
 * set up before each test and the default application handler is set to null. The checks read the
 * parsed notificationInfo: title, message, type from the category, and status, including when the
 * title comes from the sub-text and when an ongoing notification is marked DNS.
 */
package com.garmin.android.gncs;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.handlers.GNCSApplicationHandler;
import com.garmin.android.gncs.settings.GNCSConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A notification posted on the phone, read into the form that is forwarded to the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GNCSNotificationManagerTest
{
    /**
     * Set in setUp and used as the context for both building and parsing notifications.
     */
    private Application app;

    @Before
    public void setUp()
    {
        app = RuntimeEnvironment.getApplication();
        GNCSConfig.init(app, null);
        // Set before each test so no handler left by an earlier test is in place.
        GNCSApplicationHandler.setDefaultApplicationHandler(null);
    }

    /**
     * Builds an email-category notification with fixed title and text; only the id and the ongoing
     * flag vary between callers.
     */
    private GNCSParsedNotification post(int id, boolean ongoing)
    {
        Notification notification = new Notification.Builder(app, "mail")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle("Ann")
                .setContentText("Lunch at noon?")
                .setCategory(Notification.CATEGORY_EMAIL)
                .setOngoing(ongoing)
                .build();
        // Arguments are package, op package, id, null tag, uid 0, initial pid 0, the notification,
        // the current user, no override group key and the post time.
        StatusBarNotification sbn = new StatusBarNotification("com.example.mail", "com.example.mail", id, null, 0, 0,
                notification, Process.myUserHandle(), null, System.currentTimeMillis());
        // The manager comes from the Injector, so the test parses with the instance the app would
        // get.
        return Injector.getInstance(GNCSNotificationManager.class).parseStatusBarNotification(app, sbn);
    }

    @Test
    public void postedNotificationIsReadWithItsTextAndTypedByItsCategory()
    {
        // Id 1 and not ongoing, so the notification is expected to be new and of email type.
        GNCSNotificationInfo info = post(1, false).notificationInfo;

        assertEquals("Ann", info.title);
        assertEquals("Lunch at noon?", info.message);
        // Type follows the CATEGORY_EMAIL set in post, not the package name.
        assertEquals(GNCSNotificationInfo.NotificationType.EMAIL, info.type);
        assertEquals(GNCSNotificationInfo.NotificationStatus.NEW, info.status);
    }

    @Test
    public void subTextStandsAsTitleWhenTheTitleIsEmpty()
    {
        // No content title is set, only a sub-text, the content text and a ticker.
        Notification notification = new Notification.Builder(app, "chat")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setSubText("Ann")
                .setContentText("Lunch at noon?")
                .setTicker("New message")
                .build();
        StatusBarNotification sbn = new StatusBarNotification("com.example.chat", "com.example.chat", 3, null, 0, 0,
                notification, Process.myUserHandle(), null, System.currentTimeMillis());

        GNCSNotificationInfo info = Injector.getInstance(GNCSNotificationManager.class)
                .parseStatusBarNotification(app, sbn).notificationInfo;

        // With the title empty, the sub-text is taken as the title rather than the ticker.
        assertEquals("Ann", info.title);
        assertEquals("Lunch at noon?", info.message);
    }

    @Test
    public void ongoingNotificationIsNotSent()
    {
        // The only difference from the first test is the ongoing flag, and it alone changes the
        // status to DNS.
        assertEquals(GNCSNotificationInfo.NotificationStatus.DNS, post(2, true).notificationInfo.status);
    }
}
