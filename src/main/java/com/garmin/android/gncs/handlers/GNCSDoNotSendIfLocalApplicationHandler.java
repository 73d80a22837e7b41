package com.garmin.android.gncs.handlers;

import com.garmin.android.gncs.GNCSNotificationInfo;

/**
 * Blocks notifications that are local as in FLAG_LOCAL_ONLY
 *
 */
public class GNCSDoNotSendIfLocalApplicationHandler extends GNCSApplicationHandler {


    @Override
    public boolean shouldSendToDevice(GNCSNotificationInfo notificationInfo, boolean  shouldSend) {

        // This can only turn a send into a drop. A notification already rejected stays rejected.
        if (shouldSend) {

            // not for displaying smart watches
            int flagLocalOnly = 0x00000100;
            // The value matches Notification.FLAG_LOCAL_ONLY.
            if ((notificationInfo.notificationFlags & flagLocalOnly) != 0) {
                shouldSend = false;
            }
        }
        return shouldSend;
    }


}
