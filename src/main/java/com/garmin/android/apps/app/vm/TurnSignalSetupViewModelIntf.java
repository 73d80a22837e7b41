/*
 * Declares the Java side of a turn-signal setup view model that is implemented in native code,
 * with a private proxy that forwards every call to it. createInstance returns a natively built
 * CppProxy, and each abstract method is carried out by passing the stored nativeRef to the
 * matching native_ method. Unlike the proximity-line model it takes no NativeView, and besides
 * Back it offers Skip and Troubleshoot commands; screen content comes from getViewState as a
 * TurnSignalSetupViewState. The native object is freed at most once, by _djinni_private_destroy or
 * by the finalizer.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class TurnSignalSetupViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void deactivate();

    public abstract VMCommandIntf getBackButtonCommand();

    public abstract VMCommandIntf getSkipButtonCommand();

    public abstract VMCommandIntf getTroubleshootButtonCommand();

    public abstract TurnSignalSetupViewState getViewState();

    public abstract void setBackHandler(VMEventHandlerIntf handler);

    public abstract void setDeviceId(String deviceId);

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    /**
     * Callers have no other way to obtain an instance, because CppProxy's constructor is private
     * and is reached only through the native createInstance.
     */
    public static TurnSignalSetupViewModelIntf createInstance() {
        return CppProxy.createInstance();
    }

    @Keep
    private static final class CppProxy extends TurnSignalSetupViewModelIntf {
        /**
         * Guards nativeDestroy so that it runs only once, even if an explicit destroy and
         * finalization happen on different threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Native handle sent with every forwarded call; the constructor ensures it is non-zero.
         */
        private final long nativeRef;

        public static native TurnSignalSetupViewModelIntf createInstance();

        private native void nativeDestroy(long nativeRef);

        private native void native_activate(long nativeRef);

        private native void native_cleanup(long nativeRef);

        private native void native_deactivate(long nativeRef);

        private native VMCommandIntf native_getBackButtonCommand(long nativeRef);

        private native VMCommandIntf native_getSkipButtonCommand(long nativeRef);

        private native VMCommandIntf native_getTroubleshootButtonCommand(long nativeRef);

        private native TurnSignalSetupViewState native_getViewState(long nativeRef);

        private native void native_setBackHandler(long nativeRef, VMEventHandlerIntf handler);

        private native void native_setDeviceId(long nativeRef, String deviceId);

        private native void native_setViewStateChangedHandler(long nativeRef, VMEventHandlerIntf handler);

        /**
         * Throws RuntimeException on a zero handle instead of building a proxy that points at
         * nothing.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef != 0) {
                this.nativeRef = nativeRef;
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        /**
         * The atomic getAndSet lets exactly one caller see false and release the native object;
         * any repeated call becomes a no-op.
         */
        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        public TurnSignalSetupViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }

        public void activate() {
            native_activate(this.nativeRef);
        }

        public void cleanup() {
            native_cleanup(this.nativeRef);
        }

        public void deactivate() {
            native_deactivate(this.nativeRef);
        }

        public VMCommandIntf getBackButtonCommand() {
            return native_getBackButtonCommand(this.nativeRef);
        }

        public VMCommandIntf getSkipButtonCommand() {
            return native_getSkipButtonCommand(this.nativeRef);
        }

        public VMCommandIntf getTroubleshootButtonCommand() {
            return native_getTroubleshootButtonCommand(this.nativeRef);
        }

        public void setBackHandler(VMEventHandlerIntf handler) {
            native_setBackHandler(this.nativeRef, handler);
        }

        public void setDeviceId(String deviceId) {
            native_setDeviceId(this.nativeRef, deviceId);
        }

        public void setViewStateChangedHandler(VMEventHandlerIntf handler) {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }

        /**
         * Releases the native side on garbage collection if no explicit destroy has done so, then
         * defers to Object's finalizer.
         */
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
