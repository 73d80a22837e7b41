/*
 * Describes one row of a status card: a string identifier, a thumbnail image, name and info
 * labels, a chevron image, an item divider, an info icon and a status accent view. The constructor
 * stores each reference in a final field without checks. The getters return them unchanged, and
 * toString lists them all.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class StatusCardRow {
    /**
     * The identifier is the only plain string field; nothing in this class checks it for null,
     * emptiness or uniqueness.
     */
    final String mIdentifier;
    /**
     * The widget fields are package-private and final, so same-package code can read them directly
     * but cannot swap them after construction.
     */
    final ImageView mThumbnailImage;
    final Label mNameLabel;
    final Label mInfoLabel;
    final ImageView mChevronImage;
    final View mItemDivider;
    final ImageView mInfoIcon;
    final View mStatusAccentView;

    public StatusCardRow(
            String identifier,
            ImageView thumbnailImage,
            Label nameLabel,
            Label infoLabel,
            ImageView chevronImage,
            View itemDivider,
            ImageView infoIcon,
            View statusAccentView) {
        this.mIdentifier = identifier;
        this.mThumbnailImage = thumbnailImage;
        this.mNameLabel = nameLabel;
        this.mInfoLabel = infoLabel;
        this.mChevronImage = chevronImage;
        this.mItemDivider = itemDivider;
        this.mInfoIcon = infoIcon;
        this.mStatusAccentView = statusAccentView;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public ImageView getThumbnailImage() {
        return mThumbnailImage;
    }

    public Label getNameLabel() {
        return mNameLabel;
    }

    public Label getInfoLabel() {
        return mInfoLabel;
    }

    public ImageView getChevronImage() {
        return mChevronImage;
    }

    public View getItemDivider() {
        return mItemDivider;
    }

    public ImageView getInfoIcon() {
        return mInfoIcon;
    }

    public View getStatusAccentView() {
        return mStatusAccentView;
    }

    @Override
    public String toString() {
        // Each of the eight fields is printed in order; a null one appears as the text null.
        return "StatusCardRow{" +
                "mIdentifier=" + mIdentifier +
                ",mThumbnailImage=" + mThumbnailImage +
                ",mNameLabel=" + mNameLabel +
                ",mInfoLabel=" + mInfoLabel +
                ",mChevronImage=" + mChevronImage +
                ",mItemDivider=" + mItemDivider +
                ",mInfoIcon=" + mInfoIcon +
                ",mStatusAccentView=" + mStatusAccentView +
                "}";
    }
}
