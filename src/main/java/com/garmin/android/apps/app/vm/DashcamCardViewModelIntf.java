/*
 * Gives Java an abstract view model for the dash cam card, and every call on it is forwarded to a
 * native object. getSingleton asks native code for the instance. The implementation here,
 * CppProxy, stores the native pointer in nativeRef, and each override passes that pointer to a
 * matching native_ method. Callers use activate and deactivate, fetch the button commands and the
 * current DashcamCardViewState, and register a handler for view state changes. The native object
 * is freed at most once, either through _djinni_private_destroy or by the finalizer.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DashcamCardViewModelIntf
{
    /**
     * Nothing is cached on the Java side, so every call crosses into native code to get the
     * instance.
     */
    public static DashcamCardViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    abstract public void activate();

    abstract public void cleanup();

    abstract public void deactivate();

    /**
     * Each ...ButtonCommand getter returns a VMCommandIntf that comes from native code, for the
     * view to bind to a button; no command is built in Java.
     */
    abstract public VMCommandIntf getLocateVehicleButtonCommand();

    abstract public VMCommandIntf getRecordAudioButtonCommand();

    abstract public VMCommandIntf getRecordVideoButtonCommand();

    abstract public VMCommandIntf getReviewFootageButtonCommand();

    abstract public VMCommandIntf getSaveClipButtonCommand();

    abstract public VMCommandIntf getTakePictureButtonCommand();

    abstract public VMCommandIntf getVaultFootageButtonCommand();

    /**
     * The state is fetched from native code on every call and is not cached here, so read it again
     * after the view state handler fires.
     */
    abstract public DashcamCardViewState getViewState();

    /**
     * The handler object is handed to native code as is, with no null check on the Java side.
     */
    abstract public void setViewStateChangedHandler(VMEventHandlerIntf handler);

    @Keep
    private static final class CppProxy extends DashcamCardViewModelIntf
    {
        /**
         * Opaque pointer to the native object. It is fixed at construction and never zero, so
         * every native_ call below targets the same object.
         */
        private final long nativeRef;
        /**
         * Makes sure nativeDestroy runs at most once, even if explicit destruction and the
         * finalizer both run or race on different threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero pointer refers to no native object, so construction fails here instead of at
            // the first native_ call.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long _nativeRef);

        public void _djinni_private_destroy()
        {
            // getAndSet(true) returns the previous flag: the first caller sees false and frees the
            // native object, and every later caller sees true and does nothing.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable
        {
            // Acts as a backstop for a proxy that was never destroyed explicitly: the garbage
            // collector's finalize releases it through the same once-only path.
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * This is the native lookup behind the public getSingleton.
         */
        public static native DashcamCardViewModelIntf getSingleton();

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
        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public VMCommandIntf getLocateVehicleButtonCommand()
        {
            return native_getLocateVehicleButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getLocateVehicleButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getRecordAudioButtonCommand()
        {
            return native_getRecordAudioButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getRecordAudioButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getRecordVideoButtonCommand()
        {
            return native_getRecordVideoButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getRecordVideoButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getReviewFootageButtonCommand()
        {
            return native_getReviewFootageButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getReviewFootageButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getSaveClipButtonCommand()
        {
            return native_getSaveClipButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSaveClipButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getTakePictureButtonCommand()
        {
            return native_getTakePictureButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getTakePictureButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getVaultFootageButtonCommand()
        {
            return native_getVaultFootageButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getVaultFootageButtonCommand(long _nativeRef);

        @Override
        public DashcamCardViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native DashcamCardViewState native_getViewState(long _nativeRef);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf handler)
        {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf handler);
    }
}
