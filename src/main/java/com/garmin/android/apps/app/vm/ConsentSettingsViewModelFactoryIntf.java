/*
 * Gives Java access to a native factory that creates consent settings view models for a given
 * device unit id. getSingleton returns the proxy obtained from native code.
 * createContactConsentSettingsVm forwards the id with the proxy's handle and returns whatever
 * ConsentSettingsViewModelIntf the native side builds.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ConsentSettingsViewModelFactoryIntf {
    static public ConsentSettingsViewModelFactoryIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    abstract public ConsentSettingsViewModelIntf createContactConsentSettingsVm(String deviceUnitId);


    @Keep
    private static final class CppProxy extends ConsentSettingsViewModelFactoryIntf
    {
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
            // The atomic flag makes the native release run at most once, whether triggered by an
            // explicit call or by finalize.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native ConsentSettingsViewModelFactoryIntf getSingleton();

        @Override
        public ConsentSettingsViewModelIntf createContactConsentSettingsVm(String deviceUnitId)
        {
            // The id string is passed through unchanged; no checks happen here.
            return native_createContactConsentSettingsVm(this.nativeRef, deviceUnitId);
        }
        private native ConsentSettingsViewModelIntf native_createContactConsentSettingsVm(long _nativeRef, String deviceUnitId);
    }
}
