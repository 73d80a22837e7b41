/*
 * Handles content shared into the app. It reports whether navigation devices are onboarded, starts
 * navigation to a named point given as integer lat/lon, and parses shared text into a
 * LocationInfo. Java callers get the instance through getSingleton, and its proxy forwards every
 * call together with its native handle.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class SharedContentHandlerIntf {
    public abstract boolean hasOnboardedNavigationDevices();

    public abstract void navigateForSharedData(String name, int lat, int lon);

    public abstract LocationInfo parseLocationFromSharedContent(String content);

    /**
     * Returns whatever the native static getSingleton yields; this class does no caching of its
     * own.
     */
    public static SharedContentHandlerIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends SharedContentHandlerIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle would leave every forwarded call without a native target, so
            // construction fails fast instead.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet reads and sets the flag atomically, so when two threads race, or finalize
            // races an explicit call, only the first caller frees the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs when the collector reclaims the proxy and releases the native side if nothing
         * destroyed it explicitly; the flag turns a second release into a no-op.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public boolean hasOnboardedNavigationDevices() {
            return native_hasOnboardedNavigationDevices(this.nativeRef);
        }
        private native boolean native_hasOnboardedNavigationDevices(long _nativeRef);

        @Override
        public void navigateForSharedData(String name, int lat, int lon) {
            native_navigateForSharedData(this.nativeRef, name, lat, lon);
        }
        private native void native_navigateForSharedData(long _nativeRef, String name, int lat, int lon);

        @Override
        public LocationInfo parseLocationFromSharedContent(String content) {
            return native_parseLocationFromSharedContent(this.nativeRef, content);
        }
        private native LocationInfo native_parseLocationFromSharedContent(long _nativeRef, String content);

        /**
         * Declared native, so the instance comes from native code, not from a Java constructor
         * call here.
         */
        public static native SharedContentHandlerIntf getSingleton();
    }
}
