/*
 * Groups the four widgets of one record option (a background view, an icon image, an HtmlLabel
 * title and a toggle) into one immutable value. DashcamCardViewState holds two of these, one for
 * audio and one for video.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.HtmlLabel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class DashcamRecordOptionButton {
    final View mBackgroundView;
    final ImageView mIconImage;
    final HtmlLabel mTitle;
    final ToggleButton mToggle;

    /**
     * References are stored exactly as passed, with no null checks. A null widget therefore causes
     * trouble only when the caller of a getter uses it.
     */
    public DashcamRecordOptionButton(
            View backgroundView,
            ImageView iconImage,
            HtmlLabel title,
            ToggleButton toggle) {
        this.mBackgroundView = backgroundView;
        this.mIconImage = iconImage;
        this.mTitle = title;
        this.mToggle = toggle;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public ImageView getIconImage() {
        return mIconImage;
    }

    public HtmlLabel getTitle() {
        return mTitle;
    }

    public ToggleButton getToggle() {
        return mToggle;
    }

    @Override
    public String toString() {
        return "DashcamRecordOptionButton{" +
                "mBackgroundView=" + mBackgroundView +
                ",mIconImage=" + mIconImage +
                ",mTitle=" + mTitle +
                ",mToggle=" + mToggle +
                "}";
    }
}
