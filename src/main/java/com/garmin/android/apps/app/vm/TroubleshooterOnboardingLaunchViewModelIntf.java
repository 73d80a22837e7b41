/*
 * Exposes a native onboarding-launch view model to Java through a nested proxy that forwards every
 * call to native code using a long handle. create receives a list of model strings. The host then
 * reads the view state, fetches the close and device-selected commands, and installs a delegate
 * for web help requests, which clearDelegate detaches again. The proxy frees its native object at
 * most once, either explicitly or when finalized.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMStringVectorCommandIntf;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class TroubleshooterOnboardingLaunchViewModelIntf {
    public abstract TroubleshooterOnboardingLaunchViewState getViewState();

    public abstract void setDelegate(TroubleshooterOnboardingLaunchDelegateIntf delegate);

    public abstract void clearDelegate();

    public abstract VMCommandIntf getCloseCommand();

    public abstract VMStringVectorCommandIntf getDeviceSelectedCommand();

    public static TroubleshooterOnboardingLaunchViewModelIntf create(ArrayList<String> models) {
        return CppProxy.create(models);
    }

    @Keep
    private static final class CppProxy extends TroubleshooterOnboardingLaunchViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused, so no forwarding call below ever passes zero to native
            // code.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // The atomic flag ensures nativeDestroy runs once, even when destroy is called
            // explicitly and again from finalize.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public TroubleshooterOnboardingLaunchViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native TroubleshooterOnboardingLaunchViewState native_getViewState(long _nativeRef);

        @Override
        public void setDelegate(TroubleshooterOnboardingLaunchDelegateIntf delegate) {
            // Hands the delegate object itself to native code; the Java side keeps no field for
            // it, and clearDelegate is the paired call that detaches it.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, TroubleshooterOnboardingLaunchDelegateIntf delegate);

        @Override
        public void clearDelegate() {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public VMCommandIntf getCloseCommand() {
            // Each command getter asks native code on every call; nothing is cached on the Java
            // side.
            return native_getCloseCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getCloseCommand(long _nativeRef);

        @Override
        public VMStringVectorCommandIntf getDeviceSelectedCommand() {
            return native_getDeviceSelectedCommand(this.nativeRef);
        }
        private native VMStringVectorCommandIntf native_getDeviceSelectedCommand(long _nativeRef);

        public static native TroubleshooterOnboardingLaunchViewModelIntf create(ArrayList<String> models);
    }
}
