/*
 * Bridges file download events to a native peer through a handle obtained in the private
 * constructor and released once, by close or by finalize. Each of the three callbacks forwards to
 * a static native method only while broadcasting is on. mute turns broadcasting off for good and
 * leaves the handle alive until close.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.io.Closeable;

@Keep
public class NativeHttpFileDownloaderDelegate
        implements HttpFileDownloaderDelegateIntf, Closeable {

    private long mNativeHandle;
    /**
     * Starts true and is only ever set to false, by mute; nothing sets it back to true.
     */
    private boolean mBroadcast = true;

    private static native long create(long cppObject);

    private static native void destroy(long nativeHandle);

    private static native void downloadCompleted(long nativeHandle,
                                                 String id,
                                                 String path);

    private static native void downloadFailed(long nativeHandle,
                                              String id,
                                              String error,
                                              String message);

    private static native void downloadProgressChanged(long nativeHandle,
                                                       String id,
                                                       double progress);

    private NativeHttpFileDownloaderDelegate(long cppObject) {
        mNativeHandle = create(cppObject);
    }

    @Override
    public void close() {
        // The zero check makes close idempotent, so finalize after an explicit close does not
        // destroy the peer twice.
        if (mNativeHandle != 0) {
            destroy(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    @Override
    public void downloadCompleted(String id, String path) {
        if (mBroadcast) {
            downloadCompleted(mNativeHandle, id, path);
        }
    }

    @Override
    public void downloadFailed(String id, DownloadError error, String message) {
        if (mBroadcast) {
            // DownloadError crosses to native code as its constant name.
            downloadFailed(mNativeHandle, id, error.name(), message);
        }
    }

    @Override
    public void downloadProgressChanged(String id, double progress) {
        if (mBroadcast) {
            downloadProgressChanged(mNativeHandle, id, progress);
        }
    }

    /**
     * Silences all later callbacks without releasing the native peer.
     */
    public void mute() {
        mBroadcast = false;
    }
}
