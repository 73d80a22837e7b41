/*
 * Declares what Java asks of a background task runner: run one task by identifier and list the
 * registered tasks. The private CppProxy subclass holds a native pointer and passes it to a JNI
 * method on each call. Its native object is freed at most once, by an explicit
 * _djinni_private_destroy or by finalize, whichever comes first.
 */
package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Native runner of background tasks.
 */
@Keep
public abstract class BackgroundTaskExecutorIntf {
    public abstract void executeTask(String identifier);

    public abstract ArrayList<BackgroundTask> registeredTasks();

    @Keep
    private static final class CppProxy extends BackgroundTaskExecutorIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero pointer is rejected with a RuntimeException, so a constructed proxy never
            // forwards a null native reference.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet returns the previous flag, so only the first of several or concurrent
            // calls reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void executeTask(String identifier) {
            native_executeTask(this.nativeRef, identifier);
        }
        private native void native_executeTask(long _nativeRef, String identifier);

        @Override
        public ArrayList<BackgroundTask> registeredTasks() {
            return native_registeredTasks(this.nativeRef);
        }
        private native ArrayList<BackgroundTask> native_registeredTasks(long _nativeRef);
    }
}
