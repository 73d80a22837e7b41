/*
 * Exposes the tutorial view model as a native-backed singleton; every abstract method is
 * implemented by the private CppProxy, which forwards it over JNI with its stored handle. The
 * calls fall into lifecycle steps (activate, deactivate and cleanup), delegate handling
 * (setDelegate and clearDelegate), and reads of the OnboardingTutorialViewState and of the
 * VMCommandIntf objects for the close, done, mute and replay buttons. animationComplete reports
 * back to native code. CppProxy frees its native object at most once, on an explicit
 * _djinni_private_destroy or on finalization.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class OnboardingTutorialViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void clearDelegate();

    public abstract VMCommandIntf getCloseButtonCommand();

    public abstract void deactivate();

    public abstract VMCommandIntf getDoneButtonCommand();

    public abstract VMCommandIntf getMuteButtonCommand();

    public abstract VMCommandIntf getReplayButtonCommand();

    public abstract void setDelegate(OnboardingTutorialDelegateIntf delegate);

    public abstract OnboardingTutorialViewState getViewState();

    public abstract void animationComplete();

    /**
     * Delegates to the native getSingleton; no Java-side caching takes place here.
     */
    public static OnboardingTutorialViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends OnboardingTutorialViewModelIntf {
        /**
         * Native handle passed as the first argument to each native_ method and to nativeDestroy;
         * it never changes after construction.
         */
        private final long nativeRef;
        /**
         * Set by the first destroy so that nativeDestroy runs at most once per proxy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejects a zero handle with a RuntimeException, so every live proxy holds a nonzero
            // nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Atomic swap: if an explicit destroy and finalize run concurrently, exactly one of
            // them reads false and calls nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Frees the native object if the proxy is collected without an explicit destroy;
         * super.finalize still runs afterwards.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate() {
            // Goes straight to native code without checking the destroyed flag, so lifecycle calls
            // must come before _djinni_private_destroy.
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
        public VMCommandIntf getCloseButtonCommand() {
            // Each button-command getter returns what native code hands back; this class adds no
            // caching, so repeated calls may return different objects.
            return native_getCloseButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getCloseButtonCommand(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public VMCommandIntf getDoneButtonCommand() {
            return native_getDoneButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getDoneButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getMuteButtonCommand() {
            return native_getMuteButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getMuteButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getReplayButtonCommand() {
            return native_getReplayButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getReplayButtonCommand(long _nativeRef);

        @Override
        public void setDelegate(OnboardingTutorialDelegateIntf delegate) {
            // Hands the Java delegate object to native code; the proxy keeps no Java-side field
            // referring to it.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, OnboardingTutorialDelegateIntf delegate);

        @Override
        public OnboardingTutorialViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native OnboardingTutorialViewState native_getViewState(long _nativeRef);

        @Override
        public void animationComplete() {
            // Takes no arguments, so only the fact of completion crosses to native code.
            native_animationComplete(this.nativeRef);
        }
        private native void native_animationComplete(long _nativeRef);

        /**
         * Native factory; the private constructor means proxies are produced by native code rather
         * than by Java callers.
         */
        public static native OnboardingTutorialViewModelIntf getSingleton();
    }
}
