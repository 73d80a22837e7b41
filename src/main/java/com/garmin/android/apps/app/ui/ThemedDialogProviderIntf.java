/*
 * Obtains themed dialog content from native code. It can return a ready AlertDialog built from a
 * title, a message, a cancelable flag and two button texts. It can return a
 * ThemedProgressViewState built from a message and cancel text, or a ThemedToastViewState built
 * from a message. getSingleton returns the native-backed provider, and each method forwards the
 * native handle plus its arguments and returns the native result unchanged.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.AlertDialog;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ThemedDialogProviderIntf {
    /**
     * negativeText comes before positiveText. Both are String, so a swapped pair compiles and is
     * passed to native code as is.
     */
    public abstract AlertDialog getThemedDialog(String title, String message, boolean cancelable, String negativeText, String positiveText);

    public abstract ThemedProgressViewState getThemedProgressDialogView(String message, String cancelText);

    public abstract ThemedToastViewState getThemedToastViewState(String message);

    public static ThemedDialogProviderIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends ThemedDialogProviderIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejecting zero here ensures every forwarded call carries a nonzero native reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet lets exactly one caller see false and free the handle. Later calls,
            // including the finalizer's, see true and do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            // Release on collection is a fallback whose timing the garbage collector controls.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public AlertDialog getThemedDialog(String title, String message, boolean cancelable, String negativeText, String positiveText) {
            return native_getThemedDialog(this.nativeRef, title, message, cancelable, negativeText, positiveText);
        }
        private native AlertDialog native_getThemedDialog(long _nativeRef, String title, String message, boolean cancelable, String negativeText, String positiveText);

        @Override
        public ThemedProgressViewState getThemedProgressDialogView(String message, String cancelText) {
            // The message and cancel text go through unchecked, so null or empty strings are
            // handled by native code.
            return native_getThemedProgressDialogView(this.nativeRef, message, cancelText);
        }
        private native ThemedProgressViewState native_getThemedProgressDialogView(long _nativeRef, String message, String cancelText);

        @Override
        public ThemedToastViewState getThemedToastViewState(String message) {
            return native_getThemedToastViewState(this.nativeRef, message);
        }
        private native ThemedToastViewState native_getThemedToastViewState(long _nativeRef, String message);

        public static native ThemedDialogProviderIntf getSingleton();
    }
}
