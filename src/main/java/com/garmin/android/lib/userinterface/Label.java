/*
 * Value object for a text label: whether it is visible, whether its text may be copied, the text
 * itself and its TextStyle. All four fields are final and set by the constructor, and equals and
 * hashCode cover all four.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * State of a text label.
 */
@Keep
public final class Label
{
    final boolean mIsVisible;

    final boolean mIsCopyable;

    final String mText;

    final TextStyle mStyle;

    public Label(boolean isVisible,
                 boolean isCopyable,
                 String text,
                 TextStyle style)
    {
        this.mIsVisible = isVisible;
        this.mIsCopyable = isCopyable;
        this.mText = text;
        this.mStyle = style;
    }

    public boolean getIsVisible()
    {
        return mIsVisible;
    }

    public boolean getIsCopyable()
    {
        return mIsCopyable;
    }

    public String getText()
    {
        return mText;
    }

    public TextStyle getStyle()
    {
        return mStyle;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof Label)) {
            return false;
        }
        Label other = (Label) obj;
        // Both flags compare with ==, while text and style use Objects.equals, so a null text
        // matches only another null text.
        return this.mIsVisible == other.mIsVisible &&
                this.mIsCopyable == other.mIsCopyable &&
                Objects.equals(this.mText, other.mText) &&
                Objects.equals(this.mStyle, other.mStyle);
    }

    @Override
    public int hashCode()
    {
        // Example with visible true, copyable false, and null text and style: 17*31+1 = 528, then
        // 528*31+0 = 16368, then 16368*31 = 507408, then 507408*31 = 15729648.
        int hashCode = 17;
        hashCode = hashCode * 31 + (mIsVisible ? 1 : 0);
        hashCode = hashCode * 31 + (mIsCopyable ? 1 : 0);
        hashCode = hashCode * 31 + Objects.hashCode(mText);
        hashCode = hashCode * 31 + Objects.hashCode(mStyle);
        return hashCode;
    }

    @Override
    public String toString()
    {
        return "Label{" +
                "mIsVisible=" + mIsVisible + "," +
                "mIsCopyable=" + mIsCopyable + "," +
                "mText=" + mText + "," +
                "mStyle=" + mStyle +
                "}";
    }
}
