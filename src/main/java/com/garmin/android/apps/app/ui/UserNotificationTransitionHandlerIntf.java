/*
 * Registers Java event handlers with a native object that handles transitions triggered by user
 * notifications. getSingleton returns the native-backed instance. Four setters take a
 * VMEventHandlerIntf for the media library, media library video, vault gallery and vault video.
 * setShowWifiConnectionsHandler takes a VMStringEventHandlerIntf instead. Each setter forwards the
 * proxy's native handle and the handler to its own native method, and Java stores nothing.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMEventHandlerIntf;
import com.garmin.android.lib.userinterface.VMStringEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class UserNotificationTransitionHandlerIntf {
    public abstract void setShowMediaLibraryHandler(VMEventHandlerIntf handler);

    public abstract void setShowMediaLibraryVideoHandler(VMEventHandlerIntf handler);

    public abstract void setShowVaultGalleryHandler(VMEventHandlerIntf handler);

    public abstract void setShowVaultVideoHandler(VMEventHandlerIntf handler);

    /**
     * This is the only setter taking the string event handler type. The other four share
     * VMEventHandlerIntf, so passing a handler to the wrong one of them still compiles.
     */
    public abstract void setShowWifiConnectionsHandler(VMStringEventHandlerIntf handler);

    public static UserNotificationTransitionHandlerIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends UserNotificationTransitionHandlerIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Refusing zero at construction means each setter below always forwards a nonzero
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Exactly one caller gets false from getAndSet and frees the handle, whether that
            // caller is an explicit release or the finalizer.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            // The finalizer is a fallback release. The native object can stay alive until the
            // collector runs it.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setShowMediaLibraryHandler(VMEventHandlerIntf handler) {
            // The proxy keeps no copy of the handler. The handler reaches only the native method,
            // with no null check on this side.
            native_setShowMediaLibraryHandler(this.nativeRef, handler);
        }
        private native void native_setShowMediaLibraryHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setShowMediaLibraryVideoHandler(VMEventHandlerIntf handler) {
            native_setShowMediaLibraryVideoHandler(this.nativeRef, handler);
        }
        private native void native_setShowMediaLibraryVideoHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setShowVaultGalleryHandler(VMEventHandlerIntf handler) {
            native_setShowVaultGalleryHandler(this.nativeRef, handler);
        }
        private native void native_setShowVaultGalleryHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setShowVaultVideoHandler(VMEventHandlerIntf handler) {
            native_setShowVaultVideoHandler(this.nativeRef, handler);
        }
        private native void native_setShowVaultVideoHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setShowWifiConnectionsHandler(VMStringEventHandlerIntf handler) {
            // The handler is forwarded to its own native method without a null check, like the
            // four setters above.
            native_setShowWifiConnectionsHandler(this.nativeRef, handler);
        }
        private native void native_setShowWifiConnectionsHandler(long _nativeRef, VMStringEventHandlerIntf handler);

        public static native UserNotificationTransitionHandlerIntf getSingleton();
    }
}
