/*
 * Blocks every notification routed to it, ignoring whatever the default filter decided.
 */
package com.garmin.android.gncs.handlers;

import com.garmin.android.gncs.GNCSNotificationInfo;

public class GNCSDoNotSendApplicationHandler
extends GNCSApplicationHandler {

    @Override
    public boolean shouldSendToDevice(GNCSNotificationInfo notificationInfo, boolean shouldSend) {
        return false;
    }

}
