package com.garmin.android.lib.base.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * Runtime permission checks and the answer to a denied permission request.
 */
public class PermissionsManager {

    /** True while the app lacks the fine location permission (BLE scans need it). */
    public static boolean needsLocationPermission(Context aContext) {
        return aContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when every requested permission was granted. Otherwise explains why the permission is
     * needed (title, rationale, dismiss button aOk); when the system will no longer ask, the
     * dialog also offers the app's settings page (button aSettings).
     */
    public static boolean handlePermissionRequestResult(final Activity aActivity, int aRequestCode, String[] aPermissions,
                                                        int[] aGrantResults, String aTitle, String aOk,
                                                        String aRationale, String aSettings) {
        String denied = null;
        for (int i = 0; i < aPermissions.length && i < aGrantResults.length; i++) {
            if (aGrantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = aPermissions[i];
                break;
            }
        }
        if (denied == null && aGrantResults.length > 0) {
            return true;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(aActivity)
                .setTitle(aTitle)
                .setMessage(aRationale)
                .setNegativeButton(aOk, null);
        if (denied != null && !aActivity.shouldShowRequestPermissionRationale(denied)) {
            builder.setPositiveButton(aSettings, (dialog, which) -> aActivity.startActivity(
                    new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", aActivity.getPackageName(), null))));
        }
        builder.show();
        return false;
    }
}
