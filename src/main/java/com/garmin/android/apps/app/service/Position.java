/*
 * Immutable fix combining coordinates with altitude, horizontal and vertical accuracy, speed,
 * course and a timestamp.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public final class Position {
    final double mLatitude;
    final double mLongitude;
    final double mAltitude;
    final float mHorizontalAccuracy;
    final float mVerticalAccuracy;
    final float mSpeed;
    final float mCourse;
    /**
     * The timestamp is a float, like the accuracy, speed and course values, while the coordinates
     * and altitude are doubles.
     */
    final float mTimestamp;

    /**
     * Eight positional parameters where five floats sit side by side, so swapping speed and course
     * or the two accuracies compiles silently; the order must match exactly.
     */
    public Position(
            double latitude,
            double longitude,
            double altitude,
            float horizontalAccuracy,
            float verticalAccuracy,
            float speed,
            float course,
            float timestamp) {
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.mAltitude = altitude;
        this.mHorizontalAccuracy = horizontalAccuracy;
        this.mVerticalAccuracy = verticalAccuracy;
        this.mSpeed = speed;
        this.mCourse = course;
        this.mTimestamp = timestamp;
    }

    /**
     * Only latitude and longitude have getters; the other six values are reachable only through
     * same-package field access or toString.
     */
    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public String toString() {
        return "Position{" +
                "mLatitude=" + mLatitude +
                ",mLongitude=" + mLongitude +
                ",mAltitude=" + mAltitude +
                ",mHorizontalAccuracy=" + mHorizontalAccuracy +
                ",mVerticalAccuracy=" + mVerticalAccuracy +
                ",mSpeed=" + mSpeed +
                ",mCourse=" + mCourse +
                ",mTimestamp=" + mTimestamp +
                "}";
    }
}
