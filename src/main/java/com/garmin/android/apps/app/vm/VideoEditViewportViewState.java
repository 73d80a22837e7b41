/*
 * Immutable pair of a background View and the pipPlacementHelperLabel Label. Both are set once by
 * the constructor and read back by the getters and toString.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class VideoEditViewportViewState {
    final View mBackgroundView;
    final Label mPipPlacementHelperLabel;

    public VideoEditViewportViewState(
            View backgroundView,
            Label pipPlacementHelperLabel) {
        this.mBackgroundView = backgroundView;
        this.mPipPlacementHelperLabel = pipPlacementHelperLabel;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public Label getPipPlacementHelperLabel() {
        return mPipPlacementHelperLabel;
    }

    @Override
    public String toString() {
        // Gives VideoEditViewportViewState{mBackgroundView=...,mPipPlacementHelperLabel=...}, with
        // null printed for a null field.
        return "VideoEditViewportViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mPipPlacementHelperLabel=" + mPipPlacementHelperLabel +
                "}";
    }
}
