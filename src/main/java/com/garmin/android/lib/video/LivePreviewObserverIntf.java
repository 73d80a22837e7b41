package com.garmin.android.lib.video;

import androidx.annotation.Keep;

/**
 * Told when a live preview changes its state.
 */
@Keep
public abstract class LivePreviewObserverIntf
{
    public abstract void livePreviewStateChanged();
}
