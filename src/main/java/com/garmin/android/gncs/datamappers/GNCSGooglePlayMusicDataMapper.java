/*
 * Maps fields straight from the big content strings: entries 0, 1 and 2 become title, subtitle and
 * message, overwriting any values already set, while a shorter list leaves the remaining fields as
 * they were.
 */
package com.garmin.android.gncs.datamappers;

import com.garmin.android.gncs.GNCSParsedNotification;

public class GNCSGooglePlayMusicDataMapper extends GNCSConfigurableDataMapper {

	@Override
	public void mapFields(GNCSParsedNotification parsedNotification) {
		
		for (int i = 0; i < parsedNotification.bigContentStrings.size(); i++) {
			if (i >= 3)
				break;
			
			switch(i) {
			case 0:
				parsedNotification.notificationInfo.title = parsedNotification.bigContentStrings.get(i);
				break;
				
			case 1:
				parsedNotification.notificationInfo.subTitle = parsedNotification.bigContentStrings.get(i);
				break;
				
			case 2:
				parsedNotification.notificationInfo.message = parsedNotification.bigContentStrings.get(i);
				break;
			}
		}
	}
}
