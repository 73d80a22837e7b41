/*
 * Holds the app-redirection page's view state: a back icon button, description and title labels, a
 * header image, an open-app text button and a page background view. The constructor stores each
 * argument in a final field in alphabetical order without checks or copies, and the getters return
 * the same references. Description and title share the Label type, so exchanging them in a
 * constructor call still compiles. There are no setters; a new state means a new instance.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class AppRedirectionViewState {
    final IconButton mBackButton;
    final Label mDescriptionLabel;
    final ImageView mHeaderImage;
    final TextButton mOpenAppButton;
    final View mPageBackground;
    final Label mTitleLabel;

    public AppRedirectionViewState(
            IconButton backButton,
            Label descriptionLabel,
            ImageView headerImage,
            TextButton openAppButton,
            View pageBackground,
            Label titleLabel) {
        this.mBackButton = backButton;
        this.mDescriptionLabel = descriptionLabel;
        this.mHeaderImage = headerImage;
        this.mOpenAppButton = openAppButton;
        this.mPageBackground = pageBackground;
        this.mTitleLabel = titleLabel;
    }

    public IconButton getBackButton() {
        return mBackButton;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public ImageView getHeaderImage() {
        return mHeaderImage;
    }

    public TextButton getOpenAppButton() {
        return mOpenAppButton;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    /**
     * Prints every field in declaration order; a null field shows as null rather than throwing.
     */
    @Override
    public String toString() {
        return "AppRedirectionViewState{" +
                "mBackButton=" + mBackButton +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mHeaderImage=" + mHeaderImage +
                ",mOpenAppButton=" + mOpenAppButton +
                ",mPageBackground=" + mPageBackground +
                ",mTitleLabel=" + mTitleLabel +
                "}";
    }
}
