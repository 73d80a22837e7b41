package com.garmin.android.apps.gecko.speak.audioplayer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import com.garmin.android.apps.app.spk.AudioChannelEvent;
import com.garmin.android.apps.app.spk.AudioChannelEventArgs;
import com.garmin.android.apps.app.spk.AudioChannelIntf;
import com.garmin.android.apps.app.spk.AudioChannelObserverIntf;
import com.garmin.android.apps.app.spk.AudioChannelType;
import com.garmin.android.apps.app.spk.AudioControllerIntf;
import com.garmin.android.apps.app.spk.ChannelState;
import com.garmin.android.apps.app.spk.MediaInfo;
import com.garmin.android.apps.app.spk.MediaInfoDisplayIntf;
import com.garmin.android.apps.app.spk.RemoteControlEvent;
import com.garmin.android.apps.app.spk.RemoteControlEventsObserverIntf;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.base.system.Logger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.threeten.bp.Duration;

/**
 * Manager class to maintain the Android MediaSession specific to the SPEAK
 * app.
 */
public class MediaSessionManager extends MediaInfoDisplayIntf {

    /**
     * TAG
     */
    private static final String TAG = "MediaSessionManager";

    /**
     * Timeout duration for MediaSession after the playback has paused.
     * Lock screen widget will not be visible after normal pauses, but it prevents
     * minor updates from affecting the display and hiding/showing of the lock screen
     * widget.
     */
    private static final Duration DEACTIVATE_AFTER_PAUSE_TIMEOUT = Duration.ofMinutes(5);

    /**
     * Instance of MediaSessionManager.
     */
    private static MediaSessionManager sInstance = null;

    /**
     * Application context
     */
    private final Context mContext;

    /**
     * Android's MediaSession.
     */
    private final MediaSessionCompat mMediaSession;

    /**
     * Zeus middleware Audio Controller Interface.
     */
    private AudioControllerIntf mAudioControllerIntf;

    /**
     * Zeus middleware Audio Channel Interface.
     */
    private AudioChannelIntf mAudioChannelIntf;

    /**
     * Manager to help drive notification control display.
     */
    private final MediaNotificationManager mMediaNotificationManager;

    /**
     * Current media info being played by Zeus middleware. This will be
     * null if there is no audio playing. This will preserve all MediaInfo
     * data sent across the network, including blank (" ") or null Strings.
     */
    private MediaInfo mCurrentMediaInfo;

    /**
     * Filepath to current cached album art.
     */
    private String mArtworkPath;

    /**
     * Value indicating length of audio, used for display to user.
     * Negative values are not stored.
     */
    private long mCurrentMetadataDuration;

    /**
     * Timer to handle deactivating MediaSession after a timeout
     * to prevent UI widget from appearing constantly.
     */
    private Timer mDeactivationTimer;

    /**
     * Builder used to create updated MediaMetadata
     */
    private MediaMetadataCompat.Builder mMediaMetadataBuilder;

    /**
     * Callback to handle any media control/button events
     * coming from the various UI control points.
     */
    private final MediaSessionCompat.Callback mCallback = new MediaSessionCompat.Callback() {
        @Override
        public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
            Logger.e(TAG, "onMediaButtonEvent");

            RemoteControlEvent remoteKeyEvent = null;

            // Intents with any other action are not translated but still reach the base handler
            // below.
            if (Intent.ACTION_MEDIA_BUTTON.equals(mediaButtonEvent.getAction())) {
                KeyEvent event = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                // Only ACTION_DOWN is translated, so a press and release pair forwards one event,
                // not two.
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                            remoteKeyEvent = RemoteControlEvent.PLAY;
                            break;

                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            remoteKeyEvent = RemoteControlEvent.PAUSE;
                            break;

                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                            if (mAudioControllerIntf == null) {
                                Logger.e(TAG, "Error getting Audio Controller Intf.");
                                break;
                            }

                            // The toggle needs the live channel state, so it asks the controller
                            // rather than relying on mAudioChannelIntf having been registered.
                            AudioChannelIntf channel = mAudioControllerIntf
                                    .getAudioChannel(AudioChannelType.MEDIA);
                            if (channel == null) {
                                Logger.e(TAG, "Unable to get media AudioChannel -- ignore remote control event.");
                                break;
                            }

                            // Only PLAYING, PAUSED and STOPPED map to an event. Any other state leaves
                            // remoteKeyEvent null, so nothing is forwarded for this key.
                            ChannelState currentState = channel.getState();
                            if (currentState == ChannelState.PLAYING) {
                                remoteKeyEvent = RemoteControlEvent.PAUSE;
                            } else if (currentState == ChannelState.STOPPED || currentState == ChannelState.PAUSED) {
                                remoteKeyEvent = RemoteControlEvent.PLAY;
                            }
                            break;

                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            remoteKeyEvent = RemoteControlEvent.NEXTTRACK;
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            remoteKeyEvent = RemoteControlEvent.PREVIOUSTRACK;
                            break;
                        case KeyEvent.KEYCODE_MEDIA_STOP:
                            remoteKeyEvent = RemoteControlEvent.STOP;
                            break;
                        // Fast forward and rewind map only to the begin-seeking events; no
                        // matching end event is produced here.
                        case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                            remoteKeyEvent = RemoteControlEvent.BEGINSEEKINGFORWARD;
                            break;
                        case KeyEvent.KEYCODE_MEDIA_REWIND:
                            remoteKeyEvent = RemoteControlEvent.BEGINSEEKINGBACKWARD;
                            break;

                        default:
                            remoteKeyEvent = null;
                            Logger.e(TAG, "ERROR! Unhandled remote control event type:" + event.getKeyCode());
                    }
                }
            }

            if (remoteKeyEvent != null) {
                GeckoApplication app = (GeckoApplication) mContext.getApplicationContext();
                ArrayList<RemoteControlEventsObserverIntf> remoteObservers = app.getRemoteControlObservers();

                Logger.e(TAG, "onMediaButtonEvent: " + "Calling remoteControlEventReceived: " + remoteKeyEvent);

                // Forward key event to all observers that have registered.
                for (RemoteControlEventsObserverIntf remoteObserver : remoteObservers) {
                    remoteObserver.remoteControlEventReceived(remoteKeyEvent);
                }
            }

            // The base handler still runs after forwarding and its result is returned. It
            // dispatches to onPlay, onPause and the like, which this callback leaves at their
            // empty defaults, so each key reaches the observers only once.
            return super.onMediaButtonEvent(mediaButtonEvent);
        }
    };

    /**
     * Interface used to observe changes in the audio player which must be
     * handled by the SPEAK app. This interface in tandem with AudioController allows
     * information regarding playback of audio to be communicated throughout the
     * application.
     */
    private final AudioChannelObserverIntf mAudioChannelObserverIntf = new AudioChannelObserverIntf() {

        /**
         * Callback for when the state of the Audio Player has changed.
         */
        @Override
        public void audioChannelEventOccurred(AudioChannelEventArgs aEventArgs) {
            // Non-playback events are ignored entirely, including any current time they carry.
            if (isPlaybackEvent(aEventArgs.getEventType())) {
                // Currently this assumes that only audio channel interface is
                // the media audio channel.
                updateMediaSessionActivation();
                // With no current time, activation is still updated but the playback state is left
                // as it was.
                if (aEventArgs.getCurrentTime() != null) {
                    updateCurrentMediaPlaybackState(aEventArgs.getCurrentTime());
                }
            }
        }
    };

    /**
     * Picasso keeps only a weak reference to a Target. Holding it in a field keeps it alive until
     * the bitmap arrives.
     */
    private final Target mTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (mArtworkPath != null) {
                Logger.v(TAG, "Loaded artwork path = " + mArtworkPath);
                // Example: path "/data/a.jpg" becomes "file:/data/a.jpg".
                String artworkUri = new File(mArtworkPath).toURI().toString();
                // The builder is changed in place, so the next build still carries the title,
                // artist, album and duration set earlier.
                mMediaMetadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, artworkUri);
            }

            // Put the bitmap in the metadata and update the MediaSession.
            mMediaMetadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, bitmap);
            mMediaMetadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap);
            mMediaMetadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, bitmap);
            // The session gets the new metadata first; the notification then builds its own copy
            // from the same builder, including the bitmap.
            mMediaSession.setMetadata(mMediaMetadataBuilder.build());
            updateMusicNotificationMetadata();
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            Logger.e(TAG, "Failed artwork");
            if (mArtworkPath != null) {
                Logger.e(TAG, "path = " + mArtworkPath);
            }
            // On failure the builder keeps whatever it already holds, and both the notification
            // and the session are refreshed from it.
            updateMusicNotificationMetadata();
            mMediaSession.setMetadata(mMediaMetadataBuilder.build());
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // Requires no action.
        }
    };

    /**
     * Constructor
     *
     * @param aContext              context
     * @param aMediaSession         session for this manager to help take care of
     * @param aMediaNotificationManager  notification manager
     */
    public MediaSessionManager(Context aContext,
                               MediaSessionCompat aMediaSession,
                               MediaNotificationManager aMediaNotificationManager) {
        mContext = aContext;
        mMediaSession = aMediaSession;

        mMediaNotificationManager = aMediaNotificationManager;

        // Update the MediaSession activation from the current channel state.
        updateMediaSessionActivation();
    }

    /**
     * Sets the audio controller for this object.
     *
     * This method also connects the MediaSession object to accept callbacks from
     * the OS that may correlate to events that the Audio Controller will act on.
     *
     * @param aAudioControllerIntf audio controller interface
     */
    public void setAudioController(AudioControllerIntf aAudioControllerIntf) {
        // The controller must be stored before registering, because registerAsMediaChannelObserver
        // reads it. The callback is attached last.
        mAudioControllerIntf = aAudioControllerIntf;
        registerAsMediaChannelObserver();
        mMediaSession.setCallback(mCallback);
    }

    /**
     * Terminate MediaSessionManager.
     */
    public void terminate() {
        // Unregistering runs first, while mAudioChannelIntf still refers to the channel the
        // observer was added to.
        unregisterAsMediaChannelObserver();
        mMediaMetadataBuilder = null;
        mCurrentMediaInfo = null;
        mAudioChannelIntf = null;
        if (mDeactivationTimer != null) {
            mDeactivationTimer.cancel();
        }
        mDeactivationTimer = null;
    }

    /**
     * Set MediaMetadata onto the MediaSession given aMediaInfo.
     *
     * @param aMediaInfo media info from which to update the media metadata
     * @param aMetadataDuration the current media duration from metadata
     */
    public void setCurrentMediaMetadata(MediaInfo aMediaInfo, long aMetadataDuration) {
        // Handle case where the state update from Zeus is half of a paired State change,
        // and the media info contents has not actually changed.
        if (isSameAsCurrentMediaInfo(aMediaInfo)) {
            // An early return leaves the builder and the stored duration untouched, so
            // aMetadataDuration is ignored here. Later changes go through setCurrentMediaDuration.
            Logger.v(TAG, "Media info is already up to date, only refreshing notification.");
            updateMusicNotificationMetadata();
            return;
        }

        // Stored before the null and blank substitution below, so isSameAsCurrentMediaInfo
        // compares the raw values received.
        mCurrentMediaInfo = aMediaInfo;

        // Handle negative value for duration from metadata.
        mCurrentMetadataDuration = isValidDuration(aMetadataDuration) ? aMetadataDuration : 0;

        // A fresh builder drops any bitmap and art URI from the previous track. Artwork must
        // arrive again through updateAlbumArtwork to reappear.
        mMediaMetadataBuilder = new MediaMetadataCompat.Builder();

        // If a Station is playing we want the station to go in the
        // Artist tag and the Piano channel to go in the Album tag instead of
        // having Piano in the Artist and then Commander in the Album.
        String title = mCurrentMediaInfo.getTitle();
        String artist = mCurrentMediaInfo.getArtist();

        // Example: title "A", artist "A", album "B" gives artist "B". If the title equals the
        // album title, the artist is kept.
        if (title != null && !title.equals(mCurrentMediaInfo.getAlbumTitle())) {
            if (title.equals(artist)) {
                // Use the album title as the artist instead.
                artist = mCurrentMediaInfo.getAlbumTitle();
            }
        }

        // Android Automotive reports Title, Artist and Album as Unknown if the Metadata content is empty
        // (empty string), for null values is not doing this, null values are correctly report as Unknown.
        // In some cases Zeus sends null instead of blank strings (for example: Pandora station) and so Auto
        // reports those as "Unknown" which is not nice.
        // This replaces both null and empty strings for a blank string character.
        if (title == null || title.isEmpty()) {
            // For Situations like Pandora , where the title is null, we at least display
            // the Provider instead of ' ' in order to have something to display.
            title = mCurrentMediaInfo.getProvider();
            // An empty provider becomes a single space, the same blank used for missing text.
            if (title == null || title.isEmpty()) {
                title = " ";
            }
        }
        if (artist == null || artist.isEmpty()) {
            artist = " ";
        }

        // The album is put as received, without the blank substitution applied to title and
        // artist.
        mMediaMetadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, aMediaInfo.getAlbumTitle());
        mMediaMetadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, title);
        mMediaMetadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist);

        mMediaMetadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mCurrentMetadataDuration);

        Logger.v(TAG, "aMediaInfo.getTitle() " + aMediaInfo.getTitle());

        // Update MediaSession with current MediaMetadata.
        mMediaSession.setMetadata(mMediaMetadataBuilder.build());
    }

    /**
     * Update duration from new metadata.
     *
     * @param aMetadataDuration duration
     */
    public void setCurrentMediaDuration(long aMetadataDuration) {

        // Handle a duration that is different than what we had before and is also valid
        // (negative values are ignored).
        if (isValidDuration(aMetadataDuration) && mCurrentMetadataDuration != aMetadataDuration) {
            // Only update the MediaMetadata if the builder is non-null (meaning
            // MediaInfo was given before).
            if (mMediaMetadataBuilder != null) {
                // Store updated value of duration
                mCurrentMetadataDuration = aMetadataDuration;

                // Update the MediaMetadata object in the MediaSession.
                mMediaMetadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mCurrentMetadataDuration);
                // This is reached only when a builder exists. A duration arriving earlier is
                // neither stored nor shown, and setCurrentMediaMetadata later sets its own value.
                mMediaSession.setMetadata(mMediaMetadataBuilder.build());
            }
        }
    }

    /**
     * To be used when BLE or an external event has determined that the media
     * session should be deactivated and any UI widget removed.
     */
    public void deactivateMediaSession() {
        // The deactivation timer is left alone. If it fires later, its deactivation is a no-op.
        setMediaSessionActivation(false);
    }

    /**
     * Update MediaSession's Playback State based on given Audio Channel Playback state.
     * Since this is only called as the result of valid playback events, there is no
     * need to check for valid playback states.
     *
     * @param aCurrentPlayHeadPositionSec Gecko's playhead position.
     */
    private void updateCurrentMediaPlaybackState(int aCurrentPlayHeadPositionSec) {
        // Check if AudioChannelIntf is non-null.
        if (mAudioChannelIntf == null) {
            // mAudioChannelIntf is set only when setAudioController finds a media channel. Until
            // then, playback updates are dropped.
            Logger.e(TAG, "AudioChannelIntf is null, ignoring playback state update.");
            return;
        }

        // Only update media playstate if the session is active.
        if (mMediaSession.isActive()) {
            // Map the enum ChannelState value to the MediaSession Playback State value.
            int state = PlaybackStateCompat.STATE_NONE;
            // The state comes from the channel itself, not from the event arguments.
            ChannelState channelState = mAudioChannelIntf.getState();
            switch (channelState) {
                case PAUSED:
                    state = PlaybackStateCompat.STATE_PAUSED;
                    break;
                case STOPPED:
                    state = PlaybackStateCompat.STATE_STOPPED;
                    break;
                case PLAYING:
                    state = PlaybackStateCompat.STATE_PLAYING;
                    break;
                default:
                    // Any other channel state maps to STATE_NONE.
                    break;
            }

            // Map the audio channel state to the MediaSession Playback State and send
            // to MediaSession.
            PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();

            // Set Media Playback State with updated current position.
            builder.setState(state, aCurrentPlayHeadPositionSec * 1000L, 1.0f);
            mMediaSession.setPlaybackState(builder.build());
            Logger.v(TAG, "The MediaSession Playback state is now " + mediaSessionPlaybackStateToString(state));
        }
    }

    /**
     * Figure out if given MediaInfo matches the last given set of MediaInfo.
     * @param aMediaInfo MediaInfo to compare to current
     * @return true if the set of MediaInfo strings are the same, otherwise return false.
     */
    private boolean isSameAsCurrentMediaInfo(MediaInfo aMediaInfo) {
        // With no current info, any new info counts as different.
        if (mCurrentMediaInfo == null) {
            return false;
        }

        if (!Objects.equals(mCurrentMediaInfo.getAlbumTitle(), aMediaInfo.getAlbumTitle())) {
            return false;
        }

        if (!Objects.equals(mCurrentMediaInfo.getTitle(), aMediaInfo.getTitle())) {
            return false;
        }

        if (!Objects.equals(mCurrentMediaInfo.getArtist(), aMediaInfo.getArtist())) {
            return false;
        }

        if (!Objects.equals(mCurrentMediaInfo.getProvider(), aMediaInfo.getProvider())) {
            return false;
        }

        // The type is part of the comparison, so identical strings with a new type count as a
        // change.
        if (!Objects.equals(mCurrentMediaInfo.getType(), aMediaInfo.getType())) {
            return false;
        }

        return true;
    }

    /**
     * Function to help control the activation of the MediaSession.
     * This function is called when notified that the playback state
     * has changed. In such cases, the pausing operation will need
     * to start the deactivation timer and playing will cancel the
     * timer as well as activate the MediaSession.
     */
    private void updateMediaSessionActivation() {
        // Check if AudioChannelIntf is non-null..
        if (mAudioChannelIntf == null) {
            // mAudioChannelIntf is null until setAudioController succeeds, so activation stays
            // unchanged before that.
            Logger.e(TAG, "AudioChannelIntf is null, ignoring MediaSession update.");
            return;
        }

        // Update media session activation and timeout based on current reported
        // audio channel state.
        ChannelState channelState = mAudioChannelIntf.getState();
        switch (channelState) {
            case PLAYING:
                setMediaSessionActivation(true);
                // Checking first avoids the error log in stopDeactivationTimer when no timer is
                // running.
                if (mDeactivationTimer != null) {
                    // Cancel the deactivation handle as the session has entered
                    // the playing state.
                    stopDeactivationTimer();
                }
                break;

            case PAUSED:
            case STOPPED:
                // Start deactivation timer for any pause or stopped event.
                startDeactivationTimer();
                break;

            default:
                // Any state other than playing, paused or stopped deactivates at once and leaves a
                // running timer in place.
                setMediaSessionActivation(false);
        }
    }

    /**
     * Set activation for MediaSession, only if activation status has changed.
     *
     * Also, take this opportunity to change the playback state to PlaybackState.STATE_NONE
     * if the session is deactivated while playing.
     *
     * @param active value indicating if the MediaSession
     * should be active (true) or not (false).
     */
    private void setMediaSessionActivation(boolean active) {
        // Calls that would not change activation are no-ops, so repeated requests are cheap.
        if (mMediaSession.isActive() != active) {
            if (!active) {
                // This is to prevent a no longer correct duration from being kept
                // on the MediaSession.
                MediaControllerCompat mediaController = mMediaSession.getController();
                if (mediaController != null) {
                    PlaybackStateCompat currentPlaybackState = mediaController.getPlaybackState();
                    if (currentPlaybackState != null) {
                        // Only a PLAYING state is replaced. A paused or stopped state keeps its
                        // position.
                        if (currentPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                            // Build a PlaybackState with variables set to prevent issues with duration.
                            final PlaybackStateCompat.Builder playStateBuilder = new PlaybackStateCompat.Builder();
                            // Position 0 with STATE_NONE means no elapsed time is kept on an
                            // inactive session.
                            playStateBuilder.setState(PlaybackStateCompat.STATE_NONE, 0, 1.0f);
                            mMediaSession.setPlaybackState(playStateBuilder.build());
                        }
                    }
                }
            }

            // This runs after the playback state is reset, so controllers never see an inactive
            // session still marked as playing.
            mMediaSession.setActive(active);
            Logger.v(TAG, "MediaSession is active: " + mMediaSession.isActive());
        }
    }

    /**
     * Determine if the AudioChannelEvent is one that involves playback of audio.
     * @param aEvent Audio channel event to be evaluated.
     * @return true if aEvent is a playback event, otherwise false.
     */
    private boolean isPlaybackEvent(AudioChannelEvent aEvent) {
        switch (aEvent) {
            case PLAYBACKSTARTED:
            case PLAYBACKNEARLYFINISHED:
            case PLAYBACKFINISHED:
            case PLAYBACKFAILED:
            case PLAYBACKPAUSED:
            case PLAYBACKSTOPPED:
            case PLAYBACKRESUMED:
            case PLAYBACKSTARTTIMEDOUT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Register as media channel observer.
     */
    private void registerAsMediaChannelObserver() {
        // Check if AudioController is non-null.
        if (mAudioControllerIntf == null) {
            Logger.e(TAG, "AudioController needs to be set to get AudioChannel.");
            return;
        }

        // Register as AudioChannelObserverIntf to get notified when a state
        // change request is given to the audio player.
        mAudioChannelIntf = mAudioControllerIntf.getAudioChannel(AudioChannelType.MEDIA);
        // On failure no observer is added, and mAudioChannelIntf stays null, which blocks later
        // activation and playback updates.
        if (mAudioChannelIntf == null) {
            Logger.e(TAG, "Unable to get media AudioChannel to register observer.");
            return;
        }

        mAudioChannelIntf.addObserver(mAudioChannelObserverIntf);
    }

    /**
     * Unregister as media channel observer.
     */
    private void unregisterAsMediaChannelObserver() {
        // Check if AudioChannelObserverIntf was stored previously
        if (mAudioChannelIntf == null) {
            Logger.e(TAG, "Cannot unregister AudioChannelObserver if never registered.");
            return;
        }

        // Unregister as AudioChannelObserverIntf.
        mAudioChannelIntf.removeObserver(mAudioChannelObserverIntf);
        // Cleared so a second unregister logs instead of removing again.
        mAudioChannelIntf = null;
    }

    /**
     * Start the deactivation timer for how long to keep
     * the MediaSession active after a pause event.
     */
    private void startDeactivationTimer() {
        // Timer has already been started, so ignore any additional calls to start.
        if (mDeactivationTimer != null) {
            return;
        }

        // Set up and start the timer.
        mDeactivationTimer = new Timer();
        // java.util.Timer runs the task on its own background thread, so deactivationTimerFired
        // runs there rather than on the caller's thread.
        mDeactivationTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                deactivationTimerFired();
            }
        }, DEACTIVATE_AFTER_PAUSE_TIMEOUT.toMillis());
    }

    /**
     * Stop the deactivation timer for how long to keep
     * the MediaSession active after a pause event.
     */
    private void stopDeactivationTimer() {
        if (mDeactivationTimer == null) {
            Logger.e(TAG, "Deactivation timer needs to be running to be stopped.");
            return;
        }

        // Cancel discards the pending task, so deactivationTimerFired will not run for this timer.
        mDeactivationTimer.cancel();
        mDeactivationTimer = null;
    }

    /**
     * Callback function that is launched on a successful timeout
     * from the deactivation timer.
     */
    private void deactivationTimerFired() {
        setMediaSessionActivation(false);
        Logger.v(TAG, "MediaSession deactivated after timeout");
        // This is cleared after firing, so the next pause or stop schedules a new timer.
        if (mDeactivationTimer != null) {
            mDeactivationTimer.cancel();
        }
        mDeactivationTimer = null;
    }

    /**
     * Request that the underlying MediaNotificationManager update its MediaMetadata.
     */
    private void updateMusicNotificationMetadata() {
        // Only attempt to update notification if all necessary objects are present.
        if (mCurrentMediaInfo != null && mMediaMetadataBuilder != null) {
            // Both objects are required. After clearMediaInfo, nothing is sent to the
            // notification.
            mMediaNotificationManager.updateCurrentMediaInfo(mCurrentMediaInfo, mMediaMetadataBuilder.build());
        }
    }

    /**
     * Helper function to be used for logging out MediaSession state.
     *
     * @param aPlaybackState state enum value
     * @return string corresponding to MediaSession playback states.
     */
    private String mediaSessionPlaybackStateToString(int aPlaybackState) {
        switch (aPlaybackState) {
            case PlaybackStateCompat.STATE_NONE:
                return "NONE";
            case PlaybackStateCompat.STATE_STOPPED:
                return "STOPPED";
            case PlaybackStateCompat.STATE_PAUSED:
                return "PAUSED";
            case PlaybackStateCompat.STATE_PLAYING:
                return "PLAYING";
            case PlaybackStateCompat.STATE_FAST_FORWARDING:
                return "FAST FORWARDING";
            case PlaybackStateCompat.STATE_REWINDING:
                return "REWINDING";
            case PlaybackStateCompat.STATE_BUFFERING:
                return "BUFFERING";
            case PlaybackStateCompat.STATE_ERROR:
                return "ERROR";
            case PlaybackStateCompat.STATE_CONNECTING:
                return "CONNECTING";
            default:
                // Unlisted states are logged as their numeric value.
                return String.valueOf(aPlaybackState);
        }
    }

    /**
     * This function handles the flow of updating the MediaInfo text that
     * will be displayed in the Android Auto vehicle and shade notification.
     *
     * @param aMediaInfo the new MediaInfo that can be displayed on Android Auto and
     *                  the shade music notification.
     */
    @Override
    public void updateMediaInfo(final MediaInfo aMediaInfo) {
        // Zero is a valid duration, so it replaces any stored duration when the info is new.
        setCurrentMediaMetadata(aMediaInfo, 0 /* duration */);
    }

    /**
     * Update album art from a filepath.
     *
     * @param aArtworkPath album art filepath (empty if no artwork path given).
     */
    @Override
    public void updateAlbumArtwork(final String aArtworkPath) {
        // Taking advantage of Picasso's caching and getting the Bitmap from the filepath
        // by loading it using the filepath. This also allows for use of the Picasso Target
        // object, which will add the Bitmap to the MediaMetadata only if the Bitmap was
        // successfully loaded.
        mArtworkPath = aArtworkPath;

        // An empty path skips loading and refreshes the notification from the current builder,
        // which keeps any earlier bitmap.
        if (mArtworkPath.isEmpty()) {
            updateMusicNotificationMetadata();
            return;
        }

        // The bitmap arrives later in mTarget, which reads mArtworkPath at that time.
        Picasso.with(mContext).load(mArtworkPath).into(mTarget);
    }

    /**
     * Clear out any MediaInfo and artwork path.
     */
    @Override
    public void clearMediaInfo() {
        // De-reference the media info and artwork path.
        mCurrentMediaInfo = null;
        // The builder is kept, but with mCurrentMediaInfo null the refresh below sends nothing.
        mArtworkPath = null;
        updateMusicNotificationMetadata();
    }

    /**
     * Check to see if the duration value is valid.
     * Any negative value is treated as an invalid value for the purpose of updating
     * duration stored in our MediaMetadata object.
     *
     * @param duration Duration of current audio.
     * @return True if the duration is a valid value, otherwise false.
     */
    private boolean isValidDuration(long duration) {
        // Zero counts as valid; only negative values are rejected.
        return duration >= 0;
    }
}
