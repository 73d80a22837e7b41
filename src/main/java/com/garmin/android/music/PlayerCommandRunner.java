/*
 * Runs one music-control command against the player that owns the active media session, or against
 * the default music player when there is none. run() reads the shared active controller once and
 * records the player package and playback state in instance fields, then dispatches on the
 * command. Transport commands go through doCommonLogic, which picks transport controls, a
 * dispatched media key event or an ordered media-button broadcast from the session flags and
 * MusicConfig. REFRESH copies controller state into MusicManager, and the volume commands step by
 * one unit. Two static lookup tables are built on first construction and shared by every instance.
 */
package com.garmin.android.music;

import app.logging.LoggerProvider;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;

import org.slf4j.Logger;

import java.util.concurrent.atomic.AtomicReference;

class PlayerCommandRunner implements Runnable {

    /**
     * Shared by all instances and created by the first constructor call, so static helpers must
     * not log before any runner exists.
     */
    private static Logger logger = null;

    // maps a PendingCommand with a KeyEvent key code value
    private static SparseIntArray pendingCommandValToKeyEventKeyCodeVal = null;

    // static mapping of integer to playback state for player debug aids
    // values are from Android
    private static SparseArray<String> androidPlaybackStateReadable = null;

    private Context context = null;
    /**
     * When true, launchPlayer only logs instead of asking the callback to start a player.
     */
    private final boolean forbidLaunchPlayer;
    /**
     * doTogglePlayPause overwrites this field with PLAY or PAUSE before delegating, so later logs
     * show the rewritten command.
     */
    private PendingCommand command = null;
    private IMusicControlsModuleCallback callback = null;
    /**
     * This field and the two below are filled by run() before any helper reads them; they stay
     * null when there is no active controller or no playback state.
     */
    private MediaController activeController = null;
    /**
     * Boxed so that null can mean no playback state; run only calls doTogglePlayPause when this is
     * non-null, because the comparison there unboxes it.
     */
    private Integer currentPlaybackState = null;
    private String playerPackageName = null;

    PlayerCommandRunner(Context context, PendingCommand command, IMusicControlsModuleCallback callback) {
        // Defaults forbidLaunchPlayer to false, so this runner may launch a player.
        this(context, command, callback, false);
    }

    PlayerCommandRunner(Context context, PendingCommand command, IMusicControlsModuleCallback callback, boolean forbidLaunchPlayer) {
        this.context = context;
        this.command = command;
        this.callback = callback;
        this.forbidLaunchPlayer = forbidLaunchPlayer;
        if (logger == null) {
            logger = LoggerProvider.getLogger("MC#PlayerCommandRunner");
        }
        // Runs on every construction but builds each table only while it is still null.
        initArrays();
    }

    /**
     * Chooses a delivery path in priority order: broadcast when there is no controller, then
     * transport controls, then a media key event when the session handles media buttons, and
     * otherwise a broadcast to the default player.
     */
    private void doCommonLogic() {
        if (activeController == null) {
            sendMediaBroadcast();
            return;
        }

        long flags = activeController.getFlags();
        // legacy command handling only keeps the media button flag,
        // so transport controls are never used for such players
        if (MusicConfig.getInstance().shouldUseLegacyCommandHandling(playerPackageName)) {
        	flags &= MediaSession.FLAG_HANDLES_MEDIA_BUTTONS;
        }

        // Example: flags with both FLAG_HANDLES_TRANSPORT_CONTROLS and FLAG_HANDLES_MEDIA_BUTTONS
        // but a legacy package are masked above to media buttons only, so this test fails and the
        // key event branch runs.
        if (shouldUseTransportControl(flags, playerPackageName)) {
            // Only the seven transport commands have cases; any other command matches none but is
            // still logged as sent through transport controls.
            switch (command) {

                case SKIP_TO_NEXT_ITEM:
                    activeController.getTransportControls().skipToNext();
                    break;

                case SKIP_TO_PREVIOUS_ITEM:
                    activeController.getTransportControls().skipToPrevious();
                    break;

                case STOP:
                    activeController.getTransportControls().stop();
                    break;

                case PAUSE:
                    activeController.getTransportControls().pause();
                    break;

                case PLAY:
                    activeController.getTransportControls().play();
                    break;

                case SKIP_FORWARD:
                    activeController.getTransportControls().fastForward();
                    break;

                case SKIP_BACKWARDS:
                    activeController.getTransportControls().rewind();
                    break;
            }
            logger.debug(command.name() + " (transport controls)");

        } else if ((flags & MediaSession.FLAG_HANDLES_MEDIA_BUTTONS) != 0){
            sendMediaKeyEvent();

        } else {
            sendMediaBroadcast();
        }
    }

    /**
     * Pulls a full snapshot from the controller into the MusicManager singleton; sendAll is called
     * last, after all six setters.
     */
    private void doRefresh() {
        if (activeController == null) {
            logger.warn("refresh -> no active controller");
            return;
        }

        MusicManager mm = MusicManager.getInstance();
        mm.setExtras(activeController.getExtras());
        mm.setMetadata(activeController.getMetadata());
        mm.setPlaybackInfo(activeController.getPlaybackInfo());
        mm.setPlaybackQueue(activeController.getQueue());
        mm.setPlaybackState(activeController.getPlaybackState());
        mm.setQueueTitle(activeController.getQueueTitle());
        mm.sendAll();
    }

    /**
     * Needs a non-null activeController and currentPlaybackState, which run checks. Recomputes the
     * same flags as doCommonLogic; the media key and broadcast branches keep TOGGLE_PLAY_PAUSE,
     * which maps to KEYCODE_MEDIA_PLAY_PAUSE, so the player itself decides.
     */
    private void doTogglePlayPause() {
        long flags = activeController.getFlags();
        if (MusicConfig.getInstance().shouldUseLegacyCommandHandling(playerPackageName)) {
        	flags &= MediaSession.FLAG_HANDLES_MEDIA_BUTTONS;
        }

        if (shouldUseTransportControl(flags, playerPackageName)) {
            // Example: PAUSED, STOPPED or BUFFERING all lead to PLAY; only PLAYING leads to PAUSE.
            if (PlaybackState.STATE_PLAYING == currentPlaybackState) {
                command = PendingCommand.PAUSE;
                doCommonLogic();
            }
            else {
                // any state other than PLAYING
                command = PendingCommand.PLAY;
                doCommonLogic();
            }
        }

        else if ((flags & MediaSession.FLAG_HANDLES_MEDIA_BUTTONS) != 0){
            sendMediaKeyEvent();

        } else {
            sendMediaBroadcast();
        }
    }

    /**
     * Prefers the session's own volume through its PlaybackInfo and falls back to the device music
     * stream when there is no controller or no PlaybackInfo. Each call moves one step and never
     * past the range 0 to max.
     */
    private void doVolume(boolean up) {

        if (activeController != null) {
            MediaController.PlaybackInfo playbackInfo = activeController.getPlaybackInfo();

            if (playbackInfo != null) {
                int current = playbackInfo.getCurrentVolume();
                int max = playbackInfo.getMaxVolume();
                int volume;

                if (up) {
                    // Example: current 7 and max 15 gives 8; current 15 gives a warning and
                    // returns without changing anything.
                    if (current < max) {
                        volume = current + 1;
                    } else {
                        logger.warn(command.name() + " (MediaController) -> already maxed out at " + max);

                        return;
                    }
                } else {
                    if (current > 0) {
                        volume = current - 1;
                    } else {
                        logger.warn(command.name() + " (MediaController) -> already at lowest setting " + current);

                        return;
                    }
                }

                // Flags 0 ask for no volume UI and no sound; MusicManager then records the new
                // level together with the max.
                activeController.setVolumeTo(volume, 0);
                MusicManager.getInstance().setCurrentAndMaxVolume(volume, max);
                logger.debug(command.name() + " (MediaController) -> from " + current + " to " + volume + " (max " + max + ")");
                return;
            }
        }

        // Also reached when a controller exists but reports no PlaybackInfo.
        AudioManager mAudioManager = getAudioSystemService();
        if (mAudioManager != null) {
            // Same one-step clamping as above, applied to STREAM_MUSIC instead of the session.
            int streamType = AudioManager.STREAM_MUSIC;
            int current = mAudioManager.getStreamVolume(streamType);
            int max = mAudioManager.getStreamMaxVolume(streamType);
            int volume;

            if (up) {
                if (current < max) {
                    volume = current + 1;
                } else {
                    logger.warn(command.name() + " (AudioManager) -> already maxed out at " + max);

                    return;
                }
            } else {
                if (current > 0) {
                    volume = current - 1;
                } else {
                    logger.warn(command.name() + " (AudioManager) -> already at lowest setting " + current);

                    return;
                }
            }

            mAudioManager.setStreamVolume(streamType, volume, 0);
            MusicManager.getInstance().setCurrentAndMaxVolume(volume, max);
            logger.debug(command.name() + " (AudioManager) -> from " + current + " to " + volume + " (max " + max + ")");
        } else {
            logger.warn(command.name() + " -> 'AudioManager' is null");
        }
    }

    /**
     * Returns null when the shared reference itself is null as well as when it holds no
     * controller.
     */
    private MediaController getActiveController() {
        MediaController controller = null;
        AtomicReference<MediaController> ref = AdvancedMusicControlModule.activeController;
        if (ref != null) {
            controller = ref.get();
        }
        return controller;
    }

    private AudioManager getAudioSystemService() {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Keys are PendingCommand.value codes; REFRESH, VOLUME_UP and VOLUME_DOWN get no entry, so
     * their lookups return the caller's default.
     */
    private void initArrays() {
        // create maps for easy conversion lookup
        if (pendingCommandValToKeyEventKeyCodeVal == null) {
            pendingCommandValToKeyEventKeyCodeVal = new SparseIntArray(8);
            pendingCommandValToKeyEventKeyCodeVal.append(PendingCommand.STOP.value, KeyEvent.KEYCODE_MEDIA_STOP);
            pendingCommandValToKeyEventKeyCodeVal.append(PendingCommand.PAUSE.value, KeyEvent.KEYCODE_MEDIA_PAUSE);
            pendingCommandValToKeyEventKeyCodeVal.append(PendingCommand.SKIP_TO_NEXT_ITEM.value, KeyEvent.KEYCODE_MEDIA_NEXT);
            pendingCommandValToKeyEventKeyCodeVal.append(PendingCommand.SKIP_TO_PREVIOUS_ITEM.value, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
            pendingCommandValToKeyEventKeyCodeVal.append(PendingCommand.TOGGLE_PLAY_PAUSE.value, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
            pendingCommandValToKeyEventKeyCodeVal.append(PendingCommand.PLAY.value, KeyEvent.KEYCODE_MEDIA_PLAY);
            pendingCommandValToKeyEventKeyCodeVal.append(PendingCommand.SKIP_FORWARD.value, KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD);
            pendingCommandValToKeyEventKeyCodeVal.append(PendingCommand.SKIP_BACKWARDS.value, KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD);
        }

        // create map for playback state value
        if (androidPlaybackStateReadable == null) {
            // 11 is only an initial capacity; twelve states are appended, so the array grows as
            // needed.
            androidPlaybackStateReadable = new SparseArray<String>(11);
            androidPlaybackStateReadable.append(PlaybackState.STATE_NONE, "NONE");
            androidPlaybackStateReadable.append(PlaybackState.STATE_STOPPED, "STOPPED");
            androidPlaybackStateReadable.append(PlaybackState.STATE_PAUSED, "PAUSED");
            androidPlaybackStateReadable.append(PlaybackState.STATE_PLAYING, "PLAYING");
            androidPlaybackStateReadable.append(PlaybackState.STATE_FAST_FORWARDING, "FAST_FORWARDING");
            androidPlaybackStateReadable.append(PlaybackState.STATE_REWINDING, "REWINDING");
            androidPlaybackStateReadable.append(PlaybackState.STATE_BUFFERING, "BUFFERING");
            androidPlaybackStateReadable.append(PlaybackState.STATE_ERROR, "ERROR");
            androidPlaybackStateReadable.append(PlaybackState.STATE_CONNECTING, "CONNECTING");
            androidPlaybackStateReadable.append(PlaybackState.STATE_SKIPPING_TO_PREVIOUS, "SKIPPING_TO_PREVIOUS");
            androidPlaybackStateReadable.append(PlaybackState.STATE_SKIPPING_TO_NEXT, "SKIPPING_TO_NEXT");
            androidPlaybackStateReadable.append(PlaybackState.STATE_SKIPPING_TO_QUEUE_ITEM, "SKIPPING_TO_QUEUE_ITEM");
        }
    }

    /**
     * Used when PLAY or TOGGLE_PLAY_PAUSE find no controller or no playback state to act on.
     */
    private void launchPlayer() {
        if (!forbidLaunchPlayer) {
            logger.debug("launching media player...");
            callback.launchMediaPlayer(context);
        } else {
            logger.debug("forbid to launch media player...");
        }
    }

    /**
     * Sends a press and a release as two ordered ACTION_MEDIA_BUTTON broadcasts aimed at the
     * default player component, so only that receiver gets them.
     */
    private void sendMediaBroadcast() {
        final String msg = command.name() + " (media broadcast)";
        ComponentName player = AdvancedMusicControlModule.getDefaultMusicPlayer(context);

        if (player != null) {
            // Integer.MAX_VALUE serves as the not-found marker, since no mapped key code equals
            // it.
            int keyCode = pendingCommandValToKeyEventKeyCodeVal.get(command.value, Integer.MAX_VALUE);

            if (keyCode != Integer.MAX_VALUE) {
                logger.debug(msg);

                Intent downIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
                downIntent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, keyCode, 0));
                downIntent.setComponent(player);

                Intent upIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
                upIntent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0));
                upIntent.setComponent(player);

                // Empty result receiver passed to both ordered broadcasts; it does nothing with
                // the result.
                BroadcastReceiver r = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                    }
                };

                // Down is sent before up so the player sees a complete key press in order.
                context.sendOrderedBroadcast(downIntent, null, r, null, Activity.RESULT_OK, null, null);
                context.sendOrderedBroadcast(upIntent, null, r, null, Activity.RESULT_OK, null, null);
            } else {
                logger.error(msg + ": cannot determine key event");
            }
        } else {
            logger.warn(msg + ": cannot determine default music player");
        }
    }

    /**
     * Hands a down and up pair to AudioManager for routing; does nothing, without logging, when
     * the AudioManager cannot be obtained.
     */
    private void sendMediaKeyEvent() {
    	AudioManager mAudioManager = getAudioSystemService();
        if (mAudioManager != null) {
            int keyCode = pendingCommandValToKeyEventKeyCodeVal.get(command.value, Integer.MAX_VALUE);

            if (keyCode != Integer.MAX_VALUE) {
                logger.debug(command.name() + " (media key event)");

                // This constructor sets no event times, unlike the timestamped events built for
                // broadcasts.
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
                mAudioManager.dispatchMediaKeyEvent(event);
                event = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
                mAudioManager.dispatchMediaKeyEvent(event);
            } else {
                logger.error(command.name() + " (media key event): cannot determine key event");
            }
        }
    }

    /**
     * Both conditions must hold: the session advertises transport controls and MusicConfig does
     * not forbid them for this package.
     */
    private boolean shouldUseTransportControl(long flags, String packageName) {
        return ((flags & MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS) != 0
                && !MusicConfig.getInstance().forbidUseTransportControl(packageName));
    }

    @Override
    public void run() {

        // get the current (if any) controller
        activeController = getActiveController();

        if (activeController != null) {
            playerPackageName = activeController.getPackageName();
            if (activeController.getPlaybackState() != null) {
                currentPlaybackState = activeController.getPlaybackState().getState();
                // Unknown state codes print an empty readable name rather than failing.
                logger.debug("app [" + playerPackageName + "] current playback state [" + currentPlaybackState + "=" +
                             androidPlaybackStateReadable.get(currentPlaybackState, "") + "], running [" + command.name() + "]...");
            }
            else {
                logger.debug("app [" + playerPackageName + "] no current playback state running [" + command.name() + "]...");
            }
        }
        else {
            // no active controller
            logger.warn("no active controller, running [" + command.name() + "]...");
        }

        switch (command) {

        // STOP, PAUSE, SKIP_BACKWARDS, SKIP FORWARD and related
        case STOP:
        case PAUSE:
        case SKIP_TO_NEXT_ITEM:
        case SKIP_TO_PREVIOUS_ITEM:
        case SKIP_FORWARD:
        case SKIP_BACKWARDS:
            doCommonLogic();
            break;

        // refresh metadata, position, album art, etc, regardless of if we are playing media or not
        case REFRESH:
            doRefresh();
            break;

        case VOLUME_UP:
            doVolume(true);
            break;

        case VOLUME_DOWN:
            doVolume(false);
            break;

        // PLAY/TOGGLE_PLAY_PAUSE (involves different behaviour depending on state)
        case TOGGLE_PLAY_PAUSE:
            // Both must be present to pick PLAY or PAUSE; otherwise there is nothing to toggle, so
            // a player launch is requested.
            if (activeController != null && currentPlaybackState != null) {
                doTogglePlayPause();
            }
            else {
                // no active controller or no playback state, so launch player
                launchPlayer();
            }
            break;

        // PLAY (involves different behaviour depending on state)
        case PLAY:
            // Unlike the toggle case, an existing player state is not inspected; PLAY goes
            // straight to the common delivery logic.
            if (activeController != null && currentPlaybackState != null) {
                doCommonLogic();
            }
            else {
                // no active controller or no playback state, so launch player
                launchPlayer();
            }
            break;

        // Catches any command not routed above, logging it as unhandled without sending anything.
        default:
            logger.error("fix me developer, I'm not handling command [" + command.name() + "]");
        }
    }

}
