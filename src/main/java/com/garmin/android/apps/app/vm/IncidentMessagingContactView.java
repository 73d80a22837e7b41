/*
 * Immutable description of one emergency contact row on the configuration screen;
 * IncidentMessagingConfigurationViewState holds a list of these. It bundles an id, a background,
 * name and opt-in subtitle labels, status and disclosure icons, a send button, a loading progress
 * bar and a divider. Each is stored as given and returned unchanged by its getter.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class IncidentMessagingContactView {
    /**
     * The only non-UI field; every other field is an element used to draw the row.
     */
    final String mId;
    final View mBackgroundView;
    final Label mNameLabel;
    final Label mOptInSubtitleLabel;
    final ImageView mOptInStatusIcon;
    final ImageView mDisclosureIcon;
    final IconButton mSendButton;
    final ProgressBar mLoadingProgress;
    final View mDivider;

    /**
     * Parameters come in same-typed pairs: two View (backgroundView, divider), two Label and two
     * ImageView. Swapping either member of a pair, such as optInStatusIcon and disclosureIcon,
     * compiles without error.
     */
    public IncidentMessagingContactView(
            String id,
            View backgroundView,
            Label nameLabel,
            Label optInSubtitleLabel,
            ImageView optInStatusIcon,
            ImageView disclosureIcon,
            IconButton sendButton,
            ProgressBar loadingProgress,
            View divider) {
        this.mId = id;
        this.mBackgroundView = backgroundView;
        this.mNameLabel = nameLabel;
        this.mOptInSubtitleLabel = optInSubtitleLabel;
        this.mOptInStatusIcon = optInStatusIcon;
        this.mDisclosureIcon = disclosureIcon;
        this.mSendButton = sendButton;
        this.mLoadingProgress = loadingProgress;
        this.mDivider = divider;
    }

    public String getId() {
        return mId;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public Label getNameLabel() {
        return mNameLabel;
    }

    public Label getOptInSubtitleLabel() {
        return mOptInSubtitleLabel;
    }

    public ImageView getOptInStatusIcon() {
        return mOptInStatusIcon;
    }

    public ImageView getDisclosureIcon() {
        return mDisclosureIcon;
    }

    public IconButton getSendButton() {
        return mSendButton;
    }

    public ProgressBar getLoadingProgress() {
        return mLoadingProgress;
    }

    public View getDivider() {
        return mDivider;
    }

    @Override
    public String toString() {
        // Prints all nine fields in declaration order, with nulls shown as null.
        return "IncidentMessagingContactView{" +
                "mId=" + mId +
                ",mBackgroundView=" + mBackgroundView +
                ",mNameLabel=" + mNameLabel +
                ",mOptInSubtitleLabel=" + mOptInSubtitleLabel +
                ",mOptInStatusIcon=" + mOptInStatusIcon +
                ",mDisclosureIcon=" + mDisclosureIcon +
                ",mSendButton=" + mSendButton +
                ",mLoadingProgress=" + mLoadingProgress +
                ",mDivider=" + mDivider +
                "}";
    }
}
