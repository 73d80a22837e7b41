/*
 * Maps phone dialer notifications with the configurable mapper but picks its own simple actions: a
 * single action pairs with a dismiss string as negative, and with two or more actions the first is
 * negative and the second positive. Incoming calls showing exactly three actions lose the middle
 * one after the advanced actions are mapped.
 */
package com.garmin.android.gncs.datamappers;

import android.content.Context;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSParsedNotification;
import com.garmin.android.gncs.GNCSSmartNotificationsModule;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.gncs.persistence.GNCSNotificationAction;

import java.util.List;

public class GNCSDialerDataMapper extends GNCSConfigurableDataMapper {
    
    @Override
    protected void mapAdvancedActions(GNCSParsedNotification pn, GNCSNotificationInfo info, Context ctx) {
        super.mapAdvancedActions(pn, info, ctx);
        
        // Incoming calls with three actions drop the middle one.
        if (info.type == GNCSNotificationInfo.NotificationType.INCOMING_CALL && info.actions != null && info.actions.size() == 3) {
            // Removing index 1 shifts the former third action to index 1.
            info.actions.remove(1);
        }
    }
    
    /*
     * With a single action, a dismiss notification action is shown as the negative action.
     */
    @Override
    public void mapSimpleActions(Context context, GNCSNotificationInfo info) {
        // Does not call the superclass, so neither its action choice nor the recording of the
        // package name runs for dialer notifications.
        List<GNCSNotificationAction> noReplyActions = info.getNoReplyActions();
        if (noReplyActions != null && noReplyActions.size() > 0) {
            int size = noReplyActions.size();

            // With one action the dismiss string is the negative action without a
            // negativeActionIndex; the action becomes positive unless it is the block-application
            // action.
            if (size == 1) {
                info.negativeAction = context.getString(R.string.dismiss_notification);

                if (noReplyActions.get(0).id != GNCSSmartNotificationsModule.BLOCK_APPLICATION_ACTION_ID) {
                    info.positiveAction = noReplyActions.get(0).title;
                    info.positiveActionIndex = 0;
                    noReplyActions.get(0).actionType = GNCSNotificationAction.ActionType.POSITIVE;
                }

            } else if (size >= 2) {
                // Only the first two actions are used; e.g. [Decline, Answer] makes Answer
                // positive at index 1 and Decline negative at index 0.
                info.positiveAction = noReplyActions.get(1).title;
                info.positiveActionIndex = 1;
                noReplyActions.get(1).actionType = GNCSNotificationAction.ActionType.POSITIVE;

                info.negativeAction = noReplyActions.get(0).title;
                info.negativeActionIndex = 0;
                noReplyActions.get(0).actionType = GNCSNotificationAction.ActionType.NEGATIVE;
            }
        }
    }
}
