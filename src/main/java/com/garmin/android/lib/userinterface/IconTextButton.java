/*
 * Describes an icon-and-text button. It holds the IconButton fields plus a label text with its own
 * button text style, a modification date for the image file and the icon's place relative to the
 * text. All sixteen fields are final and set in the constructor. equals, hashCode and toString
 * walk them in constructor order, which gives the class value semantics.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Date;
import java.util.Objects;

/**
 * State of a button showing an icon and a text.
 */
@Keep
public final class IconTextButton
{
    final boolean mIsVisible;

    final boolean mIsEnabled;

    final String mText;

    /**
     * This is a ButtonTextStyle, a different type from the TextStyle that HtmlLabel uses.
     */
    final ButtonTextStyle mTextStyle;

    final String mResource;

    final String mImagePath;

    /**
     * Compared through Date.equals, which matches on the millisecond time, so two buttons with the
     * same path but different dates are unequal.
     */
    final Date mImageFileModificationDate;

    /**
     * Shares the IconTextImageLocation type with CustomButton's icon location.
     */
    final IconTextImageLocation mIconLocation;

    final ButtonFills mBackgroundFills;

    final Shadow mButtonShadow;

    final Color mBorderColor;

    final float mBorderWidth;

    final CornerStyle mCornerRadius;

    final ClipShape mClipShape;

    final LayoutInsets mMargin;

    final LayoutInsets mPadding;

    /**
     * Takes sixteen positional arguments, several of the same type: two booleans, three Strings
     * and two LayoutInsets. Swapping text with resource, or margin with padding, therefore
     * compiles without complaint.
     */
    public IconTextButton(boolean isVisible,
                          boolean isEnabled,
                          String text,
                          ButtonTextStyle textStyle,
                          String resource,
                          String imagePath,
                          Date imageFileModificationDate,
                          IconTextImageLocation iconLocation,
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
        this.mText = text;
        this.mTextStyle = textStyle;
        this.mResource = resource;
        this.mImagePath = imagePath;
        this.mImageFileModificationDate = imageFileModificationDate;
        this.mIconLocation = iconLocation;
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

    public String getText()
    {
        return mText;
    }

    public ButtonTextStyle getTextStyle()
    {
        return mTextStyle;
    }

    public String getResource()
    {
        return mResource;
    }

    public String getImagePath()
    {
        return mImagePath;
    }

    public Date getImageFileModificationDate()
    {
        return mImageFileModificationDate;
    }

    public IconTextImageLocation getIconLocation()
    {
        return mIconLocation;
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
     * Checks the flags first, then every object field with Objects.equals and the border width
     * with ==. A null argument or one of another type fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof IconTextButton)) {
            return false;
        }
        IconTextButton other = (IconTextButton) obj;
        return this.mIsVisible == other.mIsVisible &&
                this.mIsEnabled == other.mIsEnabled &&
                Objects.equals(this.mText, other.mText) &&
                Objects.equals(this.mTextStyle, other.mTextStyle) &&
                Objects.equals(this.mResource, other.mResource) &&
                Objects.equals(this.mImagePath, other.mImagePath) &&
                Objects.equals(this.mImageFileModificationDate, other.mImageFileModificationDate) &&
                Objects.equals(this.mIconLocation, other.mIconLocation) &&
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
     * Uses the same 17/31 fold as IconButton.hashCode, with the four extra fields mixed in at
     * their constructor positions. For example, a hidden, enabled button starts at 17*31+0 = 527,
     * then 527*31+1 = 16338, and every later field multiplies by 31 again; overflow wraps.
     */
    @Override
    public int hashCode()
    {
        int hashCode = 17;
        hashCode = hashCode * 31 + (mIsVisible ? 1 : 0);
        hashCode = hashCode * 31 + (mIsEnabled ? 1 : 0);
        hashCode = hashCode * 31 + Objects.hashCode(mText);
        hashCode = hashCode * 31 + Objects.hashCode(mTextStyle);
        hashCode = hashCode * 31 + Objects.hashCode(mResource);
        hashCode = hashCode * 31 + Objects.hashCode(mImagePath);
        // Date.hashCode mixes the high and low halves of the millisecond time, and a null date
        // adds 0.
        hashCode = hashCode * 31 + Objects.hashCode(mImageFileModificationDate);
        hashCode = hashCode * 31 + Objects.hashCode(mIconLocation);
        hashCode = hashCode * 31 + Objects.hashCode(mBackgroundFills);
        hashCode = hashCode * 31 + Objects.hashCode(mButtonShadow);
        hashCode = hashCode * 31 + Objects.hashCode(mBorderColor);
        // Adds the raw float bits, so a 2.0f border adds 1073741824.
        hashCode = hashCode * 31 + Float.floatToIntBits(mBorderWidth);
        hashCode = hashCode * 31 + Objects.hashCode(mCornerRadius);
        hashCode = hashCode * 31 + Objects.hashCode(mClipShape);
        hashCode = hashCode * 31 + Objects.hashCode(mMargin);
        hashCode = hashCode * 31 + Objects.hashCode(mPadding);
        return hashCode;
    }

    /**
     * Lists all sixteen fields by name. The date prints through Date.toString in the default time
     * zone, and nested values use their own toString.
     */
    @Override
    public String toString()
    {
        return "IconTextButton{" +
                "mIsVisible=" + mIsVisible + "," +
                "mIsEnabled=" + mIsEnabled + "," +
                "mText=" + mText + "," +
                "mTextStyle=" + mTextStyle + "," +
                "mResource=" + mResource + "," +
                "mImagePath=" + mImagePath + "," +
                "mImageFileModificationDate=" + mImageFileModificationDate + "," +
                "mIconLocation=" + mIconLocation + "," +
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
