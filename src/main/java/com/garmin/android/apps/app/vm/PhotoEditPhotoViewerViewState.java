/*
 * Holds the photo viewer's display data: a background view, a progress spinner, previous and next
 * buttons, the current photo's file path and the list of all photo paths. The constructor copies
 * the references into final fields, the getters return them, and toString lists them for logging.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class PhotoEditPhotoViewerViewState {
    final View mBackgroundView;
    final ProgressBar mProgressSpinner;
    final IconButton mPreviousPhotoButton;
    final IconButton mNextPhotoButton;
    final String mCurrentPhotoFilePath;
    /**
     * The list reference is stored exactly as passed, and getPhotoFilePaths returns that same
     * object. Although the field is final, a change made to the list through one holder is visible
     * through the other.
     */
    final ArrayList<String> mPhotoFilePaths;

    public PhotoEditPhotoViewerViewState(
            View backgroundView,
            ProgressBar progressSpinner,
            IconButton previousPhotoButton,
            IconButton nextPhotoButton,
            String currentPhotoFilePath,
            ArrayList<String> photoFilePaths) {
        this.mBackgroundView = backgroundView;
        this.mProgressSpinner = progressSpinner;
        this.mPreviousPhotoButton = previousPhotoButton;
        this.mNextPhotoButton = nextPhotoButton;
        this.mCurrentPhotoFilePath = currentPhotoFilePath;
        this.mPhotoFilePaths = photoFilePaths;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public ProgressBar getProgressSpinner() {
        return mProgressSpinner;
    }

    public IconButton getPreviousPhotoButton() {
        return mPreviousPhotoButton;
    }

    public IconButton getNextPhotoButton() {
        return mNextPhotoButton;
    }

    public String getCurrentPhotoFilePath() {
        return mCurrentPhotoFilePath;
    }

    public ArrayList<String> getPhotoFilePaths() {
        return mPhotoFilePaths;
    }

    @Override
    public String toString() {
        // Concatenating the list calls its own toString, which prints every path. A long list
        // makes a long log line.
        return "PhotoEditPhotoViewerViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mProgressSpinner=" + mProgressSpinner +
                ",mPreviousPhotoButton=" + mPreviousPhotoButton +
                ",mNextPhotoButton=" + mNextPhotoButton +
                ",mCurrentPhotoFilePath=" + mCurrentPhotoFilePath +
                ",mPhotoFilePaths=" + mPhotoFilePaths +
                "}";
    }
}
