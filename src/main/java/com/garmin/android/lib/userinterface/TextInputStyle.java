/*
 * Immutable look for a text input: text styling, background, border color and width, corner style,
 * caret color and hint color. Arguments are stored unchecked and shared, not copied. TextInput
 * holds two of these and calls their equals and hashCode from its own, so any change here changes
 * whether two TextInput values match.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * Look of a text input.
 */
@Keep
public final class TextInputStyle
{
    final TextStyle mTextStyling;

    final Color mBackgroundColor;

    final Color mBorderColor;

    /**
     * Plain float with no range check; compared with == in equals and by bit pattern in hashCode.
     */
    final float mBorderWidth;

    final CornerStyle mCornerRadius;

    final Color mCaretColor;

    final Color mHintTextColor;

    public TextInputStyle(TextStyle textStyling,
                          Color backgroundColor,
                          Color borderColor,
                          float borderWidth,
                          CornerStyle cornerRadius,
                          Color caretColor,
                          Color hintTextColor)
    {
        // Plain assignments: nulls and shared objects are kept as given.
        this.mTextStyling = textStyling;
        this.mBackgroundColor = backgroundColor;
        this.mBorderColor = borderColor;
        this.mBorderWidth = borderWidth;
        this.mCornerRadius = cornerRadius;
        this.mCaretColor = caretColor;
        this.mHintTextColor = hintTextColor;
    }

    public TextStyle getTextStyling()
    {
        return mTextStyling;
    }

    public Color getBackgroundColor()
    {
        return mBackgroundColor;
    }

    public Color getBorderColor()
    {
        return mBorderColor;
    }

    public float getBorderWidth()
    {
        return mBorderWidth;
    }

    public CornerStyle getCornerRadius()
    {
        return mCornerRadius;
    }

    public Color getCaretColor()
    {
        return mCaretColor;
    }

    public Color getHintTextColor()
    {
        return mHintTextColor;
    }

    @Override
    public boolean equals(Object obj)
    {
        // A null or foreign object fails instanceof and yields false without throwing.
        if (!(obj instanceof TextInputStyle)) {
            return false;
        }
        TextInputStyle other = (TextInputStyle) obj;
        // Nested TextStyle and Color values are compared through their own equals; two nulls count
        // as equal.
        return Objects.equals(this.mTextStyling, other.mTextStyling) &&
                Objects.equals(this.mBackgroundColor, other.mBackgroundColor) &&
                Objects.equals(this.mBorderColor, other.mBorderColor) &&
                this.mBorderWidth == other.mBorderWidth &&
                Objects.equals(this.mCornerRadius, other.mCornerRadius) &&
                Objects.equals(this.mCaretColor, other.mCaretColor) &&
                Objects.equals(this.mHintTextColor, other.mHintTextColor);
    }

    @Override
    public int hashCode()
    {
        // Example with all references null and width 0f: 17*31+0 = 527, then 527*31+0 = 16337 for
        // the background, and so on; a null field adds 0 at its step.
        int hashCode = 17;
        hashCode = hashCode * 31 + Objects.hashCode(mTextStyling);
        hashCode = hashCode * 31 + Objects.hashCode(mBackgroundColor);
        hashCode = hashCode * 31 + Objects.hashCode(mBorderColor);
        // 2.0f adds 1073741824, its raw int bits.
        hashCode = hashCode * 31 + Float.floatToIntBits(mBorderWidth);
        hashCode = hashCode * 31 + Objects.hashCode(mCornerRadius);
        hashCode = hashCode * 31 + Objects.hashCode(mCaretColor);
        hashCode = hashCode * 31 + Objects.hashCode(mHintTextColor);
        return hashCode;
    }

    @Override
    public String toString()
    {
        // Nested values print through their own toString; nulls print as null.
        return "TextInputStyle{" +
                "mTextStyling=" + mTextStyling + "," +
                "mBackgroundColor=" + mBackgroundColor + "," +
                "mBorderColor=" + mBorderColor + "," +
                "mBorderWidth=" + mBorderWidth + "," +
                "mCornerRadius=" + mCornerRadius + "," +
                "mCaretColor=" + mCaretColor + "," +
                "mHintTextColor=" + mHintTextColor +
                "}";
    }
}
