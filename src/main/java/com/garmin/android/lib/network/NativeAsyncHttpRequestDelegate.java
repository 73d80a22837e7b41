/*
 * Bridges asynchronous HTTP results to a native peer. The private constructor passes a native
 * object to create and keeps the returned handle. Each AsyncHttpRequestDelegateIntf callback
 * forwards the handle, id and data to a static native method. close, also run by finalize,
 * destroys the peer once and zeroes the handle.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.io.Closeable;

/**
 * Native implementation of the callback interface to notify a successful
 * or failed HTTP request/response.
 *
 * Note: Callback functions are invoked on the main thread.
 */
@Keep
public class NativeAsyncHttpRequestDelegate
    implements AsyncHttpRequestDelegateIntf, Closeable {

    /**
     * Zero after close; the forwarding methods pass it on without checking it.
     */
    private long mNativeHandle;

    private static native long create(long cppObject);

    private static native void destroy(long nativeHandle);

    private static native void responseReceived(long nativeHandle,
                                                String id,
                                                HttpResponse response);

    private static native void requestFailed(long nativeHandle,
                                             String id,
                                             String error,
                                             String message);

    private NativeAsyncHttpRequestDelegate(long cppObject) {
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
    public void responseReceived(String id, HttpResponse response) {
        responseReceived(mNativeHandle, id, response);
    }

    @Override
    public void requestFailed(String id, RequestError error, String message) {
        // The error crosses to native code as its constant name, for example "eCanceled".
        requestFailed(mNativeHandle, id, error.name(), message);
    }
}
