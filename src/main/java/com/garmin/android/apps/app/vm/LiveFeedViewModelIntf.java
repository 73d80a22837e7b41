package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;
import com.garmin.android.lib.video.LivePreviewControllerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>An abstract ViewModel interface for representing the Dash Cam Live Feed screen.</p>
 */
@Keep
public abstract class LiveFeedViewModelIntf {
    /**
     * Notify the view model of the close button being clicked.
     */
    public abstract VMCommandIntf getNavBarBackClickedCommand();

    /**
     * Notify the view model of the camera item being clicked at a given index.
     */
    public abstract VMInt32CommandIntf getCameraItemClickedCommand();

    /**
     * Notify the view model that the retry button was clicked.
     */
    public abstract VMCommandIntf getReconnectButtonClickedCommand();

    /**
     * Notify the view model of the toggle lens button being clicked.
     */
    public abstract VMCommandIntf getToggleLensButtonClickedCommand();

    /**
     * Notify the view model of the save video button being clicked.
     */
    public abstract VMCommandIntf getSaveVideoClickedCommand();

    /**
     * Notify the view model of the help button being clicked
     */
    public abstract VMCommandIntf getHelpButtonClickedCommand();

    /**
     * Clean up underlying implementation details
     */
    public abstract void cleanUp();

    /**
     * Activate the view model. Once called, requires a call to {@link #deactivate(boolean)} before being called again.
     *     Leaving the ViewModel activated while the View is async will keep the ViewModel's listeners active.
     *     Do not call {@link #cleanUp()} if you want to be able to use the ViewModel again in the future.
     */
    public abstract void activate();

    /**
     * <p>Deactivate the view model.</p>
     *
     * <p>The {@code forceLiveFeedExit} parameter determines if this view model should be considered
     * obsolete after deactivation. If {@code forceLiveFeedExit} is {@code true} then this
     * view model is no longer functional and <em>must not</em> be reused. Likewise,
     * if {@code forceLiveFeedExit} is {@code false} then it is safe and expected for the
     * view model to be used again at some later time.</p>
     *
     * @param forceLiveFeedExit True if the view model will be considered obsolete when this function returns
     */
    public abstract void deactivate(boolean forceLiveFeedExit);

    /**
     * <p>Register a view model observer to receive notifications of state changes and requests.</p>
     *
     * <p>Multiple observers may be registered at one time, though they should be unregistered before
     * the view model is destroyed (see {@link #unregisterObserver(LiveFeedViewModelObserverIntf)}).</p>
     */
    public abstract void registerObserver(LiveFeedViewModelObserverIntf observer);

    /**
     * Unregister a previously registered view model observer.
     */
    public abstract void unregisterObserver(LiveFeedViewModelObserverIntf observer);

    /**
     * <p>Return a copy of the current state of the view model.</p>
     *
     * <p>This method should be called in response to receiving a {@link LiveFeedViewModelObserverIntf#viewStateChanged()}
     * notification.</p>
     */
    public abstract LiveFeedViewState getViewState();

    /**
     * Called when the WiFi permission request is denied.
     */
    public abstract void wiFiPermissionRequestDenied();

    /**
     * <p>Set the live preview controller to be presented by the view.</p>
     */
    public abstract void setLivePreviewController(LivePreviewControllerIntf livePreviewController);

    /**
     * The instance comes from native code. CppProxy's constructor is private, so this is the only
     * way to get one from Java.
     */
    public static LiveFeedViewModelIntf getSingleton() { return CppProxy.getSingleton(); }

    /**
     * <p>The device ID of the preferred device to connect to when video streaming begins.</p>
     */
    public abstract void setPreferredDeviceId(String deviceId);

    /**
     * Java handle for a native view model. Every method forwards to native code with nativeRef as
     * its first argument. Java keeps no state here besides the reference and the destroyed flag.
     */
    @Keep
    private static final class CppProxy extends LiveFeedViewModelIntf
    {
        /**
         * This is the only link to the native object. It is fixed for the proxy's lifetime and is
         * never zero.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejecting zero here means every forwarding method below can rely on a non-zero
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet(true) reads and sets the flag in one atomic step. nativeDestroy therefore
            // runs at most once across explicit calls, finalize, and concurrent threads. The other
            // methods do not consult this flag, so they must not be called once the proxy is
            // destroyed.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            // This is the fallback release when the proxy is collected without an explicit
            // destroy. If destroy already ran, the flag turns this into a no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        public VMCommandIntf getNavBarBackClickedCommand()
        {
            return native_getNavBarBackClickedCommand(this.nativeRef);
        }

        public VMInt32CommandIntf getCameraItemClickedCommand()
        {
            // The command carries a 32-bit integer, which is the index of the camera item that was
            // clicked.
            return native_getCameraItemClickedCommand(this.nativeRef);
        }

        public VMCommandIntf getReconnectButtonClickedCommand()
        {
            return native_getReconnectButtonClickedCommand(this.nativeRef);
        }

        public VMCommandIntf getToggleLensButtonClickedCommand()
        {
            return native_getToggleLensButtonClickedCommand(this.nativeRef);
        }

        public VMCommandIntf getSaveVideoClickedCommand()
        {
            return native_getSaveVideoClickedCommand(this.nativeRef);
        }

        public VMCommandIntf getHelpButtonClickedCommand()
        {
            return native_getHelpButtonClickedCommand(this.nativeRef);
        }

        public void cleanUp()
        {
            // Calling this ends reuse. Per the contract above, skip it if the view model will be
            // activated again.
            native_cleanUp(this.nativeRef);
        }

        public void activate()
        {
            // Activation is not reentrant. deactivate must be called between two activate calls.
            native_activate(this.nativeRef);
        }

        public void deactivate(boolean forceLiveFeedExit)
        {
            // If forceLiveFeedExit is true, the view model must not be reused after this returns.
            // If false, a later activate is expected.
            native_deactivate(this.nativeRef, forceLiveFeedExit);
        }

        public void registerObserver(LiveFeedViewModelObserverIntf observer)
        {
            // Several observers may be registered at once. Each should be unregistered before the
            // view model is destroyed.
            native_registerObserver(this.nativeRef, observer);
        }

        public void unregisterObserver(LiveFeedViewModelObserverIntf observer)
        {
            native_unregisterObserver(this.nativeRef, observer);
        }

        public LiveFeedViewState getViewState()
        {
            // Returns a snapshot, not a live view. Call it again after each viewStateChanged
            // notification.
            return native_getViewState(this.nativeRef);
        }

        public void wiFiPermissionRequestDenied()
        {
            native_wiFiPermissionRequestDenied(this.nativeRef);
        }

        public void setLivePreviewController(LivePreviewControllerIntf livePreviewController)
        {
            // This answers the observer's livePreviewControllerRequested callback. The view model
            // cannot function until one is set.
            native_setLivePreviewController(this.nativeRef, livePreviewController);
        }

        public void setPreferredDeviceId(String deviceId)
        {
            native_setPreferredDeviceId(this.nativeRef, deviceId);
        }

        public static native LiveFeedViewModelIntf getSingleton();

        private native VMCommandIntf native_getNavBarBackClickedCommand(long _nativeRef);

        private native VMInt32CommandIntf native_getCameraItemClickedCommand(long _nativeRef);

        private native VMCommandIntf native_getReconnectButtonClickedCommand(long _nativeRef);

        private native VMCommandIntf native_getToggleLensButtonClickedCommand(long _nativeRef);

        private native VMCommandIntf native_getSaveVideoClickedCommand(long _nativeRef);

        private native VMCommandIntf native_getHelpButtonClickedCommand(long _nativeRef);

        private native void native_cleanUp(long _nativeRef);

        private native void native_activate(long _nativeRef);

        private native void native_deactivate(long _nativeRef, boolean forceLiveFeedExit);

        private native void native_registerObserver(long _nativeRef, LiveFeedViewModelObserverIntf observer);

        private native void native_unregisterObserver(long _nativeRef, LiveFeedViewModelObserverIntf observer);

        private native LiveFeedViewState native_getViewState(long _nativeRef);

        private native void native_wiFiPermissionRequestDenied(long _nativeRef);

        private native void native_setLivePreviewController(long _nativeRef, LivePreviewControllerIntf livePreviewController);

        private native void native_setPreferredDeviceId(long _nativeRef, String deviceId);

        private native void nativeDestroy(long nativeRef);
    }
}
