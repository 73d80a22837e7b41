/*
 * Final snapshot of the nineteen widget descriptions that make up the registration screen, set
 * once by the constructor and exposed through getters. Five text inputs each come with their own
 * caption label, alongside section labels, buttons, a terms toggle and the screen chrome. A
 * changed screen state therefore means building a new instance rather than editing this one.
 */
package com.garmin.android.apps.app.tpevm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class PelreTorEuropeRegistrationViewState {
    /**
     * Fields are package-private and final: code in this package may read them directly, but none
     * can be reassigned once the constructor returns.
     */
    final Label mAccountInfoLabel;
    final TextButton mBackButton;
    final View mBackground;
    final TextButton mContinueButton;
    /**
     * Each TextInput field has a separate Label field for its caption, so an input and its caption
     * are always described as two distinct widgets.
     */
    final TextInput mEmailInput;
    final Label mEmailLabel;
    final TextInput mFirstNameInput;
    final Label mFirstNameLabel;
    final TextInput mLastNameInput;
    final Label mLastNameLabel;
    final View mNavBar;
    final TextInput mPasswordConfirmationInput;
    final Label mPasswordConfirmationLabel;
    final TextInput mPasswordInput;
    final Label mPasswordLabel;
    final Label mPersonalInfoLabel;
    final ToggleButton mTermsAgreementToggleButton;
    final TextButton mTermsButton;
    final Label mTitleLabel;

    /**
     * Parameters run in alphabetical order of the field names, not in on-screen order. There are
     * eight Label, five TextInput, three TextButton and two View parameters, so passing two of the
     * same type in swapped order compiles and silently puts a widget in the wrong slot.
     */
    public PelreTorEuropeRegistrationViewState(
            Label accountInfoLabel,
            TextButton backButton,
            View background,
            TextButton continueButton,
            TextInput emailInput,
            Label emailLabel,
            TextInput firstNameInput,
            Label firstNameLabel,
            TextInput lastNameInput,
            Label lastNameLabel,
            View navBar,
            TextInput passwordConfirmationInput,
            Label passwordConfirmationLabel,
            TextInput passwordInput,
            Label passwordLabel,
            Label personalInfoLabel,
            ToggleButton termsAgreementToggleButton,
            TextButton termsButton,
            Label titleLabel) {
        // Each reference is stored as given, with no copy and no null check, so a null argument
        // only shows up when a caller uses the matching getter's result.
        this.mAccountInfoLabel = accountInfoLabel;
        this.mBackButton = backButton;
        this.mBackground = background;
        this.mContinueButton = continueButton;
        this.mEmailInput = emailInput;
        this.mEmailLabel = emailLabel;
        this.mFirstNameInput = firstNameInput;
        this.mFirstNameLabel = firstNameLabel;
        this.mLastNameInput = lastNameInput;
        this.mLastNameLabel = lastNameLabel;
        this.mNavBar = navBar;
        this.mPasswordConfirmationInput = passwordConfirmationInput;
        this.mPasswordConfirmationLabel = passwordConfirmationLabel;
        this.mPasswordInput = passwordInput;
        this.mPasswordLabel = passwordLabel;
        this.mPersonalInfoLabel = personalInfoLabel;
        this.mTermsAgreementToggleButton = termsAgreementToggleButton;
        this.mTermsButton = termsButton;
        this.mTitleLabel = titleLabel;
    }

    /**
     * Every getter returns the stored reference itself rather than a copy.
     */
    public Label getAccountInfoLabel() {
        return mAccountInfoLabel;
    }

    public TextButton getBackButton() {
        return mBackButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public TextButton getContinueButton() {
        return mContinueButton;
    }

    public TextInput getEmailInput() {
        return mEmailInput;
    }

    public Label getEmailLabel() {
        return mEmailLabel;
    }

    public TextInput getFirstNameInput() {
        return mFirstNameInput;
    }

    public Label getFirstNameLabel() {
        return mFirstNameLabel;
    }

    public TextInput getLastNameInput() {
        return mLastNameInput;
    }

    public Label getLastNameLabel() {
        return mLastNameLabel;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public TextInput getPasswordConfirmationInput() {
        return mPasswordConfirmationInput;
    }

    public Label getPasswordConfirmationLabel() {
        return mPasswordConfirmationLabel;
    }

    public TextInput getPasswordInput() {
        return mPasswordInput;
    }

    public Label getPasswordLabel() {
        return mPasswordLabel;
    }

    public Label getPersonalInfoLabel() {
        return mPersonalInfoLabel;
    }

    public ToggleButton getTermsAgreementToggleButton() {
        return mTermsAgreementToggleButton;
    }

    public TextButton getTermsButton() {
        return mTermsButton;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    /**
     * String concatenation calls each widget's toString and prints a null member as the text null,
     * so this method does not throw on null fields.
     */
    @Override
    public String toString() {
        return "PelreTorEuropeRegistrationViewState{" +
                "mAccountInfoLabel=" + mAccountInfoLabel +
                ",mBackButton=" + mBackButton +
                ",mBackground=" + mBackground +
                ",mContinueButton=" + mContinueButton +
                ",mEmailInput=" + mEmailInput +
                ",mEmailLabel=" + mEmailLabel +
                ",mFirstNameInput=" + mFirstNameInput +
                ",mFirstNameLabel=" + mFirstNameLabel +
                ",mLastNameInput=" + mLastNameInput +
                ",mLastNameLabel=" + mLastNameLabel +
                ",mNavBar=" + mNavBar +
                ",mPasswordConfirmationInput=" + mPasswordConfirmationInput +
                ",mPasswordConfirmationLabel=" + mPasswordConfirmationLabel +
                ",mPasswordInput=" + mPasswordInput +
                ",mPasswordLabel=" + mPasswordLabel +
                ",mPersonalInfoLabel=" + mPersonalInfoLabel +
                ",mTermsAgreementToggleButton=" + mTermsAgreementToggleButton +
                ",mTermsButton=" + mTermsButton +
                ",mTitleLabel=" + mTitleLabel +
                "}";
    }
}
