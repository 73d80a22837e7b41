/*
 * Exposes a native view model for an app-migration card: its view state, the commands behind the
 * dismiss and launch buttons, and a delegate slot. The public getSingleton obtains the object from
 * native code. The private proxy keeps a native handle and passes it as the first argument of
 * every native call, so Java holds no state of its own beyond the handle and the destroyed flag.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AppMigrationCardViewModelIntf {
    public abstract AppMigrationCardViewState getViewState();

    public abstract VMCommandIntf getDismissAppCardButtonCommand();

    public abstract VMCommandIntf getLaunchAppButtonCommand();

    public abstract void setDelegate(AppMigrationCardDelegateIntf delegate);

    public abstract void clearDelegate();

    public static AppMigrationCardViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy
    extends AppMigrationCardViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef_) {
            // The handle must be nonzero; a value of 0 would be handed to every later native call.
            if (nativeRef_ == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef_;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // For example, an explicit destroy followed by finalize calls nativeDestroy once: the
            // first getAndSet returns false and runs it, the second returns true and does nothing.
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef);
            }
        }

        /**
         * This runs when the garbage collector reclaims an unreachable proxy, so the native object
         * is released even if destroy was never called. The destroyed flag makes an earlier
         * explicit destroy harmless here.
         */
        protected void finalize() throws Throwable {
            this._djinni_private_destroy();
            super.finalize();
        }

        public static native AppMigrationCardViewModelIntf getSingleton();

        @Override
        public AppMigrationCardViewState getViewState() {
            return this.native_getViewState(this.nativeRef);
        }

        private native AppMigrationCardViewState native_getViewState(long nativeRef);

        @Override
        public VMCommandIntf getDismissAppCardButtonCommand() {
            return this.native_getDismissAppCardButtonCommand(this.nativeRef);
        }

        private native VMCommandIntf native_getDismissAppCardButtonCommand(long nativeRef);

        @Override
        public VMCommandIntf getLaunchAppButtonCommand() {
            return this.native_getLaunchAppButtonCommand(this.nativeRef);
        }

        private native VMCommandIntf native_getLaunchAppButtonCommand(long nativeRef);

        @Override
        public void setDelegate(AppMigrationCardDelegateIntf delegate) {
            this.native_setDelegate(this.nativeRef, delegate);
        }

        private native void native_setDelegate(long nativeRef, AppMigrationCardDelegateIntf delegate);

        @Override
        public void clearDelegate() {
            this.native_clearDelegate(this.nativeRef);
        }

        private native void native_clearDelegate(long nativeRef);
    }
}
