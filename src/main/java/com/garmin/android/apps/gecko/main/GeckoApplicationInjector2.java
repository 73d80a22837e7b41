package com.garmin.android.apps.gecko.main;

import android.content.Context;

/**
 * Static setters that write GeckoApplication's injected fields. Each one overwrites the field
 * without checks, including with null.
 */
public final class GeckoApplicationInjector2 {
    public static void setAppGraph(GeckoApplication targetGeckoApplication, GeckoDeviceFilter appGraph) {
        targetGeckoApplication.deviceConfig = appGraph;
    }

    public static void setSessionManager(GeckoApplication targetGeckoApplication, AppInitializer sessionManager) {
        targetGeckoApplication.startupInitializer = sessionManager;
    }

    public static void setApplicationContext(GeckoApplication targetGeckoApplication, Context baseContext) {
        targetGeckoApplication.baseContext = baseContext;
    }
}
