/*
 * Immutable row description for the phone-number and email lists in
 * IncidentMessagingContactViewState: an id, a selectable flag, and the views and labels that draw
 * the row. The constructor stores its eight arguments unchecked, and each getter returns the
 * stored value.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class IncidentMessagingContactItemView {
    final String mId;
    /**
     * Primitive boolean, so unlike the other fields it cannot be null and prints as true or false.
     */
    final boolean mSelectable;
    final View mAndroidBackground;
    final View mAndroidSelectedView;
    final Label mHeaderLabel;
    final Label mTextLabel;
    final ImageView mWarningIcon;
    final View mDivider;

    /**
     * Three parameters are View (androidBackground, androidSelectedView, divider) and two are
     * Label. A swap among same-typed arguments therefore compiles but draws the wrong element.
     */
    public IncidentMessagingContactItemView(
            String id,
            boolean selectable,
            View androidBackground,
            View androidSelectedView,
            Label headerLabel,
            Label textLabel,
            ImageView warningIcon,
            View divider) {
        this.mId = id;
        this.mSelectable = selectable;
        this.mAndroidBackground = androidBackground;
        this.mAndroidSelectedView = androidSelectedView;
        this.mHeaderLabel = headerLabel;
        this.mTextLabel = textLabel;
        this.mWarningIcon = warningIcon;
        this.mDivider = divider;
    }

    public String getId() {
        return mId;
    }

    public boolean getSelectable() {
        return mSelectable;
    }

    public View getAndroidBackground() {
        return mAndroidBackground;
    }

    public View getAndroidSelectedView() {
        return mAndroidSelectedView;
    }

    public Label getHeaderLabel() {
        return mHeaderLabel;
    }

    public Label getTextLabel() {
        return mTextLabel;
    }

    public ImageView getWarningIcon() {
        return mWarningIcon;
    }

    public View getDivider() {
        return mDivider;
    }

    @Override
    public String toString() {
        // Prints all eight fields in declaration order; null references show as null.
        return "IncidentMessagingContactItemView{" +
                "mId=" + mId +
                ",mSelectable=" + mSelectable +
                ",mAndroidBackground=" + mAndroidBackground +
                ",mAndroidSelectedView=" + mAndroidSelectedView +
                ",mHeaderLabel=" + mHeaderLabel +
                ",mTextLabel=" + mTextLabel +
                ",mWarningIcon=" + mWarningIcon +
                ",mDivider=" + mDivider +
                "}";
    }
}
