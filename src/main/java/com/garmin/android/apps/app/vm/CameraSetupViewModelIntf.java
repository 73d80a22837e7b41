/*
 * Exposes the camera setup screen's view model to Java as an abstract API. Its only implementation
 * here, the nested CppProxy, forwards every call to a native method together with the stored
 * nativeRef handle. Callers get the instance through getSingleton, register a delegate, read the
 * CameraSetupViewState snapshot and fetch command objects for the screen's buttons and name
 * picker. Java holds no state beyond the handle and a destroyed flag, so everything each call
 * changes happens behind the native methods.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;
import com.garmin.android.lib.video.LivePreviewControllerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This is a view model for the camera setup screens.
 */
@Keep
public abstract class CameraSetupViewModelIntf {
    /**
     * Delegates to the native static CppProxy.getSingleton, so the object returned is whatever the
     * native side hands back; this method adds no caching of its own.
     */
    public static CameraSetupViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    public abstract void setDelegate(CameraSetupViewModelDelegateIntf delegate);

    public abstract void clearDelegate();

    public abstract CameraSetupViewState getViewState();

    public abstract void setSkipLivePreview(boolean skipLivePreview);

    /**
     * Sets the live preview controller to drive the live preview.
     *
     * @param livePreviewController The live preview controller to set.
     */
    public abstract void setLivePreviewController(LivePreviewControllerIntf livePreviewController);

    /**
     * Used to set the device id of the camera being setup.
     * @param deviceId The device's id.
     */
    public abstract void setDeviceId(String deviceId);

    public abstract void wiFiPermissionRequestResult(boolean granted);

    public abstract void activate();

    public abstract void deactivate();

    public abstract void close();

    public abstract boolean onBackPressed();

    /**
     * Each command getter asks the native side for its command object on every call; this class
     * does not store the results.
     */
    public abstract VMCommandIntf getNextButtonClickedCommand();

    public abstract VMCommandIntf getBackButtonClickedCommand();

    public abstract VMCommandIntf getInfoFlatButtonClickedCommand();

    public abstract VMInt32CommandIntf getFriendlyNameSelectedCommand();

    public abstract VMCommandIntf getFriendlyNameOptionsClickedCommand();

    public abstract VMCommandIntf getInfoRaisedButtonClickedCommand();


    /**
     * Holds the handle to a native object and turns each abstract method into a call to a private
     * native method, passing nativeRef first so the native side can find its object. Nothing in
     * this class calls the private constructor; instances reach Java as results of native methods
     * such as getSingleton.
     */
    @Keep
    private static final class CppProxy extends CameraSetupViewModelIntf
    {
        /**
         * Native handle fixed at construction; zero is rejected, so any proxy that exists carries
         * a non-zero value.
         */
        private final long nativeRef;
        /**
         * Set once the native object has been released, so that release runs at most once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Fails at once on a zero handle instead of building a proxy that would pass zero to
            // every later native call.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet returns the previous value atomically. The first caller sees false and
            // releases the native object. Later calls, whether concurrent or the one made by
            // finalize after an explicit destroy, see true and do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Releases the native object when the garbage collector reclaims the proxy, unless it
            // was already destroyed, and then lets the superclass finalize run.
            _djinni_private_destroy();
            super.finalize();
        }

        public static native CameraSetupViewModelIntf getSingleton();

        @Override
        public void setDelegate(CameraSetupViewModelDelegateIntf delegate)
        {
            // Passes the Java delegate reference itself, not a copy, to the native side along with
            // the handle.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, CameraSetupViewModelDelegateIntf delegate);

        @Override
        public void clearDelegate()
        {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public CameraSetupViewState getViewState()
        {
            // Each call asks the native side for the state; nothing is cached here.
            return native_getViewState(this.nativeRef);
        }
        private native CameraSetupViewState native_getViewState(long _nativeRef);

        @Override
        public void setSkipLivePreview(boolean skipLivePreview)
        {
            native_setSkipLivePreview(this.nativeRef, skipLivePreview);
        }
        private native void native_setSkipLivePreview(long _nativeRef, boolean skipLivePreview);

        @Override
        public void setLivePreviewController(LivePreviewControllerIntf livePreviewController)
        {
            native_setLivePreviewController(this.nativeRef, livePreviewController);
        }
        private native void native_setLivePreviewController(long _nativeRef, LivePreviewControllerIntf livePreviewController);

        @Override
        public void setDeviceId(String deviceId)
        {
            native_setDeviceId(this.nativeRef, deviceId);
        }
        private native void native_setDeviceId(long _nativeRef, String deviceId);

        @Override
        public void wiFiPermissionRequestResult(boolean granted)
        {
            native_wiFiPermissionRequestResult(this.nativeRef, granted);
        }
        private native void native_wiFiPermissionRequestResult(long _nativeRef, boolean granted);

        @Override
        public void activate()
        {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public void close()
        {
            native_close(this.nativeRef);
        }
        private native void native_close(long _nativeRef);

        @Override
        public boolean onBackPressed()
        {
            return native_onBackPressed(this.nativeRef);
        }
        private native boolean native_onBackPressed(long _nativeRef);

        @Override
        public VMCommandIntf getNextButtonClickedCommand()
        {
            return native_getNextButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getNextButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getBackButtonClickedCommand()
        {
            return native_getBackButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getBackButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getInfoFlatButtonClickedCommand()
        {
            return native_getInfoFlatButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getInfoFlatButtonClickedCommand(long _nativeRef);

        @Override
        public VMInt32CommandIntf getFriendlyNameSelectedCommand()
        {
            return native_getFriendlyNameSelectedCommand(this.nativeRef);
        }
        private native VMInt32CommandIntf native_getFriendlyNameSelectedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getFriendlyNameOptionsClickedCommand()
        {
            return native_getFriendlyNameOptionsClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getFriendlyNameOptionsClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getInfoRaisedButtonClickedCommand()
        {
            return native_getInfoRaisedButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getInfoRaisedButtonClickedCommand(long _nativeRef);
    }
}
