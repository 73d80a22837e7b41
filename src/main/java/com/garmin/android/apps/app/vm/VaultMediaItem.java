/*
 * Describes one entry in the list returned by the gallery view model's getMedia. It holds an id
 * string; date, time and device name labels; a status label and background; an upload button with
 * its progress; and a selection overlay. It also holds link and subtype icons, and a thumbnail
 * given as a path, with a placeholder view and a loading progress bar. All fields are final and
 * set once in the constructor.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class VaultMediaItem {
    /**
     * A plain string id. It and the thumbnail path are the only String fields. The class defines
     * no equals or hashCode, so two items with equal ids are still distinct objects to
     * collections.
     */
    final String mId;
    final Label mDate;
    final Label mTime;
    final Label mDeviceName;
    final Label mStatusLabel;
    final View mStatusBackground;
    final TextButton mUploadButton;
    final ProgressBar mUploadProgress;
    final View mSelectedView;
    final ImageView mLinkIcon;
    final ImageView mSubtypeIcon;
    /**
     * Stored as given, with no check that the file exists or that the string is non-empty.
     */
    final String mThumbnailPath;
    final View mThumbnailPlaceholder;
    final ProgressBar mThumbnailLoadingProgress;

    /**
     * Stores fourteen arguments in order, unchecked. Several neighbours share a type (date, time,
     * device name and status are all Label), so their order at the call site matters.
     */
    public VaultMediaItem(
            String id,
            Label date,
            Label time,
            Label deviceName,
            Label statusLabel,
            View statusBackground,
            TextButton uploadButton,
            ProgressBar uploadProgress,
            View selectedView,
            ImageView linkIcon,
            ImageView subtypeIcon,
            String thumbnailPath,
            View thumbnailPlaceholder,
            ProgressBar thumbnailLoadingProgress) {
        this.mId = id;
        this.mDate = date;
        this.mTime = time;
        this.mDeviceName = deviceName;
        this.mStatusLabel = statusLabel;
        this.mStatusBackground = statusBackground;
        this.mUploadButton = uploadButton;
        this.mUploadProgress = uploadProgress;
        this.mSelectedView = selectedView;
        this.mLinkIcon = linkIcon;
        this.mSubtypeIcon = subtypeIcon;
        this.mThumbnailPath = thumbnailPath;
        this.mThumbnailPlaceholder = thumbnailPlaceholder;
        this.mThumbnailLoadingProgress = thumbnailLoadingProgress;
    }

    public String getId() {
        return mId;
    }

    public Label getDate() {
        return mDate;
    }

    public Label getTime() {
        return mTime;
    }

    public Label getDeviceName() {
        return mDeviceName;
    }

    public Label getStatusLabel() {
        return mStatusLabel;
    }

    public View getStatusBackground() {
        return mStatusBackground;
    }

    public TextButton getUploadButton() {
        return mUploadButton;
    }

    public ProgressBar getUploadProgress() {
        return mUploadProgress;
    }

    public View getSelectedView() {
        return mSelectedView;
    }

    public ImageView getLinkIcon() {
        return mLinkIcon;
    }

    public ImageView getSubtypeIcon() {
        return mSubtypeIcon;
    }

    public String getThumbnailPath() {
        return mThumbnailPath;
    }

    public View getThumbnailPlaceholder() {
        return mThumbnailPlaceholder;
    }

    public ProgressBar getThumbnailLoadingProgress() {
        return mThumbnailLoadingProgress;
    }

    /**
     * Concatenates every field; a null field prints as the text null instead of throwing.
     */
    @Override
    public String toString() {
        return "VaultMediaItem{" +
                "mId=" + mId +
                ",mDate=" + mDate +
                ",mTime=" + mTime +
                ",mDeviceName=" + mDeviceName +
                ",mStatusLabel=" + mStatusLabel +
                ",mStatusBackground=" + mStatusBackground +
                ",mUploadButton=" + mUploadButton +
                ",mUploadProgress=" + mUploadProgress +
                ",mSelectedView=" + mSelectedView +
                ",mLinkIcon=" + mLinkIcon +
                ",mSubtypeIcon=" + mSubtypeIcon +
                ",mThumbnailPath=" + mThumbnailPath +
                ",mThumbnailPlaceholder=" + mThumbnailPlaceholder +
                ",mThumbnailLoadingProgress=" + mThumbnailLoadingProgress +
                "}";
    }
}
