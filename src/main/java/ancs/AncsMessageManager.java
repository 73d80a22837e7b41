/*
 * Implements the phone side of an ANCS-style notification link to one or more subscribed devices.
 * Incoming command bytes are first checked by validateCommand, which yields a one-byte error code,
 * and on success are dispatched by onRequest to a handler. The handler answers with a serialized
 * response through the shared NotificationDataSink, or raises an Android broadcast, or controls a
 * call. Notification source events go into an unbounded queue. A background QueueTask drains that
 * queue and fans each event out to every subscribed device id, with SMS events filtered per
 * device. Subscribing sets the sink, registers the listener, restarts the task and queues the
 * currently active notifications.
 */
package ancs;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.garmin.android.ancs.ANCSInvalidCommandException;
import com.garmin.android.ancs.ANCSInvalidFormatException;
import com.garmin.android.ancs.ANCSInvalidParameterException;
import com.garmin.android.framework.util.inject.InjectionModule;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationListener;
import com.garmin.android.gncs.GNCSNotificationManager;
import com.garmin.android.gncs.GNCSSmartNotificationsModule;
import com.garmin.android.gncs.GNCSUtil;
import com.garmin.android.gncs.Log;
import com.garmin.android.gncs.persistence.GNCSCacheManager;
import com.garmin.android.gncs.persistence.GNCSNotificationAction;
import com.garmin.android.gncs.settings.GNCSConfig;

import ancs.Message2.ActionType;
import ancs.Message2.CategoryId;
import ancs.Message2.CommandId;
import ancs.Message2.ErrorCode;
import ancs.Message2.EventType;
import ancs.Message2.NotificationAttributeId;

import app.telephony.CallController;
import app.telephony.CoreUtil;

import provider.Provider;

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

public class AncsMessageManager {

    /**
     * Every device id that has subscribed; QueueTask sends each queued event to each id here.
     * Subscribe calls and the background task both touch it, so it is a synchronized set.
     */
    private final Set<Long> devices = Collections.synchronizedSet(new HashSet<Long>());
    /**
     * Subset of subscribed ids that were subscribed with useMessages set; it only changes which
     * SMS events a device receives, as decided in shouldSendToDevice.
     */
    private final Set<Long> restrictedDevices = Collections.synchronizedSet(new HashSet<Long>());
    private GNCSNotificationListener notificationListener;
    /**
     * Producer/consumer hand-off between enqueueNotificationSource and QueueTask. It is unbounded,
     * so add never blocks; events pile up here until a task is started by setNotificationListener.
     */
    private LinkedBlockingQueue<NotificationSourceMessage> notificationSourceQueue = new LinkedBlockingQueue<NotificationSourceMessage>();
    /**
     * One sink is shared by all devices, so the sink from the latest subscribe call replaces any
     * earlier one. With no sink set, nothing is sent and processCommand does nothing.
     */
    private NotificationDataSink callback;
    /**
     * The single running drain task; each setNotificationListener call cancels it and starts a new
     * one.
     */
    private QueueTask queueTask;

    /**
     * Instances come from AncsMessageManagerModule through the injector, not from direct
     * construction outside the package or subclasses.
     */
    protected AncsMessageManager() {
    }

    /**
     * Parses the request only to check it and returns a protocol error code. Parse failures map to
     * command or parameter errors, and a known notification is checked for attribute types this
     * class can fill.
     */
    private byte validateGetNotificationAttributesCommand(byte[] command) {
        try {
            GetNotificationAttributesRequest request = new GetNotificationAttributesRequest(command);
            request.log();
            long notificationUID = request.getNotificationUid();
            GNCSNotificationInfo notificationInfo = Injector.getInstance(
                    GNCSNotificationManager.class).getNotificationInfo(notificationUID);

            // An unknown UID still passes, so the handler runs and answers by queueing a
            // NotificationRemoved event for that UID.
            if (notificationInfo == null) {
                return ErrorCode.NO_ERROR.getCode();
            }

            // Each requested attribute must be one of the types handled in
            // handleGetNotificationAttributes. A single other type rejects the whole request.
            for (NotificationAttribute attribute : request.getAttributes()) {
                switch (attribute.getType()) {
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
                        break;
                    default:
                        return ErrorCode.INVALID_ANCS_PARAMETER.getCode();
                }
            }
        } catch (ANCSInvalidFormatException e) {
            // Format and command exceptions both become INVALID_ANCS_COMMAND, and parameter
            // exceptions become INVALID_ANCS_PARAMETER; the other validators use the same mapping.
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ErrorCode.INVALID_ANCS_COMMAND.getCode();
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ErrorCode.INVALID_ANCS_PARAMETER.getCode();
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ErrorCode.INVALID_ANCS_COMMAND.getCode();
        }

        return ErrorCode.NO_ERROR.getCode();
    }

    /**
     * Validity here means only that the command parses. Whether the notification still exists is
     * checked later in handlePerformAndroidAction.
     */
    private byte validatePerformAndroidActionCommand(byte[] command) {
        try {
            PerformAndroidActionCommand request = new PerformAndroidActionCommand(command);
            request.log();
        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ErrorCode.INVALID_ANCS_COMMAND.getCode();
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ErrorCode.INVALID_ANCS_PARAMETER.getCode();
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ErrorCode.INVALID_ANCS_COMMAND.getCode();
        }

        return ErrorCode.NO_ERROR.getCode();
    }

    /**
     * As with the Android action, only parsing is checked. The notification lookup and type
     * dispatch happen in handlePerformNotificationAction.
     */
    private byte validatePerformNotificationActionCommand(byte[] command) {
        try {
            PerformNotificationActionCommand request = new PerformNotificationActionCommand(command);
            request.log();
        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ErrorCode.INVALID_ANCS_COMMAND.getCode();
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ErrorCode.INVALID_ANCS_PARAMETER.getCode();
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ErrorCode.INVALID_ANCS_COMMAND.getCode();
        }

        return ErrorCode.NO_ERROR.getCode();
    }

    /**
     * Broadcasts a positive or negative action for the notification. Any other action type builds
     * no intent and the call does nothing.
     */
    private void sendNotificationActionIntent(Context context, ActionType actionId,
            GNCSNotificationInfo notificationInfo) {
        Intent intent = null;
        if (actionId == ActionType.Negative) {
            intent = new Intent(
                    "com.garmin.android.gncs.ACTION_HANDLE_NEGATIVE_NOTIFICATION_ACTION");
        } else if (actionId == ActionType.Positive) {
            intent = new Intent(
                    "com.garmin.android.gncs.ACTION_HANDLE_POSITIVE_NOTIFICATION_ACTION");
        }

        if (intent != null) {
            intent.putExtra("notificationCacheID", notificationInfo.cacheId);
            intent.putExtra("notificationUID", notificationInfo.notificationId);
            intent.putExtra("packageName", notificationInfo.packageName);
            intent.putExtra("tag", notificationInfo.tag);
            intent.putExtra("key", notificationInfo.notificationKey);

            // Only receivers holding the permission from CoreUtil.getPermission get this
            // broadcast.
            context.sendBroadcast(intent,
                    CoreUtil.getPermission(context));
        }
    }

    /**
     * Non-SMS events go to every device. When no device is restricted, the first branch gives the
     * same result as the last one: only unflagged SMS events are sent.
     */
    private boolean shouldSendToDevice(Long deviceId, NotificationSourceMessage message) {
        // SMS messages: restricted devices only get flagged ones, all other devices only unflagged ones

        if (message.getCategory() == CategoryId.SMS) {
            if (restrictedDevices.isEmpty()) {
                return !message.isExtraFlagSet();
            } else if(restrictedDevices.contains(deviceId)) {
                return message.isExtraFlagSet();
            } else {
                return !message.isExtraFlagSet();
            }
        }

        return true;
    }

    /**
     * Fills the requested app attributes and sends the response straight to the requesting device.
     * The return value reports success, but onRequest ignores it.
     */
    private boolean handleGetAppAttributes(Context context, byte[] command, long deviceId) {
        try {
            GetAppAttributesRequest request = new GetAppAttributesRequest(command);
            String appId = request.getAppIdentifier();
            List<Attribute2> attributes = request.getAttributes();

            for (Attribute2 attribute : attributes) {
                switch (attribute.getAttributeId()) {
                    case DisplayName:
                        GNCSUtil util = Injector.getInstance(GNCSUtil.class);
                        // Only DisplayName receives data. Any other attribute id is left as
                        // parsed, although validation rejects other ids before this runs. getBytes
                        // uses the platform default charset.
                        attribute.setData(util.getPackageDisplayName(context, appId).getBytes());

                        break;
                    default:
                        break;
                }

            }

            // The response carries the same attribute objects that were just filled in place.
            GetAppAttributesResponse response = new GetAppAttributesResponse(
                    request.getAppIdentifier(), attributes);
            response.log();

            byte[] bytes = response.serialize();
            sendToDevice(context, bytes, deviceId);

            return true;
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
    }

    /**
     * Answers a notification-attributes request by filling each requested attribute from the
     * cached notification info and sending the serialized response to the requesting device.
     */
    private boolean handleGetNotificationAttributes(Context context, byte[] command, long deviceId) {
        try {


            GetNotificationAttributesRequest request = new GetNotificationAttributesRequest(command);
            long notificationUID = request.getNotificationUid();
            GNCSNotificationInfo notificationInfo = Injector.getInstance(
                    GNCSNotificationManager.class).getNotificationInfo(notificationUID);

            // A missing or inactive notification gets no response. Instead a NotificationRemoved
            // event is queued for all devices and false is returned.
            if (notificationInfo == null || !notificationInfo.isActive()) {
                sendNotificationRemoved(notificationUID);
                ArrayList<NotificationAttribute> attributes = new ArrayList<NotificationAttribute>(
                        1);

                attributes.add(new NotificationAttribute(NotificationAttributeId.Date));
                return false;
            } else {

                List<NotificationAttribute> attributes = request.getAttributes();
                for (NotificationAttribute attribute : attributes) {

                    switch (attribute.getType()) {
                        case AppIdentifier:
                            attribute.setData(notificationInfo.packageName.getBytes());
                            break;
                        case Date:

                        // A zero timestamp is sent as empty data instead of a formatted date.
                        if (notificationInfo.when != 0) {
                            Date time = new Date(notificationInfo.when);


                            // The pattern gives a four-digit year, month and day, a literal T,
                            // then 24-hour hours, minutes and seconds, in the default time zone.
                            // Locale.US keeps the digits ASCII whatever the user's locale is.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US);
                            String dateString = dateFormat.format(time);

                            attribute.setData(dateString.getBytes());
                        } else {
                            attribute.setData(new byte[0]);
                        }
                        break;
                        case Message:
                            attribute.setData(notificationInfo.message.getBytes());
                            break;
                        case MessageSize:
                            // The size is the message's char count as decimal text, so a 42-char
                            // message gives the two bytes of "42", not a binary length.
                            attribute.setData(String.format(Locale.US, "%d",
                                    notificationInfo.message.length()).getBytes());
                            break;
                        case Subtitle:
                            attribute.setData(notificationInfo.subTitle.getBytes());
                            break;
                        case Title:
                            attribute.setData(notificationInfo.title.getBytes());
                            break;
                        case PositiveActionLabel:
                            attribute
                                    .setData(notificationInfo.positiveAction.getBytes());
                            break;
                        case NegativeActionLabel:
                            attribute
                                    .setData(notificationInfo.negativeAction.getBytes());
                            break;
                        case PhoneNumber:
                            attribute.setData(notificationInfo.phoneNumber.getBytes());
                            break;
                        // Builds the action list for the device. Actions that need text input are
                        // kept only when the package is not a no-reply package and the low bit of
                        // the attribute's index is set.
                        case Actions:
                            List<GNCSNotificationAction> newActions = new ArrayList<GNCSNotificationAction>();
                            List<GNCSNotificationAction> actions = notificationInfo.actions;
                            if (actions != null && actions.size() > 0) {
                                int index = 0;
                                for (GNCSNotificationAction action : notificationInfo.actions) {
                                    // Actions without input are always kept. An input-requiring
                                    // action is also kept only when both conditions on the right
                                    // hold.
                                    if (!action.requiresInput ||
                                            (!GNCSConfig.getInstance()
                                                    .isNoReplyActionPackage(
                                                            notificationInfo.packageName)
                                                    && (attribute.getIndex() & 0x01) != 0)) {
                                        newActions.add(action);
                                        index++;
                                    }

                                    // index counts kept actions, and the loop stops once that
                                    // count reaches the attribute's offset. For example, with
                                    // offset 2 and actions A (no input), B (input, dropped), C, D,
                                    // it keeps A and C and never looks at D.
                                    if (index >= attribute.getOffset()) {
                                        break;
                                    }
                                }
                            }
                            // The attribute's data is the encoded action list, and its flags hold
                            // how many actions were kept.
                            ActionsAttribute actionsAttribute = new ActionsAttribute(
                                    attribute.length, attribute.offset, newActions);
                            attribute.setData(actionsAttribute.toBytes());
                            attribute.setFlags(newActions.size());

                            break;
                        default:
                            break;
                    }
                }

                // The response echoes the request's UID with the filled attribute list.
                GetNotificationAttributesResponse response = new GetNotificationAttributesResponse(
                        request.getNotificationUid(), attributes);
                response.log();
                byte[] bytes = response.serialize();

                CoreUtil.logDebug(
                        "Sending attributes data source message for package "
                                + notificationInfo.packageName);

                sendToDevice(context, bytes, deviceId);

                return true;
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
    }

    /**
     * Forwards an Android-side action, with an optional reply text, as a broadcast. Unlike the
     * other handlers, only a missing record counts as removed, so an inactive one still gets the
     * broadcast.
     */
    private boolean handlePerformAndroidAction(Context context, byte[] command) {

        try {
            PerformAndroidActionCommand request = new PerformAndroidActionCommand(command);

            long notificationUID = request.getNotificationUid();
            GNCSNotificationInfo notificationInfo = Injector.getInstance(
                    GNCSNotificationManager.class).getNotificationInfo(notificationUID);

            if (notificationInfo == null) {
                sendNotificationRemoved(notificationUID);
                return false;
            } else {
                Intent intent = new Intent("com.garmin.android.gncs.ACTION_HANDLE_ANDROID_ACTION");
                intent.putExtra("notificationCacheID", notificationInfo.cacheId);
                intent.putExtra("notificationUID", notificationInfo.notificationId);
                intent.putExtra("packageName", notificationInfo.packageName);
                intent.putExtra("tag", notificationInfo.tag);
                intent.putExtra("action", request.getActionId());

                // The textReply extra is present only when the command carried text, so receivers
                // can tell a plain action from a reply.
                if (request.getText() != null) {
                    intent.putExtra("textReply", request.getText());
                }

                intent.putExtra("key", notificationInfo.notificationKey);

                context.sendBroadcast(intent, CoreUtil.getPermission(context));
                return true;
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
    }

    /**
     * Carries out a positive or negative action. Most notification types become a broadcast, calls
     * are answered or ended directly, and a missing or inactive notification leads to a
     * NotificationRemoved event.
     */
    private boolean handlePerformNotificationAction(Context context, byte[] command) {
        try {
            PerformNotificationActionCommand request = new PerformNotificationActionCommand(command);

            long notificationUID = request.getNotificationUid();
            ActionType actionId = request.getActionType();
            GNCSNotificationInfo notificationInfo = Injector.getInstance(
                    GNCSNotificationManager.class).getNotificationInfo(notificationUID);

            if (notificationInfo == null || !notificationInfo.isActive()) {
                sendNotificationRemoved(notificationUID);
                return false;
            } else {
                // Types not listed fall through with no action but still return true.
                switch (notificationInfo.type) {
                    case SMS:
                    case EMAIL:
                    case HEALTH_AND_FITNESS:
                    case BUSINESS_AND_FINANCE:
                    case LOCATION:
                    case ENTERTAINMENT:
                    case SOCIAL:
                    case OTHER:
                    case VOICEMAIL:
                    case NEWS:
                    case SCHEDULE:
                        sendNotificationActionIntent(context, actionId, notificationInfo);
                        break;
                    // In opt-out mode, an incoming call that has no-reply actions is handled like
                    // an ordinary notification. Otherwise the action controls the call itself.
                    case INCOMING_CALL:
                        if (GNCSConfig.getInstance().getOptMode() == GNCSConfig.OptMode.OPT_OUT) {
                            List<GNCSNotificationAction> noReplyActions = notificationInfo.getNoReplyActions();

                            if (noReplyActions.size() > 0) {
                                sendNotificationActionIntent(context, actionId, notificationInfo);
                                break;
                            }

                        }

                        // Negative ends the call and Positive answers it; other action types do
                        // nothing.
                        if (actionId == ActionType.Negative) {

                            Injector.getInstance(CallController.class).endCall(context);
                        } else if (actionId == ActionType.Positive) {

                            Injector.getInstance(CallController.class).answerCall(context);
                        }
                        break;
                    // A missed call is acted on only in opt-out mode when no-reply actions exist.
                    // In every other case the command is accepted and ignored.
                    case MISSED_CALL:
                        if (GNCSConfig.getInstance().getOptMode() == GNCSConfig.OptMode.OPT_OUT) {
                            List<GNCSNotificationAction> noReplyActions = notificationInfo.getNoReplyActions();

                            if (noReplyActions.size() > 0) {
                                sendNotificationActionIntent(context, actionId, notificationInfo);
                                break;
                            }
                        }
                        break;
                }

                // True means the command was accepted, not that any action ran.
                return true;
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
    }

    /**
     * Returns whatever the injector holds for this class; AncsMessageManagerModule binds it as a
     * singleton.
     */
    public static AncsMessageManager getInstance() {
        return Injector.getInstance(AncsMessageManager.class);
    }

    /**
     * Encodes with the platform default charset and appends one zero byte. For example, "hi" gives
     * three bytes ending in 0, and "" gives a single zero byte. New Java arrays are zero-filled,
     * so the final assignment only states the terminator explicitly.
     */
    public static byte[] toNullTerminatedBytes(final String string) {
        byte[] bytes = string.getBytes();
        // copy with a trailing zero byte
        byte[] wrappedBytes = new byte[bytes.length + 1];
        if (bytes.length > 0) {
            System.arraycopy(bytes, 0, wrappedBytes, 0, bytes.length);
        }
        wrappedBytes[wrappedBytes.length - 1] = 0;

        return wrappedBytes;
    }

    /**
     * Brings a newly subscribed device up to date. It drops removed notifications from listeners,
     * prunes the cache, dismisses group summaries, then queues a NotificationAdded event for each
     * active notification.
     */
    private void sendInitialNotificationSources(Context context) {
        // Removed notifications are handled before the cache is cleaned, so ones that are about to
        // be pruned still reach the listeners.
        for (GNCSNotificationInfo removedNotification : Injector.getInstance(
                GNCSCacheManager.class).getRemovedNotifications()) {
            Injector.getInstance(GNCSNotificationManager.class).removeFromListeners(
                    removedNotification);
        }
        // Delete info older than a minute
        Injector.getInstance(GNCSCacheManager.class)
                .cleanCache(System.currentTimeMillis() - 60000L);

        for (GNCSNotificationInfo notificationInfo : Injector.getInstance(
                GNCSCacheManager.class).getCachedNotifications()) {
            // Dismiss group summaries whose group holds more than one notification

            if (notificationInfo.isGroup
                    && (notificationInfo.notificationFlags & Notification.FLAG_GROUP_SUMMARY) != 0
                    && Injector.getInstance(GNCSCacheManager.class)
                    .getGroupedNotificationCount(notificationInfo.groupKey) > 1) {
                Injector.getInstance(GNCSNotificationManager.class).dismissNotification(
                        notificationInfo);

            }
        }

        // Get the currently active notifications
        for (GNCSNotificationInfo notificationInfo : Injector.getInstance(
                GNCSCacheManager.class).getActiveNotifications()) {
            CoreUtil.logDebug(
                    "Sending initial subscribe notification for package: "
                            + notificationInfo.packageName);

            // Queue notification source message; flags mark available positive and negative actions
            int eventFlags = 1;

            // For example, a positive label with no negative label gives 1|8 = 9, and both labels
            // give 1|8|0x10 = 25. A null or empty label leaves its bit clear.
            if (notificationInfo.positiveAction != null
                    && !notificationInfo.positiveAction.isEmpty()) {
                eventFlags |= 8;
            }

            if (notificationInfo.negativeAction != null
                    && !notificationInfo.negativeAction.isEmpty()) {
                eventFlags |= 0x10;
            }

            // The event uses the notification's cache id as its UID and passes along extraFlags,
            // which shouldSendToDevice reads for SMS filtering.
            enqueueNotificationSource(new NotificationSourceMessage(
                    EventType.NotificationAdded,
                    eventFlags,
                    NotificationCategoryMapper.toCategory(notificationInfo.type),
                    Injector.getInstance(GNCSCacheManager.class).getEventsForType(
                            notificationInfo.type), notificationInfo.cacheId,
                    notificationInfo.extraFlags));
        }
    }

    /**
     * Replaces the single sink used by sendToDevice, processCommand and QueueTask for all devices.
     */
    private void setCallback(NotificationDataSink id) {
        this.callback = id;
    }

    /**
     * Rejects a missing or empty app id and any attribute other than DisplayName, since that is
     * the only one handleGetAppAttributes fills.
     */
    private byte validateGetAppAttributesCommand(byte[] command) {
        try {
            GetAppAttributesRequest request = new GetAppAttributesRequest(command);
            request.log();

            String appId = request.getAppIdentifier();

            if (appId == null || appId.isEmpty()) {
                return ErrorCode.INVALID_ANCS_PARAMETER.getCode();
            }

            for (Attribute2 attribute : request.getAttributes()) {
                switch (attribute.getAttributeId()) {
                    case DisplayName:
                        break;
                    default:
                        return ErrorCode.INVALID_ANCS_PARAMETER.getCode();
                }
            }
        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ErrorCode.INVALID_ANCS_COMMAND.getCode();
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ErrorCode.INVALID_ANCS_PARAMETER.getCode();
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            return ErrorCode.INVALID_ANCS_COMMAND.getCode();
        }

        return ErrorCode.NO_ERROR.getCode();
    }

    /**
     * Counts ids subscribed with useMessages; a later subscribe without it removes the id again.
     */
    public int getRestrictedDeviceCount() {
        return restrictedDevices.size();
    }

    /**
     * No method in this class removes ids from devices, so this count never goes down while the
     * object lives.
     */
    public int getDeviceCount() {
        return devices.size();
    }

    /**
     * Dispatches an already validated command to its handler by its first byte. Null, empty or
     * unknown commands are dropped without a reply.
     */
    public void onRequest(Context context, byte[] commandBytes, final long deviceID) {
        if (commandBytes == null || commandBytes.length == 0) {
            return; // invalid data
        }

        CommandId commandId = null;

        try {
            // Masking turns the signed byte into 0..255, so a byte of -1 is looked up as 255.
            commandId = CommandId.fromCode(commandBytes[0] & 0xFF);
        } catch (IndexOutOfBoundsException ex) {

        }

        if (commandId == null) {
            return;
        }

        // Handler results are discarded. Failures are only logged inside the handlers.
        switch (commandId) {
            case GetNotificationAttributes:
                CoreUtil.logDebug("Handling notification attributes request: "
                        + Arrays.toString(commandBytes));
                handleGetNotificationAttributes(context, commandBytes, deviceID);
                break;
            case GetAppAttributes:
                CoreUtil.logDebug("Handling app attributes request: "
                        + Arrays.toString(commandBytes));
                handleGetAppAttributes(context, commandBytes, deviceID);
                break;
            case PerformNotificationAction:
                CoreUtil.logDebug("Handling perform notification action request: "
                        + Arrays.toString(commandBytes));
                handlePerformNotificationAction(context, commandBytes);
                break;
            case PerformAndroidAction:
                CoreUtil.logDebug("Handling perform android notification action request: "
                        + Arrays.toString(commandBytes));
                handlePerformAndroidAction(context, commandBytes);
                break;
        }
    }

    /**
     * Swaps the registered listener and restarts the queue drain task. Because every subscribe
     * call lands here, each subscription replaces the previous task.
     */
    public void setNotificationListener(GNCSNotificationListener notificationListener) {
        if (this.notificationListener != null) {
            Injector.getInstance(GNCSNotificationManager.class).unregisterListener(
                    this.notificationListener);
        }

        this.notificationListener = notificationListener;

        Injector.getInstance(GNCSNotificationManager.class)
                .registerListener(this.notificationListener);

        // cancel(true) interrupts a task blocked in poll or sleep, so it exits promptly; a message
        // it had already taken goes back on the queue.
        if (queueTask != null) {
            queueTask.cancel(true);
        }

        // A 100 ms pause follows each event. The thread-pool executor keeps this long-running loop
        // off AsyncTask's serial executor.
        queueTask = new QueueTask(100);
        queueTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Validates the command and always sends the one-byte result to the device first. Only a
     * NO_ERROR result with a real device id then runs the request. Both steps go through the
     * injected instance, and with no sink set nothing happens at all.
     */
    public void processCommand(final Context context, final byte[] command, final long deviceId) {
        NotificationDataSink localsink = callback;
        if (localsink != null) {
            // Send result byte
            final byte result = Injector.getInstance(AncsMessageManager.class).validateCommand(
                    command);

            // The device gets the status byte before any response data from onRequest.
            localsink.sendByte(result, deviceId);

            if (result == ErrorCode.NO_ERROR.getCode()) {

                // A device id of -1 still receives the status byte but never has its request
                // carried out.
                if (deviceId != -1) {
                    Injector.getInstance(AncsMessageManager.class)
                            .onRequest(context, command, deviceId);
                }
            }
        }
    }

    /**
     * Sends directly through the sink, bypassing the queue and the SMS filter. The call is
     * silently dropped when no sink is set.
     */
    public void sendToDevice(final Context context, final byte[] messageBytes, final long deviceId) {
        NotificationDataSink localsink = callback;
        if (localsink != null) {
            localsink.sendBytes(messageBytes, deviceId);
        }
    }

    /**
     * Queued events reach devices only through QueueTask, and so only after a listener has been
     * set.
     */
    public void enqueueNotificationSource(NotificationSourceMessage message) {
        CoreUtil.logDebug("Adding notification source message to queue for device.");
        notificationSourceQueue.add(message);
    }

    /**
     * Builds a NotificationRemoved event with category Other, flags 1 and count 0 for the given
     * UID. Since the category is not SMS, every subscribed device receives it.
     */
    public void sendNotificationRemoved(long notificationUID) {
        final NotificationSourceMessage message = new NotificationSourceMessage(
                EventType.NotificationRemoved, 1,
                CategoryId.Other, 0, notificationUID, 0);

        CoreUtil.logDebug("Sending removed notification source because the notification no longer exists");
        enqueueNotificationSource(message);
    }

    /**
     * Subscribes with a listener built from NotificationListenerHandler and without restricted
     * message handling.
     */
    public void subscribeDevice(Context context, final long deviceId,
            final NotificationDataSink callback, boolean shouldNotify) {
        subscribeDeviceWithListener(context, deviceId, false, new NotificationListenerHandler(context).createListener(), callback, shouldNotify);
    }

    /**
     * Registers a device and brings it up to date. It sets the shared sink, records the device and
     * its restricted status, restarts the listener and drain task, asks for notifications to be
     * loaded, then either requests notification access or queues the active notifications.
     */
    public void subscribeDeviceWithListener(Context context, final long deviceId, boolean useMessages,
            GNCSNotificationListener listener, final NotificationDataSink callback, boolean shouldNotify) {

        // This replaces the sink for all devices, not just this one.
        this.setCallback(callback);


        // The set would ignore a duplicate anyway, so a repeat subscribe leaves one entry.
        if (!devices.contains(deviceId)) {
            devices.add(deviceId);
        }

        // Clearing first means a repeat subscribe without useMessages turns a restricted device
        // back into a normal one.
        if (restrictedDevices.contains(deviceId)) {
            restrictedDevices.remove(deviceId);
        }

        if (useMessages) {
            restrictedDevices.add(deviceId);
        }

        CoreUtil.logDebug("Subscribing device: " + deviceId);
        AncsMessageManager.this.setNotificationListener(listener);


        // A null context skips only this broadcast; later steps still use the context.
        if(context != null) {
            Intent loadNotificationsIntent = new Intent("com.garmin.android.gncs.ACTION_LOAD_NOTIFICATIONS");
            context.sendBroadcast(loadNotificationsIntent, CoreUtil.getPermission(context));
        }

        // Without a bound notification service and with shouldNotify set, the user is asked for
        // access and the method returns. That skips both the initial events and the permission
        // check. With shouldNotify false, the initial events are sent anyway.
        if (!Injector.getInstance(GNCSUtil.class).isNotificationServiceBound() && shouldNotify) {
            Injector.getInstance(GNCSUtil.class).notifyNotificationAccessRequired(context);
            return;
        } else {
            sendInitialNotificationSources(context);
        }

        // Missing runtime permissions are announced in one broadcast carrying the whole list, sent
        // through the application context.
        ArrayList<String> permissions = GNCSSmartNotificationsModule
                .getNeededPermissions(context);

        if (!permissions.isEmpty()) {
            Intent requestAccessIntent = new Intent(
                    GNCSSmartNotificationsModule
                        .getNotificationRequiredPermissionAction(context));

            requestAccessIntent.putExtra("com.garmin.android.gncs.PERMISSIONS_NEEDED",
                    permissions);

            context.getApplicationContext().sendBroadcast(requestAccessIntent);
        }

    }

    /**
     * Maps a raw command to a one-byte protocol error code without carrying it out. Null, empty
     * and unrecognised commands all give UNKNOWN_ANCS_COMMAND, and each known command is checked
     * by its own validator.
     */
    public byte validateCommand(byte[] request) {
        if (request == null || request.length == 0) {
            return ErrorCode.UNKNOWN_ANCS_COMMAND.getCode();
        }

        CommandId commandId = null;

        try {
            CoreUtil.logDebug("Valildating command with id " + request[0]);
            commandId = CommandId.fromCode(request[0] & 0xFF);
        } catch (IndexOutOfBoundsException ex) {

        }

        if (commandId == null) {
            return ErrorCode.UNKNOWN_ANCS_COMMAND.getCode();
        }

        switch (commandId) {
            case GetNotificationAttributes:
                CoreUtil.logDebug("Handling notification attributes request: "
                        + Arrays.toString(request));
                return validateGetNotificationAttributesCommand(request);
            case GetAppAttributes:
                CoreUtil.logDebug("Handling app attributes request: " + Arrays.toString(request));
                return validateGetAppAttributesCommand(request);
            case PerformNotificationAction:
                CoreUtil.logDebug("Handling perform notification action request: "
                        + Arrays.toString(request));
                return validatePerformNotificationActionCommand(request);
            case PerformAndroidAction:
                CoreUtil.logDebug("Handling perform Android action request: "
                        + Arrays.toString(request));
                return validatePerformAndroidActionCommand(request);
            default:
                return ErrorCode.UNKNOWN_ANCS_COMMAND.getCode();
        }
    }

    /**
     * Registers, through bindSingleton, a provider that builds the manager with its protected
     * constructor; getInstance and processCommand look it up through Injector.
     */
    public static class AncsMessageManagerModule extends InjectionModule {

        @Override
        public void configure() {
            bindSingleton(AncsMessageManager.class, new Provider<AncsMessageManager>() {

                @Override
                public AncsMessageManager create() {
                    return new AncsMessageManager();
                }
            });
        }
    }

    /**
     * Background loop that takes one queued event at a time and sends it to every subscribed
     * device allowed by shouldSendToDevice, pausing sleepMillis after each step.
     */
    private class QueueTask extends AsyncTask<Void, Void, Void> {

        private long sleepMillis;

        public QueueTask(long sleepMillis) {
            this.sleepMillis = sleepMillis;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // An interrupt from cancel(true) lands in the empty catch below, and the loop then
            // re-checks isCancelled and exits.
            while (!isCancelled()) {
                try {
                    // The 60-second timeout makes an idle loop wake at least once a minute to
                    // re-check cancellation; a timeout yields null and nothing is sent.
                    NotificationSourceMessage message = notificationSourceQueue.poll(60,
                            TimeUnit.SECONDS);
                    // A message taken from the queue after cancellation is put back, so the next
                    // task sends it.
                    if (isCancelled()) {
                        if (message != null) {
                            notificationSourceQueue.add(message);
                        }
                        break;
                    } else if (message != null) {
                        if (callback != null) {
                            List<Long> deviceIds;
                            // Iterating a synchronized set needs a lock on the set itself. Copying
                            // under that lock lets the sends run without holding it while
                            // subscribe calls add devices.
                            synchronized (devices) {
                                deviceIds = new ArrayList<Long>(devices);
                            }
                            for (Long deviceId : deviceIds) {
                                // The message is serialized again for each device that passes the
                                // filter.
                                if (shouldSendToDevice(deviceId, message)) {
                                    CoreUtil.logDebug("QueueTask sending notification source ("
                                            + hashCode() + ")");
                                    callback.sendData(message.toBytes(),
                                            deviceId);
                                }
                            }
                        }
                    }

                    // Runs after every poll, including a timed-out one, limiting the rate to at
                    // most one event per sleepMillis plus the send time.
                    Thread.sleep(sleepMillis);
                } catch (InterruptedException e) {

                }
            }

            return null;
        }
    }
}
