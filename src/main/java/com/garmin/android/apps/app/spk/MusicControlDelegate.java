/*
 * Declares a delegate that takes control commands and can subscribe to or unsubscribe from
 * metadata updates.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public abstract class MusicControlDelegate {
    public abstract void handleCommand(ControlCommand command);

    public abstract void subscribeToMetadataUpdates();

    public abstract void unsubscribeToMetadataUpdates();
}
