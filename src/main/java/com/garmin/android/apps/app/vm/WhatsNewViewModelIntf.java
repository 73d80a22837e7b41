/*
 * Defines the What's New view model API and its only shown implementation, CppProxy, which wraps a
 * native object through a long handle and forwards each call to a matching native method. The API
 * groups lifecycle calls, handler setters, command getters and a view-state getter. The Java side
 * holds no state beyond the handle and a destroyed flag, and it returns native results unchanged.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class WhatsNewViewModelIntf {
    public abstract void activate();

    public abstract void cleanUp();

    public abstract VMCommandIntf getCloseButtonClickedCommand();

    public abstract void deactivate();

    public abstract VMCommandIntf getDialogSoftDismissCommand();

    public abstract VMCommandIntf getLinkButtonClickedCommand();

    public abstract VMCommandIntf getNextButtonClickedCommand();

    public abstract void setCloseViewHandler(VMEventHandlerIntf handler);

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    public abstract VMInt32CommandIntf getUserScrolledToLabelCommand();

    public abstract WhatsNewViewState getViewState();

    /**
     * Delegates to the static native getSingleton in CppProxy. There is no Java-side cache, so
     * native code decides which instance comes back and whether it is the same each time.
     */
    public static WhatsNewViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends WhatsNewViewModelIntf {
        /**
         * Opaque handle to the native object. It is passed as the first argument to every native
         * call and never changes after construction.
         */
        private final long nativeRef;
        /**
         * Set to true once, by the first call to _djinni_private_destroy, whether that call comes
         * from explicit use or from finalize.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so no Java code outside this class can create a proxy. A zero handle is
         * rejected with a RuntimeException, so every constructed proxy holds a non-zero nativeRef.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * getAndSet(true) returns the old value atomically, so only the first caller sees false
         * and calls nativeDestroy. Example: an explicit call first gets false and releases the
         * native object; a later finalize gets true and skips the release. The handle is never
         * released twice, even across threads.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs the same once-only release if the garbage collector finalizes the proxy, covering a
         * proxy nobody destroyed explicitly, then defers to Object.finalize.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * This override and each one below pass nativeRef and any arguments to a private native
         * method of matching name, and return its result without change. None of them reads the
         * destroyed flag.
         */
        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void cleanUp() {
            native_cleanUp(this.nativeRef);
        }
        private native void native_cleanUp(long _nativeRef);

        @Override
        public VMCommandIntf getCloseButtonClickedCommand() {
            return native_getCloseButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getCloseButtonClickedCommand(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public VMCommandIntf getDialogSoftDismissCommand() {
            return native_getDialogSoftDismissCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getDialogSoftDismissCommand(long _nativeRef);

        @Override
        public VMCommandIntf getLinkButtonClickedCommand() {
            return native_getLinkButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getLinkButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getNextButtonClickedCommand() {
            return native_getNextButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getNextButtonClickedCommand(long _nativeRef);

        /**
         * The handler object is handed to native code as is; the native side decides whether it is
         * kept, replaced or may be null.
         */
        @Override
        public void setCloseViewHandler(VMEventHandlerIntf handler) {
            native_setCloseViewHandler(this.nativeRef, handler);
        }
        private native void native_setCloseViewHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf handler) {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public VMInt32CommandIntf getUserScrolledToLabelCommand() {
            return native_getUserScrolledToLabelCommand(this.nativeRef);
        }
        private native VMInt32CommandIntf native_getUserScrolledToLabelCommand(long _nativeRef);

        /**
         * Each call crosses into native code for a WhatsNewViewState; nothing is cached here.
         */
        @Override
        public WhatsNewViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native WhatsNewViewState native_getViewState(long _nativeRef);

        /**
         * Implemented natively. With the constructor private, this is the only source of instances
         * shown.
         */
        public static native WhatsNewViewModelIntf getSingleton();
    }
}
