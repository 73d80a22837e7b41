/*
 * Display state of one entry in the things-to-try card's list: background, icon, text label and
 * divider, each stored once and returned as the same reference.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class ThingsToTryItemViewState {
    final View mBackgroundView;
    final ImageView mIcon;
    final Label mText;
    /**
     * Each item carries its own divider View; nothing here treats the first or last item
     * differently.
     */
    final View mItemDivider;

    public ThingsToTryItemViewState(
            View backgroundView,
            ImageView icon,
            Label text,
            View itemDivider) {
        this.mBackgroundView = backgroundView;
        this.mIcon = icon;
        this.mText = text;
        this.mItemDivider = itemDivider;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public ImageView getIcon() {
        return mIcon;
    }

    public Label getText() {
        return mText;
    }

    public View getItemDivider() {
        return mItemDivider;
    }

    @Override
    public String toString() {
        // Debug string listing all four fields in order; a missing element prints as null.
        return "ThingsToTryItemViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mIcon=" + mIcon +
                ",mText=" + mText +
                ",mItemDivider=" + mItemDivider +
                "}";
    }
}
