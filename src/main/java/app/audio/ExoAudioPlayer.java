/*
 * Plays one audio source at a time through an ExoPlayer instance and reports playback events to
 * registered observers. prepareToPlayNew picks the input: an in-memory buffer is written to a temp
 * file, a file path is played directly, and a url is resolved by a PreparationTask, which reads
 * the Content-Type header, follows playlist files to a stream url and passes the result to
 * onUrlResolved to build a media source. Player callbacks drive onPlayerStateChanged, which turns
 * state transitions into started, stutter and finished events and runs seeks queued while the
 * player was not ready. A source error while offline marks playback as failed without telling
 * observers, and the network observer retries once a mobile or wifi internet connection is back.
 * reset releases the player and clears its state, so the next prepareToPlayNew creates a fresh
 * player.
 */
package app.audio;

import android.content.Context;
import android.net.Uri;

import com.garmin.android.apps.app.spk.AudioChannelType;
import com.garmin.android.apps.app.spk.AudioPlayerEvent;
import com.garmin.android.apps.app.spk.AudioPlayerIntf;
import com.garmin.android.apps.app.spk.AudioPlayerObserverIntf;
import com.garmin.android.apps.app.spk.AudioRepresentation;
import com.garmin.android.apps.app.spk.AudioSource;
import com.garmin.android.apps.gecko.speak.audioplayer.MediaPlayerAction;
import com.garmin.android.apps.gecko.speak.audioplayer.MediaSessionManager;
import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.network.NetworkConnection;
import com.garmin.android.lib.network.NetworkConnectionType;
import com.garmin.android.lib.network.NetworkConnectivityBroadcasterIntf;
import com.garmin.android.lib.network.NetworkConnectivityObserverIntf;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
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

import com.google.android.exoplayer2.source.TrackGroupArray;

public class ExoAudioPlayer extends AudioPlayerIntf implements com.google.android.exoplayer2.Player.EventListener, com.google.android.exoplayer2.analytics.AnalyticsListener {
   /**
    * Shared by all instances; each constructor takes the current value for its log tag and
    * increments it, so tags read like "ExoAudioPlayer 0", "ExoAudioPlayer 1".
    */
   private static int instanceCount = 0;

   private final Context context;
   private final NetworkConnectivityBroadcasterIntf networkManager;
   private com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory;
   private final String logTag;
   private final ExoPlayerFactory playerProvider;
   private AudioSource source;
   private com.google.android.exoplayer2.SimpleExoPlayer player;
   /**
    * Reused as the output Period in getCurrentTime so each position query does not allocate a new
    * one.
    */
   private final com.google.android.exoplayer2.Timeline.Period window;
   private final String url;
   private final List<AudioPlayerObserverIntf> observers;
   private final MediaSessionManager progressListener;

   /**
    * True only while drainPendingActions is inside performAction; seek checks it and queues
    * nothing during that time.
    */
   private boolean isDrainingActions = false;
   /**
    * Set true when the player first reaches READY; while false, seek queues its request in
    * pendingActions instead of seeking.
    */
   private boolean isReady;
   private Queue<MediaPlayerAction> pendingActions;
   /**
    * Set when the Content-Type names a playlist; together with contentType it makes isAacStream
    * true, which disables seeking.
    */
   private Boolean isPlaylist;
   /**
    * playWhenReady from the previous state callback, used to tell a resumed READY from a fresh
    * start.
    */
   private boolean playWhenReady = false;

   private PreparationTask preparationTask;
   private String contentType;
   /**
    * Playback state from the previous callback; -1 means no callback has been seen since
    * construction or reset.
    */
   private int lastPlaybackState;
   /**
    * True after a source error while offline and not fully buffered; it suppresses the failure
    * event and arms the network retry.
    */
   private boolean playbackFailed;
   private com.google.android.exoplayer2.source.MediaSource mediaSource;

   ExoAudioPlayer(String url, Context apContext, NetworkConnectivityBroadcasterIntf networkManager, ExoPlayerFactory playerProvider, MediaSessionManager progressListener) {
      window = new com.google.android.exoplayer2.Timeline.Period();
      this.logTag = ExoAudioPlayer.class.getSimpleName() + " " + instanceCount++;
      SystemLog.debug(logTag, "ctor");
      context = apContext;
      this.networkManager = networkManager;
      this.playerProvider = playerProvider;
      this.url = url;
      observers = new CopyOnWriteArrayList<AudioPlayerObserverIntf>();
      this.progressListener = progressListener;

      // Reads source and player into locals once, so every check and the retry call use the same
      // snapshot even if another thread changes the fields.
      networkManager.addNetworkConnectivityObserver(new NetworkConnectivityObserverIntf() {
         @Override
         public void networkConnectionChanged(final NetworkConnection aConnection, final NetworkConnectionType aConnectionType) {
            AudioSource audioSource = source;
            com.google.android.exoplayer2.SimpleExoPlayer player = ExoAudioPlayer.this.player;

            if (
               aConnection == NetworkConnection.CONNECTED &&
                  (
                     aConnectionType == NetworkConnectionType.MOBILEDATAINTERNETCONNECTION
                        ||
                     aConnectionType == NetworkConnectionType.WIFIINTERNETCONNECTION
                  ) &&
                  playbackFailed == true &&
                  audioSource != null &&
                  audioSource.getRepresentation().getUrl() != null &&
                  player != null
            ) {
               // Retries only a recoverable failure: a connected mobile or wifi internet link, a
               // url-based source and an existing player are all required.
               player.retry();
            }
         }
      });

      synchronized (this) {
         isReady = false;
         pendingActions = new LinkedList<MediaPlayerAction>();
         isPlaylist = false;

         contentType = null;
         lastPlaybackState = -1;
         playbackFailed = false;
      }

      SystemLog.debug(logTag, "ctor finished");
   }

   private com.google.android.exoplayer2.upstream.DataSource.Factory createDataSourceFactory() {
      final com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSource;
      final com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory defaultHttpDataSourceFactory;
      // The arguments are the user-agent string (here the player's url), no transfer listener,
      // 8000 ms connect and read timeouts, and cross-protocol redirects allowed.
      defaultHttpDataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory(url, null, 8000, 8000, true);
      // Wrapping the HTTP factory lets the same factory also open local and content uris, with
      // HTTP and HTTPS going to the HTTP factory.
      dataSource = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(context, null, defaultHttpDataSourceFactory);
      return dataSource;
   }

   private com.google.android.exoplayer2.source.MediaSource createMediaSource(final Uri aMediaToPlay) {
      // Built lazily on first use and then kept for the player's lifetime; the smooth-streaming
      // and DASH branches still create a second factory for manifest loading.
      if ( this.dataSourceFactory == null ) {
         dataSourceFactory = createDataSourceFactory();
      }

      // The type is inferred from the uri's extension or path; each case below builds the matching
      // source: 2 HLS, 1 smooth streaming, 3 progressive, 0 DASH.
      int type = Util.inferContentType(aMediaToPlay);
      switch (type) {
         case 2:
            return new com.google.android.exoplayer2.source.hls.HlsMediaSource.Factory(dataSourceFactory)
               .setAllowChunklessPreparation(true)
               .createMediaSource(aMediaToPlay);
         case 1:
            return new com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource.Factory(
               new com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource.Factory(dataSourceFactory),
               createDataSourceFactory())
               .createMediaSource(aMediaToPlay);
         case 3:
            return new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(dataSourceFactory)
               .setExtractorsFactory(
                  new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory()
               .setConstantBitrateSeekingEnabled(true))
               .createMediaSource(aMediaToPlay);
         case 0:
            return new com.google.android.exoplayer2.source.dash.DashMediaSource.Factory(
                    new com.google.android.exoplayer2.source.dash.DefaultDashChunkSource.Factory(dataSourceFactory),
                    createDataSourceFactory())
               .createMediaSource(aMediaToPlay);
         default:
            // Any type without a branch ends preparation with an exception instead of a media
            // source.
            throw new IllegalStateException("Unsupported type: " + type);
      }
   }

   /**
    * Turns a discontinuity reason code into a readable label for the debug log; unknown codes are
    * logged as their number.
    */
   private String periodReasonName(final int aReason) {
      switch(aReason) {
         case 0:
            return "Period transition";
         case 1:
            return "Seek";
         case 2:
            return "Seek adjustment";
         case 3:
            return "Ad insertion";
         case 4:
            return "Internal";
         default:
            return String.valueOf(aReason);
      }
   }

   @Override
   public void onPositionDiscontinuity(final com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime aEventTime, final int aReason) {
      SystemLog.debug(logTag, "onPositionDiscontinuity() called with: reason = [" + periodReasonName(aReason) + "], Current time = " + getCurrentTime() + "ms, current playback position = " + aEventTime.currentPlaybackPositionMs + "ms, playback position = " + aEventTime.eventPlaybackPositionMs + "ms, realtime = " + aEventTime.realtimeMs + ", total buffered duration = " + aEventTime.totalBufferedDurationMs + "ms");
   }

   @Override
   public void onTimelineChanged(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime aEventTime, final int aReason) {
      SystemLog.debug(logTag, "onTimelineChanged() called with: reason = [" + timelineReasonName(aReason) + "], Current time = " + getCurrentTime() + "ms, current playback position = " + aEventTime.currentPlaybackPositionMs + "ms, playback position = " + aEventTime.eventPlaybackPositionMs + "ms, realtime = " + aEventTime.realtimeMs + ", total buffered duration = " + aEventTime.totalBufferedDurationMs + "ms");
   }

   private long getDurationMs() {
      long duration = player != null ? player.getDuration() : 0;
      // TIME_UNSET, the player's marker for an unknown duration, and a missing player both yield 0
      // so callers never receive the marker.
      return duration != C.TIME_UNSET ? duration : 0;
   }

   /**
    * Runs inside PreparationTask; returns the playable url, or null if the task was cancelled or
    * any step threw.
    */
   private String resolveStreamUrl(final PreparationTask aTask, final String aUrl) {
      String fresh_url = aUrl;
      URL url = null;
      HttpURLConnection conn = null;
      try {
         url = new URL(fresh_url);
         conn = (HttpURLConnection)url.openConnection();
         SystemLog.debug(logTag, "Opened socket to: " + fresh_url);

         final String resolvedType = getContentType(conn);
         // A preparation cancelled for a newer source leaves that source's content type and
         // playlist flag alone.
         if (!aTask.isRunning()) {
            return null;
         }
         contentType = resolvedType;
         // Playlist content types are followed recursively: the url read from the playlist is
         // resolved again, so a playlist that points to another playlist is unwrapped until a
         // non-playlist Content-Type is returned.
         if (contentType != null && (contentType.contains("audio/x-mpegurl") || contentType.contains("audio/x-scpls"))) {
            isPlaylist = true;

            // If no url can be read from the playlist, readPlaylistUrl returns null, the nested
            // URL constructor then throws, and the catch below turns the whole result into null.
            String playlist_url = readPlaylistUrl(conn);
            fresh_url = playlist_url;
            fresh_url = resolveStreamUrl(aTask, fresh_url);
         }
      } catch (final Exception e) {
         SystemLog.error(logTag, "Failed to get media for " + fresh_url, e);
         fresh_url = null;
      } finally {
         // The connection is closed on every path, including the early null return for a cancelled
         // task.
         if (conn != null) {
            conn.disconnect();
            SystemLog.debug(logTag, "Closed socket to: " + aUrl);
         }
      }
      return fresh_url;
   }

   private String getContentType(HttpURLConnection connection) {
      // Returns null when the server sends no Content-Type header, which leaves isPlaylist
      // unchanged and the url used as is.
      return connection.getHeaderField("Content-Type");
   }

   // Reads a playlist file from the connection and returns the stream url it points to:
   // the first line, the result of a nested .pls fetch, or the value of its "File1=" entry.
   private String readPlaylistUrl(HttpURLConnection urlConnection) {
      SystemLog.debug(logTag, "Performing file fetch from " + urlConnection);
      String firstUrlLine = null;
      final List<String> readLines = new ArrayList<String>();
      try {
         final InputStream is = urlConnection.getInputStream();
         final BufferedReader br = new BufferedReader(new InputStreamReader(is));
         String line;
         // Read the whole file.
         while ((line = br.readLine()) != null) {
            readLines.add(line);
         }

         // The whole body is buffered before parsing because the playlist branch below may need
         // any later line.
         br.close();
         is.close();

         // An empty response makes get(0) throw; the outer catch logs it and returns null.
         firstUrlLine = readLines.get(0);

         // A first line containing "pls" is treated as the url of another playlist, fetched over a
         // new connection that the recursive call closes.
         if(firstUrlLine.contains("pls")){
            HttpURLConnection plsurlConnection = (HttpURLConnection) new URL(firstUrlLine).openConnection();
            return readPlaylistUrl(plsurlConnection);

         }else if(firstUrlLine.contains("playlist")){
            int lineCount = 1;
            String file1Filter = "File1=";
            // If no line contains "File1=", lineCount ends at readLines.size() and the get below
            // throws, so the outer catch returns null.
            while ((lineCount < readLines.size()) && !readLines.get(lineCount).contains(file1Filter)) { // Iterate over lines until last or file1.
               lineCount++;
            }

            String line2 = readLines.get(lineCount);
            try {
               String indexOfFile1Filter = file1Filter;
               // For a line "File1=abc", indexOf gives 0 and the prefix length is 6, so
               // substring(6) yields "abc".
               int startUrlPosition = line2.indexOf(indexOfFile1Filter) + indexOfFile1Filter.length();
               firstUrlLine = line2.substring(startUrlPosition); // Crop away prefix
            } catch (Exception e) {
               SystemLog.error(logTag, "Could not find indexOf( \"" + file1Filter + "\" ), potentially not .pls file");
            }

         }


      }
         catch (final Exception e) {
         SystemLog.error(logTag, "Failed to fetch url from file", e);
         return null;
      } finally {
         urlConnection.disconnect();
         SystemLog.debug(logTag, "Closed socket to: " + urlConnection.getURL().toString());
      }

      // Reached for the "playlist" branch with the cropped url, or for any other file with its
      // first line returned unchanged.
      return firstUrlLine;
   }

   private boolean isMediaChannel() {
      // Only MEDIA-channel sources have their duration reported to the progress listener.
      return (source != null && source.getChannelType() == AudioChannelType.MEDIA);
   }

   @Override
   public void onLoadStarted(final com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime aEventTime, final com.google.android.exoplayer2.source.LoadEventInfo aLoadEventInfo, final com.google.android.exoplayer2.source.MediaLoadData aMediaLoadData) {
      SystemLog.debug(logTag, "onLoadStarted() called with: Current time = " + getCurrentTime() + "ms, current playback position = " + aEventTime.currentPlaybackPositionMs + "ms, playback position = " + aEventTime.eventPlaybackPositionMs + "ms, realtime = " + aEventTime.realtimeMs + ", total buffered duration = " + aEventTime.totalBufferedDurationMs + "ms");
   }

   @Override
   public void onLoadCompleted(final com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime aEventTime, final com.google.android.exoplayer2.source.LoadEventInfo aLoadEventInfo, final com.google.android.exoplayer2.source.MediaLoadData aMediaLoadData) {
      SystemLog.debug(logTag, "onLoadCompleted() called with: Current time = " + getCurrentTime() + "ms, current playback position = " + aEventTime.currentPlaybackPositionMs + "ms, playback position = " + aEventTime.eventPlaybackPositionMs + "ms, realtime = " + aEventTime.realtimeMs + ", total buffered duration = " + aEventTime.totalBufferedDurationMs + "ms");
   }

   /**
    * Turns a timeline-change reason code into a readable label for the debug log; unknown codes
    * are logged as their number.
    */
   private String timelineReasonName(final int aReason) {
      switch(aReason) {
         case 0:
            return "Prepared";
         case 1:
            return "Reset";
         case 2:
            return "Dynamic";
         default:
            return String.valueOf(aReason);
      }
   }

   /**
    * Required by the player listener interface; timeline changes are only logged, through the
    * analytics overload above.
    */
   @Override
   public void onTimelineChanged(final com.google.android.exoplayer2.Timeline aTimeline, final Object aManifest, final int aReason) {
   }

   private boolean isPreparationActive() {
      // False when no task was ever started or after reset cleared it.
      return preparationTask != null ? preparationTask.isRunning() : false;
   }

   @Override
   public void addObserver(final AudioPlayerObserverIntf aObserver) {
      // Duplicate observers are ignored; observers is a copy-on-write list, so notifyObservers can
      // iterate while callbacks add or remove observers.
      if (!observers.contains(aObserver)) {
         SystemLog.debug(logTag, "Added observer");
         this.observers.add(aObserver);
         // Adding an observer clears isReady, so later seeks are queued until the player reports
         // READY again.
         this.isReady = false;
      }
   }

   @Override
   public void onPlaybackParametersChanged(final com.google.android.exoplayer2.PlaybackParameters aPlaybackParameters) {
   }

   @Override
   public void onPositionDiscontinuity(final int aVolume) {
   }

   @Override
   public void onLoadingChanged(final boolean aIsLoading) {
      SystemLog.debug(logTag, "onLoadingChanged() called with: isLoading = [" + aIsLoading + "], current offset = " + getCurrentTime() + "ms");
   }

   private boolean isAacStream() {
      // Seeking is disabled for aacp streams and for anything that came from a playlist, since
      // those are treated as live streams.
      return (contentType != null && (contentType.contains("audio/aacp"))) || isPlaylist;
   }

   private void drainPendingActions() {
      // Each queued action runs in order; the flag is set around performAction so a seek made
      // during an action is dropped rather than added to the list being iterated.
      for (MediaPlayerAction pendingAction : pendingActions) {
         if (isDrainingActions) {
            break;
         }

         isDrainingActions = true;
         pendingAction.performAction();
         isDrainingActions = false;
      }

      // The list is replaced, not cleared, so the executed actions are gone and later seeks go
      // into a fresh queue.
      synchronized (this) {
         pendingActions = new LinkedList<MediaPlayerAction>();
      }
   }

   /**
    * Turns a Player state constant into a name for the debug log; anything else is logged as its
    * number.
    */
   private String playbackStateName(final int aState) {
      switch (aState) {
         case Player.STATE_IDLE:
            return "IDLE";
         case Player.STATE_BUFFERING:
            return "BUFFERING";
         case Player.STATE_READY:
            return "READY";
         case Player.STATE_ENDED:
            return "ENDED";
         default:
            return String.valueOf(aState);
      }
   }

   private void prepareFileSource(String fileName) {
      Uri fileUri = Uri.fromFile(new File(fileName));
      // A new FileDataSource is created per request, since the player may open the file more than
      // once.
      com.google.android.exoplayer2.upstream.DataSource.Factory fileFactory = new com.google.android.exoplayer2.upstream.DataSource.Factory() {
         @Override
         public com.google.android.exoplayer2.upstream.DataSource createDataSource() {
            return new FileDataSource();
         }
      };
      com.google.android.exoplayer2.extractor.DefaultExtractorsFactory defaultExtractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory()
         .setConstantBitrateSeekingEnabled(true);
      com.google.android.exoplayer2.source.ProgressiveMediaSource mediaSource = new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(fileFactory)
         .setExtractorsFactory(defaultExtractorsFactory)
         .createMediaSource(fileUri);
      // Kept in the field as the current media source even when there is no player to prepare it
      // with.
      this.mediaSource = mediaSource;

      if (player != null) {
         player.prepare(mediaSource);
      }
   }

   private void onUrlResolved(final String aSourceUrl) {
      final String resolvedUrl = aSourceUrl;
      if (resolvedUrl == null) {
         // The source url is read only for the log message; with no source an empty string is
         // logged.
         String url = getAudioSource() != null ? getAudioSource().getRepresentation().getUrl() : "";
         SystemLog.error(logTag, "Couldn't prepare URL " + url);
         notifyObservers(AudioPlayerEvent.PLAYBACKFAILED);
      } else {
         SystemLog.info(logTag, "Finalizing prepared media into source...");
         // Parsing the resolved url picks the source type in createMediaSource, so a stream url
         // ending in .m3u8 becomes an HLS source.
         mediaSource = createMediaSource(Uri.parse(resolvedUrl));
         if (player != null) {
            player.prepare(mediaSource);
         }
      }
   }

   private void notifyObservers(AudioPlayerEvent event) {
      // Events are sent only while a source is set, so after reset clears source no observer
      // receives anything.
      for (final AudioPlayerObserverIntf observer: observers) {
         AudioSource audioSource = getAudioSource();
         if (audioSource != null) {
            observer.audioPlayerEventOccurred(event, audioSource);
         }
      }
   }

   @Override
   public void onPlayerStateChanged(final boolean aPlayWhenReady, final int aPlaybackState) {
      SystemLog.debug(logTag, " onPlayStateChange: aPlayWhenReady " + aPlayWhenReady + " aPlaybackState " + playbackStateName(aPlaybackState) + ", current time = " + getCurrentTime());

      // Playback states: 1 = idle, 2 = buffering, 3 = ready, 4 = ended
      if (aPlaybackState == Player.STATE_ENDED && lastPlaybackState != aPlaybackState) {
         notifyObservers(AudioPlayerEvent.PLAYBACKFINISHED);
      } else if (aPlaybackState == Player.STATE_READY) { // From STATE_BUFFERING -> Ready after visible stuttering, or GOING from not playing to playing
         synchronized (this) {
            // The player was already ready and playing before this callback, so reaching READY
            // again is only a recovery, reported as STUTTERINGFINISHED when the previous state was
            // BUFFERING.
            if (aPlayWhenReady && isReady && playWhenReady) {
               if (lastPlaybackState == Player.STATE_BUFFERING) {
                  notifyObservers(AudioPlayerEvent.STUTTERINGFINISHED);
               }
            } else if (aPlayWhenReady) {
               // A READY after a recoverable failure clears playbackFailed instead of announcing a
               // new start, since observers were never told it stopped.
               if (!playbackFailed) {
                  notifyObservers(AudioPlayerEvent.PLAYBACKSTARTED);
               } else {
                  playbackFailed = false;
               }
            }

            isReady = true;
            // Each READY reports the current duration, so a duration that becomes known only after
            // buffering still reaches the progress listener.
            reportPosition(getDurationMs());
            // Seeks queued while the player was not ready run now; seek sees isReady true and acts
            // on them directly.
            if (pendingActions != null && pendingActions.size() > 0) {
               drainPendingActions();
            }
         }
      } else if (aPlaybackState == Player.STATE_BUFFERING && lastPlaybackState == Player.STATE_READY && aPlayWhenReady) { // From Ready -> STATE_BUFFERING == new stutter
         notifyObservers(AudioPlayerEvent.STUTTERINGSTARTED);
      } else if (aPlaybackState == Player.STATE_IDLE) {
         isReady = false;
      }

      // Both values are stored after every callback so the next callback can compare against them.
      lastPlaybackState = aPlaybackState;

      playWhenReady = aPlayWhenReady;
   }

   @Override
   public void onSeekProcessed() {
      SystemLog.debug(logTag, "onSeekProcessed() called");
   }

   @Override
   public void onShuffleModeEnabledChanged(final boolean aShuffleModeEnabled) {}

   @Override
   public void onTracksChanged(final TrackGroupArray aTrackGroups, final com.google.android.exoplayer2.trackselection.TrackSelectionArray aTrackSelections) {}

   @Override
   public void onPlayerError(final ExoPlaybackException aError) {
      SystemLog.error(logTag, "onPlayerError(error = " + aError + ", type = " + aError.type + ")");

      // A source error only counts as recoverable when the device is offline and not everything is
      // buffered; for example with the network down and 40 percent buffered, playbackFailed
      // becomes true and no failure is reported.
      if (aError.type == ExoPlaybackException.TYPE_SOURCE) {
         boolean isConnected = networkManager.currentStatus() == NetworkConnection.CONNECTED;
         boolean isBuffered = getBufferedPercent() == 1;

         if (!isConnected && !isBuffered) {
            playbackFailed = true;
         }
      }

      // Any other error, or a source error while online or fully buffered, is reported to
      // observers as PLAYBACKFAILED.
      if (!playbackFailed) {
         notifyObservers(AudioPlayerEvent.PLAYBACKFAILED);
      }
   }

   @Override
   public void onRepeatModeChanged(final int aState) {}

   @Override
   public AudioSource getAudioSource() {
      return source;
   }

   @Override
   public float getBufferedPercent() {
      // Returns a fraction, not a percentage: a player reporting 75 gives 0.75f, and a full buffer
      // of 100 gives 1.0f, which onPlayerError compares against 1.
      return this.player != null ? this.player.getBufferedPercentage() / 100.0f : 0.0f;
   }

   @Override
   public Integer getCurrentTime() {
      if (player == null) {
         SystemLog.error(logTag, "got null at getCurrentTime");
         return 0;
      }
      long currentTime = player.getCurrentPosition();
      com.google.android.exoplayer2.Timeline timeline = player.getCurrentTimeline();
      if (timeline.isEmpty()) {
         return (int) currentTime;
      }
      // The position is made relative to the current period by subtracting the period's offset in
      // its window; for example 12000 ms with an offset of 2000 ms returns 10000 ms.
      long timelinePosition = timeline.getPeriod(player.getCurrentPeriodIndex(), window).getPositionInWindowMs();
      // The long result is cast to int, which holds positions up to about 24 days.
      return (int) (currentTime - timelinePosition);
   }

   @Override
   public boolean isPlaying() {
      if (player == null) {
         SystemLog.error(logTag, "got null at isPlaying");
         return false;
      }
      // True only when the player is READY and set to play; buffering or paused counts as not
      // playing.
      return this.player.getPlaybackState() == Player.STATE_READY && this.player.getPlayWhenReady();
   }

   @Override
   public void pause() {
      SystemLog.debug(logTag, "pause");
      if (player == null) {
         SystemLog.error(logTag, "got null at pause");
         return;
      }
      // Only the play-when-ready flag changes; observers learn of the change through
      // onPlayerStateChanged.
      this.player.setPlayWhenReady(false);
   }

   @Override
   public void play() {
      if (player == null) {
         SystemLog.error(logTag, "got null at play");
      } else {
         SystemLog.debug(logTag, "play() called with volume at " + player.getVolume());
         this.player.setPlayWhenReady(true);
      }
   }

   @Override
   public void prepareToPlayExisting(final AudioSource aSource) {
      // The source is only recorded; nothing is prepared, and the existing player keeps its
      // current media.
      this.source = aSource;

      if (aSource.getRepresentation().getUrl() != null) {
         if (player == null) {
            SystemLog.error(logTag, "[AC] [ERROR] Attempt to reuse existing exo player that wasn't valid!");
         }
      } else {
         SystemLog.error(logTag, "[AC] [ERROR] Created a exo audio player without a valid representation!");
      }
   }

   @Override
   public void prepareToPlayNew(final AudioSource aSource) {
      this.source = aSource;

      if (player != null) {
         // A ready player is stopped so the old media does not keep playing while the new source
         // is prepared.
         if (player.getPlaybackState() == Player.STATE_READY) {
            player.stop();
         }

         synchronized (this) {
            isReady = false;
            isPlaylist = false;
            contentType = null;
         }
      } else {
         SystemLog.debug(logTag, "calling SimpleExoPlayerProvider.newInstance");
         // The first call creates the player and registers this object for both state and
         // analytics callbacks; reset removes both registrations.
         player = playerProvider.createPlayer();
         SystemLog.debug(logTag, "SimpleExoPlayerProvider.newInstance returned");
         player.addListener(this);
         player.addAnalyticsListener(this);
      }

      // The new source never starts on its own; play must be called once preparation is done.
      player.setPlayWhenReady(false);

      if (preparationTask != null && isPreparationActive()) {
         // A still-running resolution for an earlier source is cancelled so its result is
         // discarded instead of replacing this source.
         preparationTask.cancel();
      }

      final AudioRepresentation representation = this.source.getRepresentation();
      final String availableUrl = representation.getUrl();

      String resolvedUrl = null;
      // The representation's inputs are checked in order: buffer, then file path, then url; only
      // the url path is resolved asynchronously.
      if (representation.getBuffer() != null) {
         // writeTempFile returns null on failure, so nothing is prepared and observers have
         // already been told playback failed.
         resolvedUrl = writeTempFile(representation.getBuffer());
      } else if (representation.getFile() != null) {
         resolvedUrl = representation.getFile();
      } else if (availableUrl != null) {
         this.preparationTask = new PreparationTask(availableUrl);
         preparationTask.start();
      }

      if (resolvedUrl != null) {
         prepareFileSource(resolvedUrl);
      }
   }

   @Override
   public void removeObserver(final AudioPlayerObserverIntf aObserver) {
      this.observers.remove(aObserver);
   }

   @Override
   public void reset() {
      SystemLog.debug(logTag, "reset");
      // Without a player there is nothing to release, and the rest of the state is left unchanged.
      if (player == null) {
         return;
      }

      player.removeAnalyticsListener(this);
      player.removeListener(this);
      player.release();
      player = null;
      // Sent before source is cleared, because notifyObservers skips every observer once source is
      // null.
      notifyObservers(AudioPlayerEvent.PLAYBACKFINISHED);
      source = null;
      if (observers != null) {
         // Observers are dropped after the final event, so the next user must register again.
         observers.clear();
      }

      if (preparationTask != null) {
         preparationTask.cancel();
         preparationTask = null;
      }

      isReady = false;
      if (pendingActions != null) {
         pendingActions.clear();
         pendingActions = new LinkedList<MediaPlayerAction>();
      }

      isDrainingActions = false;
      isPlaylist = false;

      contentType = null;
      lastPlaybackState = -1;
      playWhenReady = false;
      playbackFailed = false;
   }

   @Override
   public void seek(final int aOffsetInMs) {
      if (player == null) {
         SystemLog.error(logTag, "got null at seek");
         return;
      }
      if (isAacStream()) {
         SystemLog.debug(logTag, "is stream, seek should not take place");
         return;
      }
      SystemLog.debug(logTag, "seek() called with: aOffsetInMs = [" + aOffsetInMs + "]");
      if (isReady) {
         // The offset is clamped to the duration: with 60000 ms duration, 75000 seeks to 60000 and
         // -500 to 0; an unknown duration always seeks to 0.
         long durationMs = (this.player.getDuration() == C.TIME_UNSET) ? 0 : Math.min(Math.max(0, aOffsetInMs), getDurationMs());
         // Update source position to match the requested seek position
         this.source = new AudioSource(
            this.source.getId(), this.source.getToken(), this.source.getChannelType(),
            this.source.getSubtype(), this.source.getInterruptionMethods(),
            this.source.getPlayAfter(), this.source.getDiscardAfter(), this.source.getRepresentation(),
            this.source.getRules(), aOffsetInMs, this.source.getLoop()
         );
         this.player.seekTo(durationMs);
      } else {
         synchronized (this) {
            if (!isDrainingActions) {
               // Before the player is ready the seek is queued and replayed by drainPendingActions
               // on the next READY.
               pendingActions.add(new MediaPlayerAction(this, MediaPlayerAction.MediaPlayerActionType.SEEK, aOffsetInMs));
            }
         }
      }
   }

   @Override
   public void setVolumePercentage(final float aPercent) {
      if (player == null) {
         SystemLog.error(logTag, "got null at setVolumePercentage");
         return;
      }
      SystemLog.debug(logTag, "setVolumePercentage() called with: aPercent = [" + aPercent + "]");
      // The value goes straight to the player, whose volume scale is 0.0 to 1.0.
      this.player.setVolume(aPercent);
   }


   private String writeTempFile(final byte [] bytes) {
      String tempFileName = null;
      try {
         // Created in the default temp directory with an .mp3 suffix, whatever the buffer's
         // format.
         final File outFile = File.createTempFile("temp", ".mp3");
         // On an IOException the stack trace is printed, observers are told playback failed and
         // null is returned, so prepareToPlayNew prepares nothing.
         outFile.deleteOnExit();
         final FileOutputStream fop = new FileOutputStream(outFile);
         try {
            fop.write(bytes);
         } finally {
            // The stream is closed even when write fails, and the IOException still reaches the
            // catch below.
            fop.close();
         }
         tempFileName = outFile.getPath();
      } catch (final IOException e) {
         e.printStackTrace();
         notifyObservers(AudioPlayerEvent.PLAYBACKFAILED);
      }
      return tempFileName;
   }


   /**
    * The value passed is the duration from getDurationMs, which is 0 when the duration is not
    * known yet.
    */
   private void reportPosition(long durationMs) {
      if (isMediaChannel()) {
         progressListener.setCurrentMediaDuration(durationMs);
      }
   }

   /**
    * Resolves a source url in the background; the result is passed to onUrlResolved unless the
    * task was cancelled, in which case it is only logged.
    */
   private class PreparationTask extends BackgroundTask<String, String> {
      private final String sourceUrl;

      PreparationTask(final String aSourceUrl) {
         sourceUrl = aSourceUrl;
      }

      @Override
      protected String doInBackground(final String aSourceUrl) {
         SystemLog.debug(logTag, "Preparing to play " + aSourceUrl);
         // The task passes itself so resolveStreamUrl can check isRunning after the header fetch
         // and stop before touching shared fields.
         return resolveStreamUrl(this, aSourceUrl);
      }

      @Override
      protected void onResultDiscarded(final String aResult) {
         SystemLog.debug(logTag, "Cancelled preparation of " + sourceUrl + ", result was " + (aResult != null ? aResult : "<null>"));
      }

      @Override
      protected void onResultReceived(final String aResult) {
         onUrlResolved(aResult);
      }

      public void start() {
         // The url given to the constructor becomes the argument of doInBackground.
         super.execute(this.sourceUrl);
      }
   }


}
