package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This ViewModel represents the locate vehicle screen
 */
@Keep
public abstract class LocateVehicleViewModelIntf {
    /**
     * The instance comes from native code. Per the contract below, call activate before any other
     * method, and call cleanUp when finished.
     */
    public static LocateVehicleViewModelIntf createInstance() { return CppProxy.createInstance(); }

    /**
     * <p>Change the device that the ViewModel is currently targeting.</p>
     */
    public abstract void setPreferredDeviceId(String deviceId);

    /**
     * <p>Retrieve a copy of the ViewState for the ViewModel.</p>
     *
     * <p>This should be called right after activation and after receiving any event
     * notifications to get the latest state values.</p>
     */
    public abstract LocateVehicleViewState getViewState();

    /**
     *  <p>Activate the ViewModel.</p>
     *
     *  <p>The ViewModel behaves differently depending on what state it is in.
     *  Activating places the ViewModel in active mode.</p>
     *
     *  <p>After creating the ViewModel you must call activate before doing anything
     *  else with it.</p>
     */
    public abstract void activate();

    /**
     * <p>Deactivate the ViewModel.</p>
     *
     * <p>The ViewModel behaves differently depending on what state it is in.
     * Deactivating places the ViewModel in inactive mode. Any subsequent calls
     * before a call to {@link #activate()} will do nothing if it is in inactive mode.</p>
     *
     *  <p>Any event handlers registered during activation will be deregistered.</p>
     */
    public abstract void deactivate();

    /**
     *  Clean up any resources owned by the ViewModel.
     */
    public abstract void cleanUp();

    /**
     * Command invoked when a button bar item is clicked.
     */
    public abstract com.garmin.android.lib.userinterface.VMStringCommandIntf getButtonBarItemClickedCommand();

    /**
     * Command callback when the back button should be clicked
     */
    public abstract VMCommandIntf getBackButtonClickedCommand();

    /**
     * <p>Let the ViewModel know the user moved the map camera.</p>
     */
    public abstract void updateUserHasMovedCamera();

    /**
     * <p>A handler that will be called when the page requests the locate vehicle map to be shown.</p>
     */
    public abstract void setShowMapPointsHandler(VMEventHandlerIntf handler);

    /**
     * <p>A handler that will be called when the page requests location permission to be set.</p>
     */
    public abstract void setRequestLocationPermissionHandler(VMEventHandlerIntf handler);

    /**
     * <p>A handler that will be called when the ViewModel needs to be dismissed.</p>
     */
    public abstract void setDismissHandler(VMEventHandlerIntf handler);

    /**
     * <p>A handler that will be called when the view state changes.</p>
     */
    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    /**
     * Java handle for a native view model. Every method forwards to native code with nativeRef.
     * Only the reference and the destroyed flag are kept in Java.
     */
    @Keep
    private static final class CppProxy extends LocateVehicleViewModelIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero reference is refused here, so forwarded calls never receive zero.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // The atomic flag makes nativeDestroy run at most once, whether destroy is reached
            // explicitly, through finalize, or from several threads.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            // This releases the native object if no explicit destroy happened first. Otherwise it
            // is a no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        public static native LocateVehicleViewModelIntf createInstance();

        public void setPreferredDeviceId(String deviceId)
        {
            native_setPreferredDeviceId(this.nativeRef, deviceId);
        }

        public LocateVehicleViewState getViewState()
        {
            // Returns a copy. Fetch it right after activate and after each event notification; a
            // held copy does not update.
            return native_getViewState(this.nativeRef);
        }

        public void activate()
        {
            native_activate(this.nativeRef);
        }

        public void deactivate()
        {
            // Handlers registered during activation are dropped. Calls before the next activate do
            // nothing.
            native_deactivate(this.nativeRef);
        }

        public void cleanUp()
        {
            native_cleanUp(this.nativeRef);
        }

        public com.garmin.android.lib.userinterface.VMStringCommandIntf getButtonBarItemClickedCommand()
        {
            // The command takes a string argument naming the button bar item that was clicked.
            return native_getButtonBarItemClickedCommand(this.nativeRef);
        }

        public VMCommandIntf getBackButtonClickedCommand()
        {
            return native_getBackButtonClickedCommand(this.nativeRef);
        }

        public void updateUserHasMovedCamera()
        {
            native_updateUserHasMovedCamera(this.nativeRef);
        }

        public void setShowMapPointsHandler(VMEventHandlerIntf handler)
        {
            native_setShowMapPointsHandler(this.nativeRef, handler);
        }

        public void setRequestLocationPermissionHandler(VMEventHandlerIntf handler)
        {
            native_setRequestLocationPermissionHandler(this.nativeRef, handler);
        }

        public void setDismissHandler(VMEventHandlerIntf handler)
        {
            native_setDismissHandler(this.nativeRef, handler);
        }

        public void setViewStateChangedHandler(VMEventHandlerIntf handler)
        {
            // When this handler fires, call getViewState again to pick up the new values.
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }

        private native void native_setPreferredDeviceId(long _nativeRef, String deviceId);

        private native LocateVehicleViewState native_getViewState(long _nativeRef);

        private native void native_activate(long _nativeRef);

        private native void native_deactivate(long _nativeRef);

        private native void native_cleanUp(long _nativeRef);

        private native com.garmin.android.lib.userinterface.VMStringCommandIntf native_getButtonBarItemClickedCommand(long _nativeRef);

        private native VMCommandIntf native_getBackButtonClickedCommand(long _nativeRef);

        private native void native_updateUserHasMovedCamera(long _nativeRef);

        private native void native_setShowMapPointsHandler(long _nativeRef, VMEventHandlerIntf handler);

        private native void native_setRequestLocationPermissionHandler(long _nativeRef, VMEventHandlerIntf handler);

        private native void native_setDismissHandler(long _nativeRef, VMEventHandlerIntf handler);

        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf handler);

        private native void nativeDestroy(long nativeRef);
    }
}
