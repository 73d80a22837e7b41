/*
 * Tracks the phone's call state and voicemail indicator through the PhoneCallListener hooks and
 * turns them into cached notifications through GNCSCacheManager and GNCSNotificationManager.
 * enablePhoneListener stores the context and registers with TelephonyManager. After that, each on*
 * hook first records a CallState through setCallState and then adds, updates or removes
 * notifications. Incoming and missed calls defer their notification work by 1000 ms onto a private
 * HandlerThread, so the check for an existing incoming-call notification runs later and off the
 * calling thread. The protected constructor is called by the InjectorConfiguration provider, which
 * binds the class as a singleton.
 */
package com.garmin.android.gncs;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.CallLog;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;

import app.telephony.CoreUtil;
import provider.Provider;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.framework.util.inject.InjectionModule;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationType;
import com.garmin.android.gncs.persistence.GNCSCacheManager;
import com.garmin.android.gncs.persistence.GNCSNotificationAction;
import com.garmin.android.gncs.settings.GNCSConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * Class that will be active and listening for incoming/outgoing calls to update internal state.
 *
 * Only one of these should ever be active.
 */
public class GNCSPhoneCallListener extends PhoneCallListener {
    /**
     * Source-retention marker for int parameters and return values that hold one of these
     * constants. It adds no runtime check, so any int still compiles, and translateState maps
     * unknown values to IDLE.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CallState {
        int IDLE = 0;
        int INCOMING_STARTED = 1;
        int INCOMING_ANSWERED = 2;
        int OUTGOING_STARTED = 3;
        int MISSED_CALL = 4;
    }

    /** Whether or not the phone state listener is currently active. */
    private boolean mPhoneListenerEnabled = false;

    /** The current call state. Which is IDLE by default. */
    private int mCallState = CallState.IDLE;

    /** Whether or not the voicemail indicator is currently showing notifications. */
    private boolean mVoicemailIndicatorShowing = false;

    /** The thread to handle phone listener events. */
    private HandlerThread mHandlerThread = new HandlerThread("Smart Notifications - PhoneCallListener");

    /** The handler for when events are received through the handler thread. */
    private Handler mHandler;

    /**
     * Constructs a new instance.
     */
    protected GNCSPhoneCallListener() {
        // The thread must be started before getLooper is read, because getLooper returns null for
        // a thread that has not started. Each instance owns one such thread, and both delayed
        // runnables below run on it.
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    /**
     * Counts call-log rows whose TYPE is MISSED_TYPE and whose NEW flag is 1, so missed calls
     * already marked as seen are left out. Any exception, for example from a missing call-log
     * permission, is caught and -1 is returned, which keeps a failure distinct from a real count
     * of 0.
     */
    public static int getNumberOfMissedCalls(final Context context) {
        Cursor cursor = null;
        try {
            // The selection is built by concatenating the CallLog column constants into
            // "type=<MISSED_TYPE> AND new = 1". No selection arguments are passed, and the
            // projection is null because only the row count is used.
            cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, CallLog.Calls.TYPE
                    + "=" + CallLog.Calls.MISSED_TYPE + " AND " + CallLog.Calls.NEW + " = 1", null,
                    CallLog.Calls.DEFAULT_SORT_ORDER);

            return cursor.getCount();
        } catch (Exception ex) {
            // We are not going to be able to get the count of the # of missed calls.
            return -1;

        } finally {
            // Runs on both the success and the exception path. The return value has already been
            // computed when the cursor is closed here.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Sets the current {@link CallState}
     */
    private void setCallState(final @CallState int state) {
        // Logs the old and new state before overwriting it, so the debug log shows each transition
        // in the order the hooks ran.
        CoreUtil.logDebug("Updating phone state from " + translateState(GNCSPhoneCallListener.this.mCallState)
                + " to " + translateState(state));
        GNCSPhoneCallListener.this.mCallState = state;
    }

    /**
     * Translates a call state to a string for display.
     *
     * @param state The call state to translate
     * @return A string to represent what the call state is.
     */
    private String translateState(@CallState int state) {
        // IDLE shares its label with default, so an out-of-range int such as 7 logs as "IDLE"
        // instead of throwing.
        switch (state) {
        case CallState.IDLE:
        default:
            return "IDLE";
        case CallState.INCOMING_STARTED:
            return "INCOMING_STARTED";
        case CallState.INCOMING_ANSWERED:
            return "INCOMING_ANSWERED";
        case CallState.OUTGOING_STARTED:
            return "OUTGOING_STARTED";
        case CallState.MISSED_CALL:
            return "MISSED_CALL";
        }
    }

    /**
     * Disables the phone listener.
     *
     * @param context The context to use in the disabling of the listener.
     */
    public synchronized void disablePhoneListener(Context context) {
        // When the listener is already disabled, no TelephonyManager request is made. Because the
        // method is synchronized, this check and the flag update cannot interleave with
        // enablePhoneListener.
        if (mPhoneListenerEnabled) {

            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // LISTEN_NONE unregisters this listener from all events. The flag is cleared only
                // after listen returns, so after a SecurityException the listener still counts as
                // enabled and a later call tries again.
                tm.listen(this, PhoneStateListener.LISTEN_NONE);
                mPhoneListenerEnabled = false;
            } catch (SecurityException ex) {
                CoreUtil.logError("Security exception disabling phone listener ", ex);
            }
        }
    }

    /**
     * Enables the phone listener.
     *
     * @param context The context to use in the enabling of the listener.
     */
    public synchronized void enablePhoneListener(Context context) {
        // Guards against registering twice. A second enable while already enabled does not replace
        // the stored context.
        if (!mPhoneListenerEnabled) {
            // Stored before registering, because the hooks and the delayed runnables read this
            // context for string resources and contact lookups.
            this.context = context;

            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // ORing the two masks lets one listen call subscribe to both call-state and
                // message-waiting-indicator events.
                tm.listen(this, PhoneStateListener.LISTEN_CALL_STATE
                        | PhoneStateListener.LISTEN_MESSAGE_WAITING_INDICATOR);
                // Set only after listen succeeds; after a SecurityException the flag stays false,
                // so a later call retries.
                mPhoneListenerEnabled = true;
            } catch (SecurityException ex) {
                CoreUtil.logError("Security exception enabling phone listener ", ex);
            }
        }
    }

    /**
     * Gets the current call state, which is one of the values in {@link CallState}
     *
     * @return The current call state.
     */
    @CallState
    public int getCallState() {
        return mCallState;
    }

    /**
     * Whether or not the Phone Listener is actively listening for events.
     *
     * @return true if the phone listener is actively listening for events.
     */
    public boolean isPhoneListenerEnabled() {
        return mPhoneListenerEnabled;
    }

    /**
     * Whether or not the voicemail indicator is showing.
     *
     * @return true if the voicemail indicator is showing voicemails.
     */
    public boolean isVoicemailIndicatorShowing() {
        return mVoicemailIndicatorShowing;
    }

    /**
     * @see com.garmin.android.gncs.PhoneCallListener#onIncomingCallAnswered(java.lang.String, long)
     */
    @Override
    protected void onIncomingCallAnswered(String phoneNumber, long callDurationSeconds) {
        // Answering removes the incoming-call notification. It is looked up under the key built
        // from id 0, an empty string and the incoming-call package name, which are the same id and
        // package name that onIncomingCallStarted posts with.
        setCallState(CallState.INCOMING_ANSWERED);

        // Removes the notification if we have one.
        GNCSNotificationInfo notificationInfo = Injector.getInstance(GNCSCacheManager.class).getNotificationInfo(
                GNCSNotificationInfo.createKey(0L, "", "com.garmin.gncs.phone.incoming"));

        // When nothing is cached under that key, the only effect is the state change.
        if (notificationInfo != null) {
            // A fresh info carrying the cached cacheId and cacheKey is passed to
            // removeNotification, not the cached object itself. Its other fields mirror those used
            // when the incoming-call notification is posted.
            GNCSNotificationInfo removeInfo = new GNCSNotificationInfo();
            removeInfo.cacheId = notificationInfo.cacheId;
            removeInfo.cacheKey = notificationInfo.cacheKey;
            removeInfo.notificationId = 0;
            removeInfo.type = NotificationType.INCOMING_CALL;
            removeInfo.packageName = "com.garmin.gncs.phone.incoming";
            removeInfo.postTime = System.currentTimeMillis();
            removeInfo.when = 0;

            Injector.getInstance(GNCSNotificationManager.class).removeNotification(removeInfo);
        }
    }

    /**
     * @see com.garmin.android.gncs.PhoneCallListener#onIncomingCallEnded(java.lang.String, long, long)
     */
    @Override
    protected void onIncomingCallEnded(String phoneNumber, long startTimeMilliseconds, long endTimeMilliseconds) {
        // Ending an incoming call only resets the state. Notification removal happens in the
        // answered, missed-call and voicemail hooks.
        setCallState(CallState.IDLE);
    }

    /**
     * @see com.garmin.android.gncs.PhoneCallListener#onIncomingCallStarted(java.lang.String, long)
     */
    @Override
    protected void onIncomingCallStarted(final String incomingNumber, long startTimeMilliseconds) {
        // The state changes at once, while the notification work below runs one second later on
        // mHandlerThread.
        setCallState(CallState.INCOMING_STARTED);

        // After a short delay, checks whether an incoming call notification is already active.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If there are no incoming call notifications, then we need to handle this ourselves.
                NotificationType type = NotificationType.INCOMING_CALL;
                // A count of zero or less means no INCOMING_CALL notification is active in the
                // cache, so one is built here. Otherwise the existing ones are enriched in the
                // else branch.
                if (Injector.getInstance(GNCSCacheManager.class).getActiveNotificationCountForType(type) <= 0) {
                    CoreUtil.logDebug("Using legacy incoming call handling");

                    GNCSNotificationInfo info = new GNCSNotificationInfo();
                    info.notificationId = 0;
                    info.type = NotificationType.INCOMING_CALL;
                    info.packageName = "com.garmin.gncs.phone.incoming";
                    // The title is the contact looked up for the incoming number. The message and
                    // action labels come from the string resources of the context stored in
                    // enablePhoneListener.
                    info.title = Injector.getInstance(GNCSUtil.class).lookupContact(context, incomingNumber);
                    info.subTitle = "";
                    info.message = context.getString(R.string.incoming_call);
                    info.postTime = System.currentTimeMillis();
                    info.when = 0;
                    info.negativeAction = context.getString(R.string.decline_call);
                    info.positiveAction = context.getString(R.string.accept_call);
                    // These indices match the order of the actions list built below: accept is
                    // added first (index 0) and decline second (index 1).
                    info.negativeActionIndex = 1;
                    info.positiveActionIndex = 0;
                    // Worked value: extraFlags starts at 1 here and is ORed with 2 after the
                    // actions are added, so the posted notification carries 3.
                    info.extraFlags = 1;
                    info.phoneNumber = incomingNumber;

                    // Add the phone call actions.
                    info.actions = new ArrayList<>();
                    // Accept and decline are created with requiresInput false. Only the third
                    // action, reply, takes text input.
                    info.actions.add(new GNCSNotificationAction(GNCSSmartNotificationsModule.ACCEPT_INCOMING_CALL_ACTION_ID, context
                            .getString(R.string.accept_call), false, GNCSNotificationAction.ActionType.POSITIVE));
                    info.actions.add(new GNCSNotificationAction(GNCSSmartNotificationsModule.REJECT_INCOMING_CALL_ACTION_ID, context
                            .getString(R.string.decline_call), false, GNCSNotificationAction.ActionType.NEGATIVE));
                    info.actions.add(new GNCSNotificationAction(GNCSSmartNotificationsModule.REPLY_INCOMING_CALL_ACTION_ID, context
                            .getString(R.string.reply_call), true, GNCSNotificationAction.ActionType.NEUTRAL));

                    info.extraFlags |= 2;

                    // Post incoming call notification.
                    Injector.getInstance(GNCSNotificationManager.class).postNotification(info, null);

                } else {
                    // Each active INCOMING_CALL notification is changed in place: it gains the
                    // caller's number and has bit 1 set in extraFlags. It is then written back
                    // through updateNotification.
                    for (GNCSNotificationInfo notificationInfo : Injector.getInstance(GNCSCacheManager.class)
                            .getActiveNotificationsForType(type)) {
                        notificationInfo.phoneNumber = incomingNumber;

                        notificationInfo.extraFlags |= 1;

                        // A notification whose action list is null gets no actions. A reply action
                        // is appended only to an existing list.
                        if (notificationInfo.actions != null) {
                            // Add a reply action only if there is not already one that takes text input.
                            boolean isRequiresInput = false;
                            // Stops at the first action that requires input, since one such action
                            // is enough to skip adding another reply.
                            for (GNCSNotificationAction action : notificationInfo.actions) {
                                if (action.requiresInput) {
                                    isRequiresInput = true;
                                    break;
                                }
                            }
                            if (!isRequiresInput) {
                                notificationInfo.actions.add(new GNCSNotificationAction(
                                        GNCSSmartNotificationsModule.REPLY_INCOMING_CALL_ACTION_ID,
                                        GNCSPhoneCallListener.this.context.getString(R.string.reply_call), true,
                                        GNCSNotificationAction.ActionType.NEUTRAL));
                            }
                        }

                        // Written back even when no action was added, because phoneNumber and
                        // extraFlags changed above.
                        Injector.getInstance(GNCSCacheManager.class).updateNotification(notificationInfo);
                    }
                    CoreUtil.logDebug("Already have an incoming call notification, so not using legacy handling");
                }
            }
        }, 1000);
    }

    /**
     * @see com.garmin.android.gncs.PhoneCallListener#onMissedCall(java.lang.String, long)
     */
    @Override
    protected void onMissedCall(final String incomingNumber, long timeMilliseconds) {
        // The state is set before any notification work, in every opt mode.
        setCallState(CallState.MISSED_CALL);

        // Removes the notification if we have one.
        GNCSNotificationInfo removeCallInfo = new GNCSNotificationInfo();
        // Uses the same key as onIncomingCallAnswered to find and drop the incoming-call
        // notification, so a missed call also clears the ringing notification.
        removeCallInfo.cacheKey = GNCSNotificationInfo.createKey(0, "",
                "com.garmin.gncs.phone.incoming");

        GNCSNotificationInfo notificationInfo = Injector.getInstance(GNCSCacheManager.class).getNotificationInfo(
                removeCallInfo.cacheKey);

        if (notificationInfo != null) {
            removeCallInfo.cacheId = notificationInfo.cacheId;
            removeCallInfo.notificationId = 0;
            removeCallInfo.type = NotificationType.INCOMING_CALL;
            removeCallInfo.packageName = "com.garmin.gncs.phone.incoming";
            removeCallInfo.postTime = System.currentTimeMillis();
            removeCallInfo.when = 0;
            removeCallInfo.negativeAction = context.getString(R.string.clear_missed_call);

            Injector.getInstance(GNCSNotificationManager.class).removeNotification(removeCallInfo);
        }

        // The missed call notification is posted after a short delay.
        if (GNCSConfig.getInstance().getOptMode() == GNCSConfig.OptMode.OPT_IN) {
            // Reached only in OPT_IN mode. The missed-call notification is built one second later
            // on the handler thread, while the incoming-call removal above happens in every mode.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The existing missed-call entry is looked up with id 1 and the missed-call
                    // package name, matching the notificationId and packageName set when one is
                    // created below. As a result, successive missed calls collapse into one
                    // notification.
                    GNCSNotificationInfo notificationInfo = Injector.getInstance(GNCSCacheManager.class)
                            .getNotificationInfo(
                                    GNCSNotificationInfo.createKey(1, "", "com.garmin.gncs.phone.missed"));
                    if (notificationInfo != null) {
                        // Update the call count.
                        if (notificationInfo.numEvents == 1) {
                            // On the second missed call, the single-call layout (caller in
                            // subTitle, time in message) is first folded into one line. For
                            // example, subTitle "X" and message "9:00" become the message "X
                            // 9:00".
                            notificationInfo.message = String.format("%s %s", notificationInfo.subTitle,
                                    notificationInfo.message);
                        }
                        // Continuing the example: numEvents goes from 1 to 2, subTitle becomes
                        // missed_calls_fmt filled with 2, and message becomes "Y 9:05\r\nX 9:00".
                        // Each later call prepends one more line.
                        notificationInfo.numEvents++;

                        notificationInfo.title = context.getString(R.string.missed_calls);
                        notificationInfo.subTitle = context.getString(R.string.missed_calls_fmt,
                                notificationInfo.numEvents);
                        notificationInfo.message = String.format(
                                "%s\r\n%s",
                                String.format("%s %s",
                                        Injector.getInstance(GNCSUtil.class).lookupContact(context, incomingNumber),
                                        DateUtils.formatDateTime(context, System.currentTimeMillis(),
                                                DateUtils.FORMAT_SHOW_TIME)), notificationInfo.message);
                        // postTime is refreshed, and the same cached object is posted again with
                        // its updated count and text.
                        notificationInfo.postTime = System.currentTimeMillis();

                        Injector.getInstance(GNCSNotificationManager.class).postNotification(notificationInfo, null);
                    } else {
                        // There was no previous notification for Missed Call, so create a new one.
                        notificationInfo = new GNCSNotificationMissCallInfo(context, incomingNumber);
                        notificationInfo.notificationId = 1;
                        notificationInfo.type = NotificationType.MISSED_CALL;
                        notificationInfo.packageName = "com.garmin.gncs.phone.missed";
                        notificationInfo.title = context.getString(R.string.missed_call);
                        notificationInfo.subTitle = Injector.getInstance(GNCSUtil.class).lookupContact(context,
                                incomingNumber);
                        notificationInfo.message = DateUtils.formatDateTime(context, System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME);
                        notificationInfo.postTime = System.currentTimeMillis();
                        notificationInfo.when = 0;
                        notificationInfo.negativeAction = context.getString(R.string.clear_missed_call);
                        notificationInfo.numEvents = 1;
                        notificationInfo.extraFlags = 1;
                        notificationInfo.phoneNumber = incomingNumber;

                        Injector.getInstance(GNCSNotificationManager.class).postNotification(notificationInfo, null);
                    }
                }
            }, 1000);
        }
    }

    /**
     * @see com.garmin.android.gncs.PhoneCallListener#onOutgoingCallEnded(java.lang.String, long, long)
     */
    @Override
    protected void onOutgoingCallEnded(String phoneNumber, long startTimeMilliseconds, long endTimeMilliseconds) {
        setCallState(CallState.IDLE);
    }

    /**
     * @see com.garmin.android.gncs.PhoneCallListener#onOutgoingCallStarted(java.lang.String, long)
     */
    @Override
    protected void onOutgoingCallStarted(String phoneNumber, long startTimeMilliseconds) {
        setCallState(CallState.OUTGOING_STARTED);
    }


    /**
     * @see com.garmin.android.gncs.PhoneCallListener#onVoicemailIndicatorChanged(boolean)
     */
    @Override
    protected void onVoicemailIndicatorChanged(boolean isNotifying) {
        // isClear is a copy of isNotifying, so the log reads "showing" when the indicator reports
        // pending voicemail.
        final boolean isClear = isNotifying;

        CoreUtil.logDebug("Voicemail indicator changes to " + (isClear ? "showing" : "not showing"));

        // Removes the incoming call notification if we have one.
        GNCSNotificationInfo removeCallInfo = new GNCSNotificationInfo();
        // Repeats the incoming-call removal from onMissedCall on every indicator change, whether
        // it turns on or off.
        removeCallInfo.cacheKey = GNCSNotificationInfo.createKey(0, "",
                "com.garmin.gncs.phone.incoming");

        GNCSNotificationInfo notificationInfo = Injector.getInstance(GNCSCacheManager.class).getNotificationInfo(
                removeCallInfo.cacheKey);

        if (notificationInfo != null) {
            removeCallInfo.cacheId = notificationInfo.cacheId;
            removeCallInfo.notificationId = 0;
            removeCallInfo.type = NotificationType.INCOMING_CALL;
            removeCallInfo.packageName = "com.garmin.gncs.phone.incoming";
            removeCallInfo.postTime = System.currentTimeMillis();
            removeCallInfo.when = 0;
            removeCallInfo.negativeAction = context.getString(R.string.clear_missed_call);

            Injector.getInstance(GNCSNotificationManager.class).removeNotification(removeCallInfo);
        }

        // Post/Clear the Voicemail notification.
        mVoicemailIndicatorShowing = isNotifying;
        // mVoicemailIndicatorShowing is updated in every mode, but a voicemail notification is
        // posted or removed only in OPT_IN mode.
        if (GNCSConfig.getInstance().getOptMode() == GNCSConfig.OptMode.OPT_IN) {
            GNCSNotificationInfo info = new GNCSNotificationInfo();
            GNCSNotificationInfo voicemail = Injector.getInstance(GNCSCacheManager.class).getNotificationInfo(
                    GNCSNotificationInfo.createKey(0, "", "com.garmin.gncs.voicemail"));

            // When no voicemail entry is cached, cacheId is -1 and cacheKey is null. Otherwise the
            // cached id and key are reused, so the post or removal refers to that entry.
            info.cacheId = voicemail != null ? voicemail.cacheId : -1L;
            info.cacheKey = voicemail != null ? voicemail.cacheKey : null;
            info.notificationId = 0;
            info.type = NotificationType.VOICEMAIL;
            info.packageName = "com.garmin.gncs.voicemail";
            info.title = context.getString(R.string.new_voicemail);
            info.subTitle = "";
            info.message = "";
            info.postTime = System.currentTimeMillis();
            info.when = 0;

            // Both branches send the same info object; only the manager call differs.
            if (isNotifying) {
                // Post voicemail notification.
                Injector.getInstance(GNCSNotificationManager.class).postNotification(info, null);

            } else {
                // Remove Voicemail notification.
                Injector.getInstance(GNCSNotificationManager.class).removeNotification(info);
            }
        }
    }

    /**
     * Binds GNCSPhoneCallListener as a singleton whose provider calls the protected constructor.
     * Each instance the provider creates starts its own handler thread.
     */
    public static class InjectorConfiguration extends InjectionModule {
        @Override
        public void configure() {
            bindSingleton(GNCSPhoneCallListener.class, new Provider<GNCSPhoneCallListener>() {
                @Override
                public GNCSPhoneCallListener create() {
                    return new GNCSPhoneCallListener();
                }
            });
        }
    }
}
