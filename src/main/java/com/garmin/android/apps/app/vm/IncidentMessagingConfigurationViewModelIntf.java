/*
 * Defines the view model contract for the incident messaging configuration screen. It covers
 * activate, deactivate and cleanUp calls, a read of the current view state, and command objects
 * for buttons and name-field events. It also takes a contact picked on the phone and offers
 * setters for handlers the view model fires. createInstance returns a CppProxy, which forwards
 * every call to a native method together with the long handle it holds, so no logic runs in Java.
 * The proxy frees its native object at most once, through an explicit _djinni_private_destroy or
 * through finalize.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class IncidentMessagingConfigurationViewModelIntf {
    public abstract void activate();

    public abstract void deactivate();

    public abstract void cleanUp();

    public abstract IncidentMessagingConfigurationViewState getViewState();

    public abstract VMCommandIntf getAddEmergencyContactButtonClickedCommand();

    public abstract VMCommandIntf getContinueButtonClickedCommand();

    public abstract VMCommandIntf getSetUpLteButtonClickedCommand();

    public abstract VMCommandIntf getBackButtonClickedCommand();

    public abstract VMStringCommandIntf getNameChangedCommand();

    public abstract VMCommandIntf getNameEditingStartedCommand();

    public abstract VMCommandIntf getNameEditingFinishedCommand();

    public abstract VMStringCommandIntf getContactRowClickedCommand();

    public abstract VMStringCommandIntf getSendButtonClickedCommand();

    /**
     * Receives a contact as an IncidentMessagingContact value: an id, a name and its phone and
     * email lists.
     */
    public abstract void contactChosenFromPhone(IncidentMessagingContact contact);

    public abstract void showPermissionsDeniedDialog();

    /**
     * Handler setters register VMEventHandlerIntf callbacks for state changes and navigation
     * events; the view state itself is read separately through getViewState.
     */
    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    public abstract void setShowContactViewHandler(VMEventHandlerIntf handler);

    public abstract void setGoToPhoneSettingsHandler(VMEventHandlerIntf handler);

    public abstract void setShowContactPickerHandler(VMEventHandlerIntf handler);

    public abstract void setCloseIncidentMessagingViewHandler(VMEventHandlerIntf handler);

    public abstract void setGoToLteSubscriptionSetupHandler(VMEventHandlerIntf handler);

    /**
     * Hands back the proxy built by the native factory, typed as the abstract class so callers
     * depend only on this contract.
     */
    public static IncidentMessagingConfigurationViewModelIntf createInstance() {
        return CppProxy.createInstance();
    }

    /**
     * Java face of a native view model: it holds only a handle and a destroyed flag, and each
     * override is a one-line forward to a private native method.
     */
    @Keep
    private static final class CppProxy extends IncidentMessagingConfigurationViewModelIntf {
        /**
         * Handle to the native object, fixed at construction and passed as the first argument of
         * every native call.
         */
        private final long nativeRef;
        /**
         * Guards release of the native object; it starts false and is flipped once by
         * _djinni_private_destroy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused with a RuntimeException, so a constructed proxy always
            // carries a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * getAndSet(true) reads and sets in one atomic step, so only the first caller sees false
         * and calls nativeDestroy. Example: an explicit call gets false and destroys; the later
         * finalize gets true and skips. The native object is therefore freed once, even if two
         * threads race.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Lets garbage collection release the native object when no explicit destroy happened
         * first; after an explicit destroy this only runs super.finalize.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Lifecycle calls forward straight to native code with the handle; no ordering between
         * activate, deactivate and cleanUp is checked in Java.
         */
        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public void cleanUp() {
            native_cleanUp(this.nativeRef);
        }
        private native void native_cleanUp(long _nativeRef);

        /**
         * Nothing is cached in Java, so each call crosses into native code for the view state.
         */
        @Override
        public IncidentMessagingConfigurationViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native IncidentMessagingConfigurationViewState native_getViewState(long _nativeRef);

        /**
         * Command getters likewise return whatever native code supplies on each call; none of them
         * stores the object in the proxy.
         */
        @Override
        public VMCommandIntf getAddEmergencyContactButtonClickedCommand() {
            return native_getAddEmergencyContactButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getAddEmergencyContactButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getContinueButtonClickedCommand() {
            return native_getContinueButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getContinueButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getSetUpLteButtonClickedCommand() {
            return native_getSetUpLteButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSetUpLteButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getBackButtonClickedCommand() {
            return native_getBackButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getBackButtonClickedCommand(long _nativeRef);

        @Override
        public VMStringCommandIntf getNameChangedCommand() {
            return native_getNameChangedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getNameChangedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getNameEditingStartedCommand() {
            return native_getNameEditingStartedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getNameEditingStartedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getNameEditingFinishedCommand() {
            return native_getNameEditingFinishedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getNameEditingFinishedCommand(long _nativeRef);

        @Override
        public VMStringCommandIntf getContactRowClickedCommand() {
            return native_getContactRowClickedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getContactRowClickedCommand(long _nativeRef);

        @Override
        public VMStringCommandIntf getSendButtonClickedCommand() {
            return native_getSendButtonClickedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getSendButtonClickedCommand(long _nativeRef);

        /**
         * The contact object, with its id, name and phone and email lists, is passed through
         * unchanged.
         */
        @Override
        public void contactChosenFromPhone(IncidentMessagingContact contact) {
            native_contactChosenFromPhone(this.nativeRef, contact);
        }
        private native void native_contactChosenFromPhone(long _nativeRef, IncidentMessagingContact contact);

        @Override
        public void showPermissionsDeniedDialog() {
            native_showPermissionsDeniedDialog(this.nativeRef);
        }
        private native void native_showPermissionsDeniedDialog(long _nativeRef);

        /**
         * Handler setters pass the Java handler object to native code; the proxy keeps no field
         * for it.
         */
        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf handler) {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setShowContactViewHandler(VMEventHandlerIntf handler) {
            native_setShowContactViewHandler(this.nativeRef, handler);
        }
        private native void native_setShowContactViewHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setGoToPhoneSettingsHandler(VMEventHandlerIntf handler) {
            native_setGoToPhoneSettingsHandler(this.nativeRef, handler);
        }
        private native void native_setGoToPhoneSettingsHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setShowContactPickerHandler(VMEventHandlerIntf handler) {
            native_setShowContactPickerHandler(this.nativeRef, handler);
        }
        private native void native_setShowContactPickerHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setCloseIncidentMessagingViewHandler(VMEventHandlerIntf handler) {
            native_setCloseIncidentMessagingViewHandler(this.nativeRef, handler);
        }
        private native void native_setCloseIncidentMessagingViewHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setGoToLteSubscriptionSetupHandler(VMEventHandlerIntf handler) {
            native_setGoToLteSubscriptionSetupHandler(this.nativeRef, handler);
        }
        private native void native_setGoToLteSubscriptionSetupHandler(long _nativeRef, VMEventHandlerIntf handler);

        /**
         * Native factory behind the public createInstance; it is where a proxy and its handle come
         * from.
         */
        public static native IncidentMessagingConfigurationViewModelIntf createInstance();
    }
}
