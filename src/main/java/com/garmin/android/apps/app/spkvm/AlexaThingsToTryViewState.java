/*
 * Collects the UI element states for one screen: a header icon and label, a title, an app label, a
 * background and navigation bar, left and right navigation buttons, and a list of image-and-label
 * entries. Instances are filled once through the constructor and are only read afterwards.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class AlexaThingsToTryViewState {
    final Label mAlexaAppLabel;
    final View mBackground;
    final ImageView mHeaderIcon;
    final Label mHeaderLabel;
    final IconTextButton mLeftNavButton;
    final View mNavBar;
    final IconTextButton mRightNavButton;
    /**
     * The list is stored by reference, and getThingsToTry returns that same object, so an addition
     * made through one holder is seen by every holder of this state.
     */
    final ArrayList<AlexaThingToTryViewState> mThingsToTry;
    final Label mTitle;

    /**
     * Parameters run in alphabetical order of their names, not screen order. Several share a type,
     * so swapping leftNavButton and rightNavButton, or two of the Labels, compiles without
     * complaint and misplaces content.
     */
    public AlexaThingsToTryViewState(
            Label alexaAppLabel,
            View background,
            ImageView headerIcon,
            Label headerLabel,
            IconTextButton leftNavButton,
            View navBar,
            IconTextButton rightNavButton,
            ArrayList<AlexaThingToTryViewState> thingsToTry,
            Label title) {
        this.mAlexaAppLabel = alexaAppLabel;
        this.mBackground = background;
        this.mHeaderIcon = headerIcon;
        this.mHeaderLabel = headerLabel;
        this.mLeftNavButton = leftNavButton;
        this.mNavBar = navBar;
        this.mRightNavButton = rightNavButton;
        this.mThingsToTry = thingsToTry;
        this.mTitle = title;
    }

    public Label getAlexaAppLabel() {
        return mAlexaAppLabel;
    }

    public View getBackground() {
        return mBackground;
    }

    public ImageView getHeaderIcon() {
        return mHeaderIcon;
    }

    public Label getHeaderLabel() {
        return mHeaderLabel;
    }

    public IconTextButton getLeftNavButton() {
        return mLeftNavButton;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public IconTextButton getRightNavButton() {
        return mRightNavButton;
    }

    public ArrayList<AlexaThingToTryViewState> getThingsToTry() {
        return mThingsToTry;
    }

    public Label getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList.toString as its entries in brackets, each in its own
        // entry form.
        return "AlexaThingsToTryViewState{" +
                "mAlexaAppLabel=" + mAlexaAppLabel +
                ",mBackground=" + mBackground +
                ",mHeaderIcon=" + mHeaderIcon +
                ",mHeaderLabel=" + mHeaderLabel +
                ",mLeftNavButton=" + mLeftNavButton +
                ",mNavBar=" + mNavBar +
                ",mRightNavButton=" + mRightNavButton +
                ",mThingsToTry=" + mThingsToTry +
                ",mTitle=" + mTitle +
                "}";
    }
}
