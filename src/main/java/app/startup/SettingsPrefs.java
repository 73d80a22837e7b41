/*
 * Reads and writes two startup values in the private "settings" preferences file.
 * "install_verified" defaults to false and "current_version" to -1 when never written. Writes use
 * apply(), which updates the in-memory values at once and saves them to disk in the background, so
 * a read right after a write sees the new value.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPrefs {
    public static boolean isInstallVerified(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("install_verified", false);
    }

    public static int getStoredVersion(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The -1 default marks a version that has never been recorded; VersionTracker treats any
        // negative value as an update.
        return sharedPreferences.getInt("current_version", -1);
    }

    public static void setInstallVerified(Context context, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("install_verified", value);
        editor.apply();
    }

    public static void setStoredVersion(Context context, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("current_version", value);
        editor.apply();
    }
}
