/*
 * Exposes the saved-locations view model through a static create factory; every abstract method is
 * implemented by the private CppProxy, which forwards it over JNI with its native handle. A screen
 * registers a SavedLocationsDelegateIntf with setDelegate and drops it with removeDelegate. It
 * reads the title, the SavedLocationsDisplayMode, the SavedLocation list and the current address.
 * It reports user actions: picking, editing or clearing a location by id, choosing a candidate,
 * entering a place name, focusing the search field, and clicking search, save or back.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class SavedLocationsViewModelIntf {
    public abstract void setDelegate(SavedLocationsDelegateIntf delegate);

    public abstract void removeDelegate();

    public abstract String getTitle();

    public abstract SavedLocationsDisplayMode getDisplayMode();

    public abstract ArrayList<SavedLocation> getLocations();

    public abstract String getCurrentAddress();

    public abstract void locationSelected(int locationId);

    public abstract void editLocation(int locationId);

    public abstract void clearLocation(int locationId);

    public abstract void candidateLocationSelected(int candidateId);

    public abstract void placeNameEntered(String placeName);

    public abstract void searchFieldFocused();

    public abstract void searchClicked();

    public abstract void saveClicked();

    public abstract void backClicked();

    /**
     * Returns the native factory's result directly; nothing is cached or checked in Java.
     */
    public static SavedLocationsViewModelIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends SavedLocationsViewModelIntf {
        /**
         * Native handle given to each native_ method and to nativeDestroy; it is set once in the
         * constructor.
         */
        private final long nativeRef;
        /**
         * Once set to true it stays true, which keeps nativeDestroy to at most one call.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero is refused with a RuntimeException, so the handle is nonzero for every proxy
            // that exists.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet makes release idempotent: the first caller reads false and destroys, and
            // later callers, including finalize, read true and do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the native object at collection time for proxies never destroyed explicitly;
         * the flag prevents a second nativeDestroy.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setDelegate(SavedLocationsDelegateIntf delegate) {
            // Passes the delegate object to native code; no Java field of this class keeps it.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, SavedLocationsDelegateIntf delegate);

        @Override
        public void removeDelegate() {
            // Forwards only the handle, so the delegate to remove is identified natively, not by
            // an argument.
            native_removeDelegate(this.nativeRef);
        }
        private native void native_removeDelegate(long _nativeRef);

        @Override
        public String getTitle() {
            return native_getTitle(this.nativeRef);
        }
        private native String native_getTitle(long _nativeRef);

        @Override
        public SavedLocationsDisplayMode getDisplayMode() {
            return native_getDisplayMode(this.nativeRef);
        }
        private native SavedLocationsDisplayMode native_getDisplayMode(long _nativeRef);

        @Override
        public ArrayList<SavedLocation> getLocations() {
            // Returns the ArrayList built by native code directly, with no copy made here.
            return native_getLocations(this.nativeRef);
        }
        private native ArrayList<SavedLocation> native_getLocations(long _nativeRef);

        @Override
        public String getCurrentAddress() {
            return native_getCurrentAddress(this.nativeRef);
        }
        private native String native_getCurrentAddress(long _nativeRef);

        @Override
        public void locationSelected(int locationId) {
            // Id-based actions pass the int straight through; Java makes no range or existence
            // check, so an unknown id reaches native code as it is.
            native_locationSelected(this.nativeRef, locationId);
        }
        private native void native_locationSelected(long _nativeRef, int locationId);

        @Override
        public void editLocation(int locationId) {
            native_editLocation(this.nativeRef, locationId);
        }
        private native void native_editLocation(long _nativeRef, int locationId);

        @Override
        public void clearLocation(int locationId) {
            native_clearLocation(this.nativeRef, locationId);
        }
        private native void native_clearLocation(long _nativeRef, int locationId);

        @Override
        public void candidateLocationSelected(int candidateId) {
            native_candidateLocationSelected(this.nativeRef, candidateId);
        }
        private native void native_candidateLocationSelected(long _nativeRef, int candidateId);

        @Override
        public void placeNameEntered(String placeName) {
            // The place name is forwarded exactly as given, including null or empty strings.
            native_placeNameEntered(this.nativeRef, placeName);
        }
        private native void native_placeNameEntered(long _nativeRef, String placeName);

        @Override
        public void searchFieldFocused() {
            native_searchFieldFocused(this.nativeRef);
        }
        private native void native_searchFieldFocused(long _nativeRef);

        @Override
        public void searchClicked() {
            native_searchClicked(this.nativeRef);
        }
        private native void native_searchClicked(long _nativeRef);

        @Override
        public void saveClicked() {
            native_saveClicked(this.nativeRef);
        }
        private native void native_saveClicked(long _nativeRef);

        @Override
        public void backClicked() {
            // Like every action method, this ignores the destroyed flag, so the proxy must not be
            // used after _djinni_private_destroy.
            native_backClicked(this.nativeRef);
        }
        private native void native_backClicked(long _nativeRef);

        /**
         * Native factory; the private constructor means only native code can produce a CppProxy.
         */
        public static native SavedLocationsViewModelIntf create();
    }
}
