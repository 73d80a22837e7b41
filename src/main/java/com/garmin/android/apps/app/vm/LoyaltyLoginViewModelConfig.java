package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

/**
 * Tells the shared loyalty login model which programme it signs in to; serviceKey is one of the
 * service keys of LoyaltyServiceConstants.
 */
@Keep
public final class LoyaltyLoginViewModelConfig {
    final String mServiceKey;

    public LoyaltyLoginViewModelConfig(String serviceKey) {
        this.mServiceKey = serviceKey;
    }

    public String getServiceKey() {
        return mServiceKey;
    }

    @Override
    public String toString() {
        return "LoyaltyLoginViewModelConfig{" +
                "mServiceKey=" + mServiceKey +
                "}";
    }
}
