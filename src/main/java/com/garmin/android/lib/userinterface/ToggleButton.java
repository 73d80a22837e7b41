/*
 * Immutable description of an on/off control: visibility, enabled and on flags, label text and
 * styling, and separate colors named for the on, off and disabled states. Arguments are stored
 * without checks. Unlike TextButton and View, this class does not override equals or hashCode, so
 * two toggles with identical fields compare unequal and hash by identity; only toString reports
 * the contents.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * State of an on/off control.
 */
@Keep
public final class ToggleButton
{
    final boolean mIsVisible;

    final boolean mIsEnabled;

    final boolean mIsOn;

    final String mText;

    final ButtonTextStyle mTextStyling;

    final Color mOnColor;

    final Color mOffColor;

    final Color mDisabledColor;

    public ToggleButton(boolean isVisible,
                        boolean isEnabled,
                        boolean isOn,
                        String text,
                        ButtonTextStyle textStyling,
                        Color onColor,
                        Color offColor,
                        Color disabledColor)
    {
        this.mIsVisible = isVisible;
        this.mIsEnabled = isEnabled;
        // Kept apart from mIsEnabled, so a toggle can be on while disabled.
        this.mIsOn = isOn;
        this.mText = text;
        this.mTextStyling = textStyling;
        this.mOnColor = onColor;
        this.mOffColor = offColor;
        this.mDisabledColor = disabledColor;
    }

    public boolean getIsVisible()
    {
        return mIsVisible;
    }

    public boolean getIsEnabled()
    {
        return mIsEnabled;
    }

    public boolean getIsOn()
    {
        return mIsOn;
    }

    public String getText()
    {
        return mText;
    }

    public ButtonTextStyle getTextStyling()
    {
        return mTextStyling;
    }

    public Color getOnColor()
    {
        return mOnColor;
    }

    public Color getOffColor()
    {
        return mOffColor;
    }

    public Color getDisabledColor()
    {
        return mDisabledColor;
    }

    @Override
    public String toString()
    {
        // Debug text naming all eight fields in declaration order; nulls print as null.
        return "ToggleButton{" +
                "mIsVisible=" + mIsVisible + "," +
                "mIsEnabled=" + mIsEnabled + "," +
                "mIsOn=" + mIsOn + "," +
                "mText=" + mText + "," +
                "mTextStyling=" + mTextStyling + "," +
                "mOnColor=" + mOnColor + "," +
                "mOffColor=" + mOffColor + "," +
                "mDisabledColor=" + mDisabledColor +
                "}";
    }
}
