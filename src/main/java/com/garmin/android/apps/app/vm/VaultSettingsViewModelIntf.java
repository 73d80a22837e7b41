package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.TableViewModelIntf;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/** Class for managing state of the Vault Settings Page. */
@Keep
public abstract class VaultSettingsViewModelIntf {

    /** Activates the viewModel. Should be called when the view is displayed. */
    public abstract void activate();

    /** Cleans up the viewModel. */
    public abstract void cleanup();

    /** Deactivates the viewModel. Should be called when the view is no longer displayed. */
    public abstract void deactivate();

    /** Clear the delegate object that is called back by this View Model. This
     * should be called when this view model is no longer required. */
    public abstract void clearDelegate();

    /** @return the command for Vault Subscription Setup. */
    public abstract VMCommandIntf getSubscriptionSetupCommand();

    /** Retrieve the table model for the vault settings table. */
    public abstract TableViewModelIntf getVaultSettingsTable();

    /** Retrieve the state of the view model. */
    public abstract VaultSettingsViewState getViewState();

    /** Set the object to be called back by this View Model. */
    public abstract void setDelegate(VaultSettingsDelegateIntf delegate);

    /**
     * Forwards to the native static getSingleton. The Java side holds no copy of the result.
     */
    public static VaultSettingsViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends VaultSettingsViewModelIntf
    {
        /**
         * Handle to the backing native object; final, and passed to every native method.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero is not accepted as a handle, so a live proxy always refers to a nonzero one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * getAndSet makes release idempotent. A second call, from finalize or another thread, sees
         * true and skips nativeDestroy.
         */
        public void _djinni_private_destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Release on collection, guarded by the same flag, so an explicit destroy followed by
         * finalization frees the native object once.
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
        public void clearDelegate()
        {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public VMCommandIntf getSubscriptionSetupCommand()
        {
            return native_getSubscriptionSetupCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSubscriptionSetupCommand(long _nativeRef);

        @Override
        public TableViewModelIntf getVaultSettingsTable()
        {
            return native_getVaultSettingsTable(this.nativeRef);
        }
        private native TableViewModelIntf native_getVaultSettingsTable(long _nativeRef);

        @Override
        public VaultSettingsViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native VaultSettingsViewState native_getViewState(long _nativeRef);

        @Override
        public void setDelegate(VaultSettingsDelegateIntf delegate)
        {
            // The delegate is handed to native as given; clearDelegate is the separate path for
            // detaching it.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, VaultSettingsDelegateIntf delegate);

        public static native VaultSettingsViewModelIntf getSingleton();
    }
}
