package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

/**
 * Allow the VaultSubscriptionStatus instantiator to get called back by its view model.
 */
@Keep
public abstract class VaultSubscriptionStatusDelegateIntf
{
    /**
     * Notify the instantiator that it should navigate back.
     */
    public abstract void navigateBack();

    /**
     * Notify the instantiator that it should navigate to login page.
     */
    public abstract void navigateLogin();

    /**
     * Notify the instantiator that it should navigate to Privacy page.
     */
    public abstract void navigatePrivacyPolicy();

    /**
     * Notify the instantiator that it should navigate to Vault Access page.
     */
    public abstract void navigateVaultAccess();

    /**
     * Notify the instantiator that it should navigate to View Plans page.
     */
    public abstract void navigateViewPlans();

    /**
     * Notify the instantiator that the view state has changed.
     */
    public abstract void viewStateChanged();
}
