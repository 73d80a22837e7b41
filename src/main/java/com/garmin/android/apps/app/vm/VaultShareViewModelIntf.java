package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/** Class for the VaultPlayer Share Panel used for manipulating file share settings. */
@Keep
public abstract class VaultShareViewModelIntf {

    /** Activate the viewModel. Should be called when the view is displayed */
    public abstract void activate();

    /** Clean up activated requests. */
    public abstract void cleanUp();

    /** Clear the delegate object that is called back by this View Model. This should be called when this view model is no longer required. */
    public abstract void clearDelegate();

    /** Deactivate the viewModel. Should be called when the view is no longer displayed */
    public abstract void deactivate(boolean forceResourceRelease);

    /** Command to execute when disable link button is activated */
    public abstract VMCommandIntf getDisableLinkCommand();

    /** Share Dialog Command to execute when done with file */
    public abstract VMCommandIntf getDoneButtonCommand();

    /** Command to execute when download is activated */
    public abstract VMCommandIntf getDownloadCommand();

    /** Command to execute when extend subscription button is activated */
    public abstract VMCommandIntf getExtendSubscriptionButtonCommand();

    /** Get HLS Url */
    public abstract String getHlsUrl();

    /** Command to execute when download failed */
    public abstract VMCommandIntf getOnSaveFailedCommand();

    /** Command to execute when download failed due to insufficient space */
    public abstract VMCommandIntf getOnSaveFailedInsufficientSpaceCommand();

    /** Command to execute when download succeeds */
    public abstract VMCommandIntf getOnSaveSuccessCommand();

    /** Command to execute when remove download is activated */
    public abstract VMCommandIntf getRemoveCommand();

    /** Command to execute when setup WiFi button is activated */
    public abstract VMCommandIntf getSetupWiFiButtonCommand();

    /** Command to execute when share link button is activated */
    public abstract VMCommandIntf getShareLinkCommand();

    /** Retrieve the state model for rendering the sharing settings. */
    public abstract VaultShareViewState getViewState();

    /** Handle onShareComplete event */
    public abstract void onShareComplete();

    /** Set the object to be called back by this View Model */
    public abstract void setDelegate(VaultShareDelegateIntf delegate);

    /** Call to indicate that the main player state has changed. */
    public abstract void setPlayerState(VaultPlayerState playerState);

    /**
     * Returns whatever the native static getSingleton hands back. This class adds no caching or
     * checks.
     */
    public static VaultShareViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends VaultShareViewModelIntf
    {
        /**
         * Handle to the native view model. It never changes after construction and is the first
         * argument of every native call.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle throws immediately, so any existing proxy has a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * Idempotent release. getAndSet returns the previous flag atomically, so only one caller,
         * whether explicit, finalize, or a racing thread, invokes nativeDestroy.
         */
        public void _djinni_private_destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Called by the collector; it releases the native object unless _djinni_private_destroy
         * already did.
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
        public void clearDelegate()
        {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public void deactivate(boolean forceResourceRelease)
        {
            // forceResourceRelease is passed through untouched; any difference between true and
            // false is decided natively.
            native_deactivate(this.nativeRef, forceResourceRelease);
        }
        private native void native_deactivate(long _nativeRef, boolean forceResourceRelease);

        @Override
        public VMCommandIntf getDisableLinkCommand()
        {
            return native_getDisableLinkCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getDisableLinkCommand(long _nativeRef);

        @Override
        public VMCommandIntf getDoneButtonCommand()
        {
            return native_getDoneButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getDoneButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getDownloadCommand()
        {
            return native_getDownloadCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getDownloadCommand(long _nativeRef);

        @Override
        public VMCommandIntf getExtendSubscriptionButtonCommand()
        {
            return native_getExtendSubscriptionButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getExtendSubscriptionButtonCommand(long _nativeRef);

        @Override
        public String getHlsUrl()
        {
            // The URL string comes back from native as is; this side applies no null or format
            // check.
            return native_getHlsUrl(this.nativeRef);
        }
        private native String native_getHlsUrl(long _nativeRef);

        @Override
        public VMCommandIntf getOnSaveFailedCommand()
        {
            // The three save-result commands (failed, insufficient space, success) are separate
            // objects fetched independently. Callers pick the one matching the download outcome.
            return native_getOnSaveFailedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getOnSaveFailedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getOnSaveFailedInsufficientSpaceCommand()
        {
            return native_getOnSaveFailedInsufficientSpaceCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getOnSaveFailedInsufficientSpaceCommand(long _nativeRef);

        @Override
        public VMCommandIntf getOnSaveSuccessCommand()
        {
            return native_getOnSaveSuccessCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getOnSaveSuccessCommand(long _nativeRef);

        @Override
        public VMCommandIntf getRemoveCommand()
        {
            return native_getRemoveCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getRemoveCommand(long _nativeRef);

        @Override
        public VMCommandIntf getSetupWiFiButtonCommand()
        {
            return native_getSetupWiFiButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSetupWiFiButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getShareLinkCommand()
        {
            return native_getShareLinkCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getShareLinkCommand(long _nativeRef);

        @Override
        public VaultShareViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native VaultShareViewState native_getViewState(long _nativeRef);

        @Override
        public void onShareComplete()
        {
            // Forwards the completion notice with no arguments; only the native side knows which
            // share it refers to.
            native_onShareComplete(this.nativeRef);
        }
        private native void native_onShareComplete(long _nativeRef);

        @Override
        public void setDelegate(VaultShareDelegateIntf delegate)
        {
            // The delegate is passed as given. clearDelegate is the separate call for detaching
            // it.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, VaultShareDelegateIntf delegate);

        @Override
        public void setPlayerState(VaultPlayerState playerState)
        {
            // The new player state is forwarded unchanged. No comparison with a previous state is
            // made here, so repeated equal states all reach native.
            native_setPlayerState(this.nativeRef, playerState);
        }
        private native void native_setPlayerState(long _nativeRef, VaultPlayerState playerState);

        public static native VaultShareViewModelIntf getSingleton();
    }
}
