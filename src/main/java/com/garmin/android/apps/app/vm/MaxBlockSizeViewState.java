/*
 * Snapshot of the block-size screen, as returned by MaxBlockSizeViewModelIntf.getViewState: an
 * Android navigation bar, a background view, a status label, the text input for the size and a
 * save button. All five fields are final and set once in the constructor.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class MaxBlockSizeViewState {
    final NavigationBar mAndroidNavBar;
    /**
     * Despite its name this is a View, not a color value; getBackgroundColor returns that same
     * View.
     */
    final View mBackgroundColor;
    final Label mStatusLabel;
    final TextInput mBlockSizeInput;
    final TextButton mSaveButton;

    /**
     * Arguments are stored without null checks or copies.
     */
    public MaxBlockSizeViewState(
            NavigationBar androidNavBar,
            View backgroundColor,
            Label statusLabel,
            TextInput blockSizeInput,
            TextButton saveButton) {
        this.mAndroidNavBar = androidNavBar;
        this.mBackgroundColor = backgroundColor;
        this.mStatusLabel = statusLabel;
        this.mBlockSizeInput = blockSizeInput;
        this.mSaveButton = saveButton;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public View getBackgroundColor() {
        return mBackgroundColor;
    }

    public Label getStatusLabel() {
        return mStatusLabel;
    }

    public TextInput getBlockSizeInput() {
        return mBlockSizeInput;
    }

    public TextButton getSaveButton() {
        return mSaveButton;
    }

    @Override
    public String toString() {
        // Concatenation calls each widget's toString and prints null fields as "null".
        return "MaxBlockSizeViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mBackgroundColor=" + mBackgroundColor +
                ",mStatusLabel=" + mStatusLabel +
                ",mBlockSizeInput=" + mBlockSizeInput +
                ",mSaveButton=" + mSaveButton +
                "}";
    }
}
