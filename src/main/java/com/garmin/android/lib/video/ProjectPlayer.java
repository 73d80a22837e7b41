package com.garmin.android.lib.video;

/**
 * A player that a GL view renders: set up for the surface size, rendered frame by frame, stopped and closed.
 */
public interface ProjectPlayer {

    void closePlayer();

    boolean hasAudio();

    void pause();

    void render();

    boolean renderAudio();

    void setupScale(int aWidth, int aHeight);

    void setupViewport(int aWidth, int aHeight);

    PlayerState state();

    void stop();
}
