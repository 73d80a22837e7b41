/*
 * Bridges a native handler for background location permission. Java reads a string command for
 * showing a dialog and hands over a handler for showing settings. getSingleton gets the instance
 * from native code, and the private proxy forwards both calls with its native handle, which it
 * frees at most once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMEventHandlerIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class BackgroundLocationPermissionHandlerIntf {
    public abstract VMStringCommandIntf getShowDialogCommand();

    public abstract void setShowSettingsHandler(VMEventHandlerIntf showSettingsHandler);

    public static BackgroundLocationPermissionHandlerIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy
    extends BackgroundLocationPermissionHandlerIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef_) {
            // A zero handle is refused because it names no native object.
            if (nativeRef_ == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef_;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // The first call gets false from getAndSet and frees the handle; any later call gets
            // true and returns without calling native code.
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Runs when the proxy is collected, so the handle is released even without an explicit
         * destroy call.
         */
        protected void finalize() throws Throwable {
            this._djinni_private_destroy();
            super.finalize();
        }

        public static native BackgroundLocationPermissionHandlerIntf getSingleton();

        @Override
        public VMStringCommandIntf getShowDialogCommand() {
            return this.native_getShowDialogCommand(this.nativeRef);
        }

        private native VMStringCommandIntf native_getShowDialogCommand(long nativeRef);

        @Override
        public void setShowSettingsHandler(VMEventHandlerIntf showSettingsHandler) {
            this.native_setShowSettingsHandler(this.nativeRef, showSettingsHandler);
        }

        private native void native_setShowSettingsHandler(long nativeRef, VMEventHandlerIntf showSettingsHandler);
    }
}
