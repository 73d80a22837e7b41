/*
 * Carries one immutable snapshot of the trim screen's widgets: the audio toggle, the background
 * and initial background, the duration and hint labels, the reset button, and the trim start and
 * end labels. Values enter only through the constructor, stay in final fields, and leave unchanged
 * through the getters and toString.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class VideoEditTrimViewState {
    /**
     * Package-private finals: same-package code can read them directly, and none can be reassigned
     * after construction.
     */
    final ToggleButton mAudioToggleButton;
    final View mBackground;
    final Label mDurationLabel;
    final Label mHintLabel;
    final View mInitialBackground;
    final TextButton mResetButton;
    final Label mTrimEndLabel;
    final Label mTrimStartLabel;

    /**
     * Arguments go straight into the like-named fields. Several share a type (four Labels, two
     * Views), so a swapped pair such as trimEndLabel and trimStartLabel still compiles; note that
     * the order here is end before start.
     */
    public VideoEditTrimViewState(
            ToggleButton audioToggleButton,
            View background,
            Label durationLabel,
            Label hintLabel,
            View initialBackground,
            TextButton resetButton,
            Label trimEndLabel,
            Label trimStartLabel) {
        this.mAudioToggleButton = audioToggleButton;
        this.mBackground = background;
        this.mDurationLabel = durationLabel;
        this.mHintLabel = hintLabel;
        this.mInitialBackground = initialBackground;
        this.mResetButton = resetButton;
        this.mTrimEndLabel = trimEndLabel;
        this.mTrimStartLabel = trimStartLabel;
    }

    /**
     * Getters return the stored references as they are, with no copy.
     */
    public ToggleButton getAudioToggleButton() {
        return mAudioToggleButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public Label getDurationLabel() {
        return mDurationLabel;
    }

    public Label getHintLabel() {
        return mHintLabel;
    }

    public View getInitialBackground() {
        return mInitialBackground;
    }

    public TextButton getResetButton() {
        return mResetButton;
    }

    public Label getTrimEndLabel() {
        return mTrimEndLabel;
    }

    public Label getTrimStartLabel() {
        return mTrimStartLabel;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; a null field prints as null.
        return "VideoEditTrimViewState{" +
                "mAudioToggleButton=" + mAudioToggleButton +
                ",mBackground=" + mBackground +
                ",mDurationLabel=" + mDurationLabel +
                ",mHintLabel=" + mHintLabel +
                ",mInitialBackground=" + mInitialBackground +
                ",mResetButton=" + mResetButton +
                ",mTrimEndLabel=" + mTrimEndLabel +
                ",mTrimStartLabel=" + mTrimStartLabel +
                "}";
    }
}
