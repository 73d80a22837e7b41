/*
 * Gives the drive-selection screen its view model as an abstract API. The nested CppProxy, its
 * only implementation shown, forwards each call to a native object named by a long handle.
 * getSingleton returns the instance. The screen gets its DriveSelectionViewState and an int
 * command for selections from it, and can set or clear a DriveSelectionDelegateIntf. The native
 * object is destroyed at most once, either by an explicit _djinni_private_destroy call or by
 * finalize.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.VMInt32CommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DriveSelectionViewModelIntf
{
    @NonNull public abstract DriveSelectionViewState getViewState();

    @NonNull public abstract VMInt32CommandIntf getSelectionCommand();

    public abstract void setDelegate(@NonNull DriveSelectionDelegateIntf delegate);

    public abstract void clearDelegate();

    public abstract void activate();

    public abstract void deactivate();

    public abstract void cleanup();

    /**
     * Each call returns whatever the native getSingleton yields; nothing is cached on the Java
     * side.
     */
    public static DriveSelectionViewModelIntf getSingleton()
    {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends DriveSelectionViewModelIntf
    {
        /**
         * An opaque handle, passed unchanged as the first argument of every instance native
         * method; the constructor makes sure it is never zero.
         */
        private final long nativeRef;

        /**
         * Guards the one-time release. Because getAndSet is atomic, an explicit destroy and
         * finalize cannot both release the handle, even if they run on different threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long native_ref)
        {
            // Fails fast on a zero handle: 0L throws RuntimeException, and any other value,
            // negative ones included, is stored.
            if (native_ref == 0L) throw new RuntimeException("nativeRef is zero");
            nativeRef = native_ref;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy()
        {
            // getAndSet returns the old value. The first call sees false, sets true and calls
            // nativeDestroy; any later call sees true and does nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs when the garbage collector reclaims the proxy. It releases the native object first
         * and then lets Object.finalize run.
         */
        protected void finalize() throws Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * From here on, each public method only passes nativeRef and its arguments to the matching
         * native method and returns its result unchanged.
         */
        public DriveSelectionViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native DriveSelectionViewState native_getViewState(long _nativeRef);

        public VMInt32CommandIntf getSelectionCommand()
        {
            return native_getSelectionCommand(this.nativeRef);
        }
        private native VMInt32CommandIntf native_getSelectionCommand(long _nativeRef);

        public void setDelegate(DriveSelectionDelegateIntf delegate)
        {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, DriveSelectionDelegateIntf delegate);

        public void clearDelegate()
        {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        public void activate()
        {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        public void cleanup()
        {
            native_cleanup(this.nativeRef);
        }
        private native void native_cleanup(long _nativeRef);

        public static native DriveSelectionViewModelIntf getSingleton();
    }
}
