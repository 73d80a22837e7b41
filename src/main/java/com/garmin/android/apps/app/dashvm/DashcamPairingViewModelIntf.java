/*
 * Java face of the native dashcam pairing view model, obtained through getSingleton. Every
 * instance method forwards to a native method with the proxy's handle and returns the native
 * result unchanged. The forwarded calls cover three button commands, the current
 * DashcamPairingViewState, the lifecycle calls activate, deactivate and cleanup, and back
 * handling. A screen registers a DashcamPairingDelegateIntf, which declares viewStateChanged,
 * performNavigationBack and openAppSettings, and reads getPairingViewState. The Java side keeps no
 * copy of the state or the delegate.
 */
package com.garmin.android.apps.app.dashvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DashcamPairingViewModelIntf {
    public abstract VMCommandIntf getActionButtonClickedCommand();

    public abstract void activate();

    public abstract void cleanup();

    public abstract void clearDelegate();

    public abstract void deactivate();

    public abstract VMCommandIntf getHelpButtonClickedCommand();

    public abstract void onBackPressed();

    public abstract DashcamPairingViewState getPairingViewState();

    public abstract void setDelegate(DashcamPairingDelegateIntf delegate);

    public abstract VMCommandIntf getSettingsButtonClickedCommand();

    /**
     * Each call goes to native code, which chooses the instance returned; nothing is cached in
     * Java.
     */
    public static DashcamPairingViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends DashcamPairingViewModelIntf {
        /**
         * Handle of the native view model; the constructor ensures it is non-zero. It is the first
         * argument of every native_ method.
         */
        private final long nativeRef;
        /**
         * Flag shared by the explicit release and finalize, so the native view model is released
         * at most once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero means there is no native object; failing here keeps every forwarded call
            // pointed at one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet returns the old value, so only the first of racing or repeated callers
            // releases the native view model.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs when the collector reclaims the proxy; the release happens before the superclass
         * finalizer.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public VMCommandIntf getActionButtonClickedCommand() {
            // The command object is built by native code, so what a click does is defined there.
            // The same goes for the help and settings commands.
            return native_getActionButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getActionButtonClickedCommand(long _nativeRef);

        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void cleanup() {
            native_cleanup(this.nativeRef);
        }
        private native void native_cleanup(long _nativeRef);

        @Override
        public void clearDelegate() {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public VMCommandIntf getHelpButtonClickedCommand() {
            return native_getHelpButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getHelpButtonClickedCommand(long _nativeRef);

        @Override
        public void onBackPressed() {
            native_onBackPressed(this.nativeRef);
        }
        private native void native_onBackPressed(long _nativeRef);

        @Override
        public DashcamPairingViewState getPairingViewState() {
            // Returns whatever snapshot native code builds at the moment of the call. Read it
            // again to see later changes, because nothing here updates an earlier snapshot.
            return native_getPairingViewState(this.nativeRef);
        }
        private native DashcamPairingViewState native_getPairingViewState(long _nativeRef);

        @Override
        public void setDelegate(DashcamPairingDelegateIntf delegate) {
            // The delegate is passed to native code and not held in a Java field here.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, DashcamPairingDelegateIntf delegate);

        @Override
        public VMCommandIntf getSettingsButtonClickedCommand() {
            return native_getSettingsButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSettingsButtonClickedCommand(long _nativeRef);

        public static native DashcamPairingViewModelIntf getSingleton();
    }
}
