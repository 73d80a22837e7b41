/*
 * Fans out status bar notification events to every registered listener while being a
 * StatusBarNotificationListener itself. The injection module binds one shared instance, so
 * listeners added through it all receive the same posted and removed events.
 */
package com.garmin.android.gncs;

import android.service.notification.StatusBarNotification;

import com.garmin.android.framework.util.inject.InjectionModule;

import java.util.HashSet;

import provider.Provider;

public class StatusBarNotificationListenerManager implements StatusBarNotificationListener {
 
    /**
     * A HashSet, so a listener added twice is held once and called once per event, and the order
     * of delivery is not defined.
     */
    private HashSet<StatusBarNotificationListener> listeners = new HashSet<StatusBarNotificationListener>();
    
    /**
     * Protected so that instances come from the injector binding below or from subclasses.
     */
    protected StatusBarNotificationListenerManager() {
    }
    
    public static class InjectorConfiguration extends InjectionModule {
        @Override
        public void configure() {
            bindSingleton(StatusBarNotificationListenerManager.class, new Provider<StatusBarNotificationListenerManager>() {
                @Override
                public StatusBarNotificationListenerManager create() {
                    return new StatusBarNotificationListenerManager();
                }
            });
        }
    }
    
    public void addListener(StatusBarNotificationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Iterates the live set, so adding or removing a listener from inside a callback makes the
        // iterator throw ConcurrentModificationException.
        for (StatusBarNotificationListener listener : listeners) {
            listener.onNotificationPosted(sbn);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        for (StatusBarNotificationListener listener : listeners) {
            listener.onNotificationRemoved(sbn);
        }
    }

    public void removeListener(StatusBarNotificationListener listener) {
        listeners.remove(listener);
    }
}
