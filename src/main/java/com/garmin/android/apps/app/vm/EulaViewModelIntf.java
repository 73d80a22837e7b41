/*
 * Java face of a view model whose logic runs in native code. The abstract class declares delegate
 * registration, a view-state getter and four click handlers. The private CppProxy implements each
 * of these by passing its stored nativeRef handle to a matching native method. The static create
 * and shouldDisplayEula forward to native static methods, and create is the only shown way to
 * obtain an instance. The proxy releases its native object at most once, either on an explicit
 * destroy call or from finalize.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class EulaViewModelIntf {
    public abstract void setDelegate(EulaDelegateIntf eulaDelegate);

    public abstract EulaViewState getViewState();

    public abstract void nextButtonClicked();

    public abstract void agreementCheckBoxClicked();

    public abstract void agreeDrivingWarningButtonClicked();

    public abstract void backButtonClicked();

    public static EulaViewModelIntf create() {
        return CppProxy.create();
    }

    public static boolean shouldDisplayEula() {
        return CppProxy.shouldDisplayEula();
    }

    @Keep
    private static final class CppProxy extends EulaViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Zero is rejected up front, so a constructed proxy never holds a null native handle.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet makes the release run only once, even under concurrent calls. Only the
            // first caller sees false and frees the native object, and every later call, including
            // the one from finalize, does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Finalization is the fallback for proxies that are never destroyed explicitly. It reuses
         * the same once-only release, so an earlier explicit destroy is not repeated.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setDelegate(EulaDelegateIntf eulaDelegate) {
            native_setDelegate(this.nativeRef, eulaDelegate);
        }
        private native void native_setDelegate(long _nativeRef, EulaDelegateIntf eulaDelegate);

        @Override
        public EulaViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native EulaViewState native_getViewState(long _nativeRef);

        @Override
        public void nextButtonClicked() {
            native_nextButtonClicked(this.nativeRef);
        }
        private native void native_nextButtonClicked(long _nativeRef);

        @Override
        public void agreementCheckBoxClicked() {
            native_agreementCheckBoxClicked(this.nativeRef);
        }
        private native void native_agreementCheckBoxClicked(long _nativeRef);

        @Override
        public void agreeDrivingWarningButtonClicked() {
            native_agreeDrivingWarningButtonClicked(this.nativeRef);
        }
        private native void native_agreeDrivingWarningButtonClicked(long _nativeRef);

        @Override
        public void backButtonClicked() {
            native_backButtonClicked(this.nativeRef);
        }
        private native void native_backButtonClicked(long _nativeRef);

        public static native EulaViewModelIntf create();

        public static native boolean shouldDisplayEula();
    }
}
