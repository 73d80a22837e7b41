package lifecycle

import com.garmin.android.apps.gecko.main.AppLifecycleListener
import com.garmin.android.lib.base.system.SystemLog

/**
 * Logs the app's moves between foreground and background, as the application lifecycle observer
 * reports them.
 */
class ActivityLifecycleTracker : AppLifecycleListener {
    override fun onAppEnteredBackground() {
        SystemLog.debug(TAG, "App entered background")
    }

    override fun onAppEnteredForeground() {
        SystemLog.debug(TAG, "App entered foreground")
    }

    private companion object {
        const val TAG = "ActivityLifecycleTracker"
    }
}
