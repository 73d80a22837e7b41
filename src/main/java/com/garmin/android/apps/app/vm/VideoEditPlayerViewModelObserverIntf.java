/*
 * Abstract callbacks for player view-state changes, player requests, open errors carried as a
 * string, and new PlayerState values; an implementer overrides all four.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.video.PlayerState;

@Keep
public abstract class VideoEditPlayerViewModelObserverIntf {
    public abstract void playerViewStateChanged();

    public abstract void requestPlayer();

    public abstract void PlayerOpenError(String aError);

    public abstract void PlayerStateChanged(PlayerState aPlayerState);
}
