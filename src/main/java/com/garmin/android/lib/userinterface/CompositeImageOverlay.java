/*
 * Describes one overlay of a composite image: an image view and a label, placed by an anchor and
 * shifted by a point offset. All four parts are set once in the constructor and exposed through
 * getters. The class defines no equals or hashCode, so instances compare by identity, and toString
 * joins the parts for logging.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * An image or a text laid over a composite image at an anchor and an offset in dp.
 */
@Keep
public final class CompositeImageOverlay
{
    final ImageView mImage;

    final Label mText;

    final Alignment mAnchor;

    final Point mOffset;

    public CompositeImageOverlay(ImageView image,
                                 Label text,
                                 Alignment anchor,
                                 Point offset)
    {
        this.mImage = image;
        this.mText = text;
        this.mAnchor = anchor;
        this.mOffset = offset;
    }

    public ImageView getImage()
    {
        return mImage;
    }

    public Label getText()
    {
        return mText;
    }

    public Alignment getAnchor()
    {
        return mAnchor;
    }

    public Point getOffset()
    {
        return mOffset;
    }

    @Override
    public String toString()
    {
        return "CompositeImageOverlay{" +
                "mImage=" + mImage + "," +
                "mText=" + mText + "," +
                "mAnchor=" + mAnchor + "," +
                "mOffset=" + mOffset +
                "}";
    }
}
