/*
 * Declares the Java face of a proximity-line configuration view model whose logic runs in native
 * code, plus a private proxy that carries every call across. createInstance hands back a CppProxy
 * built on the native side, and each abstract method is implemented by forwarding to the matching
 * native_ method together with the stored nativeRef handle. Screen content is fetched as a
 * ProximityLineConfigurationViewState through getViewState, and callers register back and
 * view-state-changed callbacks as VMEventHandlerIntf objects. The native object is released at
 * most once, either through _djinni_private_destroy or when the proxy is finalized.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.graphics.NativeView;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ProximityLineConfigurationViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void deactivate();

    public abstract VMCommandIntf getBackButtonCommand();

    public abstract VMCommandIntf getDoneButtonCommand();

    public abstract ProximityLineConfigurationViewState getViewState();

    public abstract void setBackHandler(VMEventHandlerIntf handler);

    public abstract void setDeviceId(String deviceId);

    public abstract void setView(NativeView nativeView);

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    /**
     * The only way to get an instance: CppProxy's constructor is private, so the proxy is built by
     * the native side of createInstance.
     */
    public static ProximityLineConfigurationViewModelIntf createInstance() {
        return CppProxy.createInstance();
    }

    @Keep
    private static final class CppProxy extends ProximityLineConfigurationViewModelIntf {
        /**
         * Becomes true on the first destroy so that nativeDestroy runs at most once, even when an
         * explicit destroy and the finalizer race each other.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Opaque handle to the native view model, passed as the first argument to every native_
         * call; the constructor guarantees it is never zero.
         */
        private final long nativeRef;

        public static native ProximityLineConfigurationViewModelIntf createInstance();

        private native void nativeDestroy(long nativeRef);

        private native void native_activate(long nativeRef);

        private native void native_cleanup(long nativeRef);

        private native void native_deactivate(long nativeRef);

        private native VMCommandIntf native_getBackButtonCommand(long nativeRef);

        private native VMCommandIntf native_getDoneButtonCommand(long nativeRef);

        private native ProximityLineConfigurationViewState native_getViewState(long nativeRef);

        private native void native_setBackHandler(long nativeRef, VMEventHandlerIntf handler);

        private native void native_setDeviceId(long nativeRef, String deviceId);

        private native void native_setView(long nativeRef, NativeView nativeView);

        private native void native_setViewStateChangedHandler(long nativeRef, VMEventHandlerIntf handler);

        /**
         * A zero handle is rejected with RuntimeException, so every proxy that exists holds a
         * non-zero nativeRef.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef != 0) {
                this.nativeRef = nativeRef;
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        /**
         * getAndSet reads the old value and stores true in one atomic step, so only the first
         * caller sees false and reaches nativeDestroy; every later call does nothing.
         */
        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        public ProximityLineConfigurationViewState getViewState() {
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

        public VMCommandIntf getDoneButtonCommand() {
            return native_getDoneButtonCommand(this.nativeRef);
        }

        public void setBackHandler(VMEventHandlerIntf handler) {
            native_setBackHandler(this.nativeRef, handler);
        }

        public void setDeviceId(String deviceId) {
            native_setDeviceId(this.nativeRef, deviceId);
        }

        public void setView(NativeView nativeView) {
            native_setView(this.nativeRef, nativeView);
        }

        public void setViewStateChangedHandler(VMEventHandlerIntf handler) {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }

        /**
         * Frees the native object when the proxy is garbage-collected, unless it was destroyed
         * already, and then runs Object's finalizer.
         */
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
