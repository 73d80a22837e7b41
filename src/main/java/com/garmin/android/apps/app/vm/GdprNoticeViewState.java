/*
 * Immutable snapshot of the GDPR notice page, returned by GdprNoticeViewModelIntf.getViewState: a
 * navigation bar, continue and privacy-policy text buttons, body and title labels, and the page
 * body view. Fields are listed alphabetically rather than in screen order. The constructor, the
 * getters and toString all follow that same order.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class GdprNoticeViewState {
    final NavigationBar mAndroidNavBar;
    final TextButton mContinueButton;
    final Label mGdprBody;
    final Label mGdprTitle;
    final View mPageBody;
    final TextButton mPrivacyPolicyButton;

    /**
     * Each argument is stored as given, with no null check, into a final package-private field
     * that same-package code can also read directly.
     */
    public GdprNoticeViewState(
            NavigationBar androidNavBar,
            TextButton continueButton,
            Label gdprBody,
            Label gdprTitle,
            View pageBody,
            TextButton privacyPolicyButton) {
        this.mAndroidNavBar = androidNavBar;
        this.mContinueButton = continueButton;
        this.mGdprBody = gdprBody;
        this.mGdprTitle = gdprTitle;
        this.mPageBody = pageBody;
        this.mPrivacyPolicyButton = privacyPolicyButton;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public TextButton getContinueButton() {
        return mContinueButton;
    }

    public Label getGdprBody() {
        return mGdprBody;
    }

    public Label getGdprTitle() {
        return mGdprTitle;
    }

    public View getPageBody() {
        return mPageBody;
    }

    public TextButton getPrivacyPolicyButton() {
        return mPrivacyPolicyButton;
    }

    @Override
    public String toString() {
        return "GdprNoticeViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mContinueButton=" + mContinueButton +
                ",mGdprBody=" + mGdprBody +
                ",mGdprTitle=" + mGdprTitle +
                ",mPageBody=" + mPageBody +
                ",mPrivacyPolicyButton=" + mPrivacyPolicyButton +
                "}";
    }
}
