/*
 * Header of a troubleshooter content block, holding a background view, a static image and a list
 * of strings for a dynamic image.
 */
package com.garmin.android.apps.app.trouble;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class TroubleshooterHeaderViewState {
    final View mBackgroundView;
    final ImageView mStaticImage;
    final ArrayList<String> mDynamicImageList;

    /**
     * Stores the three references as given, with no copy and no null check.
     */
    public TroubleshooterHeaderViewState(
            View backgroundView,
            ImageView staticImage,
            ArrayList<String> dynamicImageList) {
        this.mBackgroundView = backgroundView;
        this.mStaticImage = staticImage;
        this.mDynamicImageList = dynamicImageList;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public ImageView getStaticImage() {
        return mStaticImage;
    }

    /**
     * Returns the stored list itself, so caller edits change this header too; entries keep the
     * order they had when the list was passed in.
     */
    public ArrayList<String> getDynamicImageList() {
        return mDynamicImageList;
    }

    @Override
    public String toString() {
        return "TroubleshooterHeaderViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mStaticImage=" + mStaticImage +
                ",mDynamicImageList=" + mDynamicImageList +
                "}";
    }
}
