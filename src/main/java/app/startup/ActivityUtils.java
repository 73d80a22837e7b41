package app.startup;

import android.app.ActivityManager;
import android.content.Context;

import androidx.activity.ComponentActivity;

import java.util.List;

/**
 * Static checks of whether the app is visible to the user.
 */
public class ActivityUtils {

    /**
     * Returns true if the provided activity is still alive and the app's process is in the foreground, false otherwise.
     */
    public static boolean isAppInForeground(ComponentActivity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // A missing or finished activity can't be in the foreground.
            return false;
        }
        final Context context = activity.getApplicationContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null; that case counts as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        // Only a process named exactly after the package matches, and only at
        // IMPORTANCE_FOREGROUND; any other importance returns false.
        for (ActivityManager.RunningAppProcessInfo appProcess : processes) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
