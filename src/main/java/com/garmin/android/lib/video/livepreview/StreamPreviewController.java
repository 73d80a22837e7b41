/*
 * Drives a stream view's player and turns its events into a live preview state that observers are
 * told about. The view and the activity are held weakly, so every path first checks that they are
 * still alive. Player setup runs on a private looper thread, while the other calls run on the
 * caller's thread. View events come through a listener that also holds the controller weakly, and
 * setState notifies observers only when the state really changes.
 */
package com.garmin.android.lib.video.livepreview;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;

import com.garmin.android.lib.base.DisplayUtils;
import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.video.LivePreviewControllerIntf;
import com.garmin.android.lib.video.LivePreviewObserverIntf;
import com.garmin.android.lib.video.LivePreviewState;
import com.garmin.android.lib.video.PlayerState;
import com.garmin.android.lib.video.StreamContinuityMonitorIntf;
import com.garmin.android.lib.video.StreamPlayer;
import com.garmin.android.lib.video.StreamPlayerIntf;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Stream Preview Controller handles stream view operations on a separate thread, and notifies any observers of
 * live preview state changes.
 */
public class StreamPreviewController extends LivePreviewControllerIntf implements Closeable {
    private static final String LOG_TAG = "a";

    /**
     * Started in the constructor, so its handler is ready for beginPlayerSetup, and shut down by
     * close.
     */
    private final VideoThread videoThread;

    private WeakReference<StreamView> viewRef;
    private LivePreviewState state;
    private ViewEventListener listener;
    private ArrayList<LivePreviewObserverIntf> observers;
    private WeakReference<Activity> activityRef;
    private Handler handler;
    /**
     * Orientation requested by the activity when setActivity was called; it is put back on close
     * and on each player state change.
     */
    private int savedOrientation;

    public StreamPreviewController(StreamView view) {
        state = LivePreviewState.STOPPED;
        // The listener must exist before setView, because setView registers it on the view.
        listener = new ViewEventListener(this);
        // setView dereferences the view, so a null view throws here.
        setView(view);
        videoThread = new VideoThread("VideoManagerThread");
        videoThread.start();
        // getLooper waits until the thread's looper is prepared, so the handler is usable once
        // start returns.
        handler = videoThread.getHandler();
        observers = new ArrayList<>();
        // Holds null rather than being null, so activityRef.get() is safe before setActivity is
        // called.
        activityRef = new WeakReference<>(null);
    }

    @Override
    public void beginPlayerSetup() {
        // Setup runs on VideoManagerThread rather than the caller's thread; the view is looked up
        // when the task runs, not when it is posted, so a view collected in between is skipped.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (viewRef != null) {
                    StreamView view = viewRef.get();
                    if (view != null) {
                        view.setupPlayerAsync();
                    }
                }
            }
        });
    }

    // Clear any remaining content on the stream canvas.
    @Override
    public void clear() {
        // Clear stream preview canvas.
        if (viewRef != null) {
            StreamView view = viewRef.get();
            if (view != null) {
                // Runs on the caller's thread, not on the video thread.
                view.requestSurfaceInit();
            }
        }
    }

    @Override
    public void close() {
        // The orientation is restored first, then the thread is stopped, then the listener is
        // detached, so later view events no longer reach this controller.
        Activity activity = activityRef.get();
        if (activity != null) {
            try {
                activity.setRequestedOrientation(savedOrientation);
            } catch (IllegalStateException e) {
            }
        }

        if (videoThread != null) {
            videoThread.close();
        }

        StreamView view = viewRef.get();
        if (view != null) {
            view.removeListener(listener);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Lets a controller that was never closed still restore the orientation and stop its
        // thread when it is collected.
        close();
    }

    @Override
    public LivePreviewState getState() {
        // Can lag the player, because syncStateFromPlayer writes the state without notifying.
        return state;
    }

    // Clears any unwanted resources on the stream view.
    public void refreshView() {
        StreamView view = viewRef.get();
        if (view != null) {
            view.clearReferences();
        }
    }

    // Assigns a StreamView to use for this preview controller.
    // Also registers a listener for any relevant StreamView events.
    public void setView(StreamView view) {
        viewRef = new WeakReference<>(view);
        view.setStreamViewListener(listener);
    }

    public void setPreviewEnabled(boolean enabled) {
        StreamView view = viewRef.get();
        if (view != null) {
            // The flag is passed through to the view unchanged.
            view.detachPlayer(enabled);
        }
    }

    // Requests StreamView to sync its preview state with its player.
    public void syncStateFromPlayer() {
        StreamView view = viewRef.get();
        if (view != null) {
            // The player is attached before its state is read, so the read below sees the attached
            // player.
            view.attachPlayer();
            if (view.getPlayer() != null) {
                PlayerState playerState = view.getPlayer().state();
                // Unlike setState, these assignments do not notify observers; any other player
                // state leaves the preview state as it is.
                if (playerState == PlayerState.LOADING){
                    state = LivePreviewState.STARTING;
                }
                else if (playerState == PlayerState.PLAYING){
                    state = LivePreviewState.STARTED;
                }
                else if (playerState == PlayerState.FAULT){
                    state = LivePreviewState.ERROR;
                }
            }
        }
    }

    /**
     * Register a new LivePreviewObserverIntf.
     *
     * @param observer The LivePreviewObserverIntf to register.
     */
    @Override
    public void registerObserver(LivePreviewObserverIntf observer) {
        // contains uses equals, so an observer that is already registered is not added again and
        // is notified once per change.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void setContinuityMonitor(StreamContinuityMonitorIntf monitor) {
        StreamPlayerIntf streamPlayer = streamPlayer();
        if (streamPlayer != null) {
            streamPlayer.setContinuityMonitor(monitor);
        }
        else {
            SystemLog.log(LOG_TAG, "Cannot set StreamContinuityMonitor, null StreamPlayer");
        }
    }

    @Override
    public void stop() {
        // Every call notifies twice, because STOPPING always differs from the previous state and
        // STOPPED then differs from STOPPING, even when the controller was already STOPPED.
        setState(LivePreviewState.STOPPING);
        if (viewRef != null) {
            StreamView view = viewRef.get();
            if (view != null) {
                if (view.getPlayer() != null) {
                    view.getPlayer().stop();
                }
            }
        }
        setState(LivePreviewState.STOPPED);
    }

    // Returns the device stream player.
    @Override
    public StreamPlayerIntf streamPlayer() {
        StreamPlayerIntf streamPlayer = null;
        StreamView view = viewRef.get();
        if (view != null) {
            // The cast requires the view's player to be a StreamPlayer; any other type throws
            // ClassCastException.
            StreamPlayer player = (StreamPlayer) view.getPlayer();
            if (player != null) {
                // Returns the underlying implementation, or null when the view or its player is
                // gone.
                streamPlayer = player.getPlayerImpl();
            }
        }
        return streamPlayer;
    }

    /**
     * Unregister a LivePreviewObserverIntf.
     *
     * @param observer The LivePreviewObserverIntf to unregister.
     */
    @Override
    public void unregisterObserver(LivePreviewObserverIntf observer) {
        if (observers.contains(observer)) {
            observers.remove(observer);
        }
    }

    // Called when the stream preview canvas has an update on the player.
    public void onPlayerStateChanged(PlayerState state) {
        final Activity activity = activityRef.get();
        if (activity != null) {
            try {
                // Runs on every player callback, not only on LOADING; without setActivity there is
                // no activity and this step is skipped.
                activity.setRequestedOrientation(savedOrientation);
            } catch (IllegalStateException e) {
            }
        }

        // Player states other than these three leave the preview state unchanged.
        if (state == PlayerState.LOADING){
            setState(LivePreviewState.STARTING);
            if (activity != null) {
                DisplayUtils.create(activity);
            }
        }
        else if (state == PlayerState.PLAYING){
            setState(LivePreviewState.STARTED);
        }
        else if (state == PlayerState.FAULT){
            setState(LivePreviewState.ERROR);
        }
    }

    // Receives an activity to use while the player is loading and remembers its orientation.
    public void setActivity(Activity activity) {
        // The activity must not be null, because its orientation is read before the reference is
        // stored.
        savedOrientation = activity.getRequestedOrientation();
        activityRef = new WeakReference<>(activity);
    }

    // Stops the current stream and sets status to ERROR.
    private void stopWithError() {
        if (viewRef != null) {
            StreamView view = viewRef.get();
            if (view != null) {
                if (view.getPlayer() != null) {
                    view.getPlayer().stop();
                }
            }
        }
        setState(LivePreviewState.ERROR);
    }

    // Stops the current stream and sets status to STREAM_ENDED.
    private void stopStreamEnded() {
        if (viewRef != null) {
            StreamView view = viewRef.get();
            if (view != null) {
                if (view.getPlayer() != null) {
                    view.getPlayer().stop();
                }
            }
        }
        // STREAM_ENDED is kept apart from ERROR, so observers can tell a normal end from a
        // failure.
        setState(LivePreviewState.STREAM_ENDED);
    }

    /**
     * Maps view callbacks to preview states: opened gives READY_TO_LOAD, stopped gives
     * STREAM_ENDED, closed gives ERROR, and state changes go to onPlayerStateChanged.
     */
    private static class ViewEventListener implements StreamView.StreamViewListener {
        /**
         * A weak reference, so the view's hold on this listener does not keep the controller
         * alive; callbacks do nothing once it has been collected.
         */
        private WeakReference<StreamPreviewController> controllerRef;

        public ViewEventListener(StreamPreviewController controller) {
            controllerRef = new WeakReference<>(controller);
        }

        @Override
        public void onOpened() {
            StreamPreviewController controller = controllerRef.get();
            if (controller != null) {
                controller.setState(LivePreviewState.READY_TO_LOAD);
            }
        }

        @Override
        public void onStopped() {
            StreamPreviewController controller = controllerRef.get();
            if (controller != null) {
                controller.handleStreamEnded();
            }
        }

        @Override
        public void onPlaying() {
        }

        @Override
        public void onClosed() {
            StreamPreviewController controller = controllerRef.get();
            if (controller != null) {
                controller.handleError();
            }
        }

        @Override
        public void onStateChanged(PlayerState state) {
            StreamPreviewController controller = controllerRef.get();
            if (controller != null) {
                controller.onPlayerStateChanged(state);
            }
        }
    }

    private static class VideoThread extends HandlerThread implements Closeable {
        private Handler handler;

        public VideoThread(String name) {
            super(name);
        }

        @Override
        public synchronized void start() {
            super.start();
            createHandler();
        }

        private synchronized void createHandler() {
            handler = new Handler(getLooper());
        }

        public Handler getHandler() {
            return handler;
        }

        @Override
        public void close() {
            // quitSafely lets messages that are already due run before the looper stops; later
            // posts to the handler are dropped.
            interrupt();
            quitSafely();
        }
    }

    private void notifyObservers() {
        // Notify observers in a bulk fashion.
        for (LivePreviewObserverIntf observer : observers) {
            observer.livePreviewStateChanged();
        }
    }

    private void handleError() {
        stopWithError();
    }

    private void handleStreamEnded() {
        stopStreamEnded();
    }

    private void setState(LivePreviewState state) {
        // Setting the current state again is a no-op, so observers see only real transitions.
        if (this.state != state) {
            this.state = state;
            // Notify observers of state change.
            notifyObservers();
        }
    }
}
