/*
 * Holds an immutable snapshot of the tutorial screen: five widgets plus an ordered list of strings
 * for the animation sequence. It is the return type of
 * OnboardingTutorialViewModelIntf.getViewState. Each field is final and set only by the
 * constructor.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class OnboardingTutorialViewState {
    final View mBackground;
    final IconButton mCloseButton;
    final IconButton mMuteButton;
    final TextButton mReplayButton;
    final TextButton mDoneButton;
    /**
     * The reference is final, but the ArrayList stays mutable. The constructor stores the caller's
     * list and the getter returns that same object, so a change made through any holder is seen by
     * all.
     */
    final ArrayList<String> mAnimationSequence;

    public OnboardingTutorialViewState(
            View background,
            IconButton closeButton,
            IconButton muteButton,
            TextButton replayButton,
            TextButton doneButton,
            ArrayList<String> animationSequence) {
        this.mBackground = background;
        this.mCloseButton = closeButton;
        this.mMuteButton = muteButton;
        this.mReplayButton = replayButton;
        this.mDoneButton = doneButton;
        this.mAnimationSequence = animationSequence;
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

    public ArrayList<String> getAnimationSequence() {
        return mAnimationSequence;
    }

    /**
     * ArrayList.toString prints the sequence as [a, b, ...], so the full order appears in the
     * output; a null list prints as null.
     */
    @Override
    public String toString() {
        return "OnboardingTutorialViewState{" +
                "mBackground=" + mBackground +
                ",mCloseButton=" + mCloseButton +
                ",mMuteButton=" + mMuteButton +
                ",mReplayButton=" + mReplayButton +
                ",mDoneButton=" + mDoneButton +
                ",mAnimationSequence=" + mAnimationSequence +
                "}";
    }
}
