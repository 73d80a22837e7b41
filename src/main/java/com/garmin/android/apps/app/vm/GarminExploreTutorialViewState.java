/*
 * Holds the parts of the tutorial screen: a background, three text buttons, an animation path and
 * a map of animation texts. GarminExploreTutorialViewModelIntf.getViewState returns it. The fields
 * are final, but the map inside stays mutable.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

import java.util.HashMap;

/**
 * Defines no equals or hashCode, so instances compare by identity.
 */
@Keep
public final class GarminExploreTutorialViewState
{
    @NonNull
    final View mBackground;

    @NonNull
    final TextButton mContinueButton;

    @NonNull
    final TextButton mReplayButton;

    @NonNull
    final TextButton mSkipButton;

    /**
     * A plain string, stored with no check that it names anything.
     */
    @NonNull
    final String mAnimationPath;

    /**
     * Maps string keys to string texts. Keys are unique by HashMap rules, and a repeated key keeps
     * only its last value.
     */
    @NonNull
    final HashMap<String, String> mAnimationText;

    /**
     * Stores the six arguments as given. The NonNull marks are not checked at run time.
     */
    public GarminExploreTutorialViewState(@NonNull View background,
                                          @NonNull TextButton continueButton,
                                          @NonNull TextButton replayButton,
                                          @NonNull TextButton skipButton,
                                          @NonNull String animationPath,
                                          @NonNull HashMap<String, String> animationText)
    {
        this.mBackground = background;
        this.mContinueButton = continueButton;
        this.mReplayButton = replayButton;
        this.mSkipButton = skipButton;
        this.mAnimationPath = animationPath;
        // Keeps the caller's map itself, so later puts or removes on that map change this state
        // too.
        this.mAnimationText = animationText;
    }

    @NonNull
    public View getBackground()
    {
        return mBackground;
    }

    @NonNull
    public TextButton getContinueButton()
    {
        return mContinueButton;
    }

    @NonNull
    public TextButton getReplayButton()
    {
        return mReplayButton;
    }

    @NonNull
    public TextButton getSkipButton()
    {
        return mSkipButton;
    }

    @NonNull
    public String getAnimationPath()
    {
        return mAnimationPath;
    }

    /**
     * Returns the live map, not a copy; changes made through it are seen by every holder.
     */
    @NonNull
    public HashMap<String, String> getAnimationText()
    {
        return mAnimationText;
    }

    /**
     * The map prints through HashMap.toString, whose entry order is not defined, so the same texts
     * can print in a different order.
     */
    @Override
    public String toString()
    {
        return "GarminExploreTutorialViewState{" +
                "mBackground=" + mBackground + "," +
                "mContinueButton=" + mContinueButton + "," +
                "mReplayButton=" + mReplayButton + "," +
                "mSkipButton=" + mSkipButton + "," +
                "mAnimationPath=" + mAnimationPath + "," +
                "mAnimationText=" + mAnimationText +
                "}";
    }
}
