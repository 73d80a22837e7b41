package com.garmin.android.lib.video;

import androidx.annotation.Keep;

/**
 * Drives a camera live preview; implemented on the platform side and handed to native view models.
 */
@Keep
public abstract class LivePreviewControllerIntf
{
    public abstract void beginPlayerSetup();

    public abstract void clear();

    public abstract LivePreviewState getState();

    public abstract void registerObserver(LivePreviewObserverIntf observer);

    public abstract void unregisterObserver(LivePreviewObserverIntf observer);

    public abstract void setContinuityMonitor(StreamContinuityMonitorIntf monitor);

    public abstract void stop();

    public abstract StreamPlayerIntf streamPlayer();
}
