package com.garmin.android.apps.gecko.bugreporter;

import android.hardware.SensorManager;

import com.garmin.android.apps.app.bugreporter.BugReporterLaunchServiceIntf;
import com.squareup.seismic.ShakeDetector;

/**
 * Handle the shake event of the phone and show bug reporter UI.
 */
public class BugReporterShakeHandler implements ShakeDetector.Listener {
    private final SensorManager mSensorManager;
    private final ShakeDetector mShakeDetector;
    private final BugReporterLaunchServiceIntf mService;

    /**
     * Constructor
     *
     * @param sensorManager  An instance of SensorManager.
     * @param bugReportLauncher An instance to Bug Reporter Launch Service.
     */
    public BugReporterShakeHandler(SensorManager sensorManager,
                                   BugReporterLaunchServiceIntf bugReportLauncher) {
        mSensorManager = sensorManager;
        mService = bugReportLauncher;
        mShakeDetector = new ShakeDetector(this);
        // Higher values require a harder shake before hearShake is called.
        mShakeDetector.setSensitivity(15);
    }

    /**
     * Starts listening for shakes.
     */
    public void start() {
        // Registers for sensor updates until stop() is called, so calls should be paired to avoid
        // leaving the sensor active.
        mShakeDetector.start(mSensorManager);
    }

    /**
     * Stops listening for shakes.
     */
    public void stop() {
        mShakeDetector.stop();
    }

    @Override
    public void hearShake() {
        // An empty description and no immediate submit leave the report for the user to fill in
        // and send.
        mService.launchBugReporter("", false);
    }
}
