/*
 * Turns media-notification button broadcasts into remote-control events. Each of four playback
 * action strings maps to NEXTTRACK, PLAY, PAUSE or PREVIOUSTRACK, and the event goes to every
 * observer the application object currently holds, in list order. A broadcast with any other
 * action does nothing.
 */
package com.garmin.android.apps.gecko.speak.audioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garmin.android.apps.app.spk.RemoteControlEvent;
import com.garmin.android.apps.app.spk.RemoteControlEventsObserverIntf;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.base.system.SystemLog;

import java.util.ArrayList;

public class MediaNotificationReceiver extends BroadcastReceiver
{
    private static final String logTag = MediaNotificationReceiver.class.getSimpleName();

    /**
     * Fetched again from the application on every broadcast, so it reflects the application's list
     * at that moment rather than one captured earlier.
     */
    private ArrayList<RemoteControlEventsObserverIntf> remoteObservers;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The cast requires the application object to be a GeckoApplication; otherwise it throws
        // ClassCastException.
        remoteObservers = ((GeckoApplication) context.getApplicationContext()).getRemoteControlObservers();

        RemoteControlEvent event = null;

        if ("com.garmin.android.apps.gecko.AudioPlayer.PLAYBACK_NEXT_ACTION".equals(intent.getAction()))
        {
            event = RemoteControlEvent.NEXTTRACK;
        }
        else if ("com.garmin.android.apps.gecko.AudioPlayer.PLAYBACK_PLAY_ACTION".equals(intent.getAction()))
        {
            event = RemoteControlEvent.PLAY;
        }
        else if ("com.garmin.android.apps.gecko.AudioPlayer.PLAYBACK_PAUSE_ACTION".equals(intent.getAction()))
        {
            event = RemoteControlEvent.PAUSE;
        }
        else if ("com.garmin.android.apps.gecko.AudioPlayer.PLAYBACK_PREVIOUS_ACTION".equals(intent.getAction()))
        {
            event = RemoteControlEvent.PREVIOUSTRACK;
        }

        if (event != null)
        {
            // Only reached for a recognized action; a null observer list is logged and the event
            // is dropped.
            if (remoteObservers == null)
            {
                SystemLog.log(logTag, "mRemoteObservers == null");
                return;
            }

            for (RemoteControlEventsObserverIntf observer : remoteObservers)
            {
                observer.remoteControlEventReceived(event);
            }
        }
    }
}
