/*
 * Exposes the native view model of the Vault Setup wizard to Java. The abstract class declares
 * activate, deactivate and cleanup, four command getters for the page's actions, a view-state
 * getter and a delegate setter. A private proxy implements each of them by forwarding its native
 * handle to a matching native method. getSingleton returns the instance supplied by native code,
 * and the proxy frees its native object at most once, either explicitly or from finalize.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/** Class representing the Vault Setup wizard. */
@Keep
public abstract class VaultSetupViewModelIntf {

    /** Activate the viewModel. Should be called when the view is displayed */
    public abstract void activate();

    /**
     * Forwarded to native cleanup; native code decides what this releases.
     */
    public abstract void cleanup();

    /**
     * Each command getter asks native code for the command on every call and caches nothing in
     * Java, so callers get whatever object native returns at that moment.
     */
    public abstract VMCommandIntf getActivateVaultCommand();

    public abstract VMCommandIntf getBackButtonClickedCommand();

    public abstract VMCommandIntf getMaybeLaterCommand();

    public abstract VMCommandIntf getPrivacyPolicyCommand();

    /** Retrieve the state model for rendering the setup page. */
    public abstract VaultSetupViewState getViewState();

    /** Deactivate the viewModel. Should be called when the view is no longer displayed */
    public abstract void deactivate();

    /** Set the object to be called back by this View Model */
    public abstract void setDelegate(VaultSetupViewModelDelegateIntf delegate);

    /**
     * Returns what the proxy's static native getSingleton returns, with no caching on the Java
     * side.
     */
    public static VaultSetupViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    /**
     * The proxy holds only the native handle and a destroyed flag; every override passes nativeRef
     * to the matching private native method.
     */
    @Keep
    private static final class CppProxy extends VaultSetupViewModelIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused up front, so each native call made through this proxy gets
            // a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The atomic getAndSet lets only the first caller see false, so an explicit destroy
            // followed by finalize, or two overlapping calls, frees the native object only once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Frees the native object when the garbage collector finalizes the proxy, unless an
         * explicit destroy came first.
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
        public VMCommandIntf getActivateVaultCommand()
        {
            return native_getActivateVaultCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getActivateVaultCommand(long _nativeRef);

        @Override
        public VMCommandIntf getBackButtonClickedCommand()
        {
            return native_getBackButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getBackButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getMaybeLaterCommand()
        {
            return native_getMaybeLaterCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getMaybeLaterCommand(long _nativeRef);

        @Override
        public VMCommandIntf getPrivacyPolicyCommand()
        {
            return native_getPrivacyPolicyCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getPrivacyPolicyCommand(long _nativeRef);

        @Override
        public VaultSetupViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native VaultSetupViewState native_getViewState(long _nativeRef);

        @Override
        public void setDelegate(VaultSetupViewModelDelegateIntf delegate)
        {
            // The delegate is handed to native code, which makes the callbacks; the proxy keeps no
            // reference to it.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, VaultSetupViewModelDelegateIntf delegate);

        public static native VaultSetupViewModelIntf getSingleton();
    }
}
