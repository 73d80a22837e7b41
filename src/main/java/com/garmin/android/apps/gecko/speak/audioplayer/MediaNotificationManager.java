/*
 * Keeps one system media notification in step with the media audio channel. Callers push the
 * current track through updateCurrentMediaInfo, and the first update also subscribes to channel
 * events and to the notification's dismiss broadcast. Each info update or playback event rebuilds
 * the notification from the stored MediaInfo and metadata, with Play or Pause chosen from the
 * channel state. The notification is cancelled instead when the info is empty or playback has
 * finished. Pausing or stopping starts a five-minute timer that cancels the notification unless
 * playback resumes first, and a swipe-away drops both subscriptions until the next info update
 * registers them again.
 */
package com.garmin.android.apps.gecko.speak.audioplayer;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;

import com.garmin.android.apps.app.spk.AudioChannelEvent;
import com.garmin.android.apps.app.spk.AudioChannelEventArgs;
import com.garmin.android.apps.app.spk.AudioChannelIntf;
import com.garmin.android.apps.app.spk.AudioChannelObserverIntf;
import com.garmin.android.apps.app.spk.AudioChannelType;
import com.garmin.android.apps.app.spk.AudioControllerIntf;
import com.garmin.android.apps.app.spk.ChannelState;
import com.garmin.android.apps.app.spk.MediaInfo;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.SplashActivity;
import com.garmin.android.lib.base.system.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Singleton created once through initialize and then fetched with getInstance; both throw
 * AssertionError when called out of order.
 */
public class MediaNotificationManager {
    private static final String TAG = MediaNotificationManager.class.getSimpleName() + "Class";

    private static MediaNotificationManager mInstance = null;

    /**
     * The same ID goes to notify and cancel, so each rebuild replaces the shown notification
     * rather than adding another.
     */
    private static final int PLAYBACK_NOTIFICATION_ID = 0x2443;
    /**
     * Length of the pause grace period; converted to milliseconds when the timer is scheduled.
     */
    private static final org.threeten.bp.Duration DISMISS_AFTER_PAUSE_TIMEOUT = org.threeten.bp.Duration.ofMinutes(5);
    /**
     * Actions set on the intents that the notification buttons broadcast to
     * MediaNotificationReceiver.
     */
    public static final String PLAYBACK_PLAY_ACTION = "com.garmin.android.apps.gecko.AudioPlayer.PLAYBACK_PLAY_ACTION";
    public static final String PLAYBACK_PAUSE_ACTION = "com.garmin.android.apps.gecko.AudioPlayer.PLAYBACK_PAUSE_ACTION";
    public static final String PLAYBACK_NEXT_ACTION = "com.garmin.android.apps.gecko.AudioPlayer.PLAYBACK_NEXT_ACTION";
    public static final String PLAYBACK_PREVIOUS_ACTION = "com.garmin.android.apps.gecko.AudioPlayer.PLAYBACK_PREVIOUS_ACTION";
    public static final String MEDIA_NOTIFICATION_CHANNEL = "media_notification_channel";
    /**
     * Used both as the notification's delete intent action and as the filter of the dismiss
     * receiver.
     */
    public static final String MEDIA_NOTIFICATION_DELETED = "MEDIA_NOTIFICATION_DELETED";

    private final MediaSessionCompat mMediaSession;
    private final Context mContext;
    /**
     * Non-null only while the dismiss receiver is registered with mContext.
     */
    private MediaNotificationDeleteReceiver mMediaNotificationDeleteReceiver;
    private IntentFilter mMediaNotificationDeleteFilter = new IntentFilter(MEDIA_NOTIFICATION_DELETED);
    /**
     * Null until registration succeeds and again after unregistering; updateMediaNotification
     * treats null as the signal to register.
     */
    private AudioChannelIntf mAudioChannelIntf;
    /**
     * Non-null while a dismiss countdown is pending; it is also the identity check that lets a
     * stale timer task skip its work.
     */
    private Timer mDismissAfterPauseTimer;

    private MediaInfo mCurrentMediaInfo;
    private MediaMetadataCompat mCurrentMediaMetadata;

    private MediaNotificationManager(Context context, MediaSessionCompat mediaSessionCompat){
        mContext = context;
        mMediaSession = mediaSessionCompat;
    }

    /**
     * A second call throws, so the context and session passed first are never replaced.
     */
    public synchronized static MediaNotificationManager initialize(Context context, MediaSessionCompat mediaSessionCompat) {
        if (mInstance != null) {
            throw new AssertionError("Can only initialize once");
        }
        mInstance = new MediaNotificationManager(context, mediaSessionCompat);

        return mInstance;
    }

    public synchronized static MediaNotificationManager getInstance() {
        if (mInstance == null) {
            throw new AssertionError("initialize was not called");
        }

        return mInstance;
    }

    /**
     * Both values are stored before the rebuild, so later channel events redraw this track; a null
     * metadata just means no album art.
     */
    public void updateCurrentMediaInfo(MediaInfo mediaInfo, MediaMetadataCompat metadataCompat) {
        mCurrentMediaInfo = mediaInfo;
        mCurrentMediaMetadata = metadataCompat;

        updateMediaNotification();
    }

    private void updateMediaNotification() {
        // A null channel means the observers are not registered, either on first use or after the
        // user dismissed the notification, so they are registered again here.
        if (mAudioChannelIntf == null) {
            registerRequiredReceivers();
        }

        // Registration can fail and leave the channel null, in which case nothing is drawn.
        if (mContext == null || mCurrentMediaInfo == null || mAudioChannelIntf == null) {
            Logger.e(TAG, "Can't update media notification if no context, media info or Audio Channel.");
            return;
        }

        ChannelState channelState = mAudioChannelIntf.getState();

        // Empty info or a finished channel removes the notification instead of drawing a blank
        // one.
        if (isMediaInfoEmpty(mCurrentMediaInfo) || channelState == ChannelState.FINISHED) {
            dismissMediaNotification();
            return;
        }

        // Besides choosing the icon, this starts or stops the dismiss timer.
        boolean showPauseIcon = shouldShowPauseIcon(channelState);

        Intent pauseIntent = new Intent(mContext, MediaNotificationReceiver.class);
        int playPauseButton = R.drawable.gecko_icon_pause_nrml;
        String playPauseActionName;
        // While playing, the button sends the pause action; in every other state it sends the play
        // action with the play icon.
        if (showPauseIcon) {
            pauseIntent.setAction(PLAYBACK_PAUSE_ACTION);
            playPauseActionName = "Pause";
        } else {
            pauseIntent.setAction(PLAYBACK_PLAY_ACTION);
            playPauseButton = R.drawable.gecko_icon_play_hl_sml;
            playPauseActionName = "Play";
        }

        Intent nextIntent = new Intent(mContext, MediaNotificationReceiver.class);
        nextIntent.setAction(PLAYBACK_NEXT_ACTION);
        Intent prevIntent = new Intent(mContext, MediaNotificationReceiver.class);
        prevIntent.setAction(PLAYBACK_PREVIOUS_ACTION);

        // Setup intent that will be performed when the user taps the notification
        Intent launchForegroundServiceIntent = new Intent(mContext, SplashActivity.class);
        launchForegroundServiceIntent.setAction(Intent.ACTION_MAIN);
        launchForegroundServiceIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchForegroundServiceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 1, so the tap
        // always carries these flags.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 1, launchForegroundServiceIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        // Setup intent that will be performed when the user dismisses the notification
        Intent mediaNotificationDeletedIntent = new Intent(MEDIA_NOTIFICATION_DELETED);
        // Caught by MediaNotificationDeleteReceiver, which drops the channel and delete
        // subscriptions.
        PendingIntent mediaNotificationDeletedPendingIntent = PendingIntent.getBroadcast(mContext, 0, mediaNotificationDeletedIntent, 0);


        String title = mCurrentMediaInfo.getTitle();
        String artist = mCurrentMediaInfo.getArtist();

        // If the title repeats the artist but not the album title, show the album title instead of the artist
        if (title != null && !title.equals(mCurrentMediaInfo.getAlbumTitle()) && title.equals(artist)) {
            // For example, title "Live", artist "Live" and album "Greatest" show "Greatest" as the
            // second line.
            artist = mCurrentMediaInfo.getAlbumTitle();
        }

        // If the Title is not populated, then default to the provider or a space.
        if (title == null || title.isEmpty()) {
            title = mCurrentMediaInfo.getProvider();

            if (title.isEmpty()) {
                title = " ";
            }
        }

        if (artist == null || artist.isEmpty()) {
            artist = " ";
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, MEDIA_NOTIFICATION_CHANNEL);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setSmallIcon(R.drawable.drive_icon_status_bar);
        builder.setContentTitle(title);
        builder.setContentText(artist);

        builder.setShowWhen(false);

        // Only ongoing while playing
        builder.setOngoing(showPauseIcon);

        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        // Set what will be performed when the user taps the notification
        builder.setContentIntent(pendingIntent);

        // Sets what will be performed when the user dismisses the notification via the UI
        builder.setDeleteIntent(mediaNotificationDeletedPendingIntent);

        if (mCurrentMediaMetadata != null) {
            builder.setLargeIcon(mCurrentMediaMetadata.getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART));
        }

        // Counts the buttons in the order they are added (Previous, Play/Pause, Next) so the
        // compact view can list them all.
        int actionsAdded = 0;
        if (mCurrentMediaInfo.getPreviousTrackAllowed()) {
            // The button intents differ only by action, which is enough for the system to keep
            // separate pending intents despite the shared request code 0.
            builder.addAction(R.drawable.gecko_icon_rewind_nrml, "Previous", PendingIntent.getBroadcast(mContext, 0, prevIntent, 0));
            ++actionsAdded;
        }

        if (mCurrentMediaInfo.getPlayPauseAllowed()) {
            builder.addAction(playPauseButton, playPauseActionName, PendingIntent.getBroadcast(mContext, 0, pauseIntent, 0));
            ++actionsAdded;
        }

        if (mCurrentMediaInfo.getNextTrackAllowed()) {
            builder.addAction(R.drawable.gecko_icon_forward_nrml, "Next", PendingIntent.getBroadcast(mContext, 0, nextIntent, 0));
            ++actionsAdded;
        }

        androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle();
        // Indices refer to actions in the order they were added; with two allowed buttons the
        // compact view gets {0, 1}.
        mediaStyle.setShowActionsInCompactView(getCompactDisplayArray(actionsAdded));
        // Links the notification to the media session.
        mediaStyle.setMediaSession(mMediaSession.getSessionToken());
        builder.setStyle(mediaStyle);

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(PLAYBACK_NOTIFICATION_ID, builder.build());
    }

    /**
     * Returns true only for PLAYING, which cancels any pending dismiss timer. PAUSED or STOPPED
     * start the timer, which does nothing if one is already running. Any other state shows the
     * play icon without touching the timer.
     */
    private boolean shouldShowPauseIcon(ChannelState state) {
        if (state == ChannelState.PLAYING) {
            if (mDismissAfterPauseTimer != null) {
                stopDismissAfterPauseTimer();
            }
            return true;
        }

        if (state == ChannelState.PAUSED || state == ChannelState.STOPPED) {
            startDismissAfterPauseTimer();
        }
        return false;
    }

    private boolean isMediaInfoEmpty(MediaInfo mediaInfo) {
        // Every text field must equal "", the type must be null and every listed flag must be
        // false; any one set value makes the info non-empty. Play/pause permission is not part of
        // the check.
        return  mediaInfo.getType() == null &&
                mediaInfo.getProvider().equals("") &&
                mediaInfo.getTitle().equals("") &&
                mediaInfo.getArtist().equals("") &&
                mediaInfo.getAlbumTitle().equals("") &&
                mediaInfo.getPreviousTrackAllowed() == false &&
                mediaInfo.getNextTrackAllowed() == false &&
                mediaInfo.getThumbsUpAllowed() == false &&
                mediaInfo.getThumbsDownAllowed() == false &&
                mediaInfo.getSkipForwardAllowed() == false &&
                mediaInfo.getSkipBackwardAllowed() == false;
    }

    /**
     * Maps the button count to its leading indices; counts outside 1 to 3, including 0, give an
     * empty array, so no compact buttons are shown.
     */
    private int[] getCompactDisplayArray(int numItems) {
        int[] compactViewArray = {};

        switch(numItems) {
            case 1: compactViewArray = new int[]{0}; break;
            case 2:
                compactViewArray = new int[]{0, 1};
                break;
            case 3:
                compactViewArray = new int[]{0, 1, 2};
                break;
        }

        return compactViewArray;
    }

    /**
     * Cancels by the shared ID only; the timer and the registrations are left as they are.
     */
    private void dismissMediaNotification() {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(PLAYBACK_NOTIFICATION_ID);
    }

    /**
     * Only playback lifecycle events trigger a redraw; all other channel events are ignored.
     */
    private boolean isPlaybackEvent(AudioChannelEvent eventType) {
        switch(eventType) {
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
     * Added to the media channel; each playback event re-reads the channel state through
     * updateMediaNotification.
     */
    AudioChannelObserverIntf mAudioChannelObserverIntf = new AudioChannelObserverIntf() {
        @Override
        public void audioChannelEventOccurred(AudioChannelEventArgs args) {
            if (isPlaybackEvent(args.getEventType())) {
                updateMediaNotification();
            }
        }
    };

    private void registerAsMediaChannelObserver() {
        AudioControllerIntf audioControllerIntf = AudioControllerIntf.getSingleton();

        if (audioControllerIntf == null) {
            Logger.e(TAG, "Unable to get shared AudioController to get AudioChannel.");
            return;
        }

        // On failure the field stays null, so the next update tries registration again.
        mAudioChannelIntf = audioControllerIntf.getAudioChannel(AudioChannelType.MEDIA);
        if (mAudioChannelIntf == null) {
            Logger.e(TAG, "Unable to get media AudioChannel to register observer.");
            return;
        }

        mAudioChannelIntf.addObserver(mAudioChannelObserverIntf);
    }

    private void unregisterAsMediaChannelObserver() {
        if (mAudioChannelIntf == null) {
            Logger.e(TAG, "Cannot unregister AudioChannelObserver if never registered.");
            return;
        }

        mAudioChannelIntf.removeObserver(mAudioChannelObserverIntf);
        // Clearing the field makes the next updateMediaNotification call register again.
        mAudioChannelIntf = null;
    }

    private void registerMediaNotificationDeleteReceiver() {
        if (mContext == null) {
            Logger.e(TAG, "Cannot register MediaNotificationDeleteReceiver without context.");
            return;
        }

        // Registration can be retried while the channel lookup keeps failing, and this check stops
        // the same receiver being registered twice.
        if (mMediaNotificationDeleteReceiver != null) {
            Logger.d(TAG, "Already registered a MediaNotificationDeleteReceiver.");
            return;
        }

        mMediaNotificationDeleteReceiver = new MediaNotificationDeleteReceiver();
        mContext.registerReceiver(mMediaNotificationDeleteReceiver, mMediaNotificationDeleteFilter);
    }

    private void unregisterMediaNotificationDeleteReceiver() {
        if (mContext == null || mMediaNotificationDeleteReceiver == null) {
            Logger.e(TAG, "Cannot unregister MediaNotificationDeleteReceiver without context or MediaNotificationDeleteReceiver.");
            return;
        }

        mContext.unregisterReceiver(mMediaNotificationDeleteReceiver);
        // Cleared so that a later registration creates a new receiver.
        mMediaNotificationDeleteReceiver = null;
    }

    /**
     * Called from updateMediaNotification whenever the channel field is null.
     */
    private void registerRequiredReceivers() {
        registerAsMediaChannelObserver();
        registerMediaNotificationDeleteReceiver();
    }

    private void unregisterRequiredReceivers() {
        unregisterAsMediaChannelObserver();
        unregisterMediaNotificationDeleteReceiver();
    }

    /**
     * Registered at runtime on mContext. After a swipe-away it drops both subscriptions, so
     * channel events stop redrawing the notification until the next info update.
     */
    private class MediaNotificationDeleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.e(TAG, "MediaNotificationDeleteReceiver onReceive");
            if (intent.getAction().equals(MEDIA_NOTIFICATION_DELETED)) {
                unregisterRequiredReceivers();
            }
        }
    }

    /**
     * A running timer is kept, so repeated pause events do not restart the countdown; the five
     * minutes run from the first pause.
     */
    private synchronized void startDismissAfterPauseTimer() {
        if (mDismissAfterPauseTimer != null) {
            return;
        }

        final Timer timer = new Timer();
        mDismissAfterPauseTimer = timer;
        // The task takes the same lock as stopDismissAfterPauseTimer and checks that it still owns
        // the field. A timer that was stopped or replaced as it fired therefore does nothing.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (MediaNotificationManager.this) {
                    if (mDismissAfterPauseTimer == timer) {
                        dismissAfterPauseTimerFired();
                    }
                }
            }
        }, DISMISS_AFTER_PAUSE_TIMEOUT.toMillis());
    }

    /**
     * Logs and returns when no countdown is pending.
     */
    private synchronized void stopDismissAfterPauseTimer() {
        if (mDismissAfterPauseTimer == null) {
            Logger.e(TAG, "Dismiss after pause timer needs to be running to be stopped.");
            return;
        }

        mDismissAfterPauseTimer.cancel();
        mDismissAfterPauseTimer = null;
    }

    /**
     * Runs on the Timer thread with the instance lock held. Its single task has already run, so it
     * cancels the timer and clears the field, and the next pause starts a fresh countdown.
     */
    private void dismissAfterPauseTimerFired() {
        dismissMediaNotification();
        mDismissAfterPauseTimer.cancel();
        mDismissAfterPauseTimer = null;
    }
}
