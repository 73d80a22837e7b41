/*
 * Java face of a native device-setup view model. It offers lifecycle calls, a settable device id,
 * read access to a credential id, the view state, a setup table and a back command, and setters
 * for three event handlers. CppProxy, obtainable only through the static createInstance, forwards
 * every call along with its nativeRef handle to a native method of the same name prefixed with
 * native_. No Java-side state is kept besides that handle and a destroyed flag, so every value
 * read comes from native code. The native object is freed once, either on explicit destroy or at
 * finalization.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.TableViewModelIntf;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;
import com.garmin.android.lib.userinterface.VMInt32EventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class FinishDeviceSetupViewModelIntf {
    /**
     * activate, deactivate and cleanup only forward to native code. This class enforces no order
     * among them and does not track whether any has been called.
     */
    public abstract void activate();

    public abstract void deactivate();

    public abstract void cleanup();

    /**
     * No Java field stores the id. getDeviceId reads back whatever the native side holds, not a
     * copy kept here.
     */
    public abstract void setDeviceId(String deviceId);

    public abstract String getDeviceId();

    public abstract String ssoCredentialId();

    public abstract FinishDeviceSetupViewState getViewState();

    public abstract TableViewModelIntf getDeviceSetupTable();

    public abstract VMCommandIntf getBackButtonClickedCommand();

    /**
     * None of the three handler setters keeps the handler in Java. Each passes the object straight
     * to native code, so what happens to a previously set handler is decided there.
     */
    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    public abstract void setBackHandler(VMEventHandlerIntf handler);

    public abstract void setShowDeviceFeatureSetupViewHandler(VMInt32EventHandlerIntf handler);

    public static FinishDeviceSetupViewModelIntf createInstance() {
        return CppProxy.createInstance();
    }

    @Keep
    private static final class CppProxy extends FinishDeviceSetupViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle is refused, so a constructed proxy always refers to some native object.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet lets only the first caller see false and free the native object. Repeated
            // or concurrent destroy calls, including the one from finalize, become no-ops.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Finalization is the fallback for proxies never destroyed explicitly. The once-only flag
         * keeps it from freeing the same native object a second time.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public void cleanup() {
            native_cleanup(this.nativeRef);
        }
        private native void native_cleanup(long _nativeRef);

        @Override
        public void setDeviceId(String deviceId) {
            native_setDeviceId(this.nativeRef, deviceId);
        }
        private native void native_setDeviceId(long _nativeRef, String deviceId);

        @Override
        public String getDeviceId() {
            return native_getDeviceId(this.nativeRef);
        }
        private native String native_getDeviceId(long _nativeRef);

        @Override
        public String ssoCredentialId() {
            return native_ssoCredentialId(this.nativeRef);
        }
        private native String native_ssoCredentialId(long _nativeRef);

        @Override
        public FinishDeviceSetupViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native FinishDeviceSetupViewState native_getViewState(long _nativeRef);

        @Override
        public TableViewModelIntf getDeviceSetupTable() {
            return native_getDeviceSetupTable(this.nativeRef);
        }
        private native TableViewModelIntf native_getDeviceSetupTable(long _nativeRef);

        @Override
        public VMCommandIntf getBackButtonClickedCommand() {
            return native_getBackButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getBackButtonClickedCommand(long _nativeRef);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf handler) {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setBackHandler(VMEventHandlerIntf handler) {
            native_setBackHandler(this.nativeRef, handler);
        }
        private native void native_setBackHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setShowDeviceFeatureSetupViewHandler(VMInt32EventHandlerIntf handler) {
            native_setShowDeviceFeatureSetupViewHandler(this.nativeRef, handler);
        }
        private native void native_setShowDeviceFeatureSetupViewHandler(long _nativeRef, VMInt32EventHandlerIntf handler);

        /**
         * This native static factory is what createInstance on the outer class forwards to.
         */
        public static native FinishDeviceSetupViewModelIntf createInstance();
    }
}
