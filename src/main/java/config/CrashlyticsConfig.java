package config;

/**
 * Switch for crash and analytics collection at start-up. Off unless a build configures it: with
 * it off, GeckoApplication.onCreate starts no Crashlytics and no analytics collection.
 */
public final class CrashlyticsConfig {
    public static boolean enabled = false;

    private CrashlyticsConfig() {
    }
}
