/*
 * Base mapper that turns a parsed Android notification into the GNCSNotificationInfo sent onward.
 * mapExtras reads title, subtitle and message from the extras bundle, and mapFields fills
 * whichever of those are still empty from the big and normal content string lists.
 * mapAdvancedActions builds the action list, mapSimpleActions picks negative and positive labels,
 * and mapStatus compares against an earlier version to choose a status. Every fill step writes
 * only empty fields, so whichever runs first wins. Global switches come from the GNCSConfig and
 * GNCSSettings singletons.
 */
package com.garmin.android.gncs.datamappers;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationStatus;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationType;
import com.garmin.android.gncs.GNCSParsedNotification;
import com.garmin.android.gncs.GNCSSmartNotificationsModule;
import com.garmin.android.gncs.GNCSUtil;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.gncs.persistence.GNCSContentStrings;
import com.garmin.android.gncs.persistence.GNCSNotificationAction;
import com.garmin.android.gncs.persistence.GNCSNotificationAction.ActionType;
import com.garmin.android.gncs.settings.GNCSConfig;
import com.garmin.android.gncs.settings.GNCSSettings;

import java.util.ArrayList;
import java.util.List;

import app.telephony.CoreUtil;

public class GNCSGenericDataMapper extends GNCSDataMapper {

	/**
	 * Gets the index of the first action that is neither the added dismiss
	 * action nor the added block action.
	 * 
	 * @param actions List of actions
	 * @return Index of that action in the list
	 *         -1 if there is no such action
	 */
	protected int getSimpleActionIndex(List<GNCSNotificationAction> actions) {
        // Counts positions while skipping the added dismiss and block actions, e.g. [dismiss,
        // Reply, block] gives 1, while [dismiss, block] or an empty list gives -1.
        int currentSimpleActionIndex = 0;
        for (GNCSNotificationAction action : actions) {
            if (action.id != GNCSSmartNotificationsModule.DISMISS_NOTIFICATION_ACTION_ID && action.id != GNCSSmartNotificationsModule.BLOCK_APPLICATION_ACTION_ID) {
                return currentSimpleActionIndex;
            }
            ++currentSimpleActionIndex;
        }
        return -1;
	}

	@Override
	protected void mapAdvancedActions(
			GNCSParsedNotification parsedNotification,
			GNCSNotificationInfo notificationInfo,
			Context context) {

		// Add dismiss action unless this is an incoming call
		notificationInfo.actions = new ArrayList<>();
		NotificationType type = notificationInfo.type;
		// The added dismiss action goes first so the duplicate check below can find it at index 0;
		// incoming calls never get the added dismiss or block entries.
		if (type != NotificationType.INCOMING_CALL) {
			if (GNCSConfig.getInstance().getAddDismissAppAction()) {
				notificationInfo.actions.add(
						new GNCSNotificationAction(
								GNCSSmartNotificationsModule.DISMISS_NOTIFICATION_ACTION_ID,
								context.getString(R.string.dismiss_notification),
								false,
								ActionType.NEGATIVE,
								true));
			}
		}

		// Three modes: onlyWearableActions copies wearable actions unfiltered and never falls
		// back; preferWearableActions tries wearable actions, then normal ones; otherwise normal
		// actions come first with wearable ones as fallback. The last two modes drop emoji actions
		// through GNCSUtil.filterEmojiActions.
		boolean onlyWearableActions = GNCSConfig.getInstance()
				.onlyUseWearableActions();
		boolean preferWearableActions = GNCSConfig.getInstance()
				.preferWearableActions();

		if (onlyWearableActions) {
			if (parsedNotification.wearableActions != null
					&& parsedNotification.wearableActions.size() > 0) {
				notificationInfo.actions.addAll(
						parsedNotification.wearableActions);
			}
		} else if (preferWearableActions) {
			if (parsedNotification.wearableActions != null
					&& parsedNotification.wearableActions.size() > 0) {
				notificationInfo.actions.addAll(
						GNCSUtil.filterEmojiActions(parsedNotification.wearableActions));
			} else if (parsedNotification.actions != null
					&& parsedNotification.actions.size() > 0) {
				notificationInfo.actions.addAll(
						GNCSUtil.filterEmojiActions(parsedNotification.actions));
			}
		} else {
			// By Default use the notification actions
			if (parsedNotification.actions != null
					&& parsedNotification.actions.size() > 0) {
				notificationInfo.actions.addAll(
						GNCSUtil.filterEmojiActions(parsedNotification.actions));
			} else if (parsedNotification.wearableActions != null
					&& parsedNotification.wearableActions.size() > 0) {
				notificationInfo.actions.addAll(
						GNCSUtil.filterEmojiActions(parsedNotification.wearableActions));
			}
		}

		// If the notification brings its own dismiss action, mark it as the dismiss action
		// and remove the one that was added above
		if (notificationInfo.actions.size() > 1)
		{
			// Applies only when the added dismiss sits at index 0 and another action exists; the
			// first later action whose title equals the localized dismiss text takes over the
			// dismiss role and the added one is removed. Titles are compared with equals, so each
			// must be non-null.
			if (notificationInfo.actions.get(0).id == GNCSSmartNotificationsModule.DISMISS_NOTIFICATION_ACTION_ID)
			{
				String title = context.getString(R.string.dismiss_notification);
				for (int i = 1; i < notificationInfo.actions.size(); i++)
				{
					String currentTitle = notificationInfo.actions.get(i).title;
					if (currentTitle.equals(title))
					{
						notificationInfo.actions.get(i).dismissAction = true;
						notificationInfo.actions.remove(0);
						break;
					}
				}
			}
		}

		// Block is appended after the duplicate check, so it always ends the list and that check
		// can never remove it.
		if (type != NotificationType.INCOMING_CALL) {
			if (GNCSConfig.getInstance().getAddBlockAppAction()) {
				notificationInfo.actions.add(
						new GNCSNotificationAction(
								GNCSSmartNotificationsModule.BLOCK_APPLICATION_ACTION_ID,
								context.getString(R.string.block_app),
								false,
								ActionType.NEUTRAL
								));
			}
		}

		// mark that the notification carries actions
		if (notificationInfo.actions.size() > 0) {
			// Bit value 2 marks that at least one action is present; the OR keeps any other bits
			// already set.
			notificationInfo.extraFlags |= 2;
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void mapExtras(GNCSParsedNotification parsedNotification) {
		Bundle extras = parsedNotification.extras;
		GNCSNotificationInfo notificationInfo = parsedNotification.notificationInfo;

		// A null or empty bundle leaves every field as it was.
		if (extras != null && extras.size() != 0) {

			String title = null;
			String subtitle = null;
			String message = null;

			// Each field is looked up only if still empty, in a fixed priority: big title over
			// title, sub text over summary text, and big text over joined text lines over plain
			// text. An empty field found under none of its keys becomes "" instead of staying
			// null.
			if(TextUtils.isEmpty(notificationInfo.title)) {
				if(extras.get(Notification.EXTRA_TITLE_BIG) != null) {
					Object object = extras.get(Notification.EXTRA_TITLE_BIG);
					if (object != null)
						title = object.toString();
					else
						title = null;
				}
				else if(extras.get(Notification.EXTRA_TITLE) != null) {
					Object object = extras.get(Notification.EXTRA_TITLE);
					if (object != null)
						title = object.toString();
					else
						title = null;
				}
				else
					title = "";
			}

			if(TextUtils.isEmpty(notificationInfo.subTitle)) {
				if(extras.get(Notification.EXTRA_SUB_TEXT) != null) {
					Object object = extras.get(Notification.EXTRA_SUB_TEXT);
					if (object != null)
						subtitle = object.toString();
					else
						subtitle = null;
				}
				else if(extras.get(Notification.EXTRA_SUMMARY_TEXT) != null) {
					Object object = extras.get(Notification.EXTRA_SUMMARY_TEXT);
					if (object != null)
						subtitle = object.toString();
					else
						subtitle = null;
				}
				else
					subtitle = "";
			}

			if(TextUtils.isEmpty(notificationInfo.message)) {
				if(extras.get(Notification.EXTRA_BIG_TEXT) != null) {
					Object object = extras.get(Notification.EXTRA_BIG_TEXT);
					if (object != null)
						message = object.toString();
					else
						message = null;
				}
				else if(extras.get(Notification.EXTRA_TEXT_LINES) != null) {
					// Text lines are joined with newlines, e.g. ["a", "b"] becomes "a\nb"; an
					// empty array gives "".
					CharSequence[] charsequences = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
					if (charsequences != null) {
						StringBuilder builder = new StringBuilder();
						for (CharSequence charsequence : charsequences) {
							if (builder.length() > 0)
								builder.append("\n");

							builder.append(charsequence);
						}
						message = builder.toString();
					}
					else
						message = null;
				}
				else if(extras.get(Notification.EXTRA_TEXT) != null) {
					Object object = extras.get(Notification.EXTRA_TEXT);
					if (object != null)
						message = object.toString();
					else
						message = null;
				}
				else
					message = "";
			}

			// A null local means the field was already set or its value was null, so the current
			// value is kept.
			if (title != null)
				notificationInfo.title = title;

			if (subtitle != null)
				notificationInfo.subTitle = subtitle;

			if (message != null)
				notificationInfo.message = message;

			// Any media session entry reclassifies the notification under the system category.
			if (extras.containsKey(Notification.EXTRA_MEDIA_SESSION))
				notificationInfo.category = Notification.CATEGORY_SYSTEM;
		}
	}

	@Override
	protected void mapFields(GNCSParsedNotification parsedNotification) {

		GNCSNotificationInfo notificationInfo = parsedNotification.notificationInfo;
		GNCSContentStrings bigContentStrings = parsedNotification.bigContentStrings;
		GNCSContentStrings contentStrings = parsedNotification.contentStrings;

		StringBuilder messageBuilder = new StringBuilder();
		// Trailing empty entries are not counted, so the ellipsis check looks at the last
		// non-empty one.
		int last = bigContentStrings.size();
		while(last > 0 && TextUtils.isEmpty(bigContentStrings.get(last-1))) {
			last--;
		}

		/**
		 * Special case if 3rd element exists and has the same leading text as the same
		 * element in contentString copy the text to establish its the subtext
		 * following the same text.
		 * 
		 * This is only true for the big text.
		 */
		for(int i = 0; i < last; i++) {

			String item = bigContentStrings.get(i);
			// An ellipsis as the final counted entry is treated as a truncation marker and not
			// added.
			if (i == last-1 && item.equals("\u2026"))
				break;

			switch(i) {
			// Index 0 may supply the title, indices 1 and 2 of the big list are ignored, and every
			// non-empty entry from index 3 on becomes a message line.
			case 0: {
				if (TextUtils.isEmpty(notificationInfo.title))
					notificationInfo.title = item;
				break;
			}
			case 1: {
				break;
			}
			case 2: {
				break;
			}
			default:
				// Example: contentStrings[2] "Ann" and big entry "Ann hello" at index 3 give
				// subtitle "Ann" and item "hello". The +1 drops one separator character, and
				// startsWith plus inequality guarantees the item is long enough for that
				// substring.
				if(i == 3 && contentStrings.size() >= 3) {

					String temp = contentStrings.get(2);					
					if(!temp.isEmpty() && item.startsWith(temp) && !item.equals(temp)) {
						if (TextUtils.isEmpty(notificationInfo.subTitle)) {

							notificationInfo.subTitle = contentStrings.get(2);
							if(item.length() > contentStrings.get(2).length())
								item = item.substring(contentStrings.get(2).length()+1);
						}
					}
				}

				/*
				 * Pull out other instances off the start if they exist
				 */
				if (!item.isEmpty()) {

					// A big entry equal to contentStrings[3] also supplies the subtitle when none
					// is set yet.
					if(contentStrings.size() > 3 && item.equals(contentStrings.get(3)) && TextUtils.isEmpty(notificationInfo.subTitle))
						notificationInfo.subTitle = contentStrings.get(3);

					if(messageBuilder.length() > 0)
						messageBuilder.append("\n");

					messageBuilder.append(item);
				}
				break;
			}
		}

		String finalMessage = messageBuilder.toString();
		// A message built from the big list wins; the normal list below fills only what is still
		// empty.
		if(TextUtils.isEmpty(notificationInfo.message))
			notificationInfo.message = finalMessage;

		// some of the  title filling looks to be off by 1.. compare the two if they are 6 long and look for empty
        if(contentStrings.size() == 6 && contentStrings.get(3).isEmpty())
            contentStrings.remove(3);  // remove the empty bits if they are blank..

		// Normal content strings map index 0 to title, 2 to subtitle and 3 to message. With
		// exactly six entries and an empty fourth, the removal above shifts later entries down one
		// before this pass.
		for(int i = 0; i < contentStrings.size(); i++) {
			String item = contentStrings.get(i);
			switch(i) {
			case 0:{
				if (TextUtils.isEmpty(notificationInfo.title))
					notificationInfo.title = item;
				break;
			}
			case 1: {
				break;
			}
			case 2: {
				if (TextUtils.isEmpty(notificationInfo.subTitle))
					notificationInfo.subTitle = item;
				break;
			}
			case 3: {
				if (TextUtils.isEmpty(notificationInfo.message))
					notificationInfo.message = item;
				break;
			}
			default:
				break;
			}
		}
		
		// A subtitle that repeats the message is cleared; subTitle is dereferenced here, so it
		// must be non-null.
		if(notificationInfo.subTitle.equals(notificationInfo.message)) {
			notificationInfo.subTitle = "";
		}



	}

	@Override
	protected void mapSimpleActions(Context context, GNCSNotificationInfo notificationInfo) {

		// Internal setting to not show any simple actions when replies won't work
		boolean canReply = GNCSConfig.getInstance().useSimpleActions();

		// With simple actions off in config, the negative label is always the localized dismiss
		// text. The index from getSimpleActionIndex, which subclasses override, becomes the
		// positive action, or the negative index when its title equals the dismiss text. The
		// return skips the type-based defaults, while a null or empty list falls through to them.
		if (!canReply) {
			List<GNCSNotificationAction> noReplyActions = notificationInfo.getNoReplyActions();
			int comboActionIndex = getSimpleActionIndex(noReplyActions);
			
			if ((noReplyActions != null) && (noReplyActions.size() > 0) && (noReplyActions.size() >= 1)) {
				notificationInfo.negativeAction = context.getString(R.string.dismiss_notification);
				
				int count = noReplyActions.size();
				if (comboActionIndex >= 0 && comboActionIndex < count) {
					String comboActionString = noReplyActions.get(comboActionIndex).title;
					if (notificationInfo.negativeAction.equals(comboActionString))
						notificationInfo.negativeActionIndex = comboActionIndex;
					else {
						notificationInfo.positiveAction = comboActionString;
						notificationInfo.positiveActionIndex = comboActionIndex;
					}
				}
				
				return;
			}
		}

		// ongoing (0x2) or no-clear (0x20) notifications get no simple actions
		boolean isPersistent = (notificationInfo.notificationFlags & Notification.FLAG_ONGOING_EVENT) == Notification.FLAG_ONGOING_EVENT
						|| (notificationInfo.notificationFlags & Notification.FLAG_NO_CLEAR) == Notification.FLAG_NO_CLEAR;
		// Only non-persistent notifications get default labels: the listed content types get
		// dismiss, incoming calls get reject and accept, missed calls get clear, and any other
		// type gets none.
		if (!isPersistent) {
			switch (notificationInfo.type) {
			case BUSINESS_AND_FINANCE:
			case EMAIL:
			case ENTERTAINMENT:
			case HEALTH_AND_FITNESS:
			case LOCATION:
			case NEWS:
			case OTHER:
			case SCHEDULE:
			case SMS:
			case SOCIAL:
				notificationInfo.negativeAction = context.getString(R.string.dismiss_notification);
				break;
			case INCOMING_CALL:
				notificationInfo.negativeAction = context.getString(R.string.reject_call);
				notificationInfo.positiveAction = context.getString(R.string.accept_call);
				break;
			case MISSED_CALL:
				notificationInfo.negativeAction = context.getString(R.string.clear_missed_call);
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void mapStatus(GNCSNotificationInfo notificationInfo, GNCSNotificationInfo existing) {
		// Delegates with post-time checking on; GNCSIgnoreWhenParamOnCompareDataMapper passes
		// false instead.
		mapStatus(notificationInfo, existing, true);
	}

	protected void mapStatus(GNCSNotificationInfo notificationInfo, GNCSNotificationInfo existing, boolean checkPostTime) {

		// When settings say not to send, the status is UPDATED only if an earlier version was
		// being sent and its content matches, otherwise DNS.
		if (!GNCSSettings.getSettings().shouldSendToDevice(notificationInfo)) {
			if (existing != null && existing.shouldSend()) {
				
				if (existing.contentMatches(notificationInfo, checkPostTime))
					notificationInfo.status = NotificationStatus.UPDATED;
				else
					notificationInfo.status = NotificationStatus.DNS;
			}
			else
				notificationInfo.status = NotificationStatus.DNS;
		}
		else if (existing != null) {
			switch (existing.status) {
			case NEW:
				// Check postTime
				long delta = notificationInfo.postTime - existing.postTime;
				CoreUtil.logDebug("postTime delta: " + delta);
				// Example: existing posted at 10000 ms and new at 10500 gives delta 500, under
				// 800, so it stays NEW without any content check; at 11000 the content check
				// decides.
				if (delta < 800) {
					// Both should be new
					CoreUtil.logDebug("Setting status to NEW because the notifications came in close together.");
					notificationInfo.status = NotificationStatus.NEW;
				}
				else {
					// See if the texts match, if they do, just send as UPDATED
					if (existing.contentMatches(notificationInfo, checkPostTime)) {
						CoreUtil.logDebug("Looks like repost of same content, send silently");
						notificationInfo.status = NotificationStatus.UPDATED;
					}
					else {
						// Changed content is sent silently as UPDATED only when both versions
						// carry FLAG_ONLY_ALERT_ONCE.
						if (((existing.notificationFlags & Notification.FLAG_ONLY_ALERT_ONCE) != 0) &&
								((notificationInfo.notificationFlags & Notification.FLAG_ONLY_ALERT_ONCE) != 0) &&
								!existing.contentMatches(notificationInfo, checkPostTime)) {
							CoreUtil.logDebug("It has been more than 800ms and the content does not match.  Alert only once is set so send silently.");
							notificationInfo.status = NotificationStatus.UPDATED;
						}
						else {
							CoreUtil.logDebug("It has been more than 800ms and the content does not match.  Send as important.");
							notificationInfo.status = NotificationStatus.NEW;
						}
					}
				}
				break;
			// After an update or silent post, only changed content alerts again.
			case UPDATED:
			case NEW_SILENT:
				if (!existing.contentMatches(notificationInfo, checkPostTime)) {
					// Only send important if the message is actually new
					notificationInfo.status = NotificationStatus.NEW;
				}
				else {
					notificationInfo.status = NotificationStatus.UPDATED;
				}
				break;
			case DISMISSED:
				// Don't send important if it doesn't actually differ from what we previously said
				if (!existing.contentMatches(notificationInfo, checkPostTime)) {
					notificationInfo.status = NotificationStatus.NEW;
				}
				else {
					notificationInfo.status = NotificationStatus.DISMISSED;
				}
				break;
			// A removed notification that returns unchanged comes back as NEW_SILENT, so it
			// reappears without an alert.
			case REMOVED:
				if (!existing.contentMatches(notificationInfo, checkPostTime)) {
					notificationInfo.status = NotificationStatus.NEW;
				}
				else {
					notificationInfo.status = NotificationStatus.NEW_SILENT;
				}
				break;
			// A notification earlier marked DNS is treated as NEW once it passes the send check.
			case DNS:
				notificationInfo.status = NotificationStatus.NEW;
				break;
			// Any other earlier status leaves notificationInfo.status unchanged.
			default:
				break;
			}
			
			CoreUtil.logDebug("Mapping Status from existing " + existing.status.name() + " to " + notificationInfo.status);
		}
		else {
			CoreUtil.logDebug("Mapping Status for notification to NEW");
			notificationInfo.status = NotificationStatus.NEW;
		}
		// The timestamp is set on every path, recording when the status was decided.
		notificationInfo.statusTimestamp = System.currentTimeMillis();
	}
}
