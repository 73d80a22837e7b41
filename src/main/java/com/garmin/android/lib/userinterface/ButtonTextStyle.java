/*
 * Value type describing how a button's text is drawn: font family, TextWeight, underline, size,
 * ViewColors for the states and TextAlignment. equals and hashCode use the same six fields,
 * comparing object fields with null-safe Objects calls and primitives with ==. Equal styles
 * therefore always hash alike and can serve as map keys.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * Font, size and state colours of a button's text.
 */
@Keep
public final class ButtonTextStyle
{
    final String mFontFamily;

    final TextWeight mWeight;

    final boolean mUnderline;

    /**
     * A byte size spans -128 to 127, and an int value needs an explicit cast when passed to the
     * constructor.
     */
    final byte mSize;

    final ViewColors mTextColors;

    final TextAlignment mAlignment;

    public ButtonTextStyle(String fontFamily,
                           TextWeight weight,
                           boolean underline,
                           byte size,
                           ViewColors textColors,
                           TextAlignment alignment)
    {
        this.mFontFamily = fontFamily;
        this.mWeight = weight;
        this.mUnderline = underline;
        this.mSize = size;
        this.mTextColors = textColors;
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

    public ViewColors getTextColors()
    {
        return mTextColors;
    }

    public TextAlignment getAlignment()
    {
        return mAlignment;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Returns false for null or any other type; the final class rules out subclass asymmetry.
        if (!(obj instanceof ButtonTextStyle)) {
            return false;
        }
        ButtonTextStyle other = (ButtonTextStyle) obj;
        return Objects.equals(this.mFontFamily, other.mFontFamily) &&
                Objects.equals(this.mWeight, other.mWeight) &&
                this.mUnderline == other.mUnderline &&
                this.mSize == other.mSize &&
                Objects.equals(this.mTextColors, other.mTextColors) &&
                Objects.equals(this.mAlignment, other.mAlignment);
    }

    @Override
    public int hashCode()
    {
        int hashCode = 17;
        hashCode = hashCode * 31 + Objects.hashCode(mFontFamily);
        hashCode = hashCode * 31 + Objects.hashCode(mWeight);
        // The boolean adds 1 or 0, and the byte size is widened to int. With underline true and
        // size 12, these two steps add 1 and then 12, and a negative size lowers the sum.
        hashCode = hashCode * 31 + (mUnderline ? 1 : 0);
        hashCode = hashCode * 31 + mSize;
        hashCode = hashCode * 31 + Objects.hashCode(mTextColors);
        hashCode = hashCode * 31 + Objects.hashCode(mAlignment);
        return hashCode;
    }

    @Override
    public String toString()
    {
        return "ButtonTextStyle{" +
                "mFontFamily=" + mFontFamily + "," +
                "mWeight=" + mWeight + "," +
                "mUnderline=" + mUnderline + "," +
                "mSize=" + mSize + "," +
                "mTextColors=" + mTextColors + "," +
                "mAlignment=" + mAlignment +
                "}";
    }
}
