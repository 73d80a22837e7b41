/*
 * Connects a video view to a listener that is told when the view reports a project player, and
 * holds both only through weak references so this bridge never keeps either one alive.
 * attachPlayer installs a state listener on the view and then asks the view to attach.
 * releasePlayer removes that listener before detaching, so callbacks and the attached player are
 * set up and torn down together. getNativePlayer2 reaches through the view to a native player only
 * when the view's player is an AsyncProjectPlayer. Each method first checks whether the view has
 * been collected and, if it has, does nothing or returns null.
 */
package com.garmin.android.lib.video;

import com.garmin.android.lib.base.system.SystemLog;

import java.lang.ref.WeakReference;

public class AsyncPlayerBridge {

    private static final String logTag = "h";
    private static boolean logEnabled = false;
    /**
     * Weak, so callers must treat a null from get() as a view that is gone.
     */
    private WeakReference<VideoView> playerRef;
    /**
     * Read only when the view reports a player, so the listener notified is whichever one is set
     * at that moment.
     */
    private WeakReference<PlayerCreatedListener> listenerRef;

    public AsyncPlayerBridge(VideoView player) {
        setPlayer(player);
    }

    public void release() {
    }

    /**
     * @return native player of the attached async project player, or null
     */
    public AsyncProjectPlayerIntf getNativePlayer2() {
        // Returns null both when the view is gone and when its player is any other ProjectPlayer
        // type.
        VideoView player = playerRef.get();
        if (player != null) {
            ProjectPlayer projectPlayer = player.getPlayer();
            if (projectPlayer instanceof AsyncProjectPlayer) {
                return(((AsyncProjectPlayer) projectPlayer).getNativePlayer());
            }
        }
        return null;
    }

    /**
     * Clears the references held by the player view.
     */
    public void resumePlayer() {
        final VideoTextureView videoTextureView = playerRef.get();
        if( videoTextureView != null ) {
            videoTextureView.clearReferences();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        release();
    }

    /**
     * Detaches the player from the view.
     * @param isActivityBackground flag that activity goes into background state
     */
    public void releasePlayer(boolean isActivityBackground) {

        final VideoView videoView = playerRef.get();
        if(videoView != null) {
            // The state listener is cleared before detaching, so this bridge stops receiving
            // player callbacks for this view.
            videoView.setPlayerStateListener(null);
            videoView.detachPlayer(isActivityBackground);
        }
    }

    /**
     * Attaches the player to the view and notifies the listener when the player changes.
     */
    public void attachPlayer() {

        final VideoView videoView = playerRef.get();
        if(videoView != null) {
            // Installed before the attach call so the listener is already in place when the view
            // reports a player.
            videoView.setPlayerStateListener(new VideoView.PlayerStateListener() {
                @Override
                public void onPlayerAvailable(ProjectPlayer projectPlayer) {
                    PlayerCreatedListener listener = listenerRef.get();
                    if(listener != null) {
                        if(logEnabled) {
                            SystemLog.debug(logTag, "Listener onPlayerCreated");
                        }
                        listener.onPlayerCreated();
                    }
                    if(logEnabled) {
                        SystemLog.debug(logTag, "onPlayerCreated");
                    }

                }
            });
            videoView.attachPlayer();
        }
    }

    /**
     * will be called when attached player changed.
     */
    public interface PlayerCreatedListener {

        void onPlayerCreated();
    }

    /**
     * Builds a new weak reference on each call; passing null leaves a reference whose get()
     * returns null, so the callback then notifies nobody.
     */
    public void setListener(PlayerCreatedListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public void setPlayer(VideoView player) {
        playerRef = new WeakReference<>(player);
    }

}
