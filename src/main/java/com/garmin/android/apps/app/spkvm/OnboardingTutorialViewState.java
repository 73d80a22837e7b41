package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class OnboardingTutorialViewState {
    final View mBackground;
    final IconButton mCloseButton;
    final IconButton mMuteButton;
    final TextButton mReplayButton;
    final TextButton mDoneButton;

    public OnboardingTutorialViewState(
            View background,
            IconButton closeButton,
            IconButton muteButton,
            TextButton replayButton,
            TextButton doneButton) {
        this.mBackground = background;
        this.mCloseButton = closeButton;
        this.mMuteButton = muteButton;
        this.mReplayButton = replayButton;
        this.mDoneButton = doneButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public IconButton getCloseButton() {
        return mCloseButton;
    }

    public IconButton getMuteButton() {
        return mMuteButton;
    }

    public TextButton getReplayButton() {
        return mReplayButton;
    }

    public TextButton getDoneButton() {
        return mDoneButton;
    }

    @Override
    public String toString() {
        return "OnboardingTutorialViewState{" +
                "mBackground=" + mBackground +
                ",mCloseButton=" + mCloseButton +
                ",mMuteButton=" + mMuteButton +
                ",mReplayButton=" + mReplayButton +
                ",mDoneButton=" + mDoneButton +
                "}";
    }
}
