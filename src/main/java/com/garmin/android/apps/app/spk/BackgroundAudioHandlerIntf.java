/*
 * Wraps a native handler that reacts to the app moving between background and foreground and works
 * with a delegate object. Unlike the singleton classes, instances come from the static create
 * method, which calls a native factory. Callers set or remove the delegate and report lifecycle
 * transitions; CppProxy forwards each call with the handle of its own native handler. Each proxy
 * releases its handle once, through destroy or finalization.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class BackgroundAudioHandlerIntf {

    public abstract void setDelegate(BackgroundAudioHandlerDelegateIntf delegate);

    public abstract void removeDelegate();

    public abstract void appEnteredBackground();

    public abstract void appEnteredForeground();

    public static BackgroundAudioHandlerIntf create() {
        // Delegates to the static native factory; the returned proxy owns the handle it was built
        // with.
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends BackgroundAudioHandlerIntf
    {
        private final long nativeRef;
        /**
         * Makes sure this proxy's native handler is destroyed only once, whichever of destroy or
         * finalize runs first.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Stops construction if native code supplies a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native BackgroundAudioHandlerIntf create();

        public void setDelegate(BackgroundAudioHandlerDelegateIntf delegate)
        {
            // The delegate object goes to native code, which holds on to it until removeDelegate
            // or a later setDelegate.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, BackgroundAudioHandlerDelegateIntf delegate);

        public void removeDelegate()
        {
            native_removeDelegate(this.nativeRef);
        }
        private native void native_removeDelegate(long _nativeRef);

        public void appEnteredBackground()
        {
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
