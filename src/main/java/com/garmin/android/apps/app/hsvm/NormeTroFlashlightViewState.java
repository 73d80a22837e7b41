/*
 * Holds one unchanging snapshot of six UI elements, returned by
 * NormeTroFlashlightViewModelIntf.getViewState: a navigation bar, a page background, a title
 * label, a device image and two description labels. The constructor sets all six once and the
 * getters read them back; with no setters and a final class, any change needs a new instance.
 */
package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class NormeTroFlashlightViewState
{
    /**
     * The fields are final and package-private, so other classes in this package can also read
     * them directly instead of through the getters.
     */
    final @NonNull NavigationBar mAndroidNavBar;
    final @NonNull View mPageBackground;
    final @NonNull Label mNavTitle;
    final @NonNull ImageView mDeviceImage;
    final @NonNull Label mDescription1Label;
    final @NonNull Label mDescription2Label;

    public NormeTroFlashlightViewState(@NonNull NavigationBar androidNavBar,
                        @NonNull View pageBackground,
                        @NonNull Label navTitle,
                        @NonNull ImageView deviceImage,
                        @NonNull Label description1Label,
                        @NonNull Label description2Label)
    {
        this.mAndroidNavBar = androidNavBar;
        this.mPageBackground = pageBackground;
        this.mNavTitle = navTitle;
        this.mDeviceImage = deviceImage;
        this.mDescription1Label = description1Label;
        this.mDescription2Label = description2Label;
    }

    /**
     * Each getter returns the same reference that was passed to the constructor.
     */
    public @NonNull NavigationBar getAndroidNavBar() {
        return this.mAndroidNavBar;
    }

    public @NonNull Label getDescription1Label() {
        return this.mDescription1Label;
    }

    public @NonNull Label getDescription2Label() {
        return this.mDescription2Label;
    }

    public @NonNull ImageView getDeviceImage() {
        return this.mDeviceImage;
    }

    public @NonNull Label getNavTitle() {
        return this.mNavTitle;
    }

    public @NonNull View getPageBackground() {
        return this.mPageBackground;
    }

    @Override
    public String toString() {
        // Joins each field's own toString output. equals and hashCode are not overridden, so two
        // states with equal fields still compare by identity.
        return "NormeTroFlashlightViewState{" +
                        "mAndroidNavBar=" + mAndroidNavBar +
                        ",mPageBackground=" + mPageBackground +
                        ",mNavTitle=" + mNavTitle +
                        ",mDeviceImage=" + mDeviceImage +
                        ",mDescription1Label=" + mDescription1Label +
                        ",mDescription2Label=" + mDescription2Label +
                "}";
    }

}
