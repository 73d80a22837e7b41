/*
 * Holds one immutable snapshot of the video edit page: the navigation bar buttons, background and
 * title, the platform NavigationBar, the page background, and five boolean flags. The flags cover
 * the camera selection bar, export progress, picture-in-picture configuration, player and trim
 * timeline. The constructor fills every final field once, and the getters and toString read them
 * back unchanged.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class VideoEditViewState {
    /**
     * Widget fields keep whatever reference was passed, null included. The five ...Visible fields
     * are primitive booleans, so each always holds true or false.
     */
    final NavigationBar mAndroidNavBar;
    final boolean mCameraSelectionBarVisible;
    final boolean mExportProgressVisible;
    final IconTextButton mNavBarBackButton;
    final View mNavBarBackground;
    final IconTextButton mNavBarForwardButton;
    final Label mNavBarTitle;
    final View mPageBackground;
    final boolean mPictureInPictureConfigureVisible;
    final boolean mPlayerVisible;
    final boolean mTrimTimelineVisible;

    /**
     * Arguments map one-to-one onto the fields in declaration order. Two runs of booleans sit side
     * by side: cameraSelectionBarVisible and exportProgressVisible, then
     * pictureInPictureConfigureVisible, playerVisible and trimTimelineVisible. Passing them in the
     * wrong order compiles silently and flips which flag is set.
     */
    public VideoEditViewState(
            NavigationBar androidNavBar,
            boolean cameraSelectionBarVisible,
            boolean exportProgressVisible,
            IconTextButton navBarBackButton,
            View navBarBackground,
            IconTextButton navBarForwardButton,
            Label navBarTitle,
            View pageBackground,
            boolean pictureInPictureConfigureVisible,
            boolean playerVisible,
            boolean trimTimelineVisible) {
        this.mAndroidNavBar = androidNavBar;
        this.mCameraSelectionBarVisible = cameraSelectionBarVisible;
        this.mExportProgressVisible = exportProgressVisible;
        this.mNavBarBackButton = navBarBackButton;
        this.mNavBarBackground = navBarBackground;
        this.mNavBarForwardButton = navBarForwardButton;
        this.mNavBarTitle = navBarTitle;
        this.mPageBackground = pageBackground;
        this.mPictureInPictureConfigureVisible = pictureInPictureConfigureVisible;
        this.mPlayerVisible = playerVisible;
        this.mTrimTimelineVisible = trimTimelineVisible;
    }

    /**
     * Getters hand back the stored references unchanged, the same object on every call.
     */
    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    /**
     * Returns the flag exactly as passed to the constructor; nothing in this class recomputes it.
     */
    public boolean getCameraSelectionBarVisible() {
        return mCameraSelectionBarVisible;
    }

    public boolean getExportProgressVisible() {
        return mExportProgressVisible;
    }

    public IconTextButton getNavBarBackButton() {
        return mNavBarBackButton;
    }

    public View getNavBarBackground() {
        return mNavBarBackground;
    }

    public IconTextButton getNavBarForwardButton() {
        return mNavBarForwardButton;
    }

    public Label getNavBarTitle() {
        return mNavBarTitle;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public boolean getPictureInPictureConfigureVisible() {
        return mPictureInPictureConfigureVisible;
    }

    public boolean getPlayerVisible() {
        return mPlayerVisible;
    }

    public boolean getTrimTimelineVisible() {
        return mTrimTimelineVisible;
    }

    @Override
    public String toString() {
        // Prints each field in declaration order. Booleans appear as true or false, as in
        // ...,mPlayerVisible=true,mTrimTimelineVisible=false}, and null widget fields appear as
        // null.
        return "VideoEditViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mCameraSelectionBarVisible=" + mCameraSelectionBarVisible +
                ",mExportProgressVisible=" + mExportProgressVisible +
                ",mNavBarBackButton=" + mNavBarBackButton +
                ",mNavBarBackground=" + mNavBarBackground +
                ",mNavBarForwardButton=" + mNavBarForwardButton +
                ",mNavBarTitle=" + mNavBarTitle +
                ",mPageBackground=" + mPageBackground +
                ",mPictureInPictureConfigureVisible=" + mPictureInPictureConfigureVisible +
                ",mPlayerVisible=" + mPlayerVisible +
                ",mTrimTimelineVisible=" + mTrimTimelineVisible +
                "}";
    }
}
