/*
 * Callbacks the registration screen logic invokes to ask for a redraw, open a web URL, return to
 * settings and obtain the current form data.
 */
package com.garmin.android.apps.app.tpevm;

import androidx.annotation.Keep;

@Keep
public abstract class PelreTorEuropeRegistrationDelegateIntf {
    public abstract void viewStateChanged();

    public abstract void launchWebSite(String aUrl);

    public abstract void returnToSettingsPage();

    public abstract PelreTorEuropeRegistrationData getRegistrationData();
}
