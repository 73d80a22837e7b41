/*
 * Describes one circle drawn on the vehicle map: a centre given as latitude and longitude, a
 * radius, a stroke line width, and separate fill and stroke colours. All six values are set once
 * by the constructor and read back through getters.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Color;

@Keep
public final class LocateVehicleMapCircleViewState {
    /**
     * The coordinates and radius are plain doubles with no range checks, and this class does not
     * define units for the radius or the line width.
     */
    final double mCenterLat;
    final double mCenterLon;
    final double mRadius;
    final float mLineWidth;
    final Color mFillColor;
    final Color mStrokeColor;

    public LocateVehicleMapCircleViewState(
            double centerLat,
            double centerLon,
            double radius,
            float lineWidth,
            Color fillColor,
            Color strokeColor) {
        this.mCenterLat = centerLat;
        this.mCenterLon = centerLon;
        this.mRadius = radius;
        this.mLineWidth = lineWidth;
        this.mFillColor = fillColor;
        this.mStrokeColor = strokeColor;
    }

    public double getCenterLat() {
        return mCenterLat;
    }

    public double getCenterLon() {
        return mCenterLon;
    }

    public double getRadius() {
        return mRadius;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public Color getFillColor() {
        return mFillColor;
    }

    public Color getStrokeColor() {
        return mStrokeColor;
    }

    @Override
    public String toString() {
        // Numbers use Java's default formatting, so a radius of 0.0001 prints as 1.0E-4.
        return "LocateVehicleMapCircleViewState{" +
                "mCenterLat=" + mCenterLat +
                ",mCenterLon=" + mCenterLon +
                ",mRadius=" + mRadius +
                ",mLineWidth=" + mLineWidth +
                ",mFillColor=" + mFillColor +
                ",mStrokeColor=" + mStrokeColor +
                "}";
    }
}
