/*
 * Wraps a native view model for a caller-ID permission card: its view state, set-up and close
 * commands, a delegate slot, and the lifecycle calls activate, deactivate and cleanup.
 * getSingleton obtains the instance from native code. The private proxy holds one native handle
 * and passes it to a matching native method for each call. It frees the handle at most once,
 * through an explicit destroy or through finalize.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class CallerIdPermissionCardViewModelIntf {
    public abstract CallerIdPermissionCardViewState getViewState();

    public abstract VMCommandIntf getCallerIdPermissionSetUpCommand();

    public abstract VMCommandIntf getCallerIdPermissionCloseCommand();

    public abstract void setDelegate(CallerIdPermissionCardViewModelDelegateIntf delegate);

    public abstract void clearDelegate();

    public abstract void activate();

    public abstract void deactivate();

    public abstract void cleanup();

    public static CallerIdPermissionCardViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy
    extends CallerIdPermissionCardViewModelIntf {
        private final long nativeRef;
        /**
         * Tracks whether the handle has been released, so a second destroy is a no-op.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef_) {
            // Zero refers to no native object, so it is refused before the handle is stored.
            if (nativeRef_ == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef_;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // If finalize runs after an explicit destroy, getAndSet returns true and the handle is
            // not freed a second time.
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef);
            }
        }

        /**
         * The garbage collector calls this on an unreachable proxy, which releases the native
         * object without an explicit destroy.
         */
        protected void finalize() throws Throwable {
            this._djinni_private_destroy();
            super.finalize();
        }

        public static native CallerIdPermissionCardViewModelIntf getSingleton();

        @Override
        public CallerIdPermissionCardViewState getViewState() {
            return this.native_getViewState(this.nativeRef);
        }

        private native CallerIdPermissionCardViewState native_getViewState(long nativeRef);

        @Override
        public VMCommandIntf getCallerIdPermissionSetUpCommand() {
            return this.native_getCallerIdPermissionSetUpCommand(this.nativeRef);
        }

        private native VMCommandIntf native_getCallerIdPermissionSetUpCommand(long nativeRef);

        @Override
        public VMCommandIntf getCallerIdPermissionCloseCommand() {
            return this.native_getCallerIdPermissionCloseCommand(this.nativeRef);
        }

        private native VMCommandIntf native_getCallerIdPermissionCloseCommand(long nativeRef);

        @Override
        public void setDelegate(CallerIdPermissionCardViewModelDelegateIntf delegate) {
            this.native_setDelegate(this.nativeRef, delegate);
        }

        private native void native_setDelegate(long nativeRef, CallerIdPermissionCardViewModelDelegateIntf delegate);

        @Override
        public void clearDelegate() {
            this.native_clearDelegate(this.nativeRef);
        }

        private native void native_clearDelegate(long nativeRef);

        @Override
        public void activate() {
            this.native_activate(this.nativeRef);
        }

        private native void native_activate(long nativeRef);

        @Override
        public void deactivate() {
            this.native_deactivate(this.nativeRef);
        }

        private native void native_deactivate(long nativeRef);

        @Override
        public void cleanup() {
            this.native_cleanup(this.nativeRef);
        }

        private native void native_cleanup(long nativeRef);
    }
}
