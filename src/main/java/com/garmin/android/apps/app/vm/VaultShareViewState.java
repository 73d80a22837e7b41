/*
 * Immutable snapshot of the vault share screen. It holds a navigation bar and scrollbar color, a
 * playback button, and download, Wi-Fi setup and share-link buttons. It also holds disable, remove
 * and extend-subscription buttons, expiry labels, a download-unavailable label, a subscription URL
 * label, and a page background plus a landscape one. All fifteen fields are final, set once and
 * read through getters; toString prints them in order.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.CustomButton;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class VaultShareViewState {
    final NavigationBar mAndroidNavBar;
    /**
     * A Color value rather than a widget; it is the only field here that is not a widget state.
     */
    final Color mAndroidScrollbarColor;
    final IconButton mBeginPlaybackButton;
    final TextButton mDisableButton;
    /**
     * One of three CustomButton fields, with the setup Wi-Fi and share link buttons. Because they
     * share a type, only their position tells them apart in the constructor.
     */
    final CustomButton mDownloadButton;
    final Label mDownloadUnavailableLabel;
    final Label mExpirationDateValueLabel;
    final Label mExpiresLabel;
    final TextButton mExtendSubscriptionButton;
    /**
     * Two View fields back the page, this one and mPageBackground. They sit in adjacent
     * constructor slots with the landscape one first.
     */
    final View mLandscapePageBackground;
    final View mPageBackground;
    final TextButton mRemoveButton;
    final CustomButton mSetupWiFiButton;
    final CustomButton mShareLinkButton;
    /**
     * Held as a Label rather than a String, so the URL carries the same display state as the other
     * labels.
     */
    final Label mSubscriptionUrl;

    /**
     * Takes fifteen arguments in alphabetical field order and stores them unchecked. With four
     * Labels, three TextButtons and three CustomButtons sharing types, a misordered call still
     * compiles. For example, passing expiresLabel before expirationDateValueLabel puts each
     * label's state on the other.
     */
    public VaultShareViewState(
            NavigationBar androidNavBar,
            Color androidScrollbarColor,
            IconButton beginPlaybackButton,
            TextButton disableButton,
            CustomButton downloadButton,
            Label downloadUnavailableLabel,
            Label expirationDateValueLabel,
            Label expiresLabel,
            TextButton extendSubscriptionButton,
            View landscapePageBackground,
            View pageBackground,
            TextButton removeButton,
            CustomButton setupWiFiButton,
            CustomButton shareLinkButton,
            Label subscriptionUrl) {
        this.mAndroidNavBar = androidNavBar;
        this.mAndroidScrollbarColor = androidScrollbarColor;
        this.mBeginPlaybackButton = beginPlaybackButton;
        this.mDisableButton = disableButton;
        this.mDownloadButton = downloadButton;
        this.mDownloadUnavailableLabel = downloadUnavailableLabel;
        this.mExpirationDateValueLabel = expirationDateValueLabel;
        this.mExpiresLabel = expiresLabel;
        this.mExtendSubscriptionButton = extendSubscriptionButton;
        this.mLandscapePageBackground = landscapePageBackground;
        this.mPageBackground = pageBackground;
        this.mRemoveButton = removeButton;
        this.mSetupWiFiButton = setupWiFiButton;
        this.mShareLinkButton = shareLinkButton;
        this.mSubscriptionUrl = subscriptionUrl;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public Color getAndroidScrollbarColor() {
        return mAndroidScrollbarColor;
    }

    public IconButton getBeginPlaybackButton() {
        return mBeginPlaybackButton;
    }

    public TextButton getDisableButton() {
        return mDisableButton;
    }

    public CustomButton getDownloadButton() {
        return mDownloadButton;
    }

    public Label getDownloadUnavailableLabel() {
        return mDownloadUnavailableLabel;
    }

    public Label getExpirationDateValueLabel() {
        return mExpirationDateValueLabel;
    }

    public Label getExpiresLabel() {
        return mExpiresLabel;
    }

    public TextButton getExtendSubscriptionButton() {
        return mExtendSubscriptionButton;
    }

    public View getLandscapePageBackground() {
        return mLandscapePageBackground;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public TextButton getRemoveButton() {
        return mRemoveButton;
    }

    public CustomButton getSetupWiFiButton() {
        return mSetupWiFiButton;
    }

    public CustomButton getShareLinkButton() {
        return mShareLinkButton;
    }

    public Label getSubscriptionUrl() {
        return mSubscriptionUrl;
    }

    /**
     * Fields print in declaration order; a null field shows as null.
     */
    @Override
    public String toString() {
        return "VaultShareViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mAndroidScrollbarColor=" + mAndroidScrollbarColor +
                ",mBeginPlaybackButton=" + mBeginPlaybackButton +
                ",mDisableButton=" + mDisableButton +
                ",mDownloadButton=" + mDownloadButton +
                ",mDownloadUnavailableLabel=" + mDownloadUnavailableLabel +
                ",mExpirationDateValueLabel=" + mExpirationDateValueLabel +
                ",mExpiresLabel=" + mExpiresLabel +
                ",mExtendSubscriptionButton=" + mExtendSubscriptionButton +
                ",mLandscapePageBackground=" + mLandscapePageBackground +
                ",mPageBackground=" + mPageBackground +
                ",mRemoveButton=" + mRemoveButton +
                ",mSetupWiFiButton=" + mSetupWiFiButton +
                ",mShareLinkButton=" + mShareLinkButton +
                ",mSubscriptionUrl=" + mSubscriptionUrl +
                "}";
    }
}
