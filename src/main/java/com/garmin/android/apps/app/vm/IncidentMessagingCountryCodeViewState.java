/*
 * Immutable snapshot of every UI element on the country-code screen, returned by the view model's
 * getViewState. The constructor stores each argument as given, the getters return those same
 * references, and toString prints all of them for logging. Nothing here validates or derives
 * values; the class only carries what its builder supplies.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class IncidentMessagingCountryCodeViewState {
    /**
     * The fields are final and package-private, so they are set once in the constructor and never
     * reassigned. The objects they refer to are not copied, though, so the snapshot stays fixed
     * only as long as those objects do.
     */
    final View mPageBackground;
    final NavigationBar mNavBar;
    final IconTextButton mBackButton;
    final Label mDescriptionLabel;
    final View mNumberHeaderBackground;
    final Label mNumberHeaderLabel;
    final View mNumberLabelBackground;
    final Label mNumberLabel;
    final Label mCountryLabel;
    final Label mPlusSymbolLabel;
    final TextInput mCountryCodeInput;
    final TextButton mSaveButton;
    final TextButton mSkipButton;

    /**
     * Takes thirteen elements in field order and assigns them without null checks, so a null
     * argument becomes a null field and a null getter result. Several parameters share a type
     * (View, Label, TextButton), so swapping two of them still compiles but wires the wrong
     * element.
     */
    public IncidentMessagingCountryCodeViewState(
            View pageBackground,
            NavigationBar navBar,
            IconTextButton backButton,
            Label descriptionLabel,
            View numberHeaderBackground,
            Label numberHeaderLabel,
            View numberLabelBackground,
            Label numberLabel,
            Label countryLabel,
            Label plusSymbolLabel,
            TextInput countryCodeInput,
            TextButton saveButton,
            TextButton skipButton) {
        this.mPageBackground = pageBackground;
        this.mNavBar = navBar;
        this.mBackButton = backButton;
        this.mDescriptionLabel = descriptionLabel;
        this.mNumberHeaderBackground = numberHeaderBackground;
        this.mNumberHeaderLabel = numberHeaderLabel;
        this.mNumberLabelBackground = numberLabelBackground;
        this.mNumberLabel = numberLabel;
        this.mCountryLabel = countryLabel;
        this.mPlusSymbolLabel = plusSymbolLabel;
        this.mCountryCodeInput = countryCodeInput;
        this.mSaveButton = saveButton;
        this.mSkipButton = skipButton;
    }

    /**
     * Each getter returns the stored reference directly, so every caller shares the same object
     * with this state.
     */
    public View getPageBackground() {
        return mPageBackground;
    }

    public NavigationBar getNavBar() {
        return mNavBar;
    }

    public IconTextButton getBackButton() {
        return mBackButton;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public View getNumberHeaderBackground() {
        return mNumberHeaderBackground;
    }

    public Label getNumberHeaderLabel() {
        return mNumberHeaderLabel;
    }

    public View getNumberLabelBackground() {
        return mNumberLabelBackground;
    }

    public Label getNumberLabel() {
        return mNumberLabel;
    }

    public Label getCountryLabel() {
        return mCountryLabel;
    }

    public Label getPlusSymbolLabel() {
        return mPlusSymbolLabel;
    }

    public TextInput getCountryCodeInput() {
        return mCountryCodeInput;
    }

    public TextButton getSaveButton() {
        return mSaveButton;
    }

    public TextButton getSkipButton() {
        return mSkipButton;
    }

    @Override
    public String toString() {
        // String concatenation calls each element's toString, and a null field prints as null
        // instead of throwing.
        return "IncidentMessagingCountryCodeViewState{" +
                "mPageBackground=" + mPageBackground +
                ",mNavBar=" + mNavBar +
                ",mBackButton=" + mBackButton +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mNumberHeaderBackground=" + mNumberHeaderBackground +
                ",mNumberHeaderLabel=" + mNumberHeaderLabel +
                ",mNumberLabelBackground=" + mNumberLabelBackground +
                ",mNumberLabel=" + mNumberLabel +
                ",mCountryLabel=" + mCountryLabel +
                ",mPlusSymbolLabel=" + mPlusSymbolLabel +
                ",mCountryCodeInput=" + mCountryCodeInput +
                ",mSaveButton=" + mSaveButton +
                ",mSkipButton=" + mSkipButton +
                "}";
    }
}
