/*
 * Declares one factory method that builds a stream player from touch and scroll event handlers and
 * a requested player type.
 */
package streamplayer;

import com.garmin.android.lib.userinterface.ScrollEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;
import com.garmin.android.lib.video.StreamPlayerIntf;
import com.garmin.android.lib.video.StreamPlayerType;

public interface StreamPlayerFactory2 {

    StreamPlayerIntf createStreamPlayer(TouchEventHandlerIntf touchEventHandler, ScrollEventHandlerIntf scrollEventHandler, StreamPlayerType playerType);

}
