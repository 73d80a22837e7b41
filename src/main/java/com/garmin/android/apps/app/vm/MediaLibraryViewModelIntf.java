/*
 * Java face of the media library view model, whose logic runs in native code: the abstract class
 * lists the calls the UI makes, and the nested CppProxy turns each one into a JNI call that
 * carries its native handle. The UI gets an instance from getSingleton and registers a
 * MediaLibraryViewModelObserverIntf to hear about changes. It then pulls the view state, group
 * headers and footage items, and reports taps and display events by item ID. Button actions go
 * through the command objects that the getters return.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class MediaLibraryViewModelIntf {
    public abstract void activate();

    /**
     * The forced flag is handed to native code unchanged; what it alters is decided there.
     */
    public abstract void deactivate(boolean forced);

    public abstract void cleanUp();

    public abstract MediaLibraryViewState getViewState();

    /**
     * The observer object itself is passed to native code, which calls back through
     * MediaLibraryViewModelObserverIntf; the matching unregister call takes the same object.
     */
    public abstract void registerMediaLibraryViewModelObserver(MediaLibraryViewModelObserverIntf observer);

    public abstract void unregisterMediaLibraryViewModelObserver(MediaLibraryViewModelObserverIntf observer);

    /**
     * Group numbers are the same ints the observer reports in mediaLibraryGroupsInserted and
     * mediaLibraryGroupsRemoved and that MediaLibraryItemIndex.getGroup returns; Java does no
     * range check on them.
     */
    public abstract MediaLibraryFootageGroupHeader getFootageGroupHeader(int group);

    public abstract ArrayList<MediaLibraryFootageItem> getFootageItemsForGroup(int group);

    public abstract MediaLibraryFootageItem getFootageItem(String itemId);

    /**
     * Item IDs here match MediaLibraryFootageItem.getItemID; the string goes to native code with
     * no check in Java.
     */
    public abstract void footageItemSelected(String itemId);

    public abstract void footageItemLongPressed(String itemId);

    public abstract void footageItemDidEndDisplay(String itemId);

    public abstract void wiFiPermissionRequestDenied();

    /**
     * Each command getter returns an object supplied by native code, so none of these command
     * objects is created in Java.
     */
    public abstract VMCommandIntf getAndroidBackClickedCommand();

    public abstract VMCommandIntf getBackButtonClickedCommand();

    public abstract VMCommandIntf getCancelButtonClickedCommand();

    public abstract VMCommandIntf getDeleteButtonClickedCommand();

    public abstract VMCommandIntf getFilterButtonClickedCommand();

    public abstract VMInt32CommandIntf getFilterItemClickedCommand();

    public abstract VMInt32CommandIntf getFootageGroupHeaderSelectClicked();

    public abstract VMCommandIntf getSelectButtonClickedCommand();

    public abstract VMCommandIntf getShareButtonClickedCommand();

    public abstract VMCommandIntf getStatusButtonClickedCommand();

    /**
     * Delegates to the static native getSingleton of CppProxy, so the instance and its native
     * handle come from native code; no Java code here calls the private CppProxy constructor.
     */
    public static MediaLibraryViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends MediaLibraryViewModelIntf {
        /**
         * Handle of the native object; the constructor checks it is non-zero, and every native
         * call sends it.
         */
        private final long nativeRef;
        /**
         * Starts false and flips to true once, so nativeDestroy runs at most once for this handle.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused at construction, so every proxy that exists holds a
            // non-zero nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * getAndSet reads and sets the flag in one atomic step. On the first call it returns false
         * and nativeDestroy runs; on any later call, from this or another thread, it returns true
         * and nothing happens.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs when the garbage collector reclaims the proxy and releases the native object if
         * _djinni_private_destroy was not called earlier; the flag stops an earlier explicit call
         * and this one from both destroying it.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * This override and every one below follow one pattern: pass nativeRef and the arguments
         * unchanged to the matching native_ method and return its result.
         */
        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void deactivate(boolean forced) {
            native_deactivate(this.nativeRef, forced);
        }
        private native void native_deactivate(long _nativeRef, boolean forced);

        @Override
        public void cleanUp() {
            native_cleanUp(this.nativeRef);
        }
        private native void native_cleanUp(long _nativeRef);

        @Override
        public MediaLibraryViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native MediaLibraryViewState native_getViewState(long _nativeRef);

        @Override
        public void registerMediaLibraryViewModelObserver(MediaLibraryViewModelObserverIntf observer) {
            native_registerMediaLibraryViewModelObserver(this.nativeRef, observer);
        }
        private native void native_registerMediaLibraryViewModelObserver(long _nativeRef, MediaLibraryViewModelObserverIntf observer);

        @Override
        public void unregisterMediaLibraryViewModelObserver(MediaLibraryViewModelObserverIntf observer) {
            native_unregisterMediaLibraryViewModelObserver(this.nativeRef, observer);
        }
        private native void native_unregisterMediaLibraryViewModelObserver(long _nativeRef, MediaLibraryViewModelObserverIntf observer);

        @Override
        public MediaLibraryFootageGroupHeader getFootageGroupHeader(int group) {
            return native_getFootageGroupHeader(this.nativeRef, group);
        }
        private native MediaLibraryFootageGroupHeader native_getFootageGroupHeader(long _nativeRef, int group);

        @Override
        public ArrayList<MediaLibraryFootageItem> getFootageItemsForGroup(int group) {
            return native_getFootageItemsForGroup(this.nativeRef, group);
        }
        private native ArrayList<MediaLibraryFootageItem> native_getFootageItemsForGroup(long _nativeRef, int group);

        @Override
        public MediaLibraryFootageItem getFootageItem(String itemId) {
            return native_getFootageItem(this.nativeRef, itemId);
        }
        private native MediaLibraryFootageItem native_getFootageItem(long _nativeRef, String itemId);

        @Override
        public void footageItemSelected(String itemId) {
            native_footageItemSelected(this.nativeRef, itemId);
        }
        private native void native_footageItemSelected(long _nativeRef, String itemId);

        @Override
        public void footageItemLongPressed(String itemId) {
            native_footageItemLongPressed(this.nativeRef, itemId);
        }
        private native void native_footageItemLongPressed(long _nativeRef, String itemId);

        @Override
        public void footageItemDidEndDisplay(String itemId) {
            native_footageItemDidEndDisplay(this.nativeRef, itemId);
        }
        private native void native_footageItemDidEndDisplay(long _nativeRef, String itemId);

        @Override
        public void wiFiPermissionRequestDenied() {
            native_wiFiPermissionRequestDenied(this.nativeRef);
        }
        private native void native_wiFiPermissionRequestDenied(long _nativeRef);

        @Override
        public VMCommandIntf getAndroidBackClickedCommand() {
            return native_getAndroidBackClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getAndroidBackClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getBackButtonClickedCommand() {
            return native_getBackButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getBackButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getCancelButtonClickedCommand() {
            return native_getCancelButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getCancelButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getDeleteButtonClickedCommand() {
            return native_getDeleteButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getDeleteButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getFilterButtonClickedCommand() {
            return native_getFilterButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getFilterButtonClickedCommand(long _nativeRef);

        @Override
        public VMInt32CommandIntf getFilterItemClickedCommand() {
            return native_getFilterItemClickedCommand(this.nativeRef);
        }
        private native VMInt32CommandIntf native_getFilterItemClickedCommand(long _nativeRef);

        @Override
        public VMInt32CommandIntf getFootageGroupHeaderSelectClicked() {
            return native_getFootageGroupHeaderSelectClicked(this.nativeRef);
        }
        private native VMInt32CommandIntf native_getFootageGroupHeaderSelectClicked(long _nativeRef);

        @Override
        public VMCommandIntf getSelectButtonClickedCommand() {
            return native_getSelectButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSelectButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getShareButtonClickedCommand() {
            return native_getShareButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getShareButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getStatusButtonClickedCommand() {
            return native_getStatusButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getStatusButtonClickedCommand(long _nativeRef);

        /**
         * Implemented in native code; the outer class's getSingleton calls it.
         */
        public static native MediaLibraryViewModelIntf getSingleton();
    }
}
