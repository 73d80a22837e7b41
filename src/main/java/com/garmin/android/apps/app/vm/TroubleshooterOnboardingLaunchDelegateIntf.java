/*
 * Callback the host implements to open a web help page at a URL.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class TroubleshooterOnboardingLaunchDelegateIntf {
    public abstract void openWebHelp(String aUrl);
}
