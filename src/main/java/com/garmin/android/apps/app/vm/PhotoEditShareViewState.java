/*
 * Holds the share screen's widgets: an export warning label, an icon-and-text share button and
 * text buttons for save, delete and open externally. Each value is stored once in a final field
 * and returned unchanged by its getter; toString lists all of them.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;

@Keep
public final class PhotoEditShareViewState {
    /**
     * Fields are package-private as well as final, so code in this package may read them without
     * the getters but cannot change them after construction.
     */
    final Label mExportWarningLabel;
    final IconTextButton mShareButton;
    final TextButton mSaveButton;
    final TextButton mDeleteButton;
    final TextButton mOpenExternallyButton;

    public PhotoEditShareViewState(
            Label exportWarningLabel,
            IconTextButton shareButton,
            TextButton saveButton,
            TextButton deleteButton,
            TextButton openExternallyButton) {
        this.mExportWarningLabel = exportWarningLabel;
        this.mShareButton = shareButton;
        this.mSaveButton = saveButton;
        this.mDeleteButton = deleteButton;
        this.mOpenExternallyButton = openExternallyButton;
    }

    public Label getExportWarningLabel() {
        return mExportWarningLabel;
    }

    public IconTextButton getShareButton() {
        return mShareButton;
    }

    public TextButton getSaveButton() {
        return mSaveButton;
    }

    public TextButton getDeleteButton() {
        return mDeleteButton;
    }

    public TextButton getOpenExternallyButton() {
        return mOpenExternallyButton;
    }

    @Override
    public String toString() {
        // A null widget shows up as the text null rather than causing an exception, so this is
        // usable for logging partial states.
        return "PhotoEditShareViewState{" +
                "mExportWarningLabel=" + mExportWarningLabel +
                ",mShareButton=" + mShareButton +
                ",mSaveButton=" + mSaveButton +
                ",mDeleteButton=" + mDeleteButton +
                ",mOpenExternallyButton=" + mOpenExternallyButton +
                "}";
    }
}
