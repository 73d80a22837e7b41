package com.garmin.android.gncs;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.framework.util.inject.InjectionModule;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationStatus;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationType;
import com.garmin.android.gncs.datamappers.GNCSDataMapper;
import com.garmin.android.gncs.parsers.GNCSNotificationParser;
import com.garmin.android.gncs.persistence.GNCSCacheManager;
import com.garmin.android.gncs.settings.GNCSSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ancs.AncsMessageManager;

import provider.Provider;

import app.telephony.CoreUtil;

// Responsible for the caching and routing of the Notifications to the proper Services.
public class GNCSNotificationManager
{
    /** The maximum amount of time to wait for a potentially matching raw SMS notification. */
    private static final long MAX_DISMISSED_DELAY = 2000;

    /**
     * Static and seeded in the constructor from the highest persisted cache id plus one, so ids
     * handed out after a restart do not collide with cached ones.
     */
    private static int nextId = 0;
    /** The registered {@link GNCSNotificationListener}s. */
    private List<GNCSNotificationListener> listeners = new CopyOnWriteArrayList<GNCSNotificationListener>();
    /** Runs the delayed notification checks */
    private Handler handler;
    /**
     * Background thread whose looper runs the delayed incoming-call posts and the raw SMS
     * cleanups, keeping those waits off the caller's thread.
     */
    private HandlerThread handlerThread;
    private Map<String, String> packageMap = new HashMap<String, String>();

    /**
     * Created only through the singleton binding in InjectorConfiguration, so the handler thread
     * is started and the id counter is seeded once.
     */
    protected GNCSNotificationManager()
    {
        GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
        nextId = cacheManager.getMaxCacheId() + 1;

        handlerThread = new HandlerThread("Smart Notifications - NotificationManager");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Synchronized so concurrent posts never receive the same cache id.
     */
    private synchronized int getNextId()
    {
        return nextId++;
    }

    /**
     * Returns the first cached notification whose phone number, message and title all equal the
     * arguments; the title is compared with providerAppName. Returns null if any argument is empty
     * or nothing matches.
     */
    private GNCSNotificationInfo getSmsNotificationCacheId(String number, String message, String providerAppName)
    {
        String phoneNumber;
        String msgBody;
        String appName;
        GNCSNotificationInfo info = null;
        if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(message) && !TextUtils.isEmpty(providerAppName))
        {
            GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
            List<GNCSNotificationInfo> notifications = cacheManager.getCachedNotifications();
            for (GNCSNotificationInfo notification : notifications)
            {
                phoneNumber = notification.phoneNumber;
                msgBody = notification.message;
                appName = notification.title;
                if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.equals(number) && !TextUtils.isEmpty(msgBody) &&
                    msgBody.equals(message) && !TextUtils.isEmpty(appName) && appName.equals(providerAppName))
                {
                    return notification;
                }
            }
        }

        return info;
    }

    /**
     * Cache the notification using the given cache id
     * @param newNotification the {@linkplain GNCSNotificationInfo}
     */
    public void cacheNotification(GNCSNotificationInfo newNotification)
    {
        // -1 marks an id not yet assigned; an id set earlier, such as one reused from an existing
        // entry, is kept.
        if (newNotification.cacheId == -1)
        {
            newNotification.cacheId = getNextId();
        }

        if (TextUtils.isEmpty(newNotification.cacheKey))
        {
            newNotification.cacheKey = GNCSNotificationInfo.createKey(newNotification.notificationId, newNotification.notificationKey,
                newNotification.packageName);
        }

        CoreUtil.logDebug("Caching notification for package: " + newNotification.packageName);
        // Zero means the status time was never set; a time set by a status change is preserved.
        if (newNotification.statusTimestamp == 0)
        {
            newNotification.statusTimestamp = System.currentTimeMillis();
        }

        GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
        cacheManager.cacheNotification(newNotification);
    }

    /**
     * Remove all cached missed call notifications.
     */
    public void clearNonOngoing()
    {
        GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
        // Matches are collected first and removed afterwards, so the cache is not changed while
        // its list is being walked.
        List<GNCSNotificationInfo> missedCalls = new ArrayList<>();
        for (GNCSNotificationInfo notification : cacheManager.getCachedNotifications())
        {
            if (notification.packageName.equals("com.garmin.gncs.phone.missed"))
            {
                missedCalls.add(notification);
            }
        }

        for (GNCSNotificationInfo notification : missedCalls)
        {
            removeNotification(notification);
        }
    }

    /**
     * Mark the notification as dismissed and notify all listeners that it was removed.
     * @param notification the {@linkplain GNCSNotificationInfo} to dismiss.
     */
    public void dismissNotification(GNCSNotificationInfo notification)
    {
        // The notification stays cached with a DISMISSED status instead of being deleted, yet
        // listeners are still told it was removed.
        notification.status = NotificationStatus.DISMISSED;
        notification.statusTimestamp = System.currentTimeMillis();
        GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
        cacheManager.updateNotification(notification);
        removeFromListeners(notification);
    }

    /**
     * Remove the missed call notifications if any missed call events are cached.
     */
    public void forceClearMissedCallNotifications()
    {
        GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
        // Only the missed-call package is cleared, and only when the cache reports at least one
        // missed-call event.
        if (cacheManager.getEventsForType(NotificationType.MISSED_CALL) > 0)
        {
            removeNotifications("com.garmin.gncs.phone.missed");
        }
    }

    /**
     * @return the number of application subscribed to notifications.
     */
    public int getNumberOfSubscribers()
    {
        AncsMessageManager messgeManager = Injector.getInstance(AncsMessageManager.class);
        return messgeManager.getDeviceCount();
    }

    /**
     * @return the number of application subscribed to raw SMS notifications.
     */
    public int getNumberOfRawSmsSubscribers()
    {
        AncsMessageManager messgeManager = Injector.getInstance(AncsMessageManager.class);
        return messgeManager.getRestrictedDeviceCount();
    }

    /**
     * Return the cached notification for the given cache id.
     * @param cacheId the cache ID for the notification.
     * @return the {@linkplain GNCSNotificationInfo} for the cached ID.
     */
    public GNCSNotificationInfo getNotificationInfo(long cacheId)
    {
        GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
        return cacheManager.getNotificationInfo(cacheId);
    }

    /**
     * @return the names of the installed packages holding any of the given permissions.
     */
    @SuppressLint("NewApi")
    public List<String> getPackagesWithPermissions(Context context, String[] permissions)
    {
        List<String> packageNames = new ArrayList<String>();
        List<PackageInfo> packages = context.getPackageManager().getPackagesHoldingPermissions(permissions,
            PackageManager.GET_PERMISSIONS);
        for (PackageInfo packageInfo : packages)
        {
            packageNames.add(packageInfo.packageName);
        }
        return packageNames;
    }

    /**
     * @return true if a cached missed call notification has a lookup key part contained in the
     * given caller text (ignoring whitespace); false otherwise.
     */
    public boolean isMissedCallNotifPresentInCached(String caller)
    {
        // Whitespace is stripped from the caller so it can match key parts, which are built
        // without whitespace.
        String strippedCaller = caller.replaceAll("\\s+", "");
        GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
        for (GNCSNotificationInfo notification : cacheManager.getCachedNotifications())
        {
            if (notification instanceof GNCSNotificationMissCallInfo)
            {
                String lookupKey = ((GNCSNotificationMissCallInfo) notification).getLookupKey();
                if (!TextUtils.isEmpty(lookupKey))
                {
                    // The lookup key holds the end of the phone number and the contact name
                    for (String keyPart : lookupKey.split("@%Z"))
                    {
                        // Any single part is enough: the last five digits or the contact name
                        // found in the caller text counts as a match. A key with an empty name,
                        // such as "34567@%Z", splits to just "34567" because split drops trailing
                        // empty strings.
                        if (strippedCaller.contains(keyPart))
                        {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * @return true if there is currently a bound service running which will listen for
     * notifications;  false otherwise.
     */
    public boolean isNotificationServiceBound()
    {
        return GNCSListenerService.isNotificationServiceBound();
    }

    /** Return if the supplied listener is registered */
    public boolean isRegistered(GNCSNotificationListener listener)
    {
        // Compares by identity, whereas registerListener and unregisterListener go through equals.
        for(GNCSNotificationListener foundListener : listeners)
        {
            if(listener == foundListener)
            {
                return true;
            }
        }
        return false;
    }

    /** 
     * Parse a posted status bar notification and map its data.
     * 
     * @param context the {@linkplain Context}.
     * @param sbn the posted {@linkplain StatusBarNotification}.
     */
    @SuppressLint("NewApi")
    public GNCSParsedNotification parseStatusBarNotification(Context context, StatusBarNotification sbn)
    {
        // A null notification yields an empty result whose notificationInfo is null.
        if (sbn == null)
        {
            return new GNCSParsedNotification();
        }

        CoreUtil.findPackage(context, sbn.getPackageName());

        // Process this Status Bar Notification into a uniform GNCSNotificationInfo object
        GNCSNotificationParser notificationParser = new GNCSNotificationParser();
        GNCSParsedNotification parsedNotification = notificationParser.parseNotification(context, sbn);
        GNCSNotificationInfo infoObj = parsedNotification.notificationInfo;
        // Reuse the cache id and key of an already cached notification
        GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
        GNCSNotificationInfo existing = infoObj == null ? null : cacheManager.getNotificationInfo(
                GNCSNotificationInfo.createKey(parsedNotification.notificationInfo.notificationId,
                                               parsedNotification.notificationInfo.notificationKey,
                                               parsedNotification.notificationInfo.packageName));
        // Reusing the cached id and key keeps them stable when the same notification is posted
        // again, and existingInfo lets the caller tell a repost from a new one.
        if (existing != null)
        {
            parsedNotification.existingInfo = existing;
            parsedNotification.notificationInfo.cacheId = existing.cacheId;
            parsedNotification.notificationInfo.cacheKey = existing.cacheKey;
        }

        if (infoObj != null)
        {
            // Map the data if we have a data mapper
            GNCSDataMapper mapper = GNCSDataMapper.getDataMapper(context, parsedNotification, 
                CoreUtil.findPackage(context, infoObj.packageName));
            if (mapper != null)
            {
                mapper.mapData(context, parsedNotification);
            }
        }
        
        return parsedNotification;
    }

    /**
     * Post the notification immediately
     * @param notification the {@linkplain GNCSNotificationInfo} to post.
     * @param existingNotification the cached {@linkplain GNCSNotificationInfo}, or null.
     */
    @SuppressLint("NewApi")
    public void postNotification(final GNCSNotificationInfo notification, GNCSNotificationInfo existingNotification)
    {
        CoreUtil.logDebug("postNotification with status " + notification.status.name());
        // These statuses are only stored; the method returns before any listener is told anything.
        if (notification.status == NotificationStatus.DISMISSED ||
            notification.status == NotificationStatus.REMOVED ||
            notification.status == NotificationStatus.DNS)
        {
            GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
            if (existingNotification != null)
            {
                // Update the existing, cached notification
                cacheManager.updateNotification(notification);
            }
            else
            {
                cacheManager.cacheNotification(notification);
            }
            return;
        }

        // When another app reports an incoming call, the app's own incoming-call entry is removed
        // in its favour, but its phone number is carried over. An earlier call from the same app
        // also passes its number on.
        if (notification.type == NotificationType.INCOMING_CALL && 
            !notification.packageName.equals("com.garmin.gncs.phone.incoming"))
        {
            // Only one incoming call notification is kept at a time.
            GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);

            List<GNCSNotificationInfo> incomingCalls = cacheManager.getActiveNotificationsForType(NotificationType.INCOMING_CALL);
            if (incomingCalls != null && incomingCalls.size() > 0)
            {
                for (GNCSNotificationInfo incoming : incomingCalls)
                {
                    if (incoming.packageName.equals("com.garmin.gncs.phone.incoming"))
                    {
                        CoreUtil.logDebug("Removing not needed incoming call notification because another app posted one.");
                        notification.phoneNumber = incoming.phoneNumber;
                        GNCSNotificationManager manager = Injector.getInstance(GNCSNotificationManager.class);
                        manager.removeNotification(incoming);
                    }
                    else if (incoming.packageName.equals(notification.packageName))
                    {
                        notification.phoneNumber = incoming.phoneNumber;
                    }
                }
            }
        }
        
        // True makes listeners get onNotificationPosted; false makes them get
        // onNotificationUpdated.
        boolean shouldPost = true;
        // For notifications that are flagged as an UPDATED post, also flag the eventFlags as UPDATED.
        if (notification.status == NotificationStatus.UPDATED)
        {
            notification.eventFlags = 1;
            shouldPost = false;
        }

        // If the notification is a new one, use the existing cacheId or a new one.
        if (notification.status == NotificationStatus.NEW ||
            notification.status == NotificationStatus.NEW_SILENT)
        {
            // A repost of a cached notification keeps its id and key, so listeners see the same
            // cache id again.
            if (existingNotification != null)
            {
                notification.cacheId = existingNotification.cacheId;
                notification.cacheKey = existingNotification.cacheKey;
            }
            else
            {
                notification.cacheId = getNextId();
                notification.cacheKey = GNCSNotificationInfo.createKey(notification.notificationId,
                    notification.notificationKey, notification.packageName);
            }

            // NEW gets 2 and NEW_SILENT gets 1, the same value that UPDATED gets.
            notification.eventFlags = notification.status == NotificationStatus.NEW ? 2 : 1;
        }

        // Before posting to listeners we need to check for and apply some special case logic
        boolean isRawSms = (notification.extraFlags & 1) == 1;
        // Bit 1 of extraFlags marks a raw SMS. If the matching cached entry was dismissed, the
        // post is dropped without being cached. With no match, a fresh cache id replaces any id
        // assigned above.
        if (isRawSms)
        {
            // Treat it as an update if a matching SMS notification was cached already
            GNCSNotificationInfo info = getSmsNotificationCacheId(notification.phoneNumber, notification.message, notification.title);
            if (info != null)
            {
                if (info.isDismissed()) {
                    CoreUtil.logDebug("Not posting dismissed raw SMS notification.");
                    return;
                }

                notification.eventFlags = 1;
                shouldPost = false;
            }
            else
            {
                notification.cacheId = getNextId();
            }
        }

        // A post time of zero or less counts as unset and is replaced by the current time.
        if (notification.postTime <= 0)
        {
            notification.postTime = System.currentTimeMillis();
        }

        // Cached before the group and listener steps, so the group lookups and the delayed
        // incoming-call post below can find this entry.
        cacheNotification(notification);

        // Group summaries with children are dismissed, and a child dismisses its group summary
        boolean isGroupNotification = notification.groupKey != null;
        boolean isGroupSummary = (notification.notificationFlags & Notification.FLAG_GROUP_SUMMARY) == Notification.FLAG_GROUP_SUMMARY;

        if (isGroupNotification)
        {
            // A summary whose group already has children is stored as DISMISSED, unless it is DNS,
            // and is never sent to listeners.
            if (isGroupSummary)
            {
                GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
                if (cacheManager.groupNotificationHasChildren(notification.groupKey))
                {
                    if (notification.status != NotificationStatus.DNS)
                    {
                        notification.status = NotificationStatus.DISMISSED;
                        notification.statusTimestamp = System.currentTimeMillis();
                    }

                    cacheManager.updateNotification(notification);
                    return;
                }
            }
            else
            {
                // Posting a child stores the group's summary again, dismissing it if it is still
                // active. Listeners are told the summary was removed in either case.
                GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
                GNCSNotificationInfo groupParent = cacheManager.getSummary(notification.groupKey);
                if (groupParent != null)
                {
                    if (groupParent.isActive())
                    {
                        groupParent.status = NotificationStatus.DISMISSED;
                        groupParent.statusTimestamp = System.currentTimeMillis();
                    }

                    cacheManager.updateNotification(groupParent);
                    // Notify listeners that the parent notification was dismissed
                    removeFromListeners(groupParent);
                }
            }
        }

        // A DNS notification is removed from listeners if the cached one was sent
        if (notification.status == NotificationStatus.DNS && existingNotification.shouldSend())
        {
            removeFromListeners(existingNotification);
        }

        // Check that this notification should be sent to listeners, and send it
        if (notification.isActive() && GNCSSettings.getSettings().shouldSendToDevice(notification))
        {
            // Calls from other apps are sent after 1000 ms. The runnable reads the entry back by
            // cache key, so it sends the latest cached state, and it sends nothing if the entry
            // has left the cache or is no longer active by then.
            if (notification.type == NotificationType.INCOMING_CALL && 
                !notification.packageName.equals("com.garmin.gncs.phone.incoming"))
            {
                // Copied into a final local because shouldPost is reassigned above and cannot be
                // captured by the runnable.
                final boolean isNew = shouldPost;
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
                        GNCSNotificationInfo potentialMatch = cacheManager.getNotificationInfo(notification.cacheKey);
                        if (potentialMatch != null && potentialMatch.isActive())
                        {
                            postToListeners(potentialMatch, isNew);
                        }
                    }
                }, 1000);
            }
            else
            {
                postToListeners(notification, shouldPost);
            }
        }
        else if (existingNotification != null)
        {
            // Notification should no longer be sent
            // Remove it from the listener if it has been posted previously
            removeNotification(existingNotification);
        }
    }

    /** 
     * Post to all listeners that a new notification has been posted and cached.
     */
    public void postToListeners(GNCSNotificationInfo notification, boolean newNotification)
    {
        // Logging only; with no listeners the notification stays cached and nothing else happens.
        if (listeners.size() == 0)
        {
            CoreUtil.logDebug("Cached notification for package " + notification.packageName +
                ", but no one is listening");
        }

        // Listeners are called on the calling thread, which for delayed incoming calls is the
        // handler thread.
        for (GNCSNotificationListener listener : listeners)
        {
            if (newNotification)
            {
                listener.onNotificationPosted(notification.cacheId);
                CoreUtil.logDebug("New notification posted for package " + notification.packageName);
            }
            else
            {
                listener.onNotificationUpdated(notification.cacheId);
                CoreUtil.logDebug("Updated notification for package " + notification.packageName);
            }
        }
    }

    /**
     * Register a listener for notifications
     * @param listener the {@link GNCSNotificationListener} to send notifications to.
     * @return true if the listener is registered, false otherwise.
     */
    public boolean registerListener(GNCSNotificationListener listener)
    {
        // Registering the same listener twice keeps one entry; the method always returns true.
        if (!listeners.contains(listener))
        {
            listeners.add(listener);
        }
        
        CoreUtil.logDebug("Listener subscribed. " + listeners.size() + " total remaining listeners");
        return true;
    }

    /** Remove the notification from listeners */
    public void removeFromListeners(GNCSNotificationInfo notification)
    {
        if (listeners.size() == 0)
        {
            CoreUtil.logDebug("Removed notification for package " + notification.packageName + ", but no one is listening");
        }

        for (GNCSNotificationListener listener : listeners)
        {
            listener.onNotificationRemoved(notification);
        }
    }

    /**
    * Remove a cached notification.
    * @param notification the {@linkplain GNCSNotificationInfo} to remove.
    */
    public void removeNotification(GNCSNotificationInfo notification)
    {
        // Not a group sweep, so a child whose summary is still present is only dismissed.
        removeNotification(notification, false);
    }
    
    /**
     * @return true if removing this child notification should also remove its group summary.
     */
    public boolean shouldRemoveSummaryFor(GNCSNotificationInfo notification)
    {
        // Returns false for a null notification or for one outside any group.
        if (notification == null || notification.groupKey == null)
        {
            return false;
        }

        // Only a count of exactly 2 together with an existing summary returns true; any other
        // count leaves the summary alone.
        GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);

        // Find the group count
        int groupChildCount = cacheManager.getGroupedNotificationCount(notification.groupKey);
        // E.g. if group count == 2 before dismissing this child, we need to remove the parent
        if (groupChildCount == 2)
        {
            // Does a group summary exist?
            GNCSNotificationInfo groupSummary = cacheManager.getGroupSummaryNotification(notification.groupKey);
            return groupSummary != null;
        }

        // Just remove the child
        return false;
    }

    /**
     * Remove all cached notifications of the given group.
     * 
     * @param groupKey the group key of the notifications to remove.
     */
    public synchronized void removeNotificationGroup(String groupKey)
    {
        GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
        // Find all group notifications
        List<GNCSNotificationInfo> notifications = new ArrayList<>();
        List<GNCSNotificationInfo> cachedNotifications = cacheManager.getCachedNotifications();
        for (GNCSNotificationInfo notification : cachedNotifications)
        {
            if (notification.groupKey != null && notification.groupKey.equals(groupKey))
            {
                notifications.add(notification);
            }
        }

        for (GNCSNotificationInfo notification : notifications)
        {
            // Active members go through removeNotification with groupRemoval set, so children
            // become REMOVED and listeners hear of it. Inactive members are only marked REMOVED in
            // the cache, with no listener call.
            if (notification.isActive())
            {
                removeNotification(notification, true);
            }
            else
            {
                notification.status = NotificationStatus.REMOVED;
                notification.statusTimestamp = System.currentTimeMillis();
                cacheManager.updateNotification(notification);
            }
        }
    }

    /**
     * Remove all cached notifications of the given package.
     *
     * @param packageName the package name of the notifications to remove.
     */
    public synchronized void removeNotifications(String packageName)
    {
        GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
        // Find all notifications (not only active notifications) with this package name
        List<GNCSNotificationInfo> notifications = new ArrayList<>();
        List<GNCSNotificationInfo> cachedNotifications = cacheManager.getCachedNotifications();
        for (GNCSNotificationInfo notification : cachedNotifications)
        {
            // Matches every cached entry of the package, whatever its status. Passing groupRemoval
            // as true only changes how grouped children are handled.
            if (notification.packageName.equals(packageName))
            {
                notifications.add(notification);
            }
        }

        for (GNCSNotificationInfo notification : notifications)
        {
            removeNotification(notification, true);
        }
    }

    /**
     * Notify the manager that a notification was dismissed or cancelled (removed).
     * Updates the cache and notifies all listeners.
     * 
     * @param notification the removed {@linkplain GNCSNotificationInfo}.
     * @param groupRemoval true if the notification is removed as part of its group.
     */
    public void removeNotification(final GNCSNotificationInfo notification, boolean groupRemoval)
    {
        GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
        // Looked up by cache id; the cached copy, not the argument, is the one that is updated and
        // reported to listeners.
        final GNCSNotificationInfo cachedInfo = cacheManager.getNotificationInfo(notification.cacheId);
        if (cachedInfo == null) // If cachedInfo is null, then there is a chance the parent may still exist
        {
            // With no cache entry, a group summary still sweeps its group, because its children
            // may still be cached.
            if (notification.groupKey != null && (notification.notificationFlags & Notification.FLAG_GROUP_SUMMARY) == Notification.FLAG_GROUP_SUMMARY)
            {
                removeNotificationGroup(notification.groupKey);
            }
            return;
        }

        // If this is a group summary notification, make all the child notifications inherit the status of the group summary.
        // If it is a group child notification we should respond to the summary status
        boolean isGroupNotification = !TextUtils.isEmpty(cachedInfo.groupKey);
        if (isGroupNotification)
        {
            boolean isGroupSummary = cacheManager.isGroupSummary(notification);
            boolean groupSummary = (cachedInfo.notificationFlags & Notification.FLAG_GROUP_SUMMARY) == Notification.FLAG_GROUP_SUMMARY;
            // Either the cache's own check on the argument or the cached flags can identify a
            // summary.
            if (groupSummary || isGroupSummary)
            {
                // Found a group summary notificationInfo object, let's find all active child notifications and dismiss them too.
                cachedInfo.status = NotificationStatus.REMOVED;
                cachedInfo.statusTimestamp = System.currentTimeMillis();
                cacheManager.updateNotification(cachedInfo);

                // The summary is stored as REMOVED before the sweep. The sweep lists the summary
                // again, but it re-enters removeNotification only for members it sees as active.
                removeNotificationGroup(cachedInfo.groupKey);
            }
            else
            {
                // Just a child notification
                if (!groupRemoval)
                {
                    // Find the group summary notification and make sure it isn't removed
                    GNCSNotificationInfo groupSummaryNotification = cacheManager.getGroupSummaryNotification(notification.groupKey);
                    // While a summary that is not REMOVED exists, the child is only DISMISSED,
                    // with its status time set to 0. With no summary, or a removed one, the child
                    // becomes REMOVED with the current time.
                    if (groupSummaryNotification != null && groupSummaryNotification.status != NotificationStatus.REMOVED)
                    {
                        cachedInfo.status = NotificationStatus.DISMISSED;
                        cachedInfo.statusTimestamp = 0;
                    }
                    else
                    {
                        cachedInfo.status = NotificationStatus.REMOVED;
                        cachedInfo.statusTimestamp = System.currentTimeMillis();
                    }
                    cacheManager.updateNotification(cachedInfo);
                    CoreUtil.logDebug("Dismissed child group notification");
                }
                else
                {
                    cachedInfo.status = NotificationStatus.REMOVED;
                    cachedInfo.statusTimestamp = System.currentTimeMillis();
                    cacheManager.updateNotification(cachedInfo);
                }
            }
        }
        else
        {
            // Notifications of the app's own packages are removed from the cache
            if (cachedInfo.packageName.startsWith("com.garmin.gncs"))
            {
                // Entries of the app's own packages are deleted outright; other apps' entries stay
                // cached as REMOVED.
                cacheManager.removeNotification(cachedInfo);
            }
            else
            {
                cachedInfo.status = NotificationStatus.REMOVED;
                cachedInfo.statusTimestamp = System.currentTimeMillis();
                cacheManager.updateNotification(cachedInfo);
            }
        }

        // Notify all listeners that it was removed
        removeFromListeners(cachedInfo);

        // When another app's SMS is removed, a matching raw SMS entry is removed too. This happens
        // only after MAX_DISMISSED_DELAY (2000 ms), and only if the app's entry is by then gone or
        // inactive, so a quick repost keeps both.
        if (cachedInfo.type == NotificationType.SMS &&
            !cachedInfo.packageName.equals("com.garmin.gncs.sms"))
        {
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    GNCSCacheManager cacheManager = Injector.getInstance(GNCSCacheManager.class);
                    GNCSNotificationInfo potentialMatch = cacheManager.getNotificationInfo(cachedInfo.cacheKey);
                    if (potentialMatch == null || !potentialMatch.isActive())
                    {
                        List<GNCSNotificationInfo> smsNotifications = cacheManager.getActiveNotificationsForType(NotificationType.SMS);
                        for (GNCSNotificationInfo existingNotification : smsNotifications)
                        {
                            // Only active raw SMS entries with a different notification id and
                            // matching content are removed.
                            if (existingNotification.packageName.equals("com.garmin.gncs.sms") &&
                                existingNotification.notificationId != cachedInfo.notificationId &&
                                existingNotification.contentMatchingRawSMS(cachedInfo))
                            {
                                // After the timeout, remove the matching raw SMS notification if it is still active.
                                GNCSNotificationManager manager = Injector.getInstance(GNCSNotificationManager.class);
                                manager.removeNotification(existingNotification);
                            }
                        }
                    }
                }
            }, MAX_DISMISSED_DELAY);
        }
    }

    /**
     * Unregister a listener for notifications
     * @param listener the {@link GNCSNotificationListener} to stop sending notifications to.
     */
    public void unregisterListener(GNCSNotificationListener listener)
    {
        // Removes by equals; unregistering a listener that was never registered changes nothing.
        listeners.remove(listener);
        CoreUtil.logDebug("Listener unsubscribed. " + listeners.size() + " total remaining listeners");
    }

    public static class InjectorConfiguration extends InjectionModule
    {
        @Override
        public void configure()
        {
            // Singleton binding: every Injector lookup, including those inside this class, returns
            // the same manager and therefore the same listener list and handler.
            bindSingleton(GNCSNotificationManager.class, new Provider<GNCSNotificationManager>()
            {
                @Override
                public GNCSNotificationManager create()
                {
                    return new GNCSNotificationManager();
                }
            });
        }
    }
}
