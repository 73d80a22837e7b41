/*
 * Value type pairing an error message with a short code. Both fields are final and set once in the
 * constructor, then exposed through getters and printed by toString.
 */
package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

/**
 * A Bluetooth channel error: its message and code.
 */
@Keep
public final class BluetoothError {
    /*package*/ final String mMessage;
    /*package*/ final short mCode;

    public BluetoothError(String message, short code) {
        this.mMessage = message;
        this.mCode = code;
    }

    public String getMessage() {
        return mMessage;
    }

    public short getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return "BluetoothError{" + "message=" + mMessage + ", " + "code=" + mCode + "}";
    }
}
