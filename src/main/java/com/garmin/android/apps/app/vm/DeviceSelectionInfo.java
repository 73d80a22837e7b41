/*
 * Immutable description of one selectable device: its name label, its thumbnail image and its
 * DeviceSelectionType. All three are set through the constructor and read back with getters.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;

@Keep
public final class DeviceSelectionInfo {
    final Label mNameLabel;
    final ImageView mThumbnailImage;
    final DeviceSelectionType mDeviceType;

    /**
     * No validation happens here. Any argument may be null and is stored unchanged until a getter
     * hands it out.
     */
    public DeviceSelectionInfo(
            Label nameLabel,
            ImageView thumbnailImage,
            DeviceSelectionType deviceType) {
        this.mNameLabel = nameLabel;
        this.mThumbnailImage = thumbnailImage;
        this.mDeviceType = deviceType;
    }

    public Label getNameLabel() {
        return mNameLabel;
    }

    public ImageView getThumbnailImage() {
        return mThumbnailImage;
    }

    public DeviceSelectionType getDeviceType() {
        return mDeviceType;
    }

    @Override
    public String toString() {
        return "DeviceSelectionInfo{" +
                "mNameLabel=" + mNameLabel +
                ",mThumbnailImage=" + mThumbnailImage +
                ",mDeviceType=" + mDeviceType +
                "}";
    }
}
