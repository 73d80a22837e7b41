/*
 * With simple actions off and at least two non-reply actions, maps the first action to the
 * negative label and the second to the positive one, using indices 0 and 1.
 */
package com.garmin.android.gncs.datamappers;

import android.content.Context;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.persistence.GNCSNotificationAction;
import com.garmin.android.gncs.settings.GNCSConfig;

import java.util.List;

public class GNCSTwoActionDataMapper extends GNCSConfigurableDataMapper {

	@Override
	protected void mapSimpleActions(Context appContext, GNCSNotificationInfo notificationInfo) {
		List<GNCSNotificationAction> noReplyActions = notificationInfo.getNoReplyActions();
		// Enabled simple actions, a null list or fewer than two entries all fall back to the
		// parent's mapping unchanged.
		if (GNCSConfig.getInstance().useSimpleActions() || (noReplyActions == null) || (noReplyActions.size() < 2)) {
			super.mapSimpleActions(appContext, notificationInfo);
			return;
		}

		// Map the first action to the negative value
		notificationInfo.negativeAction = noReplyActions.get(0).title;
		notificationInfo.negativeActionIndex = 0;

		notificationInfo.positiveAction = noReplyActions.get(1).title;
		notificationInfo.positiveActionIndex = 1;
	}
}
