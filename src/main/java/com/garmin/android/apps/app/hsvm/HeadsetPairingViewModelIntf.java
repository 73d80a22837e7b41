package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Java side of the headset pairing view model. Every abstract method below is backed by a native
 * call in CppProxy.
 */
@Keep
public abstract class HeadsetPairingViewModelIntf
{
    /**
     * @return the {@code CppProxy} singleton instance
     */
    public static HeadsetPairingViewModelIntf getSingleton()
    {
        // Returns the object created on the native side. Unlike the other view models, it carries
        // no @NonNull annotation.
        return CppProxy.getSingleton();
    }

    /**
     * The activate method is expected to be called (with this cpp proxy) when the headset pairing screen
     * is activated.
     */
    public abstract void activate();

    /**
     * The deactivate method is expected to be called (with this cpp proxy) when the headset pairing screen
     * is deactivated.
     */
    public abstract void deactivate();

    /**
     * Note the lowercase spelling: this class uses cleanup, while the product tour view models use
     * cleanUp. It maps to native_cleanup.
     */
    public abstract void cleanup();

    /**
     * Used to set the view model delegate when the view is being initialized.  This allows the view model
     * to send messages and commands to the view.
     *
     * @param delegate pass in a {@code HeadsetPairingDelegateIntf} implementation from the view that
     *                 implements the commands to be delivered to the view from the view model.
     */
    public abstract void setDelegate(@NonNull HeadsetPairingDelegateIntf delegate);
    /**
     * Counterpart of setDelegate. It forwards to native_clearDelegate and takes no arguments.
     */
    public abstract void clearDelegate();

    /**
     * Returns the pairing view state model that describes the state of the screen.
     *
     * @return HeadsetPairingViewState
     */
    public abstract @NonNull HeadsetPairingViewState getPairingViewState();

    /**
     * @return the {@link VMCommandIntf} for the action button click
     */
    public abstract @NonNull VMCommandIntf getActionButtonClickedCommand();
    /**
     * Like getActionButtonClickedCommand, each of these three returns a command fetched from
     * native code on every call.
     */
    public abstract @NonNull VMCommandIntf getHelpButtonClickedCommand();
    public abstract @NonNull VMCommandIntf getSettingsButtonClickedCommand();
    public abstract @NonNull VMCommandIntf getCancelCommand();

    /**
     * Forwards the back press to the view model.
     *
     * @return the view model's result for the back press
     */
    public abstract boolean onBackPressed();

    /**
     * This is a C++/Java wrapper class implementation, where the JNI calls are invoked and passed through the
     * {@code HeadsetPairingViewModelIntf} abstract class methods.
     */
    @Keep
    private static final class CppProxy extends HeadsetPairingViewModelIntf
    {

        /**
         * Native object handle. It is non-zero and never changes after construction.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle throws here, so the proxy never exists with an unusable handle.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public static native HeadsetPairingViewModelIntf getSingleton();

        public void _djinni_private_destroy()
        {
            // The atomic flag makes the release run at most once, whichever path reaches it first.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable
        {
            // Releases the native object on collection if no explicit destroy ran. The flag makes
            // a second release a no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate()
        {
            native_activate(this.nativeRef);
        }

        @Override
        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }

        @Override
        public void cleanup()
        {
            native_cleanup(this.nativeRef);
        }

        @Override
        public void setDelegate(@NonNull HeadsetPairingDelegateIntf delegate)
        {
            native_setDelegate(this.nativeRef, delegate);
        }

        @Override
        public void clearDelegate()
        {
            native_clearDelegate(this.nativeRef);
        }

        @Override
        public @NonNull HeadsetPairingViewState getPairingViewState()
        {
            return native_getPairingViewState(this.nativeRef);
        }

        @Override
        public @NonNull VMCommandIntf getActionButtonClickedCommand()
        {
            return native_getActionButtonClickedCommand(nativeRef);
        }

        @Override
        public @NonNull VMCommandIntf getHelpButtonClickedCommand()
        {
            return native_getHelpButtonClickedCommand(nativeRef);
        }

        @Override
        public @NonNull VMCommandIntf getSettingsButtonClickedCommand()
        {
            return native_getSettingsButtonClickedCommand(nativeRef);
        }

        @Override
        public @NonNull VMCommandIntf getCancelCommand()
        {
            return native_getCancelCommand(nativeRef);
        }

        @Override
        public boolean onBackPressed()
        {
            // Returns whatever boolean the native side decides for the back press. No logic is
            // added in Java.
            return native_onBackPressed(this.nativeRef);
        }

        /**
         * Every native method takes the handle as its first argument, so the native side can
         * locate its object.
         */
        private native void nativeDestroy(long nativeRef);
        private native void native_activate(long _nativeRef);
        private native void native_deactivate(long _nativeRef);
        private native void native_cleanup(long _nativeRef);
        private native void native_setDelegate(long _nativeRef,
                                               HeadsetPairingDelegateIntf delegate);
        private native void native_clearDelegate(long _nativeRef);
        private native @NonNull HeadsetPairingViewState native_getPairingViewState(long _nativeRef);
        private native @NonNull VMCommandIntf native_getActionButtonClickedCommand(long _nativeRef);
        private native @NonNull VMCommandIntf native_getHelpButtonClickedCommand(long _nativeRef);
        private native @NonNull VMCommandIntf native_getSettingsButtonClickedCommand(long _nativeRef);
        private native @NonNull VMCommandIntf native_getCancelCommand(long _nativeRef);
        private native boolean native_onBackPressed(long _nativeRef);
    }
}
