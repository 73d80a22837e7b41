/*
 * Immutable snapshot of the start screen's UI elements, returned by
 * IncidentMessagingStartViewModel.getViewState. The fields are declared in alphabetical order of
 * name, and the constructor takes its nine arguments in that same order. Getters return the stored
 * references and toString prints them all.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class IncidentMessagingStartViewState {
    final IconTextButton mBackButton;
    final TextButton mContinueButton;
    final Label mDescriptionText;
    final ImageView mImage;
    final View mImageBackground;
    final TextButton mMaybeLaterButton;
    final NavigationBar mNavBar;
    final View mPageBackground;
    final Label mTitle;

    /**
     * The nine arguments are stored without checks or copies. continueButton and maybeLaterButton
     * share a type, as do imageBackground and pageBackground, so swapping either pair still
     * compiles but shows the wrong element.
     */
    public IncidentMessagingStartViewState(
            IconTextButton backButton,
            TextButton continueButton,
            Label descriptionText,
            ImageView image,
            View imageBackground,
            TextButton maybeLaterButton,
            NavigationBar navBar,
            View pageBackground,
            Label title) {
        this.mBackButton = backButton;
        this.mContinueButton = continueButton;
        this.mDescriptionText = descriptionText;
        this.mImage = image;
        this.mImageBackground = imageBackground;
        this.mMaybeLaterButton = maybeLaterButton;
        this.mNavBar = navBar;
        this.mPageBackground = pageBackground;
        this.mTitle = title;
    }

    /**
     * The getters return the stored references unchanged and may return null if null was passed
     * in.
     */
    public IconTextButton getBackButton() {
        return mBackButton;
    }

    public TextButton getContinueButton() {
        return mContinueButton;
    }

    public Label getDescriptionText() {
        return mDescriptionText;
    }

    public ImageView getImage() {
        return mImage;
    }

    public View getImageBackground() {
        return mImageBackground;
    }

    public TextButton getMaybeLaterButton() {
        return mMaybeLaterButton;
    }

    public NavigationBar getNavBar() {
        return mNavBar;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public Label getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        // Null fields print as null, and the fields appear in declaration order.
        return "IncidentMessagingStartViewState{" +
                "mBackButton=" + mBackButton +
                ",mContinueButton=" + mContinueButton +
                ",mDescriptionText=" + mDescriptionText +
                ",mImage=" + mImage +
                ",mImageBackground=" + mImageBackground +
                ",mMaybeLaterButton=" + mMaybeLaterButton +
                ",mNavBar=" + mNavBar +
                ",mPageBackground=" + mPageBackground +
                ",mTitle=" + mTitle +
                "}";
    }
}
