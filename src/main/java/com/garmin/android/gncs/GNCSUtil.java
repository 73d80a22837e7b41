package com.garmin.android.gncs;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.telecom.TelecomManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.framework.util.inject.InjectionModule;
import com.garmin.android.gncs.persistence.GNCSNotificationAction;

import java.util.ArrayList;
import java.util.List;

import app.telephony.CoreUtil;
import provider.Provider;

/**
 * Helpers shared by the notification listener, parsers and settings: display names, contact
 * lookup, the dialer check and the notices that ask the user for a missing permission.
 */
public class GNCSUtil
{
    private static final String PERMISSION_CHANNEL_ID = "gncs_permissions";
    private static final int SMS_PERMISSION_NOTIFICATION_ID = 0x6e01;
    private static final int NOTIFICATION_ACCESS_NOTIFICATION_ID = 0x6e02;

    /**
     * Display names for the pseudo-packages of the built-in notification sources.
     */
    private static final String[][] BUILT_IN_NAMES = {
            {"com.garmin.gncs.phone.incoming", "Incoming Call"},
            {"com.garmin.gncs.phone.missed", "Missed Call"},
            {"com.garmin.gncs.voicemail", "Voicemail"},
            {"com.garmin.gncs.sms", "Text Messages"},
            {"com.garmin.gncs.calendar", "Calendar"},
    };

    private int notificationIconResId = android.R.drawable.stat_notify_error;

    protected GNCSUtil()
    {
    }

    public int getNotificationIconResId()
    {
        return notificationIconResId;
    }

    /**
     * Sets the small icon of the permission notices.
     */
    public void setNotificationIconResId(int notificationIconResId)
    {
        this.notificationIconResId = notificationIconResId;
    }

    public boolean isNotificationServiceBound()
    {
        return GNCSListenerService.isNotificationServiceBound();
    }

    /**
     * @return the label of the package, the name of a built-in source, or the package name when
     * the package is not installed
     */
    public String getPackageDisplayName(Context context, String packageName)
    {
        for (String[] builtIn : BUILT_IN_NAMES)
        {
            if (builtIn[0].equals(packageName))
            {
                return builtIn[1];
            }
        }
        try
        {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return packageName;
        }
    }

    /**
     * @return the icon of the installed package, or null when it is not installed
     */
    public Drawable getPackageDrawable(Context context, String packageName)
    {
        try
        {
            return context.getPackageManager().getApplicationIcon(packageName);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return null;
        }
    }

    /**
     * @return the display name of the contact with this phone number, or the number itself when
     * there is no such contact or the contacts cannot be read
     */
    public String lookupContact(Context context, String phoneNumber)
    {
        if (TextUtils.isEmpty(phoneNumber))
        {
            return phoneNumber;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null))
        {
            if (cursor != null && cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0)))
            {
                return cursor.getString(0);
            }
        }
        catch (Exception e)
        {
            CoreUtil.logException(e);
        }
        return phoneNumber;
    }

    /**
     * Tells the user that replies by text message need the SMS permission.
     */
    public void notifySmsPermissionRequired(Context context)
    {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        postPermissionNotice(context, SMS_PERMISSION_NOTIFICATION_ID, intent);
    }

    /**
     * Tells the user that notifications can only be forwarded with notification access.
     */
    public void notifyNotificationAccessRequired(Context context)
    {
        postPermissionNotice(context, NOTIFICATION_ACCESS_NOTIFICATION_ID,
                GNCSListenerService.getIntentNotificationListenerSettings());
    }

    private void postPermissionNotice(Context context, int id, Intent intent)
    {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null)
        {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            manager.createNotificationChannel(new NotificationChannel(PERMISSION_CHANNEL_ID,
                    context.getString(R.string.permissions_needed), NotificationManager.IMPORTANCE_DEFAULT));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, PERMISSION_CHANNEL_ID)
                .setSmallIcon(notificationIconResId)
                .setContentTitle(context.getString(R.string.permissions_needed))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        try
        {
            manager.notify(id, notification);
        }
        catch (SecurityException e)
        {
            CoreUtil.logException(e);
        }
    }

    /**
     * @return true for the default dialer and the in-call UI packages
     */
    public static boolean isDialerPackage(Context context, String packageName)
    {
        if (packageName == null)
        {
            return false;
        }
        if (packageName.equals("com.android.dialer") || packageName.equals("com.android.incallui")
                || packageName.equals("com.samsung.android.incallui") || packageName.equals("com.android.phone")
                || packageName.equals("com.android.server.telecom"))
        {
            return true;
        }
        try
        {
            TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
            return telecomManager != null && packageName.equals(telecomManager.getDefaultDialerPackage());
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * @return true when the notification has nothing to show: no title, subtitle, message or
     * ticker text
     */
    public static boolean isEmptyNotification(GNCSNotificationInfo info)
    {
        return info == null
                || (TextUtils.isEmpty(info.title) && TextUtils.isEmpty(info.subTitle)
                && TextUtils.isEmpty(info.message) && TextUtils.isEmpty(info.tickerText));
    }

    /**
     * Drops the actions whose label is made of emoji only (the quick-reaction actions some
     * messaging apps add), which the device cannot show.
     */
    public static List<GNCSNotificationAction> filterEmojiActions(List<GNCSNotificationAction> actions)
    {
        List<GNCSNotificationAction> result = new ArrayList<>(actions.size());
        for (GNCSNotificationAction action : actions)
        {
            if (!isEmojiOnly(action.title))
            {
                result.add(action);
            }
        }
        return result;
    }

    private static boolean isEmojiOnly(String text)
    {
        if (TextUtils.isEmpty(text))
        {
            return false;
        }
        int i = 0;
        while (i < text.length())
        {
            int codePoint = text.codePointAt(i);
            int type = Character.getType(codePoint);
            boolean emoji = type == Character.OTHER_SYMBOL || type == Character.SURROGATE
                    || type == Character.NON_SPACING_MARK || type == Character.FORMAT
                    || Character.isWhitespace(codePoint);
            if (!emoji)
            {
                return false;
            }
            i += Character.charCount(codePoint);
        }
        return true;
    }

    /**
     * Logs what was read from a posted notification.
     */
    public static void dumpNotificationInfo(StatusBarNotification sbn, GNCSNotificationInfo info, String label)
    {
        CoreUtil.logDebug(label + ": package=" + info.packageName + " key=" + sbn.getKey()
                + " type=" + info.type + " category=" + info.category + " status=" + info.status
                + " flags=" + info.notificationFlags + " actions=" + (info.actions == null ? 0 : info.actions.size()));
    }

    public static class InjectorConfiguration extends InjectionModule
    {
        @Override
        public void configure()
        {
            bindSingleton(GNCSUtil.class, new Provider<GNCSUtil>()
            {
                @Override
                public GNCSUtil create()
                {
                    return new GNCSUtil();
                }
            });
        }
    }
}
