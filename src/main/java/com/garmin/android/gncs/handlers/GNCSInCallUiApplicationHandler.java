/*
 * Replaces the default filter's decision outright: only notifications whose group key is the
 * missed-call key are sent, and they are retyped as missed calls.
 */
package com.garmin.android.gncs.handlers;

import android.text.TextUtils;

import com.garmin.android.gncs.GNCSNotificationInfo;

public class GNCSInCallUiApplicationHandler extends GNCSApplicationHandler{

    @Override
    public boolean shouldSendToDevice(GNCSNotificationInfo notificationInfo, boolean shouldSend) {

        // Only missed call notifications (group key "MissedCallNotifier") are sent.

        if ((!TextUtils.isEmpty(notificationInfo.groupKey)) && notificationInfo.groupKey.equals("MissedCallNotifier")) {
            // This changes the caller's notification info in place, so the new type is still set
            // after the handler returns.
            notificationInfo.type = GNCSNotificationInfo.NotificationType.MISSED_CALL;
            shouldSend = true;
        } else {
            shouldSend = false;
        }

        return shouldSend;
    }
}
