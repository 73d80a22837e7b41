/*
 * Carries the full look and value of a slider control: visibility, enabled state, value, optional
 * maximum, knob images, track colours and orientation. All fields are final and set only by the
 * constructor. With no equals override, two sliders compare by identity, unlike ProgressBar.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * State of a slider.
 */
@Keep
public final class Slider
{
    final boolean mIsVisible;

    final boolean mIsEnabled;

    /**
     * Stored as given; nothing here relates it to mMaxValue or clamps it.
     */
    final float mValue;

    /**
     * Boxed Integer, so unlike mValue it can hold null, which toString prints as "null".
     */
    final Integer mMaxValue;

    /**
     * Resource name of the knob image, stored as a String; this class does not resolve it.
     */
    final String mKnobResource;

    /**
     * Knob image for the highlighted state, paired with mKnobResource.
     */
    final String mHighlightedKnobResouce;

    final Color mLeftTrackColor;

    /**
     * Only the reference is final; the list contents can still change through
     * getTrackGradientColorSet.
     */
    final ArrayList<Color> mTrackGradientColorSet;

    final ViewOrientation mOrientation;

    /**
     * Nine positional parameters, several of them of the same type, so argument order must match
     * the field order.
     */
    public Slider(boolean isVisible,
                  boolean isEnabled,
                  float value,
                  Integer maxValue,
                  String knobResource,
                  String highlightedKnobResouce,
                  Color leftTrackColor,
                  ArrayList<Color> trackGradientColorSet,
                  ViewOrientation orientation)
    {
        this.mIsVisible = isVisible;
        this.mIsEnabled = isEnabled;
        this.mValue = value;
        this.mMaxValue = maxValue;
        this.mKnobResource = knobResource;
        this.mHighlightedKnobResouce = highlightedKnobResouce;
        this.mLeftTrackColor = leftTrackColor;
        this.mTrackGradientColorSet = trackGradientColorSet;
        this.mOrientation = orientation;
    }

    public boolean getIsVisible()
    {
        return mIsVisible;
    }

    public boolean getIsEnabled()
    {
        return mIsEnabled;
    }

    public float getValue()
    {
        return mValue;
    }

    public Integer getMaxValue()
    {
        return mMaxValue;
    }

    public String getKnobResource()
    {
        return mKnobResource;
    }

    public String getHighlightedKnobResouce()
    {
        return mHighlightedKnobResouce;
    }

    public Color getLeftTrackColor()
    {
        return mLeftTrackColor;
    }

    public ArrayList<Color> getTrackGradientColorSet()
    {
        return mTrackGradientColorSet;
    }

    public ViewOrientation getOrientation()
    {
        return mOrientation;
    }

    @Override
    public String toString()
    {
        return "Slider{" +
                "mIsVisible=" + mIsVisible + "," +
                "mIsEnabled=" + mIsEnabled + "," +
                "mValue=" + mValue + "," +
                "mMaxValue=" + mMaxValue + "," +
                "mKnobResource=" + mKnobResource + "," +
                "mHighlightedKnobResouce=" + mHighlightedKnobResouce + "," +
                "mLeftTrackColor=" + mLeftTrackColor + "," +
                "mTrackGradientColorSet=" + mTrackGradientColorSet + "," +
                "mOrientation=" + mOrientation +
                "}";
    }
}
