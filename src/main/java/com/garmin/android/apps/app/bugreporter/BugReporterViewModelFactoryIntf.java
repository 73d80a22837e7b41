/*
 * create forwards the report info, prefill text and submit flag to a static native factory and
 * returns the view model that native code builds. No argument is checked here. The nested proxy
 * has no instance methods of its own and only holds and frees a native handle.
 */
package com.garmin.android.apps.app.bugreporter;

import androidx.annotation.Keep;

import com.garmin.android.lib.bugreporter.BugReporterInfo;
import com.garmin.android.lib.bugreporter.BugReporterViewModelIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class BugReporterViewModelFactoryIntf {
    /**
     * Every call reaches native code, which decides whether the view model is new. A null
     * prefillDescription is passed through as it is.
     */
    public static BugReporterViewModelIntf create(BugReporterInfo info, String prefillDescription, boolean submitImmediately) {
        return CppProxy.create(info, prefillDescription, submitImmediately);
    }

    @Keep
    private static final class CppProxy extends BugReporterViewModelFactoryIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero stands for no native object, so it is refused at construction.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // The atomic getAndSet means that of an explicit release and finalize, only the first
            // frees the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native BugReporterViewModelIntf create(BugReporterInfo info, String prefillDescription, boolean submitImmediately);
    }
}
