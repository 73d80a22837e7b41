package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class SettingsViewState {
    final TextButton mBack;
    final View mNavBarView;
    final Label mTitle;

    public SettingsViewState(
            TextButton back,
            View navBarView,
            Label title) {
        this.mBack = back;
        this.mNavBarView = navBarView;
        this.mTitle = title;
    }

    public TextButton getBack() {
        return mBack;
    }

    public View getNavBarView() {
        return mNavBarView;
    }

    public Label getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        return "SettingsViewState{" +
                "mBack=" + mBack +
                ",mNavBarView=" + mNavBarView +
                ",mTitle=" + mTitle +
                "}";
    }
}
