/*
 * Holds the widgets that make up one dashcam card as an immutable value: three plain views (two
 * dividers and a group view), two record-option toggles of type DashcamRecordOptionButton, and
 * five CustomButtons. A caller builds the whole value at once through the constructor and then
 * reads each widget back through its getter. No field can be reassigned after construction, so
 * showing a changed card takes a new instance. toString lists every field in declaration order for
 * logging.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.CustomButton;
import com.garmin.android.lib.userinterface.View;

/**
 * Keep stops code shrinking from removing or renaming this class, so code that looks it up by name
 * still finds it.
 */
@Keep
public final class DashcamCardViewState {
    /**
     * The fields are package-private and final. Code in this package can read them directly, but
     * nothing can reassign them after the constructor runs.
     */
    final View mClipPictureButtonsDivider;
    final CustomButton mLocateVehicleButton;
    /**
     * Both record options reuse one composite type, which bundles a background, an icon, a title
     * and a toggle.
     */
    final DashcamRecordOptionButton mRecordAudioButton;
    final View mRecordOptionsDivider;
    final View mRecordOptionsGroupView;
    final DashcamRecordOptionButton mRecordVideoButton;
    final CustomButton mReviewFootageButton;
    final CustomButton mSaveClipButton;
    final CustomButton mTakePictureButton;
    final CustomButton mVaultFootageButton;

    /**
     * Each argument is stored as given, with no null check and no copy. The parameters follow the
     * alphabetical order of the field names, so a new field belongs at its alphabetical slot.
     * Swapping two neighbouring arguments of the same type, such as the two Views or the trailing
     * CustomButtons, still compiles but mislabels the widgets.
     */
    public DashcamCardViewState(
            View clipPictureButtonsDivider,
            CustomButton locateVehicleButton,
            DashcamRecordOptionButton recordAudioButton,
            View recordOptionsDivider,
            View recordOptionsGroupView,
            DashcamRecordOptionButton recordVideoButton,
            CustomButton reviewFootageButton,
            CustomButton saveClipButton,
            CustomButton takePictureButton,
            CustomButton vaultFootageButton) {
        this.mClipPictureButtonsDivider = clipPictureButtonsDivider;
        this.mLocateVehicleButton = locateVehicleButton;
        this.mRecordAudioButton = recordAudioButton;
        this.mRecordOptionsDivider = recordOptionsDivider;
        this.mRecordOptionsGroupView = recordOptionsGroupView;
        this.mRecordVideoButton = recordVideoButton;
        this.mReviewFootageButton = reviewFootageButton;
        this.mSaveClipButton = saveClipButton;
        this.mTakePictureButton = takePictureButton;
        this.mVaultFootageButton = vaultFootageButton;
    }

    public View getClipPictureButtonsDivider() {
        return mClipPictureButtonsDivider;
    }

    public CustomButton getLocateVehicleButton() {
        return mLocateVehicleButton;
    }

    public DashcamRecordOptionButton getRecordAudioButton() {
        return mRecordAudioButton;
    }

    public View getRecordOptionsDivider() {
        return mRecordOptionsDivider;
    }

    public View getRecordOptionsGroupView() {
        return mRecordOptionsGroupView;
    }

    public DashcamRecordOptionButton getRecordVideoButton() {
        return mRecordVideoButton;
    }

    public CustomButton getReviewFootageButton() {
        return mReviewFootageButton;
    }

    public CustomButton getSaveClipButton() {
        return mSaveClipButton;
    }

    public CustomButton getTakePictureButton() {
        return mTakePictureButton;
    }

    public CustomButton getVaultFootageButton() {
        return mVaultFootageButton;
    }

    @Override
    public String toString() {
        // String concatenation calls toString on each widget, and a null field prints as "null"
        // instead of throwing.
        return "DashcamCardViewState{" +
                "mClipPictureButtonsDivider=" + mClipPictureButtonsDivider +
                ",mLocateVehicleButton=" + mLocateVehicleButton +
                ",mRecordAudioButton=" + mRecordAudioButton +
                ",mRecordOptionsDivider=" + mRecordOptionsDivider +
                ",mRecordOptionsGroupView=" + mRecordOptionsGroupView +
                ",mRecordVideoButton=" + mRecordVideoButton +
                ",mReviewFootageButton=" + mReviewFootageButton +
                ",mSaveClipButton=" + mSaveClipButton +
                ",mTakePictureButton=" + mTakePictureButton +
                ",mVaultFootageButton=" + mVaultFootageButton +
                "}";
    }
}
