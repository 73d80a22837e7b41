/*
 * Declares a callback contract whose one hook takes a device id and a product id for showing a
 * login.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public abstract class OnboardingAmazonLoginDelegateIntf {
    public abstract void displayLoginForDevice(String aDeviceId, String aProductId);
}
