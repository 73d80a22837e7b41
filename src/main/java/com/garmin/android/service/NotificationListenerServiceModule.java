/*
 * Gives subclasses a base for reacting to the lifecycle and notification events of the listener
 * service they are created for, overriding only the callbacks they need. The service is passed
 * once at construction and read back through getNotificationService.
 */
package com.garmin.android.service;

import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.garmin.android.gncs.GNCSListenerService;

import java.lang.ref.WeakReference;

/**
 * Module that receives notification listener callbacks. All methods are empty callbacks
 * that subclasses may override. The owning GNCSListenerService is held as a WeakReference.
 */
public abstract class NotificationListenerServiceModule {

    private WeakReference<GNCSListenerService> notificationService;


    public NotificationListenerServiceModule(GNCSListenerService notificationService) {
        this.notificationService = new WeakReference<>(notificationService);
    }

    /**
     * Returns null once the service has been garbage-collected, so callers must check before use.
     */
    public GNCSListenerService getNotificationService() {
        if (notificationService != null && notificationService.get() != null) {
            return notificationService.get();
        }
        return null;
    }

    /**
     * Static, so it can be queried without a module instance; it reports the service class's own
     * bound state.
     */
    public static boolean isServiceBound() {
        return GNCSListenerService.isServiceBound();
    }

    public void onServiceCreated(Context context) { }

    public void onServiceDestroyed(Context context) { }

    public void onListenerConnected(Context context) { }

    public void onListenerDisconnected(Context context) { }

    public void onNotificationPosted(StatusBarNotification statusBarNotification) { }

    public void onNotificationRemoved(StatusBarNotification statusBarNotification) { }

    /**
     * The overloads taking a RankingMap are hooks separate from the single-argument ones;
     * overriding one does not route calls to the other.
     */
    public void onNotificationPosted(StatusBarNotification statusBarNotification, NotificationListenerService.RankingMap rankingMap) { }

    public void onNotificationRemoved(StatusBarNotification statusBarNotification, NotificationListenerService.RankingMap rankingMap) { }

    public void onNotificationRankingUpdate(NotificationListenerService.RankingMap rankingMap) { }

}
