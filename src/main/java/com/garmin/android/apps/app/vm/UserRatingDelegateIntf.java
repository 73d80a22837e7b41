/*
 * Callbacks the host implements for the rating view model: one for a view state change and one for
 * each tapped dialog button.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class UserRatingDelegateIntf {
    public abstract void viewStateChanged();

    public abstract void didTapRateAppButton();

    public abstract void didTapSupportCenterButton();

    public abstract void didTapNoButton();

    public abstract void didTapAskMeLaterButton();
}
