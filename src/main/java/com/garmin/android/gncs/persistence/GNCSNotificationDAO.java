/*
 * Declares the storage operations on cached notifications: inserts, updates, removals, and lookups
 * that return single rows, lists or counts. Type arguments are enum names as text, which is how
 * GNCSCacheManager passes them.
 */
package com.garmin.android.gncs.persistence;

import com.garmin.android.gncs.GNCSNotificationInfo;

import java.util.List;

public interface GNCSNotificationDAO
{

    void removeNotification(GNCSNotificationInfo notification);

    void removeAll();

    void cacheNotification(final GNCSNotificationInfo info);

    void updateNotification(final GNCSNotificationInfo info);

    /**
     * Two overloads: one takes the cacheKey string, the table's primary key, and the other takes
     * the numeric cacheId column.
     */
    GNCSNotificationInfo getNotification(final String cacheKey);

    GNCSNotificationInfo getNotification(final long cacheId);

    int getActiveNotificationCountForType(final String type);

    List<GNCSNotificationInfo> getActiveNotifications();

    List<GNCSNotificationInfo> getActiveNotificationForType(final String type);

    List<GNCSNotificationInfo> getAllNotifications();

    List<GNCSNotificationInfo> getGroupedNotifications(final String groupKey);

    int getGroupedNotificationCount(final String groupKey);

    int getMaxCacheId();

    void cleanCache(final long withWhen);

    List<GNCSNotificationInfo> getNotificationsOfType(final String type);

    void removeNotificationsOfType(final String type);

    List<GNCSNotificationInfo> getRemovedNotifications();
}
