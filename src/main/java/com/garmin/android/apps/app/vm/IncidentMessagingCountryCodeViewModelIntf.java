/*
 * Exposes a native view model for a country-code entry screen to Java as an abstract API.
 * createInstance asks native code for an instance, which comes back as the private CppProxy
 * holding an opaque native handle. Every public method forwards its arguments, together with that
 * handle, to a matching native method. Callers use the lifecycle methods, read the view state, get
 * command objects to fire on user input, and pass native code handlers for state changes and two
 * dismiss paths. The native object is released at most once, either by an explicit destroy call or
 * when the proxy is finalized.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class IncidentMessagingCountryCodeViewModelIntf {
    public abstract void activate();

    public abstract void deactivate();

    public abstract void cleanUp();

    public abstract IncidentMessagingCountryCodeViewState getViewState();

    public abstract VMCommandIntf backButtonClickedCommand();

    public abstract VMCommandIntf getSaveButtonClickedCommand();

    public abstract VMCommandIntf getSkipButtonClickedCommand();

    public abstract VMStringCommandIntf getCodeChangedCommand();

    public abstract VMEventHandlerIntf getViewStateChangedHandler();

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    public abstract VMEventHandlerIntf getDismissToContactHandler();

    public abstract void setDismissToContactHandler(VMEventHandlerIntf handler);

    public abstract VMEventHandlerIntf getDismissToConfigurationHandler();

    public abstract void setDismissToConfigurationHandler(VMEventHandlerIntf handler);

    /**
     * Returns whatever the native factory produces. No Java code here calls CppProxy's private
     * constructor, so proxies are built from the native side.
     */
    public static IncidentMessagingCountryCodeViewModelIntf createInstance() {
        return CppProxy.createInstance();
    }

    @Keep
    private static final class CppProxy extends IncidentMessagingCountryCodeViewModelIntf {
        /**
         * Opaque handle to the native object. It is final, is never zero because the constructor
         * checks it, and is the first argument of every native call.
         */
        private final long nativeRef;
        /**
         * Flips to true on the first destroy, so the native release cannot run twice.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle points at no native object, so construction fails at once with a
            // RuntimeException rather than producing a proxy that would pass zero to every later
            // call.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet reads the old flag and sets it in one atomic step, so exactly one caller
            // sees false. For example, if an explicit call runs first, it sees false and destroys,
            // and the later finalize sees true and skips.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * When the collector finalizes the proxy, this releases the native object unless that has
         * already happened, then lets the superclass finalize.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate() {
            // Like every instance method below, this adds the stored handle and delegates to the
            // native method of the same name. The Java side keeps no screen state of its own.
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public void cleanUp() {
            native_cleanUp(this.nativeRef);
        }
        private native void native_cleanUp(long _nativeRef);

        @Override
        public IncidentMessagingCountryCodeViewState getViewState() {
            // Each call goes back to native code for a fresh view state; nothing is cached here.
            return native_getViewState(this.nativeRef);
        }
        private native IncidentMessagingCountryCodeViewState native_getViewState(long _nativeRef);

        @Override
        public VMCommandIntf backButtonClickedCommand() {
            return native_backButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_backButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getSaveButtonClickedCommand() {
            return native_getSaveButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSaveButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getSkipButtonClickedCommand() {
            return native_getSkipButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSkipButtonClickedCommand(long _nativeRef);

        @Override
        public VMStringCommandIntf getCodeChangedCommand() {
            return native_getCodeChangedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getCodeChangedCommand(long _nativeRef);

        @Override
        public VMEventHandlerIntf getViewStateChangedHandler() {
            return native_getViewStateChangedHandler(this.nativeRef);
        }
        private native VMEventHandlerIntf native_getViewStateChangedHandler(long _nativeRef);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf handler) {
            // The handler goes straight to native code with the handle. The proxy keeps no
            // reference to it, so the matching getter also asks native code.
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public VMEventHandlerIntf getDismissToContactHandler() {
            return native_getDismissToContactHandler(this.nativeRef);
        }
        private native VMEventHandlerIntf native_getDismissToContactHandler(long _nativeRef);

        @Override
        public void setDismissToContactHandler(VMEventHandlerIntf handler) {
            native_setDismissToContactHandler(this.nativeRef, handler);
        }
        private native void native_setDismissToContactHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public VMEventHandlerIntf getDismissToConfigurationHandler() {
            return native_getDismissToConfigurationHandler(this.nativeRef);
        }
        private native VMEventHandlerIntf native_getDismissToConfigurationHandler(long _nativeRef);

        @Override
        public void setDismissToConfigurationHandler(VMEventHandlerIntf handler) {
            native_setDismissToConfigurationHandler(this.nativeRef, handler);
        }
        private native void native_setDismissToConfigurationHandler(long _nativeRef, VMEventHandlerIntf handler);

        /**
         * Static native factory behind the outer createInstance.
         */
        public static native IncidentMessagingCountryCodeViewModelIntf createInstance();
    }
}
