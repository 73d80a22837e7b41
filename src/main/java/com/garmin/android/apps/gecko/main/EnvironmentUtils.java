package com.garmin.android.apps.gecko.main;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.FragmentManager;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.environment.EnvironmentCheck;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.userinterface.fragment.AlertDialogFragment;

/**
 * Utility for checking the runtime environment. A failed check only warns the user; the caller
 * decides what to do with the false result.
 */
public class EnvironmentUtils {

    private static final String ENVIRONMENT_ALERT_DIALOG_FRAG = "EnvironmentAlertDialog";

    public static void enforceValidHardware() {
    }


    /**
     * Check that the current environment is valid.  If not, notify the user.
     *
     * @param context is the application or activity context.
     * @param manager is the fragment manager created from the activity.
     * @return true if the environment is valid or false if not.
     */
    public static boolean checkEnvironment(final Context context, FragmentManager manager) {

        // All three checks always run, even after one fails, so the log line reports every result.
        boolean isNotDebuggableCheck;
        boolean matchesSignatureCheck;
        boolean isNotOnEmulatorCheck;

        // If app is debuggable, then we failed the check, so set result to false.
        isNotDebuggableCheck = ((EnvironmentCheck.getAppInfoFlags(context) & ApplicationInfo.FLAG_DEBUGGABLE) == 0);

        // Check signature of app against expected signature.
        matchesSignatureCheck = EnvironmentCheck.checkSignature(context);

        // Check to see if we are on an emulator.
        isNotOnEmulatorCheck = !EnvironmentCheck.isRunningOnEmulator(context);

        Logger.e("EnvironmentUtils", "CheckEnvironment: isNotDebugabble: " + isNotDebuggableCheck +
                "matchesSignature: " + matchesSignatureCheck +
                "isNotOnEmulator: " + isNotOnEmulatorCheck);
        // Did we pass all the checks?
        if (isNotDebuggableCheck && matchesSignatureCheck && isNotOnEmulatorCheck) {
            // All checks passed
            return true;
        } else {
            // One or more checks failed
            AlertDialogFragment alertDialog = AlertDialogFragment.newInstance();
            // The dialog is cancelable and has only an OK button, so the warning is advisory and
            // blocks nothing.
            alertDialog.setCancelable(true);
            alertDialog.setTitle(context.getString(R.string.warning));
            alertDialog.setPositiveButton(context.getString(R.string.ok));
            // The app name is passed as the format argument of the warning text.
            alertDialog.setMessage(context.getString(R.string.environment_warning, context.getString(R.string.app_name)));
            // The fixed tag is how the fragment manager identifies this warning dialog.
            alertDialog.show(manager, ENVIRONMENT_ALERT_DIALOG_FRAG);
            Logger.e("EnvironmentUtils", "FAILURE");
            return false;
        }
    }
}
