/*
 * Pulls user notifications from a native controller as a background job and posts at most one new
 * one as a system notification. A notification counts as new only if its timestamp is later than
 * the stored last-fetch time in the "settings" preferences. That stored time is set to the current
 * wall-clock time after any non-empty fetch, so the next run skips everything dated before it.
 * Tapping the notification opens MainActivity with the notification's summary, body and URL as
 * extras. NotificationJobService is one caller of enqueueWork.
 */
package com.garmin.android.apps.gecko.main;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.garmin.android.apps.app.spk.UserNotification;
import com.garmin.android.apps.app.spk.UserNotificationsControllerIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.system.Logger;

import java.util.List;

public class NotificationJobIntentService extends JobIntentService {

    private static final String TAG = NotificationJobIntentService.class.getSimpleName();
    private static final String SETTINGS_PREFS = "settings";
    private static final String LAST_FETCH_TIME = "UserNotificationFetchTime";

    private static final int JOB_ID = 345089;
    private static final String NOTIFICATION_CHANNEL = "notification_channel";
    private static final int WHATS_NEW_NOTIFICATION_ID = 3;

    public static final String PRESSED_EXTRA = "Pressed";
    public static final String USER_NOTIFICATION_SUMMARY = "UserNotificationSummary";
    public static final String USER_NOTIFICATION_URL = "UserNotificationUrl";
    public static final String USER_NOTIFICATION_BODY = "UserNotificationBody";

    /**
     * Every call uses the same JOB_ID and an empty intent, so the requests differ only in when
     * they run.
     */
    public static void enqueueWork(Context client) {
        Logger.d(TAG, "enqueueWork");
        Intent work = new Intent();
        JobIntentService.enqueueWork(client, NotificationJobIntentService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Logger.d(TAG, "onHandleWork ");

        UserNotificationsControllerIntf theUserNotificationsControllerIntf;
        try {
            theUserNotificationsControllerIntf = UserNotificationsControllerIntf.create();
        } catch (UnsatisfiedLinkError e) {
            Logger.e(TAG, "UnsatisfiedLinkError tyring to create UserNotificationsController");
            return;
        }

        if (theUserNotificationsControllerIntf == null) {
            Logger.e(TAG, "theUserNotificationsControllerIntf is null");
            return;
        }

        List<UserNotification> unl = theUserNotificationsControllerIntf.fetchNotifications();
        if (unl.size() > 0) {
            Context theContext = ContextHolder.getContext();
            SharedPreferences sharedPref  = theContext.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
            // Stored in milliseconds; the default of 0 means that on the first run every
            // notification with a timestamp counts as new.
            long timeSinceLastNotification = sharedPref.getLong(LAST_FETCH_TIME, 0);
            for (UserNotification r : unl) {
                if (r.getEpochSec() != null) {
                    // The seconds are widened to long before the multiplication, because
                    // 1,700,000,000 × 1000 would overflow an int. For example, 1,000 seconds
                    // becomes 1,000,000 ms, which is skipped if the stored time is also 1,000,000.
                    long epochTimeMs = ((long) r.getEpochSec().intValue()) * 1000;
                    if (epochTimeMs <= timeSinceLastNotification) {
                        continue;
                    }
                } else {
                    continue;
                }

                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL);
                builder.setSmallIcon(R.drawable.drive_icon_status_bar);
                builder.setContentTitle(r.getSummary());
                builder.setAutoCancel(true);

                builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.gecko_icon_notification_large));
                builder.setSmallIcon(R.drawable.drive_icon_status_bar);
                builder.setContentText(r.getBody());
                Intent notificationIntent =  new Intent(getApplicationContext(), MainActivity.class);
                // If MainActivity is already on top, this reuses that instance instead of stacking
                // a new one.
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                notificationIntent.putExtra(PRESSED_EXTRA, true);
                notificationIntent.putExtra(USER_NOTIFICATION_SUMMARY, r.getSummary());
                notificationIntent.putExtra(USER_NOTIFICATION_BODY, r.getBody());
                notificationIntent.putExtra(USER_NOTIFICATION_URL, r.getUrl());
                // Request code 0 is the same on every run, so FLAG_UPDATE_CURRENT replaces the
                // extras of any earlier pending intent with this notification's.
                PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(contentIntent);

                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (mNotificationManager == null) {
                    Logger.e(TAG, "mNotificationManager is null");
                    // Returns before the last-fetch time is saved, so the same notifications are
                    // checked again on the next run.
                    return;
                }
                try {
                    // The fixed ID means a newer notification replaces the one already shown.
                    mNotificationManager.notify(WHATS_NEW_NOTIFICATION_ID, builder.build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the first qualifying notification is posted. The loop stops here even if
                // notify threw.
                break;
            }
            SharedPreferences.Editor editor = sharedPref.edit();
            // Saves the time of this run, not the notification's own timestamp. This also happens
            // when no notification qualified.
            editor.putLong(LAST_FETCH_TIME, System.currentTimeMillis());
            editor.apply();
        }

        Logger.d(TAG, "onHandleWork done");
    }
}
