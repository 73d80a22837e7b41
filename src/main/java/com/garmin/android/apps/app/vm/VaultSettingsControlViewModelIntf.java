/*
 * Exposes the native view model of the Vault Settings Control page to Java. The abstract class
 * declares lifecycle calls, a back command, getters for the current phase and the view state, and
 * three event-handler setters. A private proxy implements each of them by passing its native
 * handle to a matching native method, so all page state lives on the native side. getSingleton
 * hands out the instance that native code supplies, and the proxy releases its native object at
 * most once, either through an explicit destroy call or during finalization.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/** Class for managing state of the whole Vault Settings Control page. */
@Keep
public abstract class VaultSettingsControlViewModelIntf {

    /** Activates the viewModel. */
    public abstract void activate();

    /** Cleans up the viewModel. */
    public abstract void cleanup();

    /** Deactivates the viewModel. */
    public abstract void deactivate();

    /**
     * The Back button click command model.
     */
    public abstract VMCommandIntf getBackPressedCommand();

    /**
     * @return The current phase of the page
     */
    public abstract VaultSettingPhase getCurrentPhase();

    /**
     * Returns the top level view model state.
     */
    public abstract VaultSettingsControlViewState getViewState();

    /**
     * Event to be raised when back button clicked
     */
    public abstract void setNavigateBackHandler(VMEventHandlerIntf handler);

    /**
     * Event to be raised when subscription setup should be navigated to
     */
    public abstract void setNavigateSubscriptionSetupHandler(VMEventHandlerIntf handler);

    /**
     * Event to be raised when the whole page changed the phase
     */
    public abstract void setPhaseChangedHandler(VMEventHandlerIntf handler);

    /**
     * Delegates to the proxy's static native getSingleton, so the native side decides which
     * instance comes back and whether repeated calls return the same object.
     */
    public static VaultSettingsControlViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    /**
     * The proxy keeps no Java state apart from the handle and the destroyed flag. Each override
     * forwards to a private native method with nativeRef as the first argument. The constructor is
     * private and is not called from Java here, so a proxy has to be built from native code.
     */
    @Keep
    private static final class CppProxy extends VaultSettingsControlViewModelIntf
    {
        /**
         * Handle to the native view model, fixed at construction and passed to every native call.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected before it is stored, so no native call made by this proxy
            // ever receives zero.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet sets the flag and returns its previous value in one atomic step. If an
            // explicit call and finalize overlap, or the method runs twice, only the first call
            // sees false, so nativeDestroy runs at most once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Runs when the garbage collector finalizes the proxy and releases the native object
         * unless _djinni_private_destroy has already done so.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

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
        public VMCommandIntf getBackPressedCommand()
        {
            return native_getBackPressedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getBackPressedCommand(long _nativeRef);

        @Override
        public VaultSettingPhase getCurrentPhase()
        {
            // The phase is read from native code on every call rather than cached here.
            return native_getCurrentPhase(this.nativeRef);
        }
        private native VaultSettingPhase native_getCurrentPhase(long _nativeRef);

        @Override
        public VaultSettingsControlViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native VaultSettingsControlViewState native_getViewState(long _nativeRef);

        @Override
        public void setNavigateBackHandler(VMEventHandlerIntf handler)
        {
            // Each handler setter passes the handler straight to native code, which decides when
            // to raise it; the proxy keeps no reference of its own.
            native_setNavigateBackHandler(this.nativeRef, handler);
        }
        private native void native_setNavigateBackHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setNavigateSubscriptionSetupHandler(VMEventHandlerIntf handler)
        {
            native_setNavigateSubscriptionSetupHandler(this.nativeRef, handler);
        }
        private native void native_setNavigateSubscriptionSetupHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setPhaseChangedHandler(VMEventHandlerIntf handler)
        {
            native_setPhaseChangedHandler(this.nativeRef, handler);
        }
        private native void native_setPhaseChangedHandler(long _nativeRef, VMEventHandlerIntf handler);

        public static native VaultSettingsControlViewModelIntf getSingleton();
    }
}
