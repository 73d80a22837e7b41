/*
 * Wraps the native destination card view model behind an abstract Java API. getSingleton fetches
 * the instance from native code. The CppProxy implementation keeps the native pointer and forwards
 * activate, deactivate, cleanup, the cancel and mute button commands and the view state lookup to
 * matching native_ methods. Instead of a change handler, callers attach a
 * DestinationCardViewModelDelegateIntf with setDelegate and detach it with clearDelegate.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
abstract public class DestinationCardViewModelIntf
{
    public static DestinationCardViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    abstract public void activate();

    abstract public void cleanup();

    /**
     * Undoes setDelegate. The Java proxy keeps no delegate field, so only the native side records
     * which delegate is set.
     */
    abstract public void clearDelegate();

    abstract public void deactivate();

    abstract public VMCommandIntf getCancelButtonCommand();

    abstract public VMCommandIntf getMuteButtonCommand();

    abstract public DestinationCardViewState getViewState();

    /**
     * The delegate goes to native code unchanged; the Java side does no null check and keeps no
     * reference of its own.
     */
    abstract public void setDelegate(DestinationCardViewModelDelegateIntf delegate);

    @Keep
    private static final class CppProxy extends DestinationCardViewModelIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero pointer is refused, so a constructed proxy always points at a native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long _nativeRef);

        public void _djinni_private_destroy()
        {
            // Only the first getAndSet sees false, so nativeDestroy runs once even when this
            // method and finalize both call it.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable
        {
            // Frees the native object when the proxy is collected, if no one destroyed it earlier.
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * The static native lookup that the public getSingleton delegates to.
         */
        public static native DestinationCardViewModelIntf getSingleton();

        @Override
        public void activate()
        {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void cleanup()
        {
            native_cleanup(this.nativeRef);
        }
        private native void native_cleanup(long _nativeRef);

        @Override
        public void clearDelegate()
        {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public VMCommandIntf getCancelButtonCommand()
        {
            return native_getCancelButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getCancelButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getMuteButtonCommand()
        {
            return native_getMuteButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getMuteButtonCommand(long _nativeRef);

        @Override
        public DestinationCardViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native DestinationCardViewState native_getViewState(long _nativeRef);

        @Override
        public void setDelegate(DestinationCardViewModelDelegateIntf delegate)
        {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, DestinationCardViewModelDelegateIntf delegate);
    }
}
