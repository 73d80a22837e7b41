/*
 * Immutable snapshot of the vault setup page. It holds activate, maybe-later and privacy policy
 * buttons, a title and two body labels, a header image on its own background, a page background
 * and an Android navigation bar. The constructor fixes every field and the getters only return
 * them. The class holds display state only; no action or callback is attached to any button here.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class VaultSetupViewState {
    /**
     * Fields are listed alphabetically by name, and the constructor takes its arguments in that
     * same order.
     */
    final TextButton mActivateVaultButton;
    final NavigationBar mAndroidNavBar;
    final Label mBodyLabel1;
    final Label mBodyLabel2;
    final ImageView mHeaderImage;
    final View mHeaderImageBackground;
    final TextButton mMaybeLaterButton;
    final View mPageBackground;
    final TextButton mPrivacyPolicyButton;
    final Label mTitleLabel;

    /**
     * Ten unchecked arguments, among them three TextButtons and three Labels sharing types. For
     * example, passing maybeLater and privacyPolicy in swapped order still compiles and shows each
     * button's state on the other.
     */
    public VaultSetupViewState(
            TextButton activateVaultButton,
            NavigationBar androidNavBar,
            Label bodyLabel1,
            Label bodyLabel2,
            ImageView headerImage,
            View headerImageBackground,
            TextButton maybeLaterButton,
            View pageBackground,
            TextButton privacyPolicyButton,
            Label titleLabel) {
        this.mActivateVaultButton = activateVaultButton;
        this.mAndroidNavBar = androidNavBar;
        this.mBodyLabel1 = bodyLabel1;
        this.mBodyLabel2 = bodyLabel2;
        this.mHeaderImage = headerImage;
        this.mHeaderImageBackground = headerImageBackground;
        this.mMaybeLaterButton = maybeLaterButton;
        this.mPageBackground = pageBackground;
        this.mPrivacyPolicyButton = privacyPolicyButton;
        this.mTitleLabel = titleLabel;
    }

    public TextButton getActivateVaultButton() {
        return mActivateVaultButton;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public Label getBodyLabel1() {
        return mBodyLabel1;
    }

    public Label getBodyLabel2() {
        return mBodyLabel2;
    }

    public ImageView getHeaderImage() {
        return mHeaderImage;
    }

    public View getHeaderImageBackground() {
        return mHeaderImageBackground;
    }

    public TextButton getMaybeLaterButton() {
        return mMaybeLaterButton;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public TextButton getPrivacyPolicyButton() {
        return mPrivacyPolicyButton;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    /**
     * Output follows field order, so it starts with the activate button and ends with the title
     * label.
     */
    @Override
    public String toString() {
        return "VaultSetupViewState{" +
                "mActivateVaultButton=" + mActivateVaultButton +
                ",mAndroidNavBar=" + mAndroidNavBar +
                ",mBodyLabel1=" + mBodyLabel1 +
                ",mBodyLabel2=" + mBodyLabel2 +
                ",mHeaderImage=" + mHeaderImage +
                ",mHeaderImageBackground=" + mHeaderImageBackground +
                ",mMaybeLaterButton=" + mMaybeLaterButton +
                ",mPageBackground=" + mPageBackground +
                ",mPrivacyPolicyButton=" + mPrivacyPolicyButton +
                ",mTitleLabel=" + mTitleLabel +
                "}";
    }
}
