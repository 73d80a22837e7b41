/*
 * Exposes a native wizard view model that drives a web-based subscription flow, forwarding every
 * Java call through a nested proxy to native code by a long handle. createInstance picks the
 * subscription kind. The host then registers event handlers and a browser status source, reads the
 * view state, the exit and return URLs and the commands, and drives the lifecycle with activate,
 * deactivate and cleanup. Handlers and the status source are passed straight to native code, and
 * the proxy frees its native object at most once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class UacWizardViewModelIntf {
    /**
     * Lifecycle calls are forwarded unchanged, and the Java layer enforces no order among
     * activate, deactivate and cleanup, so it does nothing to keep callers in sequence.
     */
    public abstract void activate();

    public abstract void cleanup();

    /**
     * Counterpart of setBrowserStatusSource; it names no source, so a caller cannot limit it to
     * the one it installed.
     */
    public abstract void clearBrowserStatusSource();

    public abstract void deactivate();

    /**
     * Each command getter crosses into native code on every call and returns whatever object
     * native code gives back; Java caches nothing.
     */
    public abstract VMCommandIntf getContinueButtonCommand();

    public abstract VMCommandIntf getNavBackButtonCommand();

    public abstract VMCommandIntf getUacWizardCompleteCommand();

    public abstract UacWizardViewState getViewState();

    public abstract VMCommandIntf getWebUrlChangedCommand();

    /**
     * Each handler setter passes the handler object to native code as is; the Java side keeps no
     * reference of its own.
     */
    public abstract void setBrowseBackHandler(VMEventHandlerIntf browseBackHandler);

    public abstract void setBrowserStatusSource(BrowserStatusSourceIntf aBrowserStatusSource);

    public abstract void setHideUacWizardHandler(VMEventHandlerIntf hideWizardHandler);

    public abstract void setNavigateBackHandler(VMEventHandlerIntf navigateBackHandler);

    public abstract void setShowUacWizardHandler(VMEventHandlerIntf showWizardHandler);

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf viewStateChangedHandler);

    public abstract void setWizardFinishedHandler(VMEventHandlerIntf wizardFinishedHandler);

    /**
     * Both URLs come straight from native code as strings; nothing here checks them for null or
     * format.
     */
    public abstract String getUacWizardExitUrl();

    public abstract String getUacWizardReturnUrl();

    /**
     * Static factory that delegates to the native createInstance; the enum argument has only
     * VAULT.
     */
    public static UacWizardViewModelIntf createInstance(UacWizardSubscriptionType subscriptionType) {
        return CppProxy.createInstance(subscriptionType);
    }

    @Keep
    private static final class CppProxy extends UacWizardViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero handles are rejected, so every forwarding call below passes a nonzero
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet returns the earlier flag, so only the first of any number of destroy
            // calls, explicit or from finalize, reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Backs up explicit destruction: if the host never calls _djinni_private_destroy,
         * finalization by the garbage collector still triggers nativeDestroy, and super.finalize
         * runs afterward.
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
        public void cleanup() {
            native_cleanup(this.nativeRef);
        }
        private native void native_cleanup(long _nativeRef);

        @Override
        public void clearBrowserStatusSource() {
            native_clearBrowserStatusSource(this.nativeRef);
        }
        private native void native_clearBrowserStatusSource(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public VMCommandIntf getContinueButtonCommand() {
            return native_getContinueButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getContinueButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getNavBackButtonCommand() {
            return native_getNavBackButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getNavBackButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getUacWizardCompleteCommand() {
            return native_getUacWizardCompleteCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getUacWizardCompleteCommand(long _nativeRef);

        @Override
        public UacWizardViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native UacWizardViewState native_getViewState(long _nativeRef);

        @Override
        public VMCommandIntf getWebUrlChangedCommand() {
            return native_getWebUrlChangedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getWebUrlChangedCommand(long _nativeRef);

        @Override
        public void setBrowseBackHandler(VMEventHandlerIntf browseBackHandler) {
            native_setBrowseBackHandler(this.nativeRef, browseBackHandler);
        }
        private native void native_setBrowseBackHandler(long _nativeRef, VMEventHandlerIntf browseBackHandler);

        @Override
        public void setBrowserStatusSource(BrowserStatusSourceIntf aBrowserStatusSource) {
            native_setBrowserStatusSource(this.nativeRef, aBrowserStatusSource);
        }
        private native void native_setBrowserStatusSource(long _nativeRef, BrowserStatusSourceIntf aBrowserStatusSource);

        @Override
        public void setHideUacWizardHandler(VMEventHandlerIntf hideWizardHandler) {
            native_setHideUacWizardHandler(this.nativeRef, hideWizardHandler);
        }
        private native void native_setHideUacWizardHandler(long _nativeRef, VMEventHandlerIntf hideWizardHandler);

        @Override
        public void setNavigateBackHandler(VMEventHandlerIntf navigateBackHandler) {
            native_setNavigateBackHandler(this.nativeRef, navigateBackHandler);
        }
        private native void native_setNavigateBackHandler(long _nativeRef, VMEventHandlerIntf navigateBackHandler);

        @Override
        public void setShowUacWizardHandler(VMEventHandlerIntf showWizardHandler) {
            native_setShowUacWizardHandler(this.nativeRef, showWizardHandler);
        }
        private native void native_setShowUacWizardHandler(long _nativeRef, VMEventHandlerIntf showWizardHandler);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf viewStateChangedHandler) {
            native_setViewStateChangedHandler(this.nativeRef, viewStateChangedHandler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf viewStateChangedHandler);

        @Override
        public void setWizardFinishedHandler(VMEventHandlerIntf wizardFinishedHandler) {
            native_setWizardFinishedHandler(this.nativeRef, wizardFinishedHandler);
        }
        private native void native_setWizardFinishedHandler(long _nativeRef, VMEventHandlerIntf wizardFinishedHandler);

        @Override
        public String getUacWizardExitUrl() {
            return native_getUacWizardExitUrl(this.nativeRef);
        }
        private native String native_getUacWizardExitUrl(long _nativeRef);

        @Override
        public String getUacWizardReturnUrl() {
            return native_getUacWizardReturnUrl(this.nativeRef);
        }
        private native String native_getUacWizardReturnUrl(long _nativeRef);

        public static native UacWizardViewModelIntf createInstance(UacWizardSubscriptionType subscriptionType);
    }
}
