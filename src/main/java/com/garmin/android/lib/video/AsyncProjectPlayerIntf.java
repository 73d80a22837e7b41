/*
 * Declares the controls of an asynchronously driven project player: state queries, playback
 * transitions, user seeking, output scaling, video and audio rendering, mode and timeline
 * position. CppProxy implements them by forwarding each call to a native object identified by a
 * long handle. Each proxy method passes its stored handle to a matching native method and returns
 * that result unchanged, so all behaviour lives on the native side. The native object is released
 * once, either through _djinni_private_destroy or when the proxy is finalized, and the proxy must
 * not be used after that. @Keep stops code shrinking from removing or renaming these members,
 * which native code refers to by name.
 */
package com.garmin.android.lib.video;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AsyncProjectPlayerIntf {
    public abstract PlayerState state();

    public abstract boolean isOpen();

    public abstract PlayerState previousState();

    public abstract PlayerState requestedState();

    public abstract void start();

    public abstract void pause();

    public abstract void resume();

    public abstract void stop();

    public abstract void close();

    public abstract void beginUserSeek();

    public abstract boolean isUserSeeking();

    public abstract void endUserSeek();

    public abstract boolean resumeOnEndUserSeek();

    public abstract boolean hasAudio();

    public abstract void setupScale(int width, int height);

    public abstract boolean render();

    public abstract boolean renderAudio();

    public abstract void cleanUp();

    public abstract PlayerMode mode();

    public abstract void setMode(PlayerMode m);

    public abstract double position();

    public abstract void seek(double time);

    public abstract double duration();

    /**
     * The constructor is private and refuses a zero handle, so every proxy that exists refers to a
     * native object.
     */
    @Keep
    private static final class CppProxy extends AsyncProjectPlayerIntf {
        /**
         * Fixed for the proxy's lifetime, and passed back on every native call so the native side
         * can find its object.
         */
        private final long nativeRef;
        /**
         * Becomes true on the first release and never resets, which guards against a second
         * nativeDestroy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused here with a RuntimeException instead of being handed to
            // later native calls.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet reads and marks the flag in one atomic step. If an explicit destroy and
            // the finalizer both run, the first caller gets false and calls nativeDestroy, and the
            // second gets true and does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            // Destroys before super.finalize so a proxy that was never destroyed explicitly still
            // frees its native object. After an explicit destroy this call has no effect.
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Each native_ method takes the handle as its first argument, and the public override
         * beside it passes along the caller's arguments unchanged.
         */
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

        private native PlayerState native_previousState(long _nativeRef);

        @Override
        public PlayerState previousState() {
            return native_previousState(this.nativeRef);
        }

        private native PlayerState native_requestedState(long _nativeRef);

        @Override
        public PlayerState requestedState() {
            return native_requestedState(this.nativeRef);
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

        private native void native_beginUserSeek(long _nativeRef);

        @Override
        public void beginUserSeek() {
            native_beginUserSeek(this.nativeRef);
        }

        private native boolean native_isUserSeeking(long _nativeRef);

        @Override
        public boolean isUserSeeking() {
            return native_isUserSeeking(this.nativeRef);
        }

        private native void native_endUserSeek(long _nativeRef);

        @Override
        public void endUserSeek() {
            native_endUserSeek(this.nativeRef);
        }

        private native boolean native_resumeOnEndUserSeek(long _nativeRef);

        @Override
        public boolean resumeOnEndUserSeek() {
            return native_resumeOnEndUserSeek(this.nativeRef);
        }

        private native boolean native_hasAudio(long _nativeRef);

        @Override
        public boolean hasAudio() {
            return native_hasAudio(this.nativeRef);
        }

        private native void native_setupScale(long _nativeRef, int width, int height);

        @Override
        public void setupScale(int width, int height) {
            // No check is made here on width or height; both reach native code as given.
            native_setupScale(this.nativeRef, width, height);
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

        private native void native_cleanUp(long _nativeRef);

        @Override
        public void cleanUp() {
            native_cleanUp(this.nativeRef);
        }

        private native PlayerMode native_mode(long _nativeRef);

        @Override
        public PlayerMode mode() {
            return native_mode(this.nativeRef);
        }

        private native void native_setMode(long _nativeRef, PlayerMode m);

        @Override
        public void setMode(PlayerMode m) {
            native_setMode(this.nativeRef, m);
        }

        private native double native_position(long _nativeRef);

        @Override
        public double position() {
            return native_position(this.nativeRef);
        }

        private native void native_seek(long _nativeRef, double time);

        @Override
        public void seek(double time) {
            // No range check on time is done in Java; the value goes straight to the native seek.
            native_seek(this.nativeRef, time);
        }

        private native double native_duration(long _nativeRef);

        @Override
        public double duration() {
            return native_duration(this.nativeRef);
        }
    }
}
