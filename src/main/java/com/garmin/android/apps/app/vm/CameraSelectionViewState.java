/*
 * Holds the camera selection view state: a background view, a title label and a list of camera
 * buttons. The list is stored and returned by reference without copying, so changes made through
 * getCameraButtons are seen by every holder of this instance. An empty list simply means no
 * buttons.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class CameraSelectionViewState {
    final View mBackgroundView;
    final Label mTitleLabel;
    final ArrayList<TextButton> mCameraButtons;

    public CameraSelectionViewState(
            View backgroundView,
            Label titleLabel,
            ArrayList<TextButton> cameraButtons) {
        this.mBackgroundView = backgroundView;
        this.mTitleLabel = titleLabel;
        this.mCameraButtons = cameraButtons;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public ArrayList<TextButton> getCameraButtons() {
        return mCameraButtons;
    }

    /**
     * The button list prints in ArrayList's bracketed form, for example [a, b], or null if none
     * was given.
     */
    @Override
    public String toString() {
        return "CameraSelectionViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mTitleLabel=" + mTitleLabel +
                ",mCameraButtons=" + mCameraButtons +
                "}";
    }
}
