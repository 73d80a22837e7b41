/*
 * Pairs a name label and a thumbnail image with the DriveDeviceType they stand for, as one row of
 * the device list in DriveSelectionViewState.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;

@Keep
public final class DriveDeviceInfo
{
    @NonNull
    final Label mNameLabel;

    @NonNull
    final ImageView mThumbnailImage;

    @NonNull
    final DriveDeviceType mDeviceType;

    /**
     * Stores all three arguments by reference without null checks. The NonNull marks are not
     * enforced at run time.
     */
    public DriveDeviceInfo(@NonNull Label nameLabel,
                           @NonNull ImageView thumbnailImage,
                           @NonNull DriveDeviceType deviceType)
    {
        this.mNameLabel = nameLabel;
        this.mThumbnailImage = thumbnailImage;
        this.mDeviceType = deviceType;
    }

    @NonNull
    public Label getNameLabel()
    {
        return mNameLabel;
    }

    @NonNull
    public ImageView getThumbnailImage()
    {
        return mThumbnailImage;
    }

    @NonNull
    public DriveDeviceType getDeviceType()
    {
        return mDeviceType;
    }

    /**
     * Prints the three fields in order, for example
     * DriveDeviceInfo{mNameLabel=…,mThumbnailImage=…,mDeviceType=KOMODO}. The enum prints its
     * constant name.
     */
    @Override
    public String toString()
    {
        return "DriveDeviceInfo{" +
                "mNameLabel=" + mNameLabel + "," +
                "mThumbnailImage=" + mThumbnailImage + "," +
                "mDeviceType=" + mDeviceType +
                "}";
    }
}
