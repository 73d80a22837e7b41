/*
 * Immutable container for the widgets of the voice-assistant page: navigation bar, background,
 * title, header image, a main message and two example labels. It is filled by one constructor call
 * and exposes each widget through a getter.
 */
package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class NormeTroVoiceAssistantViewState {

    final NavigationBar mAndroidNavBar;

    final Label mExampleLabel1;

    final Label mExampleLabel2;

    final Label mMainInfoLabel;

    final Label mNavTitle;

    final View mPageBackground;

    final ImageView mVoiceAssistantImage;

    /**
     * Argument order and names differ from the fields: mainNavigationBar2 becomes mAndroidNavBar,
     * background mPageBackground, pageTitle mNavTitle, headerImage mVoiceAssistantImage,
     * messageLabel mMainInfoLabel. exampleLabel1 and exampleLabel2 keep their names. Arguments are
     * stored unchecked, so nulls pass through to the getters.
     */
    public NormeTroVoiceAssistantViewState(NavigationBar mainNavigationBar2, View background, Label pageTitle, ImageView headerImage, Label messageLabel, Label exampleLabel1, Label exampleLabel2) {
        this.mAndroidNavBar = mainNavigationBar2;
        this.mPageBackground = background;
        this.mNavTitle = pageTitle;
        this.mVoiceAssistantImage = headerImage;
        this.mMainInfoLabel = messageLabel;
        this.mExampleLabel1 = exampleLabel1;
        this.mExampleLabel2 = exampleLabel2;
    }

    public NavigationBar getAndroidNavBar() {
        return this.mAndroidNavBar;
    }

    public Label getExampleLabel1() {
        return this.mExampleLabel1;
    }

    public Label getExampleLabel2() {
        return this.mExampleLabel2;
    }

    public Label getMainInfoLabel() {
        return this.mMainInfoLabel;
    }

    public Label getNavTitle() {
        return this.mNavTitle;
    }

    public View getPageBackground() {
        return this.mPageBackground;
    }

    public ImageView getVoiceAssistantImage() {
        return this.mVoiceAssistantImage;
    }

    @Override
    public String toString() {
        // Fields appear in constructor order; string concatenation turns a null field into the
        // text null instead of throwing.
        return "NormeTroVoiceAssistantViewState{mAndroidNavBar=" + this.mAndroidNavBar + ",mPageBackground=" + this.mPageBackground + ",mNavTitle=" + this.mNavTitle + ",mVoiceAssistantImage=" + this.mVoiceAssistantImage + ",mMainInfoLabel=" + this.mMainInfoLabel + ",mExampleLabel1=" + this.mExampleLabel1 + ",mExampleLabel2=" + this.mExampleLabel2 + "}";
    }
}
