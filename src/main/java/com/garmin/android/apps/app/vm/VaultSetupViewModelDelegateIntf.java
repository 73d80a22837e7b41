/*
 * Callbacks for vault setup: show the privacy policy, go back, or go to vault settings.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class VaultSetupViewModelDelegateIntf {
    public abstract void showPrivacyPolicy();

    public abstract void navigateBack();

    public abstract void navigateToVaultSettings();
}
