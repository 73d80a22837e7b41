/*
 * Holds an immutable bundle of the eleven widgets on the smart-notifications settings screen,
 * returned by SmartNotificationsSettingsViewModelIntf.getViewState. It groups a toolbar with its
 * title and back button, background and separator views, and an Android navigation bar. A category
 * area is formed by a ButtonViewComponent together with a ButtonCoordinator, and a description
 * area by a view and its label. A ToggleButton is named mNotificationsEnabledCheckBox. Each field
 * is final and assigned once in the constructor; getters return the stored references unchanged.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ButtonCoordinator;
import com.garmin.android.lib.userinterface.ButtonViewComponent;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class SmartNotificationsSettingsViewState {
    final View mToolbar;
    final Label mToolbarTitle;
    final TextButton mBackButton;
    /**
     * Typed as a plain View even though its name mentions a colour, so getBackgroundColor returns
     * this View, not a colour value.
     */
    final View mBackgroundColor;
    final NavigationBar mAndroidNavBar;
    final ButtonViewComponent mCategoryBackground;
    /**
     * Held next to mCategoryBackground but as a separate object; this class does not link the two
     * itself.
     */
    final ButtonCoordinator mCategoryButtonCoordinator;
    final View mDescriptionBackground;
    final Label mDescriptionLabel;
    final ToggleButton mNotificationsEnabledCheckBox;
    final View mSeparatorView;

    /**
     * Argument order matters because several parameters share a type (View four times, Label
     * twice), so a swapped argument compiles silently.
     */
    public SmartNotificationsSettingsViewState(
            View toolbar,
            Label toolbarTitle,
            TextButton backButton,
            View backgroundColor,
            NavigationBar androidNavBar,
            ButtonViewComponent categoryBackground,
            ButtonCoordinator categoryButtonCoordinator,
            View descriptionBackground,
            Label descriptionLabel,
            ToggleButton notificationsEnabledCheckBox,
            View separatorView) {
        this.mToolbar = toolbar;
        this.mToolbarTitle = toolbarTitle;
        this.mBackButton = backButton;
        this.mBackgroundColor = backgroundColor;
        this.mAndroidNavBar = androidNavBar;
        this.mCategoryBackground = categoryBackground;
        this.mCategoryButtonCoordinator = categoryButtonCoordinator;
        this.mDescriptionBackground = descriptionBackground;
        this.mDescriptionLabel = descriptionLabel;
        this.mNotificationsEnabledCheckBox = notificationsEnabledCheckBox;
        this.mSeparatorView = separatorView;
    }

    public View getToolbar() {
        return mToolbar;
    }

    public Label getToolbarTitle() {
        return mToolbarTitle;
    }

    public TextButton getBackButton() {
        return mBackButton;
    }

    public View getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * The getters are declared in a different order from the fields and constructor parameters;
     * this has no effect, since each getter returns the field with its own name.
     */
    public View getDescriptionBackground() {
        return mDescriptionBackground;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public ToggleButton getNotificationsEnabledCheckBox() {
        return mNotificationsEnabledCheckBox;
    }

    public View getSeparatorView() {
        return mSeparatorView;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public ButtonViewComponent getCategoryBackground() {
        return mCategoryBackground;
    }

    public ButtonCoordinator getCategoryButtonCoordinator() {
        return mCategoryButtonCoordinator;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, which matches the constructor, not the order of the
        // getters; null widgets print as null.
        return "SmartNotificationsSettingsViewState{" +
                "mToolbar=" + mToolbar +
                ",mToolbarTitle=" + mToolbarTitle +
                ",mBackButton=" + mBackButton +
                ",mBackgroundColor=" + mBackgroundColor +
                ",mAndroidNavBar=" + mAndroidNavBar +
                ",mCategoryBackground=" + mCategoryBackground +
                ",mCategoryButtonCoordinator=" + mCategoryButtonCoordinator +
                ",mDescriptionBackground=" + mDescriptionBackground +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mNotificationsEnabledCheckBox=" + mNotificationsEnabledCheckBox +
                ",mSeparatorView=" + mSeparatorView +
                "}";
    }
}
