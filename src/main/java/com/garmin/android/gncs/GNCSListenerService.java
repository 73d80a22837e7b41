/*
 * Receives system notification-listener callbacks and passes each one, in list order, to the
 * ListenerModule objects built in onCreate. Static flags record the listener state for other code:
 * notificationServiceBound drives one ENABLED or DISABLED broadcast per transition, isBound
 * follows bind and connect events, and INSTANCE holds the connected service so that requestUnbind
 * can reach it. A rebind starts in requestRebind, which raises isServiceRebinding and broadcasts
 * the start locally. It ends when the next onListenerConnected reaches initService, which clears
 * the flag and broadcasts the finish.
 */
package com.garmin.android.gncs;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.garmin.android.music.AdvancedMusicControlModule;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import module.ListenerModule;
import app.telephony.CoreUtil;

public class GNCSListenerService extends NotificationListenerService
{
    //*****************************************************************************
    // MEMBER VARIABLES
    //*****************************************************************************
    public static final String NOTIFICATION_ACCESS_ENABLED  = "com.garmin.android.gncs.NOTIFICATION_ACCESS_ENABLED";
    public static final String NOTIFICATION_ACCESS_DISABLED = "com.garmin.android.gncs.NOTIFICATION_ACCESS_DISABLED";

    public static final String ACTION_NOTIFICATIONS_START_REBINDING = "com.garmin.android.gncs.NOTIFICATIONS_START_REBINDING";
    public static final String ACTION_NOTIFICATIONS_FINISH_REBINDING = "com.garmin.android.gncs.NOTIFICATIONS_FINISH_REBINDING";

    /**
     * Set by initService and cleared by shutDownService; it guards the access broadcasts so that
     * each one is sent once per change of state.
     */
    private static boolean notificationServiceBound;
    private static boolean isServiceRebinding;
    @SuppressLint("StaticFieldLeak")
    private static NotificationListenerService INSTANCE;
    /**
     * Set by onBind and onListenerConnected, and cleared by onUnbind and onListenerDisconnected.
     */
    private static boolean isBound = false;

    /**
     * Filled in onCreate with zero, one or two modules; every callback below walks this list in
     * insertion order.
     */
    private List<ListenerModule> modules;

    //*****************************************************************************
    // MEMBER FUNCTIONS
    //*****************************************************************************
    private static void trace(String message)
    {
        CoreUtil.logDebug("GNCSListenerService: " + message);
    }

    private static void trace(String message, Exception e)
    {
        CoreUtil.logError("GNCSListenerService: " + message, e);
    }

    //Helper method to get an intent to open the Notification Listener settings screen
    public static Intent getIntentNotificationListenerSettings()
    {
        return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public IBinder onBind(Intent intent)
    {
        trace("onBind");
        isBound = true;
        return super.onBind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent)
    {
        trace("onUnbind");
        isBound = false;

        // disconnect all modules
        for (ListenerModule module : modules)
        {
            module.onListenerDisconnected(this);
        }

        // Modules are disconnected before the superclass unbind runs and before shutDownService
        // sends the disabled broadcast.
        boolean result = super.onUnbind(intent);
        shutDownService();
        return result;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        modules = new ArrayList<>(2);
        try
        {
            final String requiredPermission = GNCSSmartNotificationsModule.NOTIFICATION_REQUIRES_PERMISSION;
            Class<? extends ListenerModule> smartNotificationsModuleClass = GNCSSmartNotificationsModule.class;
            // Each module is built reflectively through a public constructor that takes this
            // service. If the lookup or the construction fails, the exception is caught and logged
            // and that module is left out, so the service still runs with the other one. An
            // exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            final ListenerModule smartNotificationsModule = smartNotificationsModuleClass.getConstructor(GNCSListenerService.class).newInstance(this);
            modules.add(smartNotificationsModule);
            trace("enabling [com.garmin.android.gncs.GNCSSmartNotificationsModule]");
        }
        catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException | InstantiationException e)
        {
            trace("NOT enabling [com.garmin.android.gncs.GNCSSmartNotificationsModule]");
        }

        try
        {
            final String requiredPermission = AdvancedMusicControlModule.ACTION_ON_MUSIC_CONTROL_MESSAGE_RECEIVED;
            Class<? extends ListenerModule> advancedMusicControlModuleClass = AdvancedMusicControlModule.class;
            final ListenerModule advancedMusicControlModule = advancedMusicControlModuleClass.getConstructor(GNCSListenerService.class).newInstance(this);
            modules.add(advancedMusicControlModule);
            trace("enabling [com.garmin.android.music.AdvancedMusicControlModule]");
        }
        catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException | InstantiationException e)
        {
            trace("NOT enabling [com.garmin.android.music.AdvancedMusicControlModule]");
        }

        // Runs after both construction attempts, so onServiceCreated goes only to the modules that
        // were actually built.
        for (ListenerModule module : modules)
        {
            module.onServiceCreated(this);
        }
    }

    @Override
    public void onDestroy()
    {
        for (ListenerModule module : modules)
        {
            module.onServiceDestroyed(this);
        }

        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn)
    {
        for (ListenerModule module : modules)
        {
            module.onNotificationPosted(sbn);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn)
    {
        for (ListenerModule module : modules)
        {
            module.onNotificationRemoved(sbn);
        }
    }
    
    @Override
    public void onListenerConnected()
    {
        // initService runs first, so INSTANCE, the bound flag and any rebind-finish broadcast are
        // in place before the modules hear of the connection.
        initService();

        for (ListenerModule module : modules)
        {
            module.onListenerConnected(this);
        }

        isBound = true;
    }

    @Override
    public void onListenerDisconnected()
    {
        isBound = false;

        for (ListenerModule module : modules)
        {
            module.onListenerDisconnected(this);
        }

        trace("onListenerDisconnected");
        // Both this path and onUnbind end here. The flag check inside shutDownService keeps the
        // disabled broadcast from going out twice, while the modules receive
        // onListenerDisconnected from each path that runs.
        shutDownService();
    }     
    
    @Override
    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap)
    {
        for (ListenerModule module : modules)
        {
            module.onNotificationPosted(sbn, rankingMap);
        }
    }
    
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap)
    {
        for (ListenerModule module : modules)
        {
            module.onNotificationRemoved(sbn, rankingMap);
        }
    }
    
    @Override
    public void onNotificationRankingUpdate(RankingMap rankingMap)
    {
        for (ListenerModule module : modules)
        {
            module.onNotificationRankingUpdate(rankingMap);
        }
    }

    //Do any destructing necessary if we aren't bound
    private synchronized void shutDownService()
    {
        // Does nothing unless initService marked the service bound, so repeated calls send no
        // further broadcast.
        if (notificationServiceBound)
        {
            notificationServiceBound = false;

            // Notify potential clients
            sendBroadcast(new Intent(NOTIFICATION_ACCESS_DISABLED), CoreUtil.getPermission(this));

            trace("shutDownService");

            INSTANCE = null;
        }
    }
    
    private synchronized void initService()
    {
        try
        {
            // The flag is cleared before the local finish broadcast, so receivers already see
            // isServiceRebinding() as false.
            if (isServiceRebinding())
            {
                isServiceRebinding = false;
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_NOTIFICATIONS_FINISH_REBINDING));
            }
            if (!isNotificationServiceBound())
            {
                notificationServiceBound = true;

                // Notify potential clients
                sendBroadcast(new Intent(NOTIFICATION_ACCESS_ENABLED), CoreUtil.getPermission(this));

                trace("initService");
            }
            // Store instance
            INSTANCE = this;
        }
        catch (Exception e)
        {
            // The failure is logged and swallowed; if it happens before the assignment, INSTANCE
            // keeps its previous value.
            trace("initService", e);
        }
    }

    public static boolean isNotificationServiceBound()
    {
        return notificationServiceBound;
    }

    public static boolean isServiceRebinding() {
        return isServiceRebinding;
    }

    public static boolean isServiceBound()
    {

        return isBound;
    }

    public static void requestRebind(Context context)
    {
        // The flag is raised before the start broadcast and the unbind, so anything reacting to
        // the broadcast already sees isServiceRebinding() as true. It stays true until the next
        // onListenerConnected reaches initService.
        isServiceRebinding = true;
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(new Intent(ACTION_NOTIFICATIONS_START_REBINDING));
        requestUnbind(context);
        // The current instance is asked to unbind first, and only then is the system asked to bind
        // the listener component again.
        NotificationListenerService.requestRebind(new ComponentName(context, GNCSListenerService.class));
    }

    public static void requestUnbind(Context context)
    {
        NotificationListenerService service = INSTANCE;
        // Without a connected instance there is nothing to unbind, and the call does nothing.
        if (service != null)
        {
            trace("requesting unbind");
            service.requestUnbind();
        }
    }
}
