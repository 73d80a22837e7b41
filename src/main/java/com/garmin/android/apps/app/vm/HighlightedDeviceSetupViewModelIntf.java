/*
 * Bridges a native view model for a highlighted device-setup screen into Java. It offers
 * setDeviceId and getDeviceId, two read-only queries, view-state and list-state getters, and three
 * commands. There are five handler setters: view-state change, list change, close, show
 * finish-setup, and show feature-setup, which takes an integer handler. Lifecycle calls (activate,
 * deactivate and cleanup), like every other method, go through the nested CppProxy, which forwards
 * its native handle to a matching native method. Each instance comes from createInstance, and the
 * proxy frees its native object at most once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;
import com.garmin.android.lib.userinterface.VMInt32EventHandlerIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Kept from code shrinking because the nested proxy's native methods are bound by name through
 * JNI.
 */
@Keep
public abstract class HighlightedDeviceSetupViewModelIntf {
    public abstract void activate();

    public abstract void deactivate();

    public abstract void cleanup();

    /**
     * The id is passed straight to native code; getDeviceId reads back whatever the native side
     * then holds.
     */
    public abstract void setDeviceId(String deviceId);

    public abstract String getDeviceId();

    /**
     * Returns a String from native code; nothing is cached in Java, so each call crosses JNI.
     */
    public abstract String ssoCredentialId();

    /**
     * The boolean is computed natively; no Java-side state influences it.
     */
    public abstract boolean addFinishSetupToBackStack();

    public abstract HighlightedDeviceSetupViewState getViewState();

    /**
     * Returns the ArrayList that native code produces for that call, with one
     * HighlightedDeviceSetupFeatureViewState per list entry.
     */
    public abstract ArrayList<HighlightedDeviceSetupFeatureViewState> getListViewState();

    public abstract VMCommandIntf getCloseButtonClickedCommand();

    /**
     * Typed VMStringCommandIntf, unlike the two plain VMCommandIntf commands beside it.
     */
    public abstract VMStringCommandIntf getListClickedCommand();

    public abstract VMCommandIntf getMoreFeaturesButtonClickedCommand();

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    public abstract void setListViewStateChangedHandler(VMEventHandlerIntf handler);

    public abstract void setCloseHandler(VMEventHandlerIntf handler);

    public abstract void setShowFinishDeviceSetupViewHandler(VMEventHandlerIntf handler);

    /**
     * The only handler typed VMInt32EventHandlerIntf; the other four setters take
     * VMEventHandlerIntf.
     */
    public abstract void setShowDeviceFeatureSetupViewHandler(VMInt32EventHandlerIntf handler);

    /**
     * Returns a proxy from native createInstance. Unlike the singleton view models, each call asks
     * for a new instance.
     */
    public static HighlightedDeviceSetupViewModelIntf createInstance() {
        return CppProxy.createInstance();
    }

    @Keep
    private static final class CppProxy extends HighlightedDeviceSetupViewModelIntf {
        private final long nativeRef;
        /**
         * Set once by _djinni_private_destroy, so the native object is freed a single time.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle would leave every forwarding call without a native object, so
            // construction fails instead.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * Called directly or by finalize. The atomic getAndSet lets only the first call reach
         * nativeDestroy, so repeated or concurrent calls are no-ops.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * When the proxy is collected, this releases the native object if it is still held, then
         * runs Object.finalize.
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
        public boolean addFinishSetupToBackStack() {
            return native_addFinishSetupToBackStack(this.nativeRef);
        }
        private native boolean native_addFinishSetupToBackStack(long _nativeRef);

        @Override
        public HighlightedDeviceSetupViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native HighlightedDeviceSetupViewState native_getViewState(long _nativeRef);

        @Override
        public ArrayList<HighlightedDeviceSetupFeatureViewState> getListViewState() {
            return native_getListViewState(this.nativeRef);
        }
        private native ArrayList<HighlightedDeviceSetupFeatureViewState> native_getListViewState(long _nativeRef);

        @Override
        public VMCommandIntf getCloseButtonClickedCommand() {
            return native_getCloseButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getCloseButtonClickedCommand(long _nativeRef);

        @Override
        public VMStringCommandIntf getListClickedCommand() {
            return native_getListClickedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getListClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getMoreFeaturesButtonClickedCommand() {
            return native_getMoreFeaturesButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getMoreFeaturesButtonClickedCommand(long _nativeRef);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf handler) {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setListViewStateChangedHandler(VMEventHandlerIntf handler) {
            native_setListViewStateChangedHandler(this.nativeRef, handler);
        }
        private native void native_setListViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setCloseHandler(VMEventHandlerIntf handler) {
            native_setCloseHandler(this.nativeRef, handler);
        }
        private native void native_setCloseHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setShowFinishDeviceSetupViewHandler(VMEventHandlerIntf handler) {
            native_setShowFinishDeviceSetupViewHandler(this.nativeRef, handler);
        }
        private native void native_setShowFinishDeviceSetupViewHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setShowDeviceFeatureSetupViewHandler(VMInt32EventHandlerIntf handler) {
            native_setShowDeviceFeatureSetupViewHandler(this.nativeRef, handler);
        }
        private native void native_setShowDeviceFeatureSetupViewHandler(long _nativeRef, VMInt32EventHandlerIntf handler);

        /**
         * Static native factory backing createInstance.
         */
        public static native HighlightedDeviceSetupViewModelIntf createInstance();
    }
}
