/*
 * Holds one entry of a navigation bar drop-down: its string id, a name Label, a background View
 * and an ImageView on the right. The four fields are final and set once by the constructor. Only
 * toString is overridden, so two entries are equal only if they are the same object.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * One entry of a navigation bar's drop-down.
 */
@Keep
public final class NavigationBarOption
{
    /**
     * The id is kept as given; this class checks neither for null nor for uniqueness.
     */
    final String mId;

    final Label mNameLabel;

    final View mBackground;

    final ImageView mRightIcon;

    public NavigationBarOption(String id,
                               Label nameLabel,
                               View background,
                               ImageView rightIcon)
    {
        this.mId = id;
        this.mNameLabel = nameLabel;
        this.mBackground = background;
        this.mRightIcon = rightIcon;
    }

    public String getId()
    {
        return mId;
    }

    public Label getNameLabel()
    {
        return mNameLabel;
    }

    public View getBackground()
    {
        return mBackground;
    }

    public ImageView getRightIcon()
    {
        return mRightIcon;
    }

    @Override
    public String toString()
    {
        return "NavigationBarOption{" +
                "mId=" + mId + "," +
                "mNameLabel=" + mNameLabel + "," +
                "mBackground=" + mBackground + "," +
                "mRightIcon=" + mRightIcon +
                "}";
    }
}
