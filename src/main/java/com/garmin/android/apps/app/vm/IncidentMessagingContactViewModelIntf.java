/*
 * Defines the view model contract for the screen showing one incident messaging contact. It covers
 * lifecycle calls, a view state read, selection of an item by string id, back and action commands,
 * handler setters and a hook for localizing contact labels. createInstance returns a CppProxy that
 * forwards each call, with its long handle, to a native method. The proxy frees the native object
 * at most once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class IncidentMessagingContactViewModelIntf {
    public abstract void activate();

    public abstract void deactivate();

    public abstract void cleanUp();

    public abstract IncidentMessagingContactViewState getViewState();

    public abstract void selectItem(String itemId);

    /**
     * Unlike the other command getters, this one has no get prefix; callers must use the name as
     * it stands.
     */
    public abstract VMCommandIntf backButtonClickedCommand();

    public abstract VMCommandIntf getActionButtonClickedCommand();

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    public abstract void setDismissHandler(VMEventHandlerIntf handler);

    public abstract void setShowCountryCodeViewHandler(VMEventHandlerIntf handler);

    /**
     * Hands a Java implementation of the label localization interface to the view model.
     */
    public abstract void setContactLabelLocalizationHandler(IncidentMessagingContactLabelLocalizationIntf localization);

    /**
     * Returns the proxy built by the native factory, typed as the abstract class.
     */
    public static IncidentMessagingContactViewModelIntf createInstance() {
        return CppProxy.createInstance();
    }

    @Keep
    private static final class CppProxy extends IncidentMessagingContactViewModelIntf {
        /**
         * Handle to the native object, nonzero by the constructor check and passed first to every
         * native call.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * Atomic getAndSet lets only the first caller, whether explicit or from finalize, see
         * false and call nativeDestroy; later calls see true and return.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Frees the native object at garbage collection when nothing destroyed it earlier, then
         * runs super.finalize.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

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

        @Override
        public IncidentMessagingContactViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native IncidentMessagingContactViewState native_getViewState(long _nativeRef);

        /**
         * The item id string goes to native code unchanged; Java does no validation of it.
         */
        @Override
        public void selectItem(String itemId) {
            native_selectItem(this.nativeRef, itemId);
        }
        private native void native_selectItem(long _nativeRef, String itemId);

        @Override
        public VMCommandIntf backButtonClickedCommand() {
            return native_backButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_backButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getActionButtonClickedCommand() {
            return native_getActionButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getActionButtonClickedCommand(long _nativeRef);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf handler) {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setDismissHandler(VMEventHandlerIntf handler) {
            native_setDismissHandler(this.nativeRef, handler);
        }
        private native void native_setDismissHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setShowCountryCodeViewHandler(VMEventHandlerIntf handler) {
            native_setShowCountryCodeViewHandler(this.nativeRef, handler);
        }
        private native void native_setShowCountryCodeViewHandler(long _nativeRef, VMEventHandlerIntf handler);

        /**
         * The localization object is passed to native code; the proxy stores no reference to it.
         */
        @Override
        public void setContactLabelLocalizationHandler(IncidentMessagingContactLabelLocalizationIntf localization) {
            native_setContactLabelLocalizationHandler(this.nativeRef, localization);
        }
        private native void native_setContactLabelLocalizationHandler(long _nativeRef, IncidentMessagingContactLabelLocalizationIntf localization);

        /**
         * Native factory behind createInstance.
         */
        public static native IncidentMessagingContactViewModelIntf createInstance();
    }
}
