/*
 * Plays one audio source at a time through an ExoPlayer instance and reports its progress to
 * registered observers as audio player events. prepareToPlayNew chooses the input. An in-memory
 * buffer is written to a temporary file, and a file path is used as given; both go through
 * prepareWithFilePath. A URL is resolved on a background task, following playlist responses, and
 * buildMediaSource then turns the result into a media source. ExoPlayer's state and error
 * callbacks update the shared flags isPrepared, mPreviousPlayerState, previousPlayWhenReady and
 * mNetworkErrorOccurred, and those flags decide whether a started, stuttering, finished or failed
 * event is sent. Seeks requested before the first READY state are queued and replayed then, and
 * reset releases the player so prepareToPlayNew must run again.
 */
package com.garmin.android.apps.gecko.speak.audioplayer;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.garmin.android.apps.app.service.NetworkConnection;
import com.garmin.android.apps.app.service.NetworkConnectionType;
import com.garmin.android.apps.app.service.NetworkConnectivityObserverIntf;
import com.garmin.android.apps.app.spk.AudioChannelType;
import com.garmin.android.apps.app.spk.AudioPlayerEvent;
import com.garmin.android.apps.app.spk.AudioPlayerIntf;
import com.garmin.android.apps.app.spk.AudioPlayerObserverIntf;
import com.garmin.android.apps.app.spk.AudioRepresentation;
import com.garmin.android.apps.app.spk.AudioSource;
import com.garmin.android.apps.gecko.main.NetworkConnectivityBroadcaster;
import com.garmin.android.lib.base.system.Logger;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves as both the ExoPlayer event listener and the analytics listener for the player it owns.
 * The analytics callbacks only log, while onPlayerStateChanged and onPlayerError turn player state
 * into observer events.
 */
public class ExoPlayerAudioPlayer extends AudioPlayerIntf implements Player.EventListener, AnalyticsListener {
    /**
     * Counts the instances built so far so that each log tag carries a sequence number; for
     * example, the third player logs as "ExoPlayerAudioPlayer 2".
     */
    private static int sInstanceCount = 0;
    private final String TAG = ExoPlayerAudioPlayer.class.getSimpleName() + " " + sInstanceCount++;

    private final String mUserAgent;
    private final Context mContext;
    private final SimpleExoPlayerProvider mExoPlayerProvider;
    private final NetworkConnectivityBroadcaster mNetworkConnectivityBroadcaster;

    /**
     * Copy-on-write, so reportPlayerEvent can iterate while observers are added, removed or
     * cleared by reset without a ConcurrentModificationException.
     */
    private final List<AudioPlayerObserverIntf> mAudioPlayerObserverIntfs;
    /**
     * Holds actions requested before the player first reaches READY; performQueueActions drains it
     * and then replaces it with a new empty list. In this class only seek adds to it.
     */
    private Queue<MediaPlayerAction> mActionQueue;
    /**
     * Set around each queued action's performAction call; while it is true, seek does not enqueue
     * and performQueueActions stops iterating.
     */
    private boolean mAccessingQueue = false;
    /**
     * Becomes true when the player reports READY and false again on IDLE, on a new preparation or
     * on reset; seek applies directly only while it is true.
     */
    private boolean isPrepared;

    private AudioSource mAudioSource;

    /**
     * Both are written by getMediaURL while it resolves a URL: whether a playlist body had to be
     * parsed, and the raw Content-Type header. isStream reads both to decide whether seeking is
     * allowed.
     */
    private Boolean mParseWasRequired;
    private String mContentType;

    /**
     * URL resolution started by prepareToPlayNew; it is cancelled when a new source is prepared or
     * on reset.
     */
    private AsyncTask mPrepareAsyncTask;

    /**
     * Built lazily by the first URL-based buildMediaSource call and reused for later URL sources.
     */
    private DataSource.Factory mMediaDataSourceFactory;
    private SimpleExoPlayer mSimpleExoPlayer;
    /**
     * Set only when a source error occurs while the device is not bound to a network and the
     * buffer is incomplete. While it is set, PLAYBACKFAILED is withheld and the connectivity
     * observer may retry; the next started-playback transition clears it without sending an event.
     */
    private boolean mNetworkErrorOccurred;
    private final MediaSessionManager mMediaSessionManager;

    private MediaSource mMediaSource;
    /**
     * Reused scratch period so that getCurrentTime does not allocate one on every call.
     */
    private final Timeline.Period mPeriod = new Timeline.Period();
    /**
     * The last playback state seen by onPlayerStateChanged, or -1 before the first one. It is used
     * to detect transitions such as READY to BUFFERING and to report ENDED only once.
     */
    private int mPreviousPlayerState;
    private boolean previousPlayWhenReady = false;


    /**
     * Resolves a URL off the main thread, because getMediaURL opens HTTP connections, and hands
     * the final media URL (null on failure) to prepareWithProperURL on the main thread. The
     * varargs argument is ignored; the URL comes from the constructor.
     */
    private class PrepareToPlayTask extends AsyncTask<String, Void, String> {

        private final String mUrl;

        PrepareToPlayTask( String url ){
            mUrl = url;
        }

        @Override
        protected void onCancelled(String result) {
            Logger.v(TAG, "Cancelled preparation of " + mUrl + ", result was " + result);
        }

        @Override
        protected String doInBackground(String... url) {

            Logger.v(TAG, "Preparing to play " + mUrl);

            return getMediaURL(mUrl);
        }

        @Override
        protected void onPostExecute(String mediaUrl) {
            prepareWithProperURL(mediaUrl);
        }
    }

    ExoPlayerAudioPlayer(final String userAgent, final Context context,
                  final NetworkConnectivityBroadcaster networkConnectivityBroadcaster,
                  final SimpleExoPlayerProvider exoPlayerProvider,
                  final MediaSessionManager mediaSessionManager) {
        Logger.v(TAG, "ctor");

        mContext = context;
        mNetworkConnectivityBroadcaster = networkConnectivityBroadcaster;
        mExoPlayerProvider = exoPlayerProvider;
        mUserAgent = userAgent;
        mAudioPlayerObserverIntfs = new CopyOnWriteArrayList<>();

        mMediaSessionManager = mediaSessionManager;

        // The observer copies mAudioSource and mSimpleExoPlayer into locals so that the null
        // checks and the retry act on the same values. It retries only after a recorded network
        // error, only for a source with a URL, and only when the new connection is mobile-data or
        // Wi-Fi internet.
        mNetworkConnectivityBroadcaster.addNetworkConnectivityObserver(new NetworkConnectivityObserverIntf() {
            @Override
            public void networkConnectionChanged(NetworkConnection networkConnection, NetworkConnectionType networkConnectionType) {

                AudioSource audioSourceAtTime = mAudioSource;
                ExoPlayer exoPlayerAtTime = mSimpleExoPlayer;
                if (networkConnection == NetworkConnection.CONNECTED &&
                        (networkConnectionType == NetworkConnectionType.MOBILEDATAINTERNETCONNECTION ||
                                networkConnectionType == NetworkConnectionType.WIFIINTERNETCONNECTION)) {

                    if (mNetworkErrorOccurred &&
                            audioSourceAtTime != null &&
                            audioSourceAtTime.getRepresentation().getUrl() != null &&
                            exoPlayerAtTime != null) {
                        exoPlayerAtTime.retry();
                    }
                }
            }
        });

        // Initial state is set under the instance lock, the same monitor that
        // onPlayerStateChanged, seek and performQueueActions use around these fields.
        synchronized (this) {
            isPrepared = false;
            mActionQueue = new LinkedList<>();
            mParseWasRequired = false;
            mContentType = null;
            mPreviousPlayerState = -1;
            mNetworkErrorOccurred = false;
        }
        Logger.v(TAG, "ctor finished");
    }

    /**
     * Reuses the existing player when there is one, stopping it only if it is READY and clearing
     * the per-source flags. Otherwise it asks the provider for a new player and registers this
     * object as both of its listeners. In both cases playWhenReady is cleared, so nothing plays
     * until play() is called.
     */
    @Override
    public void prepareToPlayNew(AudioSource audioSource) {

        mAudioSource = audioSource;

        if (mSimpleExoPlayer != null) {
            if(mSimpleExoPlayer.getPlaybackState() == ExoPlayer.STATE_READY) {
                mSimpleExoPlayer.stop();
            }

            synchronized (this) {
                isPrepared = false;
                mParseWasRequired = false;
                mContentType = null;
            }
        } else {
            Logger.v(TAG, "calling SimpleExoPlayerProvider.newInstance");

            mSimpleExoPlayer = mExoPlayerProvider.newInstance();

            Logger.v(TAG, "SimpleExoPlayerProvider.newInstance returned");

            mSimpleExoPlayer.addListener(this);
            mSimpleExoPlayer.addAnalyticsListener(this);
        }
        mSimpleExoPlayer.setPlayWhenReady(false);

        // A resolution that is still pending or running for the previous URL is cancelled so that
        // its result cannot prepare the player with the wrong source.
        if (mPrepareAsyncTask != null && isPrepareTaskRunning()) {
            mPrepareAsyncTask.cancel(true);
        }

        // Sources are checked in this order: buffer, then file path, then URL. A buffer or file is
        // prepared synchronously below; a URL is prepared later when the task finishes. If the
        // representation has none of the three, nothing is prepared and no event is sent.
        AudioRepresentation representation = mAudioSource.getRepresentation();

        String urlString = representation.getUrl();
        String tempFile = null;

        if (representation.getBuffer() != null) {
            // The bytes go to a temporary file because prepareWithFilePath reads media only from a
            // path.
            tempFile = writeBytesToTempFile(representation.getBuffer());
            if (tempFile == null) {
                reportPlayerEvent(AudioPlayerEvent.PLAYBACKFAILED);
            }
        } else if (representation.getFile() != null) {
            tempFile = representation.getFile();
        } else if (urlString != null) {
            mPrepareAsyncTask = new PrepareToPlayTask(urlString).execute();
        }

        // When the buffer cannot be written, tempFile is null, nothing is prepared and PLAYBACKFAILED
        // is reported above.
        if (tempFile != null) {
            prepareWithFilePath(tempFile);
        }
    }

    @Override
    public void prepareToPlayExisting(AudioSource audioSource) {
        mAudioSource = audioSource;
        if (mAudioSource.getRepresentation().getUrl() != null) {
            if (mSimpleExoPlayer == null) {
                Logger.e(TAG, "[AC] [ERROR] Attempt to reuse existing exo player that wasn't valid!");
            }
        } else {
            Logger.e(TAG, "[AC] [ERROR] Created a exo audio player without a valid representation!");
        }
    }


    @Override
    public void play() {
        if (mSimpleExoPlayer == null) {
            Logger.e(TAG, "got null at play");
            return;
        }

        Logger.v(TAG, "play() called with volume at " + mSimpleExoPlayer.getVolume());
        // If the player is not READY yet, ExoPlayer starts on its own once it is, and
        // onPlayerStateChanged then reports PLAYBACKSTARTED.
        mSimpleExoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        Logger.v(TAG, "pause");
        if (mSimpleExoPlayer == null) {
            Logger.e(TAG, "got null at pause");
            return;
        }

        // Keeps the player and its position. Because previousPlayWhenReady then becomes false, the
        // next play() reports PLAYBACKSTARTED again when it resumes.
        mSimpleExoPlayer.setPlayWhenReady(false);
    }

    @Override
    public void reset() {
        Logger.v(TAG, "reset");

        if(null != mSimpleExoPlayer) {
            mSimpleExoPlayer.removeAnalyticsListener(this);
            mSimpleExoPlayer.removeListener(this);

            mSimpleExoPlayer.release();
            mSimpleExoPlayer = null;
            reportPlayerEvent(AudioPlayerEvent.PLAYBACKFINISHED);
            mAudioSource = null;

            if (mAudioPlayerObserverIntfs != null) {
                mAudioPlayerObserverIntfs.clear();
            }
            if (mPrepareAsyncTask != null) {
                mPrepareAsyncTask.cancel(true);
                mPrepareAsyncTask = null;
            }

            isPrepared = false;

            // A new empty list replaces the queue, and the remaining flags return to their
            // constructor values, so the next prepareToPlayNew creates a fresh player.
            if (mActionQueue != null){
                mActionQueue.clear();
                mActionQueue = new LinkedList<>();
            }

            mAccessingQueue = false;
            mParseWasRequired = false;
            mContentType = null;

            mPreviousPlayerState = -1;
            previousPlayWhenReady = false;
            mNetworkErrorOccurred = false;
        }
    }

    @Override
    public void setVolumePercentage(float aPercent) {
        if (mSimpleExoPlayer == null) {
            Logger.e(TAG, "got null at setVolumePercentage");
            return;
        }
        Logger.v(TAG, "setVolumePercentage() called with: aPercent = [" + aPercent + "]");
        // The value is passed unchanged to ExoPlayer's setVolume, whose scale runs from 0 to 1.
        mSimpleExoPlayer.setVolume(aPercent);
    }

    @Override
    public void seek(int aOffsetInMs) {
        if (mSimpleExoPlayer == null) {
            Logger.e(TAG, "got null at seek");
            return;
        }
        if (isStream()) {
            Logger.v(TAG, "is stream, seek should not take place");
            return;
        }
        Logger.v(TAG, "seek() called with: aOffsetInMs = [" + aOffsetInMs + "]");
        if (isPrepared) {
            // Below, the audio source is rebuilt with the raw aOffsetInMs rather than the clamped
            // position, so getAudioSource reports the offset exactly as requested.
            long seekPositionMs;
            // With an unknown duration the target falls back to 0; otherwise it is clamped to the
            // range 0 to duration. For example, 90000 on a 60000 ms track seeks to 60000, and -5
            // seeks to 0.
            if (mSimpleExoPlayer.getDuration() == C.TIME_UNSET) {
                seekPositionMs = 0;
            } else {
                seekPositionMs = Math.min(Math.max(0, aOffsetInMs), getDuration());
            }
            //update audio source seek offset
            mAudioSource = new AudioSource(
                    mAudioSource.getId(),
                    mAudioSource.getToken(),
                    mAudioSource.getChannelType(),
                    mAudioSource.getSubtype(),
                    mAudioSource.getInterruptionMethods(),
                    mAudioSource.getPlayAfter(),
                    mAudioSource.getDiscardAfter(),
                    mAudioSource.getRepresentation(),
                    mAudioSource.getRules(),
                    aOffsetInMs,
                    mAudioSource.getLoop()
            );
            //seek
            mSimpleExoPlayer.seekTo(seekPositionMs);

        } else {
            // The queued seek is replayed by performQueueActions on the next READY state. It is
            // not queued if a queued action is running at that moment.
            synchronized (this) {
                if (!mAccessingQueue) {
                    mActionQueue.add(new MediaPlayerAction(this, MediaPlayerAction.MediaPlayerActionType.SEEK, aOffsetInMs));
                }
            }
        }
    }

    @Override
    public boolean isPlaying() {

        if (mSimpleExoPlayer == null) {
            Logger.e(TAG, "got null at isPlaying");
            return false;
        }

        // Playing means READY with playWhenReady set; buffering, idle or ended count as not
        // playing even when play has been requested.
        final boolean playbackActive = mSimpleExoPlayer.getPlaybackState() == ExoPlayer.STATE_READY;
        final boolean shouldPlay = mSimpleExoPlayer.getPlayWhenReady();

        return (playbackActive == true) && (shouldPlay == true);
    }

    @Override
    public Integer getCurrentTime() {

        if (mSimpleExoPlayer == null) {
            Logger.e(TAG, "got null at getCurrentTime");
            return 0;
        }

        // Converts the window position into a position within the current period by subtracting
        // where that period starts in the window. For example, 12000 ms in a period that starts
        // 2000 ms into the window returns 10000. The result is then cast from long to int.
        long positionMs = mSimpleExoPlayer.getCurrentPosition();
        final Timeline timeline = mSimpleExoPlayer.getCurrentTimeline();
        if (!timeline.isEmpty()) {
            final long periodPosition = timeline.getPeriod(mSimpleExoPlayer.getCurrentPeriodIndex(), mPeriod).getPositionInWindowMs();
            positionMs -= periodPosition;
        }
        return (int) positionMs;
    }

    @Override
    public AudioSource getAudioSource() {
        return mAudioSource;
    }

    @Override
    public float getBufferedPercent() {
        if (mSimpleExoPlayer != null) {
            // ExoPlayer reports 0 to 100, so dividing by 100 yields a fraction; a fully buffered
            // source gives 1.0, which is the value onPlayerError tests for.
            return mSimpleExoPlayer.getBufferedPercentage() / 100f;
        } else {
            return 0f;
        }
    }

    @Override
    public void addObserver(AudioPlayerObserverIntf mAudioPlayerObserverIntf) {
        // Duplicates are skipped so that each observer gets every event only once.
        if (!mAudioPlayerObserverIntfs.contains(mAudioPlayerObserverIntf)) {
            mAudioPlayerObserverIntfs.add(mAudioPlayerObserverIntf);
        }
    }

    @Override
    public void removeObserver(AudioPlayerObserverIntf mAudioPlayerObserverIntf) {
        mAudioPlayerObserverIntfs.remove(mAudioPlayerObserverIntf);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Logger.v(TAG, "onLoadingChanged() called with: isLoading = [" + isLoading + "]" +
                ", current offset = " + getCurrentTime() + "ms");
    }

    @Override
    public void onPlayerStateChanged(boolean aPlayWhenReady, int aPlaybackState) {
        // Turns ExoPlayer state changes into observer events by comparing them with the previous
        // state and the playWhenReady value saved at the end of each call.
        Logger.v(TAG, " onPlayStateChange: aPlayWhenReady " + aPlayWhenReady
                + " aPlaybackState "+ playerPlaybackStateToString(aPlaybackState) + ", current time = " + getCurrentTime());

        // PLAYBACKFINISHED is sent once per transition into ENDED; a repeated ENDED callback
        // matches the saved state and is ignored.
        if(aPlaybackState == ExoPlayer.STATE_ENDED && mPreviousPlayerState != aPlaybackState){
            reportPlayerEvent(AudioPlayerEvent.PLAYBACKFINISHED);
        }else if (aPlaybackState == ExoPlayer.STATE_READY) {
            synchronized (this) {
                if (aPlayWhenReady) {
                    // After initial play or first play after resume from network error
                    if(!isPrepared || !previousPlayWhenReady){
                        // The first READY with play requested, or a resume after pause, reports
                        // PLAYBACKSTARTED. After a network error the resume is silent and only
                        // clears the flag, which pairs with the PLAYBACKFAILED that onPlayerError
                        // held back.
                        if(!mNetworkErrorOccurred) {
                            reportPlayerEvent(AudioPlayerEvent.PLAYBACKSTARTED);
                        }else{
                            //Player resumed after network error, so no event needs to be dispatched
                            //just set flag back to false
                            mNetworkErrorOccurred = false;
                        }
                        //Resumed after buffering
                    }else if(mPreviousPlayerState == ExoPlayer.STATE_BUFFERING && previousPlayWhenReady){
                        // READY after BUFFERING while playing ends the stall that
                        // STUTTERINGSTARTED announced below.
                        reportPlayerEvent(AudioPlayerEvent.STUTTERINGFINISHED);
                    }
                }

                // Set whether or not play was requested, so queued seeks run as soon as the media
                // is ready; those seeks then take the direct path in seek.
                isPrepared = true;

                //Set the track time length on the media session whenever the duration is available
                updateMediaSessionDuration(this.getDuration());

                // The queue is checked for presence before it is drained.
                if (mActionQueue != null) {
                    if (mActionQueue.size() > 0) {
                        // Runs while this call still holds the instance lock; performQueueActions
                        // re-enters the same monitor when it swaps the queue.
                        performQueueActions();
                    }
                }
            }
        }else if (aPlaybackState == ExoPlayer.STATE_BUFFERING && mPreviousPlayerState == ExoPlayer.STATE_READY){

            // A stall is reported only when playback drops from READY to BUFFERING with play
            // requested, so the initial buffering produces no event.
            if(aPlayWhenReady) {
                reportPlayerEvent(AudioPlayerEvent.STUTTERINGSTARTED);
           }

        }else if(aPlaybackState == ExoPlayer.STATE_IDLE){
            // IDLE follows a stop or an error, so seeks are queued again until the next READY.
            isPrepared = false;
        }

        // Saved for every state, including those not handled above, so the next call compares
        // against the latest one.
        mPreviousPlayerState = aPlaybackState;
        previousPlayWhenReady = aPlayWhenReady;
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

        // A source error counts as a network loss only when the device is not bound to a network
        // and buffering has not reached 100%. In that case PLAYBACKFAILED is withheld and the
        // connectivity observer retries later. While the flag stays set, later errors of any type
        // also send nothing.
        Logger.e(TAG, "onPlayerError(error = " + error + ", type = " + error.type + ")");

        if(error.type == ExoPlaybackException.TYPE_SOURCE){
            boolean isNetworkConnected = mNetworkConnectivityBroadcaster.isBoundToNetwork();
            boolean preloadRequestsCompletedSuccessfully = getBufferedPercent() == 1.f;

            if (!isNetworkConnected && !preloadRequestsCompletedSuccessfully) {
                mNetworkErrorOccurred = true;
            }
        }
        if(!mNetworkErrorOccurred) {
            reportPlayerEvent(AudioPlayerEvent.PLAYBACKFAILED);
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {
        Logger.v(TAG,"onSeekProcessed() called");
    }

    @Override
    public void onLoadStarted(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
        // The analytics callbacks only log positions and buffered duration to help trace loading
        // and buffering; they change no state.
        Logger.v(TAG,"onLoadStarted() called with: Current time = "+ getCurrentTime() + "ms"
                + ", current playback position = " + eventTime.currentPlaybackPositionMs + "ms"
                + ", playback position = " + eventTime.eventPlaybackPositionMs + "ms"
                + ", realtime = " + eventTime.realtimeMs
                + ", total buffered duration = " + eventTime.totalBufferedDurationMs
                + "ms");
    }

    @Override
    public void onLoadCompleted(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
        Logger.v(TAG,"onLoadCompleted() called with: Current time = "+ getCurrentTime() + "ms"
                + ", current playback position = " + eventTime.currentPlaybackPositionMs + "ms"
                + ", playback position = " + eventTime.eventPlaybackPositionMs + "ms"
                + ", realtime = " + eventTime.realtimeMs
                + ", total buffered duration = " + eventTime.totalBufferedDurationMs
                + "ms");
    }

    @Override
    public void onTimelineChanged(EventTime eventTime, int reason) {
        Logger.v(TAG,"onTimelineChanged() called with: reason = ["+timelineReasonToString(reason)+"]"
                        + ", Current time = "+ getCurrentTime() + "ms"
                        + ", current playback position = " + eventTime.currentPlaybackPositionMs + "ms"
                        + ", playback position = " + eventTime.eventPlaybackPositionMs + "ms"
                        + ", realtime = " + eventTime.realtimeMs
                        + ", total buffered duration = " + eventTime.totalBufferedDurationMs
                        + "ms"
                );
    }

    /**
     * Unknown reason codes fall back to their number so the log still shows them.
     */
    private String timelineReasonToString(int reason){
        switch (reason){
            case Player.TIMELINE_CHANGE_REASON_PREPARED:
                return "Prepared";
            case Player.TIMELINE_CHANGE_REASON_RESET:
                return "Reset";
            case Player.TIMELINE_CHANGE_REASON_DYNAMIC:
                return "Dynamic";
            default:
                return String.valueOf(reason);
        }
    }

    @Override
    public void onPositionDiscontinuity(EventTime eventTime, int reason) {
        Logger.v(TAG,"onPositionDiscontinuity() called with: reason = ["+discontinuityReasonToString(reason)+"]"
                + ", Current time = "+ getCurrentTime() + "ms"
                + ", current playback position = " + eventTime.currentPlaybackPositionMs + "ms"
                + ", playback position = " + eventTime.eventPlaybackPositionMs + "ms"
                + ", realtime = " + eventTime.realtimeMs
                + ", total buffered duration = " + eventTime.totalBufferedDurationMs
                + "ms"
        );
    }

    private String discontinuityReasonToString(int reason){
        switch (reason){
            case Player.DISCONTINUITY_REASON_PERIOD_TRANSITION:
                return "Period transition";
            case Player.DISCONTINUITY_REASON_SEEK:
                return "Seek";
            case Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT:
                return "Seek adjustment";
            case Player.DISCONTINUITY_REASON_AD_INSERTION:
                return "Ad insertion";
            case Player.DISCONTINUITY_REASON_INTERNAL:
                return "Internal";
            default:
                return String.valueOf(reason);
        }
    }

    /**
     *
     * ====================================
     * Private Methods
     * ====================================
     */


    private String playerPlaybackStateToString(int aPlaybackState){
        // Used only to make the state-change log readable; unknown values are printed as numbers.
        switch (aPlaybackState){
            case Player.STATE_IDLE:
                return "IDLE";
            case Player.STATE_BUFFERING:
                return "BUFFERING";
            case Player.STATE_READY:
                return "READY";
            case Player.STATE_ENDED:
                return "ENDED";
            default:
                return String.valueOf(aPlaybackState);
        }
    }

    /**
     * Returns 0 instead of C.TIME_UNSET when there is no player or the duration is not known yet,
     * so callers such as seek clamping and the media session get a plain number.
     */
    private long getDuration() {
        long duration = (mSimpleExoPlayer != null) ? mSimpleExoPlayer.getDuration() : 0;
        return (duration != C.TIME_UNSET) ? duration : 0;
    }

    /**
     * Returns the path of the temporary file, or null on any I/O error, which prepareToPlayNew
     * turns into PLAYBACKFAILED. The file is marked for deletion when the JVM exits.
     */
    private String writeBytesToTempFile(byte[] aBuffer) {
        try {
            File tempSound = File.createTempFile("temp", ".mp3");
            tempSound.deleteOnExit();
            FileOutputStream fileOutputStream = new FileOutputStream(tempSound);
            try {
                fileOutputStream.write(aBuffer);
            } finally {
                fileOutputStream.close();
            }

            return tempSound.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    private void prepareWithFilePath(String filePath) {

        // Opens the file once only to obtain its Uri for the media source, then closes it. The
        // factory below returns that same FileDataSource instance for every load, and
        // ExtractorMediaSource opens it again. An open failure is only logged. The player is
        // prepared only if it still exists.
        Uri fileUri = Uri.fromFile(new File(filePath));
        final DataSpec dataSpec = new DataSpec(fileUri);
        final FileDataSource theFileDataSource = new FileDataSource();
        try {
            theFileDataSource.open(dataSpec);
        } catch (FileDataSource.FileDataSourceException e) {
            Logger.e(TAG, "Failed to open file data source " + filePath, e);
        }

        // Every load gets this one instance.
        DataSource.Factory fileDataSourceFactory = new DataSource.Factory() {
            @Override
            public DataSource createDataSource() {
                return theFileDataSource;
            }
        };

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Constant-bitrate seeking lets files that have no seek index still be seeked, by
        // estimating byte offsets from the bitrate.
        extractorsFactory.setConstantBitrateSeekingEnabled(true);

        ExtractorMediaSource.Factory extractorMediaSourceFactory = new ExtractorMediaSource.Factory(fileDataSourceFactory);
        extractorMediaSourceFactory.setExtractorsFactory(extractorsFactory);

        mMediaSource = extractorMediaSourceFactory.createMediaSource(theFileDataSource.getUri());
        try {
            theFileDataSource.close();
        } catch (FileDataSource.FileDataSourceException e) {
            Logger.e(TAG, "Failed to close file data source " + filePath, e);
        }

        if (null != mSimpleExoPlayer) {
            mSimpleExoPlayer.prepare(mMediaSource);
        }
    }

    private void prepareWithProperURL(String result) {
        // Runs on the main thread with the task's result. Null means resolution failed and reports
        // PLAYBACKFAILED; otherwise the resolved URL becomes the media source for the current
        // player, if there is one.
        if (result == null) {
            String mAudioSourceURL = mAudioSource != null ? mAudioSource.getRepresentation().getUrl() : "";
            Logger.e(TAG, "Couldn't prepare URL " + mAudioSourceURL);
            reportPlayerEvent(AudioPlayerEvent.PLAYBACKFAILED);
        } else {
            Logger.d(TAG,"Finalizing prepared media into source...");

            mMediaSource = buildMediaSource(Uri.parse(result));

            if(mSimpleExoPlayer!=null) {
                mSimpleExoPlayer.prepare(mMediaSource);
            }
        }
    }

    private void performQueueActions() {
        // Runs the queued actions in order with mAccessingQueue set around each one, then swaps in
        // a new empty queue so that no action runs twice.
        for (MediaPlayerAction currAction : mActionQueue) {
            if (mAccessingQueue) {
                break;
            } else {
                mAccessingQueue = true;
                currAction.performAction();
                mAccessingQueue = false;
            }
        }

        synchronized (this) {
            mActionQueue = new LinkedList<>();
        }
    }

    /**
     * Runs on the task's background thread and opens the URL only to read its Content-Type. For
     * M3U or PLS playlist types it takes a URL from the body and resolves that recursively, so
     * nested playlists are followed; any other type returns the input unchanged. An interrupt from
     * cancel(true) returns null before the state fields are touched, and any exception also yields
     * null.
     */
    private String getMediaURL(String aUrlStr) {
        HttpURLConnection connection = null;
        String modifiedUrl = aUrlStr;
        try {
            connection = (HttpURLConnection) new URL(aUrlStr).openConnection();
            Logger.v(TAG, "Opened socket to: " + aUrlStr);
            String contentType = getURLContentType(connection);
            if (Thread.currentThread().isInterrupted()) {
                return null;
            }
            mContentType = contentType;
            if ((contentType != null) && (contentType.contains("audio/x-mpegurl") || contentType.contains("audio/x-scpls"))) {
                mParseWasRequired = true;
                String connectionStr = getURLFromTextFile(connection);
                modifiedUrl = getMediaURL(connectionStr);
            }
        } catch (Exception e) {
            Logger.e(TAG, "Failed to get media for " + aUrlStr, e);
            modifiedUrl = null;
        } finally {
            if (connection != null) {
                connection.disconnect();
                Logger.v(TAG, "Closed socket to: " + aUrlStr);
            }
        }

        return modifiedUrl;
    }

    private DataSource.Factory buildDataSourceFactory(){

        // The final true allows cross-protocol redirects, so a redirect between http and https
        // still loads. The default data source sends non-network URIs, such as files, to local
        // readers.
        DefaultHttpDataSourceFactory defaultHttpDataSourceFactory =
                new DefaultHttpDataSourceFactory(mUserAgent,
                        null,
                        DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                        DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,
                        true);

        return new DefaultDataSourceFactory(mContext, null, defaultHttpDataSourceFactory);
    }

    private MediaSource buildMediaSource(Uri uri) {

        if(mMediaDataSourceFactory == null) {
            mMediaDataSourceFactory = buildDataSourceFactory();
        }

        // Util.inferContentType chooses the source type from the URI's extension: for example,
        // .m3u8 gives HLS and .mpd gives DASH, while anything unrecognised goes to the extractor
        // branch. For DASH and SmoothStreaming the manifest loads through a newly built factory,
        // while the chunks use the cached one.
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                DashMediaSource.Factory dashMediaSourceFactory = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(mMediaDataSourceFactory), buildDataSourceFactory());
                DashMediaSource dashMediaSource = dashMediaSourceFactory.createMediaSource(uri);
                return dashMediaSource;

            case C.TYPE_SS:
                return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(mMediaDataSourceFactory), buildDataSourceFactory()).createMediaSource(uri);

            case C.TYPE_HLS:
                HlsMediaSource.Factory hlsMediaSourceFactory = new HlsMediaSource.Factory(mMediaDataSourceFactory);
                // Chunkless preparation lets HLS prepare from the playlist alone when the playlist
                // declares enough format information, without first downloading a segment.
                hlsMediaSourceFactory.setAllowChunklessPreparation(true);
                return hlsMediaSourceFactory.createMediaSource(uri);

            case C.TYPE_OTHER:

                final ExtractorMediaSource.Factory extractorMediaSourceFactory = new ExtractorMediaSource.Factory(mMediaDataSourceFactory);

                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                extractorsFactory.setConstantBitrateSeekingEnabled(true);
                extractorMediaSourceFactory.setExtractorsFactory(extractorsFactory);

                return extractorMediaSourceFactory.createMediaSource(uri);

            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    private String getURLFromTextFile(HttpURLConnection connection) {
        // Reads the whole body and inspects its first line. If that line contains "pls", it is
        // fetched as another playlist URL; if it contains "playlist", the text after the first
        // "File1=" is used; otherwise the first line itself is returned. Any failure, including an
        // empty body, yields null, and the connection is disconnected in every case.
        Logger.v(TAG, "Performing file fetch from " + connection);

        String urlFound = null;
        List<String> fileLines = new ArrayList<String>();

        try {
            InputStream inputStream = connection.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                fileLines.add(line);
            }
            bufferedReader.close();
            inputStream.close();

            urlFound = fileLines.get(0);
            if (urlFound.contains("pls")) {
                urlFound = getURLFromTextFile((HttpURLConnection) new URL(urlFound).openConnection());
            } else if (urlFound.contains("playlist")) {
                // The search starts after the header line. When no line contains "File1=", the
                // index ends at the list size and the get below throws, which the outer catch
                // turns into null.
                int fileIndex = 1;
                while (fileIndex < fileLines.size() && !fileLines.get(fileIndex).contains("File1=")) {
                    fileIndex++;
                }

                final String wholeFileLine = fileLines.get(fileIndex);

                try {
                    int indexOfFileTag = wholeFileLine.indexOf("File1=");
                    int beginningFormattedNumWithColonIndext = "File1=".length();
                    // The URL is the text after the tag; for example, "File1=abc" yields "abc".
                    urlFound = wholeFileLine.substring(indexOfFileTag + beginningFormattedNumWithColonIndext);
                } catch (Exception e) {
                    Logger.e(TAG, "Could not find indexOf( \"File1=\" ), potentially not .pls file");
                }
            }
        } catch (Exception e) {
            urlFound = null;
            Logger.e(TAG, "Failed to fetch url from file", e);
        } finally {
            connection.disconnect();
            Logger.v(TAG, "Closed socket to: " + connection.getURL().toString());
        }

        return urlFound;
    }

    private String getURLContentType(HttpURLConnection aConnection) {
        return aConnection.getHeaderField("Content-Type");
    }

    private boolean isPrepareTaskRunning() {
        if (mPrepareAsyncTask != null) {
           AsyncTask.Status status = mPrepareAsyncTask.getStatus();
           // PENDING counts as running, so prepareToPlayNew also cancels a task that has been
           // queued but not started.
           boolean isTaskRunning = status == AsyncTask.Status.PENDING ||
                                   status == AsyncTask.Status.RUNNING;

            return isTaskRunning;
        } else {
            return false;
        }
    }

    private boolean isStream() {
        // A source counts as a stream, and so cannot be seeked, when its Content-Type contains
        // audio/aacp or when its URL was taken from a playlist; getMediaURL is the only place that
        // sets either value.
        boolean isAAC = false;
        if (mContentType != null) {
            isAAC = mContentType.contains("audio/aacp");
        }
        return isAAC || mParseWasRequired;
    }

    private void reportPlayerEvent(AudioPlayerEvent aEvent) {
        // Nothing is delivered when there is no current audio source, because each callback passes
        // the source along with the event.
        for (AudioPlayerObserverIntf mAudioPlayerObserverIntf: mAudioPlayerObserverIntfs) {
            AudioSource audioSource = getAudioSource();
            if (audioSource != null) {
                mAudioPlayerObserverIntf.audioPlayerEventOccurred(aEvent, audioSource);
            }
        }
    }

    /**
     * Only sources on the media channel publish a duration to the media session.
     */
    private boolean isOnMediaChannel() {
        return mAudioSource != null
                && mAudioSource.getChannelType() == AudioChannelType.MEDIA;
    }

    private void updateMediaSessionDuration( long aDuration ) {
        // Called on every READY, so the session's duration is updated once it becomes known;
        // before that the value sent is 0.
        if ( isOnMediaChannel() ) {
            mMediaSessionManager.setCurrentMediaDuration(aDuration);
        }
    }

}
