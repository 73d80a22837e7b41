/*
 * Carries the display state of a label whose text is given as HTML: visibility, whether the text
 * can be copied, the markup string and a text style. The class has no equals, so instances compare
 * by identity.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * State of a label whose text is HTML.
 */
@Keep
public final class HtmlLabel
{
    final boolean mIsVisible;

    final boolean mIsCopyable;

    /**
     * Holds the markup exactly as given, since no parsing or escaping happens here, so whatever
     * renders the label receives the raw string.
     */
    final String mText;

    final TextStyle mStyle;

    public HtmlLabel(boolean isVisible,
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
    public String toString()
    {
        return "HtmlLabel{" +
                "mIsVisible=" + mIsVisible + "," +
                "mIsCopyable=" + mIsCopyable + "," +
                "mText=" + mText + "," +
                "mStyle=" + mStyle +
                "}";
    }
}
