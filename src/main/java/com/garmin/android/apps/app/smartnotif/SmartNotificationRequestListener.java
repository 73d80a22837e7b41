/*
 * Abstract receiver with one callback each for notification attribute, app attribute and action
 * requests; each callback is passed the matching request object.
 */
package com.garmin.android.apps.app.smartnotif;

import androidx.annotation.Keep;

@Keep
public abstract class SmartNotificationRequestListener {
    public abstract void onNotificationAttributesRequestReceived(SmartNotificationAttributesRequest aRequest);

    public abstract void onAppAttributesRequestReceived(SmartNotificationAppAttributesRequest aRequest);

    public abstract void onNotificationActionRequestReceived(SmartNotificationActionRequest aRequest);
}
