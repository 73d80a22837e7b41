/*
 * Event payload with no fields, so instances carry no data and toString always returns
 * AudioControllerNotificationEventArgs{}.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public final class AudioControllerNotificationEventArgs {

    public AudioControllerNotificationEventArgs(
) {
    }

    @Override
    public String toString() {
        return "AudioControllerNotificationEventArgs{" +
                "}";
    }
}
