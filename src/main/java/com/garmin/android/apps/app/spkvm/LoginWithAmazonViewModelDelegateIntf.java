/*
 * Callback asking the UI to show a device login with its id and pin.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public abstract class LoginWithAmazonViewModelDelegateIntf {
    public abstract void displayLoginForDevice(String deviceId, String pin);
}
