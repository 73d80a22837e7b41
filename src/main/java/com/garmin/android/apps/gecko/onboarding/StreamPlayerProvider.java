/*
 * Supplies stream players for live preview by passing the first flag and the touch handler to
 * StreamPlayerFactory and returning the player it builds.
 */
package com.garmin.android.apps.gecko.onboarding;

import com.garmin.android.apps.app.StreamPlayerFactory;
import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;
import com.garmin.android.lib.video.StreamPlayerIntf;
import com.garmin.android.lib.video.livepreview.StreamPlayerProviderIntf;

public class StreamPlayerProvider implements StreamPlayerProviderIntf {
    @Override
    public StreamPlayerIntf CreateStreamPlayer(boolean firstOption, boolean secondOption, TouchEventHandlerIntf touchEventHandlerIntf) {
        return StreamPlayerFactory.createStreamPlayer(firstOption, touchEventHandlerIntf);
    }
}
