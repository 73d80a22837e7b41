/*
 * Entry point to native audio control. getSingleton returns the native controller, which then
 * provides channels by AudioChannelType, plays sources directly, and manages observers. The
 * controller is also told when the app moves between background and foreground. CppProxy forwards
 * each call with its native handle. The only Java-side state is that handle and a flag that keeps
 * native destruction to a single run.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AudioControllerIntf {

    public static AudioControllerIntf getSingleton() {
        // Resolved by a static native method, so the instance and its lifetime are controlled from
        // native code.
        return CppProxy.getSingleton();
    }

    public abstract AudioChannelIntf getAudioChannel(AudioChannelType channelType);

    public abstract boolean isMediaPlaybackAllowed();

    public abstract void playSource(AudioSource source);

    public abstract void addObserver(AudioControllerObserverIntf controllerObserver);

    public abstract void removeObserver(AudioControllerObserverIntf controllerObserver);

    public abstract void appEnteredBackground();

    public abstract void appEnteredForeground();

    @Keep
    private static final class CppProxy extends AudioControllerIntf
    {
        /**
         * Handle of the native controller, passed first to every native method below.
         */
        private final long nativeRef;
        /**
         * Set by the first destroy call; later calls, including the one from finalize, skip
         * nativeDestroy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Refuses to wrap a zero handle, since every later call would forward it to native
            // code.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Runs when the proxy becomes unreachable and releases the native side unless destroy
         * already did.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native AudioControllerIntf getSingleton();

        public AudioChannelIntf getAudioChannel(AudioChannelType channelType)
        {
            // Returns a channel proxy built in native code. It is not cached here, so each call
            // crosses JNI.
            return native_getAudioChannel(this.nativeRef, channelType);
        }
        private native AudioChannelIntf native_getAudioChannel(long _nativeRef, AudioChannelType channelType);

        public boolean isMediaPlaybackAllowed()
        {
            // The answer is computed natively on every call; Java keeps no copy of it.
            return native_isMediaPlaybackAllowed(this.nativeRef);
        }
        private native boolean native_isMediaPlaybackAllowed(long _nativeRef);

        public void playSource(AudioSource source)
        {
            native_playSource(this.nativeRef, source);
        }
        private native void native_playSource(long _nativeRef, AudioSource source);

        public void addObserver(AudioControllerObserverIntf controllerObserver)
        {
            // The observer object goes to native code, which can later call its two callback
            // methods.
            native_addObserver(this.nativeRef, controllerObserver);
        }
        private native void native_addObserver(long _nativeRef, AudioControllerObserverIntf controllerObserver);

        public void removeObserver(AudioControllerObserverIntf controllerObserver)
        {
            native_removeObserver(this.nativeRef, controllerObserver);
        }
        private native void native_removeObserver(long _nativeRef, AudioControllerObserverIntf controllerObserver);

        public void appEnteredBackground()
        {
            // This is a notification only and returns nothing; any reaction to the background
            // transition happens natively.
            native_appEnteredBackground(this.nativeRef);
        }
        private native void native_appEnteredBackground(long _nativeRef);

        public void appEnteredForeground()
        {
            native_appEnteredForeground(this.nativeRef);
        }
        private native void native_appEnteredForeground(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}
