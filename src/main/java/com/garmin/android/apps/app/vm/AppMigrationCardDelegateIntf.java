/*
 * Callback contract with three app-launch actions plus a notice that the card's view state
 * changed.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class AppMigrationCardDelegateIntf {
    public abstract void launchDriveApp();

    public abstract void launchTreadApp();

    public abstract void launchDezlApp();

    public abstract void viewStateChanged();
}
