package com.garmin.android.lib.video;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ScrollEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;

import streamplayer.StreamPlayerFactory2;

/**
 * A video stream player.
 */
@Keep
public class StreamPlayer implements ProjectPlayer {
    private static final String TAG = StreamPlayer.class.getSimpleName();

    private StreamPlayerIntf mPlayer;

    /**
     * Creates the stream player through the given factory.
     */
    public StreamPlayer(StreamPlayerFactory2 aFactory,
                        TouchEventHandlerIntf   aTouchHandler,
                        ScrollEventHandlerIntf  aScrollHandler,
                        StreamPlayerType        aType) {
        // Every method below delegates to the player created here. This wrapper holds no other
        // state.
        mPlayer = aFactory.createStreamPlayer(aTouchHandler, aScrollHandler, aType);
    }

    /**
     * Closes the player.
     */
    @Override
    public void closePlayer() {
        // mPlayer stays assigned after closing, so later calls still reach the closed player.
        mPlayer.close();
    }

    /**
     * Streams have no duration; always returns 0.
     * @return double Always 0.
     */
    public double duration() { return 0; }

    /**
     * Obtains the native player implementation associated with
     * this player
     * @return StreamPlayerIntf The native player.
     */
    public StreamPlayerIntf getPlayerImpl() { return mPlayer; }

    /**
     * Returns the current position of the player.
     *
     * @return double The current position.
     */
    public double getPosition() { return mPlayer.position(); }

    /**
     * Returns true if the stream has audio.
     *
     * @return Boolean indicating whether or not the stream has audio.
     */
    @Override
    public boolean hasAudio() { return mPlayer.hasAudio(); }

    /**
     * Returns true if the player is opened, false otherwise.
     * @return Boolean indicating the open status of the player.
     */
    public boolean isOpen() { return mPlayer.isOpen(); }

    /**
     * Places the player into a paused state.
     */
    @Override
    public void pause() { mPlayer.pause(); }

    /**
     * Renders the next video frame.
     */
    @Override
    public void render() { mPlayer.render(); }

    /**
     * Renders audio.
     *
     * @return The result reported by the native player.
     */
    @Override
    public boolean renderAudio() { return mPlayer.renderAudio(); }

    /**
     * Places the player back into the playing state.
     */
    public void resume() { mPlayer.resume(); }

    /**
     * Required method not implemented for stream player
     */
    public void seek(double aPercentage) { throw new UnsupportedOperationException("Seek not valid for StreamPlayer"); }

    /**
     * Configures the project player for the video output scale
     * required.
     *
     * @param aWidth Width to set the scale to
     * @param aHeight Height to set the scale to
     */
    @Override
    public void setupScale(int aWidth, int aHeight) { mPlayer.setupScale(aWidth, aHeight); }

    /**
     * Viewport size is set separately from setupScale. The two are independent calls on the native
     * player.
     */
    @Override
    public void setupViewport(int aWidth, int aHeight) {
        mPlayer.setupViewport(aWidth, aHeight);
    }

    /**
     * Starts the player.
     */
    public void start() { mPlayer.start(); }

    /**
     * Gets the current state of the player
     * @return State The current state.
     */
    @Override
    public PlayerState state() { return mPlayer.state(); }

    /**
     * Halts the player entirely.
     */
    @Override
    public void stop() { mPlayer.stop(); }

}
