/*
 * Holds one immutable snapshot of the What's New screen: page and veil backgrounds, a close
 * button, a progress bar, the page indicator Color, a dynamic page index, the list of
 * FeatureViewState entries, and a next button. WhatsNewViewModelIntf.getViewState returns this
 * type. Fields are set once by the constructor, but the list inside stays mutable.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class WhatsNewViewState {
    final View mPageBackground;
    final View mVeilBackground;
    final IconButton mCloseButton;
    final ProgressBar mProgressBar;
    final Color mPageIndicatorColor;
    /**
     * A primitive int, so it cannot be null. This class sets no range on it and does not check it
     * against the size of mFeatureList.
     */
    final int mDynamicPageIndex;
    /**
     * Final only fixes which list is held; the ArrayList itself can still be changed by anyone
     * holding the reference.
     */
    final ArrayList<FeatureViewState> mFeatureList;
    final TextButton mNextButton;

    /**
     * Stores the featureList reference as given, without copying. Later changes the caller makes
     * to that list therefore show through getFeatureList.
     */
    public WhatsNewViewState(
            View pageBackground,
            View veilBackground,
            IconButton closeButton,
            ProgressBar progressBar,
            Color pageIndicatorColor,
            int dynamicPageIndex,
            ArrayList<FeatureViewState> featureList,
            TextButton nextButton) {
        this.mPageBackground = pageBackground;
        this.mVeilBackground = veilBackground;
        this.mCloseButton = closeButton;
        this.mProgressBar = progressBar;
        this.mPageIndicatorColor = pageIndicatorColor;
        this.mDynamicPageIndex = dynamicPageIndex;
        this.mFeatureList = featureList;
        this.mNextButton = nextButton;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public View getVeilBackground() {
        return mVeilBackground;
    }

    public IconButton getCloseButton() {
        return mCloseButton;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public Color getPageIndicatorColor() {
        return mPageIndicatorColor;
    }

    public int getDynamicPageIndex() {
        return mDynamicPageIndex;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this snapshot too.
     */
    public ArrayList<FeatureViewState> getFeatureList() {
        return mFeatureList;
    }

    public TextButton getNextButton() {
        return mNextButton;
    }

    @Override
    public String toString() {
        // ArrayList's toString prints the elements in brackets, as in mFeatureList=[a, b], using
        // each FeatureViewState's own toString.
        return "WhatsNewViewState{" +
                "mPageBackground=" + mPageBackground +
                ",mVeilBackground=" + mVeilBackground +
                ",mCloseButton=" + mCloseButton +
                ",mProgressBar=" + mProgressBar +
                ",mPageIndicatorColor=" + mPageIndicatorColor +
                ",mDynamicPageIndex=" + mDynamicPageIndex +
                ",mFeatureList=" + mFeatureList +
                ",mNextButton=" + mNextButton +
                "}";
    }
}
