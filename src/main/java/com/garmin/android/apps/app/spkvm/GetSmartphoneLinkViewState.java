/*
 * Holds nine UI elements of a get-smartphone-link view: a NavigationBar, back and get buttons, a
 * background view, a device image on its own background, a toolbar with a title, and a usage
 * label. Fields are final, set once by the constructor and returned unchanged by the getters.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class GetSmartphoneLinkViewState {
    /**
     * Typed as the library NavigationBar, while mToolbar below is only a View.
     */
    final NavigationBar mAndroidNavBar;
    /**
     * Back and get buttons are both TextButtons (positions two and six), so the compiler will not
     * catch them swapped.
     */
    final TextButton mBackButton;
    final View mBackgroundColor;
    final ImageView mDeviceImage;
    final View mDeviceImageBackground;
    final TextButton mGetSplButton;
    final View mToolbar;
    final Label mToolbarTitle;
    final Label mUsageLabel;

    /**
     * Parameters run in alphabetical order; the three Views come third, fifth and seventh and the
     * two Labels come last, and none of them is null-checked.
     */
    public GetSmartphoneLinkViewState(
            NavigationBar androidNavBar,
            TextButton backButton,
            View backgroundColor,
            ImageView deviceImage,
            View deviceImageBackground,
            TextButton getSplButton,
            View toolbar,
            Label toolbarTitle,
            Label usageLabel) {
        this.mAndroidNavBar = androidNavBar;
        this.mBackButton = backButton;
        this.mBackgroundColor = backgroundColor;
        this.mDeviceImage = deviceImage;
        this.mDeviceImageBackground = deviceImageBackground;
        this.mGetSplButton = getSplButton;
        this.mToolbar = toolbar;
        this.mToolbarTitle = toolbarTitle;
        this.mUsageLabel = usageLabel;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public TextButton getBackButton() {
        return mBackButton;
    }

    public View getBackgroundColor() {
        return mBackgroundColor;
    }

    public ImageView getDeviceImage() {
        return mDeviceImage;
    }

    public View getDeviceImageBackground() {
        return mDeviceImageBackground;
    }

    public TextButton getGetSplButton() {
        return mGetSplButton;
    }

    public View getToolbar() {
        return mToolbar;
    }

    public Label getToolbarTitle() {
        return mToolbarTitle;
    }

    public Label getUsageLabel() {
        return mUsageLabel;
    }

    /**
     * Lists the fields in declaration order, with null elements shown as null.
     */
    @Override
    public String toString() {
        return "GetSmartphoneLinkViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mBackButton=" + mBackButton +
                ",mBackgroundColor=" + mBackgroundColor +
                ",mDeviceImage=" + mDeviceImage +
                ",mDeviceImageBackground=" + mDeviceImageBackground +
                ",mGetSplButton=" + mGetSplButton +
                ",mToolbar=" + mToolbar +
                ",mToolbarTitle=" + mToolbarTitle +
                ",mUsageLabel=" + mUsageLabel +
                "}";
    }
}
