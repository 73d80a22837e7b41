/*
 * Always reports no simple action, so the no-reply path of mapSimpleActions sets only the dismiss
 * label.
 */
package com.garmin.android.gncs.datamappers;

import com.garmin.android.gncs.persistence.GNCSNotificationAction;

import java.util.List;

public class GNCSNoActionDataMapper extends GNCSConfigurableDataMapper {

	@Override
	protected int getSimpleActionIndex(List<GNCSNotificationAction> actions) {
		return -1;
	}
}
