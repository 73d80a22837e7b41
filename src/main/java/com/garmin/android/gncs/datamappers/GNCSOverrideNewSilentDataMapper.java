/*
 * Keeps the parent's status decision but promotes NEW_SILENT to NEW, so a result that would arrive
 * silently alerts as new instead.
 */
package com.garmin.android.gncs.datamappers;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationStatus;

public class GNCSOverrideNewSilentDataMapper extends GNCSConfigurableDataMapper {

	@Override
	protected void mapStatus(GNCSNotificationInfo notificationInfo, GNCSNotificationInfo existing) {
		super.mapStatus(notificationInfo, existing);
		if (notificationInfo.status == NotificationStatus.NEW_SILENT)
			notificationInfo.status = NotificationStatus.NEW;
	}
}
