/*
 * Static helper that stores the given MotionEventHandler in a TransitionsReceiver's
 * mMotionEventHandler field.
 */
package com.garmin.android.apps.gecko.main;

public final class TransitionsCallbackBinder {
    public static void bind(TransitionsReceiver instance, MotionEventHandler value) {
        instance.mMotionEventHandler = value;
    }
}
