/*
 * Presents a page view model as an abstract Java type whose only implementation in this file,
 * CppProxy, forwards every call to native code along with a handle held in nativeRef. Callers get
 * the instance through getSingleton, can attach or clear a delegate, read the page view state and
 * the list of per-vehicle view states, report an edit result, and fetch command objects to bind to
 * taps, where the rename and delete commands take a string argument. activate, deactivate and
 * cleanup pass lifecycle changes to the native side, which decides what order it accepts. The
 * native handle is released at most once, by an explicit destroy or by finalization.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class BriroNixViewModelIntf
{
    public abstract void setDelegate(BriroNixDelegateIntf delegate);
    public abstract void clearDelegate();
    public abstract BriroNixViewState getPageViewState();
    public abstract ArrayList<VehicleViewState> getVehicleViewStates();
    public abstract void vehicleEditResult(VehicleEditResult result);
    public abstract void activate();
    public abstract void deactivate();
    public abstract void cleanup();
    public abstract VMCommandIntf getSaveClickedCommand();
    public abstract VMCommandIntf getCancelClickedCommand();
    public abstract VMCommandIntf getAddAnotherDeviceClickedCommand();
    public abstract VMCommandIntf getAddVehicleClickedCommand();
    public abstract VMStringCommandIntf getRenameVehicleClickedCommand();
    public abstract VMStringCommandIntf getDeleteVehicleClickedCommand();

    /**
     * Delegates to CppProxy's static native method; whether repeated calls yield the same object
     * is decided on the native side, not here.
     */
    public static BriroNixViewModelIntf getSingleton()
    {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends BriroNixViewModelIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused up front so no proxy can exist that would pass zero to
            // every native call.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet returns the old value atomically, so across threads only the first of any
            // number of calls, explicit or from finalize, reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Releases the handle when the proxy is collected if no explicit destroy ran first;
            // the destroyed flag stops a second release when both paths run.
            _djinni_private_destroy();
            super.finalize();
        }

        public static native BriroNixViewModelIntf getSingleton();

        @Override
        public void setDelegate(BriroNixDelegateIntf delegate)
        {
            // Each wrapper below holds no Java-side state: it passes nativeRef and the arguments
            // straight to the matching native method and returns its result unchanged.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, BriroNixDelegateIntf delegate);

        @Override
        public void clearDelegate()
        {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public BriroNixViewState getPageViewState()
        {
            return native_getPageViewState(this.nativeRef);
        }
        private native BriroNixViewState native_getPageViewState(long _nativeRef);

        @Override
        public ArrayList<VehicleViewState> getVehicleViewStates()
        {
            return native_getVehicleViewStates(this.nativeRef);
        }
        private native ArrayList<VehicleViewState> native_getVehicleViewStates(long _nativeRef);

        @Override
        public void vehicleEditResult(VehicleEditResult event)
        {
            native_vehicleEditResult(this.nativeRef, event);
        }
        private native void native_vehicleEditResult(long _nativeRef, VehicleEditResult event);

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
        public void cleanup()
        {
            native_cleanup(this.nativeRef);
        }
        private native void native_cleanup(long _nativeRef);

        @Override
        public VMCommandIntf getSaveClickedCommand()
        {
            return native_getSaveClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSaveClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getCancelClickedCommand()
        {
            return native_getCancelClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getCancelClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getAddAnotherDeviceClickedCommand()
        {
            return native_getAddAnotherDeviceClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getAddAnotherDeviceClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getAddVehicleClickedCommand()
        {
            return native_getAddVehicleClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getAddVehicleClickedCommand(long _nativeRef);

        @Override
        public VMStringCommandIntf getRenameVehicleClickedCommand()
        {
            return native_getRenameVehicleClickedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getRenameVehicleClickedCommand(long _nativeRef);

        @Override
        public VMStringCommandIntf getDeleteVehicleClickedCommand()
        {
            return native_getDeleteVehicleClickedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getDeleteVehicleClickedCommand(long _nativeRef);
    }
}
