/*
 * Holds one immutable snapshot of what the device selection screen shows. It covers the background
 * view and image, the Android and custom navigation bars, the cancel button, two labels, the list
 * of selectable devices and a scrollbar color. Values are stored by reference exactly as passed,
 * getters hand back those same objects, and toString joins every field. Neither equals nor
 * hashCode is overridden, so two snapshots compare equal only when they are the same instance.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class DeviceSelectionViewState {
    
    /*package*/ final View mBackground;
    
    /*package*/ final ImageView mBackgroundImage;
    
    /*package*/ final NavigationBar mAndroidNavBar;
    
    /*package*/ final View mNavBar;
    
    /*package*/ final TextButton mCancelButton;
    
    /*package*/ final Label mTitleLabel;
    
    /*package*/ final Label mDeviceListTitleLabel;
    
    /*package*/ final ArrayList<DeviceSelectionInfo> mDeviceList;
    
    /*package*/ final Color mAndroidScrollbarColor;
    
    /**
     * No argument is checked or copied: a null stays null and its getter returns null.
     */
    public DeviceSelectionViewState(View background, ImageView backgroundImage, NavigationBar androidNavBar, View navBar, TextButton cancelButton, Label titleLabel, Label deviceListTitleLabel, ArrayList<DeviceSelectionInfo> deviceList, Color androidScrollbarColor) {
        this.mBackground = background;
        this.mBackgroundImage = backgroundImage;
        this.mAndroidNavBar = androidNavBar;
        this.mNavBar = navBar;
        this.mCancelButton = cancelButton;
        this.mTitleLabel = titleLabel;
        this.mDeviceListTitleLabel = deviceListTitleLabel;
        // The final field fixes which list is referenced, not what the list contains. Changes made
        // through the caller's list, or through the list returned by getDeviceList, show up in
        // this snapshot.
        this.mDeviceList = deviceList;
        this.mAndroidScrollbarColor = androidScrollbarColor;
    }
    
    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }
    
    public Color getAndroidScrollbarColor() {
        return mAndroidScrollbarColor;
    }
    
    public View getBackground() {
        return mBackground;
    }
    
    public ImageView getBackgroundImage() {
        return mBackgroundImage;
    }
    
    public TextButton getCancelButton() {
        return mCancelButton;
    }
    
    public ArrayList<DeviceSelectionInfo> getDeviceList() {
        return mDeviceList;
    }
    
    public Label getDeviceListTitleLabel() {
        return mDeviceListTitleLabel;
    }
    
    public View getNavBar() {
        return mNavBar;
    }
    
    public Label getTitleLabel() {
        return mTitleLabel;
    }
    
    @Override
    public String toString() {
        // String concatenation renders a null field as the text null, so toString works with any
        // field unset.
        return "DeviceSelectionViewState{" +
                "mBackground=" + mBackground +
                ",mBackgroundImage=" + mBackgroundImage +
                ",mAndroidNavBar=" + mAndroidNavBar +
                ",mNavBar=" + mNavBar +
                ",mCancelButton=" + mCancelButton +
                ",mTitleLabel=" + mTitleLabel +
                ",mDeviceListTitleLabel=" + mDeviceListTitleLabel +
                ",mDeviceList=" + mDeviceList +
                ",mAndroidScrollbarColor=" + mAndroidScrollbarColor +
                "}";
    }
}
