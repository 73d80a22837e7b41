/*
 * Builds the audio components the shared speech interfaces ask for, from dependencies passed once
 * to the constructor and never changed afterwards. The recorder, player and session methods return
 * a new object on each call. createMediaInfoDisplay instead returns the stored
 * MediaSessionManager. Players get a user agent built from the app name string and their own
 * ExoPlayerFactory. Sessions get the requested volume plus the stored volume limiter, A2DP
 * provider and media router.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;

import com.garmin.android.apps.app.spk.AudioPlayerFactoryIntf;
import com.garmin.android.apps.app.spk.AudioPlayerIntf;
import com.garmin.android.apps.app.spk.AudioRecorderIntf;
import com.garmin.android.apps.app.spk.AudioSessionIntf;
import com.garmin.android.apps.app.spk.MediaInfoDisplayIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.speak.audioplayer.MediaSessionManager;
import com.garmin.android.lib.network.NetworkConnectivityBroadcasterIntf;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.exoplayer2.util.Util;

public class AudioPlayerFactory extends AudioPlayerFactoryIntf {
    private final Context context;
    private final AudioManager audioManager;
    private final MediaSessionManager mediaInfoDisplay;
    /**
     * Holds the VolumeLimiter given to the constructor; it is only passed on to sessions.
     */
    private final VolumeLimiter sessionCache;
    private final MediaRouter preferences;
    private final NetworkConnectivityBroadcasterIntf connectivity;
    private final A2dpProvider sessionState;

    /**
     * The same MediaSessionManager is handed to every player and session created here, so they
     * all write to one display.
     */
    public AudioPlayerFactory(Context context, NetworkConnectivityBroadcasterIntf connectivity, VolumeLimiter volumeLimiter, AudioManager audioManager, A2dpProvider a2dpProvider, MediaSessionManager mediaInfoDisplayImpl, MediaRouter attributionDelegate) {
        this.context = context;
        this.connectivity = connectivity;
        this.sessionCache = volumeLimiter;
        this.audioManager = audioManager;
        this.sessionState = a2dpProvider;
        this.mediaInfoDisplay = mediaInfoDisplayImpl;
        this.preferences = attributionDelegate;
    }

    @Override
    public AudioPlayerIntf createAudioPlayer() {
        // A new ExoPlayerFactory is built on each call, so players share the display but not a
        // factory; the user agent comes from ExoPlayer's Util.getUserAgent with the app name
        // resource.
        return new ExoAudioPlayer(Util.getUserAgent(this.context, this.context.getString(R.string.app_name)), this.context, this.connectivity, new ExoPlayerFactory(this.context, this.audioManager), this.mediaInfoDisplay);
    }

    @Override
    public AudioRecorderIntf createAudioRecorder() {
        // The recorder uses none of the injected dependencies and needs prepareToRecord before any
        // recording call.
        return new AudioRecorder();
    }

    @Override
    public AudioSessionIntf createAudioSession(float volume) {
        // The volume argument passes straight through; every other argument is a stored
        // dependency.
        return new AndroidAudioSession(this.context, volume, this.sessionCache, this.sessionState, this.mediaInfoDisplay, this.preferences);
    }

    @Override
    public MediaInfoDisplayIntf createMediaInfoDisplay() {
        // Returns the same instance on every call rather than building one.
        return this.mediaInfoDisplay;
    }
}
