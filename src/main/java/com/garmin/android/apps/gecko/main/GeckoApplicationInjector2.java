/*
 * Writes dependencies straight into GeckoApplication's fields, which are visible to this package;
 * each setter puts in the given value as is, null included.
 */
package com.garmin.android.apps.gecko.main;

import android.content.Context;

public final class GeckoApplicationInjector2 {
    public static void setDeviceConfig(GeckoApplication targetGeckoApplication, GeckoDeviceFilter deviceConfig) {
        targetGeckoApplication.deviceConfig = deviceConfig;
    }

    public static void setStartupInitializer(GeckoApplication targetGeckoApplication, AppInitializer startupInitializer) {
        targetGeckoApplication.startupInitializer = startupInitializer;
    }

    public static void setApplicationContext(GeckoApplication targetGeckoApplication, Context baseContext) {
        targetGeckoApplication.baseContext = baseContext;
    }
}
