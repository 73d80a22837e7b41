/*
 * Lets the core hear about downloads: fileStateUpdated reports a file's state, and success or
 * failure closes a group with its per-file results. Java implementations are subclasses; CppProxy
 * is the subclass that forwards each call, with its stored handle, to a native method of the same
 * name.
 */
package com.garmin.android.lib.download;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives file state changes and the outcome of each download group.
 */
@Keep
public abstract class BackgroundFileDownloadObserverIntf {
    public abstract void fileStateUpdated(String groupId, String url, BackgroundDownloadState state);

    public abstract void success(String groupId, ArrayList<BackgroundDownloadResult> results);

    public abstract void failure(String groupId, ArrayList<BackgroundDownloadResult> results);

    @Keep
    private static final class CppProxy extends BackgroundFileDownloadObserverIntf {
        /**
         * Handle of the native object this proxy stands for; it is checked for zero once and then
         * passed to every native call.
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
            // getAndSet flips the flag atomically, so only the first caller, whether an explicit
            // call or the finalizer, releases the native object; later calls do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            // Releases the native object if no explicit destroy did so before the proxy was
            // collected.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void fileStateUpdated(String groupId, String url, BackgroundDownloadState state) {
            native_fileStateUpdated(this.nativeRef, groupId, url, state);
        }
        private native void native_fileStateUpdated(long _nativeRef, String groupId, String url, BackgroundDownloadState state);

        @Override
        public void success(String groupId, ArrayList<BackgroundDownloadResult> results) {
            native_success(this.nativeRef, groupId, results);
        }
        private native void native_success(long _nativeRef, String groupId, ArrayList<BackgroundDownloadResult> results);

        @Override
        public void failure(String groupId, ArrayList<BackgroundDownloadResult> results) {
            native_failure(this.nativeRef, groupId, results);
        }
        private native void native_failure(long _nativeRef, String groupId, ArrayList<BackgroundDownloadResult> results);
    }
}
