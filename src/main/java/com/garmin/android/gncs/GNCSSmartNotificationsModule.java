package com.garmin.android.gncs;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.telephony.CallController;
import app.telephony.CoreUtil;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationStatus;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationType;
import com.garmin.android.gncs.parsers.GNCSNotificationParser;
import com.garmin.android.gncs.persistence.GNCSCacheManager;
import com.garmin.android.gncs.persistence.GNCSNotificationAction;
import com.garmin.android.gncs.settings.GNCSConfig;
import com.garmin.android.gncs.settings.GNCSSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import module.ListenerModule;

/**
 * GNCSSmartNotificationsModule is a {@link ServiceModule} that adds in smart
 * notifications support to the {@link NotificationListenerService}.
 * 
 */
public class GNCSSmartNotificationsModule extends ListenerModule {
	public static final String PERMISSIONS_NEEDED = "com.garmin.android.gncs.PERMISSIONS_NEEDED";
	public static final String NOTIFICATION_REQUIRES_PERMISSION = "com.garmin.android.gncs.NOTIFICATION_REQUIRES_PERMISSION";
	
	public static final String ACTION_NOTIFICATIONS_NOT_ENABLED = "com.garmin.android.gncs.NOTIFICATIONS_NOT_ENABLED";
	public static final String ACTION_POWER_DISCONNECTED = "android.intent.action.ACTION_POWER_DISCONNECTED";
	public static final String ACTION_POWER_CONNECTED = "android.intent.action.ACTION_POWER_CONNECTED";
	public static final String EXTRA_NOTIFICATION_CACHE_ID = "notificationCacheID";
	public static final String EXTRA_PACKAGE_NAME = "packageName";
	public static final String EXTRA_ACTION = "action";
	public static final String EXTRA_TAG = "tag";
	public static final String EXTRA_TEXT_REPLY = "textReply";
	public static final String EXTRA_NOTIFICATION_UID = "notificationUID";
	public static final String EXTRA_NOTIFICATION_KEY = "key";
	
	public static final int REPLY_TEXT_MESSAGE_ACTION_ID = 94;
	public static final int REPLY_INCOMING_CALL_ACTION_ID = 95;
	public static final int ACCEPT_INCOMING_CALL_ACTION_ID = 96;
	public static final int REJECT_INCOMING_CALL_ACTION_ID = 97;
	public static final int DISMISS_NOTIFICATION_ACTION_ID = 98;
	public static final int BLOCK_APPLICATION_ACTION_ID = 99;
	
	public static final String ACTION_LOAD_NOTIFICATIONS = "com.garmin.android.gncs.ACTION_LOAD_NOTIFICATIONS";
	public static final String ACTION_NOTIFICATIONS_FOR_PACKAGE_ENABLED = "com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_ENABLED";
	public static final String ACTION_NOTIFICATIONS_FOR_PACKAGE_DISABLED = "com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_DISABLED";
	public static final String ACTION_NOTIFICATIONS_ENABLE_STATE_CHANGED = "com.garmin.android.gncs.ACTION_NOTIFICATIONS_ENABLE_STATE_CHANGED";
	public static final String ACTION_HANDLE_NEGATIVE_NOTIFICATION_ACTION = "com.garmin.android.gncs.ACTION_HANDLE_NEGATIVE_NOTIFICATION_ACTION";
	public static final String ACTION_HANDLE_POSITIVE_NOTIFICATION_ACTION = "com.garmin.android.gncs.ACTION_HANDLE_POSITIVE_NOTIFICATION_ACTION";
	public static final String ACTION_HANDLE_ANDROID_ACTION = "com.garmin.android.gncs.ACTION_HANDLE_ANDROID_ACTION";
	
	/**
	 * This is set from the current battery state when the receiver is registered, and is
	 * then updated by the receiver.
	 */
	private static boolean powerConnected;

	private HandlerThread handlerThread;
	private Handler handler;
	private GNCSListenerServiceReceiver receiver;

	public GNCSSmartNotificationsModule(GNCSListenerService service) {
		super(service);
	}

	/**
	 * Checks to see if all of the required permissions are granted for use of the
	 * GNCS features.
	 * 
	 * @param context
	 * 
	 * @return true if all required permissions are granted, false if any required
	 * permissions are missing
	 */
	private boolean allRequiredPermissionsGranted(Context context) {
		boolean phoneReadable = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
		boolean canInitPhoneCalls = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
		boolean canReplyPhoneCalls = ContextCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED;
		boolean canReadCallLog = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED;
		
		return phoneReadable && canInitPhoneCalls && canReplyPhoneCalls && canReadCallLog;
	}
	
	/**
	 * Handles executing the Android action tied to a notification action request.
	 * 
	 * @param context
	 * 
	 * @param intent Intent containing the package name for the notification being worked with, the action index, and the notification key.
	 */
	private void executeAndroidAction(Context context, Intent intent) {
		CoreUtil.logDebug("Executing Android action");
		NotificationListenerService service = getNotificationService();
		if (service == null) {
			CoreUtil.logDebug("Action not executed because the service is no longer available.");
			return;
		}

		String packageName = intent.getStringExtra(GNCSSmartNotificationsModule.EXTRA_PACKAGE_NAME);
		// A missing action extra defaults to -1, and every negative index is rejected.
		int actionIndex = intent.getIntExtra(GNCSSmartNotificationsModule.EXTRA_ACTION, -1);
		if (actionIndex < 0) {
			CoreUtil.logDebug("Action not executed because the action index (" + actionIndex + ") is not valid");
			return;
		}
		
		Notification.Action action = null;

		// Action indices 94 to 99 are taken as built-in commands here and are never looked up in
		// the notification's own action list, so only smaller indices reach the list lookup
		// further down.
		if (actionIndex == REPLY_TEXT_MESSAGE_ACTION_ID) {
			// Without a UID the reply is dropped silently.
			int uid = intent.getIntExtra(EXTRA_NOTIFICATION_UID, -1);
			if (uid == -1) {
				return;
			}

			GNCSNotificationInfo info = Injector.getInstance(GNCSCacheManager.class).getNotificationInfo(uid);
			// A reply is sent only when the cached entry has a number that PhoneNumberUtils
			// accepts as a global number.
			if (info != null && !TextUtils.isEmpty(info.phoneNumber) && PhoneNumberUtils.isGlobalPhoneNumber(info.phoneNumber)) {
				String phoneNumber = info.phoneNumber;
			
				String message = intent.getStringExtra(EXTRA_TEXT_REPLY);
				if (TextUtils.isEmpty(phoneNumber)) {
					CoreUtil.logDebug("Cannot reply to incoming call because the phone number is empty.");
				}
				else if (TextUtils.isEmpty(message)) {
					CoreUtil.logDebug("Cannot reply to incoming call because the message is empty.");
				}
				else {
					CoreUtil.logDebug("Sending SMS message (" + message + ") to " + phoneNumber);
					SmsNotificationManager.sendTextMessage(context, phoneNumber, message);
				}
			}
			return;
		}
		else if (actionIndex == ACCEPT_INCOMING_CALL_ACTION_ID) {
			CoreUtil.logDebug("Executing action ACCEPT_INCOMING_CALL");
			Injector.getInstance(CallController.class).answerCall(context);
			return;
		}
		else if (actionIndex == REPLY_INCOMING_CALL_ACTION_ID) {
			CoreUtil.logDebug("Executing action REPLY_INCOMING_CALL");
			
			String phoneNumber = "";
			
			List<GNCSNotificationInfo> notifications = Injector.getInstance(GNCSCacheManager.class).getNotificationsOfType(NotificationType.INCOMING_CALL);
			if (notifications != null && notifications.size() > 0) {
				// The first active incoming call with a number is the one replied to.
				for (GNCSNotificationInfo info : notifications) {
					if (info.isActive() && !TextUtils.isEmpty(info.phoneNumber)) {
						phoneNumber = info.phoneNumber;
						break;
					}
				}
			}
						
			String message = intent.getStringExtra(EXTRA_TEXT_REPLY);
			if (TextUtils.isEmpty(phoneNumber)) {
				CoreUtil.logDebug("Cannot reply to incoming call because the phone number is empty.");
			}
			else if (TextUtils.isEmpty(message)) {
				CoreUtil.logDebug("Cannot reply to incoming call because the message is empty.");
			}
			else {
				CoreUtil.logDebug("Sending SMS message (" + message + ") to " + phoneNumber);
				SmsNotificationManager.sendTextMessage(context, phoneNumber, message);
			}
		}
		
		// Replying to an incoming call also rejects it
		if (actionIndex == REJECT_INCOMING_CALL_ACTION_ID || actionIndex == REPLY_INCOMING_CALL_ACTION_ID) {
			CoreUtil.logDebug("Executing action REJECT_INCOMING_CALL");
			Injector.getInstance(CallController.class).endCall(context);
			return;
		}
		if (actionIndex == DISMISS_NOTIFICATION_ACTION_ID) {
			CoreUtil.logDebug("Executing action DISMISS_NOTIFICATION");
			String key = intent.getStringExtra(EXTRA_NOTIFICATION_KEY);
			service.cancelNotification(key);
			return;
		}
		if (actionIndex == BLOCK_APPLICATION_ACTION_ID) {
			CoreUtil.logDebug("Executing action BLOCK_APPLICATION");
			GNCSApplicationInfo info = new GNCSApplicationInfo(packageName,
					"",
					GNCSSettings.getSettings().getDefaultNotificationType(packageName),
					false);
			GNCSSettings.getSettings().save(context, info);
			return;
		}
		
		StatusBarNotification sbn = getStatusBarNotification(intent.getStringExtra(EXTRA_NOTIFICATION_KEY), packageName);
		if (sbn != null) {
			Notification notification = sbn.getNotification();
			if (notification != null) {
				// The action index from the watch counts into whichever list is chosen here: only
				// wearable actions, wearable actions with a fallback to the notification's own, or
				// the notification's own with a fallback to wearable ones. The index must be
				// computed with the same config or it points at a different action.
				boolean onlyUseWearableActions = GNCSConfig.getInstance().onlyUseWearableActions();
				boolean preferWearableActions = GNCSConfig.getInstance().preferWearableActions();
				List<Notification.Action> actions = null;
				if (onlyUseWearableActions) {
					try {
						Notification.WearableExtender extender = new Notification.WearableExtender(sbn.getNotification());
						if (extender.getActions() != null) {
							actions = extender.getActions();
						}
					}
					catch (Throwable x) {
						// Reading the wearable actions failed; carry on without them
					}
				}
				else if (preferWearableActions) {
					try {
						Notification.WearableExtender extender = new Notification.WearableExtender(sbn.getNotification());
						if (extender.getActions() != null) {
							actions = extender.getActions();
						}
					}
					catch (Throwable x) {
						// Reading the wearable actions failed; carry on without them
					}
					if (actions == null || actions.size() == 0) {
						if (notification.actions != null) {
							actions = Arrays.asList(notification.actions);
						}
					}
				}
				else {
					actions = notification.actions != null ? Arrays.asList(notification.actions) : null;
					if (actions == null || actions.size() == 0) {
						try {
							Notification.WearableExtender extender = new Notification.WearableExtender(sbn.getNotification());
							if (extender.getActions() != null) {
								actions = extender.getActions();
							}
						}
						catch (Throwable x) {
							// Reading the wearable actions failed; carry on without them
						}
					}
				}
				// Out-of-range indices find no action and nothing is sent; for example, with 3
				// actions, index 3 or more is ignored.
				if (actions != null && actions.size() > actionIndex) {
					action = actions.get(actionIndex);
				}
			}
		}

		if (action != null) {
			Intent remoteIntent = null;
			// A reply is attached only for inputs that allow free-form text. Without one,
			// remoteIntent stays null and the PendingIntent is sent with no fill-in intent.
			RemoteInput[] inputs = action.getRemoteInputs();
			if (inputs != null) {
				for (RemoteInput rInput : inputs) {
					if (rInput.getAllowFreeFormInput()) {
						String message = intent.getStringExtra(EXTRA_TEXT_REPLY);
						Bundle extras = new Bundle();
						extras.putString(rInput.getResultKey(), message);
						remoteIntent = new Intent();
						RemoteInput.addResultsToIntent(inputs, remoteIntent, extras);
					}
				}
			}
			try {
				if (action.actionIntent != null) {
					// If the app has cancelled its PendingIntent, the action is dropped without
					// logging.
					action.actionIntent.send(context.getApplicationContext(), 0, remoteIntent);
				}
			} catch (PendingIntent.CanceledException e) {
			}
		}
	}
	
	/**
	 * Handles executing the NCS standard positive or negative action tied to a notification action
	 * request.
	 * 
	 * @param context
	 * 
	 * @param intent Intent containing the package name for the notification being worked with, the action index, and the notification key.
	 */
	private void executeStandardAction(Context context, Intent intent) {
		NotificationListenerService service = getNotificationService();
		if (service == null) {
			return;
		}
		try {
			long id = intent.getLongExtra(EXTRA_NOTIFICATION_CACHE_ID, -1);
			GNCSNotificationInfo notification = Injector.getInstance(GNCSCacheManager.class).getNotificationInfo(id);
			if (notification != null) {
				// The positive or negative index counts into the no-reply actions, and the id
				// found there is sent on as an Android action index. For example, with
				// positiveActionIndex 1 and no-reply ids [0, 2], action index 2 runs.
				List<GNCSNotificationAction> noReplyActions = notification.getNoReplyActions();
				int count = noReplyActions.size();
				if (count >= 1) {
					// First try to find the action in the notification that corresponds to the positive
					// or negative action index directly from the notification
					int index;
					// Only the two handle-action broadcasts lead here, and the receiver has
					// already rejected an empty action, so anything that isn't the positive action
					// is treated as negative.
					if (intent.getAction().equals(ACTION_HANDLE_POSITIVE_NOTIFICATION_ACTION)) {
						index = notification.positiveActionIndex;
					}
					else {
						index = notification.negativeActionIndex;
					}
					int action = -1;
					if (index >= 0 && index < count) {
						action = noReplyActions.get(index).id;
					}
					if (action != -1) {
						// Run that action as an Android action of the notification
						intent.putExtra(EXTRA_ACTION, action);
						executeAndroidAction(context, intent);		
						return;
					}
				}

				// No usable action was found.  For a raw SMS notification, remove it and switch
				// to an active notification with matching content if there is one.
				if ((notification.extraFlags & 1) != 0) {
					Injector.getInstance(GNCSNotificationManager.class).removeNotification(notification);
					List<GNCSNotificationInfo> activeNotifications = Injector.getInstance(GNCSCacheManager.class).getActiveNotifications();
					for (GNCSNotificationInfo matchedNotif : activeNotifications) {
						if (matchedNotif != null && (matchedNotif.extraFlags & 1) == 0 && notification.contentMatchingRawSMS(matchedNotif)) {
							intent.putExtra(EXTRA_NOTIFICATION_KEY, matchedNotif.notificationKey);
							intent.putExtra(EXTRA_NOTIFICATION_UID, matchedNotif.notificationId);
							notification = matchedNotif;
							break;
						}
					}
				}

				// Let's at least clear the notification and mark it as removed
				service.cancelNotification(intent.getStringExtra(EXTRA_NOTIFICATION_KEY));
				notification.status = NotificationStatus.REMOVED;
				notification.statusTimestamp = System.currentTimeMillis();
				Injector.getInstance(GNCSCacheManager.class).updateNotification(notification);
				// The group summary is cancelled and marked removed only when the manager asks for
				// it and the cache holds a summary for the group.
				boolean removeParent = Injector.getInstance(GNCSNotificationManager.class).shouldRemoveSummaryFor(notification);
				GNCSNotificationInfo summary = Injector.getInstance(GNCSCacheManager.class).getGroupSummaryNotification(notification.groupKey);
				if (removeParent && summary != null) {
					service.cancelNotification(summary.notificationKey);
					summary.status = NotificationStatus.REMOVED;
					summary.statusTimestamp = System.currentTimeMillis();
					Injector.getInstance(GNCSCacheManager.class).updateNotification(summary);
				}
			}
		}
		catch (Exception x) {
			CoreUtil.logException(x);
		}
	}
	
	/**
	 * Checks to see which permissions, if any, are missing from the application to utilize all
	 * of the features of GNCS.
	 * 
	 * @param context
	 * 
	 * @return ArrayList<String> of the missing permissions.  An empty list if no permissions are missing.
	 */
	public static ArrayList<String> getNeededPermissions(Context context) {
		ArrayList<String> permissionsNeeded= new ArrayList<String>();
		// Check for Phone State Read
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
        	permissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
		// Check for Permission to call a phone (via the phone app)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
        	permissionsNeeded.add(Manifest.permission.CALL_PHONE);
        }
        // Check for permission to read the call log
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
        	permissionsNeeded.add(Manifest.permission.READ_CALL_LOG);
        }
        // Check for permission to answer phone calls
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
        	permissionsNeeded.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }
		// Check for permission to send SMS Messages
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
        	permissionsNeeded.add(Manifest.permission.SEND_SMS);
        }
		
		return permissionsNeeded;
	}
	
	/**
	 * Gets the Intent action that is broadcast when GNCS is missing permissions it needs
	 * to interact with notifications.
	 * 
	 * @param context
	 * 
	 * @return Intent action
	 */
	public static String getNotificationRequiredPermissionAction(Context context) {
		// Prefixing the package name makes the action specific to this app, in the form
		// "<package>/com.garmin.android.gncs.NOTIFICATION_REQUIRES_PERMISSION".
		return context.getPackageName() + "/" + NOTIFICATION_REQUIRES_PERMISSION;
	}
	
	/**
	 * Gets the notification on the notification bar specified by package and key.
	 */
	private StatusBarNotification getStatusBarNotification(String key, String packageName) {

		try {
			StatusBarNotification[] activeNotifications = getActiveNotifications(new String[]{key});
			if (activeNotifications.length == 0) {
				CoreUtil.logDebug("Attempting to run action on non-existent notification");
				return null;
			}
			for (int i = 0; i < activeNotifications.length; ++i) {
				StatusBarNotification sbn = activeNotifications[i];
				// A key that is active but belongs to another package is not used.
				if (sbn.getPackageName().equals(packageName)) {
					return sbn;
				}
			}
		} catch (Exception x) {
		}

		return null;
	}
	
	private void handlePostedNotification(StatusBarNotification sbn) {
		if (sbn != null) {
			try {
				// Parsing runs later on the handler thread, while the listener manager is told
				// right away on the calling thread.
				handler.post(new PostNotificationRunnable(sbn));
				Injector.getInstance(StatusBarNotificationListenerManager.class).onNotificationPosted(sbn);
			} catch (Exception x) {
				// The message processing is wrapped in a try\catch just to be safe; try to get
				// the name of the application if possible and post the error
				if (sbn.getPackageName() != null) {
					CoreUtil.logError("Exception processing notification for package " + sbn.getPackageName(), x);
				}
			}
		}
	}
	
	private void handleRemovedNotification(Context context, StatusBarNotification sbn) {
		try {
			handler.post(new RemoveNotificationRunnable(sbn));
			Injector.getInstance(StatusBarNotificationListenerManager.class).onNotificationRemoved(sbn);
		} catch (Exception x) {
			// The message processing is wrapped in a try\catch just to be safe; try to get
			// the name of the application if possible and post the error
			if (sbn != null && sbn.getPackageName() != null) {
				CoreUtil.logError("Exception processing remove notification for package " + sbn.getPackageName(), x);
			}
		}

		// With no missed calls the non-ongoing entries are always cleared. Otherwise they are
		// cleared only if no clearable notification is left in the shade.
		if (GNCSPhoneCallListener.getNumberOfMissedCalls(context) == 0) {
			// Remove any remaining missed call notifications when we don't have any missed calls found
			Injector.getInstance(GNCSNotificationManager.class).clearNonOngoing();
		} else {
			try {
				// Check for any existing and clearable notifications.  If we have any then do not
				// clear the others.
				StatusBarNotification[] activeNotifications = getActiveNotifications();
				for (int i = 0; i < activeNotifications.length; ++i) {
					StatusBarNotification notification = activeNotifications[i];
					if (notification.isClearable()) {
						// One clearable notification is enough to skip the clearing.
						return;
					}
				}
			} catch (Exception x) {
				CoreUtil.logException(x);
			}

			// No clearable notifications remain, so clear the non-ongoing ones
			Injector.getInstance(GNCSNotificationManager.class).clearNonOngoing();
		}
	}
	
	/**
	 * @return true if the phone is connected to a charger
	 */
	public static boolean isPowerConnected() {
		return powerConnected; 
	}
	
	private void repostRemovedNotifications() {
		List<GNCSNotificationInfo> removedNotifications = Injector.getInstance(GNCSCacheManager.class).getRemovedNotifications();
		for (GNCSNotificationInfo info : removedNotifications) {
			Injector.getInstance(GNCSNotificationManager.class).removeFromListeners(info);
		}
	}
	
	/**
	 * Broadcasts a request for the missing permissions
	 * @param context
	 */
	private void requestPermission(Context context) {
        Intent intent = new Intent(getNotificationRequiredPermissionAction(context));
        intent.putExtra(PERMISSIONS_NEEDED, getNeededPermissions(context));
        context.getApplicationContext().sendBroadcast(intent);
	}
	
	private void synchronizeNotifications() {
		if (!Injector.getInstance(GNCSUtil.class).isNotificationServiceBound()) {
			return;
		}
		
		GNCSListenerService service = getNotificationService();
		if (service != null) {
			
			// The phone listener is started here only if it is off and READ_PHONE_STATE is
			// granted.
			if (!Injector.getInstance(GNCSPhoneCallListener.class).isPhoneListenerEnabled() && ContextCompat.checkSelfPermission(service, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
				if (getNotificationService() != null) {
					Injector.getInstance(GNCSPhoneCallListener.class).enablePhoneListener(service);
				}
			}

			long start = System.currentTimeMillis();
			CoreUtil.logDebug("Synchronizing existing notifications");
			try {
				// We parse all of the notifications that we need to add to the NCS databases
				// We can later pull from that list to remove database entries that we no longer
				// need to store.
				Map<String, GNCSParsedNotification> activeNotifications = new HashMap<String, GNCSParsedNotification>();
				List<GNCSNotificationInfo> cachedNotifications = Injector.getInstance(GNCSCacheManager.class).getCachedNotifications();

				// Get all of the notifications
				StatusBarNotification[] statusNotifs = service.getActiveNotifications();
				
				// Process and parse out all of the new notification information and related information
				for (StatusBarNotification sbn : statusNotifs) {
					String packageName = GNCSNotificationParser.getAlternatePackageName(service, sbn.getPackageName());
					GNCSParsedNotification newProcessedNotification;

					try {
						newProcessedNotification = Injector.getInstance(GNCSNotificationManager.class).parseStatusBarNotification(service, sbn);
						if (newProcessedNotification == null || GNCSUtil.isEmptyNotification(newProcessedNotification.notificationInfo)) {
							continue;
						}
						// Entries are keyed by cacheKey, so if two notifications parse to the same
						// key the later one wins.
						activeNotifications.put(newProcessedNotification.notificationInfo.cacheKey, newProcessedNotification);
					} catch (Exception x) {
						CoreUtil.logDebug("Skipping over notification that could not be parsed for package " + packageName);
						continue;
					}
				}
				
				// Check the active notifications against the cached ones
				for (GNCSNotificationInfo cachedInfo : cachedNotifications) {

					// Cached entries whose package starts with "com.garmin.gncs" are never removed
					// by this pass.
					if (cachedInfo.packageName.startsWith("com.garmin.gncs")) {
						continue;
					}
					
					// If we haven't found a notification information element with the same ID from the Android post
					// we need to handle these removed notifications
					if (activeNotifications.containsKey(cachedInfo.cacheKey)) {
						continue;
					}
					
					// For a raw SMS notification, keep it only if an active notification has matching content
					if ((cachedInfo.extraFlags & 1) != 0) {

						boolean matchedNotif = false;
						for (String key : activeNotifications.keySet()) {
							GNCSParsedNotification notif = activeNotifications.get(key);
							if (notif != null) {
								GNCSNotificationInfo matchedNotifInfo = notif.notificationInfo;
								if (matchedNotifInfo != null && matchedNotifInfo != cachedInfo && matchedNotifInfo.contentMatchingRawSMS(cachedInfo)) {
									matchedNotif = true;
								}
							}
						}
						if (!matchedNotif) {
							Injector.getInstance(GNCSNotificationManager.class).removeNotification(cachedInfo);
						}
					} else if (cachedInfo.isActive()) {
						// It still shows up in the cache as active, let's remove it
						Injector.getInstance(GNCSNotificationManager.class).removeNotification(cachedInfo);
					} else if (cachedInfo.isRemoved()) {
						// Removed entries are kept for 60 s after their status changed. For
						// example, an entry removed at 100000 ms is deleted by a sync at 160001 ms
						// or later.
						long staleTime = System.currentTimeMillis() - 60000;
						if (cachedInfo.statusTimestamp < staleTime) {
							Injector.getInstance(GNCSNotificationManager.class).removeNotification(cachedInfo);
						}
					} else {
						// Any other state is removed as well
						Injector.getInstance(GNCSNotificationManager.class).removeNotification(cachedInfo);
					}
				}
				
				// Post the active notifications that haven't yet been posted to the NCS system
				for (String key : activeNotifications.keySet()) {
					GNCSParsedNotification processedInfo;
					processedInfo = activeNotifications.get(key);
					// Only notifications with no existing cache entry are posted. Known ones are
					// just updated in the cache.
					if (processedInfo.existingInfo == null) {
						Injector.getInstance(GNCSNotificationManager.class).postNotification(processedInfo.notificationInfo, processedInfo.existingInfo);
					}
					else {
						Injector.getInstance(GNCSCacheManager.class).updateNotification(processedInfo.notificationInfo);
					}
				}
				
				// Mark group summary notifications as dismissed when their group holds more than
				// one notification
				List<GNCSNotificationInfo> current = Injector.getInstance(GNCSCacheManager.class).getActiveNotifications();
				for (GNCSNotificationInfo info : current) {
					if (!info.isGroup) {
						continue;
					}
					// Check that the notification is a group summary and that its group has more than one notification
					if ((info.notificationFlags & Notification.FLAG_GROUP_SUMMARY) != 0 && Injector.getInstance(GNCSCacheManager.class).getGroupedNotificationCount(info.groupKey) > 1) {
						info.status = NotificationStatus.DISMISSED;
						info.statusTimestamp = System.currentTimeMillis();
						Injector.getInstance(GNCSCacheManager.class).updateNotification(info);
					}
				}
			}
			catch (OutOfMemoryError e) {
			}
			catch (Exception x) {
				CoreUtil.logException(x);
			}

			CoreUtil.logDebug("Finished synchronizing existing notifications in " + (System.currentTimeMillis() - start) + " milliseconds");
			
			LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(new Intent(ACTION_LOAD_NOTIFICATIONS));
		}
	}
	
	public StatusBarNotification[] getActiveNotifications() {
		NotificationListenerService service = getNotificationService();
		if (service != null) {
			return service.getActiveNotifications();
		}
		// An empty array rather than null lets callers loop over the result without a check.
		return new StatusBarNotification[]{};
	}

	@Override
	public void onListenerConnected(Context context) {
		// The handler exists only after onServiceCreated, so a connect before that queues no sync.
		if (handler != null) {
			handler.post(new SyncNotificationsRunnable());
		}
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			Injector.getInstance(GNCSPhoneCallListener.class).enablePhoneListener(context);
		}
		
		// The request goes out only when one of the four phone permissions is missing. A missing
		// SEND_SMS alone does not trigger it, but it is listed whenever a request is sent.
		if (!allRequiredPermissionsGranted(context)) {
			requestPermission(context);
		}
	}
	
	@Override
	public void onListenerDisconnected(Context context) {
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			Injector.getInstance(GNCSPhoneCallListener.class).disablePhoneListener(context);
		}
	}

	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {
		if (sbn != null) {
			try {
				CoreUtil.logDebugWithTag("GNCSListenerService", "onNotificationPosted: " + sbn.getPackageName());
				handlePostedNotification(sbn);
			} catch (Exception e) {
				// The message processing is wrapped in a try\catch just to be safe
			}
		}
	}

	@Override
	public void onNotificationRankingUpdate(NotificationListenerService.RankingMap rankingMap) {
		CoreUtil.logDebug("Notification ranking was updated");
	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn) {
		try {
			if (getNotificationService() != null && sbn != null) {
				CoreUtil.logDebugWithTag("GNCSListenerService", "onNotificationRemoved: " + sbn.getPackageName());
				handleRemovedNotification(getNotificationService(), sbn);
			}
		}
		catch (Exception x) {
		}
	}
	
	@Override
	public void onServiceCreated(Context context) {
		(handlerThread = new HandlerThread("Smart Notifications")).start();
		handler = new Handler(handlerThread.getLooper());

		try {
			Injector.getInstance(GNCSPhoneCallListener.class).enablePhoneListener(context);
		} catch (Exception e) {
			Log.e("GNCSListenerService", "Unable to create phone call listener.  Cannot monitor phone activity");
		}
		receiver = new GNCSListenerServiceReceiver();
		IntentFilter filters = new IntentFilter();
		filters.addAction(ACTION_LOAD_NOTIFICATIONS);
		filters.addAction(ACTION_NOTIFICATIONS_FOR_PACKAGE_ENABLED);
		filters.addAction(ACTION_NOTIFICATIONS_FOR_PACKAGE_DISABLED);
		filters.addAction(ACTION_NOTIFICATIONS_ENABLE_STATE_CHANGED);
		filters.addAction(ACTION_HANDLE_NEGATIVE_NOTIFICATION_ACTION);
		filters.addAction(ACTION_HANDLE_POSITIVE_NOTIFICATION_ACTION);
		filters.addAction(ACTION_HANDLE_ANDROID_ACTION);
		filters.addAction(ACTION_POWER_CONNECTED);
		filters.addAction(ACTION_POWER_DISCONNECTED);
		// Only senders holding the permission from CoreUtil.getPermission can reach this receiver.
		context.registerReceiver(receiver, filters, CoreUtil.getPermission(context), null);
		IntentFilter packageFilters = new IntentFilter();
		packageFilters.addAction(Intent.ACTION_PACKAGE_ADDED);
		packageFilters.addAction(Intent.ACTION_PACKAGE_REMOVED);
		packageFilters.addDataScheme("package");
		context.registerReceiver(receiver, packageFilters, CoreUtil.getPermission(context), null);
		Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		powerConnected = battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
		
		// Clear any cached incoming call notifications
		Injector.getInstance(GNCSCacheManager.class).removeNotificationsOfType(NotificationType.INCOMING_CALL);
	}
	
	@Override
	public void onServiceDestroyed(Context context) {
		// Unregistering first stops new broadcasts from posting to the handler before it is set to
		// null.
		context.unregisterReceiver(receiver);
		if (handler != null) {
			// Runnables still queued are discarded and never run.
			handler.removeCallbacksAndMessages(null);
			handler = null;
			handlerThread.quit();
			handlerThread = null;
		}
	}
	
	/**
	 * Adds the notifications specified by the package name to the GNCS cache and adds them to the
	 * message queue.
	 * @param context
	 * @param packageName
	 */
	public void postNotifications(Context context, String packageName) {
		// The sync is queued before the per-package posts. The handler runs them in order, so the
		// cache is reconciled before they are handled. It is queued even when the service is not
		// bound; the sync then returns at once.
		handler.post(new SyncNotificationsRunnable());
		try {
			if (!Injector.getInstance(GNCSUtil.class).isNotificationServiceBound()) {
				return;
			}
			StatusBarNotification[] notifications = getActiveNotifications();
			for (StatusBarNotification sbn : notifications) {
				if (sbn.getPackageName().equals(packageName)) {
					handler.post(new PostNotificationRunnable(sbn));
				}
			}
		} catch (Exception x) {
			CoreUtil.logException(x);
		}
	}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public StatusBarNotification[] getActiveNotifications(String[] keys) {
		NotificationListenerService service = getNotificationService();
		if (service != null) {
			return service.getActiveNotifications(keys);
		}
		return new StatusBarNotification[]{};
	}

	@Override
	public void onNotificationPosted(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap) {
		if (sbn != null) {
			try {
				CoreUtil.logDebugWithTag("GNCSListenerService", "onNotificationPosted with RankingMap: " + sbn.getPackageName());
				handlePostedNotification(sbn);
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap) {
		try {
			if (getNotificationService() != null && sbn != null) {
				CoreUtil.logDebugWithTag("GNCSListenerService", "onNotificationRemoved with RankingMap: " + sbn.getPackageName());
				handleRemovedNotification(getNotificationService(), sbn);
			}
		}
		catch (Exception x) {
		}
	}

	/**
	 * Gets the notification on the notification bar specified by package and notification ID
	 */
	private StatusBarNotification getStatusBarNotification(long id, String packageName) {
		try {
			StatusBarNotification[] activeNotifications = getActiveNotifications();
			for (int i = 0; i < activeNotifications.length; ++i) {
				StatusBarNotification sbn = activeNotifications[i];
				if (sbn.getId() == id && sbn.getPackageName().equals(packageName)) {
					return sbn;
				}
			}
		} catch (Exception x) {
		}
		return null;
	}

	private class GNCSListenerServiceReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Packages are reloaded for every broadcast, before the action is checked.
			GNCSSettings.getSettings().reloadPackages(context);
			// Nothing to do without an action
			if (TextUtils.isEmpty(intent.getAction())) {
				return;
			}
			switch (intent.getAction()) {
				case ACTION_LOAD_NOTIFICATIONS: {
					handler.post(new SyncNotificationsRunnable());
					break;
				}
				case ACTION_NOTIFICATIONS_FOR_PACKAGE_ENABLED: {
					Bundle extras = intent.getExtras();
					// Senders of the per-package broadcasts must include extras holding
					// EXTRA_PACKAGE_NAME.
					String name = extras.getString(EXTRA_PACKAGE_NAME);
					CoreUtil.logDebug("Notifications enabled for package " + name);
					postNotifications(context, name);
					break;
				}
				case ACTION_NOTIFICATIONS_FOR_PACKAGE_DISABLED: {
					Bundle extras = intent.getExtras();
					String name = extras.getString(EXTRA_PACKAGE_NAME);
					CoreUtil.logDebug("Notifications disabled for package " + name);
					Injector.getInstance(GNCSNotificationManager.class).removeNotifications(name);
					break;
				}
				case ACTION_HANDLE_NEGATIVE_NOTIFICATION_ACTION:
				case ACTION_HANDLE_POSITIVE_NOTIFICATION_ACTION: {
					executeStandardAction(context, intent);
					break;
				}
				case ACTION_HANDLE_ANDROID_ACTION: {
					executeAndroidAction(context, intent);
					break;
				}
				// A package with n active notifications goes through postNotifications n times,
				// queuing n syncs and n×n post runnables; for example, 3 gives 3 and 9.
				case ACTION_NOTIFICATIONS_ENABLE_STATE_CHANGED:
					StatusBarNotification[] notifications = getActiveNotifications();
					for (StatusBarNotification notification : notifications) {
						String packageName = notification.getPackageName();
						if (GNCSSettings.getSettings().isEnabled(packageName)) {
							CoreUtil.logDebug("Notifications enabled for package " + packageName);
							postNotifications(context, packageName);
						}
						else {
							CoreUtil.logDebug("Notifications disabled for package " + packageName);
							Injector.getInstance(GNCSNotificationManager.class).removeNotifications(packageName);
						}
					}
					break;
				case ACTION_POWER_CONNECTED:
					CoreUtil.logDebug("Power connected");
					powerConnected = true;
					break;
				case ACTION_POWER_DISCONNECTED:
					CoreUtil.logDebug("Power disconnected");
					powerConnected = false;
					break;
				case Intent.ACTION_PACKAGE_ADDED:
				case Intent.ACTION_PACKAGE_REMOVED:
					GNCSSettings.getSettings().reloadPackages(context);
					break;
				default:
					break;
			}
		}
	}
	
	private class PostNotificationRunnable implements Runnable {
		private StatusBarNotification sbn;

		public PostNotificationRunnable(StatusBarNotification sbn) {
			this.sbn = sbn;
		}
		
		@Override
		public void run() {
			// Each post first passes removed entries to removeFromListeners and cleans the cache
			// with a cutoff 60 s in the past.
			repostRemovedNotifications();
			Injector.getInstance(GNCSCacheManager.class).cleanCache(System.currentTimeMillis() - 60000);

			GNCSListenerService service = getNotificationService();
			if (service != null && sbn != null) {
				
				// Process and parse out all of the new notification information and related information
				try {
					GNCSParsedNotification parsed = Injector.getInstance(GNCSNotificationManager.class).parseStatusBarNotification(service, sbn);
					if (parsed != null && parsed.notificationInfo != null && !GNCSUtil.isEmptyNotification(parsed.notificationInfo)) {
						CoreUtil.logDebug("Android posted notification for package " + parsed.notificationInfo.packageName);
						GNCSUtil.dumpNotificationInfo(sbn, parsed.notificationInfo, "Notification Posted");
						Injector.getInstance(GNCSNotificationManager.class).postNotification(parsed.notificationInfo, parsed.existingInfo);
					}
				} catch (Exception e) {
					CoreUtil.logError("Failed to post notification for package " + sbn.getPackageName(), e);
				}
			}
		}
	}
	
	private class RemoveNotificationRunnable implements Runnable {
		private StatusBarNotification sbn;

		public RemoveNotificationRunnable(StatusBarNotification sbn) {
			this.sbn = sbn;
		}
		
		@Override
		public void run() {
			// This assumes the removed notification still carries its Notification object.
			String category = sbn.getNotification().category;
			NotificationType type = GNCSSettings.getSettings().getNotificationTypeForPackage(getNotificationService(), sbn.getPackageName(), category);
			CoreUtil.logDebug("Android removed notification for package " + sbn.getPackageName());
			String key = sbn.getKey();
			// The key is built from id, key and package, so a removed notification is found only
			// if those three match the cached entry.
			String cacheKey = GNCSNotificationInfo.createKey(sbn.getId(), key, sbn.getPackageName());
			GNCSNotificationInfo info = Injector.getInstance(GNCSCacheManager.class).getNotificationInfo(cacheKey);
			if (info != null) {
				// For an OTHER notification whose ticker text matches a cached missed-call
				// notification, every missed-call notification is cleared instead of just this
				// entry.
				if (type == NotificationType.OTHER && !TextUtils.isEmpty(info.tickerText)) {
					if (Injector.getInstance(GNCSNotificationManager.class).isMissedCallNotifPresentInCached(
							info.tickerText.toString())) {
						Injector.getInstance(GNCSNotificationManager.class).forceClearMissedCallNotifications();
					} else {
						Injector.getInstance(GNCSNotificationManager.class).removeNotification(info);
					}

				} else {
					Injector.getInstance(GNCSNotificationManager.class).removeNotification(info);
				}
			}
			else {
				CoreUtil.logDebug("Notification not found in cache to be removed");
			}
			repostRemovedNotifications();
			Injector.getInstance(GNCSCacheManager.class).cleanCache(System.currentTimeMillis() - 60000);
		}
	}
	
	private class SyncNotificationsRunnable implements Runnable {
		@Override
		public void run() {
			synchronizeNotifications();
		}
	}
}
