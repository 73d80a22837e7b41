/*
 * Restarts the app by launching the splash screen in a fresh task and then ending the process,
 * passing along any saved restart part number and MAC address as intent extras.
 */
package com.garmin.android.apps.gecko.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garmin.android.lib.base.Settings;

public class AppRestarter {

    private final Context context;

    public AppRestarter(Context context) {
        this.context = context;
    }

    public void restart() {
        Context appContext = context.getApplicationContext();
        Intent intent = new Intent(appContext, SplashActivity.class);
        // NEW_TASK is required when starting from a non-activity context, and CLEAR_TASK removes
        // every existing activity, which leaves the splash screen as the only one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        String partNumber = Settings.getSettingsValue("RESTART_PART_NUMBER", "");
        String macAddress = Settings.getSettingsValue("RESTART_MAC_ADDRESS", "");
        if (!partNumber.isEmpty()) {
            intent.putExtra("RESTART_PART_NUMBER", partNumber);
        }
        if (!macAddress.isEmpty()) {
            intent.putExtra("RESTART_MAC_ADDRESS", macAddress);
        }

        appContext.startActivity(intent);
        if (appContext instanceof Activity) { ((Activity) appContext).finish(); }
        // Ending the process after the start request makes the relaunch begin in a new process
        // with fresh static state.
        Runtime.getRuntime().exit(0);
    }

}
