/*
 * A single-method interface that receives a GeckoApplication instance for injection.
 */
package com.garmin.android.apps.gecko.main;

public interface GeckoApplicationInjector {
    void inject(GeckoApplication geckoApplication);
}
