package com.garmin.android.gncs.settings;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.garmin.android.framework.util.inject.InjectionModule;
import com.garmin.android.gncs.AppManager;
import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationType;
import com.garmin.android.gncs.handlers.GNCSApplicationHandler;
import com.garmin.android.gncs.persistence.GNCSApplicationsDatabase;

import java.util.ArrayList;
import java.util.List;

import provider.Provider;

/**
 * Opt-out mode: every application is forwarded unless the user blocked it. Only blocked
 * applications are stored, through AppManager.
 */
public class GNCSSettingsOptOut extends GNCSSettings
{
    protected GNCSSettingsOptOut()
    {
    }

    @Override
    public void save(Context context)
    {
        // Each change is stored when it is made.
    }

    @Override
    public void save(Context context, GNCSApplicationInfo info)
    {
        AppManager.INSTANCE.save(info);
        Intent i = new Intent(info.enabled ? "com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_ENABLED"
                : "com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_DISABLED");
        i.putExtra("packageName", info.packageName);
        context.sendBroadcast(i);
    }

    @Override
    public void reloadPackages(Context context)
    {
        GNCSApplicationsDatabase.init(context);
        AppManager.INSTANCE.init(context.getApplicationContext());
    }

    @Override
    public void performUpgrade(Context context)
    {
        // The upgrade moves the blocked list of the old preferences into the database.
        reloadPackages(context);
        AppManager.INSTANCE.upgrade();
    }

    @Override
    public long getLastUserNotified(Context context)
    {
        return context.getSharedPreferences(PREF_SETTINGS_FILE, Context.MODE_PRIVATE).getLong(PREF_LAST_NOTIFIED, 0);
    }

    @Override
    public void setLastUserNotified(Context context, long lastTime)
    {
        context.getSharedPreferences(PREF_SETTINGS_FILE, Context.MODE_PRIVATE).edit().putLong(PREF_LAST_NOTIFIED, lastTime).apply();
    }

    /**
     * @return the blocked packages, the only ones stored in this mode
     */
    @Override
    public List<String> getLoadedPackages()
    {
        return AppManager.INSTANCE.disabledPackages();
    }

    @Override
    public List<GNCSApplicationInfo> getPackagesForNotificationType(NotificationType type)
    {
        List<GNCSApplicationInfo> output = new ArrayList<GNCSApplicationInfo>();
        for (String packageName : AppManager.INSTANCE.disabledPackages())
        {
            if (getDefaultNotificationType(packageName) == type && !isBuiltInPackage(packageName))
            {
                output.add(new GNCSApplicationInfo(packageName, packageName, type, false));
            }
        }
        return output;
    }

    @Override
    public boolean hasPackagesForNotificationType(NotificationType type)
    {
        return !getPackagesForNotificationType(type).isEmpty();
    }

    @Override
    public void updateApplicationState(GNCSApplicationInfo info)
    {
        info.enabled = isEnabled(info.packageName);
    }

    /**
     * Removing a blocked application from the list forwards it again.
     */
    @Override
    public void remove(Context context, GNCSApplicationInfo info)
    {
        AppManager.INSTANCE.enable(info.packageName);
    }

    @Override
    public void enablePackage(Context context, String packageName, boolean enable)
    {
        if (enable)
        {
            AppManager.INSTANCE.enable(packageName);
        }
        else
        {
            AppManager.INSTANCE.save(new GNCSApplicationInfo(packageName, false));
        }
    }

    @Override
    public boolean isEnabled(String packageName)
    {
        return AppManager.INSTANCE.isPackageEnabled(packageName);
    }

    /**
     * Every application is active in opt-out mode.
     */
    @Override
    public boolean isActive(String packageName)
    {
        return true;
    }

    /**
     * The default filter sends a notification when its application is not blocked, its type is
     * not restricted by the configuration and it is not ongoing. The application handler
     * registered for the package (or the default handler) then has the last word.
     */
    @Override
    public boolean shouldSendToDevice(GNCSNotificationInfo notificationInfo)
    {
        boolean shouldSend = isEnabled(notificationInfo.packageName)
                && !GNCSConfig.getInstance().isRestrictedType(notificationInfo.type)
                && (notificationInfo.notificationFlags & Notification.FLAG_ONGOING_EVENT) == 0;
        // Handlers are registered for every version of a package (version 0).
        GNCSApplicationHandler handler = GNCSApplicationHandler.getApplicationHandler(notificationInfo.packageName, 0);
        return handler != null ? handler.shouldSendToDevice(notificationInfo, shouldSend) : shouldSend;
    }

    /**
     * A package listed in the default map keeps its type. Any other package is typed by the
     * category its notification carries.
     */
    @Override
    public NotificationType getNotificationTypeForPackage(Context context, String packageName, String category)
    {
        if (defaultPackageMap.containsKey(packageName) || category == null)
        {
            return getDefaultNotificationType(packageName);
        }
        switch (category)
        {
            case Notification.CATEGORY_CALL:
                return NotificationType.INCOMING_CALL;
            case Notification.CATEGORY_MISSED_CALL:
                return NotificationType.MISSED_CALL;
            case Notification.CATEGORY_EMAIL:
                return NotificationType.EMAIL;
            case Notification.CATEGORY_MESSAGE:
                return NotificationType.SMS;
            case Notification.CATEGORY_SOCIAL:
                return NotificationType.SOCIAL;
            case Notification.CATEGORY_EVENT:
            case Notification.CATEGORY_REMINDER:
            case Notification.CATEGORY_ALARM:
                return NotificationType.SCHEDULE;
            case Notification.CATEGORY_NAVIGATION:
                return NotificationType.LOCATION;
            default:
                return NotificationType.OTHER;
        }
    }

    public static class InjectorConfiguration extends InjectionModule
    {
        @Override
        public void configure()
        {
            bindSingleton(GNCSSettingsOptOut.class, new Provider<GNCSSettingsOptOut>()
            {
                @Override
                public GNCSSettingsOptOut create()
                {
                    return new GNCSSettingsOptOut();
                }
            });
        }
    }
}
