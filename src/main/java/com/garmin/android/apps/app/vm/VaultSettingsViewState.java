/*
 * Immutable value holding the five UI models of the Vault Settings page: page background, info
 * label, URL label, subscription setup button and scrollbar color. The constructor sets each field
 * once, and the getters return them. equals, hashCode and toString are all built from the same
 * five fields in the same order.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

/**
 * View State to describe the Vault Settings page.
 */
@Keep
public final class VaultSettingsViewState {

    /** The background view model for the page. */
    public final View getPageBackground() {
        return mPageBackground;
    }

    /** The TextModel label for the page info. */
    public final Label getInfoLabel() {
        return mInfoLabel;
    }

    /** The TextModel label for the URL. */
    public final Label getUrlLabel() {
        return mUrlLabel;
    }

    /** The TextModel button for the subscription setup. */
    public final TextButton getSubscriptionSetupButton() {
        return mSubscriptionSetupButton;
    }

    /** The Resource color model for the scrollbar thumb. */
    public final Color getScrollbarColor() {
        return mScrollbarColor;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so comparing with null returns false. Because the class is
        // final, no subclass can make the comparison asymmetric.
        if (!(other instanceof VaultSettingsViewState)) {
            return false;
        }
        VaultSettingsViewState s = (VaultSettingsViewState) other;
        // Each field of this object is dereferenced here, so all five must be non-null for equals
        // to return normally.
        return mPageBackground.equals(s.mPageBackground)
                && mInfoLabel.equals(s.mInfoLabel)
                && mUrlLabel.equals(s.mUrlLabel)
                && mSubscriptionSetupButton.equals(s.mSubscriptionSetupButton)
                && mScrollbarColor.equals(s.mScrollbarColor);
    }

    @Override
    public int hashCode() {
        // Starts from 17, then for each field in declaration order multiplies by 31 and adds that
        // field's hash. For example, field hashes 1, 2, 3, 4, 5 give 528, 16370, 507473, 15731667
        // and finally 487681682; larger values wrap around in int arithmetic.
        int __result = 17;
        __result = __result * 31 + mPageBackground.hashCode();
        __result = __result * 31 + mInfoLabel.hashCode();
        __result = __result * 31 + mUrlLabel.hashCode();
        __result = __result * 31 + mSubscriptionSetupButton.hashCode();
        __result = __result * 31 + mScrollbarColor.hashCode();
        return __result;
    }

    @Override
    public String toString() {
        return "VaultSettingsViewState{" +
                "mPageBackground=" + mPageBackground + "," +
                "mInfoLabel=" + mInfoLabel + "," +
                "mUrlLabel=" + mUrlLabel + "," +
                "mSubscriptionSetupButton=" + mSubscriptionSetupButton + "," +
                "mScrollbarColor=" + mScrollbarColor +
        "}";
    }

    final View mPageBackground;

    final Label mInfoLabel;

    final Label mUrlLabel;

    final TextButton mSubscriptionSetupButton;

    final Color mScrollbarColor;

    public VaultSettingsViewState(
        View pageBackground,
        Label infoLabel,
        Label urlLabel,
        TextButton subscriptionSetupButton,
        Color scrollbarColor) {
        // References are stored exactly as passed, with no null check and no copy.
        this.mPageBackground = pageBackground;
        this.mInfoLabel = infoLabel;
        this.mUrlLabel = urlLabel;
        this.mSubscriptionSetupButton = subscriptionSetupButton;
        this.mScrollbarColor = scrollbarColor;
    }
}
