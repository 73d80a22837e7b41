/*
 * Holds the parts of a themed progress dialog: background, main and embedded views, a message
 * label, a progress bar and a cancel button. ThemedDialogProviderIntf.getThemedProgressDialogView
 * returns it. All six references are final and set once by the constructor.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class ThemedProgressViewState {
    final View mBackgroundView;
    final TextButton mCancelButton;
    final View mEmbeddedView;
    final View mMainView;
    final Label mMessageLabel;
    final ProgressBar mProgress;

    /**
     * backgroundView, embeddedView and mainView are all View, in the alphabetical order of the
     * fields, so the compiler cannot catch them passed out of order.
     */
    public ThemedProgressViewState(
            View backgroundView,
            TextButton cancelButton,
            View embeddedView,
            View mainView,
            Label messageLabel,
            ProgressBar progress) {
        this.mBackgroundView = backgroundView;
        this.mCancelButton = cancelButton;
        this.mEmbeddedView = embeddedView;
        this.mMainView = mainView;
        this.mMessageLabel = messageLabel;
        this.mProgress = progress;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public TextButton getCancelButton() {
        return mCancelButton;
    }

    public View getEmbeddedView() {
        return mEmbeddedView;
    }

    public View getMainView() {
        return mMainView;
    }

    public Label getMessageLabel() {
        return mMessageLabel;
    }

    public ProgressBar getProgress() {
        return mProgress;
    }

    @Override
    public String toString() {
        // A null part prints as null, since concatenation uses String.valueOf.
        return "ThemedProgressViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mCancelButton=" + mCancelButton +
                ",mEmbeddedView=" + mEmbeddedView +
                ",mMainView=" + mMainView +
                ",mMessageLabel=" + mMessageLabel +
                ",mProgress=" + mProgress +
                "}";
    }
}
