/*
 * Java face of the status cards view model, whose logic lives in native code: the abstract class
 * declares the operations, and the private CppProxy subclass forwards each one to a matching
 * native method along with its stored native handle. getSingleton asks native code for the
 * instance. Callers register a StatusCardsViewModelDelegateIntf, read the current
 * StatusCardsViewState, and fetch command objects for the chevron, row selection and each card's
 * detail, left and right buttons. The native object is released at most once, by an explicit
 * _djinni_private_destroy call or when the proxy is finalized.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class StatusCardsViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void clearDelegate();

    public abstract void deactivate();

    public abstract VMCommandIntf getChevronButtonClickedCommand();

    public abstract StatusCardsViewState getViewState();

    public abstract VMStringCommandIntf getRowSelectionCommand();

    public abstract void setDelegate(StatusCardsViewModelDelegateIntf delegate);

    /**
     * Looks up the detail button command for the card whose identifier equals cardIdentifier; the
     * result for an unknown identifier is decided by the native method.
     */
    public abstract VMCommandIntf getDetailButtonCommandForCardWithIdentifier(String cardIdentifier);

    public abstract VMCommandIntf getLeftButtonCommandForCardWithIdentifier(String cardIdentifier);

    public abstract VMCommandIntf getRightButtonCommandForCardWithIdentifier(String cardIdentifier);

    /**
     * Static entry point that forwards to CppProxy's native getSingleton, so callers work with the
     * abstract type while the concrete proxy stays private.
     */
    public static StatusCardsViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends StatusCardsViewModelIntf {
        /**
         * Opaque native handle passed as the first argument to every native call; the constructor
         * refuses zero, so a proxy never holds an empty handle.
         */
        private final long nativeRef;
        /**
         * Set once destruction has started, so nativeDestroy runs at most once for this handle.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet flips the flag and returns its old value atomically, so if an explicit
            // call and finalize race, or the method runs twice, only the first caller sees false
            // and frees the native object; for example an explicit destroy gets false and frees,
            // and the later finalize gets true and skips.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs when the garbage collector reclaims the proxy, releasing the native object unless
         * an explicit destroy already did, then continues with Object.finalize.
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
        public VMCommandIntf getChevronButtonClickedCommand() {
            return native_getChevronButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getChevronButtonClickedCommand(long _nativeRef);

        @Override
        public StatusCardsViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native StatusCardsViewState native_getViewState(long _nativeRef);

        @Override
        public VMStringCommandIntf getRowSelectionCommand() {
            return native_getRowSelectionCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getRowSelectionCommand(long _nativeRef);

        @Override
        public void setDelegate(StatusCardsViewModelDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, StatusCardsViewModelDelegateIntf delegate);

        @Override
        public VMCommandIntf getDetailButtonCommandForCardWithIdentifier(String cardIdentifier) {
            return native_getDetailButtonCommandForCardWithIdentifier(this.nativeRef, cardIdentifier);
        }
        private native VMCommandIntf native_getDetailButtonCommandForCardWithIdentifier(long _nativeRef, String cardIdentifier);

        @Override
        public VMCommandIntf getLeftButtonCommandForCardWithIdentifier(String cardIdentifier) {
            return native_getLeftButtonCommandForCardWithIdentifier(this.nativeRef, cardIdentifier);
        }
        private native VMCommandIntf native_getLeftButtonCommandForCardWithIdentifier(long _nativeRef, String cardIdentifier);

        @Override
        public VMCommandIntf getRightButtonCommandForCardWithIdentifier(String cardIdentifier) {
            return native_getRightButtonCommandForCardWithIdentifier(this.nativeRef, cardIdentifier);
        }
        private native VMCommandIntf native_getRightButtonCommandForCardWithIdentifier(long _nativeRef, String cardIdentifier);

        /**
         * Native static factory bound by JNI method naming; the constructor is private and nothing
         * in this class calls it, so instances come back from this method.
         */
        public static native StatusCardsViewModelIntf getSingleton();
    }
}
