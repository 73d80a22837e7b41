/*
 * Widget descriptions for a device network selection screen: an Android navigation bar, a back
 * button, a navigation bar view and a title label.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class DeviceNetworkSelectionViewState {
    final NavigationBar mAndroidNavBar;
    final TextButton mBack;
    final View mNavBarView;
    final Label mTitle;

    /**
     * Stores the four references as given, with no copy and no null check; the fields are final,
     * so none can be replaced afterwards.
     */
    public DeviceNetworkSelectionViewState(
            NavigationBar androidNavBar,
            TextButton back,
            View navBarView,
            Label title) {
        this.mAndroidNavBar = androidNavBar;
        this.mBack = back;
        this.mNavBarView = navBarView;
        this.mTitle = title;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public TextButton getBack() {
        return mBack;
    }

    public View getNavBarView() {
        return mNavBarView;
    }

    public Label getTitle() {
        return mTitle;
    }

    /**
     * Null members print as null through concatenation, so this never throws for missing widgets.
     */
    @Override
    public String toString() {
        return "DeviceNetworkSelectionViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mBack=" + mBack +
                ",mNavBarView=" + mNavBarView +
                ",mTitle=" + mTitle +
                "}";
    }
}
