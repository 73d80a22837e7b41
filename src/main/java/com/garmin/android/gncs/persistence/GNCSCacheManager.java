/*
 * Wraps the notification DAO of the Room-backed notification database behind an injectable object.
 * Each data method reaches the database singleton, so GNCSNotificationDatabase.init must have run
 * first or getInstance throws IllegalStateException. Most methods forward to a single DAO call,
 * passing NotificationType values as their name() strings to match the TEXT type column. A few
 * reads replace a null list with an empty one, and some methods filter or count in Java over the
 * rows the DAO returns. InjectorConfiguration registers a provider that builds the manager for the
 * injection module.
 */
package com.garmin.android.gncs.persistence;

import android.app.Notification;

import provider.Provider;
import app.telephony.CoreUtil;

import com.garmin.android.framework.util.inject.InjectionModule;
import com.garmin.android.gncs.GNCSNotificationInfo;

import java.util.ArrayList;
import java.util.List;

public class GNCSCacheManager
{
    public GNCSCacheManager()
    {
    }

    public void cacheNotification(final GNCSNotificationInfo info)
    {
        GNCSNotificationDatabase.getInstance()
                .notificationDAO()
                .cacheNotification(info);
    }

    public void cleanCache(final long timestamp) {
        GNCSNotificationDatabase.getInstance()
                .notificationDAO()
                .cleanCache(timestamp);
    }

    public void clearNotifications() {
        GNCSNotificationDatabase.getInstance()
                .notificationDAO()
                .removeAll();
    }

    /**
     * type must be non-null because name() is called on it; the same holds for every method here
     * that takes a NotificationType.
     */
    public int getActiveNotificationCountForType(final GNCSNotificationInfo.NotificationType type) {
        return GNCSNotificationDatabase.getInstance()
                .notificationDAO()
                .getActiveNotificationCountForType(type.name());
    }

    public List<GNCSNotificationInfo> getActiveNotifications() {
        final List<GNCSNotificationInfo> cachedNotifications = GNCSNotificationDatabase.getInstance()
                .notificationDAO()
                .getActiveNotifications();

        // Callers can iterate the result without a null check, since a null from the DAO becomes a
        // new, empty, mutable list.
        return cachedNotifications != null ? cachedNotifications : new ArrayList<>();
    }

    public List<GNCSNotificationInfo> getActiveNotificationsForType(final GNCSNotificationInfo.NotificationType type) {
        final List<GNCSNotificationInfo> cachedNotifications = GNCSNotificationDatabase.getInstance()
                .notificationDAO()
                .getActiveNotificationForType(type.name());

        return cachedNotifications != null ? cachedNotifications : new ArrayList<>();
    }

    public List<GNCSNotificationInfo> getCachedNotifications() {
        final List<GNCSNotificationInfo> cachedNotifications = GNCSNotificationDatabase.getInstance()
                .notificationDAO()
                .getAllNotifications();

        return cachedNotifications != null ? cachedNotifications : new ArrayList<>();
    }

    /**
     * Sums numEvents over every cached row, not only active ones, and skips null entries; types
     * compare by enum identity. For example, two rows of the requested type with numEvents 2 and
     * 3, plus one row of another type, give 5.
     */
    public int getEventsForType(final GNCSNotificationInfo.NotificationType type) {
        int eventCount = 0;
        for (GNCSNotificationInfo info : getCachedNotifications()) {
            if (info != null && info.type == type) {
                eventCount += info.numEvents;
            }
        }
        return eventCount;
    }
    public static class InjectorConfiguration extends InjectionModule
    {

        @Override
        public void configure()
        {
            // bindSingleton is given a Provider whose create builds a GNCSCacheManager; the
            // manager has no fields, so a shared instance carries no state between callers.
            bindSingleton(GNCSCacheManager.class, new Provider<GNCSCacheManager>() {
                @Override public GNCSCacheManager create() {
                    return new GNCSCacheManager();
                }
            });
        }
    }

    /**
     * Returns the first row from the group query whose groupKey equals groupId and whose
     * notificationFlags has the FLAG_GROUP_SUMMARY bit set, with other bits ignored. A null or
     * empty result, or no match, gives null.
     */
    public GNCSNotificationInfo getGroupSummaryNotification(final String groupId) {
        final List<GNCSNotificationInfo> cachedNotifications = GNCSNotificationDatabase.getInstance()
                .notificationDAO()
                .getGroupedNotifications(groupId);
        if (cachedNotifications != null && cachedNotifications.size() != 0) {
            for (GNCSNotificationInfo info : cachedNotifications) {
                if (info.groupKey.equals(groupId) && ((info.notificationFlags & Notification.FLAG_GROUP_SUMMARY) != 0)) {
                    return info;
                }
            }
        }
        return null;
    }

    public int getGroupedNotificationCount(final String groupId) {
        return GNCSNotificationDatabase.getInstance()
                .notificationDAO().getGroupedNotificationCount(groupId);
    }

    public int getMaxCacheId() {
        return GNCSNotificationDatabase.getInstance()
                .notificationDAO()
                .getMaxCacheId();
    }

    public GNCSNotificationInfo getNotificationInfo(final String cacheKey)
    {
        return GNCSNotificationDatabase
                .getInstance()
                .notificationDAO()
                .getNotification(cacheKey);
    }

    public GNCSNotificationInfo getNotificationInfo(final long cacheId)
    {
        return GNCSNotificationDatabase
                .getInstance()
                .notificationDAO()
                .getNotification(cacheId);
    }

    public List<GNCSNotificationInfo> getNotificationsOfType(final GNCSNotificationInfo.NotificationType type) {
        return GNCSNotificationDatabase.getInstance()
                .notificationDAO()
                .getNotificationsOfType(type.name());
    }

    /**
     * Any exception from the DAO is logged and swallowed, so the empty list created above is what
     * the caller gets.
     */
    public List<GNCSNotificationInfo> getRemovedNotifications() {
        List<GNCSNotificationInfo> infoList = new ArrayList<>();
        try {
            infoList = GNCSNotificationDatabase.getInstance()
                    .notificationDAO()
                    .getRemovedNotifications();
        } catch (Exception e) {
            CoreUtil.logError("Error retrieving removed notifications: ", e);
        }

        return infoList;
    }

    /**
     * Unlike getGroupSummaryNotification, this tests only the FLAG_GROUP_SUMMARY bit and relies on
     * the DAO query to have matched the key.
     */
    public GNCSNotificationInfo getSummary(final String summaryKey) {
        for (GNCSNotificationInfo info : GNCSNotificationDatabase.getInstance()
                .notificationDAO()
                .getGroupedNotifications(summaryKey)) {
            if ((info.notificationFlags & Notification.FLAG_GROUP_SUMMARY) == Notification.FLAG_GROUP_SUMMARY) {
                return info;
            }
        }
        return null;
    }

    /**
     * True when the DAO counts two or more rows for the key, for example a summary plus one child;
     * a count of 1 or 0 gives false.
     */
    public boolean groupNotificationHasChildren(final String summaryKey) {
        return getGroupedNotificationCount(summaryKey) >= 2;
    }

    /**
     * True only when exactly one row shares the info's groupKey; the flags of that row are not
     * examined.
     */
    @Deprecated
    public boolean isGroupSummary(final GNCSNotificationInfo info) {
        final int groupedCount = GNCSNotificationDatabase.getInstance()
                .notificationDAO()
                .getGroupedNotificationCount(info.groupKey);
        return groupedCount == 1;
    }

    public void removeNotification(final GNCSNotificationInfo info) {
        GNCSNotificationDatabase.getInstance()
                .notificationDAO()
                .removeNotification(info);
    }

    public void removeNotificationsOfType(final GNCSNotificationInfo.NotificationType type) {
        GNCSNotificationDatabase.getInstance()
                .notificationDAO()
                .removeNotificationsOfType(type.name());
    }

    public void updateNotification(final GNCSNotificationInfo info)
    {
        GNCSNotificationDatabase.getInstance()
                .notificationDAO()
                .updateNotification(info);
    }

}
