package com.garmin.android.gncs.handlers;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.settings.GNCSConfig;
import com.garmin.android.gncs.settings.GNCSSettings;

import app.telephony.CoreUtil;

/**
 * Sends notifications that the default filter decided not to send, unless the
 * user has disabled the package or the type is restricted in the configuration.
 */
public class GNCSSendOverrideApplicationHandler extends GNCSApplicationHandler {

    @Override
    public boolean shouldSendToDevice(GNCSNotificationInfo notificationInfo, boolean shouldSend) {

        // Only notifications the default filter rejected are reconsidered, and accepted ones pass
        // unchanged. Sending is the starting point, and two checks can veto it.
        if (! shouldSend) {
            shouldSend = true;

            // step 1, is it enabled by the user
            if (!GNCSSettings.getSettings().isEnabled(notificationInfo.packageName)) {
                CoreUtil.logDebug("Not sending notification for package " + notificationInfo.packageName + " because the user has disabled it");
                // The user setting is checked first, so a package the user disabled is never
                // checked against the remote restrictions.
                shouldSend = false;
            }

            // step 2, is the type not restricted by the remote configuration setting
            else if (GNCSConfig.getInstance().isRestrictedType(notificationInfo.type)) {
                CoreUtil.logDebug("Not sending notification for type " + notificationInfo.type.name() + " because it is restricted in the configuration.");
                shouldSend = false;
            }
        }


        return shouldSend;
    }

}
