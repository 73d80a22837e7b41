/*
 * Abstract delegate with one call asking the implementer to display an open-app notification.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public abstract class BackgroundAudioHandlerDelegateIntf {
    public abstract void displayOpenAppNotification();
}
