/*
 * Immutable holder for the five strings of a registration form, returned by the registration
 * delegate's getRegistrationData. It has no getters, so only code in the same package can read the
 * package-private fields.
 */
package com.garmin.android.apps.app.tpevm;

import androidx.annotation.Keep;

@Keep
public final class PelreTorEuropeRegistrationData {
    final String mEmail;
    final String mPassword;
    final String mPasswordConfirmation;
    final String mFirstName;
    final String mLastName;

    /**
     * Stores each argument unchanged; nothing here checks for null, for empty text or that the two
     * password strings match.
     */
    public PelreTorEuropeRegistrationData(
            String email,
            String password,
            String passwordConfirmation,
            String firstName,
            String lastName) {
        this.mEmail = email;
        this.mPassword = password;
        this.mPasswordConfirmation = passwordConfirmation;
        this.mFirstName = firstName;
        this.mLastName = lastName;
    }

    @Override
    public String toString() {
        return "PelreTorEuropeRegistrationData{" +
                "mEmail=" + mEmail +
                ",mPassword=" + mPassword +
                ",mPasswordConfirmation=" + mPasswordConfirmation +
                ",mFirstName=" + mFirstName +
                ",mLastName=" + mLastName +
                "}";
    }
}
