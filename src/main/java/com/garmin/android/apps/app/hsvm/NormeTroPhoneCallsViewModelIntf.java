/*
 * Wraps a phone-calls view model that is implemented natively. The public abstract methods cover
 * lifecycle calls, reading the current view state and registering a change handler. CppProxy
 * implements each one by calling the native method of the same name, with its stored handle as the
 * first argument. getSingleton is the static entry point and is also answered by native code. The
 * native peer is freed once, by an explicit _djinni_private_destroy call or later by finalization,
 * whichever comes first.
 */
package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class NormeTroPhoneCallsViewModelIntf {
    public static NormeTroPhoneCallsViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    public abstract void activate();

    public abstract void cleanUp();

    public abstract void deactivate();

    public abstract NormeTroPhoneCallsViewState getViewState();

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    /**
     * The constructor is private and nothing in this class calls it, so proxies reach Java through
     * native getSingleton rather than through new.
     */
    @Keep
    private static final class CppProxy extends NormeTroPhoneCallsViewModelIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Opaque native address fixed at construction and never zero; it is the first argument of
         * every native call below.
         */
        private final long nativeRef;

        public static native NormeTroPhoneCallsViewModelIntf getSingleton();

        private native void nativeDestroy(long nativeRef);

        private native void native_activate(long nativeRef);

        private native void native_cleanUp(long nativeRef);

        private native void native_deactivate(long nativeRef);

        private native NormeTroPhoneCallsViewState native_getViewState(long nativeRef);

        private native void native_setViewStateChangedHandler(long nativeRef, VMEventHandlerIntf handler);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet returns the previous value atomically, so only the first caller sees false
            // and frees the native peer; later calls do nothing.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            // Runs destruction when the collector reclaims the proxy, so a caller who never
            // destroys it explicitly still releases the native object.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }

        @Override
        public void cleanUp() {
            native_cleanUp(this.nativeRef);
        }

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }

        @Override
        public NormeTroPhoneCallsViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf handler) {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }
    }
}
