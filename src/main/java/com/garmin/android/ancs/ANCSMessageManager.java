/*
 * Routes notification traffic between the phone's notification cache and subscribed remote devices
 * through one message transport. Subscribing records a device id and whether it takes raw SMS,
 * registers a notification listener, restarts a background QueueTask, and queues an
 * added-notification source for each active cached notification. The QueueTask drains the shared
 * queue and sends each source to every active device that passes the SMS capability filter.
 * Control-point bytes from a device are validated first, the error code is sent back, and only
 * error-free messages are handled, producing a direct data-source reply for attribute requests or
 * a broadcast intent for actions. Across threads it shares the device sets, the source queue and
 * the single transport, which each subscribe call replaces.
 */
package com.garmin.android.ancs;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;
import com.garmin.android.framework.util.designpattern.Factory;
import com.garmin.android.framework.util.inject.Configuration;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationListener;
import com.garmin.android.gncs.GNCSNotificationManager;
import com.garmin.android.gncs.GNCSSmartNotificationsModule;
import com.garmin.android.gncs.GNCSUtil;
import com.garmin.android.gncs.Log;
import com.garmin.android.gncs.PhoneCallListener;
import com.garmin.android.gncs.persistence.GNCSCacheManager;
import com.garmin.android.gncs.persistence.GNCSNotificationAction;
import com.garmin.android.gncs.settings.GNCSConfig;
import com.garmin.android.util.GNCSCoreUtil;
import com.garmin.android.util.GNCSTelephonyManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * ANCSMessageManager is a singleton class that contains the GNCSNotificationListener object and
 * GNCSNotificationManager to listen for notification events and to process/respond to ANCS Messages.
 *
 */
public class ANCSMessageManager {
    // Pause (in milliseconds) after each message is taken from the queue.
    private static final long NOTIFICATION_DEQUEUE_RATE = 100;

    /**
     * Device ids currently subscribed, each present once because this is a set. It is synchronized
     * because subscribe and unsubscribe run on callers' threads while QueueTask reads a copy on
     * its background thread.
     */
    private final Set<Long> activeDevices = Collections.synchronizedSet(new HashSet<Long>());
    /**
     * Subset of subscribed ids that declared raw SMS support. canSendNotification uses it to
     * choose which variant of an SMS source each device receives, and whether it is empty changes
     * that rule.
     */
    private final Set<Long> rawSmsCapabilityList = Collections.synchronizedSet(new HashSet<Long>());

    /**
     * Unbounded FIFO of pending notification sources, shared by producers and the running
     * QueueTask. add never blocks, and sources wait here while no task is running.
     */
    private LinkedBlockingQueue<ANCSNotificationSource> sourceQueue = new LinkedBlockingQueue<ANCSNotificationSource>();

    //******************************************************************************************************************
    /**
     * The actual QueueTask used for sending notifications
     */
    private QueueTask queueTask;

    /**
     * Listener currently registered with GNCSNotificationManager. It is kept so it can be
     * unregistered before a replacement is registered, or on terminate.
     */
    private GNCSNotificationListener listener;

    /**
     * One transport shared by all devices, replaced by every subscribe call. While it is null,
     * both the control-point path and QueueTask silently drop their output.
     */
    private IANCSMessageTransport transport;

    //******************************************************************************************************************
    // Methods

    public static ANCSMessageManager instance() {
        // Returns whatever instance the injector holds for this class. InjectorConfiguration binds
        // a factory that calls the protected constructor.
        return Injector.singletonOf(ANCSMessageManager.class);
    }

    /**
     * Decides per device whether a source goes out, and only SMS sources are filtered. When no
     * subscriber supports raw SMS, only sources without the phone-number feature are sent.
     * Otherwise a device gets a source only when its raw SMS membership equals the source's
     * phone-number flag. Example: device 7, in the list, receives a source whose flag is true and
     * skips one whose flag is false, while device 8, not in the list, gets the opposite.
     */
    private boolean canSendNotification(Long deviceId, ANCSNotificationSource source) {
        if (source.getCategoryID() == ANCSMessageBase.CategoryID.SMS) {
            if (rawSmsCapabilityList.isEmpty()) {
                return !source.isPhoneNumberFeatureSupported();
            }
            if (rawSmsCapabilityList.contains(deviceId) != source.isPhoneNumberFeatureSupported()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Encodes with the platform default charset and appends one zero byte. "abc" gives four bytes
     * ending in 0, and an empty string gives the single byte 0. A null argument throws
     * NullPointerException at getBytes.
     */
    public static byte[] nullTerminatedBytes(String string) {
        byte[] strBytes = string.getBytes();
        byte[] nullTermBytes = new byte[strBytes.length + 1];
        if (strBytes.length > 0) {
            System.arraycopy(strBytes, 0, nullTermBytes, 0, strBytes.length);
        }
        // Java zero-fills new arrays, so this store only makes the terminator explicit.
        nullTermBytes[nullTermBytes.length - 1] = 0;
        return nullTermBytes;
    }

    /**
     * Protected so that instances come from the injector factory; see instance().
     */
    protected ANCSMessageManager() {
    }

    /**
     * Must run before queued sources can be delivered, since it starts the QueueTask. Swapping
     * listeners unregisters the old one first, so GNCSNotificationManager does not hold two
     * registrations from this manager.
     */
    public void initialize(GNCSNotificationListener notificationListener) {
        if (listener != null) {
            Injector.singletonOf(GNCSNotificationManager.class).unregisterListener(listener);
        }

        listener = notificationListener;
        Injector.singletonOf(GNCSNotificationManager.class).registerListener(listener);

        // cancel(true) interrupts the old task's poll or sleep. That task puts back any source it
        // already took, so queued sources survive the restart.
        if (queueTask != null) {
            queueTask.cancel(true);
        }

        queueTask = new QueueTask(NOTIFICATION_DEQUEUE_RATE);
        // Runs on the shared thread-pool executor. On AsyncTask's serial default executor, this
        // endless loop would hold up every other serially executed AsyncTask.
        queueTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Stops delivery without clearing sourceQueue or the device sets. Sources added afterwards
     * wait until the next initialize starts a task.
     */
    public void terminate() {
        if (listener != null) {
            Injector.singletonOf(GNCSNotificationManager.class).unregisterListener(listener);
            listener = null;
        }

        if (queueTask != null) {
            // queueTask keeps pointing at the cancelled task. A later initialize cancels it again,
            // which has no further effect.
            queueTask.cancel(true);
        }
    }

    /**
     * Private, and subscribe is its only caller. It replaces the transport for every device at
     * once.
     */
    private void setTransport(IANCSMessageTransport t) {
        transport = t;
    }

    /**
     * Entry point for raw control-point bytes. The error code is always sent back first, even for
     * malformed input. Handling follows only on NO_ERROR and a real device id, so an id of -1 gets
     * a response but no handling. With no transport, neither happens.
     */
    public void onControlPointMessageReceived(Context context, byte[] value, long deviceID) {
        if (transport != null) {
            byte error = Injector.singletonOf(ANCSMessageManager.class).validateMessage(value);
            transport.sendGncsControlPointResponse(error, deviceID);

            if (error == ANCSMessageBase.AncsError.NO_ERROR.getValue() && deviceID != -1) {
                Injector.singletonOf(ANCSMessageManager.class).handleMessage(context, value, deviceID);
            }
        }
    }

    /**
     * Convenience form that checks notification access, builds a default listener from the
     * context, and marks the device as not supporting raw SMS.
     */
    public void subscribe(Context context, long deviceId, IANCSMessageTransport transport) {
        subscribe(context, deviceId, transport, true);
    }

    /**
     * Builds a new default listener on every call. initialize then swaps it in for any listener
     * registered earlier.
     */
    public void subscribe(Context context, long deviceId, IANCSMessageTransport transport, boolean checkNotificationAccess) {
        subscribe(context, deviceId, false, new GNCSNotificationListenerBuilder(context).build(), transport, checkNotificationAccess);
    }

    /**
     * Keeps the notification access check on; use the six-argument form to skip it.
     */
    public void subscribe(Context context, long deviceId, boolean supportsRawSms, GNCSNotificationListener notificationListener, IANCSMessageTransport transport) {
        subscribe(context, deviceId, supportsRawSms, notificationListener, transport, true);
    }

    /**
     * Main subscribe path, where every other overload ends. The device sets are updated before
     * initialize starts the QueueTask, and existing notifications are queued after it. The new
     * task therefore delivers them to every active device that passes the SMS filter, not only to
     * the one subscribing.
     */
    public void subscribe(Context context, long deviceId, boolean supportsRawSms, GNCSNotificationListener notificationListener, IANCSMessageTransport transport, boolean checkNotificationAccess) {
        setTransport(transport);

        if (!activeDevices.contains(deviceId)) {
            activeDevices.add(deviceId);
        }

        // Removing and then adding means a resubscribe with supportsRawSms false clears a
        // capability recorded earlier. With true, the id ends up present exactly once.
        if (rawSmsCapabilityList.contains(deviceId)) {
            rawSmsCapabilityList.remove(deviceId);
        }
        if (supportsRawSms) {
            rawSmsCapabilityList.add(deviceId);
        }

        GNCSCoreUtil.tracelog("Subscribing device: " + deviceId);
        initialize(notificationListener);

        // The broadcast is limited to receivers holding the permission from GNCSCoreUtil. A null
        // context skips only this broadcast.
        if (context != null) {
            Intent broadcastIntent = new Intent("com.garmin.android.gncs.ACTION_LOAD_NOTIFICATIONS");
            context.sendBroadcast(broadcastIntent, GNCSCoreUtil.getPermission(context));
        }

        // Existing notifications are pushed when the listener service is bound, or unconditionally
        // when the caller turned the access check off. Otherwise the user is told notification
        // access is required and nothing is queued.
        if (Injector.singletonOf(GNCSUtil.class).isNotificationServiceBound() || !checkNotificationAccess) {
            sendExistingNotifications(context);

            // Any runtime permissions still missing are reported through a separate broadcast on
            // the application context. An empty list sends nothing.
            ArrayList<String> neededPermissions = GNCSSmartNotificationsModule.getNeededPermissions(context);
            if (!neededPermissions.isEmpty()) {
                Intent permissionsNeededIntent = new Intent(GNCSSmartNotificationsModule.getNotificationRequiredPermissionAction(context));
                permissionsNeededIntent.putExtra("com.garmin.android.gncs.PERMISSIONS_NEEDED", neededPermissions);
                context.getApplicationContext().sendBroadcast(permissionsNeededIntent);
            }
        } else {
            Injector.singletonOf(GNCSUtil.class).notifyNotificationAccessRequired(context);
        }
    }

    /**
     * When a new device subscribes to ANCS, send all the notifications that are currently active.
     *
     * @param context application context
     */
    private void sendExistingNotifications(Context context) {
        // Replays cached removals to the registered listeners before any added source is queued.
        for (GNCSNotificationInfo notification : Injector.singletonOf(GNCSCacheManager.class).getRemovedNotifications()) {
            Injector.singletonOf(GNCSNotificationManager.class).removeFromListeners(notification);
        }

        // Entries older than one minute (60 * 1000 = 60000 ms before now) are dropped from the
        // cache before it is read again below.
        final long cacheTimeoutPeriod = 60 * 1000;
        Injector.singletonOf(GNCSCacheManager.class).cleanCache(System.currentTimeMillis() - cacheTimeoutPeriod);

        for (GNCSNotificationInfo cachedNotification : Injector.singletonOf(GNCSCacheManager.class).getCachedNotifications()) {
            // A group summary is dismissed through GNCSNotificationManager when
            // getGroupedNotificationCount for its group key is above one. With zero or one child
            // it stays.
            if (cachedNotification.isGroup && (cachedNotification.notificationFlags & Notification.FLAG_GROUP_SUMMARY) != 0) {
                int childNotificationCount = Injector.singletonOf(GNCSCacheManager.class).getGroupedNotificationCount(cachedNotification.groupKey);
                if (childNotificationCount > 1) {
                    Injector.singletonOf(GNCSNotificationManager.class).dismissNotification(cachedNotification);
                }
            }
        }

        for (GNCSNotificationInfo notification : Injector.singletonOf(GNCSCacheManager.class).getActiveNotifications()) {
            GNCSCoreUtil.tracelog("Sending initial subscribe notification for package: " + notification.packageName);
            // Event flags: 0x01 always, 0x08 with a positive action, 0x10 with a negative action
            int eventFlags = (notification.positiveAction != null && !notification.positiveAction.isEmpty()) ? 0x09 : 0x01;
            eventFlags = (notification.negativeAction != null && !notification.negativeAction.isEmpty()) ?
                    eventFlags | 0x10 : eventFlags;

            // Sources are only queued here, and the QueueTask started by initialize sends them.
            // Each is a NotificationAdded source with the cache id as its UID and the value
            // getEventsForType returns for its type.
            sendGncsNotificationSource(new ANCSNotificationSource(ANCSMessageBase.EventID.NotificationAdded, eventFlags,
                    ANCSUtil.getCategoryForNotificationType(notification.type),
                    Injector.singletonOf(GNCSCacheManager.class).getEventsForType(notification.type), notification.cacheId, notification.extraFlags));
        }
    }

    /**
     * Unsubscribe a device from ANCS notifications.
     * If the number of subscribed devices is 0, then terminate the manager.
     */
    public void unsubscribe(Context context, long deviceId) {
        // Removing an absent id is harmless, so unsubscribing twice only repeats the broadcast
        // below.
        activeDevices.remove(deviceId);
        if(rawSmsCapabilityList.contains(deviceId)) {
            rawSmsCapabilityList.remove(deviceId);
        }

        // Only the last unsubscribe stops the listener and the QueueTask. While other devices
        // remain, their subscriptions and the shared transport continue unchanged.
        if (activeDevices.size() == 0) {
            GNCSCoreUtil.tracelog("Unsubscribing device: " + deviceId);
            terminate();
        }
        // Sent on every unsubscribe. Unlike subscribe, there is no null check here, so context
        // must not be null.
        Intent broadcastIntent = new Intent("com.garmin.android.gncs.ACTION_LOAD_NOTIFICATIONS");
        context.sendBroadcast(broadcastIntent, GNCSCoreUtil.getPermission(context));
    }

    /**
     * Validate a message received from a control point.
     * This will check for invalid commands, parameters, and formatting errors.
     *
     * @param data the message
     * @return {@link com.garmin.android.ancs.ANCSMessageBase.AncsError} indicating what if any errors occurred.
     */
    public byte validateMessage(byte[] data) {
        // Null and empty input both report an unknown command instead of throwing.
        if (data == null || data.length == 0) {
            return ANCSMessageBase.AncsError.UNKNOWN_ANCS_COMMAND.getValue();
        }

        ANCSMessageBase.CommandID commandID = null;
        try {
            GNCSCoreUtil.tracelog("Valildating command with id " + (int) data[0]);
            // Masking with 0xFF reads the first byte as unsigned, so byte -1 becomes key 255
            // rather than -1. A key with no command leads to UNKNOWN_ANCS_COMMAND, whether
            // getByKey returns null or throws IndexOutOfBoundsException.
            commandID = ANCSMessageBase.CommandID.getByKey((data[0] & 0xFF));
        } catch (IndexOutOfBoundsException e) { // Silently ignore this
        }

        if (commandID == null) {
            return ANCSMessageBase.AncsError.UNKNOWN_ANCS_COMMAND.getValue();
        }

        // Attempt to parse the message based on the command id to determine if there is any ANCS Errors with the message
        switch (commandID) {
            case GetNotificationAttributes:
                GNCSCoreUtil.tracelog("Handling notification attributes request: " + Arrays.toString(data));
                return validateNotificationAttributes(data);
            case GetAppAttributes:
                GNCSCoreUtil.tracelog("Handling app attributes request: " + Arrays.toString(data));
                return validateAppAttributes(data);
            case PerformNotificationAction:
                GNCSCoreUtil.tracelog("Handling perform notification action request: " + Arrays.toString(data));
                return validatePerformNotificationAction(data);
            case PerformAndroidAction:
                GNCSCoreUtil.tracelog("Handling perform Android action request: " + Arrays.toString(data));
                return validatePerformAndroidAction(data);
            default:
                return ANCSMessageBase.AncsError.UNKNOWN_ANCS_COMMAND.getValue();
        }
    }

    /**
     * Validate a ANCSGetNotificationAttributesRequest message
     *
     * @param data the byte array containing the message
     * @return {@link com.garmin.android.ancs.ANCSMessageBase.AncsError} containing an ancs error if an error occurred while
     * parsing the message, or NO_ERROR indicating there were no ANCS Errors
     */
    private byte validateNotificationAttributes(byte[] data) {
        // Parsing happens in the request constructor, which signals problems through three
        // exception types. Format and command failures both map to INVALID_ANCS_COMMAND, and
        // parameter failures map to INVALID_ANCS_PARAMETER.
        try {
            ANCSGetNotificationAttributesRequest request = new ANCSGetNotificationAttributesRequest(data);
            request.dump();

            long notificationUID = request.getNotificationUID();
            GNCSNotificationInfo notificationInfo =
                    Injector.singletonOf(GNCSNotificationManager.class).getNotificationInfo(notificationUID);
            // An unknown UID is not an error at this stage. handleNotificationAttributes later
            // answers it with a removal source.
            if (notificationInfo == null) {
                return ANCSMessageBase.AncsError.NO_ERROR.getValue();
            }

            List<ANCSNotificationAttribute> attributes = request.getAttributes();
            // Any attribute id outside these ten fails the whole request with
            // INVALID_ANCS_PARAMETER. On the control-point path, handleNotificationAttributes
            // therefore fills only these ids for a known notification.
            for (ANCSNotificationAttribute attribute : attributes) {
                switch (attribute.getId()) {
                    case AppIdentifier:
                    case Date:
                    case Message:
                    case MessageSize:
                    case Subtitle:
                    case Title:
                    case PositiveActionLabel:
                    case NegativeActionLabel:
                    case PhoneNumber:
                    case Actions:
                        continue;
                    default:
                        return ANCSMessageBase.AncsError.INVALID_ANCS_PARAMETER.getValue();
                }
            }
        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ANCSMessageBase.AncsError.INVALID_ANCS_COMMAND.getValue();
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ANCSMessageBase.AncsError.INVALID_ANCS_PARAMETER.getValue();
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ANCSMessageBase.AncsError.INVALID_ANCS_COMMAND.getValue();
        }

        return ANCSMessageBase.AncsError.NO_ERROR.getValue();
    }

    /**
     * Validate a ANCSGetAppAttributesRequest message
     *
     * @param data the byte array containing the message
     * @return {@link com.garmin.android.ancs.ANCSMessageBase.AncsError} containing an ancs error if an error occurred while
     * parsing the message, or NO_ERROR indicating there were no ANCS Errors
     */
    private byte validateAppAttributes(byte[] data) {
        try {
            ANCSGetAppAttributesRequest request = new ANCSGetAppAttributesRequest(data);
            request.dump();

            String packageId = request.getAppIdentifier();
            // A missing or empty app identifier is a parameter error even when parsing succeeded.
            if (packageId == null || packageId.isEmpty()) {
                return ANCSMessageBase.AncsError.INVALID_ANCS_PARAMETER.getValue();
            }

            List<ANCSAppAttribute> attributes = request.getAttributes();
            for (ANCSAppAttribute attribute : attributes) {
                // DisplayName is the only accepted app attribute, and any other id rejects the
                // request.
                switch (attribute.getId()) {
                    case DisplayName:
                        // No validation needed here
                        continue;
                    default:
                        return ANCSMessageBase.AncsError.INVALID_ANCS_PARAMETER.getValue();
                }
            }
        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ANCSMessageBase.AncsError.INVALID_ANCS_COMMAND.getValue();
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ANCSMessageBase.AncsError.INVALID_ANCS_PARAMETER.getValue();
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ANCSMessageBase.AncsError.INVALID_ANCS_COMMAND.getValue();
        }

        return ANCSMessageBase.AncsError.NO_ERROR.getValue();
    }

    /**
     * Validate a ANCSPerformNotificationAction message
     *
     * @param data the byte array containing the message
     * @return {@link com.garmin.android.ancs.ANCSMessageBase.AncsError} containing an ancs error if an error occurred while
     * parsing the message, or NO_ERROR indicating there were no ANCS Errors
     */
    private byte validatePerformNotificationAction(byte[] data) {
        try {
            // Successful construction is the whole check. The UID is not looked up, so an unknown
            // notification passes here and is answered later with a removal source.
            ANCSPerformNotificationAction action = new ANCSPerformNotificationAction(data);
            action.dump();
        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ANCSMessageBase.AncsError.INVALID_ANCS_COMMAND.getValue();
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ANCSMessageBase.AncsError.INVALID_ANCS_PARAMETER.getValue();
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ANCSMessageBase.AncsError.INVALID_ANCS_COMMAND.getValue();
        }

        return ANCSMessageBase.AncsError.NO_ERROR.getValue();
    }

    /**
     * Validate a ANCSPerformAndroidAction message
     *
     * @param data the byte array containing the message
     * @return {@link com.garmin.android.ancs.ANCSMessageBase.AncsError} containing an ancs error if an error occurred while
     * parsing the message, or NO_ERROR indicating there were no ANCS Errors
     */
    private byte validatePerformAndroidAction(byte[] data) {
        try {
            // As with notification actions, only parsing is checked; the notification lookup
            // happens in handlePerformAndroidAction.
            ANCSPerformAndroidAction action = new ANCSPerformAndroidAction(data);
            action.dump();
        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ANCSMessageBase.AncsError.INVALID_ANCS_COMMAND.getValue();
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ANCSMessageBase.AncsError.INVALID_ANCS_PARAMETER.getValue();
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ANCSMessageBase.AncsError.INVALID_ANCS_COMMAND.getValue();
        }

        return ANCSMessageBase.AncsError.NO_ERROR.getValue();
    }

    /**
     * Public and independent of validateMessage. onControlPointMessageReceived calls it only after
     * NO_ERROR, so a direct call skips the attribute and app-id checks.
     */
    public void handleMessage(Context context, byte[] data, long deviceId) {
        if (data == null || data.length == 0) {
            return;
        }

        ANCSMessageBase.CommandID commandID = null;
        try {
            // Uses the same unsigned decoding as validateMessage, and unmapped keys end handling
            // silently.
            commandID = ANCSMessageBase.CommandID.getByKey((data[0] & 0xFF));
        } catch (IndexOutOfBoundsException e) { // Silently ignore this
        }

        if (commandID == null) {
            return;
        }

        // Attempt to parse the message based on the command id, and call the corresponding function to respond to the message.
        switch (commandID) {
            case GetNotificationAttributes:
                GNCSCoreUtil.tracelog("Handling notification attributes request: " + Arrays.toString(data));
                handleNotificationAttributes(context, data, deviceId);
                break;
            case GetAppAttributes:
                GNCSCoreUtil.tracelog("Handling app attributes request: " + Arrays.toString(data));
                handleAppAttributes(context, data, deviceId);
                break;
            case PerformNotificationAction:
                GNCSCoreUtil.tracelog("Handling perform notification action request: " + Arrays.toString(data));
                handlePerformNotificationAction(context, data);
                break;
            case PerformAndroidAction:
                GNCSCoreUtil.tracelog("Handling perform android notification action request: " + Arrays.toString(data));
                handlePerformAndroidAction(context, data);
                break;
        }
    }

    /**
     * Handles a {@link ANCSGetNotificationAttributesRequest} message
     *
     * @param context application context
     * @param data    the byte array containing the message
     * @return true if the data source was sent successfully
     */
    private boolean handleNotificationAttributes(Context context, byte[] data, long deviceId) {
        // For a known active notification, each requested attribute is filled and the response
        // goes straight to the requesting device through the transport, bypassing the queue.
        // Otherwise a removal source is queued for all devices and false is returned.
        try {
            ANCSGetNotificationAttributesRequest request = new ANCSGetNotificationAttributesRequest(data);
            long notificationUID = request.getNotificationUID();

            GNCSNotificationInfo notificationInfo =
                    Injector.singletonOf(GNCSNotificationManager.class).getNotificationInfo(notificationUID);

            // Inactive notifications are treated like missing ones, unlike in
            // handlePerformAndroidAction, which only checks for null.
            if (notificationInfo == null || !notificationInfo.isActive()) {
                // Notification no longer exists or is inactive, so send removal source
                sendRemovalNotificationSource(notificationUID);
                List<ANCSNotificationAttribute> attributes = new ArrayList<ANCSNotificationAttribute>(1);
                attributes.add(new ANCSNotificationAttribute(ANCSMessageBase.NotificationAttributeID.Date));
                return false;
            } else {
                List<ANCSNotificationAttribute> attributes = request.getAttributes();

                for (ANCSNotificationAttribute attribute : attributes) {
                    switch (attribute.getId()) {
                        case AppIdentifier:
                            // String fields are encoded with the platform default charset. The
                            // switch has no default because validation limits the ids.
                            attribute.setValue(notificationInfo.packageName.getBytes());
                            break;
                        case Date:
                            if (notificationInfo.when != 0) {
                                final Date d = new Date(notificationInfo.when);

                                // The pattern gives a four-digit year, two-digit month and day, a
                                // literal T, then 24-hour hour, minute and second with no
                                // separators, in the default time zone. Locale.US keeps the digits
                                // ASCII. A when of 0 yields an empty value instead.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US);

                                attribute.setValue(sdf.format(d).getBytes());
                            } else {
                                attribute.setValue(new byte[]{});
                            }
                            break;
                        case Message:
                            attribute.setValue(notificationInfo.message.getBytes());
                            break;
                        case MessageSize:
                            // Counts the UTF-16 chars of the message, not its encoded bytes, and
                            // writes the count as decimal text. For example, a 42-char message
                            // gives the bytes of "42".
                            String value = String.format(Locale.US, "%d", notificationInfo.message.length());
                            attribute.setValue(value.getBytes());
                            break;
                        case Subtitle:
                            attribute.setValue(notificationInfo.subTitle.getBytes());
                            break;
                        case Title:
                            attribute.setValue(notificationInfo.title.getBytes());
                            break;
                        case PositiveActionLabel:
                            attribute.setValue(notificationInfo.positiveAction.getBytes());
                            break;
                        case NegativeActionLabel:
                            attribute.setValue(notificationInfo.negativeAction.getBytes());
                            break;
                        case PhoneNumber:
                            attribute.setValue(notificationInfo.phoneNumber.getBytes());
                            break;
                        case Actions:
                            List<GNCSNotificationAction> actions = new ArrayList<GNCSNotificationAction>();

                            // A null or empty actions list still produces a serialized value, with
                            // an action count of 0.
                            if (notificationInfo.actions != null && notificationInfo.actions.size() > 0) {
                                int actionCount = 0;
                                for (final GNCSNotificationAction amazonAction : notificationInfo.actions) {
                                    // Input actions only when the package allows replies and the device can reply (flag 0x01)
                                    if (!amazonAction.requiresInput || (!GNCSConfig.getInstance().isNoReplyActionPackage(notificationInfo.packageName) && (attribute.getActionFlags() & 1) != 0)) {
                                        actions.add(amazonAction);
                                        actionCount++;
                                    }

                                    // The count is checked after every action, whether or not it
                                    // was added. Example with maxActions 2, flags 0 and actions
                                    // reply (input), archive, delete: reply is skipped, archive
                                    // makes 1, delete makes 2, and the loop stops.
                                    if (actionCount >= attribute.getMaxActions()) {
                                        break;
                                    }
                                }
                            }

                            // Uses the attribute's maxLength and maxActions fields directly.
                            // setActionCount records how many actions went into the serialized
                            // value.
                            ANCSNotificationActions ancsActions = new ANCSNotificationActions(attribute.maxLength, attribute.maxActions, actions);
                            attribute.setValue(ancsActions.serialize());
                            attribute.setActionCount(actions.size());
                            break;
                    }
                }

                // The response reuses the request's attribute objects, which now carry values, in
                // the same order as the request.
                ANCSGetNotificationAttributesResponse response =
                        new ANCSGetNotificationAttributesResponse(request.getNotificationUID(), attributes);
                response.dump();

                byte[] responseData = response.serialize();

                GNCSCoreUtil.tracelog("Sending attributes data source message for package " + notificationInfo.packageName);

                sendGncsDataSource(context, responseData, deviceId);
            }
        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return false;
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return false;
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return false;
        }

        return true;
    }

    /**
     * Handles a {@link ANCSGetAppAttributesRequest} message
     *
     * @param context application context
     * @param data    the byte array containing the message
     * @return true if the data source was sent successfully
     */
    private boolean handleAppAttributes(Context context, byte[] data, long deviceId) {
        // Fills DisplayName from GNCSUtil for the requested package and replies directly to the
        // requesting device. The package is not checked against active notifications.
        try {
            ANCSGetAppAttributesRequest request = new ANCSGetAppAttributesRequest(data);
            String packageName = request.getAppIdentifier();

            List<ANCSAppAttribute> attributes = request.getAttributes();
            for (ANCSAppAttribute attribute : attributes) {
                switch (attribute.getId()) {
                    case DisplayName:
                        // Also encoded with the platform default charset.
                        attribute.setValue(Injector.singletonOf(GNCSUtil.class).getPackageDisplayName(context, packageName).getBytes());
                        break;
                }
            }

            ANCSGetAppAttributesResponse response = new ANCSGetAppAttributesResponse(request.getAppIdentifier(), attributes);
            response.dump();

            byte[] responseData = response.serialize();
            sendGncsDataSource(context, responseData, deviceId);
        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return false;
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return false;
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return false;
        }

        return true;
    }

    /**
     * Handles a {@link ANCSPerformNotificationAction} message
     *
     * @param context application context
     * @param data    the byte array containing the message
     * @return true if the notification was found and the action handled
     */
    private boolean handlePerformNotificationAction(Context context, byte[] data) {
        // Carries out a positive or negative action on a known active notification. A missing or
        // inactive one gets a queued removal source and false is returned. A notification type not
        // listed in the switch does nothing, yet the method still returns true.
        try {
            ANCSPerformNotificationAction action = new ANCSPerformNotificationAction(data);
            long notificationUID = action.getNotificationUID();
            ANCSMessageBase.ActionID actionID = action.getAction();

            GNCSNotificationInfo notificationInfo =
                    Injector.singletonOf(GNCSNotificationManager.class).getNotificationInfo(notificationUID);

            if (notificationInfo == null || !notificationInfo.isActive()) {
                sendRemovalNotificationSource(notificationUID);
                return false;
            }

            switch (notificationInfo.type) {
                case INCOMING_CALL:
                    // In opt-out mode, a call notification with no-reply actions is handled by
                    // broadcast like other notifications. Otherwise the call is acted on directly.
                    if (GNCSConfig.getInstance().getOptMode() == GNCSConfig.OptMode.OPT_OUT && notificationInfo.getNoReplyActions().size() > 0) {
                        broadcastAction(context, actionID, notificationInfo);
                    } else {
                        // Below Lollipop, only a negative action has an effect. The current ringer
                        // and vibrate settings are stored in PhoneCallListener, both are silenced,
                        // and the incoming-call notifications are removed. A positive action is
                        // ignored.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            if (actionID == ANCSMessageBase.ActionID.Negative) {
                                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                                if (audioManager != null) {
                                    PhoneCallListener.setLastRingerMode(audioManager.getRingerMode());
                                    audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);

                                    PhoneCallListener.setLastVibrateMode(audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER));
                                    audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF);
                                }
                                Injector.singletonOf(GNCSNotificationManager.class).removeNotifications("com.garmin.gncs.phone.incoming");
                            }
                        } else {
                            // On Lollipop and later, a negative action rejects and a positive one
                            // answers through GNCSTelephonyManager. Other action ids do nothing.
                            if (actionID == ANCSMessageBase.ActionID.Negative) {
                                Injector.singletonOf(GNCSTelephonyManager.class).rejectCall(context);
                            } else if (actionID == ANCSMessageBase.ActionID.Positive) {
                                Injector.singletonOf(GNCSTelephonyManager.class).answerRingingCall(context);
                            }
                        }
                    }
                    break;
                case MISSED_CALL:
                    // Missed calls are acted on only in the same opt-out case. Otherwise the
                    // action is ignored, though the method still returns true.
                    if (GNCSConfig.getInstance().getOptMode() == GNCSConfig.OptMode.OPT_OUT && notificationInfo.getNoReplyActions().size() > 0) {
                        broadcastAction(context, actionID, notificationInfo);
                    }
                    break;
                case BUSINESS_AND_FINANCE:
                case EMAIL:
                case ENTERTAINMENT:
                case HEALTH_AND_FITNESS:
                case LOCATION:
                case NEWS:
                case SCHEDULE:
                case SOCIAL:
                case OTHER:
                case SMS:
                case VOICEMAIL:
                    // For these types, the action is always passed on as a broadcast.
                    broadcastAction(context, actionID, notificationInfo);
                    break;

            }
        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return false;
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return false;
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return false;
        }

        return true;
    }

    /**
     * Maps Negative and Positive to their own broadcast actions, and any other action id sends
     * nothing. The extras identify the notification by cache id, UID, package and tag, plus its
     * key on Lollipop and later. Receivers must hold the permission from GNCSCoreUtil.
     */
    private void broadcastAction(Context context, ANCSMessageBase.ActionID actionID, GNCSNotificationInfo notificationInfo) {
        Intent intent = null;
        if (actionID == ANCSMessageBase.ActionID.Negative) {
            intent = new Intent("com.garmin.android.gncs.ACTION_HANDLE_NEGATIVE_NOTIFICATION_ACTION");
        } else if (actionID == ANCSMessageBase.ActionID.Positive) {
            intent = new Intent("com.garmin.android.gncs.ACTION_HANDLE_POSITIVE_NOTIFICATION_ACTION");
        }

        if (intent != null) {
            intent.putExtra("notificationCacheID", notificationInfo.cacheId);
            intent.putExtra("notificationUID", notificationInfo.notificationId);
            intent.putExtra("packageName", notificationInfo.packageName);
            intent.putExtra("tag", notificationInfo.tag);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra("key", notificationInfo.notificationKey);
            }
            context.sendBroadcast(intent, GNCSCoreUtil.getPermission(context));
        }
    }

    /**
     * Handles a {@link ANCSPerformAndroidAction} message
     *
     * @param context application context
     * @param data    the byte array containing the message
     * @return true if the action broadcast was sent
     */
    private boolean handlePerformAndroidAction(Context context, byte[] data) {
        // Unlike the notification action path, an inactive notification is still acted on, and
        // only a null lookup yields a removal source. The raw action value and optional reply text
        // are forwarded in one broadcast without being interpreted here.
        try {
            ANCSPerformAndroidAction action = new ANCSPerformAndroidAction(data);
            long notificationUID = action.getNotificationUID();
            GNCSNotificationInfo notificationInfo =
                    Injector.singletonOf(GNCSNotificationManager.class).getNotificationInfo(notificationUID);

            if (notificationInfo == null) {
                sendRemovalNotificationSource(notificationUID);
                return false;
            }

            Intent intent = new Intent("com.garmin.android.gncs.ACTION_HANDLE_ANDROID_ACTION");
            intent.putExtra("notificationCacheID", notificationInfo.cacheId);
            intent.putExtra("notificationUID", notificationInfo.notificationId);
            intent.putExtra("packageName", notificationInfo.packageName);
            intent.putExtra("tag", notificationInfo.tag);
            intent.putExtra("action", action.getAction());

            // The textReply extra is omitted when no text was parsed.
            if (action.getText() != null) {
                intent.putExtra("textReply", action.getText());
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra("key", notificationInfo.notificationKey);
            }

            context.sendBroadcast(intent, GNCSCoreUtil.getPermission(context));
        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return false;
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return false;
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return false;
        }

        return true;
    }

    //******************************************************************************************************************
    // Public methods
    /**
     * Queues a removal Notification Source message for the given notification
     *
     * @param notificationUID the notification id of the removed notification
     */
    public void sendRemovalNotificationSource(long notificationUID) {
        // Uses event flags 1, category Other, and zero in the two positions that
        // sendExistingNotifications fills from the cache and from extraFlags. Category Other
        // always passes canSendNotification, so every active device receives the removal once the
        // QueueTask sends it.
        ANCSNotificationSource notificationSource = new ANCSNotificationSource(ANCSMessageBase.EventID.NotificationRemoved,
                1, ANCSMessageBase.CategoryID.Other, 0, notificationUID, 0);
        GNCSCoreUtil.tracelog("Sending removed notification source because the notification no longer exists");
        sendGncsNotificationSource(notificationSource);
    }

    //******************************************************************************************************************

    /**
     * Queue a Notification Source message to be sent to the subscribed device(s)
     */
    public void sendGncsNotificationSource(ANCSNotificationSource notificationSource) {
        GNCSCoreUtil.tracelog("Adding notification source message to queue for device.");
        // Callable from any thread, and adding to the unbounded queue never blocks. The QueueTask
        // later sends the source to every active device, not to a particular one.
        sourceQueue.add(notificationSource);
    }

    //******************************************************************************************************************

    /**
     * Send a GNCS Data Source payload to the paired device
     */
    public void sendGncsDataSource(Context context, byte[] data, long deviceID) {
        // context is unused, and with no transport the payload is dropped. Unlike notification
        // sources, this goes to a single device without passing through the queue.
        if (transport != null) {
            transport.sendGncsDataSource(data, deviceID);
        }
    }

    /**
     * Task for sending notifications to the paired device.
     */
    private class QueueTask extends AsyncTask<Void, Void, Void> {
        /**
         * The rate the queue is polled and elements are dequeued.
         */
        private long dequeueRate;

        /**
         * Instantiates a new QueueTask.
         *
         * @param dequeueRate the dequeue rate for polling the message queue
         */
        public QueueTask(long dequeueRate) {
            // The rate is the fixed pause after each poll. initialize passes
            // NOTIFICATION_DEQUEUE_RATE of 100 ms, which limits delivery to about ten sources per
            // second at most.
            this.dequeueRate = dequeueRate;
        }

        /*
         * (non-Javadoc)
         *
         * @see android.os.AsyncTask#doInBackground(Params[])
         */
        @Override
        protected Void doInBackground(Void... params) {
            // Continuously check the queue, so long as the AsyncTask has not been cancelled.
            ANCSNotificationSource notificationSource;

            // Sole consumer of sourceQueue. cancel(true) interrupts a blocked poll or sleep, the
            // InterruptedException is swallowed, and the loop returns here, where isCancelled ends
            // it.
            while (true) {
                if (isCancelled()) {
                    break;
                }

                try {
                    // If no new additions to the queue within 60 seconds, repeat loop to check if cancel has been called.
                    notificationSource = sourceQueue.poll(60, TimeUnit.SECONDS);

                    // A source taken from the queue after cancellation is put back, so the next
                    // task sends it.
                    if (isCancelled()) {
                        // A put-back source goes to the tail, so it is sent after anything queued
                        // in the meantime.
                        if (notificationSource != null) {
                            sourceQueue.add(notificationSource);
                        }
                        break;
                    }

                    // A source polled while the transport is null is dropped, not requeued.
                    if (notificationSource != null && transport != null) {
                        // Iterates a copy because activeDevices changes on other threads. Copying
                        // a synchronized set takes its lock once, while iterating it directly
                        // would need manual synchronization. The source is serialized again for
                        // each device.
                        for (Long device : new ArrayList<Long>(activeDevices)) {
                            if (canSendNotification(device, notificationSource)) {
                                GNCSCoreUtil.tracelog("QueueTask sending notification source (" + this.hashCode() + ")");
                                transport.sendGncsNotificationSource(notificationSource.serialize(), device);
                            }
                        }
                    }

                    // Pause before taking the next message from the queue.
                    Thread.sleep(dequeueRate);
                } catch (InterruptedException e) {
                    // Do Nothing
                }
            }

            // Reached only after cancellation.
            return null;
        }
    }

    /**
     * Counts distinct subscribed ids.
     */
    public int getNumberOfSubscribedDevices() {
        return activeDevices.size();
    }

    /**
     * Counts subscribed ids flagged for raw SMS. When this is zero, canSendNotification falls back
     * to its empty-list rule.
     */
    public int getNumberOfRawSmsSubscribers() {
        return rawSmsCapabilityList.size();
    }

    /**
     * Binding used by the injector. It creates the manager through the protected constructor, and
     * the singleton binding is what instance() and the internal Injector.singletonOf calls return.
     */
    public static class InjectorConfiguration extends Configuration {
        @Override
        public void configure() {
            bindSingleton(ANCSMessageManager.class, new Factory<ANCSMessageManager>() {
                @Override
                public ANCSMessageManager create() {
                    return new ANCSMessageManager();
                }
            });
        }
    }
}
