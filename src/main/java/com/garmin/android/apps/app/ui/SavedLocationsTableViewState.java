/*
 * Carries the styling of the saved locations table: an Android navigation bar and three colors,
 * for the page background, the cards and the card header text.
 * StaticViewStateProviderIntf.getSavedLocationsTableView returns it. The fields are final and are
 * read through getters.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.NavigationBar;

@Keep
public final class SavedLocationsTableViewState {
    final NavigationBar mAndroidNavBar;
    final Color mBackgroundColor;
    final Color mCardColor;
    final Color mCardHeaderTextColor;

    /**
     * The three Color parameters can be exchanged without a compile error. Keep the order
     * backgroundColor, cardColor, cardHeaderTextColor, which matches the field order.
     */
    public SavedLocationsTableViewState(
            NavigationBar androidNavBar,
            Color backgroundColor,
            Color cardColor,
            Color cardHeaderTextColor) {
        this.mAndroidNavBar = androidNavBar;
        this.mBackgroundColor = backgroundColor;
        this.mCardColor = cardColor;
        this.mCardHeaderTextColor = cardHeaderTextColor;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public Color getBackgroundColor() {
        return mBackgroundColor;
    }

    public Color getCardColor() {
        return mCardColor;
    }

    public Color getCardHeaderTextColor() {
        return mCardHeaderTextColor;
    }

    @Override
    public String toString() {
        return "SavedLocationsTableViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mBackgroundColor=" + mBackgroundColor +
                ",mCardColor=" + mCardColor +
                ",mCardHeaderTextColor=" + mCardHeaderTextColor +
                "}";
    }
}
