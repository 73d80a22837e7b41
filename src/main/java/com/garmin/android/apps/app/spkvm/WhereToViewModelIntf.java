/*
 * Java API for the native where-to view model: getSingleton returns a CppProxy built by native
 * code, and every call is forwarded with its stored handle. User actions go in as calls: a typed
 * place name, search and go taps, selection of saved, recent, candidate or search-result entries
 * by int id, and shared locations. State comes back through getViewState, getDisplayMode and the
 * saved and recent location lists. A WhereToDelegateIntf registered with setDelegate and removed
 * with removeDelegate gives the native side a callback path. The lifecycle calls are activate,
 * deactivate and cleanup.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class WhereToViewModelIntf {
    public abstract void activate();

    public abstract void deactivate();

    public abstract void cleanup();

    public abstract WhereToViewState getViewState();

    public abstract void setDelegate(WhereToDelegateIntf delegate);

    public abstract void removeDelegate();

    public abstract WhereToDisplayMode getDisplayMode();

    public abstract void setDisplayMode(WhereToDisplayMode displayMode);

    public abstract ArrayList<SavedLocation> getSavedLocations();

    public abstract ArrayList<PlaceRecord> getRecentLocations();

    public abstract void savedLocationSelected(int locationId);

    public abstract void recentSelected(int placeId);

    public abstract void candidateSelected(int placeId);

    public abstract void searchResultSelected(int placeId);

    public abstract void placeNameEntered(String placeName);

    public abstract void searchClicked();

    public abstract void goClicked();

    public abstract VMCommandIntf backCommand();

    public abstract void shareLocationLatLongSelected(int lat, int lng, String name);

    public abstract void shareLocationSearchSelected(String name);

    public static WhereToViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends WhereToViewModelIntf {
        /**
         * Native object handle; it is non-zero and passed as the first argument of every native_
         * call.
         */
        private final long nativeRef;
        /**
         * Flips to true on the first release, so the native object is freed at most once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            // nativeDestroy runs only when getAndSet returned false, meaning this is the first
            // release; a second call, whether explicit or from finalize, does nothing.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            // Frees the native object when the collector reclaims the proxy, if no explicit
            // destroy happened first.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public void cleanup() {
            native_cleanup(this.nativeRef);
        }
        private native void native_cleanup(long _nativeRef);

        @Override
        public WhereToViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native WhereToViewState native_getViewState(long _nativeRef);

        @Override
        public void setDelegate(WhereToDelegateIntf delegate) {
            // Passes the delegate object to native code; removeDelegate is the matching call that
            // detaches it.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, WhereToDelegateIntf delegate);

        @Override
        public void removeDelegate() {
            native_removeDelegate(this.nativeRef);
        }
        private native void native_removeDelegate(long _nativeRef);

        @Override
        public WhereToDisplayMode getDisplayMode() {
            return native_getDisplayMode(this.nativeRef);
        }
        private native WhereToDisplayMode native_getDisplayMode(long _nativeRef);

        @Override
        public void setDisplayMode(WhereToDisplayMode displayMode) {
            // Sends the requested mode to native code; getDisplayMode reads the mode back from
            // there, because no Java field holds a copy.
            native_setDisplayMode(this.nativeRef, displayMode);
        }
        private native void native_setDisplayMode(long _nativeRef, WhereToDisplayMode displayMode);

        @Override
        public ArrayList<SavedLocation> getSavedLocations() {
            // The list is produced by the native call each time; no Java-side cache sits between
            // calls.
            return native_getSavedLocations(this.nativeRef);
        }
        private native ArrayList<SavedLocation> native_getSavedLocations(long _nativeRef);

        @Override
        public ArrayList<PlaceRecord> getRecentLocations() {
            return native_getRecentLocations(this.nativeRef);
        }
        private native ArrayList<PlaceRecord> native_getRecentLocations(long _nativeRef);

        @Override
        public void savedLocationSelected(int locationId) {
            // The id is handed over unchanged, and which saved location it names is resolved on
            // the native side.
            native_savedLocationSelected(this.nativeRef, locationId);
        }
        private native void native_savedLocationSelected(long _nativeRef, int locationId);

        @Override
        public void recentSelected(int placeId) {
            native_recentSelected(this.nativeRef, placeId);
        }
        private native void native_recentSelected(long _nativeRef, int placeId);

        @Override
        public void candidateSelected(int placeId) {
            native_candidateSelected(this.nativeRef, placeId);
        }
        private native void native_candidateSelected(long _nativeRef, int placeId);

        @Override
        public void searchResultSelected(int placeId) {
            // As with the other *Selected calls, only the int id crosses into native code.
            native_searchResultSelected(this.nativeRef, placeId);
        }
        private native void native_searchResultSelected(long _nativeRef, int placeId);

        @Override
        public void placeNameEntered(String placeName) {
            native_placeNameEntered(this.nativeRef, placeName);
        }
        private native void native_placeNameEntered(long _nativeRef, String placeName);

        @Override
        public void searchClicked() {
            native_searchClicked(this.nativeRef);
        }
        private native void native_searchClicked(long _nativeRef);

        @Override
        public void goClicked() {
            native_goClicked(this.nativeRef);
        }
        private native void native_goClicked(long _nativeRef);

        @Override
        public VMCommandIntf backCommand() {
            // Returns a command object from native code instead of performing the back action
            // itself.
            return native_backCommand(this.nativeRef);
        }
        private native VMCommandIntf native_backCommand(long _nativeRef);

        @Override
        public void shareLocationLatLongSelected(int lat, int lng, String name) {
            // lat and lng are forwarded as ints without any conversion, along with the name.
            native_shareLocationLatLongSelected(this.nativeRef, lat, lng, name);
        }
        private native void native_shareLocationLatLongSelected(long _nativeRef, int lat, int lng, String name);

        @Override
        public void shareLocationSearchSelected(String name) {
            native_shareLocationSearchSelected(this.nativeRef, name);
        }
        private native void native_shareLocationSearchSelected(long _nativeRef, String name);

        /**
         * Native factory for the shared instance; the outer getSingleton simply delegates here.
         */
        public static native WhereToViewModelIntf getSingleton();
    }
}
