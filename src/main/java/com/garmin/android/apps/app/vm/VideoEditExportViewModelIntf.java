/*
 * Presents a video export view model as an abstract type whose proxy forwards each call to native
 * code with its handle. Beside observer registration and the activate, deactivate and cleanUp
 * lifecycle, it offers two status queries, isActive and isExporting, and the current
 * VideoEditExportViewState, and it has no commands. The handle is released at most once, by
 * explicit destroy or finalization.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class VideoEditExportViewModelIntf
{
    public abstract void registerObserver(@NonNull VideoEditExportViewModelObserverIntf observer);
    public abstract void unregisterObserver(@NonNull VideoEditExportViewModelObserverIntf observer);
    public abstract boolean isActive();
    public abstract boolean isExporting();
    public abstract void activate();
    public abstract void deactivate();
    public abstract void cleanUp();
    public abstract VideoEditExportViewState getViewState();

    /**
     * Delegates to CppProxy's static native method.
     */
    public static VideoEditExportViewModelIntf getSingleton()
    {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends VideoEditExportViewModelIntf
    {
        /**
         * Opaque handle passed as the first argument to every native method of this proxy.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects zero so no proxy carries an empty handle into native calls.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet keeps the release to one call even when an explicit destroy and finalize
            // race on different threads.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Finalization is the fallback release when nobody destroyed the proxy explicitly.
            _djinni_private_destroy();
            super.finalize();
        }

        public static native VideoEditExportViewModelIntf getSingleton();

        @Override
        public void registerObserver(VideoEditExportViewModelObserverIntf observer)
        {
            native_registerObserver(this.nativeRef, observer);
        }
        private native void native_registerObserver(long _nativeRef, VideoEditExportViewModelObserverIntf observer);

        @Override
        public void unregisterObserver(VideoEditExportViewModelObserverIntf observer)
        {
            native_unregisterObserver(this.nativeRef, observer);
        }
        private native void native_unregisterObserver(long _nativeRef, VideoEditExportViewModelObserverIntf observer);

        @Override
        public boolean isActive()
        {
            return native_isActive(this.nativeRef);
        }
        private native boolean native_isActive(long _nativeRef);

        @Override
        public boolean isExporting()
        {
            // Like isActive, this is read from native code on each call, so two calls in a row can
            // return different values.
            return native_isExporting(this.nativeRef);
        }
        private native boolean native_isExporting(long _nativeRef);

        @Override
        public void activate()
        {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public void cleanUp()
        {
            native_cleanUp(this.nativeRef);
        }
        private native void native_cleanUp(long _nativeRef);

        @Override
        public VideoEditExportViewState getViewState()
        {
            // Returns whatever native_getViewState yields, unchanged.
            return native_getViewState(this.nativeRef);
        }
        private native VideoEditExportViewState native_getViewState(long _nativeRef);
    }
}
