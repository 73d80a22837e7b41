/*
 * Connects the photo export screen's view model to native code. The abstract class declares
 * lifecycle calls (activate, deactivate, cleanUp), observer registration and a view state read.
 * The private CppProxy subclass implements each of them by passing its stored native handle to a
 * matching native method. Callers get the shared instance from getSingleton, which delegates to
 * the proxy's static native getSingleton.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class PhotoEditExportViewModelIntf {
    public abstract void activate();

    public abstract void cleanUp();

    public abstract void deactivate();

    public abstract void registerObserver(PhotoEditExportViewModelObserverIntf observer);

    public abstract void unregisterObserver(PhotoEditExportViewModelObserverIntf observer);

    public abstract PhotoEditExportViewState getViewState();

    public static PhotoEditExportViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends PhotoEditExportViewModelIntf {
        /**
         * Handle to the native object; every forwarding method passes it unchanged as the first
         * argument.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejecting a zero handle here means no proxy can exist that would forward calls with
            // a zero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet lets only the first caller see false, so nativeDestroy runs at most once
            // even if an explicit call and the finalizer, or two threads, both reach this line.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * When the garbage collector finalizes the proxy, the native object is released first and
         * then Object's own finalizer runs.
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
        public void cleanUp() {
            native_cleanUp(this.nativeRef);
        }
        private native void native_cleanUp(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public void registerObserver(PhotoEditExportViewModelObserverIntf observer) {
            native_registerObserver(this.nativeRef, observer);
        }
        private native void native_registerObserver(long _nativeRef, PhotoEditExportViewModelObserverIntf observer);

        @Override
        public void unregisterObserver(PhotoEditExportViewModelObserverIntf observer) {
            native_unregisterObserver(this.nativeRef, observer);
        }
        private native void native_unregisterObserver(long _nativeRef, PhotoEditExportViewModelObserverIntf observer);

        @Override
        public PhotoEditExportViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native PhotoEditExportViewState native_getViewState(long _nativeRef);

        public static native PhotoEditExportViewModelIntf getSingleton();
    }
}
