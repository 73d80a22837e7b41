package com.garmin.android.gncs.handlers;

import android.app.Notification;

import com.garmin.android.gncs.GNCSNotificationInfo;

import app.telephony.CoreUtil;

/**
 * This handler ensures that ongoing notifications with low priority are sent.
 *
 */
public class GNCSOverrideOngoingFlagApplicationHandler extends GNCSApplicationHandler{

    @Override
    public boolean shouldSendToDevice(GNCSNotificationInfo notificationInfo, boolean shouldSend) {

        // Accepted notifications pass unchanged, and only rejected ones are reconsidered.
        if (shouldSend) {

        } else {
            // not send or undecided
            // the notification is ongoing and has low priority
            if (((notificationInfo.notificationFlags & Notification.FLAG_ONGOING_EVENT) != 0) && (notificationInfo.priority < 1)) {
                // 0x00000002 is FLAG_ONGOING_EVENT. Priority below 1 means default or lower, so
                // priority 0 or -2 is sent, while 1 or 2 stays rejected.
                shouldSend = true;
                CoreUtil.logDebug("Overriding ongoing flag with low priority for package " +  notificationInfo.packageName);
            }
        }

        return shouldSend;
    }
}
