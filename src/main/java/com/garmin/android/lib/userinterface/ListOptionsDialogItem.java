/*
 * Holds one row of a list options dialog: an option id, a background, an image, title and subtitle
 * labels, a selectedCheck image, whether the row is selectable, and a divider View with its
 * thickness. The nine fields are final and set once by the constructor in the order of its
 * parameters. There is no equals or hashCode override, so rows compare by identity.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * One option of a list options dialog.
 */
@Keep
public final class ListOptionsDialogItem
{
    final String mOptionId;

    final View mBackground;

    final ImageView mImage;

    final Label mTitle;

    final Label mSubtitle;

    final ImageView mSelectedCheck;

    /**
     * A plain flag read through getSelectable; nothing in this class acts on it.
     */
    final boolean mSelectable;

    final View mDivider;

    /**
     * No unit or range is checked here. The value is stored and returned as given, separately from
     * the divider View.
     */
    final float mDividerThickness;

    public ListOptionsDialogItem(String optionId,
                                 View background,
                                 ImageView image,
                                 Label title,
                                 Label subtitle,
                                 ImageView selectedCheck,
                                 boolean selectable,
                                 View divider,
                                 float dividerThickness)
    {
        this.mOptionId = optionId;
        this.mBackground = background;
        this.mImage = image;
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mSelectedCheck = selectedCheck;
        this.mSelectable = selectable;
        this.mDivider = divider;
        this.mDividerThickness = dividerThickness;
    }

    public String getOptionId()
    {
        return mOptionId;
    }

    public View getBackground()
    {
        return mBackground;
    }

    public ImageView getImage()
    {
        return mImage;
    }

    public Label getTitle()
    {
        return mTitle;
    }

    public Label getSubtitle()
    {
        return mSubtitle;
    }

    public ImageView getSelectedCheck()
    {
        return mSelectedCheck;
    }

    public boolean getSelectable()
    {
        return mSelectable;
    }

    public View getDivider()
    {
        return mDivider;
    }

    public float getDividerThickness()
    {
        return mDividerThickness;
    }

    @Override
    public String toString()
    {
        // Nested objects print through their own toString, and null fields print as null.
        return "ListOptionsDialogItem{" +
                "mOptionId=" + mOptionId + "," +
                "mBackground=" + mBackground + "," +
                "mImage=" + mImage + "," +
                "mTitle=" + mTitle + "," +
                "mSubtitle=" + mSubtitle + "," +
                "mSelectedCheck=" + mSelectedCheck + "," +
                "mSelectable=" + mSelectable + "," +
                "mDivider=" + mDivider + "," +
                "mDividerThickness=" + mDividerThickness +
                "}";
    }
}
