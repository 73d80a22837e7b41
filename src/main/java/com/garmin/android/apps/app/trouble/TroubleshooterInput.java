/*
 * One choice a troubleshooter block offers: the button to draw and the list of result code strings
 * tied to it.
 */
package com.garmin.android.apps.app.trouble;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.TextButton;

import java.util.ArrayList;

@Keep
public final class TroubleshooterInput {
    final TextButton mButton;
    final ArrayList<String> mResultCodes;

    /**
     * The result code list is kept by reference, not copied, so later changes by whoever built it
     * show up here as well.
     */
    public TroubleshooterInput(
            TextButton button,
            ArrayList<String> resultCodes) {
        this.mButton = button;
        this.mResultCodes = resultCodes;
    }

    public TextButton getButton() {
        return mButton;
    }

    public ArrayList<String> getResultCodes() {
        return mResultCodes;
    }

    @Override
    public String toString() {
        return "TroubleshooterInput{" +
                "mButton=" + mButton +
                ",mResultCodes=" + mResultCodes +
                "}";
    }
}
