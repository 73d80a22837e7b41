package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

/**
 * Platform access to text messaging.
 */
@Keep
public abstract class SmsUtilitiesIntf {
    public abstract void openSmsMessage(SmsMessage message);
}
