package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class ThingsToTryCardViewState {
    final Label mTitle;
    final View mThingsToTryGroupView;

    public ThingsToTryCardViewState(
            Label title,
            View thingsToTryGroupView) {
        this.mTitle = title;
        this.mThingsToTryGroupView = thingsToTryGroupView;
    }

    public Label getTitle() {
        return mTitle;
    }

    public View getThingsToTryGroupView() {
        return mThingsToTryGroupView;
    }

    @Override
    public String toString() {
        return "ThingsToTryCardViewState{" +
                "mTitle=" + mTitle +
                ",mThingsToTryGroupView=" + mThingsToTryGroupView +
                "}";
    }
}
