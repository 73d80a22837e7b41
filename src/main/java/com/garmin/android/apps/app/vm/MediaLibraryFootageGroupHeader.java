/*
 * Widgets for one footage-group header in the media library: a title over a background view, a
 * select button, and detail and help labels. Fields are final and set only by the constructor,
 * which stores each reference as given.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class MediaLibraryFootageGroupHeader {
    final View mTitleBackgroundView;
    final Label mTitleLabel;
    final TextButton mSelectButton;
    final Label mDetailLabel;
    final Label mHelpLabel;

    /**
     * Performs no checks, so a header built with a null label keeps it null until something
     * dereferences it.
     */
    public MediaLibraryFootageGroupHeader(
            View titleBackgroundView,
            Label titleLabel,
            TextButton selectButton,
            Label detailLabel,
            Label helpLabel) {
        this.mTitleBackgroundView = titleBackgroundView;
        this.mTitleLabel = titleLabel;
        this.mSelectButton = selectButton;
        this.mDetailLabel = detailLabel;
        this.mHelpLabel = helpLabel;
    }

    public View getTitleBackgroundView() {
        return mTitleBackgroundView;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public TextButton getSelectButton() {
        return mSelectButton;
    }

    public Label getDetailLabel() {
        return mDetailLabel;
    }

    public Label getHelpLabel() {
        return mHelpLabel;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and null widgets print as "null".
        return "MediaLibraryFootageGroupHeader{" +
                "mTitleBackgroundView=" + mTitleBackgroundView +
                ",mTitleLabel=" + mTitleLabel +
                ",mSelectButton=" + mSelectButton +
                ",mDetailLabel=" + mDetailLabel +
                ",mHelpLabel=" + mHelpLabel +
                "}";
    }
}
