/*
 * Runs the parent's status decision with false for checkPostTime in every content comparison it
 * makes.
 */
package com.garmin.android.gncs.datamappers;

import com.garmin.android.gncs.GNCSNotificationInfo;

public class GNCSIgnoreWhenParamOnCompareDataMapper extends GNCSConfigurableDataMapper {

    @Override
    protected void mapStatus(GNCSNotificationInfo notificationInfo, GNCSNotificationInfo existing) {
        mapStatus(notificationInfo, existing, false);
    }
}
