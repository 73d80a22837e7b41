/*
 * Keeps the default filter's decision, except that incoming-call notifications and notifications
 * with no type are withheld; all other types pass through unchanged.
 */
package com.garmin.android.gncs.handlers;

import com.garmin.android.gncs.GNCSNotificationInfo;

public class GNCSSamsungDialerApplicationHandler extends GNCSApplicationHandler{

    @Override
    public boolean shouldSendToDevice(GNCSNotificationInfo notificationInfo, boolean shouldSend) {

        if (shouldSend) {

            // An untyped notification is withheld just like an incoming call.
            if (notificationInfo.type == null) {
                shouldSend = false;
            } else if (notificationInfo.type == GNCSNotificationInfo.NotificationType.INCOMING_CALL) {
                shouldSend = false;
            }
        }

        return shouldSend;
    }

}
