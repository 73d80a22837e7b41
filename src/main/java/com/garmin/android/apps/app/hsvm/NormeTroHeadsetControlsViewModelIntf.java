/*
 * Exposes a headset-controls view model whose logic lives in native code. Callers get the one
 * instance through getSingleton and drive it with activate, deactivate and cleanUp. They read the
 * current view state with getViewState, register a handler for state changes, and fetch command
 * objects for the play/pause, skip-tracks and volume buttons. The private CppProxy implements
 * every abstract method by passing its stored native handle, plus any argument, to a matching
 * native method. The native object is released once, when the proxy is finalized.
 */
package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class NormeTroHeadsetControlsViewModelIntf
{
    public abstract void activate();

    public abstract void deactivate();

    /**
     * Clean up the view model and its bound objects before releasing its resources
     */
    public abstract void cleanUp();

    public abstract @NonNull NormeTroHeadsetControlsViewState getViewState();

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);
    /**
     * Each command getter returns a VMCommandIntf produced on the native side for that button.
     */
    public abstract @NonNull VMCommandIntf getPlayOrPauseButtonClickedCommand();
    public abstract @NonNull VMCommandIntf getSkipTracksButtonClickedCommand();
    public abstract @NonNull VMCommandIntf getAdjustVolumeButtonClickedCommand();

    /**
     * @return the (singleton) {@link NormeTroHeadsetControlsViewModelIntf} object.
     */
    public static
    @NonNull
    NormeTroHeadsetControlsViewModelIntf getSingleton()
    {
        // No Java code in this class calls the private CppProxy constructor, so the instance
        // returned here is built by the native getSingleton.
        return CppProxy.getSingleton();
    }

    /**
     * This CppProxy class enables the JNI interaction between the native C++
     * and Java Android sides. The inner methods are called by the containing
     * abstract class methods.
     */
    @Keep
    private static final class CppProxy extends NormeTroHeadsetControlsViewModelIntf
    {

        /**
         * Opaque handle to the native object; it is set once and passed as the first argument of
         * every native call.
         */
        private final long nativeRef;
        /**
         * Starts false and becomes true on the first destroy, so the native object is released at
         * most once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Refusing a zero handle means no proxy exists without a native object behind it.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public static native NormeTroHeadsetControlsViewModelIntf getSingleton();

        /**
         * getAndSet(true) swaps the flag and returns its old value in one atomic step. For
         * example, if this method is called directly and finalize calls it later, the first call
         * sees false and runs nativeDestroy, and the second sees true and does nothing.
         */
        public void _djinni_private_destroy()
        {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Runs when the garbage collector reclaims the proxy, releasing the native object before
         * the superclass finalizer.
         */
        @Override
        protected void finalize() throws Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate()
        {
            // Forwards the lifecycle call to the native view model through the stored handle.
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
        public @NonNull NormeTroHeadsetControlsViewState getViewState()
        {
            // Queries the native side on each call and returns the view state it builds.
            return native_getViewState(this.nativeRef);
        }

        private native @NonNull NormeTroHeadsetControlsViewState native_getViewState(long _nativeRef);

        @Override
        public void setViewStateChangedHandler(@NonNull VMEventHandlerIntf handler)
        {
            // Hands the handler to the native side, which keeps it for state-change events.
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }

        private native void native_setViewStateChangedHandler(long _nativeRef,
                        @NonNull VMEventHandlerIntf handler);

        @Override
        public @NonNull VMCommandIntf getPlayOrPauseButtonClickedCommand()
        {
            // Each of these three overrides forwards to its native counterpart with the stored
            // handle.
            return native_getPlayOrPauseButtonClickedCommand(nativeRef);
        }

        private native @NonNull VMCommandIntf native_getPlayOrPauseButtonClickedCommand(long _nativeRef);

        @Override
        public @NonNull VMCommandIntf getSkipTracksButtonClickedCommand()
        {
            return native_getSkipTracksButtonClickedCommand(nativeRef);
        }

        private native @NonNull VMCommandIntf native_getSkipTracksButtonClickedCommand(long _nativeRef);

        @Override
        public @NonNull VMCommandIntf getAdjustVolumeButtonClickedCommand()
        {
            return native_getAdjustVolumeButtonClickedCommand(nativeRef);
        }

        private native @NonNull VMCommandIntf native_getAdjustVolumeButtonClickedCommand(
                        long _nativeRef);

        /**
         * Frees the native object; it is called only from _djinni_private_destroy, which guards it
         * with the destroyed flag.
         */
        private native void nativeDestroy(long nativeRef);

    }

}
