/*
 * Declares a stream player's operations: opening a URI with a buffer size and start time,
 * registering observers and a continuity monitor, playback control, output sizing, rendering, and
 * a spherical-content query. CppProxy implements each one by passing its native handle and any
 * arguments to a matching native method, then returning that result unchanged. The proxy refuses a
 * zero handle. Its destroy method and finalizer share an atomic flag so the native object is
 * released at most once, and the proxy must not be used after that.
 */
package com.garmin.android.lib.video;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class StreamPlayerIntf {
    public abstract void open(String uri, int bufferSize, long startTime);

    public abstract void registerObserver(StreamPlayerObserverIntf observer);

    public abstract void unregisterObserver(StreamPlayerObserverIntf observer);

    public abstract void setContinuityMonitor(StreamContinuityMonitorIntf monitor);

    public abstract PlayerState state();

    public abstract boolean isOpen();

    public abstract void start();

    public abstract void pause();

    public abstract void resume();

    public abstract void stop();

    public abstract void close();

    public abstract boolean hasAudio();

    public abstract void setupScale(int w, int h);

    public abstract void setupViewport(int w, int h);

    public abstract boolean render();

    public abstract boolean renderAudio();

    public abstract double position();

    public abstract boolean supportsSphericalContent();

    @Keep
    private static final class CppProxy extends StreamPlayerIntf {
        private final long nativeRef;
        /**
         * Becomes true on the first destroy or finalize, and later calls that see true skip
         * nativeDestroy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Checked in the constructor so no proxy ever holds a zero handle.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Example: after an explicit destroy, getAndSet returns false and the object is freed.
            // When the finalizer later calls this again, getAndSet returns true and nothing
            // happens.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            // Frees the native object for a proxy that was never destroyed explicitly, and does
            // nothing otherwise.
            _djinni_private_destroy();
            super.finalize();
        }

        private native void native_open(long _nativeRef, String uri, int bufferSize, long startTime);

        @Override
        public void open(String uri, int bufferSize, long startTime) {
            // uri, bufferSize and startTime are not checked here; they reach native code exactly
            // as given.
            native_open(this.nativeRef, uri, bufferSize, startTime);
        }

        private native void native_registerObserver(long _nativeRef, StreamPlayerObserverIntf observer);

        @Override
        public void registerObserver(StreamPlayerObserverIntf observer) {
            // The observer object is handed to native code as is, and unregisterObserver passes an
            // observer object to native code the same way.
            native_registerObserver(this.nativeRef, observer);
        }

        private native void native_unregisterObserver(long _nativeRef, StreamPlayerObserverIntf observer);

        @Override
        public void unregisterObserver(StreamPlayerObserverIntf observer) {
            native_unregisterObserver(this.nativeRef, observer);
        }

        private native void native_setContinuityMonitor(long _nativeRef, StreamContinuityMonitorIntf monitor);

        @Override
        public void setContinuityMonitor(StreamContinuityMonitorIntf monitor) {
            // The monitor may itself be a StreamContinuityMonitorIntf proxy wrapping a native
            // object. Either way it is passed through unchanged.
            native_setContinuityMonitor(this.nativeRef, monitor);
        }

        private native PlayerState native_state(long _nativeRef);

        @Override
        public PlayerState state() {
            return native_state(this.nativeRef);
        }

        private native boolean native_isOpen(long _nativeRef);

        @Override
        public boolean isOpen() {
            return native_isOpen(this.nativeRef);
        }

        private native void native_start(long _nativeRef);

        @Override
        public void start() {
            native_start(this.nativeRef);
        }

        private native void native_pause(long _nativeRef);

        @Override
        public void pause() {
            native_pause(this.nativeRef);
        }

        private native void native_resume(long _nativeRef);

        @Override
        public void resume() {
            native_resume(this.nativeRef);
        }

        private native void native_stop(long _nativeRef);

        @Override
        public void stop() {
            native_stop(this.nativeRef);
        }

        private native void native_close(long _nativeRef);

        @Override
        public void close() {
            native_close(this.nativeRef);
        }

        private native boolean native_hasAudio(long _nativeRef);

        @Override
        public boolean hasAudio() {
            return native_hasAudio(this.nativeRef);
        }

        private native void native_setupScale(long _nativeRef, int w, int h);

        @Override
        public void setupScale(int w, int h) {
            native_setupScale(this.nativeRef, w, h);
        }

        private native void native_setupViewport(long _nativeRef, int w, int h);

        @Override
        public void setupViewport(int w, int h) {
            native_setupViewport(this.nativeRef, w, h);
        }

        private native boolean native_render(long _nativeRef);

        @Override
        public boolean render() {
            return native_render(this.nativeRef);
        }

        private native boolean native_renderAudio(long _nativeRef);

        @Override
        public boolean renderAudio() {
            return native_renderAudio(this.nativeRef);
        }

        private native double native_position(long _nativeRef);

        @Override
        public double position() {
            return native_position(this.nativeRef);
        }

        private native boolean native_supportsSphericalContent(long _nativeRef);

        @Override
        public boolean supportsSphericalContent() {
            // The answer comes from the native player on each call, and the Java side caches
            // nothing.
            return native_supportsSphericalContent(this.nativeRef);
        }
    }
}
