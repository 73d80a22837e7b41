/*
 * Holds one immutable snapshot of the video player's widgets: the current and end time labels, the
 * full-screen label and its background, the loading progress, the play image, the player
 * background, the seek body and the seek slider. The constructor stores each reference once into a
 * final field. The getters hand back those same references, and toString prints them all.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.Slider;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class VideoEditPlayerViewState {
    /**
     * Final and package-private: code in this package may read a field directly, but no code can
     * reassign it after the constructor runs.
     */
    final Label mCurrentTimeLabel;
    final Label mEndTimeLabel;
    final Label mFullScreenLabel;
    final View mFullScreenLabelBackground;
    final ProgressBar mLoadingProgress;
    final ImageView mPlayImage;
    final View mPlayerBackground;
    final View mSeekBody;
    final Slider mSeekSlider;

    /**
     * Each argument lands in the field of the same name with an m prefix. Nothing is copied or
     * checked, so a null argument is kept and later returned as null by its getter.
     */
    public VideoEditPlayerViewState(
            Label currentTimeLabel,
            Label endTimeLabel,
            Label fullScreenLabel,
            View fullScreenLabelBackground,
            ProgressBar loadingProgress,
            ImageView playImage,
            View playerBackground,
            View seekBody,
            Slider seekSlider) {
        this.mCurrentTimeLabel = currentTimeLabel;
        this.mEndTimeLabel = endTimeLabel;
        this.mFullScreenLabel = fullScreenLabel;
        this.mFullScreenLabelBackground = fullScreenLabelBackground;
        this.mLoadingProgress = loadingProgress;
        this.mPlayImage = playImage;
        this.mPlayerBackground = playerBackground;
        this.mSeekBody = seekBody;
        this.mSeekSlider = seekSlider;
    }

    /**
     * This and the other getters return the stored reference on every call, never a fresh object,
     * so two calls give identical references.
     */
    public Label getCurrentTimeLabel() {
        return mCurrentTimeLabel;
    }

    public Label getEndTimeLabel() {
        return mEndTimeLabel;
    }

    public Label getFullScreenLabel() {
        return mFullScreenLabel;
    }

    public View getFullScreenLabelBackground() {
        return mFullScreenLabelBackground;
    }

    public ProgressBar getLoadingProgress() {
        return mLoadingProgress;
    }

    public ImageView getPlayImage() {
        return mPlayImage;
    }

    public View getPlayerBackground() {
        return mPlayerBackground;
    }

    public View getSeekBody() {
        return mSeekBody;
    }

    public Slider getSeekSlider() {
        return mSeekSlider;
    }

    @Override
    public String toString() {
        // Concatenation calls each field's toString in declaration order and writes null for a
        // null field. This gives text such as
        // VideoEditPlayerViewState{mCurrentTimeLabel=null,mEndTimeLabel=...}.
        return "VideoEditPlayerViewState{" +
                "mCurrentTimeLabel=" + mCurrentTimeLabel +
                ",mEndTimeLabel=" + mEndTimeLabel +
                ",mFullScreenLabel=" + mFullScreenLabel +
                ",mFullScreenLabelBackground=" + mFullScreenLabelBackground +
                ",mLoadingProgress=" + mLoadingProgress +
                ",mPlayImage=" + mPlayImage +
                ",mPlayerBackground=" + mPlayerBackground +
                ",mSeekBody=" + mSeekBody +
                ",mSeekSlider=" + mSeekSlider +
                "}";
    }
}
