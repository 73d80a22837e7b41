package init;

import android.content.Context;

/**
 * Keeps the application context that start-up code needs. GeckoApplication.onCreate calls
 * initialize before anything else reads it.
 */
public final class AppContextInitializer {
    private static Context applicationContext;

    private AppContextInitializer() {
    }

    /**
     * Keeps the application context, never an activity, so no activity is held past its life.
     */
    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
