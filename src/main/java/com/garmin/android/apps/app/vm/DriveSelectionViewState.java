/*
 * Holds the parts of the drive-selection screen: a background view and image, a nav bar, a title
 * and the list of devices on offer. DriveSelectionViewModelIntf.getViewState returns it.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class DriveSelectionViewState
{
    @NonNull
    final View mBackground;

    @NonNull
    final ImageView mBackgroundImage;

    @NonNull
    final View mNavBar;

    @NonNull
    final Label mTitleLabel;

    /**
     * Each entry is a DriveDeviceInfo. Nothing here limits the list's size or forbids duplicate
     * device types.
     */
    @NonNull
    final ArrayList<DriveDeviceInfo> mDeviceList;

    /**
     * Stores every argument as given, and the NonNull marks are not checked.
     */
    public DriveSelectionViewState(@NonNull View background,
                                   @NonNull ImageView backgroundImage,
                                   @NonNull View navBar,
                                   @NonNull Label titleLabel,
                                   @NonNull ArrayList<DriveDeviceInfo> deviceList)
    {
        this.mBackground = background;
        this.mBackgroundImage = backgroundImage;
        this.mNavBar = navBar;
        this.mTitleLabel = titleLabel;
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // getDeviceList.
        this.mDeviceList = deviceList;
    }

    @NonNull
    public View getBackground()
    {
        return mBackground;
    }

    @NonNull
    public ImageView getBackgroundImage()
    {
        return mBackgroundImage;
    }

    @NonNull
    public View getNavBar()
    {
        return mNavBar;
    }

    @NonNull
    public Label getTitleLabel()
    {
        return mTitleLabel;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes this state for all
     * holders.
     */
    @NonNull
    public ArrayList<DriveDeviceInfo> getDeviceList()
    {
        return mDeviceList;
    }

    /**
     * Prints the list through ArrayList.toString, which gives each DriveDeviceInfo in order inside
     * brackets, for example mDeviceList=[DriveDeviceInfo{…}, DriveDeviceInfo{…}].
     */
    @Override
    public String toString()
    {
        return "DriveSelectionViewState{" +
                "mBackground=" + mBackground + "," +
                "mBackgroundImage=" + mBackgroundImage + "," +
                "mNavBar=" + mNavBar + "," +
                "mTitleLabel=" + mTitleLabel + "," +
                "mDeviceList=" + mDeviceList +
                "}";
    }
}
