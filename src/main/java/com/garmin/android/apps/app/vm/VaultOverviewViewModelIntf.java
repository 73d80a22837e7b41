package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/** Class for managing state of the Vault Overview page. */
@Keep
public abstract class VaultOverviewViewModelIntf {

    /** Activate the viewModel. Should be called when the view is displayed */
    public abstract void activate();

    /** Clean up activated requests. */
    public abstract void cleanUp();

    /** Command to execute when back action is activated on the Vault Overview page. */
    public abstract VMCommandIntf backCommand();

    /** Deactivate the viewModel. Should be called when the view is no longer displayed */
    public abstract void deactivate();

    /** Get the SSO credential ID */
    public abstract String ssoCredentialId();

    /** Retrieve the state model for rendering the page. */
    public abstract VaultOverviewViewState getViewState();

    /** Set the object to be called back by this View Model */
    public abstract void setDelegate(VaultOverviewDelegateIntf delegate);

    /** Set preferred fileId for this View Model
     * @param fileId - identifier of file.
     */
    public abstract void setPreferredFileId(String fileId);

    /**
     * Clear the delegate object that is called back by this View Model.
     * This should be called when this view model is no longer required.
    */
    public abstract void clearDelegate();

    /**
     * Returns the instance held on the native side. This method only forwards to the static native
     * call and keeps no Java-side reference of its own.
     */
    public static VaultOverviewViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends VaultOverviewViewModelIntf
    {
        /**
         * Handle to the native object. It is set once and passed unchanged to every native call
         * below.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused, so every proxy that exists holds a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * Releases the native object at most once. getAndSet flips the flag atomically, so an
         * explicit call, a later finalize, or two racing threads reach nativeDestroy only once.
         */
        public void _djinni_private_destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Runs when the proxy is garbage collected. It is a no-op if _djinni_private_destroy
         * already ran.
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
        public void cleanUp()
        {
            native_cleanUp(this.nativeRef);
        }
        private native void native_cleanUp(long _nativeRef);

        @Override
        public VMCommandIntf backCommand()
        {
            return native_backCommand(this.nativeRef);
        }
        private native VMCommandIntf native_backCommand(long _nativeRef);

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
        public String ssoCredentialId()
        {
            return native_ssoCredentialId(this.nativeRef);
        }
        private native String native_ssoCredentialId(long _nativeRef);

        @Override
        public VaultOverviewViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native VaultOverviewViewState native_getViewState(long _nativeRef);

        @Override
        public void setDelegate(VaultOverviewDelegateIntf delegate)
        {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, VaultOverviewDelegateIntf delegate);

        @Override
        public void setPreferredFileId(String fileId)
        {
            // fileId goes to native unchanged; there is no null or empty check on this side.
            native_setPreferredFileId(this.nativeRef, fileId);
        }
        private native void native_setPreferredFileId(long _nativeRef, String fileId);

        public static native VaultOverviewViewModelIntf getSingleton();
    }
}
