/*
 * Uses the action right after the parent's first simple action, so [dismiss, A, B, block] gives 2
 * for B. It returns -1 when the parent finds none, when no next action exists, or when the next
 * one is the block action.
 */
package com.garmin.android.gncs.datamappers;

import com.garmin.android.gncs.GNCSSmartNotificationsModule;
import com.garmin.android.gncs.persistence.GNCSNotificationAction;

import java.util.List;

public class GNCSGooglePlayNewsstandDataMapper extends GNCSConfigurableDataMapper {

	@Override
	public int getSimpleActionIndex(List<GNCSNotificationAction> actions) {
        int currentActionIndex = super.getSimpleActionIndex(actions);
        if (currentActionIndex >= 0) {
            currentActionIndex++; // use the action that follows
            if ((currentActionIndex >= 0) && (currentActionIndex < actions.size())) {
                if (actions.get(currentActionIndex).id != GNCSSmartNotificationsModule.BLOCK_APPLICATION_ACTION_ID) {
                    return currentActionIndex;
                }
            }
        }

        return -1;
	}
}
