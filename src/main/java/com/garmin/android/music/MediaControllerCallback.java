/*
 * Receives media session callbacks for the followed controller and forwards each new piece of
 * state (playback info, extras, metadata, album art, playback state, queue and queue title) to the
 * MusicManager singleton. Each forwarding callback is logged with the active controller's package
 * name. A destroyed session makes MusicManager clear its state, and session events are only
 * logged. Null values from the framework are forwarded as they arrive; the null checks here affect
 * only logging and album art extraction.
 */
package com.garmin.android.music;

import app.logging.LoggerProvider;

import android.media.AudioAttributes;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;

import org.slf4j.Logger;

import java.util.List;

/**
 * Callback for the MediaController
 */
class MediaControllerCallback extends MediaController.Callback {
    private Logger logger;

    /**
     * Callback creator.
     */
    MediaControllerCallback() {
        logger = LoggerProvider.getLogger("MC#MediaControllerCallback");
    }

    @Override
    public void onAudioInfoChanged(MediaController.PlaybackInfo playbackInfo) {
        super.onAudioInfoChanged(playbackInfo);

        // Attributes stay null when playbackInfo is null, which changes only the log text; the
        // null playbackInfo is still passed to MusicManager below.
        AudioAttributes attributes = null;
        if (playbackInfo != null) {
            attributes = playbackInfo.getAudioAttributes();
        }
        logger.debug("onAudioInfoChanged -> [" + getPackageName() + "]: " + (attributes != null ? attributes.toString()
                : ""));
        MusicManager.getInstance().setPlaybackInfo(playbackInfo);
    }

    @Override
    public void onExtrasChanged(Bundle extras) {
        super.onExtrasChanged(extras);

        logger.debug("onExtrasChanged -> [" + getPackageName() + "]");
        MusicManager.getInstance().setExtras(extras);
    }

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
        super.onMetadataChanged(metadata);
        logger.debug("onMetadataChanged -> [" + getPackageName() + "]: " + (metadata != null ? metadata
                .getDescription() : "'null'"));
        MusicManager musicManager = MusicManager.getInstance();
        musicManager.setMetadata(metadata);

        // Album art is read from the metadata bitmap only when metadata exists, so a null metadata
        // update sends no album art call at all.
        if (metadata != null) {
            musicManager.setAlbumArt(metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART));
        }
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        super.onPlaybackStateChanged(state);
        logger.debug("onPlaybackStateChanged -> [" + getPackageName() + "]: " + (state != null ? state.toString
                () : "'null'"));
        MusicManager.getInstance().setPlaybackState(state);
    }

    @Override
    public void onQueueChanged(List<MediaSession.QueueItem> queue) {
        super.onQueueChanged(queue);
        logger.debug("onQueueChanged -> [" + getPackageName() + "]: queue " + (queue != null ? queue.size() + " items"
                : "'null'"));
        MusicManager.getInstance().setPlaybackQueue(queue);
    }

    @Override
    public void onQueueTitleChanged(CharSequence title) {
        super.onQueueTitleChanged(title);
        logger.debug("onQueueTitleChanged -> [" + getPackageName() + "]: " + (title != null ? title : "'null'"));
        MusicManager.getInstance().setQueueTitle(title);
    }

    @Override
    public void onSessionDestroyed() {
        super.onSessionDestroyed();
        // Clearing happens before logging, and the package name in the log still comes from
        // activeController, which this callback does not reset.
        MusicManager.getInstance().clear();
        logger.debug("onSessionDestroyed -> [" + getPackageName() + "]");
    }

    @Override
    public void onSessionEvent(String event, Bundle extras) {
        // Custom session events are logged only; nothing reaches MusicManager.
        super.onSessionEvent(event, extras);
        logger.debug("onSessionEvent -> [" + getPackageName() + "]: " + event);
    }

    /**
     * Returns the package of AdvancedMusicControlModule's active controller, or an empty string
     * when no reference is set or it holds no controller, so log lines never show null.
     */
    private String getPackageName() {
        return (AdvancedMusicControlModule.activeController != null &&
                AdvancedMusicControlModule.activeController.get() != null) ?
                AdvancedMusicControlModule.activeController.get().getPackageName()
                : "";
    }
}
