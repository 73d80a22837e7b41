/*
 * Holds one player command (play, pause or seek) so it can be created now and carried out later by
 * performAction on the given player.
 */
package com.garmin.android.apps.gecko.speak.audioplayer;

import com.garmin.android.apps.app.spk.AudioPlayerIntf;
import com.garmin.android.lib.base.system.Logger;

public class MediaPlayerAction {

    private static final String TAG = MediaPlayerActionType.class.getSimpleName();

    public enum MediaPlayerActionType {
        PLAY,
        PAUSE,
        SEEK
    }

    private AudioPlayerIntf mAudioPlayer;
    private MediaPlayerActionType mAction;
    /**
     * Used only for SEEK; PLAY and PAUSE ignore it.
     */
    private final int mSeekValue;

    public MediaPlayerAction(AudioPlayerIntf audioPlayer, MediaPlayerActionType action, int seekValue) {
        mAudioPlayer = audioPlayer;
        mAction = action;
        mSeekValue = seekValue;
    }

    /**
     * Calls the player method that matches the stored type; SEEK passes mSeekValue unchanged.
     */
    public void performAction() {
        switch(mAction) {
            case PLAY: mAudioPlayer.play(); break;
            case PAUSE: mAudioPlayer.pause(); break;
            case SEEK: mAudioPlayer.seek(mSeekValue); break;
            default:
                Logger.e(TAG, "Unknown MediaPlayerActionType to perform");
                break;
        }
    }
}
