package com.garmin.android.gncs.settings;

import android.app.Activity;
import android.companion.CompanionDeviceManager;
import android.content.ComponentName;
import android.os.Bundle;

import com.garmin.android.gncs.GNCSListenerService;

import java.util.List;

/**
 * Activity that will request notification access if the device is paired.
 * The activity will be finished immediately if the device is not paired or access is already granted.
 * The activity will finish itself immediately after asking for the notification access.
 */
public class GNCSNotificationAccessActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CompanionDeviceManager deviceManager = getSystemService(CompanionDeviceManager.class);
        if(deviceManager == null) {
            finish();
            return; // companion device service unavailable.
        }

        // requestNotificationAccess is for apps with a companion device association. With no
        // association, the activity closes without asking.
        List<String> devices = deviceManager.getAssociations();

        if (devices == null || devices.size() == 0) {
            finish();
            return; // we're not paired.
        }

        // Names this app's listener service, the component whose access is checked and requested.
        ComponentName component = new ComponentName(getApplicationContext().getPackageName(),
                GNCSListenerService.class.getName());

        if(deviceManager.hasNotificationAccess(component)) {
            finish();
            return; // we already have notification access.
        }

        // The activity finishes right after the request; the system handles the user's answer
        // itself.
        deviceManager.requestNotificationAccess(component);
        finish();
    }
}
