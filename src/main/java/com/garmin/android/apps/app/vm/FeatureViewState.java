/*
 * Immutable content of one feature panel: a header image given as a String rather than an image
 * widget, the header, main title and description labels, and a link button. All five are set once
 * and read through getters.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;

@Keep
public final class FeatureViewState {
    /**
     * This is the only field that is a plain String rather than a UI widget. toString prints it
     * as-is.
     */
    final String mHeaderImage;
    final Label mHeaderLabel;
    final Label mMainTitle;
    final Label mDescriptionLabel;
    final TextButton mLinkButton;

    /**
     * Three Label parameters sit in a row (headerLabel, mainTitle, descriptionLabel), so passing
     * them in the wrong order still compiles and shows text in the wrong place.
     */
    public FeatureViewState(
            String headerImage,
            Label headerLabel,
            Label mainTitle,
            Label descriptionLabel,
            TextButton linkButton) {
        this.mHeaderImage = headerImage;
        this.mHeaderLabel = headerLabel;
        this.mMainTitle = mainTitle;
        this.mDescriptionLabel = descriptionLabel;
        this.mLinkButton = linkButton;
    }

    public String getHeaderImage() {
        return mHeaderImage;
    }

    public Label getHeaderLabel() {
        return mHeaderLabel;
    }

    public Label getMainTitle() {
        return mMainTitle;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public TextButton getLinkButton() {
        return mLinkButton;
    }

    @Override
    public String toString() {
        return "FeatureViewState{" +
                "mHeaderImage=" + mHeaderImage +
                ",mHeaderLabel=" + mHeaderLabel +
                ",mMainTitle=" + mMainTitle +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mLinkButton=" + mLinkButton +
                "}";
    }
}
