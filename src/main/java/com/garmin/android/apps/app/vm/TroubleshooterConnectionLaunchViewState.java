/*
 * Immutable state for the troubleshooter connection launch screen: background view, title label,
 * close button and a list of TroubleshooterDeviceState entries, returned by
 * TroubleshooterConnectionLaunchViewModelIntf.getViewState.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class TroubleshooterConnectionLaunchViewState {
    final View mBackgroundView;
    final Label mTitleLabel;
    final IconButton mCloseButton;
    /**
     * Devices as supplied, kept and returned as the same list; an empty list is stored like any
     * other.
     */
    final ArrayList<TroubleshooterDeviceState> mDeviceList;

    public TroubleshooterConnectionLaunchViewState(
            View backgroundView,
            Label titleLabel,
            IconButton closeButton,
            ArrayList<TroubleshooterDeviceState> deviceList) {
        this.mBackgroundView = backgroundView;
        this.mTitleLabel = titleLabel;
        this.mCloseButton = closeButton;
        this.mDeviceList = deviceList;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public IconButton getCloseButton() {
        return mCloseButton;
    }

    public ArrayList<TroubleshooterDeviceState> getDeviceList() {
        return mDeviceList;
    }

    @Override
    public String toString() {
        // Prints the fields in order, with the device list expanded through ArrayList.toString
        // into each entry's own toString, for example
        // mDeviceList=[TroubleshooterDeviceState{mUniqueId=...,mFriendlyName=...}].
        return "TroubleshooterConnectionLaunchViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mTitleLabel=" + mTitleLabel +
                ",mCloseButton=" + mCloseButton +
                ",mDeviceList=" + mDeviceList +
                "}";
    }
}
