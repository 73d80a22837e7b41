/*
 * Display data for a permissions screen: background and toolbar, an Android back button and
 * toolbar title, a header background and image, title and description labels, and a permissions
 * button and a skip button. PermissionsViewModelIntf.getViewState returns it from native code, and
 * every field is final and read only through getters.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class PermissionsViewState {
    /**
     * Background and toolbar are plain View objects, the same base type the other view states here
     * use for backgrounds.
     */
    final View mBackground;
    final View mToolbar;
    final IconButton mAndroidBackButton;
    final Label mAndroidToolbarTitle;
    final View mHeaderBackground;
    final ImageView mHeaderImage;
    final Label mTitleLabel;
    final Label mDescriptionLabel;
    /**
     * The view model's permissionButtonTapped and skipButtonTapped are the tap reports named for
     * these two buttons.
     */
    final TextButton mPermissionsButton;
    final TextButton mSkipButton;

    /**
     * Ten arguments, assigned in order with no null checks or copies; a null argument becomes a
     * null field.
     */
    public PermissionsViewState(
            View background,
            View toolbar,
            IconButton androidBackButton,
            Label androidToolbarTitle,
            View headerBackground,
            ImageView headerImage,
            Label titleLabel,
            Label descriptionLabel,
            TextButton permissionsButton,
            TextButton skipButton) {
        this.mBackground = background;
        this.mToolbar = toolbar;
        this.mAndroidBackButton = androidBackButton;
        this.mAndroidToolbarTitle = androidToolbarTitle;
        this.mHeaderBackground = headerBackground;
        this.mHeaderImage = headerImage;
        this.mTitleLabel = titleLabel;
        this.mDescriptionLabel = descriptionLabel;
        this.mPermissionsButton = permissionsButton;
        this.mSkipButton = skipButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public View getToolbar() {
        return mToolbar;
    }

    public IconButton getAndroidBackButton() {
        return mAndroidBackButton;
    }

    public Label getAndroidToolbarTitle() {
        return mAndroidToolbarTitle;
    }

    public View getHeaderBackground() {
        return mHeaderBackground;
    }

    public ImageView getHeaderImage() {
        return mHeaderImage;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public TextButton getPermissionsButton() {
        return mPermissionsButton;
    }

    public TextButton getSkipButton() {
        return mSkipButton;
    }

    @Override
    public String toString() {
        // Lists all ten fields in declaration order and prints nulls as "null".
        return "PermissionsViewState{" +
                "mBackground=" + mBackground +
                ",mToolbar=" + mToolbar +
                ",mAndroidBackButton=" + mAndroidBackButton +
                ",mAndroidToolbarTitle=" + mAndroidToolbarTitle +
                ",mHeaderBackground=" + mHeaderBackground +
                ",mHeaderImage=" + mHeaderImage +
                ",mTitleLabel=" + mTitleLabel +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mPermissionsButton=" + mPermissionsButton +
                ",mSkipButton=" + mSkipButton +
                "}";
    }
}
