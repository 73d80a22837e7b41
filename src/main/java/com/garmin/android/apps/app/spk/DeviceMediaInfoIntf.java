/*
 * Native-backed media information channel. It exposes a start call, a MusicControlDelegate setter,
 * metadata reset, pushing of third-party music metadata, and sending of playback events, which
 * reports a boolean result. Java code reaches it through getSingleton, and the nested proxy
 * forwards each call together with its native handle.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DeviceMediaInfoIntf {
    public abstract void start();

    public abstract void setDelegate(MusicControlDelegate delegate);

    public abstract void resetMetadata();

    public abstract void send3pMetadataUpdate(MusicMetadata metadata);

    public abstract boolean sendPlaybackEvent(PlaybackEvent event);

    /**
     * Defers to the native static getSingleton; no Java field here holds the instance.
     */
    public static DeviceMediaInfoIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends DeviceMediaInfoIntf {
        private final long nativeRef;
        /**
         * Flipped by the first destroy so that nativeDestroy runs only once, whether that destroy
         * comes from explicit use, finalize or parallel threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused here, before any forwarded call can use it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Collection of the proxy releases the native object if _djinni_private_destroy has not
         * already done so.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void start() {
            native_start(this.nativeRef);
        }
        private native void native_start(long _nativeRef);

        @Override
        public void setDelegate(MusicControlDelegate delegate) {
            // The delegate is passed to native code as given; this proxy keeps no Java reference
            // to it.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, MusicControlDelegate delegate);

        @Override
        public void resetMetadata() {
            native_resetMetadata(this.nativeRef);
        }
        private native void native_resetMetadata(long _nativeRef);

        @Override
        public void send3pMetadataUpdate(MusicMetadata metadata) {
            native_send3pMetadataUpdate(this.nativeRef, metadata);
        }
        private native void native_send3pMetadataUpdate(long _nativeRef, MusicMetadata metadata);

        /**
         * Returns the native boolean unchanged; this proxy gives true or false no meaning of its
         * own.
         */
        @Override
        public boolean sendPlaybackEvent(PlaybackEvent event) {
            return native_sendPlaybackEvent(this.nativeRef, event);
        }
        private native boolean native_sendPlaybackEvent(long _nativeRef, PlaybackEvent event);

        public static native DeviceMediaInfoIntf getSingleton();
    }
}
