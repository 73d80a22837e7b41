/*
 * Java face of a native quick-start onboarding service, reached through getSingleton. The returned
 * proxy forwards setOnboardingPartNumber, deviceSelectionTypeForPartNumber and
 * transitionToPairing, each with its native handle, to matching native methods and returns their
 * results unchanged. On the Java side it stores only the handle and a destroyed flag, so a part
 * number that is set is kept, if at all, by native code.
 */
package com.garmin.android.apps.app;

import androidx.annotation.Keep;

import com.garmin.android.apps.app.vm.DeviceSelectionType;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class OnboardingQuickStartIntf {
    public abstract void setOnboardingPartNumber(String partNumber);

    public abstract DeviceSelectionType deviceSelectionTypeForPartNumber(String partNumber);

    public abstract void transitionToPairing();

    /**
     * There is no caching in Java: each call asks native code, which chooses the instance
     * returned.
     */
    public static OnboardingQuickStartIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends OnboardingQuickStartIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle means there is no native object. Refusing it here ensures every
            // forwarded call carries a non-zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet returns the previous flag, so only the first of an explicit call and
            // finalize releases the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setOnboardingPartNumber(String partNumber) {
            native_setOnboardingPartNumber(this.nativeRef, partNumber);
        }
        private native void native_setOnboardingPartNumber(long _nativeRef, String partNumber);

        @Override
        public DeviceSelectionType deviceSelectionTypeForPartNumber(String partNumber) {
            // The selection type is computed by native code from the part number string; Java
            // passes the string through unchecked, null included.
            return native_deviceSelectionTypeForPartNumber(this.nativeRef, partNumber);
        }
        private native DeviceSelectionType native_deviceSelectionTypeForPartNumber(long _nativeRef, String partNumber);

        @Override
        public void transitionToPairing() {
            native_transitionToPairing(this.nativeRef);
        }
        private native void native_transitionToPairing(long _nativeRef);

        public static native OnboardingQuickStartIntf getSingleton();
    }
}
