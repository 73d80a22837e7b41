/*
 * Immutable state for the things-to-try card: a title label, a group view and a list of
 * ThingsToTryItemViewState entries, returned by ThingsToTryCardViewModelIntf.getViewState.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class ThingsToTryCardViewState {
    final Label mTitle;
    final View mThingsToTryGroupView;
    /**
     * Item list kept as the same instance that was passed in and returned as is, so its order is
     * the order of the builder's list.
     */
    final ArrayList<ThingsToTryItemViewState> mThingsToTryList;

    public ThingsToTryCardViewState(
            Label title,
            View thingsToTryGroupView,
            ArrayList<ThingsToTryItemViewState> thingsToTryList) {
        this.mTitle = title;
        this.mThingsToTryGroupView = thingsToTryGroupView;
        this.mThingsToTryList = thingsToTryList;
    }

    public Label getTitle() {
        return mTitle;
    }

    public View getThingsToTryGroupView() {
        return mThingsToTryGroupView;
    }

    public ArrayList<ThingsToTryItemViewState> getThingsToTryList() {
        return mThingsToTryList;
    }

    @Override
    public String toString() {
        return "ThingsToTryCardViewState{" +
                "mTitle=" + mTitle +
                ",mThingsToTryGroupView=" + mThingsToTryGroupView +
                ",mThingsToTryList=" + mThingsToTryList +
                "}";
    }
}
