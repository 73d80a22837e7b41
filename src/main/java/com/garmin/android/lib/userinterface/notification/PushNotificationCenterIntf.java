package com.garmin.android.lib.userinterface.notification;

import androidx.annotation.Keep;

/**
 * The push notification center that PushNotificationCenterProviderIntf hands to and from the core.
 */
@Keep
public abstract class PushNotificationCenterIntf
{
}
