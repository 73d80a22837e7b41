/*
 * Exposes the native device registration view model to Java. createInstance asks native code for a
 * model, and the CppProxy implementation forwards every call, together with its stored native
 * pointer, to a matching native_ method. The view sends user input through command objects, one of
 * them a string command for the email field. It registers handlers for back, marketing opt-in,
 * maybe-later, submit and view state changes. setDeviceId passes the device id string to the
 * model, and the proxy's native object is freed once, either explicitly or by the finalizer.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
abstract public class DeviceRegistrationViewModelIntf
{
    /**
     * This is named as a factory, not a singleton getter. The Java side caches nothing, so native
     * code alone decides what each call returns.
     */
    public static DeviceRegistrationViewModelIntf createInstance() {
        return CppProxy.createInstance();
    }

    /**
     * Lifecycle calls are forwarded as they are; the Java proxy enforces no order among activate,
     * deactivate and cleanup.
     */
    abstract public void activate();

    abstract public void cleanup();

    abstract public void deactivate();

    abstract public VMCommandIntf getBackCommand();

    /**
     * Unlike the plain button commands, this command carries a string, so the view can pass the
     * email text along with the event.
     */
    abstract public VMStringCommandIntf getEmailAddressChangedCommand();

    abstract public VMCommandIntf getMarketingOptInButtonClickedCommand();

    abstract public VMCommandIntf getMaybeLaterButtonClickedCommand();

    abstract public VMCommandIntf getSubmitButtonClickedCommand();

    /**
     * The state comes from native code on each call; read it again after the view state handler
     * fires to see the change.
     */
    abstract public DeviceRegistrationViewState getViewState();

    /**
     * Each set...Handler method gives one VMEventHandlerIntf to native code, and the proxy keeps
     * no Java reference to it.
     */
    abstract public void setBackHandler(VMEventHandlerIntf handler);

    /**
     * The id string is forwarded without validation or a null check.
     */
    abstract public void setDeviceId(String deviceId);

    abstract public void setMarketingOptInButtonClickedHandler(VMEventHandlerIntf handler);

    abstract public void setMaybeLaterButtonClickedHandler(VMEventHandlerIntf handler);

    abstract public void setSubmitButtonClickedHandler(VMEventHandlerIntf handler);

    abstract public void setViewStateChangedHandler(VMEventHandlerIntf handler);

    @Keep
    private static final class CppProxy extends DeviceRegistrationViewModelIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero pointer is rejected, so every proxy refers to a real native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long _nativeRef);

        public void _djinni_private_destroy()
        {
            // The first caller frees the native object, and later callers see the flag already set
            // and skip it.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable
        {
            // Releases the native object when the proxy is collected, if it was not destroyed
            // before that.
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * The static native factory that the public createInstance delegates to.
         */
        public static native DeviceRegistrationViewModelIntf createInstance();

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
        public VMCommandIntf getBackCommand()
        {
            return native_getBackCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getBackCommand(long _nativeRef);

        @Override
        public VMStringCommandIntf getEmailAddressChangedCommand()
        {
            return native_getEmailAddressChangedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getEmailAddressChangedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getMarketingOptInButtonClickedCommand()
        {
            return native_getMarketingOptInButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getMarketingOptInButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getMaybeLaterButtonClickedCommand()
        {
            return native_getMaybeLaterButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getMaybeLaterButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getSubmitButtonClickedCommand()
        {
            return native_getSubmitButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSubmitButtonClickedCommand(long _nativeRef);

        @Override
        public DeviceRegistrationViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native DeviceRegistrationViewState native_getViewState(long _nativeRef);

        @Override
        public void setBackHandler(VMEventHandlerIntf handler)
        {
            native_setBackHandler(this.nativeRef, handler);
        }
        private native void native_setBackHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setDeviceId(String deviceId)
        {
            native_setDeviceId(this.nativeRef, deviceId);
        }
        private native void native_setDeviceId(long _nativeRef, String deviceId);

        @Override
        public void setMarketingOptInButtonClickedHandler(VMEventHandlerIntf handler)
        {
            native_setMarketingOptInButtonClickedHandler(this.nativeRef, handler);
        }
        private native void native_setMarketingOptInButtonClickedHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setMaybeLaterButtonClickedHandler(VMEventHandlerIntf handler)
        {
            native_setMaybeLaterButtonClickedHandler(this.nativeRef, handler);
        }
        private native void native_setMaybeLaterButtonClickedHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setSubmitButtonClickedHandler(VMEventHandlerIntf handler)
        {
            native_setSubmitButtonClickedHandler(this.nativeRef, handler);
        }
        private native void native_setSubmitButtonClickedHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf handler)
        {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf handler);
    }
}
