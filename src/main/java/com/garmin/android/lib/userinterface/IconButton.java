/*
 * Describes everything needed to draw one icon button. That covers the visibility and enabled
 * flags, the icon source as a resource name or an image path, background fills, shadow, border,
 * corner style, clip shape, margin and padding. All twelve fields are final and set in the
 * constructor. equals, hashCode and toString each walk the fields in constructor order, so the
 * class acts as a value type.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * State of a button showing an icon.
 */
@Keep
public final class IconButton
{
    final boolean mIsVisible;

    final boolean mIsEnabled;

    /**
     * The two icon sources, this one and mImagePath, are kept side by side, and both take part in
     * equals and hashCode, so changing either one makes a different button.
     */
    final String mResource;

    final String mImagePath;

    final ButtonFills mBackgroundFills;

    final Shadow mButtonShadow;

    final Color mBorderColor;

    /**
     * A plain float, compared with == in equals and hashed by its bit pattern.
     */
    final float mBorderWidth;

    /**
     * Despite the name, this is a full CornerStyle: a radius together with the corners it rounds.
     */
    final CornerStyle mCornerRadius;

    final ClipShape mClipShape;

    final LayoutInsets mMargin;

    final LayoutInsets mPadding;

    public IconButton(boolean isVisible,
                      boolean isEnabled,
                      String resource,
                      String imagePath,
                      ButtonFills backgroundFills,
                      Shadow buttonShadow,
                      Color borderColor,
                      float borderWidth,
                      CornerStyle cornerRadius,
                      ClipShape clipShape,
                      LayoutInsets margin,
                      LayoutInsets padding)
    {
        this.mIsVisible = isVisible;
        this.mIsEnabled = isEnabled;
        this.mResource = resource;
        this.mImagePath = imagePath;
        this.mBackgroundFills = backgroundFills;
        this.mButtonShadow = buttonShadow;
        this.mBorderColor = borderColor;
        this.mBorderWidth = borderWidth;
        this.mCornerRadius = cornerRadius;
        this.mClipShape = clipShape;
        this.mMargin = margin;
        this.mPadding = padding;
    }

    public boolean getIsVisible()
    {
        return mIsVisible;
    }

    public boolean getIsEnabled()
    {
        return mIsEnabled;
    }

    public String getResource()
    {
        return mResource;
    }

    public String getImagePath()
    {
        return mImagePath;
    }

    public ButtonFills getBackgroundFills()
    {
        return mBackgroundFills;
    }

    public Shadow getButtonShadow()
    {
        return mButtonShadow;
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

    public ClipShape getClipShape()
    {
        return mClipShape;
    }

    public LayoutInsets getMargin()
    {
        return mMargin;
    }

    public LayoutInsets getPadding()
    {
        return mPadding;
    }

    /**
     * Compares the two flags and the border width directly and every object field through
     * Objects.equals, so a null field matches only another null. The cheap primitive checks come
     * first, and && stops at the first difference.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof IconButton)) {
            return false;
        }
        IconButton other = (IconButton) obj;
        return this.mIsVisible == other.mIsVisible &&
                this.mIsEnabled == other.mIsEnabled &&
                Objects.equals(this.mResource, other.mResource) &&
                Objects.equals(this.mImagePath, other.mImagePath) &&
                Objects.equals(this.mBackgroundFills, other.mBackgroundFills) &&
                Objects.equals(this.mButtonShadow, other.mButtonShadow) &&
                Objects.equals(this.mBorderColor, other.mBorderColor) &&
                this.mBorderWidth == other.mBorderWidth &&
                Objects.equals(this.mCornerRadius, other.mCornerRadius) &&
                Objects.equals(this.mClipShape, other.mClipShape) &&
                Objects.equals(this.mMargin, other.mMargin) &&
                Objects.equals(this.mPadding, other.mPadding);
    }

    /**
     * Builds a 17/31 polynomial over the fields in constructor order, where a boolean adds 1 or 0
     * and a null object adds 0. For example, a visible, disabled button starts at 17*31+1 = 528,
     * then 528*31+0 = 16368, before the strings are mixed in. Overflow wraps silently.
     */
    @Override
    public int hashCode()
    {
        int hashCode = 17;
        hashCode = hashCode * 31 + (mIsVisible ? 1 : 0);
        hashCode = hashCode * 31 + (mIsEnabled ? 1 : 0);
        hashCode = hashCode * 31 + Objects.hashCode(mResource);
        hashCode = hashCode * 31 + Objects.hashCode(mImagePath);
        hashCode = hashCode * 31 + Objects.hashCode(mBackgroundFills);
        hashCode = hashCode * 31 + Objects.hashCode(mButtonShadow);
        hashCode = hashCode * 31 + Objects.hashCode(mBorderColor);
        // The float adds its raw bits, so a width of 0 adds 0 and a width of 1.0f adds 1065353216.
        hashCode = hashCode * 31 + Float.floatToIntBits(mBorderWidth);
        hashCode = hashCode * 31 + Objects.hashCode(mCornerRadius);
        hashCode = hashCode * 31 + Objects.hashCode(mClipShape);
        hashCode = hashCode * 31 + Objects.hashCode(mMargin);
        hashCode = hashCode * 31 + Objects.hashCode(mPadding);
        return hashCode;
    }

    /**
     * Prints every field by name for logging; nested parts use their own toString, and null fields
     * print as null.
     */
    @Override
    public String toString()
    {
        return "IconButton{" +
                "mIsVisible=" + mIsVisible + "," +
                "mIsEnabled=" + mIsEnabled + "," +
                "mResource=" + mResource + "," +
                "mImagePath=" + mImagePath + "," +
                "mBackgroundFills=" + mBackgroundFills + "," +
                "mButtonShadow=" + mButtonShadow + "," +
                "mBorderColor=" + mBorderColor + "," +
                "mBorderWidth=" + mBorderWidth + "," +
                "mCornerRadius=" + mCornerRadius + "," +
                "mClipShape=" + mClipShape + "," +
                "mMargin=" + mMargin + "," +
                "mPadding=" + mPadding +
                "}";
    }
}
