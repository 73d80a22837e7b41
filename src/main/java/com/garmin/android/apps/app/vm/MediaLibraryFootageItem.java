/*
 * Carries the display data for one footage cell in the media library: an ID, normal and selected
 * backgrounds, date and time-range labels, a thumbnail path with its opacity, a list of icon views
 * and a video-type icon. Objects come back from the native methods getFootageItem and
 * getFootageItemsForGroup of MediaLibraryViewModelIntf. Every field is final, and the UI reads
 * them only through getters.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class MediaLibraryFootageItem {
    /**
     * Key that MediaLibraryViewModelIntf takes back in getFootageItem, footageItemSelected,
     * footageItemLongPressed and footageItemDidEndDisplay; MediaLibraryItemIndex holds the same
     * kind of ID.
     */
    final String mItemID;
    final View mBackground;
    final View mSelectedBackground;
    final Label mDateLabel;
    final Label mTimeRangeLabel;
    final String mThumbnailPath;
    /**
     * Stored exactly as passed; no clamping to a 0 to 1 range happens in this class.
     */
    final float mThumbnailAlpha;
    /**
     * Holds the caller's list itself, not a copy, and getIconImageViews returns that same list, so
     * changes made to it show through this item even though the field is final.
     */
    final ArrayList<ImageView> mIconImageViews;
    final ImageView mVideoTypeIcon;

    public MediaLibraryFootageItem(
            String itemID,
            View background,
            View selectedBackground,
            Label dateLabel,
            Label timeRangeLabel,
            String thumbnailPath,
            float thumbnailAlpha,
            ArrayList<ImageView> iconImageViews,
            ImageView videoTypeIcon) {
        this.mItemID = itemID;
        this.mBackground = background;
        this.mSelectedBackground = selectedBackground;
        this.mDateLabel = dateLabel;
        this.mTimeRangeLabel = timeRangeLabel;
        this.mThumbnailPath = thumbnailPath;
        this.mThumbnailAlpha = thumbnailAlpha;
        this.mIconImageViews = iconImageViews;
        this.mVideoTypeIcon = videoTypeIcon;
    }

    public String getItemID() {
        return mItemID;
    }

    public View getBackground() {
        return mBackground;
    }

    public View getSelectedBackground() {
        return mSelectedBackground;
    }

    public Label getDateLabel() {
        return mDateLabel;
    }

    public Label getTimeRangeLabel() {
        return mTimeRangeLabel;
    }

    public String getThumbnailPath() {
        return mThumbnailPath;
    }

    public float getThumbnailAlpha() {
        return mThumbnailAlpha;
    }

    public ArrayList<ImageView> getIconImageViews() {
        return mIconImageViews;
    }

    public ImageView getVideoTypeIcon() {
        return mVideoTypeIcon;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order; a null reference prints as "null" rather
        // than throwing.
        return "MediaLibraryFootageItem{" +
                "mItemID=" + mItemID +
                ",mBackground=" + mBackground +
                ",mSelectedBackground=" + mSelectedBackground +
                ",mDateLabel=" + mDateLabel +
                ",mTimeRangeLabel=" + mTimeRangeLabel +
                ",mThumbnailPath=" + mThumbnailPath +
                ",mThumbnailAlpha=" + mThumbnailAlpha +
                ",mIconImageViews=" + mIconImageViews +
                ",mVideoTypeIcon=" + mVideoTypeIcon +
                "}";
    }
}
