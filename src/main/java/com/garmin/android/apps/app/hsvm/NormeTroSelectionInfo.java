/*
 * Describes one selectable row in NormeTroMainViewState's list: a background view, name and
 * description labels, and the NormeTroSelectionType the row stands for.
 */
package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class NormeTroSelectionInfo {
    final View mBackground;
    final Label mDescriptionLabel;
    final Label mNameLabel;
    /**
     * The only field that is not a widget; the constructor stores null here unchecked, and
     * toString then prints "null" rather than a constant name.
     */
    final NormeTroSelectionType mSelectionType;

    /**
     * Description comes before name and both are Label, so a swapped pair compiles silently.
     */
    public NormeTroSelectionInfo(
            View background,
            Label descriptionLabel,
            Label nameLabel,
            NormeTroSelectionType selectionType) {
        this.mBackground = background;
        this.mDescriptionLabel = descriptionLabel;
        this.mNameLabel = nameLabel;
        this.mSelectionType = selectionType;
    }

    public View getBackground() {
        return mBackground;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public Label getNameLabel() {
        return mNameLabel;
    }

    public NormeTroSelectionType getSelectionType() {
        return mSelectionType;
    }

    @Override
    public String toString() {
        return "NormeTroSelectionInfo{" +
                "mBackground=" + mBackground +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mNameLabel=" + mNameLabel +
                ",mSelectionType=" + mSelectionType +
                "}";
    }
}
