/*
 * Exposes a log-location service as an abstract API that adds one log path at a time and returns
 * the list of paths. CppProxy forwards both calls to native code with a non-zero long handle that
 * is checked in the constructor. The native object is released at most once, by an explicit
 * _djinni_private_destroy or by finalize, because an atomic flag guards the release.
 */
package com.garmin.android.lib.bugreporter;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class LogLocationServiceIntf {
    public abstract void addLogPath(String path);

    public abstract ArrayList<String> getLogPaths();

    @Keep
    private static final class CppProxy extends LogLocationServiceIntf {
        /**
         * Checked with getAndSet so that the explicit destroy and finalize together free the
         * native side only once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            if (nativeRef != 0) {
                this.nativeRef = nativeRef;
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void addLogPath(String path) {
            native_addLogPath(this.nativeRef, path);
        }

        @Override
        protected void finalize() throws Throwable {
            // Releases the native object when the proxy is collected without an explicit destroy;
            // a second release does nothing.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public ArrayList<String> getLogPaths() {
            return native_getLogPaths(this.nativeRef);
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_addLogPath(long nativeRef, String path);

        private native ArrayList<String> native_getLogPaths(long nativeRef);
    }
}
