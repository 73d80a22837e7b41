/*
 * Immutable text look: font family name, weight, underline flag, size as a byte, text color and
 * alignment. The constructor stores every argument without checks. equals and hashCode cover all
 * six fields, so TextInputStyle, which holds one of these, compares it field by field.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * Font, size and colour of a text.
 */
@Keep
public final class TextStyle
{
    final String mFontFamily;

    final TextWeight mWeight;

    final boolean mUnderline;

    /**
     * A byte holds -128 to 127; a caller casting a larger int wraps it, so (byte) 200 is stored as
     * -56.
     */
    final byte mSize;

    final Color mTextColor;

    final TextAlignment mAlignment;

    public TextStyle(String fontFamily,
                     TextWeight weight,
                     boolean underline,
                     byte size,
                     Color textColor,
                     TextAlignment alignment)
    {
        this.mFontFamily = fontFamily;
        this.mWeight = weight;
        this.mUnderline = underline;
        this.mSize = size;
        this.mTextColor = textColor;
        this.mAlignment = alignment;
    }

    public String getFontFamily()
    {
        return mFontFamily;
    }

    public TextWeight getWeight()
    {
        return mWeight;
    }

    public boolean getUnderline()
    {
        return mUnderline;
    }

    public byte getSize()
    {
        return mSize;
    }

    public Color getTextColor()
    {
        return mTextColor;
    }

    public TextAlignment getAlignment()
    {
        return mAlignment;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof TextStyle)) {
            return false;
        }
        TextStyle other = (TextStyle) obj;
        // The underline flag and byte size are compared with ==, the rest with Objects.equals, so
        // null font families match.
        return Objects.equals(this.mFontFamily, other.mFontFamily) &&
                Objects.equals(this.mWeight, other.mWeight) &&
                this.mUnderline == other.mUnderline &&
                this.mSize == other.mSize &&
                Objects.equals(this.mTextColor, other.mTextColor) &&
                Objects.equals(this.mAlignment, other.mAlignment);
    }

    @Override
    public int hashCode()
    {
        // Example: null font family and null weight give 17*31+0 = 527, then 527*31+0 = 16337,
        // before the underline flag is added.
        int hashCode = 17;
        hashCode = hashCode * 31 + Objects.hashCode(mFontFamily);
        hashCode = hashCode * 31 + Objects.hashCode(mWeight);
        hashCode = hashCode * 31 + (mUnderline ? 1 : 0);
        // The byte is widened to int with its sign kept, so a size of -56 subtracts 56 from the
        // running value.
        hashCode = hashCode * 31 + mSize;
        hashCode = hashCode * 31 + Objects.hashCode(mTextColor);
        hashCode = hashCode * 31 + Objects.hashCode(mAlignment);
        return hashCode;
    }

    @Override
    public String toString()
    {
        // The size prints as a signed number; nulls print as null.
        return "TextStyle{" +
                "mFontFamily=" + mFontFamily + "," +
                "mWeight=" + mWeight + "," +
                "mUnderline=" + mUnderline + "," +
                "mSize=" + mSize + "," +
                "mTextColor=" + mTextColor + "," +
                "mAlignment=" + mAlignment +
                "}";
    }
}
