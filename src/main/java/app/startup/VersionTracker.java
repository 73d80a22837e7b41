/*
 * Decides once, in the constructor, whether the installed version is newer than the one stored in
 * SettingsPrefs, and stores the newer one. For example, a stored 120 with an installed 121 stores
 * 121 and reports updated. An equal or lower installed version changes nothing. A failed lookup
 * reports updated but leaves the stored value unchanged.
 */
package app.startup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.garmin.android.lib.base.BuildCompat;
import com.garmin.android.lib.base.system.SystemLog;

public class VersionTracker {
    private final static String logTag = "h";
    private final Context context;
    private boolean updated = false;

    public VersionTracker(Context context) {
        this.context = context;
        // Compare the last recorded version and the currently installed version
        int recordedVersionCode = SettingsPrefs.getStoredVersion(context);
        SystemLog.d(logTag, "Previous app version: " + recordedVersionCode);
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = BuildCompat.getPackageInfoCompat(pm, context.getPackageName());
            // Long version codes are narrowed to int before comparison, matching the int stored by
            // SettingsPrefs.
            int currentVersionCode = (int) packageInfo.getLongVersionCode();
            SystemLog.d(logTag, "Current app version: " + currentVersionCode);
            if (recordedVersionCode < 0 || recordedVersionCode < currentVersionCode) {
                SettingsPrefs.setStoredVersion(context, currentVersionCode);
                updated = true;
            }
        } catch (Exception e) {
            // An unknown current version is treated as an update.
            SystemLog.error(logTag, "Couldn't retrieve current version");
            updated = true;
        }
    }

    /**
     * Fixed when the tracker is constructed; it does not re-read preferences.
     */
    public boolean wasUpdated() {
        return updated;
    }
}
