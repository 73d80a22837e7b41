/*
 * An immutable value of three colours for a control's normal, highlighted and disabled states.
 * equals, hashCode and toString each go over the same three fields in that order.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * Colours of a control in its normal, highlighted and disabled states.
 */
@Keep
public final class ViewColors
{
    final Color mNormalColor;

    final Color mHighlightedColor;

    final Color mDisabledColor;

    /**
     * Stores the three colours as given. Null is accepted, and equals and hashCode cope with it
     * through Objects.
     */
    public ViewColors(Color normalColor,
                      Color highlightedColor,
                      Color disabledColor)
    {
        this.mNormalColor = normalColor;
        this.mHighlightedColor = highlightedColor;
        this.mDisabledColor = disabledColor;
    }

    public Color getNormalColor()
    {
        return mNormalColor;
    }

    public Color getHighlightedColor()
    {
        return mHighlightedColor;
    }

    public Color getDisabledColor()
    {
        return mDisabledColor;
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so comparing with null returns false without reaching the
        // cast.
        if (!(obj instanceof ViewColors)) {
            return false;
        }
        ViewColors other = (ViewColors) obj;
        return Objects.equals(this.mNormalColor, other.mNormalColor) &&
                Objects.equals(this.mHighlightedColor, other.mHighlightedColor) &&
                Objects.equals(this.mDisabledColor, other.mDisabledColor);
    }

    @Override
    public int hashCode()
    {
        // Built from the same fields as equals, folding each field's hash in with 31. With all
        // three null, each hash is 0, giving 17*31*31*31 = 506447.
        int hashCode = 17;
        hashCode = hashCode * 31 + Objects.hashCode(mNormalColor);
        hashCode = hashCode * 31 + Objects.hashCode(mHighlightedColor);
        hashCode = hashCode * 31 + Objects.hashCode(mDisabledColor);
        return hashCode;
    }

    @Override
    public String toString()
    {
        return "ViewColors{" +
                "mNormalColor=" + mNormalColor + "," +
                "mHighlightedColor=" + mHighlightedColor + "," +
                "mDisabledColor=" + mDisabledColor +
                "}";
    }
}
