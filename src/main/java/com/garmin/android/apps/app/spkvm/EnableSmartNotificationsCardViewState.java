/*
 * Holds no fields; every instance is built with no arguments and prints as
 * EnableSmartNotificationsCardViewState{}.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public final class EnableSmartNotificationsCardViewState {

    public EnableSmartNotificationsCardViewState(
) {
    }

    @Override
    public String toString() {
        return "EnableSmartNotificationsCardViewState{" +
                "}";
    }
}
