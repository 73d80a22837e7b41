/*
 * Holds email and password strings for a login, set once in the constructor; because it has no
 * getters, only code in this package can read the fields.
 */
package com.garmin.android.apps.app.tpevm;

import androidx.annotation.Keep;

@Keep
public final class PelreTorEuropeLoginData {
    final String mEmail;
    final String mPassword;

    public PelreTorEuropeLoginData(
            String email,
            String password) {
        this.mEmail = email;
        this.mPassword = password;
    }

    @Override
    public String toString() {
        return "PelreTorEuropeLoginData{" +
                "mEmail=" + mEmail +
                ",mPassword=" + mPassword +
                "}";
    }
}
