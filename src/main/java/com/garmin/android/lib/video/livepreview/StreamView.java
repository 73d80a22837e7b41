/*
 * Hosts a ProjectPlayer in a VideoTextureView and ties its lifecycle to the GL surface, the render
 * thread and saved view state. The renderer's onSurfaceChanged stores the surface size and calls
 * setupPlayer, which hands either newPlayerSetup (builds a StreamPlayer) or existingPlayerSetup
 * (rescales a surviving player) to postToRenderThread; drawFrame renders only after that pending
 * size has been applied. notifyStateChanged reads the player's state and posts it to
 * applyPlayerState, which sets screen-on, render mode and a separate audio loop thread, then tells
 * weakly held listeners. detachPlayer and attachPlayer bracket pause and resume, parking the
 * player in a static cache under playerKey when retention is on.
 */
package com.garmin.android.lib.video.livepreview;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Pair;

import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.userinterface.ScrollEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;
import com.garmin.android.lib.video.PlayerState;
import com.garmin.android.lib.video.ProjectPlayer;
import com.garmin.android.lib.video.StreamPlayer;
import com.garmin.android.lib.video.StreamPlayerIntf;
import com.garmin.android.lib.video.StreamPlayerType;
import com.garmin.android.lib.video.VideoTextureView;
import streamplayer.StreamPlayerFactory2;
import streamplayer.StreamViewObserver;
import touchinput.MonoProjectionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class StreamView
        extends VideoTextureView {
    /**
     * Static, so one handler is shared by every StreamView; created lazily by newPlayerSetup or
     * attachPlayer and passed to each new StreamPlayer.
     */
    protected static ScrollEventHandlerIntf scrollEventHandler;

    /**
     * State-change runnables posted by notifyStateChanged that have not run yet, so detachPlayer
     * can cancel them; access is synchronized on the set because it is filled by the caller of
     * notifyStateChanged and emptied by the posted runnables.
     */
    private HashSet<Runnable> pendingRunnables = new HashSet<>();
    private ProjectPlayer player;
    private StreamViewObserver playerObserver;
    private static final String LOG_TAG = StreamView.class.getSimpleName();
    private PlayerState playerState;
    /**
     * Generated on the first detach if still null and written to saved state, so a recreated view
     * can take the same player back out of cachedPlayers.
     */
    private String playerKey;   // persistent, used to restore player

    /**
     * Set by onSurfaceChanged and reset to null once a setup path applies it to the player; while
     * non-null canRender is false, so no frame is drawn at an outdated size.
     */
    private Pair<Integer, Integer> surfaceSize = null;
    /**
     * Passed as given to the StreamPlayer constructor, so it has to be set through
     * setStreamPlayerProviderIntf before the first surface change creates a player.
     */
    private StreamPlayerFactory2 playerProvider = null;

    /**
     * The player is cached instead of released only when this flag and detachPlayer's argument are
     * both true; restored from saved state.
     */
    private boolean retainPlayer = false;

    /**
     * Static and shared; releasePlayer resets it to null and attachPlayer rebinds it to the view
     * being attached.
     */
    private static MonoProjectionSource touchHandlerProvider;
    /**
     * Static so entries outlive the view that put them there; attachPlayer removes the entry it
     * reads, so each cached player is handed out at most once.
     */
    private final static Map<String, ProjectPlayer> cachedPlayers = new HashMap<>();
    /**
     * Weak references, so registering does not keep a listener alive; cleared entries are skipped
     * by notifyListeners and pruned by removeListener.
     */
    private List<WeakReference<StreamViewListener>> listeners = new ArrayList<>();

    // Keeps the audio thread's render loop running
    private final AtomicBoolean audioRunning = new AtomicBoolean(false);
    /**
     * Null when no audio loop exists; started for PLAYING with audio and joined in
     * stopAudioThread.
     */
    private Thread audioThread;

    /**
     * Run through post() by notifyStateOpened; applying and then clearing surfaceSize is what lets
     * canRender pass for a player built by newPlayerSetup, which does not consume the size itself.
     */
    private final Runnable stateOpenedRunnable = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                if (surfaceSize != null) {
                    player.setupScale(surfaceSize.first, surfaceSize.second);
                    player.setupViewport(surfaceSize.first, surfaceSize.second);
                    surfaceSize = null;
                }
                else {
                    SystemLog.error(LOG_TAG, "mStateOpenedRunnable missing scale");
                }
            }
            else {
                SystemLog.error(LOG_TAG, "mStateOpenedRunnable missing player");
            }
        }
    };

    /**
     * Compares each live referent by identity, so setStreamViewListener never adds the same object
     * twice.
     */
    private boolean hasListener(final StreamViewListener listener) {
        for (final WeakReference<StreamViewListener> itr : listeners) {
            if (itr.get() == listener) {
                return true;
            }
        }

        return false;
    }

    /**
     * Maps the state to screen-on, render mode and the audio thread, then broadcasts it and
     * records it in playerState, which onSaveInstanceState persists. For example PLAYING on a
     * player with audio stops any earlier audio thread and starts a fresh one, so at most one
     * audio loop runs.
     */
    private void applyPlayerState(final PlayerState state) {
        switch (state) {
            case CLOSED:
            case FAULT:
            case UNLOADED:
                setKeepScreenOn(false);
                setRenderMode(0);
                requestRender();
                break;

            case LOADING:
                setKeepScreenOn(true);
                setRenderMode(0);
                requestRender();
                break;
            case PAUSED:
            case STOPPED:
                // need to make sure audio's stopped
                setKeepScreenOn(false);
                setRenderMode(0);
                stopAudioThread();
                requestRender();
                break;

            case PLAYING:
                setKeepScreenOn(true);
                setRenderMode(1);
                // Stopping first keeps a repeated PLAYING from leaving two audio threads running.
                stopAudioThread();
                // Dereferences player directly; the posted runnable in notifyStateChanged checks
                // player for null before calling here.
                if (player.hasAudio()) {
                    // create a thread to separate audio rendering
                    startAudioThread();
                }
                break;

            case SEEKING:
                setKeepScreenOn(true);
                requestRender();
                break;
            default:
                break;
        }

        // ListenerHolder only takes a listener, so the state travels in the notifier; resetting it
        // to null afterwards means a later broadcast through stateNotifier without a new state
        // delivers nothing.
        stateNotifier.setPendingState(state);

        notifyListeners(stateNotifier);

        stateNotifier.setPendingState(null);

        playerState = state;
    }

    /**
     * Renderer callbacks drive setup: onSurfaceChanged records the size and triggers player
     * creation or rescaling, and onDrawFrame defers to drawFrame.
     */
    private void initRenderer() {
        setRenderer(new Renderer() {
            @Override
            public void onGlInit(GL10 gl) {
                gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                StreamView.this.drawFrame();
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                // Stored before setupPlayer because the setup runnables read it; each later resize
                // repeats the setup on the existing player.
                surfaceSize = new Pair<>(width, height);
                StreamView.this.setupPlayer();
            }

            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                // set the BG color to black
                gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f );
            }
        });
        setRenderMode(0);
    }

    /**
     * Delivers onStateChanged with the state stored by setPendingState. applyPlayerState resets it
     * to null once every listener has been visited.
     */
    private class StateNotifier
            extends ListenerHolder {
        private PlayerState pendingState = null;

        @Override
        public void clearListener() {
            if (listener != null && pendingState != null) {
                listener.onStateChanged(pendingState);
            }
            super.clearListener();
        }

        public void setPendingState(PlayerState state) {
            pendingState = state;
        }
    }

    /**
     * Delivers onClosed; used by notifyClosed and by errorRunnable after an EGL error.
     */
    private class ClosedNotifier
            extends ListenerHolder {
        @Override
        public void clearListener() {
            if (listener != null) {
                listener.onClosed();
            }
            super.clearListener();
        }

    }

    /**
     * Delivers onOpened; sent by both newPlayerSetup and existingPlayerSetup once a player is
     * ready.
     */
    private class OpenedNotifier
            extends ListenerHolder {
        @Override
        public void clearListener() {
            if (listener != null) {
                listener.onOpened();
            }
            super.clearListener();
        }
    }

    /**
     * Delivers onPlaying; broadcast only through notifyPlaying.
     */
    private class PlayingNotifier
            extends ListenerHolder {
        @Override
        public void clearListener() {
            if (listener != null) {
                listener.onPlaying();
            }
            super.clearListener();
        }
    }

    /**
     * Delivers onStopped; broadcast only through notifyStopped.
     */
    private class StoppedNotifier
            extends ListenerHolder {
        @Override
        public void clearListener() {
            if (listener != null) {
                listener.onStopped();
            }
            super.clearListener();
        }
    }

    /**
     * Base of the notifiers: notifyListeners calls setListener then clearListener for each live
     * listener, and each subclass overrides clearListener to fire its callback before the
     * reference is dropped, so no listener stays held between broadcasts.
     */
    private class ListenerHolder {
        protected StreamViewListener listener = null;

        public void setListener(final StreamViewListener listener) {
            this.listener = listener;
        }
        public void clearListener() {
            listener = null;
        }
    }

    /**
     * Clearing the flag makes audioRunnable's loop exit at its next check, and join then blocks
     * the calling thread until the current renderAudio call returns. If the join is interrupted,
     * audioThread stays set while the flag stays false.
     */
    private void stopAudioThread() {
        if (audioThread != null) {
            try {
                audioRunning.set(false);
                audioThread.join();
                audioThread = null;
            }
            catch (final InterruptedException iex) {
                // do nothing
            }
        }
    }

    /**
     * Calls renderAudio back to back until the flag is cleared, the player is dropped or its state
     * leaves PLAYING; any of these ends the thread.
     */
    private final Runnable audioRunnable = new Runnable() {
        @Override
        public void run() {
            while (audioRunning.get() && player != null && player.state() == PlayerState.PLAYING) {
                StreamView.this.renderAudioFrame();
            }
        }
    };

    // Return value is not used.
    private boolean renderAudioFrame() {
        return player != null ? player.renderAudio() : false;
    }

    /**
     * Posting can throw IllegalStateException, which is logged and skips the setup for this
     * surface change.
     */
    private void setupExistingPlayer() {
        try {
            postToRenderThread(existingPlayerSetup);
        }
        catch (IllegalStateException e) {
            SystemLog.error(LOG_TAG, "Caught IllegalStateException in setupExistingPlayer");
        }
    }

    /**
     * Path for a player kept across a surface change or taken from the cache: returns early
     * without EGL, otherwise applies the pending size with the context current, announces
     * onOpened, releases the context, re-broadcasts the player's current state and asks for a
     * frame.
     */
    private final Runnable existingPlayerSetup = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                // player is already initialized
                if (player == null || !isEglReady()) {
                    return;
                }
                makeCurrent();

                if (surfaceSize != null) {
                    player.setupScale(surfaceSize.first, surfaceSize.second);
                    player.setupViewport(surfaceSize.first, surfaceSize.second);

                    surfaceSize = null;
                }

                notifyListeners(openedNotifier);
                releaseCurrentContext();
                // player is known non-null here because of the early return, which
                // notifyStateChanged needs since it reads player.state() straight away.
                notifyStateChanged();
                requestRender();
            }
        }
    };

    private void setupNewPlayer() {
        try {
            postToRenderThread(newPlayerSetup);
        }
        catch (IllegalStateException e) {
            SystemLog.error(LOG_TAG, "Caught IllegalStateException in setupNewPlayer");
        }
    }

    /**
     * Builds the player with the shared touch and scroll handlers and the subclass's player type,
     * then registers the observer and announces onOpened; surfaceSize is left pending for
     * stateOpenedRunnable to apply.
     */
    private final Runnable newPlayerSetup = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                if (touchHandlerProvider == null && StreamView.this != null) {
                    touchHandlerProvider = new MonoProjectionSource(StreamView.this);
                }

                // touchHandlerProvider is non-null here because the branch above creates it if
                // missing.
                final TouchEventHandlerIntf touchHandler = touchHandlerProvider.getTouchHandler();

                if (scrollEventHandler == null) {
                    scrollEventHandler = ScrollEventHandlerIntf.create();
                }

                // If either handler is null no player is built and no onOpened is sent; the next
                // setupPlayer call retries.
                if (touchHandler != null && scrollEventHandler != null) {
                    makeCurrent();

                    player = new StreamPlayer(playerProvider,
                            touchHandler,
                            scrollEventHandler,
                            getPlayerType());

                    // Attaches the observer built around this view to the new player's
                    // implementation before listeners hear onOpened.
                    registerPlayerObserver();
                    notifyListeners(openedNotifier);
                }
            }
        }
    };


    /**
     * Target of setupPlayerRunnable, so setupPlayerAsync and surface changes share one setup path.
     */
    private void refreshPlayer() {
        setupPlayer();
    }

    /**
     * Does nothing until EGL is ready; otherwise the existence of a player chooses between the two
     * setup runnables, which are posted again rather than run inline.
     */
    private void setupPlayer() {
        synchronized (lock) {
            if (isEglReady()) {
                boolean playerExists = (player != null);
                if (!playerExists) {
                    setupNewPlayer();
                } else {
                    setupExistingPlayer();
                }
            }
        }
    }

    /**
     * Visits listeners in registration order; cleared references are skipped, and the holder ends
     * each visit with its listener reset to null.
     */
    private void notifyListeners(final ListenerHolder listenerHolder) {
        for (final WeakReference<StreamViewListener> listener : listeners) {
            if (listener != null) {
                final StreamViewListener view = listener.get();
                if (view != null) {
                    listenerHolder.setListener(view);
                    listenerHolder.clearListener();
                }
            }
        }
    }

    /**
     * Runs on the render thread after releasePlayer posts it: closes the player with its context
     * current, drops the reference and terminates EGL, so a later surface change builds a new
     * player.
     */
    private final Runnable releasePlayerRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                if (player != null) {
                    makeCurrent();

                    player.closePlayer();
                    player = null;

                    terminateEgl();
                }
            }
        }
    };

    /**
     * surfaceSize == null means any pending size has been applied; for example right after
     * onSurfaceChanged(1920, 1080) this returns false until a setup path clears it.
     */
    private boolean canRender() {
        return player != null && surfaceSize == null && isEglReady();
    }

    private void drawFrame() {
        synchronized (lock) {
            if (canRender()) {
                player.render();
            }
        }
    }

    /**
     * Overridable hook whose value newPlayerSetup passes to each StreamPlayer it builds.
     */
    public StreamPlayerType getPlayerType() {
        return StreamPlayerType.NORMAL;
    }

    public ProjectPlayer getPlayer() {
        return player;
    }

    /**
     * The renderer is installed here so GL surface callbacks can create the player later.
     */
    public StreamView(final Context context,
                      final AttributeSet attrs) {
        super(context, attrs);

        initRenderer();
    }

    /**
     * Callbacks arrive on the thread doing the broadcast: onOpened from runnables given to
     * postToRenderThread, onStateChanged from runnables run through post(), and the rest from
     * errorRunnable or the caller of the matching notify method.
     */
    public interface StreamViewListener {

        void onOpened();

        void onStopped();

        void onPlaying();

        void onClosed();

        void onStateChanged(PlayerState state);
    }

    /**
     * Requires a player to be set; notifyClosed calls it before broadcasting onClosed.
     */
    public void stopPlayer() {
        player.stop();
    }

    /**
     * Unhooks the observer, drops to render mode 0 and, unless retaining, pauses the player before
     * caching or releasing it, then cancels queued runnables so none touches the player after
     * detach. For example with the retain field true and argument true the player goes into
     * cachedPlayers under playerKey; with the argument false it is released.
     */
    public void detachPlayer(final boolean retainPlayer) {

        unregisterPlayerObserver();

        setRenderMode(0);

        synchronized (lock) {
            if (player != null) {
                if (!retainPlayer) {
                    player.pause();
                }

                // Only clears the flag, so the audio loop exits at its next check without a join
                // here; releasePlayer joins when the player is not kept.
                audioRunning.set(false);
            }

            // Caching requires both the configured flag and the per-call argument; any other
            // combination releases the player.
            if (this.retainPlayer && retainPlayer) {
                if (player != null) {
                    if (playerKey == null) {
                        playerKey = generateUniqueId();
                    }

                    cachedPlayers.put(playerKey, player);
                }
            } else {
                releasePlayer();
            }

            removeCallbacks(stateOpenedRunnable);
            removeCallbacks(audioRunnable);
            removeCallbacks(setupPlayerRunnable);
            removeCallbacks(errorRunnable);
            removeCallbacks(existingPlayerSetup);
            removeCallbacks(newPlayerSetup);
            // Holds only state-change runnables that have not run yet, since each removes itself
            // from the set when it runs.
            synchronized (pendingRunnables) {
                for (final Runnable runnable : pendingRunnables) {
                    removeCallbacks(runnable);
                }
            }

            // A key is ensured even when nothing was cached, so onPause always receives a non-null
            // key.
            if (playerKey == null) {
                playerKey = generateUniqueId();
            }
        }

        onPause(retainPlayer, playerKey);
    }

    /**
     * Stops the player and joins the audio thread on the calling thread, clears the shared touch
     * provider, then leaves the close to releasePlayerRunnable on the render thread. If posting
     * fails, the error is logged and player stays set.
     */
    private void releasePlayer() {
        if (player != null) {
            player.stop();
            touchHandlerProvider = null;
            setKeepScreenOn(false);
            stopAudioThread();

            try {
                postToRenderThread(releasePlayerRunnable);
            }
            catch (IllegalStateException e) {
                SystemLog.error(LOG_TAG, "Caught IllegalStateException in onPause");
            }
        }
    }

    /**
     * The flag is set before start so the loop's first check passes.
     */
    private void startAudioThread() {
        audioRunning.set(true);
        audioThread = new Thread(audioRunnable, "Audio Thread");
        audioThread.start();
    }

    /**
     * Only a StreamPlayer exposes an implementation to unregister from; other ProjectPlayer types
     * are skipped.
     */
    private void unregisterPlayerObserver() {
        if (player != null) {
            if (player instanceof StreamPlayer) {
                final StreamPlayerIntf playerImpl = ((StreamPlayer)player).getPlayerImpl();
                if (playerImpl != null) {
                    playerImpl.unregisterObserver(playerObserver);
                }
            }
        }
    }

    public void notifyClosed() {
        stopPlayer();
        notifyListeners(closedNotifier);
    }

    public void notifyPlaying() {
        notifyListeners(playingNotifier);
    }

    private final ClosedNotifier closedNotifier = new ClosedNotifier();
    private final OpenedNotifier openedNotifier = new OpenedNotifier();
    private final StateNotifier stateNotifier = new StateNotifier();
    private final StoppedNotifier stoppedNotifier = new StoppedNotifier();
    private final PlayingNotifier playingNotifier = new PlayingNotifier();

    /**
     * Kept as a field so detachPlayer can remove it from the queue.
     */
    private final Runnable setupPlayerRunnable = () -> refreshPlayer();

    /**
     * Unlike the two setup paths, an IllegalStateException from posting here reaches the caller.
     */
    public void setupPlayerAsync() {
        StreamView.this.postToRenderThread(setupPlayerRunnable);
    }

    public void notifyStateOpened() {
        post(stateOpenedRunnable);
    }

    /**
     * Requests a frame only while a player exists.
     */
    public void requestRender2() {
        if (player != null) {
            requestRender();
        }
    }

    /**
     * Restores the retain flags, last state and key; the player itself comes back only when
     * attachPlayer reads cachedPlayers under that key.
     */
    @Override
    protected void onRestoreInstanceState(final Parcelable state) {

        // those cases where we don't save state
        if (!(state instanceof StreamViewSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        final StreamViewSavedState savedState = (StreamViewSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        retainPlayer = savedState.retainPlayer;
        retainContext = savedState.retainGlContext;

        playerState = savedState.playerState;

        playerKey = savedState.playerKey;
    }

    /**
     * Parcelled form of the view's retain flags, last player state and key, built by
     * onSaveInstanceState and read back in onRestoreInstanceState.
     */
    private static class StreamViewSavedState
            extends BaseSavedState {

        public boolean retainPlayer     = false;
        public boolean retainGlContext = false;
        public boolean visible          = false;
        public boolean ready            = false;
        public boolean paused           = false;
        public PlayerState playerState      = null;
        public String playerKey;

        public static final Creator<StreamViewSavedState> CREATOR
                = new Creator<StreamViewSavedState>() {
            @Override
            public StreamViewSavedState createFromParcel(final Parcel in) {
                return new StreamViewSavedState(in);
            }

            @Override
            public StreamViewSavedState[] newArray(final int size) {
                return new StreamViewSavedState[size];
            }
        };

        StreamViewSavedState(final Parcelable superState) {
            super(superState);
        }

        /**
         * Field order has to match the Parcel constructor: booleans as 1 or 0, then the state
         * ordinal or -1, then the key.
         */
        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(retainPlayer ? 1 : 0);
            out.writeInt(retainGlContext ? 1 : 0);
            out.writeInt(visible ? 1 : 0);
            out.writeInt(ready ? 1 : 0);
            out.writeInt(paused? 1 : 0);

            if (playerState != null) {
                // Stored by ordinal, so reordering PlayerState constants changes what a saved
                // value restores to.
                out.writeInt(playerState.ordinal());
            }
            else {
                out.writeInt(-1);
            }
            out.writeString(playerKey);
        }

        /**
         * Reads fields in the order writeToParcel writes them; any positive int becomes true.
         */
        private StreamViewSavedState(final Parcel in) {
            super(in);
            retainPlayer = (in.readInt() > 0);
            retainGlContext = (in.readInt() > 0);
            visible = (in.readInt() > 0);
            ready = (in.readInt() > 0);
            paused = (in.readInt() > 0);

            final int state = in.readInt();
            // -1 marks a missing state
            if (state >= 0) {
                playerState = PlayerState.values()[state];
            }
            playerKey = in.readString();
        }
    }

    /**
     * Calls super.onResume with the key, rebinds the shared touch provider to this view and
     * ensures the scroll handler before any player is used. With retention on, player is replaced
     * by the cached entry, or by null when the key has none, so the next setupPlayer then builds a
     * new one.
     */
    public void attachPlayer() {
        super.onResume(playerKey);

        synchronized (lock) {
            if (touchHandlerProvider == null) {
                touchHandlerProvider = new MonoProjectionSource(this);
            }
            else {
                touchHandlerProvider.setStreamView(this);
            }

            if (scrollEventHandler == null) {
                scrollEventHandler = ScrollEventHandlerIntf.create();
            }

            if (retainPlayer && this.playerKey != null) {
                player = cachedPlayers.remove(this.playerKey);
            }
        }

        // Registers on whatever player is now set; does nothing when none is.
        registerPlayerObserver();
    }

    /**
     * Reads the state immediately on the calling thread, so a player must be set; the posted
     * runnable checks player again because it may have been released before the runnable runs.
     */
    public void notifyStateChanged() {
        final PlayerState state = player.state();

        final Runnable stateChangeRunnable = new Runnable() {
            @Override
            public void run() {
                if (player != null) {
                    SystemLog.debug(LOG_TAG, "stateChangedRunnable state changed: " + state.name());
                    applyPlayerState(state);
                }

                synchronized (pendingRunnables) {
                    // Removes itself whether or not the state was applied, keeping the set to
                    // runnables still queued.
                    pendingRunnables.remove(this);
                }
            }
        };

        synchronized (pendingRunnables) {
            pendingRunnables.add(stateChangeRunnable);
        }
        post(stateChangeRunnable);
    }

    /**
     * Run through post() after an EGL error, so listeners get onClosed off the GL path.
     */
    private final Runnable errorRunnable = new Runnable() {
        @Override
        public void run() {
            notifyListeners(closedNotifier);
        }
    };

    /**
     * One observer is built lazily and reused for every later player, registered only on
     * StreamPlayer implementations.
     */
    private void registerPlayerObserver() {
        if (player != null) {
            if (player instanceof StreamPlayer) {
                final StreamPlayerIntf playerImpl = ((StreamPlayer)player).getPlayerImpl();
                if (playerImpl != null) {
                    if (playerObserver == null) {
                        playerObserver = new StreamViewObserver(StreamView.this);
                    }

                    playerImpl.registerObserver(playerObserver);
                }
            }
        }
    }

    public void notifyStopped() {
        notifyListeners(stoppedNotifier);
    }

    /**
     * Only the retain flags, last player state and key are saved.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();

        final StreamViewSavedState state = new StreamViewSavedState(superState);

        state.retainPlayer = retainPlayer;
        state.retainGlContext = retainContext;
        state.playerState = playerState;
        state.playerKey = playerKey;

        return state;
    }

    /**
     * Android saves and restores view state only for views with an id, so without one the key
     * could not come back; the same flag also sets GL context retention.
     */
    public void setRetainPlayerAcrossConfigurationChanges(final boolean retainPlayer) {

        if (retainPlayer && getId() == NO_ID) {
            throw new IllegalStateException("StreamView must have id to retain player across config changes");
        }

        this.retainPlayer = retainPlayer;
        super.setRetainGlContextThroughConfigurationChanges(retainPlayer);
    }

    public void setStreamPlayerProviderIntf(final StreamPlayerFactory2 playerProvider) {
        this.playerProvider = playerProvider;
    }

    /**
     * Null and already-registered listeners are ignored.
     */
    public void setStreamViewListener(final StreamViewListener listener) {
        if (listener != null && !hasListener(listener)) {
            listeners.add(new WeakReference<StreamViewListener>(listener));
        }
    }

    /**
     * Besides the given listener, also drops every cleared reference; returns true if anything was
     * removed, so passing null just prunes cleared entries.
     */
    public boolean removeListener(final StreamViewListener remove) {
        final List<WeakReference<StreamViewListener>> removeList = new ArrayList<>();

        for (final WeakReference<StreamViewListener> weakReference : listeners) {
            if (weakReference == null) {
                removeList.add(weakReference);
            }

            final StreamViewListener listener = weakReference.get();
            if (listener == null) {
                removeList.add(weakReference);
            } else {
                if (remove != null && listener == remove) {
                    removeList.add(weakReference);
                }
            }
        }

        return listeners.removeAll(removeList);
    }

    /**
     * Posts errorRunnable, which broadcasts onClosed to the listeners.
     */
    @Override
    protected void onEglError(final Exception e) {
        post(errorRunnable);
    }
}
