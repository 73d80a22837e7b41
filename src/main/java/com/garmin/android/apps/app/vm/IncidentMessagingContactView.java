package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class IncidentMessagingContactView {
    final View mBackgroundView;
    final ImageView mDisclosureIcon;
    final View mDivider;
    final String mId;
    final ProgressBar mLoadingProgress;
    final Label mNameLabel;
    final ImageView mOptInStatusIcon;
    final Label mOptInSubtitleLabel;
    final TextButton mSendButton;

    public IncidentMessagingContactView(
            View backgroundView,
            ImageView disclosureIcon,
            View divider,
            String id,
            ProgressBar loadingProgress,
            Label nameLabel,
            ImageView optInStatusIcon,
            Label optInSubtitleLabel,
            TextButton sendButton) {
        this.mBackgroundView = backgroundView;
        this.mDisclosureIcon = disclosureIcon;
        this.mDivider = divider;
        this.mId = id;
        this.mLoadingProgress = loadingProgress;
        this.mNameLabel = nameLabel;
        this.mOptInStatusIcon = optInStatusIcon;
        this.mOptInSubtitleLabel = optInSubtitleLabel;
        this.mSendButton = sendButton;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public ImageView getDisclosureIcon() {
        return mDisclosureIcon;
    }

    public View getDivider() {
        return mDivider;
    }

    public String getId() {
        return mId;
    }

    public ProgressBar getLoadingProgress() {
        return mLoadingProgress;
    }

    public Label getNameLabel() {
        return mNameLabel;
    }

    public ImageView getOptInStatusIcon() {
        return mOptInStatusIcon;
    }

    public Label getOptInSubtitleLabel() {
        return mOptInSubtitleLabel;
    }

    public TextButton getSendButton() {
        return mSendButton;
    }

    @Override
    public String toString() {
        return "IncidentMessagingContactView{" +
                "mBackgroundView=" + mBackgroundView +
                ",mDisclosureIcon=" + mDisclosureIcon +
                ",mDivider=" + mDivider +
                ",mId=" + mId +
                ",mLoadingProgress=" + mLoadingProgress +
                ",mNameLabel=" + mNameLabel +
                ",mOptInStatusIcon=" + mOptInStatusIcon +
                ",mOptInSubtitleLabel=" + mOptInSubtitleLabel +
                ",mSendButton=" + mSendButton +
                "}";
    }
}
