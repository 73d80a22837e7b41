/*
 * Wraps a Slider together with a float value, two end-icon names and a value label, forming the
 * slider part of a TableRow. All fields are final and stored as given.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * A slider of a table row with its icons and value label.
 */
@Keep
public final class TableRowSlider
{
    final Slider mSeekbarSlider;

    /**
     * Kept separately from the value inside mSeekbarSlider. Nothing here keeps the two in step, so
     * readers must choose which one they trust.
     */
    final float mValue;

    /**
     * Resource names for the icons at the low and high ends, stored as plain strings.
     */
    final String mMinIcon;

    final String mMaxIcon;

    final Label mValueLabel;

    public TableRowSlider(Slider seekbarSlider,
                          float value,
                          String minIcon,
                          String maxIcon,
                          Label valueLabel)
    {
        this.mSeekbarSlider = seekbarSlider;
        this.mValue = value;
        this.mMinIcon = minIcon;
        this.mMaxIcon = maxIcon;
        this.mValueLabel = valueLabel;
    }

    public Slider getSeekbarSlider()
    {
        return mSeekbarSlider;
    }

    public float getValue()
    {
        return mValue;
    }

    public String getMinIcon()
    {
        return mMinIcon;
    }

    public String getMaxIcon()
    {
        return mMaxIcon;
    }

    public Label getValueLabel()
    {
        return mValueLabel;
    }

    @Override
    public String toString()
    {
        return "TableRowSlider{" +
                "mSeekbarSlider=" + mSeekbarSlider + "," +
                "mValue=" + mValue + "," +
                "mMinIcon=" + mMinIcon + "," +
                "mMaxIcon=" + mMaxIcon + "," +
                "mValueLabel=" + mValueLabel +
                "}";
    }
}
