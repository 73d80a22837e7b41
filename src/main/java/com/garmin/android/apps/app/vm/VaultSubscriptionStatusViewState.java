/*
 * An immutable snapshot of twenty UI elements for the vault subscription status page: navigation
 * bars, header image, page labels, a plan-details object, eight text buttons and a progress bar.
 * All fields are final and are set only by the constructor. The getters return the stored
 * references unchanged. The class does not override equals or hashCode, so two snapshots with the
 * same contents still compare unequal unless they are the same object. toString lists every field
 * in declaration order for logging.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class VaultSubscriptionStatusViewState {

    /**
     * Kept as a NavigationBar, separate from mNavBar, which is only a generic View.
     */
    final NavigationBar mAndroidNavBar;

    /**
     * Package-private final fields, so code in this package can read them directly as well as
     * through the getters.
     */
    final View mNavBar;

    final Label mNavTitle;
    final IconTextButton mBackButton;
    final View mHeaderImageBackground;
    final ImageView mHeaderImage;
    final View mPageBackground;
    final Label mPageTitle;

    final Label mBodyLabel1;

    final Label mBodyLabel2;

    /**
     * Plan information is grouped in its own object rather than spread across labels on this page.
     */
    final VaultSubscriptionPlanDetails mDetails;

    /**
     * The names of the eight TextButton fields match the eight non-back command getters on
     * VaultSubscriptionStatusViewModelIntf.
     */
    final TextButton mViewPlansButton;

    final TextButton mChooseDeviceButton;

    final TextButton mRetryButton;

    final TextButton mCustomerSupportButton;
    final TextButton mLoginButton;
    final TextButton mPrivacyPolicyButton;
    final TextButton mMaybeLaterButton;

    final TextButton mVaultAccessButton;

    /**
     * Progress indicator; it is the last constructor argument and the last field in toString.
     */
    final ProgressBar mProgress;

    /**
     * Every argument is positional, and several share a type (eight TextButtons, four Labels,
     * three Views), so swapping two of them still compiles but shows elements in the wrong place.
     * Arguments are stored as given, with no null checks.
     */
    public VaultSubscriptionStatusViewState(NavigationBar androidNavBar, View navBar, Label navTitle, IconTextButton backButton, View headerImageBackground, ImageView headerImage, View pageBackground, Label pageTitle, Label bodyLabel1, Label bodyLabel2, VaultSubscriptionPlanDetails details, TextButton viewPlansButton, TextButton chooseDeviceButton, TextButton retryButton, TextButton customerSupportButton, TextButton loginButton, TextButton privacyPolicyButton, TextButton maybeLaterButton, TextButton vaultAccessButton, ProgressBar progress) {
        this.mAndroidNavBar = androidNavBar;
        this.mNavBar = navBar;
        this.mNavTitle = navTitle;
        this.mBackButton = backButton;
        this.mHeaderImageBackground = headerImageBackground;
        this.mHeaderImage = headerImage;
        this.mPageBackground = pageBackground;
        this.mPageTitle = pageTitle;
        this.mBodyLabel1 = bodyLabel1;
        this.mBodyLabel2 = bodyLabel2;
        this.mDetails = details;
        this.mViewPlansButton = viewPlansButton;
        this.mChooseDeviceButton = chooseDeviceButton;
        this.mRetryButton = retryButton;
        this.mCustomerSupportButton = customerSupportButton;
        this.mLoginButton = loginButton;
        this.mPrivacyPolicyButton = privacyPolicyButton;
        this.mMaybeLaterButton = maybeLaterButton;
        this.mVaultAccessButton = vaultAccessButton;
        this.mProgress = progress;
    }

    /**
     * Each getter returns the stored reference directly; no copy is made.
     */
    public final NavigationBar getAndroidNavBar() {
        return this.mAndroidNavBar;
    }

    public final IconTextButton getBackButton() {
        return this.mBackButton;
    }

    public final Label getBodyLabel1() {
        return this.mBodyLabel1;
    }

    public final Label getBodyLabel2() {
        return this.mBodyLabel2;
    }

    public final TextButton getChooseDeviceButton() {
        return this.mChooseDeviceButton;
    }

    public final TextButton getCustomerSupportButton() {
        return this.mCustomerSupportButton;
    }

    public final VaultSubscriptionPlanDetails getDetails() {
        return this.mDetails;
    }

    public final ImageView getHeaderImage() {
        return this.mHeaderImage;
    }

    public final View getHeaderImageBackground() {
        return this.mHeaderImageBackground;
    }

    public final TextButton getLoginButton() {
        return this.mLoginButton;
    }

    public final TextButton getMaybeLaterButton() {
        return this.mMaybeLaterButton;
    }

    public final View getNavBar() {
        return this.mNavBar;
    }

    public final Label getNavTitle() {
        return this.mNavTitle;
    }

    public final View getPageBackground() {
        return this.mPageBackground;
    }

    public final Label getPageTitle() {
        return this.mPageTitle;
    }

    public final TextButton getPrivacyPolicyButton() {
        return this.mPrivacyPolicyButton;
    }

    public final ProgressBar getProgress() {
        return this.mProgress;
    }

    public final TextButton getRetryButton() {
        return this.mRetryButton;
    }

    public final TextButton getVaultAccessButton() {
        return this.mVaultAccessButton;
    }

    public final TextButton getViewPlansButton() {
        return this.mViewPlansButton;
    }

    /**
     * StringBuilder.append(Object) writes "null" for a missing field, so printing never fails. For
     * example, the output begins "VaultSubscriptionStatusViewState{mAndroidNavBar=" followed by
     * that object's own toString.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VaultSubscriptionStatusViewState{mAndroidNavBar=");
        builder.append(this.mAndroidNavBar);
        builder.append(",mNavBar=");
        builder.append(this.mNavBar);
        builder.append(",mNavTitle=");
        builder.append(this.mNavTitle);
        builder.append(",mBackButton=");
        builder.append(this.mBackButton);
        builder.append(",mHeaderImageBackground=");
        builder.append(this.mHeaderImageBackground);
        builder.append(",mHeaderImage=");
        builder.append(this.mHeaderImage);
        builder.append(",mPageBackground=");
        builder.append(this.mPageBackground);
        builder.append(",mPageTitle=");
        builder.append(this.mPageTitle);
        builder.append(",mBodyLabel1=");
        builder.append(this.mBodyLabel1);
        builder.append(",mBodyLabel2=");
        builder.append(this.mBodyLabel2);
        builder.append(",mDetails=");
        builder.append(this.mDetails);
        builder.append(",mViewPlansButton=");
        builder.append(this.mViewPlansButton);
        builder.append(",mChooseDeviceButton=");
        builder.append(this.mChooseDeviceButton);
        builder.append(",mRetryButton=");
        builder.append(this.mRetryButton);
        builder.append(",mCustomerSupportButton=");
        builder.append(this.mCustomerSupportButton);
        builder.append(",mLoginButton=");
        builder.append(this.mLoginButton);
        builder.append(",mPrivacyPolicyButton=");
        builder.append(this.mPrivacyPolicyButton);
        builder.append(",mMaybeLaterButton=");
        builder.append(this.mMaybeLaterButton);
        builder.append(",mVaultAccessButton=");
        builder.append(this.mVaultAccessButton);
        builder.append(",mProgress=");
        builder.append(this.mProgress);
        builder.append("}");
        return builder.toString();
    }
}
