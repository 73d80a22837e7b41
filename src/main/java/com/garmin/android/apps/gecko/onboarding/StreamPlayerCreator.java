/*
 * Implements StreamPlayerFactory2 by passing the touch handler, scroll handler and player type
 * unchanged to StreamPlayerFactory.createStreamPlayer and returning the player it gives back.
 */
package com.garmin.android.apps.gecko.onboarding;

import com.garmin.android.apps.app.StreamPlayerFactory;
import com.garmin.android.lib.userinterface.ScrollEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;
import com.garmin.android.lib.video.StreamPlayerIntf;
import com.garmin.android.lib.video.StreamPlayerType;
import streamplayer.StreamPlayerFactory2;

public class StreamPlayerCreator implements StreamPlayerFactory2 {

    @Override
    public StreamPlayerIntf createStreamPlayer(final TouchEventHandlerIntf touchEventHandler,
            final ScrollEventHandlerIntf scrollEventHandler,
            final StreamPlayerType streamPlayerType) {
        // Adds no logic of its own, so any choice of player by type is made inside
        // StreamPlayerFactory.
        return StreamPlayerFactory.createStreamPlayer(touchEventHandler, scrollEventHandler,
                streamPlayerType);
    }

}
