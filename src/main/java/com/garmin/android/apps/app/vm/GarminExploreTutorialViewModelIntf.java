/*
 * Gives a tutorial screen its view model as an abstract API. create builds an instance through the
 * nested CppProxy, which forwards each call to a native object named by a long handle. The screen
 * calls activate and deactivate, sets or removes a GarminExploreTutorialDelegateIntf, reports
 * animationComplete, and gets its three button commands and a GarminExploreTutorialViewState. The
 * native object is destroyed at most once, by an explicit destroy or by finalize.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class GarminExploreTutorialViewModelIntf
{
    public abstract void activate();

    public abstract void deactivate();

    public abstract void setDelegate(@NonNull GarminExploreTutorialDelegateIntf delegate);

    public abstract void removeDelegate();

    public abstract void animationComplete();

    @NonNull public abstract VMCommandIntf getContinuePressedCommand();

    @NonNull public abstract VMCommandIntf getReplayPressedCommand();

    @NonNull public abstract VMCommandIntf getSkipPressedCommand();

    @NonNull public abstract GarminExploreTutorialViewState getViewState();

    /**
     * Every call asks the native create for an instance; nothing is cached here, so keep the
     * result to go on using the same model.
     */
    public static GarminExploreTutorialViewModelIntf create()
    {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends GarminExploreTutorialViewModelIntf
    {
        /**
         * An opaque handle, sent as the first argument of each instance native call; never zero
         * once the constructor returns.
         */
        private final long nativeRef;

        /**
         * Set atomically the first time the handle is released, so concurrent or repeated destroy
         * calls release it only once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long native_ref)
        {
            // A zero handle is refused with RuntimeException; any other value is stored.
            if (native_ref == 0L) throw new RuntimeException("nativeRef is zero");
            nativeRef = native_ref;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy()
        {
            // getAndSet(true) returns false only for the first caller, so only that caller reaches
            // nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }

        /**
         * When the garbage collector reclaims the proxy, the native object is released before
         * Object.finalize runs.
         */
        protected void finalize() throws Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Each public method below only passes nativeRef and its arguments on to its native method
         * and returns the result unchanged.
         */
        public void activate()
        {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        public void setDelegate(GarminExploreTutorialDelegateIntf delegate)
        {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, GarminExploreTutorialDelegateIntf delegate);

        public void removeDelegate()
        {
            native_removeDelegate(this.nativeRef);
        }
        private native void native_removeDelegate(long _nativeRef);

        public void animationComplete()
        {
            native_animationComplete(this.nativeRef);
        }
        private native void native_animationComplete(long _nativeRef);

        /**
         * The three command getters each ask the native side anew, and they do not cache the
         * command objects.
         */
        public VMCommandIntf getContinuePressedCommand()
        {
            return native_getContinuePressedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getContinuePressedCommand(long _nativeRef);

        public VMCommandIntf getReplayPressedCommand()
        {
            return native_getReplayPressedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getReplayPressedCommand(long _nativeRef);

        public VMCommandIntf getSkipPressedCommand()
        {
            return native_getSkipPressedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSkipPressedCommand(long _nativeRef);

        public GarminExploreTutorialViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native GarminExploreTutorialViewState native_getViewState(long _nativeRef);

        public static native GarminExploreTutorialViewModelIntf create();
    }
}
