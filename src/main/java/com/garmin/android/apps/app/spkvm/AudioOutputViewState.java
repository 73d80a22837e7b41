/*
 * Holds the UI state of one audio output view: a background, a title label, a done button, a route
 * checkbox and the list of AudioRoute values.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.apps.app.spk.AudioRoute;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class AudioOutputViewState {
    final View mBackground;
    final TextButton mDoneButton;
    /**
     * One ToggleButton is held for the whole list, not one per route.
     */
    final ToggleButton mRouteCheckbox;
    final ArrayList<AudioRoute> mRoutes;
    final Label mTitleLabel;

    public AudioOutputViewState(
            View background,
            TextButton doneButton,
            ToggleButton routeCheckbox,
            ArrayList<AudioRoute> routes,
            Label titleLabel) {
        this.mBackground = background;
        this.mDoneButton = doneButton;
        this.mRouteCheckbox = routeCheckbox;
        // The list is stored and returned by reference, so changes made through getRoutes show up
        // in every holder and in toString.
        this.mRoutes = routes;
        this.mTitleLabel = titleLabel;
    }

    public View getBackground() {
        return mBackground;
    }

    public TextButton getDoneButton() {
        return mDoneButton;
    }

    public ToggleButton getRouteCheckbox() {
        return mRouteCheckbox;
    }

    public ArrayList<AudioRoute> getRoutes() {
        return mRoutes;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    @Override
    public String toString() {
        // Routes print through ArrayList.toString, which shows each AudioRoute's own text in
        // brackets.
        return "AudioOutputViewState{" +
                "mBackground=" + mBackground +
                ",mDoneButton=" + mDoneButton +
                ",mRouteCheckbox=" + mRouteCheckbox +
                ",mRoutes=" + mRoutes +
                ",mTitleLabel=" + mTitleLabel +
                "}";
    }
}
