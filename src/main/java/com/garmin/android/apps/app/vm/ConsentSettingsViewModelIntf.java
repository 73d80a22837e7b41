/*
 * Declares the Java side of the consent settings view model. A delegate can be attached and
 * cleared, the current ConsentSettingsViewState read, the model activated and deactivated, its
 * cleanUp step run, and commands fetched for the permission, cancel and privacy policy buttons.
 * The nested CppProxy implements every method by calling a native method with its stored handle.
 * There is no getSingleton here; instances come from
 * ConsentSettingsViewModelFactoryIntf.createContactConsentSettingsVm, so each one is tied to the
 * device unit id given there.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ConsentSettingsViewModelIntf {
    public abstract void setDelegate(ConsentSettingsDelegateIntf delegate);

    public abstract void clearDelegate();

    public abstract ConsentSettingsViewState getViewState();

    public abstract void activate();

    public abstract void deactivate();

    public abstract void cleanUp();

    public abstract VMCommandIntf getPermissionButtonCommand();

    public abstract VMCommandIntf getCancelButtonCommand();

    public abstract VMCommandIntf getPrivacyPolicyButtonCommand();


    @Keep
    private static final class CppProxy extends ConsentSettingsViewModelIntf
    {
        /**
         * Non-zero native handle passed as the first argument of every native call.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the first call, whether of this method or of finalize, sees false from
            // getAndSet and releases the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Covers proxies that were never destroyed explicitly: the native object is released
            // when the proxy is collected.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setDelegate(ConsentSettingsDelegateIntf delegate)
        {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, ConsentSettingsDelegateIntf delegate);

        @Override
        public void clearDelegate()
        {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public ConsentSettingsViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native ConsentSettingsViewState native_getViewState(long _nativeRef);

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
        public void cleanUp()
        {
            // cleanUp is a native call in its own right and does not touch the destroyed flag, so
            // the native object is still released separately through destroy or finalize.
            native_cleanUp(this.nativeRef);
        }
        private native void native_cleanUp(long _nativeRef);

        @Override
        public VMCommandIntf getPermissionButtonCommand()
        {
            return native_getPermissionButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getPermissionButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getCancelButtonCommand()
        {
            return native_getCancelButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getCancelButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getPrivacyPolicyButtonCommand()
        {
            return native_getPrivacyPolicyButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getPrivacyPolicyButtonCommand(long _nativeRef);
    }
}
