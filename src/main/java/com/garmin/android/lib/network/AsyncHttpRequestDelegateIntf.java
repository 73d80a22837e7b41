package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * Receives the outcome of an HTTP request sent asynchronously; id is the request's id.
 */
@Keep
public interface AsyncHttpRequestDelegateIntf {

    @Keep
    enum RequestError {
        eNetworkCommunicationError,
        eCanceled
    }

    void responseReceived(String id, HttpResponse response);

    void requestFailed(String id, RequestError error, String message);
}
