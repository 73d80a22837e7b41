/*
 * Defines the callbacks a bug reporter view model sends to its view. They cover property changes
 * and description edits, and requests to close the reporter, dismiss the device logs dialog, show
 * the not-ready dialog, send a report as an EmailItem, or close the email prompt. CppProxy lets
 * native code receive these calls: each override passes the native handle and any argument to a
 * matching native method. The handle is freed at most once.
 */
package com.garmin.android.lib.bugreporter;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives the bug reporter view model's changes and the actions it asks the view to take.
 */
@Keep
public abstract class BugReporterViewModelObserverIntf {
    public abstract void viewModelPropertiesChanged();

    public abstract void handleDescriptionTextChanged();

    public abstract void closeBugReporter();

    public abstract void dismissDeviceLogsDialog();

    public abstract void showSendNotReadyDialog();

    public abstract void handleSendReport(EmailItem emailItem);

    public abstract void closeEmailPrompt();

    @Keep
    private static final class CppProxy extends BugReporterViewModelObserverIntf {
        /**
         * Handle of the native receiver. It is nonzero and final, and it is the first argument of
         * each native call.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Atomic, so a direct call and the finalizer thread cannot both free the native
            // object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            // Covers proxies nobody destroyed directly: collection still releases the native side.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void viewModelPropertiesChanged() {
            native_viewModelPropertiesChanged(this.nativeRef);
        }
        private native void native_viewModelPropertiesChanged(long _nativeRef);

        @Override
        public void handleDescriptionTextChanged() {
            native_handleDescriptionTextChanged(this.nativeRef);
        }
        private native void native_handleDescriptionTextChanged(long _nativeRef);

        @Override
        public void closeBugReporter() {
            native_closeBugReporter(this.nativeRef);
        }
        private native void native_closeBugReporter(long _nativeRef);

        @Override
        public void dismissDeviceLogsDialog() {
            native_dismissDeviceLogsDialog(this.nativeRef);
        }
        private native void native_dismissDeviceLogsDialog(long _nativeRef);

        @Override
        public void showSendNotReadyDialog() {
            native_showSendNotReadyDialog(this.nativeRef);
        }
        private native void native_showSendNotReadyDialog(long _nativeRef);

        @Override
        public void handleSendReport(EmailItem emailItem) {
            // The only callback in this class that passes an argument besides the handle.
            native_handleSendReport(this.nativeRef, emailItem);
        }
        private native void native_handleSendReport(long _nativeRef, EmailItem emailItem);

        @Override
        public void closeEmailPrompt() {
            native_closeEmailPrompt(this.nativeRef);
        }
        private native void native_closeEmailPrompt(long _nativeRef);
    }
}
