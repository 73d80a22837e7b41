/*
 * Feeds the device's rotation-vector sensor into a motion event handler. Each reading is converted
 * to a quaternion and paired with the current display rotation. register attaches a
 * WeakSensorListener that points back at this manager, and unregister detaches it and clears that
 * back pointer, so the sensor service holds no strong path to the manager. The context is held
 * weakly, and events that arrive after it is collected are dropped.
 */
package com.garmin.android.lib.video;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.garmin.android.lib.userinterface.MotionEventHandlerIntf;

import java.lang.ref.WeakReference;

public class OrientationSensorManager {

    private WeakReference<Context> contextRef;
    private Sensor rotationSensor;
    /**
     * Created only when the device offers a rotation-vector sensor; otherwise it stays null and
     * getMotionEventHandler returns null.
     */
    private MotionEventHandlerIntf motionHandler = null;
    /**
     * Given to the sensor service, and reaches this manager only through the weak owner reference
     * that register sets.
     */
    private WeakSensorListener sensorListener;

    public OrientationSensorManager(Context context) {
        contextRef = new WeakReference<>(context);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if(rotationSensor != null) {
            motionHandler = MotionEventHandlerIntf.create();
        }
        sensorListener = new WeakSensorListener();
    }

    public MotionEventHandlerIntf getMotionEventHandler() { return motionHandler; }

    public void onSensorAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void onSensorEvent(SensorEvent event) {
        Context context = contextRef.get();
        // Ignores events from other sensor types, and events that arrive when the context is
        // collected or there is no handler.
        if(event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR &&
           context != null && motionHandler != null) {
            float[] quaternion = new float[4];
            // getQuaternionFromVector fills the array as w, x, y, z, and the values are passed to
            // the handler in that order.
            SensorManager.getQuaternionFromVector(quaternion, event.values);
            motionHandler.RotationChanged(quaternion[0], quaternion[1],
                                          quaternion[2], quaternion[3], OrientationUtil.getDeviceOrientation(context));
        }
    }

    /**
     * Stops listening to the rotation sensor.
     */
    public void unregister() {
        Context context = contextRef.get();
        if (context != null) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if(sensorManager != null) {
                sensorManager.unregisterListener(sensorListener, rotationSensor);
            }
        }
        // Cleared even when the context is gone, so a listener left registered can no longer reach
        // this manager.
        sensorListener.setOwner(null);
    }

    /**
     * Starts listening to the rotation sensor.
     */
    public void register(Context context) {
        sensorListener.setOwner(this);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if(sensorManager != null) {
            sensorManager.registerListener(sensorListener,
                                           rotationSensor,
                                           SensorManager.SENSOR_DELAY_UI);
        }
        // The stored context is replaced after registering, so later events and unregister use the
        // newest one.
        contextRef = new WeakReference<>(context);
    }
}
