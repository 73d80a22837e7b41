/*
 * Creates the notification listener service so that its music module receives volume commands,
 * sent as the local broadcast the module listens for. The music stream is first set one step below
 * its maximum. Because the module runs commands on its own thread, the test polls the volume after
 * the commands it checks. A VOLUME_UP at the maximum is expected to change nothing, so the
 * following VOLUME_DOWN lands back on max - 1.
 */
package com.garmin.android.music;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garmin.android.gncs.GNCSListenerService;
import com.garmin.android.gncs.settings.GNCSConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Music commands from the device reach the phone through the notification listener's music module.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdvancedMusicControlModuleTest
{
    @Test
    public void volumeCommandsStepTheMusicVolumeWithinItsRange() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        GNCSConfig.init(app, null);
        AudioManager audio = app.getSystemService(AudioManager.class);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Starting one below the top means the first VOLUME_UP reaches the maximum and the second
        // one tries to go past it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max - 1, 0);
        // create runs the service's onCreate; the broadcasts below depend on the module that the
        // service sets up.
        Robolectric.buildService(GNCSListenerService.class).create();

        send(app, "VOLUME_UP");
        waitForVolume(audio, max);
        send(app, "VOLUME_UP");
        // If the extra VOLUME_UP had moved the volume, this single step down would not give max -
        // 1.
        send(app, "VOLUME_DOWN");
        waitForVolume(audio, max - 1);

        assertEquals(max - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    private static void send(Application app, String command)
    {
        Intent intent = new Intent(AdvancedMusicControlModule.ACTION_ON_MUSIC_CONTROL_MESSAGE_RECEIVED);
        intent.putExtra(AdvancedMusicControlModule.EXTRA_MUSIC_CONTROL_COMMAND, command);
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
        // LocalBroadcastManager.sendBroadcast delivers through a handler on the main looper, so
        // idling the looper hands the intent to the receiver.
        ShadowLooper.idleMainLooper();
    }

    /** Commands run on the module's own thread. */
    private static void waitForVolume(AudioManager audio, int volume) throws InterruptedException
    {
        // Polls for at most 250 × 20 ms = 5 s and gives up quietly, leaving the final assertion to
        // catch a wrong volume.
        for (int i = 0; i < 250 && audio.getStreamVolume(AudioManager.STREAM_MUSIC) != volume; i++)
        {
            Thread.sleep(20);
        }
    }
}
