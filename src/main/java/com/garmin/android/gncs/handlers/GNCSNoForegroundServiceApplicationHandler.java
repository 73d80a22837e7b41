/*
 * Drops notifications posted by a foreground service when the default filter would otherwise send
 * them; it never turns a rejected notification into a sent one.
 */
package com.garmin.android.gncs.handlers;

import android.app.Notification;

import com.garmin.android.gncs.GNCSNotificationInfo;

import app.telephony.CoreUtil;

/**
 * Do not send foreground application notifications.
 *
 */

public class GNCSNoForegroundServiceApplicationHandler extends GNCSApplicationHandler {

    @Override
    public boolean shouldSendToDevice(GNCSNotificationInfo notificationInfo, boolean shouldSend) {

        if (shouldSend) {
            // Only the foreground-service bit is tested, so any other flags set alongside it make
            // no difference.
            if ((notificationInfo.notificationFlags & Notification.FLAG_FOREGROUND_SERVICE) != 0) {
                CoreUtil.logDebug("Not sending notification for package " + notificationInfo.packageName + " because it for a foreground service");
                shouldSend = false;
            }

        }

        return shouldSend;
    }
}
