/*
 * Value type for a button's three state fills, compared by content. equals matches all three Fill
 * fields with null-safe Objects.equals, and hashCode mixes the same three fields, so equal objects
 * hash alike.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * Background fills of a button in its normal, highlighted and disabled states.
 */
@Keep
public final class ButtonFills
{
    final Fill mNormalFill;

    final Fill mHighlightedFill;

    final Fill mDisabledFill;

    public ButtonFills(Fill normalFill,
                       Fill highlightedFill,
                       Fill disabledFill)
    {
        this.mNormalFill = normalFill;
        this.mHighlightedFill = highlightedFill;
        this.mDisabledFill = disabledFill;
    }

    public Fill getNormalFill()
    {
        return mNormalFill;
    }

    public Fill getHighlightedFill()
    {
        return mHighlightedFill;
    }

    public Fill getDisabledFill()
    {
        return mDisabledFill;
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null and for other types, so both return false; the class is
        // final, so no subclass can break symmetry.
        if (!(obj instanceof ButtonFills)) {
            return false;
        }
        ButtonFills other = (ButtonFills) obj;
        return Objects.equals(this.mNormalFill, other.mNormalFill) &&
                Objects.equals(this.mHighlightedFill, other.mHighlightedFill) &&
                Objects.equals(this.mDisabledFill, other.mDisabledFill);
    }

    @Override
    public int hashCode()
    {
        // Starts at 17 and multiplies by 31 before adding each field's hash; with all three fills
        // null each hash is 0, giving 17 * 31 * 31 * 31 = 506447. Larger values wrap around
        // silently on int overflow.
        int hashCode = 17;
        hashCode = hashCode * 31 + Objects.hashCode(mNormalFill);
        hashCode = hashCode * 31 + Objects.hashCode(mHighlightedFill);
        hashCode = hashCode * 31 + Objects.hashCode(mDisabledFill);
        return hashCode;
    }

    @Override
    public String toString()
    {
        return "ButtonFills{" +
                "mNormalFill=" + mNormalFill + "," +
                "mHighlightedFill=" + mHighlightedFill + "," +
                "mDisabledFill=" + mDisabledFill +
                "}";
    }
}
