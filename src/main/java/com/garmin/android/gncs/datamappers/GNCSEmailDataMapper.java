/*
 * Maps email notifications like the configurable mapper, but blanks the subtitle right after the
 * extras are mapped.
 */
package com.garmin.android.gncs.datamappers;

import com.garmin.android.gncs.GNCSParsedNotification;

public class GNCSEmailDataMapper extends GNCSConfigurableDataMapper {
    @Override
    protected void mapExtras(GNCSParsedNotification pn) {
        super.mapExtras(pn);
        pn.notificationInfo.subTitle = "";
    }
}
