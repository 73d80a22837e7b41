/*
 * Presents a camera selection view model as an abstract type backed by CppProxy, which forwards
 * each call to native code with its handle. Callers get the instance from getSingleton, register
 * and unregister observers, drive it with activate, deactivate and cleanUp, query isActive, read
 * the current CameraSelectionViewState, and fetch a command that takes a 32-bit int argument for
 * camera button taps. The handle is released at most once, by explicit destroy or finalization.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.VMInt32CommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class VideoEditCameraSelectionViewModelIntf
{
    public abstract void registerObserver(@NonNull VideoEditCameraSelectionViewModelObserverIntf observer);
    public abstract void unregisterObserver(@NonNull VideoEditCameraSelectionViewModelObserverIntf observer);
    public abstract boolean isActive();
    public abstract void activate();
    public abstract void deactivate();
    public abstract void cleanUp();
    public abstract CameraSelectionViewState getViewState();
    /**
     * VMInt32CommandIntf carries an int argument with each execution; the meaning of that value is
     * set on the native side.
     */
    public abstract VMInt32CommandIntf getCameraButtonClickedCommand();

    /**
     * Forwards to the static native method; the Java side caches nothing.
     */
    public static VideoEditCameraSelectionViewModelIntf getSingleton()
    {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends VideoEditCameraSelectionViewModelIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Refuses a zero handle so every native call below receives a nonzero one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the call that flips the flag from false to true runs nativeDestroy, so a later
            // finalize after an explicit destroy does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native VideoEditCameraSelectionViewModelIntf getSingleton();

        @Override
        public void registerObserver(VideoEditCameraSelectionViewModelObserverIntf observer)
        {
            // Registration is handled natively; this proxy keeps no list of observers of its own.
            native_registerObserver(this.nativeRef, observer);
        }
        private native void native_registerObserver(long _nativeRef, VideoEditCameraSelectionViewModelObserverIntf observer);

        @Override
        public void unregisterObserver(VideoEditCameraSelectionViewModelObserverIntf observer)
        {
            native_unregisterObserver(this.nativeRef, observer);
        }
        private native void native_unregisterObserver(long _nativeRef, VideoEditCameraSelectionViewModelObserverIntf observer);

        @Override
        public boolean isActive()
        {
            // Asked of native code on each call; no value is cached in Java.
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
        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public void cleanUp()
        {
            native_cleanUp(this.nativeRef);
        }
        private native void native_cleanUp(long _nativeRef);

        @Override
        public CameraSelectionViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native CameraSelectionViewState native_getViewState(long _nativeRef);

        @Override
        public VMInt32CommandIntf getCameraButtonClickedCommand()
        {
            return native_getCameraButtonClickedCommand(this.nativeRef);
        }
        private native VMInt32CommandIntf native_getCameraButtonClickedCommand(long _nativeRef);
    }
}
