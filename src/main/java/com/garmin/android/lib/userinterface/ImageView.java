/*
 * Value object describing how an image is shown: visibility, opacity, a resource name or an image
 * file path with that file's modification date, an auto-sizing mode and a tint colour. The
 * constructor sets all seven final fields once, and the getters hand them back as they are. equals
 * and hashCode both read all seven fields, so two instances built from equal values match in
 * change checks and as map keys.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Date;
import java.util.Objects;

/**
 * State of an image: a named resource or an image file.
 */
@Keep
public final class ImageView
{
    final boolean mIsVisible;

    final float mOpacity;

    final String mResource;

    final String mImagePath;

    /**
     * Date is mutable and is stored by reference, so a change to the Date passed in, or to the one
     * returned by the getter, also changes what equals, hashCode and toString see here.
     */
    final Date mImageFileModificationDate;

    final ImageAutoSizingMode mAutoSizingMode;

    final Color mTintColor;

    public ImageView(boolean isVisible,
                     float opacity,
                     String resource,
                     String imagePath,
                     Date imageFileModificationDate,
                     ImageAutoSizingMode autoSizingMode,
                     Color tintColor)
    {
        this.mIsVisible = isVisible;
        this.mOpacity = opacity;
        this.mResource = resource;
        this.mImagePath = imagePath;
        this.mImageFileModificationDate = imageFileModificationDate;
        this.mAutoSizingMode = autoSizingMode;
        this.mTintColor = tintColor;
    }

    public boolean getIsVisible()
    {
        return mIsVisible;
    }

    public float getOpacity()
    {
        return mOpacity;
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

    public ImageAutoSizingMode getAutoSizingMode()
    {
        return mAutoSizingMode;
    }

    public Color getTintColor()
    {
        return mTintColor;
    }

    @Override
    public boolean equals(Object obj)
    {
        // The instanceof test also rejects null, and because the class is final no subclass can
        // get past it.
        if (!(obj instanceof ImageView)) {
            return false;
        }
        ImageView other = (ImageView) obj;
        // The flag and opacity compare with ==, and the object fields with Objects.equals, which
        // counts two nulls as equal and otherwise calls equals on the left value.
        return this.mIsVisible == other.mIsVisible &&
                this.mOpacity == other.mOpacity &&
                Objects.equals(this.mResource, other.mResource) &&
                Objects.equals(this.mImagePath, other.mImagePath) &&
                Objects.equals(this.mImageFileModificationDate, other.mImageFileModificationDate) &&
                Objects.equals(this.mAutoSizingMode, other.mAutoSizingMode) &&
                Objects.equals(this.mTintColor, other.mTintColor);
    }

    @Override
    public int hashCode()
    {
        // Each field is folded in turn as hash = hash * 31 + fieldHash, starting at 17, and int
        // overflow simply wraps; a null field adds 0 through Objects.hashCode.
        int hashCode = 17;
        hashCode = hashCode * 31 + (mIsVisible ? 1 : 0);
        hashCode = hashCode * 31 + Float.floatToIntBits(mOpacity);
        hashCode = hashCode * 31 + Objects.hashCode(mResource);
        hashCode = hashCode * 31 + Objects.hashCode(mImagePath);
        hashCode = hashCode * 31 + Objects.hashCode(mImageFileModificationDate);
        hashCode = hashCode * 31 + Objects.hashCode(mAutoSizingMode);
        hashCode = hashCode * 31 + Objects.hashCode(mTintColor);
        return hashCode;
    }

    @Override
    public String toString()
    {
        return "ImageView{" +
                "mIsVisible=" + mIsVisible + "," +
                "mOpacity=" + mOpacity + "," +
                "mResource=" + mResource + "," +
                "mImagePath=" + mImagePath + "," +
                "mImageFileModificationDate=" + mImageFileModificationDate + "," +
                "mAutoSizingMode=" + mAutoSizingMode + "," +
                "mTintColor=" + mTintColor +
                "}";
    }
}
