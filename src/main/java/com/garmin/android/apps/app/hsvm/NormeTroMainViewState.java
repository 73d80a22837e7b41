/*
 * Describes a main headset page as one value: background, navigation bar, headset image, title and
 * description labels, a scrollbar view, a list of NormeTroSelectionInfo rows and a finish-tour
 * button. All eight parts are fixed at construction and read back through getters or toString.
 */
package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class NormeTroMainViewState {
    final View mPageBackground;
    final NavigationBar mAndroidNavBar;
    final ImageView mHeadsetImage;
    final Label mTitleLabel;
    final Label mDescriptionLabel;
    final View mScrollbar;
    /**
     * Only the reference is final: the list itself stays mutable, and since the constructor and
     * getter both pass it through without copying, a change made by the caller or by any reader
     * shows up in every holder of this state.
     */
    final ArrayList<NormeTroSelectionInfo> mNormeTroList;
    final TextButton mFinishTourButton;

    /**
     * An empty or null list is stored as is; toString then prints "[]" or "null" for it.
     */
    public NormeTroMainViewState(
            View pageBackground,
            NavigationBar androidNavBar,
            ImageView headsetImage,
            Label titleLabel,
            Label descriptionLabel,
            View scrollbar,
            ArrayList<NormeTroSelectionInfo> normeTroList,
            TextButton finishTourButton) {
        this.mPageBackground = pageBackground;
        this.mAndroidNavBar = androidNavBar;
        this.mHeadsetImage = headsetImage;
        this.mTitleLabel = titleLabel;
        this.mDescriptionLabel = descriptionLabel;
        this.mScrollbar = scrollbar;
        this.mNormeTroList = normeTroList;
        this.mFinishTourButton = finishTourButton;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public ImageView getHeadsetImage() {
        return mHeadsetImage;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public View getScrollbar() {
        return mScrollbar;
    }

    public ArrayList<NormeTroSelectionInfo> getNormeTroList() {
        return mNormeTroList;
    }

    public TextButton getFinishTourButton() {
        return mFinishTourButton;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList.toString, which calls toString on each
        // NormeTroSelectionInfo, so this output nests one block per row.
        return "NormeTroMainViewState{" +
                "mPageBackground=" + mPageBackground +
                ",mAndroidNavBar=" + mAndroidNavBar +
                ",mHeadsetImage=" + mHeadsetImage +
                ",mTitleLabel=" + mTitleLabel +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mScrollbar=" + mScrollbar +
                ",mNormeTroList=" + mNormeTroList +
                ",mFinishTourButton=" + mFinishTourButton +
                "}";
    }
}
