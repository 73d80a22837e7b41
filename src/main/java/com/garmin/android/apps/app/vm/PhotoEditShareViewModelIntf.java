/*
 * Connects the share step of photo editing to its native view model through a private CppProxy
 * that forwards every call with its native handle. It uses setDelegate and clearDelegate where the
 * sibling view models use registerObserver and unregisterObserver. It hands out commands for the
 * delete, save, share and show-externally buttons, and for three save outcomes: success, failure,
 * and failure from insufficient space. setExternalFilePaths passes a list of paths down to native
 * code.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class PhotoEditShareViewModelIntf {
    public abstract void activate();

    public abstract void cleanUp();

    public abstract void clearDelegate();

    public abstract void deactivate();

    /**
     * Each command getter below forwards to its own native method and returns whatever
     * VMCommandIntf native code hands back.
     */
    public abstract VMCommandIntf getDeleteButtonClickedCommand();

    public abstract VMCommandIntf getOnSaveFailedCommand();

    public abstract VMCommandIntf getOnSaveFailedInsufficientSpaceCommand();

    public abstract VMCommandIntf getOnSaveSuccessCommand();

    public abstract VMCommandIntf getSaveButtonClickedCommand();

    /**
     * The parameter is typed as the share observer class, so the delegate receives the callbacks
     * declared there, such as savePhotos, sharePhotos and the permission queries.
     */
    public abstract void setDelegate(PhotoEditShareViewModelObserverIntf observer);

    public abstract VMCommandIntf getShareButtonClickedCommand();

    public abstract VMCommandIntf getShowExternallyCommand();

    public abstract PhotoEditShareViewState getViewState();

    /**
     * The list goes to native code as is; nothing in Java copies or checks it, so a null or empty
     * list reaches the native side unchanged.
     */
    public abstract void setExternalFilePaths(ArrayList<String> filePaths);

    public static PhotoEditShareViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends PhotoEditShareViewModelIntf {
        /**
         * Native handle for the view model; it is final, so one proxy always refers to the same
         * native object.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle throws here, so a proxy with a zero reference is never built.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet returns the previous flag value, which makes the native release happen
            // only on the first call, whichever path (explicit or finalizer) gets there first.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Garbage collection triggers the same guarded release before the superclass finalizer
         * runs.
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
        public VMCommandIntf getDeleteButtonClickedCommand() {
            return native_getDeleteButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getDeleteButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getOnSaveFailedCommand() {
            return native_getOnSaveFailedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getOnSaveFailedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getOnSaveFailedInsufficientSpaceCommand() {
            return native_getOnSaveFailedInsufficientSpaceCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getOnSaveFailedInsufficientSpaceCommand(long _nativeRef);

        @Override
        public VMCommandIntf getOnSaveSuccessCommand() {
            return native_getOnSaveSuccessCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getOnSaveSuccessCommand(long _nativeRef);

        @Override
        public VMCommandIntf getSaveButtonClickedCommand() {
            return native_getSaveButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSaveButtonClickedCommand(long _nativeRef);

        @Override
        public void setDelegate(PhotoEditShareViewModelObserverIntf observer) {
            native_setDelegate(this.nativeRef, observer);
        }
        private native void native_setDelegate(long _nativeRef, PhotoEditShareViewModelObserverIntf observer);

        @Override
        public VMCommandIntf getShareButtonClickedCommand() {
            return native_getShareButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getShareButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getShowExternallyCommand() {
            return native_getShowExternallyCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getShowExternallyCommand(long _nativeRef);

        @Override
        public PhotoEditShareViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native PhotoEditShareViewState native_getViewState(long _nativeRef);

        @Override
        public void setExternalFilePaths(ArrayList<String> filePaths) {
            native_setExternalFilePaths(this.nativeRef, filePaths);
        }
        private native void native_setExternalFilePaths(long _nativeRef, ArrayList<String> filePaths);

        public static native PhotoEditShareViewModelIntf getSingleton();
    }
}
