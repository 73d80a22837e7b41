/*
 * Immutable value for a plain view: visibility, background, border, corners, shadow and margin.
 * The constructor stores every argument as given, with no checks or copies. equals, hashCode and
 * toString each cover all eight fields in declaration order, and getters return the stored
 * references unchanged.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * State of a plain view: visibility, background, border, corners, shadow and margin.
 */
@Keep
public final class View
{
    final boolean mIsVisible;

    /**
     * Held alongside mBackgroundColor; both are stored and compared, so views that differ only in
     * one of them are unequal.
     */
    final Fill mBackgroundFill;

    final Color mBackgroundColor;

    final Color mBorderColor;

    /**
     * No range check; equals compares the float with == and hashCode uses its bit pattern.
     */
    final float mBorderWidth;

    final CornerStyle mCornerRadius;

    final Shadow mViewShadow;

    /**
     * Only a margin is stored here; unlike TextButton there is no padding field.
     */
    final LayoutInsets mMargin;

    public View(boolean isVisible,
                Fill backgroundFill,
                Color backgroundColor,
                Color borderColor,
                float borderWidth,
                CornerStyle cornerRadius,
                Shadow viewShadow,
                LayoutInsets margin)
    {
        this.mIsVisible = isVisible;
        this.mBackgroundFill = backgroundFill;
        this.mBackgroundColor = backgroundColor;
        this.mBorderColor = borderColor;
        this.mBorderWidth = borderWidth;
        this.mCornerRadius = cornerRadius;
        this.mViewShadow = viewShadow;
        this.mMargin = margin;
    }

    public boolean getIsVisible()
    {
        return mIsVisible;
    }

    public Fill getBackgroundFill()
    {
        return mBackgroundFill;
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

    public Shadow getViewShadow()
    {
        return mViewShadow;
    }

    public LayoutInsets getMargin()
    {
        return mMargin;
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null and for other types, so both return false; the class is
        // final, so no subclass can make this test one-sided.
        if (!(obj instanceof View)) {
            return false;
        }
        View other = (View) obj;
        // Objects.equals lets null fields match each other, so two views with null fills and
        // colors can still be equal.
        return this.mIsVisible == other.mIsVisible &&
                Objects.equals(this.mBackgroundFill, other.mBackgroundFill) &&
                Objects.equals(this.mBackgroundColor, other.mBackgroundColor) &&
                Objects.equals(this.mBorderColor, other.mBorderColor) &&
                this.mBorderWidth == other.mBorderWidth &&
                Objects.equals(this.mCornerRadius, other.mCornerRadius) &&
                Objects.equals(this.mViewShadow, other.mViewShadow) &&
                Objects.equals(this.mMargin, other.mMargin);
    }

    @Override
    public int hashCode()
    {
        // Seed 17, each field multiplied in by 31 with silent overflow. Example: an invisible view
        // gives 17*31+0 = 527; a null background fill then gives 527*31+0 = 16337.
        int hashCode = 17;
        hashCode = hashCode * 31 + (mIsVisible ? 1 : 0);
        hashCode = hashCode * 31 + Objects.hashCode(mBackgroundFill);
        hashCode = hashCode * 31 + Objects.hashCode(mBackgroundColor);
        hashCode = hashCode * 31 + Objects.hashCode(mBorderColor);
        // floatToIntBits feeds in the raw bits, so a width of 2.0f adds 1073741824.
        hashCode = hashCode * 31 + Float.floatToIntBits(mBorderWidth);
        hashCode = hashCode * 31 + Objects.hashCode(mCornerRadius);
        hashCode = hashCode * 31 + Objects.hashCode(mViewShadow);
        hashCode = hashCode * 31 + Objects.hashCode(mMargin);
        return hashCode;
    }

    @Override
    public String toString()
    {
        // Debug text naming each field in declaration order; nulls print as null.
        return "View{" +
                "mIsVisible=" + mIsVisible + "," +
                "mBackgroundFill=" + mBackgroundFill + "," +
                "mBackgroundColor=" + mBackgroundColor + "," +
                "mBorderColor=" + mBorderColor + "," +
                "mBorderWidth=" + mBorderWidth + "," +
                "mCornerRadius=" + mCornerRadius + "," +
                "mViewShadow=" + mViewShadow + "," +
                "mMargin=" + mMargin +
                "}";
    }
}
