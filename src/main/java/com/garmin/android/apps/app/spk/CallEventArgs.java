/*
 * Immutable call event payload: the CallEventType plus a phone number and a name, either of which
 * may be null because nothing checks them.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public final class CallEventArgs {
    final CallEventType mType;
    final String mNumber;
    final String mName;

    public CallEventArgs(
            CallEventType type,
            String number,
            String name) {
        this.mType = type;
        this.mNumber = number;
        this.mName = name;
    }

    @Override
    public String toString() {
        return "CallEventArgs{" +
                "mType=" + mType +
                ",mNumber=" + mNumber +
                ",mName=" + mName +
                "}";
    }
}
