/*
 * Declares how RemoteControlEventsObserverIntf listeners are added to and removed from a source of
 * remote control events.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public abstract class RemoteControlEventsBroadcasterIntf {
    public abstract void addRemoteControlEventsObserver(RemoteControlEventsObserverIntf listener);

    public abstract void removeRemoteControlEventsObserver(RemoteControlEventsObserverIntf listener);
}
