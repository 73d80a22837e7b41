/*
 * Builds the audio objects the shared audio layer asks for, reusing dependencies that are supplied
 * once at construction. createMediaInfoDisplay returns the same MediaSessionManager on every call,
 * and that same manager is also passed into every player and session it creates, so they all share
 * it. The player, recorder and session methods each build a new object per call.
 */
package com.garmin.android.apps.gecko.speak.audioplayer;

import android.content.Context;
import android.media.AudioManager;

import androidx.mediarouter.media.MediaRouter;

import com.garmin.android.apps.app.spk.AudioPlayerFactoryIntf;
import com.garmin.android.apps.app.spk.AudioPlayerIntf;
import com.garmin.android.apps.app.spk.AudioRecorderIntf;
import com.garmin.android.apps.app.spk.AudioSessionIntf;
import com.garmin.android.apps.app.spk.MediaInfoDisplayIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.NetworkConnectivityBroadcaster;
import com.google.android.exoplayer2.util.Util;

public class AudioPlayerFactory extends AudioPlayerFactoryIntf
{

    public static final String ACTION_UPDATE_MEDIA_ROUTE = "ACTION_UPDATE_MEDIA_ROUTE";

    private final Context mContext;
    private final SafeVolumeAdjuster mVolumeAdjuster;
    private final A2dpProvider mA2dpProvider;
    private final MediaSessionManager mMediaSessionManager;
    private final NetworkConnectivityBroadcaster mNetworkConnectivityBroadcaster;
    private final AudioManager mAudioManager;
    private final MediaRouter mMediaRouter;

    /**
     * Only stores the references; every product created later shares these instances.
     */
    public AudioPlayerFactory(Context aContext,
                              NetworkConnectivityBroadcaster aNetworkConnectivityBroadcaster,
                              SafeVolumeAdjuster aVolumeAdjuster,
                              AudioManager aAudioManager,
                              A2dpProvider aA2dpProvider,
                              MediaSessionManager aMediaSessionManager,
                              MediaRouter aMediaRouter)
    {
        mContext = aContext;
        mNetworkConnectivityBroadcaster = aNetworkConnectivityBroadcaster;
        mVolumeAdjuster = aVolumeAdjuster;
        mAudioManager = aAudioManager;
        mA2dpProvider = aA2dpProvider;
        mMediaSessionManager = aMediaSessionManager;
        mMediaRouter = aMediaRouter;
    }

    @Override
    public MediaInfoDisplayIntf createMediaInfoDisplay()
    {
        return mMediaSessionManager;
    }

    @Override
    public AudioPlayerIntf createAudioPlayer()
    {
        // The user agent string comes from ExoPlayer's Util helper using the app name resource;
        // each player gets its own SimpleExoPlayerProvider.
        String userAgent = Util.getUserAgent(mContext, mContext.getString(R.string.app_name));
        return new ExoPlayerAudioPlayer(userAgent, mContext, mNetworkConnectivityBroadcaster, new SimpleExoPlayerProvider(mContext, mAudioManager), mMediaSessionManager);
    }

    @Override
    public AudioRecorderIntf createAudioRecorder()
    {
        // The recorder needs none of the shared dependencies.
        return new AudioRecorder();
    }

    @Override
    public AudioSessionIntf createAudioSession(float ttsVolumeLevel)
    {
        // The TTS volume level is per session; the remaining arguments are the shared instances.
        return new AudioSession(mContext, ttsVolumeLevel, mVolumeAdjuster, mA2dpProvider, mMediaSessionManager, mMediaRouter);
    }

}
