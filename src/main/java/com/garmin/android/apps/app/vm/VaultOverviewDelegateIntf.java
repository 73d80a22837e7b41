/*
 * Callbacks for the vault overview. One reports a state change; the rest ask the host to launch
 * footage review or to move between screens.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class VaultOverviewDelegateIntf {
    public abstract void overviewStateChanged();

    public abstract void launchReviewFootage();

    public abstract void popToDashboard();

    public abstract void pushToShare();

    public abstract void pushToSubscriptionStatus();

    public abstract void pushToVaultSettings();
}
