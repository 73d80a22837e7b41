/*
 * Forwards sensor callbacks to an OrientationSensorManager held through a weak reference, so
 * registering this listener with the sensor service does not keep the manager alive. Callbacks are
 * dropped once setOwner(null) has been called or the owner has been collected.
 */
package com.garmin.android.lib.video;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.lang.ref.WeakReference;

public class WeakSensorListener implements SensorEventListener {
    private WeakReference<OrientationSensorManager> owner;

    public void setOwner(OrientationSensorManager owner) {
        // A new reference is built on each call, and null gives one whose get() returns null.
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        OrientationSensorManager orientationSensorManager = owner.get();
        if(orientationSensorManager != null) {
            orientationSensorManager.onSensorAccuracyChanged(sensor, accuracy);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        OrientationSensorManager orientationSensorManager = owner.get();
        if(orientationSensorManager != null) {
            orientationSensorManager.onSensorEvent(event);
        }
    }
}
