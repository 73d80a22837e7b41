package com.garmin.android.lib.streams;

import androidx.annotation.Keep;

/**
 * A stream failure handed to the native client: a message and a code (-1 for an io error).
 */
@Keep
public final class Error {

    final String mMessage;

    final short mCode;

    public Error(String message, short code) {
        this.mMessage = message;
        this.mCode = code;
    }

    public String getMessage() {
        return mMessage;
    }

    public short getCode() {
        return mCode;
    }
}
