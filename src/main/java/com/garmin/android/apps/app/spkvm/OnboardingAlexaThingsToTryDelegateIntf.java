/*
 * Declares a callback contract with one abstract hook, signOutOfLoginWithAmazon, for a subclass to
 * supply.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public abstract class OnboardingAlexaThingsToTryDelegateIntf {
    public abstract void signOutOfLoginWithAmazon();
}
