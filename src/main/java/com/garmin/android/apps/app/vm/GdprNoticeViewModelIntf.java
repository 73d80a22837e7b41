/*
 * Bridges the native view model of a GDPR notice screen into Java. Three actions (cancel, continue
 * and privacy policy) are exposed as command objects. Outgoing notifications go to a
 * GdprNoticeViewModelDelegateIntf set with setDelegate and dropped with clearDelegate. The nested
 * CppProxy implements every abstract method by forwarding its native handle to a same-named native
 * method, so the Java layer holds no state beyond that handle and a destroyed flag. getSingleton
 * supplies the shared instance, and getViewState returns an immutable GdprNoticeViewState.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class GdprNoticeViewModelIntf {
    public abstract void activate();

    public abstract VMCommandIntf getCancelCommand();

    public abstract void cleanup();

    public abstract void clearDelegate();

    public abstract VMCommandIntf getContinueCommand();

    public abstract void deactivate();

    public abstract VMCommandIntf getPrivacyPolicyCommand();

    public abstract void setDelegate(GdprNoticeViewModelDelegateIntf delegate);

    public abstract GdprNoticeViewState getViewState();

    /**
     * Delegates straight to the native static method; the returned proxy is whatever the native
     * side hands back.
     */
    public static GdprNoticeViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends GdprNoticeViewModelIntf {
        private final long nativeRef;
        /**
         * Starts false; the first destroy flips it, so nativeDestroy is never issued twice for the
         * same handle.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused with a RuntimeException, so a constructed proxy always
            // holds a non-zero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Garbage-collection path for releasing the native object. It reuses the once-only guard,
         * then calls the superclass finalizer.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public VMCommandIntf getCancelCommand() {
            return native_getCancelCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getCancelCommand(long _nativeRef);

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
        public VMCommandIntf getContinueCommand() {
            return native_getContinueCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getContinueCommand(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public VMCommandIntf getPrivacyPolicyCommand() {
            return native_getPrivacyPolicyCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getPrivacyPolicyCommand(long _nativeRef);

        /**
         * Passes the delegate object itself across JNI; clearDelegate is the paired call that
         * removes it.
         */
        @Override
        public void setDelegate(GdprNoticeViewModelDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, GdprNoticeViewModelDelegateIntf delegate);

        @Override
        public GdprNoticeViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native GdprNoticeViewState native_getViewState(long _nativeRef);

        public static native GdprNoticeViewModelIntf getSingleton();
    }
}
