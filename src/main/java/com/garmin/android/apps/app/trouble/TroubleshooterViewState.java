/*
 * Full troubleshooter screen state: a background view, a close button and the ordered list of
 * content blocks, returned by the view model's getViewState.
 */
package com.garmin.android.apps.app.trouble;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class TroubleshooterViewState {
    final View mBackgroundView;
    final IconButton mCloseButton;
    final ArrayList<TroubleshooterAttachmentViewState> mAttachmentViewStates;

    public TroubleshooterViewState(
            View backgroundView,
            IconButton closeButton,
            ArrayList<TroubleshooterAttachmentViewState> attachmentViewStates) {
        this.mBackgroundView = backgroundView;
        this.mCloseButton = closeButton;
        this.mAttachmentViewStates = attachmentViewStates;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public IconButton getCloseButton() {
        return mCloseButton;
    }

    /**
     * Returns the stored list itself, not a copy; it keeps the order it was built with, and caller
     * changes to it alter this state.
     */
    public ArrayList<TroubleshooterAttachmentViewState> getAttachmentViewStates() {
        return mAttachmentViewStates;
    }

    @Override
    public String toString() {
        return "TroubleshooterViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mCloseButton=" + mCloseButton +
                ",mAttachmentViewStates=" + mAttachmentViewStates +
                "}";
    }
}
