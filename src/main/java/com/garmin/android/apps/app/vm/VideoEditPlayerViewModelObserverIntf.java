package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class VideoEditPlayerViewModelObserverIntf {
    public abstract void playerViewStateChanged();

    public abstract void invalidatePlayerView();

    public abstract void requestPlayer();
}
