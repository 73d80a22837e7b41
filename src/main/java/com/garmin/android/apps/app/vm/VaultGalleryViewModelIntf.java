/*
 * Defines the gallery view model as an abstract API and backs it with a private proxy. Every call
 * on the proxy forwards to a native method, passing a handle to a native object. Callers get the
 * instance from getSingleton and register an observer to hear about state and item changes. They
 * then read getViewState and getMedia, and fire the returned command objects for user actions.
 * activate, deactivate and cleanUp do nothing in Java beyond forwarding to native code.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class VaultGalleryViewModelIntf {
    public abstract void activate();

    public abstract void cleanUp();

    public abstract void deactivate();

    public abstract void registerViewModelObserver(VaultGalleryViewModelObserverIntf observer);

    public abstract void unregisterViewModelObserver(VaultGalleryViewModelObserverIntf observer);

    public abstract VaultGalleryViewState getViewState();

    public abstract ArrayList<VaultMediaItem> getMedia();

    public abstract VMCommandIntf backClickedCommand();

    public abstract VMCommandIntf deleteClickedCommand();

    public abstract VMInt32CommandIntf itemClickedCommand();

    public abstract VMInt32CommandIntf itemLongPressedCommand();

    public abstract VMCommandIntf marketingButtonClickedCommand();

    public abstract VMCommandIntf reviewFootageClickedCommand();

    public abstract VMCommandIntf selectButtonClickedCommand();

    public abstract VMCommandIntf selectCloseButtonClickedCommand();

    public abstract VMInt32CommandIntf uploadNowClickedCommand();

    /**
     * Delegates to the proxy's native static getSingleton and returns its result unchanged. Java
     * does no caching here, so whether one instance is shared depends on what the native side
     * returns.
     */
    public static VaultGalleryViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends VaultGalleryViewModelIntf {
        /**
         * Handle to the native peer, checked to be non-zero in the constructor and passed as the
         * first argument of each native call.
         */
        private final long nativeRef;
        /**
         * Guards nativeDestroy so that it runs at most once, even when _djinni_private_destroy is
         * called from several threads, or from both user code and finalize.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, but JNI can still call it regardless of access. A zero handle throws
         * RuntimeException before the field is set.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * getAndSet(true) returns the previous flag, so only the first caller sees false and frees
         * the native object. For example, the first call destroys it; a second call, or a later
         * finalize, finds true and does nothing.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs when the garbage collector reclaims the proxy, freeing the native object if it was
         * not destroyed earlier. super.finalize then runs so the normal finalize chain is kept.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Each override below passes nativeRef plus any arguments straight to its native twin and
         * returns the native result unchanged, with no checks in Java.
         */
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

        /**
         * Hands the observer object to native code as is. unregisterViewModelObserver receives an
         * observer the same way, so pairing a register with an unregister on one instance is left
         * to the caller.
         */
        @Override
        public void registerViewModelObserver(VaultGalleryViewModelObserverIntf observer) {
            native_registerViewModelObserver(this.nativeRef, observer);
        }
        private native void native_registerViewModelObserver(long _nativeRef, VaultGalleryViewModelObserverIntf observer);

        @Override
        public void unregisterViewModelObserver(VaultGalleryViewModelObserverIntf observer) {
            native_unregisterViewModelObserver(this.nativeRef, observer);
        }
        private native void native_unregisterViewModelObserver(long _nativeRef, VaultGalleryViewModelObserverIntf observer);

        @Override
        public VaultGalleryViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native VaultGalleryViewState native_getViewState(long _nativeRef);

        /**
         * Returns whatever list the native call builds; each VaultMediaItem in it carries an id
         * and the widget states for one gallery entry.
         */
        @Override
        public ArrayList<VaultMediaItem> getMedia() {
            return native_getMedia(this.nativeRef);
        }
        private native ArrayList<VaultMediaItem> native_getMedia(long _nativeRef);

        @Override
        public VMCommandIntf backClickedCommand() {
            return native_backClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_backClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf deleteClickedCommand() {
            return native_deleteClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_deleteClickedCommand(long _nativeRef);

        /**
         * Returns a command that takes an int, unlike the plain VMCommandIntf ones;
         * itemLongPressedCommand and uploadNowClickedCommand work the same way.
         */
        @Override
        public VMInt32CommandIntf itemClickedCommand() {
            return native_itemClickedCommand(this.nativeRef);
        }
        private native VMInt32CommandIntf native_itemClickedCommand(long _nativeRef);

        @Override
        public VMInt32CommandIntf itemLongPressedCommand() {
            return native_itemLongPressedCommand(this.nativeRef);
        }
        private native VMInt32CommandIntf native_itemLongPressedCommand(long _nativeRef);

        @Override
        public VMCommandIntf marketingButtonClickedCommand() {
            return native_marketingButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_marketingButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf reviewFootageClickedCommand() {
            return native_reviewFootageClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_reviewFootageClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf selectButtonClickedCommand() {
            return native_selectButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_selectButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf selectCloseButtonClickedCommand() {
            return native_selectCloseButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_selectCloseButtonClickedCommand(long _nativeRef);

        @Override
        public VMInt32CommandIntf uploadNowClickedCommand() {
            return native_uploadNowClickedCommand(this.nativeRef);
        }
        private native VMInt32CommandIntf native_uploadNowClickedCommand(long _nativeRef);

        /**
         * Native static factory behind VaultGalleryViewModelIntf.getSingleton; it is declared on
         * the proxy, so its native symbol belongs to this nested class.
         */
        public static native VaultGalleryViewModelIntf getSingleton();
    }
}
