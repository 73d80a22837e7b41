/*
 * Immutable snapshot of a highlighted device setup screen, bundling a background view, a close
 * icon button, title and subtitle labels and a more-features text button. The constructor stores
 * each argument as given, with no null checks, and each getter hands back that same reference.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class HighlightedDeviceSetupViewState {
    final View mBackground;
    final IconButton mCloseButton;
    final Label mTitleLabel;
    final Label mSubtitleLabel;
    final TextButton mMoreFeaturesButton;

    /**
     * The two Label parameters are adjacent, so passing title and subtitle in the wrong order
     * still compiles and simply swaps the texts.
     */
    public HighlightedDeviceSetupViewState(
            View background,
            IconButton closeButton,
            Label titleLabel,
            Label subtitleLabel,
            TextButton moreFeaturesButton) {
        this.mBackground = background;
        this.mCloseButton = closeButton;
        this.mTitleLabel = titleLabel;
        this.mSubtitleLabel = subtitleLabel;
        this.mMoreFeaturesButton = moreFeaturesButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public IconButton getCloseButton() {
        return mCloseButton;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getSubtitleLabel() {
        return mSubtitleLabel;
    }

    public TextButton getMoreFeaturesButton() {
        return mMoreFeaturesButton;
    }

    @Override
    public String toString() {
        return "HighlightedDeviceSetupViewState{" +
                "mBackground=" + mBackground +
                ",mCloseButton=" + mCloseButton +
                ",mTitleLabel=" + mTitleLabel +
                ",mSubtitleLabel=" + mSubtitleLabel +
                ",mMoreFeaturesButton=" + mMoreFeaturesButton +
                "}";
    }
}
