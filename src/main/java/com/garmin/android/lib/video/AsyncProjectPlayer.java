package com.garmin.android.lib.video;

import androidx.annotation.Keep;

/**
 * A video project player, rendered by a VideoView; it delegates to the native async player.
 */
@Keep
public class AsyncProjectPlayer implements ProjectPlayer {

    private final AsyncProjectPlayerIntf mPlayer;

    public AsyncProjectPlayer(AsyncProjectPlayerIntf aPlayer) {
        mPlayer = aPlayer;
    }

    /**
     * Obtains the native player implementation associated with this player.
     */
    public AsyncProjectPlayerIntf getNativePlayer() { return mPlayer; }

    @Override
    public void closePlayer() { mPlayer.close(); }

    @Override
    public boolean hasAudio() { return mPlayer.hasAudio(); }

    @Override
    public void pause() { mPlayer.pause(); }

    @Override
    public void render() { mPlayer.render(); }

    @Override
    public boolean renderAudio() { return mPlayer.renderAudio(); }

    @Override
    public void setupScale(int aWidth, int aHeight) { mPlayer.setupScale(aWidth, aHeight); }

    /**
     * The native project player has no separate viewport; setupScale sizes its output.
     */
    @Override
    public void setupViewport(int aWidth, int aHeight) { }

    @Override
    public PlayerState state() { return mPlayer.state(); }

    @Override
    public void stop() { mPlayer.stop(); }
}
