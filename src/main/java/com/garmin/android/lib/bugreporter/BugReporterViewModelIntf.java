/*
 * Defines the bug-report view model as an abstract Java API for lifecycle calls, observers,
 * command getters and the current view state. The one implementation here, CppProxy, forwards
 * every call to a native method and passes a long handle as the first argument. Command objects
 * and the view state come back from the native side, and observers are added and removed there as
 * well. The native object is released by _djinni_private_destroy, which frees it at most once
 * whether it is called directly or from finalize.
 */
package com.garmin.android.lib.bugreporter;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class BugReporterViewModelIntf {
    public abstract void activate();

    public abstract void addObserver(BugReporterViewModelObserverIntf observer);

    public abstract void cleanup();

    public abstract void deactivate();

    public abstract void deviceLogCheckboxClicked();

    public abstract VMCommandIntf getCancelCommand();

    public abstract VMCommandIntf getClearEmailAddressCommand();

    public abstract VMStringCommandIntf getDescriptionChangedCommand();

    public abstract VMStringCommandIntf getEmailAddressChangedCommand();

    public abstract VMInt32CommandIntf getEmailFinishedCommand();

    public abstract VMInt32CommandIntf getSendAnywaysButtonTappedCommand();

    public abstract VMCommandIntf getSubmitCommand();

    public abstract BugReporterViewState getViewState();

    public abstract void removeObserver(BugReporterViewModelObserverIntf observer);

    /**
     * The constructor is private and nothing in this class calls it, so instances are created
     * through JNI, which supplies the handle.
     */
    @Keep
    private static final class CppProxy extends BugReporterViewModelIntf {
        /**
         * Shared by the explicit destroy and finalize, so nativeDestroy runs at most once even if
         * both run.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Opaque handle to the native view model; it is set once, never changed, and passed to
         * every native call.
         */
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            // A zero handle is refused with a RuntimeException, so every proxy holds a non-zero
            // reference.
            if (nativeRef != 0) {
                this.nativeRef = nativeRef;
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        public void _djinni_private_destroy() {
            // getAndSet(true) returns the old value, so only the first caller, on any thread, sees
            // false and frees the native side.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }

        @Override
        public void addObserver(BugReporterViewModelObserverIntf observer) {
            native_addObserver(this.nativeRef, observer);
        }

        @Override
        public void cleanup() {
            native_cleanup(this.nativeRef);
        }

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }

        @Override
        public void deviceLogCheckboxClicked() {
            native_deviceLogCheckboxClicked(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            // Releases the native object when the proxy is garbage collected without an explicit
            // destroy; the flag turns a release after an earlier destroy into a no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public VMCommandIntf getCancelCommand() {
            return native_getCancelCommand(this.nativeRef);
        }

        @Override
        public VMCommandIntf getClearEmailAddressCommand() {
            return native_getClearEmailAddressCommand(this.nativeRef);
        }

        @Override
        public VMStringCommandIntf getDescriptionChangedCommand() {
            return native_getDescriptionChangedCommand(this.nativeRef);
        }

        @Override
        public VMStringCommandIntf getEmailAddressChangedCommand() {
            return native_getEmailAddressChangedCommand(this.nativeRef);
        }

        @Override
        public VMInt32CommandIntf getEmailFinishedCommand() {
            return native_getEmailFinishedCommand(this.nativeRef);
        }

        @Override
        public VMInt32CommandIntf getSendAnywaysButtonTappedCommand() {
            return native_getSendAnywaysButtonTappedCommand(this.nativeRef);
        }

        @Override
        public VMCommandIntf getSubmitCommand() {
            return native_getSubmitCommand(this.nativeRef);
        }

        @Override
        public BugReporterViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }

        @Override
        public void removeObserver(BugReporterViewModelObserverIntf observer) {
            native_removeObserver(this.nativeRef, observer);
        }

        /**
         * Frees the native object behind the handle and is called only through
         * _djinni_private_destroy.
         */
        private native void nativeDestroy(long nativeRef);

        private native void native_activate(long nativeRef);

        /**
         * The observer object is handed to the native side, and removeObserver passes an observer
         * back the same way to take it off.
         */
        private native void native_addObserver(long nativeRef, BugReporterViewModelObserverIntf observer);

        private native void native_cleanup(long nativeRef);

        private native void native_deactivate(long nativeRef);

        private native void native_deviceLogCheckboxClicked(long nativeRef);

        private native VMCommandIntf native_getCancelCommand(long nativeRef);

        private native VMCommandIntf native_getClearEmailAddressCommand(long nativeRef);

        private native VMStringCommandIntf native_getDescriptionChangedCommand(long nativeRef);

        private native VMStringCommandIntf native_getEmailAddressChangedCommand(long nativeRef);

        private native VMInt32CommandIntf native_getEmailFinishedCommand(long nativeRef);

        private native VMInt32CommandIntf native_getSendAnywaysButtonTappedCommand(long nativeRef);

        private native VMCommandIntf native_getSubmitCommand(long nativeRef);

        private native BugReporterViewState native_getViewState(long nativeRef);

        private native void native_removeObserver(long nativeRef, BugReporterViewModelObserverIntf observer);
    }
}
