/*
 * Holds the phone number and body of one text message, the argument that
 * SmsUtilitiesIntf.openSmsMessage takes.
 */
package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

/**
 * A text message to open in the phone's messaging app.
 */
@Keep
public final class SmsMessage {
    /*package*/ final String mPhoneNumber;
    /*package*/ final String mBody;

    public SmsMessage(String phoneNumber, String body) {
        this.mPhoneNumber = phoneNumber;
        this.mBody = body;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getBody() {
        return mBody;
    }

    @Override
    public String toString() {
        // The result includes both the number and the full body, so logging it records message
        // content.
        return "SmsMessage{" + "phoneNumber=" + mPhoneNumber + ", " + "body=" + mBody + "}";
    }
}
