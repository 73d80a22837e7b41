/*
 * Display data for a card about a missing LTE subscription: a background, title and description,
 * two bullet lines, a view-plans button and a dismiss button. Every field is final and read
 * through getters; no method here acts on the data.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class NoLTESubscriptionCardViewState {
    final View mBackground;
    final Label mTitleLabel;
    final Label mDescriptionLabel;
    /**
     * There are exactly two bullet slots, so adding another line needs a new field, constructor
     * parameter and getter.
     */
    final Label mBulletLabel1;
    final Label mBulletLabel2;
    final TextButton mViewPlansButton;
    /**
     * The dismiss control is an IconButton, while the view-plans control is a TextButton.
     */
    final IconButton mDismissButton;

    /**
     * Stores arguments without checks or copies; a null argument stays null.
     */
    public NoLTESubscriptionCardViewState(
            View background,
            Label titleLabel,
            Label descriptionLabel,
            Label bulletLabel1,
            Label bulletLabel2,
            TextButton viewPlansButton,
            IconButton dismissButton) {
        this.mBackground = background;
        this.mTitleLabel = titleLabel;
        this.mDescriptionLabel = descriptionLabel;
        this.mBulletLabel1 = bulletLabel1;
        this.mBulletLabel2 = bulletLabel2;
        this.mViewPlansButton = viewPlansButton;
        this.mDismissButton = dismissButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public Label getBulletLabel1() {
        return mBulletLabel1;
    }

    public Label getBulletLabel2() {
        return mBulletLabel2;
    }

    public TextButton getViewPlansButton() {
        return mViewPlansButton;
    }

    public IconButton getDismissButton() {
        return mDismissButton;
    }

    @Override
    public String toString() {
        // Prints all seven fields in declaration order.
        return "NoLTESubscriptionCardViewState{" +
                "mBackground=" + mBackground +
                ",mTitleLabel=" + mTitleLabel +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mBulletLabel1=" + mBulletLabel1 +
                ",mBulletLabel2=" + mBulletLabel2 +
                ",mViewPlansButton=" + mViewPlansButton +
                ",mDismissButton=" + mDismissButton +
                "}";
    }
}
