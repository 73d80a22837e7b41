package com.garmin.android.lib.video;

import androidx.annotation.Keep;

/**
 * Told by a stream player when it opens, renders, changes state or ends.
 */
@Keep
public abstract class StreamPlayerObserverIntf
{
    public abstract void invalidateRequested();

    public abstract void streamPlayerFrameRendered();

    public abstract void streamPlayerOpenErrorOccured(String message);

    public abstract void streamPlayerOpened();

    public abstract void streamPlayerStateChanged();

    public abstract void streamPlayerVideoEnded();
}
