package module;

import android.content.Context;
import android.service.notification.NotificationListenerService.RankingMap;
import android.service.notification.StatusBarNotification;

import com.garmin.android.gncs.GNCSListenerService;

import java.lang.ref.WeakReference;

/**
 * A part of the notification listener service. The service passes each of its callbacks to every
 * module; a module overrides the callbacks it needs.
 */
public abstract class ListenerModule
{
    /**
     * Held weakly so a module does not keep a destroyed service alive.
     */
    private final WeakReference<GNCSListenerService> notificationService;

    protected ListenerModule(GNCSListenerService service)
    {
        this.notificationService = new WeakReference<>(service);
    }

    /**
     * @return the service this module belongs to, or null once it is gone
     */
    protected GNCSListenerService getNotificationService()
    {
        return notificationService.get();
    }

    public void onServiceCreated(Context context) {}

    public void onServiceDestroyed(Context context) {}

    public void onListenerConnected(Context context) {}

    public void onListenerDisconnected(Context context) {}

    public void onNotificationPosted(StatusBarNotification sbn) {}

    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {}

    public void onNotificationRemoved(StatusBarNotification sbn) {}

    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap) {}

    public void onNotificationRankingUpdate(RankingMap rankingMap) {}
}
