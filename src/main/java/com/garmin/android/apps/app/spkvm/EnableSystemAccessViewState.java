/*
 * Holds nine UI elements of a system access view: a page background, a nav bar, an IconButton for
 * back, a page title, an icon on its background view, header and description labels, and a
 * continue TextButton. Unlike the other view states here, fields and parameters are not in
 * alphabetical order; they share their own order, which toString repeats. Every field is final and
 * is set only by the constructor.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class EnableSystemAccessViewState {
    final View mPageBackground;
    final View mNavBar;
    final IconButton mAndroidBackButton;
    final Label mAndroidPageTitle;
    final View mIconBackground;
    final ImageView mIcon;
    final Label mHeaderText;
    final Label mDescriptionText;
    final TextButton mContinueButton;

    /**
     * Three View parameters (first, second and fifth) and three Labels (fourth, seventh and
     * eighth) can each be swapped within their type without a compile error; no argument is
     * checked for null.
     */
    public EnableSystemAccessViewState(
            View pageBackground,
            View navBar,
            IconButton androidBackButton,
            Label androidPageTitle,
            View iconBackground,
            ImageView icon,
            Label headerText,
            Label descriptionText,
            TextButton continueButton) {
        this.mPageBackground = pageBackground;
        this.mNavBar = navBar;
        this.mAndroidBackButton = androidBackButton;
        this.mAndroidPageTitle = androidPageTitle;
        this.mIconBackground = iconBackground;
        this.mIcon = icon;
        this.mHeaderText = headerText;
        this.mDescriptionText = descriptionText;
        this.mContinueButton = continueButton;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public View getNavBar() {
        return mNavBar;
    }

    /**
     * Returns an IconButton, unlike the IconTextButton back controls in the audio setup views.
     */
    public IconButton getAndroidBackButton() {
        return mAndroidBackButton;
    }

    public Label getAndroidPageTitle() {
        return mAndroidPageTitle;
    }

    public View getIconBackground() {
        return mIconBackground;
    }

    public ImageView getIcon() {
        return mIcon;
    }

    public Label getHeaderText() {
        return mHeaderText;
    }

    public Label getDescriptionText() {
        return mDescriptionText;
    }

    public TextButton getContinueButton() {
        return mContinueButton;
    }

    /**
     * An all-null instance prints
     * EnableSystemAccessViewState{mPageBackground=null,mNavBar=null,...,mContinueButton=null}.
     */
    @Override
    public String toString() {
        return "EnableSystemAccessViewState{" +
                "mPageBackground=" + mPageBackground +
                ",mNavBar=" + mNavBar +
                ",mAndroidBackButton=" + mAndroidBackButton +
                ",mAndroidPageTitle=" + mAndroidPageTitle +
                ",mIconBackground=" + mIconBackground +
                ",mIcon=" + mIcon +
                ",mHeaderText=" + mHeaderText +
                ",mDescriptionText=" + mDescriptionText +
                ",mContinueButton=" + mContinueButton +
                "}";
    }
}
