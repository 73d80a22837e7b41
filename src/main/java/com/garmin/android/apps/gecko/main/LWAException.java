package com.garmin.android.apps.gecko.main;

import java.io.IOException;

/**
 * A token request that the sign-in server answered with an error; the message is the error body
 * the server sent.
 */
public class LWAException extends IOException {
    private final int mHttpResponseCode;

    public LWAException(String message, int httpResponseCode) {
        super(message);
        mHttpResponseCode = httpResponseCode;
    }
}
