/*
 * Callbacks passed to the native login model through LoyaltyLoginViewModelIntf.setDelegate, for
 * going back, starting authentication and redrawing.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class LoyaltyLoginViewModelDelegateIntf {
    public abstract void goBack();

    public abstract void startAuthentication();

    public abstract void viewStateChanged();
}
