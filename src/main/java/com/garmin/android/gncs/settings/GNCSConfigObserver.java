/*
 * Forwards every Observable notification to applyRemoteConfiguration on the shared instance,
 * ignoring the passed data.
 */
package com.garmin.android.gncs.settings;

import java.util.Observable;
import java.util.Observer;

final class GNCSConfigObserver implements Observer {
    @Override
    public void update(Observable observable, Object data) {
        GNCSConfig.sInstance.applyRemoteConfiguration();
    }

}
