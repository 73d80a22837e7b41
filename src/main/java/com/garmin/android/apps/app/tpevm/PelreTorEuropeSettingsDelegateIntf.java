/*
 * Callbacks a settings screen uses to request a redraw or a move to the login or registration
 * flow.
 */
package com.garmin.android.apps.app.tpevm;

import androidx.annotation.Keep;

@Keep
public abstract class PelreTorEuropeSettingsDelegateIntf {
    public abstract void viewStateChanged();

    public abstract void transitionToLogin();

    public abstract void transitionToRegistration();
}
