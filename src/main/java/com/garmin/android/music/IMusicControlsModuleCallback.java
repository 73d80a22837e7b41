package com.garmin.android.music;

import android.content.Context;

/**
 * Callback for the music controls module
 */
interface IMusicControlsModuleCallback {
    /**
     * Open the target music player.
     *
     * @param ctx A context.
     */
    void launchMediaPlayer(Context ctx);
}
