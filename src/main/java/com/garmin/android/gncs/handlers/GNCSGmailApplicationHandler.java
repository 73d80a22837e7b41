/*
 * Vetoes notifications that the default filter would send but that carry neither a subtitle nor a
 * message; a notification already rejected stays rejected.
 */
package com.garmin.android.gncs.handlers;

import android.text.TextUtils;

import com.garmin.android.gncs.GNCSNotificationInfo;

import app.telephony.CoreUtil;

/**
 * Class that handles specific oddities that the GMail application has.
 *
 */

public class GNCSGmailApplicationHandler extends GNCSApplicationHandler {

    @Override
    public boolean shouldSendToDevice(GNCSNotificationInfo notificationInfo, boolean shouldSend) {

        if (shouldSend) {
            // TextUtils.isEmpty treats null and zero-length text alike, so a null subTitle paired
            // with an empty message is also dropped.
            if (TextUtils.isEmpty(notificationInfo.subTitle) && TextUtils.isEmpty(notificationInfo.message)) {
                CoreUtil.logDebug("Not sending notification for package " + notificationInfo.packageName + " because there is no subTitle or message");
                shouldSend = false;
            }
        }

        return shouldSend;
    }

}
