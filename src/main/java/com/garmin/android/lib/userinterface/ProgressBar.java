/*
 * Snapshot of a progress bar's visibility, kind, value and colours, with value equality. equals
 * compares all seven fields, and hashCode mixes the same seven fields in the same order, so two
 * bars built from equal parts give equal results. A maintainer who adds a field must add it to
 * equals, hashCode and toString together, or equal-looking bars will stop matching.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Objects;

/**
 * State of a progress bar; value runs from 0 to 1.
 */
@Keep
public final class ProgressBar
{
    final boolean mIsVisible;

    final boolean mIsEnabled;

    final ProgressBarType mType;

    /**
     * Stored as given; nothing here clamps it to the expected range.
     */
    final float mValue;

    final Color mControlColor;

    /**
     * final fixes only the reference. The list itself can still be changed through
     * getControlColorGradient, and because equals and hashCode read its contents, changing it
     * after the bar is stored as a hash key changes its hash.
     */
    final ArrayList<Color> mControlColorGradient;

    final Color mBackgroundColor;

    public ProgressBar(boolean isVisible,
                       boolean isEnabled,
                       ProgressBarType type,
                       float value,
                       Color controlColor,
                       ArrayList<Color> controlColorGradient,
                       Color backgroundColor)
    {
        this.mIsVisible = isVisible;
        this.mIsEnabled = isEnabled;
        this.mType = type;
        this.mValue = value;
        this.mControlColor = controlColor;
        this.mControlColorGradient = controlColorGradient;
        this.mBackgroundColor = backgroundColor;
    }

    public boolean getIsVisible()
    {
        return mIsVisible;
    }

    public boolean getIsEnabled()
    {
        return mIsEnabled;
    }

    public ProgressBarType getType()
    {
        return mType;
    }

    public float getValue()
    {
        return mValue;
    }

    public Color getControlColor()
    {
        return mControlColor;
    }

    public ArrayList<Color> getControlColorGradient()
    {
        return mControlColorGradient;
    }

    public Color getBackgroundColor()
    {
        return mBackgroundColor;
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        // Because the class is final, no subclass can make the comparison one-sided.
        if (!(obj instanceof ProgressBar)) {
            return false;
        }
        ProgressBar other = (ProgressBar) obj;
        // Booleans and the float are compared with ==, and the object fields with Objects.equals,
        // which treats two nulls as equal and, for the gradient lists, compares their elements
        // pairwise in order.
        return this.mIsVisible == other.mIsVisible &&
                this.mIsEnabled == other.mIsEnabled &&
                Objects.equals(this.mType, other.mType) &&
                this.mValue == other.mValue &&
                Objects.equals(this.mControlColor, other.mControlColor) &&
                Objects.equals(this.mControlColorGradient, other.mControlColorGradient) &&
                Objects.equals(this.mBackgroundColor, other.mBackgroundColor);
    }

    @Override
    public int hashCode()
    {
        // Starts at 17 and, for each field, multiplies by 31 and adds that field's hash. For
        // example, a visible, disabled bar gives 17*31+1 = 528 after the first step and 528*31+0 =
        // 16368 after the second.
        int hashCode = 17;
        hashCode = hashCode * 31 + (mIsVisible ? 1 : 0);
        hashCode = hashCode * 31 + (mIsEnabled ? 1 : 0);
        hashCode = hashCode * 31 + Objects.hashCode(mType);
        // floatToIntBits turns the float's bit pattern into an int, so it can join the same
        // multiply-and-add chain as the other fields.
        hashCode = hashCode * 31 + Float.floatToIntBits(mValue);
        hashCode = hashCode * 31 + Objects.hashCode(mControlColor);
        hashCode = hashCode * 31 + Objects.hashCode(mControlColorGradient);
        hashCode = hashCode * 31 + Objects.hashCode(mBackgroundColor);
        return hashCode;
    }

    @Override
    public String toString()
    {
        return "ProgressBar{" +
                "mIsVisible=" + mIsVisible + "," +
                "mIsEnabled=" + mIsEnabled + "," +
                "mType=" + mType + "," +
                "mValue=" + mValue + "," +
                "mControlColor=" + mControlColor + "," +
                "mControlColorGradient=" + mControlColorGradient + "," +
                "mBackgroundColor=" + mBackgroundColor +
                "}";
    }
}
