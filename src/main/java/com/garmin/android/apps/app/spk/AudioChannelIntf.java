/*
 * Models a playback channel whose queue of audio sources and playback state are held in native
 * code. The abstract methods cover transport control (play, pause, stop, restart, playNext), queue
 * editing by source or by string identifier, per-source interruption settings, state and context
 * queries, and observer registration. CppProxy implements each method by sending its native handle
 * plus the arguments to a matching native method. All behaviour is therefore decided natively,
 * including what happens for an unknown identifier or a null source.
 * AudioControllerIntf.getAudioChannel is the shown way to obtain a channel.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AudioChannelIntf {

    // Get the channel context
    public abstract AudioContext getContext();

    public abstract void play();

    public abstract void pause();

    public abstract void playNext();

    public abstract void playSource(AudioSource source);

    public abstract void stop();

    public abstract void restart();

    public abstract void enqueue(AudioSource source);

    public abstract void enqueueAfter(AudioSource source, String identifier);

    public abstract void replaceEnqueued(AudioSource source);

    public abstract void clearEnqueued();

    public abstract void replaceAll(AudioSource source);

    public abstract void clearAll();

    public abstract void dequeue(String identifier);

    public abstract void ignoreSource(AudioSource source);

    public abstract void setInterruptMethodForSourceWithToken(String identifier, AudioInterruptionMethod interruptionMethod);

    public abstract ChannelState getState();

    public abstract void addObserver(AudioChannelObserverIntf observer);

    public abstract void removeObserver(AudioChannelObserverIntf observer);

    @Keep
    private static final class CppProxy extends AudioChannelIntf
    {
        /**
         * Native handle identifying the channel. Every forwarding method below passes it unchanged
         * as the first native argument.
         */
        private final long nativeRef;
        /**
         * Guards nativeDestroy so the native channel is released only once. getAndSet makes the
         * check and the update a single atomic step.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle would mean there is no native channel behind the proxy, so
            // construction fails immediately.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * After this call the handle has been passed to nativeDestroy, so the forwarding methods
         * must not be used on this proxy again.
         */
        public void _djinni_private_destroy()
        {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Finalization releases the native channel if no explicit destroy happened first.
         * super.finalize is still called afterwards.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public AudioContext getContext()
        {
            // Nothing is cached on the Java side: each call crosses into native code and returns
            // the object built there.
            return native_getContext(this.nativeRef);
        }
        private native AudioContext native_getContext(long _nativeRef);

        public void play()
        {
            native_play(this.nativeRef);
        }
        private native void native_play(long _nativeRef);

        public void pause()
        {
            native_pause(this.nativeRef);
        }
        private native void native_pause(long _nativeRef);

        public void playNext()
        {
            native_playNext(this.nativeRef);
        }
        private native void native_playNext(long _nativeRef);

        public void playSource(AudioSource source)
        {
            // The source object goes to native code as-is. Java does no null check or validation
            // first.
            native_playSource(this.nativeRef, source);
        }
        private native void native_playSource(long _nativeRef, AudioSource source);

        public void stop()
        {
            native_stop(this.nativeRef);
        }
        private native void native_stop(long _nativeRef);

        public void restart()
        {
            native_restart(this.nativeRef);
        }
        private native void native_restart(long _nativeRef);

        public void enqueue(AudioSource source)
        {
            native_enqueue(this.nativeRef, source);
        }
        private native void native_enqueue(long _nativeRef, AudioSource source);

        public void enqueueAfter(AudioSource source, String identifier)
        {
            // Both the new source and the identifier string go to native code unchanged; how the
            // identifier is matched is decided there.
            native_enqueueAfter(this.nativeRef, source, identifier);
        }
        private native void native_enqueueAfter(long _nativeRef, AudioSource source, String identifier);

        public void replaceEnqueued(AudioSource source)
        {
            native_replaceEnqueued(this.nativeRef, source);
        }
        private native void native_replaceEnqueued(long _nativeRef, AudioSource source);

        public void clearEnqueued()
        {
            native_clearEnqueued(this.nativeRef);
        }
        private native void native_clearEnqueued(long _nativeRef);

        public void replaceAll(AudioSource source)
        {
            native_replaceAll(this.nativeRef, source);
        }
        private native void native_replaceAll(long _nativeRef, AudioSource source);

        public void clearAll()
        {
            native_clearAll(this.nativeRef);
        }
        private native void native_clearAll(long _nativeRef);

        public void dequeue(String identifier)
        {
            // The queue entry is chosen by string identifier rather than by source object, unlike
            // enqueue and replaceEnqueued.
            native_dequeue(this.nativeRef, identifier);
        }
        private native void native_dequeue(long _nativeRef, String identifier);

        public void ignoreSource(AudioSource source)
        {
            native_ignoreSource(this.nativeRef, source);
        }
        private native void native_ignoreSource(long _nativeRef, AudioSource source);

        public void setInterruptMethodForSourceWithToken(String identifier, AudioInterruptionMethod interruptionMethod)
        {
            native_setInterruptMethodForSourceWithToken(this.nativeRef, identifier, interruptionMethod);
        }
        private native void native_setInterruptMethodForSourceWithToken(long _nativeRef, String identifier, AudioInterruptionMethod interruptionMethod);

        public ChannelState getState()
        {
            // The state is read from native code on every call, so two calls can return different
            // values if the channel changes in between.
            return native_getState(this.nativeRef);
        }
        private native ChannelState native_getState(long _nativeRef);

        public void addObserver(AudioChannelObserverIntf observer)
        {
            // The observer itself goes to native code, which can then invoke its
            // audioChannelEventOccurred callback.
            native_addObserver(this.nativeRef, observer);
        }
        private native void native_addObserver(long _nativeRef, AudioChannelObserverIntf observer);

        public void removeObserver(AudioChannelObserverIntf observer)
        {
            // Removal is resolved natively. The same observer object that was added is the one to
            // pass here.
            native_removeObserver(this.nativeRef, observer);
        }
        private native void native_removeObserver(long _nativeRef, AudioChannelObserverIntf observer);

        private native void nativeDestroy(long nativeRef);
    }
}
