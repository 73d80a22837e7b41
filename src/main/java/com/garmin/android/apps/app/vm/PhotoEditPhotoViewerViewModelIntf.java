/*
 * Exposes the photo viewer's view model to Java as an abstract class whose private CppProxy
 * forwards every call to a native method, together with its native handle. Besides lifecycle and
 * observer calls, it hands out three command objects: a string command for a changed photo file
 * path, and plain commands for moving to the next or previous photo. A caller gets the shared
 * instance with getSingleton and registers an observer for state changes and swipe requests. It
 * then reads PhotoEditPhotoViewerViewState through getViewState.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class PhotoEditPhotoViewerViewModelIntf {
    public abstract void activate();

    public abstract void cleanUp();

    public abstract void deactivate();

    /**
     * This is a VMStringCommandIntf, while the next and previous commands are plain VMCommandIntf.
     * Each getter asks native code on every call instead of caching a value in Java.
     */
    public abstract VMStringCommandIntf getPhotoFilePathChangedCommand();

    public abstract VMCommandIntf getNextPhotoCommand();

    public abstract VMCommandIntf getPreviousPhotoCommand();

    public abstract void registerObserver(PhotoEditPhotoViewerViewModelObserverIntf observer);

    public abstract void unregisterObserver(PhotoEditPhotoViewerViewModelObserverIntf observer);

    public abstract PhotoEditPhotoViewerViewState getViewState();

    public static PhotoEditPhotoViewerViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends PhotoEditPhotoViewerViewModelIntf {
        /**
         * Native handle, fixed at construction; every public method forwards it to its native
         * counterpart.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle fails fast in the constructor instead of reaching any native call
            // later.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // The atomic flag swap allows only one caller to pass this check, so the native object
            // cannot be destroyed twice by concurrent or repeated calls.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * The finalizer is a fallback release path; it reuses the same once-only guard and then
         * chains to Object.finalize.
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
        public VMStringCommandIntf getPhotoFilePathChangedCommand() {
            return native_getPhotoFilePathChangedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getPhotoFilePathChangedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getNextPhotoCommand() {
            return native_getNextPhotoCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getNextPhotoCommand(long _nativeRef);

        @Override
        public VMCommandIntf getPreviousPhotoCommand() {
            return native_getPreviousPhotoCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getPreviousPhotoCommand(long _nativeRef);

        @Override
        public void registerObserver(PhotoEditPhotoViewerViewModelObserverIntf observer) {
            native_registerObserver(this.nativeRef, observer);
        }
        private native void native_registerObserver(long _nativeRef, PhotoEditPhotoViewerViewModelObserverIntf observer);

        @Override
        public void unregisterObserver(PhotoEditPhotoViewerViewModelObserverIntf observer) {
            native_unregisterObserver(this.nativeRef, observer);
        }
        private native void native_unregisterObserver(long _nativeRef, PhotoEditPhotoViewerViewModelObserverIntf observer);

        @Override
        public PhotoEditPhotoViewerViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native PhotoEditPhotoViewerViewState native_getViewState(long _nativeRef);

        public static native PhotoEditPhotoViewerViewModelIntf getSingleton();
    }
}
