/*
 * One content block of a troubleshooter screen: a type tag plus the header, text label, progress
 * bar and input parts the block may use. TroubleshooterViewState holds an ordered list of these
 * blocks, and each input pairs a button with a list of result code strings.
 */
package com.garmin.android.apps.app.trouble;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;

import java.util.ArrayList;

@Keep
public final class TroubleshooterAttachmentViewState {
    final TroubleshooterAttachment mType;
    final TroubleshooterHeaderViewState mHeader;
    final Label mTextLabel;
    final ProgressBar mProgressIndicator;
    final ArrayList<TroubleshooterInput> mInputs;

    /**
     * All five values are stored as given; nothing rejects null, so a block can leave unused parts
     * null.
     */
    public TroubleshooterAttachmentViewState(
            TroubleshooterAttachment type,
            TroubleshooterHeaderViewState header,
            Label textLabel,
            ProgressBar progressIndicator,
            ArrayList<TroubleshooterInput> inputs) {
        this.mType = type;
        this.mHeader = header;
        this.mTextLabel = textLabel;
        this.mProgressIndicator = progressIndicator;
        this.mInputs = inputs;
    }

    public TroubleshooterAttachment getType() {
        return mType;
    }

    public TroubleshooterHeaderViewState getHeader() {
        return mHeader;
    }

    public Label getTextLabel() {
        return mTextLabel;
    }

    public ProgressBar getProgressIndicator() {
        return mProgressIndicator;
    }

    /**
     * Returns the same list instance that was passed to the constructor, so adding to or removing
     * from it changes this view state as well.
     */
    public ArrayList<TroubleshooterInput> getInputs() {
        return mInputs;
    }

    @Override
    public String toString() {
        return "TroubleshooterAttachmentViewState{" +
                "mType=" + mType +
                ",mHeader=" + mHeader +
                ",mTextLabel=" + mTextLabel +
                ",mProgressIndicator=" + mProgressIndicator +
                ",mInputs=" + mInputs +
                "}";
    }
}
