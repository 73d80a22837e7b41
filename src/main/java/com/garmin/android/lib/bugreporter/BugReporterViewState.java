/*
 * Snapshot of the bug reporter screen. It holds the window; the cancel and submit buttons; the
 * title, bullet, direction, recipient and log-collection labels; the report and email inputs; the
 * clear-email button; the device-log toggle; the log progress bar; and the current email address
 * and report description. All sixteen fields are final and set once by the constructor. Each has
 * one getter, and toString prints them all.
 */
package com.garmin.android.lib.bugreporter;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.View;

/**
 * What the bug reporter screen shows.
 */
@Keep
public final class BugReporterViewState {
    /*package*/ final View mWindow;
    /*package*/ final TextButton mCancelButton;
    /*package*/ final Label mTitleLabel;
    /*package*/ final Label mBulletLabel;
    /*package*/ final Label mDirectionsLabel1;
    /*package*/ final Label mDirectionsLabel2;
    /*package*/ final TextInput mReportInput;
    /*package*/ final Label mRecipientLabel;
    /*package*/ final TextInput mEmailInput;
    /*package*/ final IconButton mClearEmailAddressButton;
    /*package*/ final TextButton mSubmitButton;
    /*package*/ final Label mCollectingLogsLabel;
    /*package*/ final ToggleButton mDeviceLogCheckbox;
    /*package*/ final ProgressBar mLogProgressIndicator;
    /*package*/ final String mEmailAddress;
    /*package*/ final String mReportDescription;

    /**
     * Parameters follow field order and must be passed by position. Many share a type (six Labels,
     * two TextButtons, two TextInputs, two Strings), so swapping two of the same type compiles
     * without error.
     */
    public BugReporterViewState(View window, TextButton cancelButton, Label titleLabel, Label bulletLabel, Label directionsLabel1, Label directionsLabel2, TextInput reportInput, Label recipientLabel, TextInput emailInput, IconButton clearEmailAddressButton, TextButton submitButton, Label collectingLogsLabel, ToggleButton deviceLogCheckbox, ProgressBar logProgressIndicator, String emailAddress, String reportDescription) {
        // No argument is checked or copied: nulls are stored as given, and the objects passed in
        // are shared with the caller.
        this.mWindow = window;
        this.mCancelButton = cancelButton;
        this.mTitleLabel = titleLabel;
        this.mBulletLabel = bulletLabel;
        this.mDirectionsLabel1 = directionsLabel1;
        this.mDirectionsLabel2 = directionsLabel2;
        this.mReportInput = reportInput;
        this.mRecipientLabel = recipientLabel;
        this.mEmailInput = emailInput;
        this.mClearEmailAddressButton = clearEmailAddressButton;
        this.mSubmitButton = submitButton;
        this.mCollectingLogsLabel = collectingLogsLabel;
        this.mDeviceLogCheckbox = deviceLogCheckbox;
        this.mLogProgressIndicator = logProgressIndicator;
        // The two String fields hold text apart from mEmailInput and mReportInput; nothing in this
        // class keeps them in step.
        this.mEmailAddress = emailAddress;
        this.mReportDescription = reportDescription;
    }

    /**
     * Returns the stored reference, not a copy; every getter below does the same.
     */
    public View getWindow() {
        return mWindow;
    }

    public TextButton getCancelButton() {
        return mCancelButton;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getBulletLabel() {
        return mBulletLabel;
    }

    public Label getDirectionsLabel1() {
        return mDirectionsLabel1;
    }

    public Label getDirectionsLabel2() {
        return mDirectionsLabel2;
    }

    public TextInput getReportInput() {
        return mReportInput;
    }

    public Label getRecipientLabel() {
        return mRecipientLabel;
    }

    public TextInput getEmailInput() {
        return mEmailInput;
    }

    public IconButton getClearEmailAddressButton() {
        return mClearEmailAddressButton;
    }

    public TextButton getSubmitButton() {
        return mSubmitButton;
    }

    public Label getCollectingLogsLabel() {
        return mCollectingLogsLabel;
    }

    public ToggleButton getDeviceLogCheckbox() {
        return mDeviceLogCheckbox;
    }

    public ProgressBar getLogProgressIndicator() {
        return mLogProgressIndicator;
    }

    public String getEmailAddress() {
        return mEmailAddress;
    }

    public String getReportDescription() {
        return mReportDescription;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order. Controls print through their own
        // toString, and a null field prints as the word null, so the output includes the entered
        // email address and report text.
        return "BugReporterViewState{" + "window=" + mWindow + ", " + "cancelButton=" + mCancelButton + ", " + "titleLabel=" + mTitleLabel + ", " + "bulletLabel=" + mBulletLabel + ", " + "directionsLabel1=" + mDirectionsLabel1 + ", " + "directionsLabel2=" + mDirectionsLabel2 + ", " + "reportInput=" + mReportInput + ", " + "recipientLabel=" + mRecipientLabel + ", " + "emailInput=" + mEmailInput + ", " + "clearEmailAddressButton=" + mClearEmailAddressButton + ", " + "submitButton=" + mSubmitButton + ", " + "collectingLogsLabel=" + mCollectingLogsLabel + ", " + "deviceLogCheckbox=" + mDeviceLogCheckbox + ", " + "logProgressIndicator=" + mLogProgressIndicator + ", " + "emailAddress=" + mEmailAddress + ", " + "reportDescription=" + mReportDescription + "}";
    }
}
