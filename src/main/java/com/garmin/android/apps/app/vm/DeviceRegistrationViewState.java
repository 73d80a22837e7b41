/*
 * Carries the widgets of the device registration screen: the navigation bar, the product image,
 * the product id labels, the email entry with its not-valid message, the marketing opt-in, and the
 * submit and maybe-later buttons. It is an immutable value: the constructor stores fourteen
 * references and the getters return them. equals and hashCode both cover all fourteen fields in
 * declaration order, so two states with equal widgets hash alike and compare equal. toString lists
 * every field for logging.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.NavigationBar;

@Keep
public final class DeviceRegistrationViewState {
    /**
     * Every field must be non-null, because equals and hashCode call methods on each one without
     * checking for null first.
     */
    final NavigationBar mNavBar;
    final com.garmin.android.lib.userinterface.ImageView mProductImage;
    final com.garmin.android.lib.userinterface.View mProductImageBackground;
    final com.garmin.android.lib.userinterface.Label mExplanationLabel;
    final com.garmin.android.lib.userinterface.Label mProductIdInfoLabel;
    final com.garmin.android.lib.userinterface.Label mProductIdLabel;
    final com.garmin.android.lib.userinterface.View mProductIdBackground;
    final com.garmin.android.lib.userinterface.Label mEmailAddressLabel;
    /**
     * The only TextInput in the state; it holds the email address entry widget.
     */
    final com.garmin.android.lib.userinterface.TextInput mEmailAddressTextInput;
    final com.garmin.android.lib.userinterface.Label mNotValidEmailAddressLabel;
    final com.garmin.android.lib.userinterface.Label mMarketingCommunicationsLabel;
    final com.garmin.android.lib.userinterface.IconTextButton mMarketingOptInButton;
    final com.garmin.android.lib.userinterface.TextButton mSubmitButton;
    final com.garmin.android.lib.userinterface.TextButton mMaybeLaterButton;

    /**
     * Arguments are stored as passed, with no copies and no null checks. The parameter order
     * matches the field order that equals, hashCode and toString walk.
     */
    public DeviceRegistrationViewState(
            NavigationBar navBar,
            com.garmin.android.lib.userinterface.ImageView productImage,
            com.garmin.android.lib.userinterface.View productImageBackground,
            com.garmin.android.lib.userinterface.Label explanationLabel,
            com.garmin.android.lib.userinterface.Label productIdInfoLabel,
            com.garmin.android.lib.userinterface.Label productIdLabel,
            com.garmin.android.lib.userinterface.View productIdBackground,
            com.garmin.android.lib.userinterface.Label emailAddressLabel,
            com.garmin.android.lib.userinterface.TextInput emailAddressTextInput,
            com.garmin.android.lib.userinterface.Label notValidEmailAddressLabel,
            com.garmin.android.lib.userinterface.Label marketingCommunicationsLabel,
            com.garmin.android.lib.userinterface.IconTextButton marketingOptInButton,
            com.garmin.android.lib.userinterface.TextButton submitButton,
            com.garmin.android.lib.userinterface.TextButton maybeLaterButton) {
        this.mNavBar = navBar;
        this.mProductImage = productImage;
        this.mProductImageBackground = productImageBackground;
        this.mExplanationLabel = explanationLabel;
        this.mProductIdInfoLabel = productIdInfoLabel;
        this.mProductIdLabel = productIdLabel;
        this.mProductIdBackground = productIdBackground;
        this.mEmailAddressLabel = emailAddressLabel;
        this.mEmailAddressTextInput = emailAddressTextInput;
        this.mNotValidEmailAddressLabel = notValidEmailAddressLabel;
        this.mMarketingCommunicationsLabel = marketingCommunicationsLabel;
        this.mMarketingOptInButton = marketingOptInButton;
        this.mSubmitButton = submitButton;
        this.mMaybeLaterButton = maybeLaterButton;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false both for null and for objects of other types, so those cases return
        // false before the cast. The class is final, so no subclass can match.
        if (!(obj instanceof DeviceRegistrationViewState))
            return false;
        DeviceRegistrationViewState other = (DeviceRegistrationViewState) obj;
        // The && chain stops at the first field that differs. This object's fields are the
        // receivers, so a null field on this side throws NullPointerException rather than
        // returning false.
        return this.mNavBar.equals(other.mNavBar) && this.mProductImage.equals(other.mProductImage) && this.mProductImageBackground.equals(other.mProductImageBackground) && this.mExplanationLabel.equals(other.mExplanationLabel) && this.mProductIdInfoLabel.equals(other.mProductIdInfoLabel) && this.mProductIdLabel.equals(other.mProductIdLabel) && this.mProductIdBackground.equals(other.mProductIdBackground) && this.mEmailAddressLabel.equals(other.mEmailAddressLabel) && this.mEmailAddressTextInput.equals(other.mEmailAddressTextInput) && this.mNotValidEmailAddressLabel.equals(other.mNotValidEmailAddressLabel) && this.mMarketingCommunicationsLabel.equals(other.mMarketingCommunicationsLabel) && this.mMarketingOptInButton.equals(other.mMarketingOptInButton) && this.mSubmitButton.equals(other.mSubmitButton) && this.mMaybeLaterButton.equals(other.mMaybeLaterButton);
    }

    public com.garmin.android.lib.userinterface.Label getEmailAddressLabel() {
        return mEmailAddressLabel;
    }

    public com.garmin.android.lib.userinterface.TextInput getEmailAddressTextInput() {
        return mEmailAddressTextInput;
    }

    public com.garmin.android.lib.userinterface.Label getExplanationLabel() {
        return mExplanationLabel;
    }

    public com.garmin.android.lib.userinterface.Label getMarketingCommunicationsLabel() {
        return mMarketingCommunicationsLabel;
    }

    public com.garmin.android.lib.userinterface.IconTextButton getMarketingOptInButton() {
        return mMarketingOptInButton;
    }

    public com.garmin.android.lib.userinterface.TextButton getMaybeLaterButton() {
        return mMaybeLaterButton;
    }

    public NavigationBar getNavBar() {
        return mNavBar;
    }

    public com.garmin.android.lib.userinterface.Label getNotValidEmailAddressLabel() {
        return mNotValidEmailAddressLabel;
    }

    public com.garmin.android.lib.userinterface.View getProductIdBackground() {
        return mProductIdBackground;
    }

    public com.garmin.android.lib.userinterface.Label getProductIdInfoLabel() {
        return mProductIdInfoLabel;
    }

    public com.garmin.android.lib.userinterface.Label getProductIdLabel() {
        return mProductIdLabel;
    }

    public com.garmin.android.lib.userinterface.ImageView getProductImage() {
        return mProductImage;
    }

    public com.garmin.android.lib.userinterface.View getProductImageBackground() {
        return mProductImageBackground;
    }

    public com.garmin.android.lib.userinterface.TextButton getSubmitButton() {
        return mSubmitButton;
    }

    @Override
    public int hashCode() {
        // Starts at 17 and, for each field, multiplies by 31 and adds the field's hash, over the
        // same fields equals compares, so equal states get equal hashes. With only two fields
        // hashing to 1 and 2, this would give (17*31+1)*31+2 = 16370. With fourteen fields the int
        // arithmetic wraps on overflow, which Java allows and which still gives a usable hash.
        int result = 17;
        result = 31 * result + mNavBar.hashCode();
        result = 31 * result + mProductImage.hashCode();
        result = 31 * result + mProductImageBackground.hashCode();
        result = 31 * result + mExplanationLabel.hashCode();
        result = 31 * result + mProductIdInfoLabel.hashCode();
        result = 31 * result + mProductIdLabel.hashCode();
        result = 31 * result + mProductIdBackground.hashCode();
        result = 31 * result + mEmailAddressLabel.hashCode();
        result = 31 * result + mEmailAddressTextInput.hashCode();
        result = 31 * result + mNotValidEmailAddressLabel.hashCode();
        result = 31 * result + mMarketingCommunicationsLabel.hashCode();
        result = 31 * result + mMarketingOptInButton.hashCode();
        result = 31 * result + mSubmitButton.hashCode();
        result = 31 * result + mMaybeLaterButton.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints the class name, then name=value for each of the fourteen fields in declaration
        // order, separated by commas inside braces. Null fields print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceRegistrationViewState").append('{');
        sb.append("mNavBar=").append(mNavBar);
        sb.append(',').append("mProductImage=").append(mProductImage);
        sb.append(',').append("mProductImageBackground=").append(mProductImageBackground);
        sb.append(',').append("mExplanationLabel=").append(mExplanationLabel);
        sb.append(',').append("mProductIdInfoLabel=").append(mProductIdInfoLabel);
        sb.append(',').append("mProductIdLabel=").append(mProductIdLabel);
        sb.append(',').append("mProductIdBackground=").append(mProductIdBackground);
        sb.append(',').append("mEmailAddressLabel=").append(mEmailAddressLabel);
        sb.append(',').append("mEmailAddressTextInput=").append(mEmailAddressTextInput);
        sb.append(',').append("mNotValidEmailAddressLabel=").append(mNotValidEmailAddressLabel);
        sb.append(',').append("mMarketingCommunicationsLabel=").append(mMarketingCommunicationsLabel);
        sb.append(',').append("mMarketingOptInButton=").append(mMarketingOptInButton);
        sb.append(',').append("mSubmitButton=").append(mSubmitButton);
        sb.append(',').append("mMaybeLaterButton=").append(mMaybeLaterButton);
        sb.append('}');
        return sb.toString();
    }
}
