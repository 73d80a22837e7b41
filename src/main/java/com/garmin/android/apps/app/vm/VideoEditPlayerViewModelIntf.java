/*
 * Presents a video player view model as an abstract type whose proxy forwards each call, with its
 * native handle, to native code. Besides observer registration and lifecycle calls, it takes the
 * player to drive through setPlayer, exposes a play/pause command and three seek commands (seek
 * began, a float-valued seek, seek ended), and returns the current VideoEditPlayerViewState.
 * deactivate here takes a resetPlayer flag that the other view models lack, and the flag is passed
 * through unchanged. The handle is released at most once, by explicit destroy or finalization.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMFloatCommandIntf;
import com.garmin.android.lib.video.AsyncProjectPlayerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class VideoEditPlayerViewModelIntf
{
    public abstract void registerObserver(@NonNull VideoEditPlayerViewModelObserverIntf observer);
    public abstract void unregisterObserver(@NonNull VideoEditPlayerViewModelObserverIntf observer);
    public abstract boolean isActive();
    public abstract void activate();
    /**
     * resetPlayer is forwarded as is; what it resets is decided natively.
     */
    public abstract void deactivate(boolean resetPlayer);
    public abstract void cleanUp();
    public abstract VMCommandIntf getPlayPauseCommand();
    /**
     * The began, float seek and ended commands are separate objects; nothing on the Java side ties
     * them together or enforces their order.
     */
    public abstract VMCommandIntf getUserSeekBeganCommand();
    public abstract VMFloatCommandIntf getSeekCommand();
    public abstract VMCommandIntf getUserSeekEndedCommand();
    public abstract VideoEditPlayerViewState getViewState();
    /**
     * Null is allowed and is passed to native code unchanged; what a null player does there is
     * decided natively.
     */
    public abstract void setPlayer(@Nullable AsyncProjectPlayerIntf player);

    /**
     * Delegates to CppProxy's static native method.
     */
    public static VideoEditPlayerViewModelIntf getSingleton()
    {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends VideoEditPlayerViewModelIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected so native calls never receive zero.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the first call, whichever thread makes it, sees false and releases the handle.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Fallback release when the proxy is collected without an explicit destroy.
            _djinni_private_destroy();
            super.finalize();
        }

        public static native VideoEditPlayerViewModelIntf getSingleton();

        @Override
        public void registerObserver(VideoEditPlayerViewModelObserverIntf observer)
        {
            native_registerObserver(this.nativeRef, observer);
        }
        private native void native_registerObserver(long _nativeRef, VideoEditPlayerViewModelObserverIntf observer);

        @Override
        public void unregisterObserver(VideoEditPlayerViewModelObserverIntf observer)
        {
            native_unregisterObserver(this.nativeRef, observer);
        }
        private native void native_unregisterObserver(long _nativeRef, VideoEditPlayerViewModelObserverIntf observer);

        @Override
        public boolean isActive()
        {
            return native_isActive(this.nativeRef);
        }
        private native boolean native_isActive(long _nativeRef);

        @Override
        public void activate()
        {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void deactivate(boolean resetPlayer)
        {
            // The flag is the only argument beyond the handle; no Java-side state changes.
            native_deactivate(this.nativeRef, resetPlayer);
        }
        private native void native_deactivate(long _nativeRef, boolean resetPlayer);

        @Override
        public void cleanUp()
        {
            native_cleanUp(this.nativeRef);
        }
        private native void native_cleanUp(long _nativeRef);

        @Override
        public VMCommandIntf getPlayPauseCommand()
        {
            return native_getPlayPauseCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getPlayPauseCommand(long _nativeRef);

        @Override
        public VMCommandIntf getUserSeekBeganCommand()
        {
            return native_getUserSeekBeganCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getUserSeekBeganCommand(long _nativeRef);

        @Override
        public VMFloatCommandIntf getSeekCommand()
        {
            return native_getSeekCommand(this.nativeRef);
        }
        private native VMFloatCommandIntf native_getSeekCommand(long _nativeRef);

        @Override
        public VMCommandIntf getUserSeekEndedCommand()
        {
            return native_getUserSeekEndedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getUserSeekEndedCommand(long _nativeRef);

        @Override
        public VideoEditPlayerViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native VideoEditPlayerViewState native_getViewState(long _nativeRef);

        @Override
        public void setPlayer(AsyncProjectPlayerIntf player)
        {
            // Passes the player reference, or null, with the handle; the proxy keeps no reference
            // of its own.
            native_setPlayer(this.nativeRef, player);
        }
        private native void native_setPlayer(long _nativeRef, AsyncProjectPlayerIntf player);
    }
}
