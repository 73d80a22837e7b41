/*
 * Holds a response by reference: the constructor keeps the status, the header map and the body
 * array as given, and the getters return those same objects. Any change made to the map or array
 * is therefore seen by every holder of this response.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Map;

/**
 * An HTTP response: status code, headers (name to values) and body bytes.
 */
@Keep
public final class HttpResponse {

    private final int mStatus;
    private final Map<String, List<String>> mHeaders;
    private final byte[] mData;

    public HttpResponse(int aStatus, Map<String, List<String>> aHeaders, byte[] aData) {
        mStatus = aStatus;
        mHeaders = aHeaders;
        mData = aData;
    }

    public int getStatus() {
        return mStatus;
    }

    public Map<String, List<String>> getHeaders() {
        return mHeaders;
    }

    public byte[] getData() {
        return mData;
    }
}
