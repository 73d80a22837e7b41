/*
 * Checks setLimitedVolume, which caps a requested stream volume at a fraction of the stream
 * maximum unless the current volume is already above that cap.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The volume cap applied to voice prompts on some phones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VolumeLimiterTest
{
    private static final int STREAM = AudioManager.STREAM_MUSIC;

    @Test
    public void requestsAreCappedUntilTheUserIsAlreadyAboveTheCap()
    {
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        int max = audio.getStreamMaxVolume(STREAM);
        // The cap truncates toward zero; for a maximum of 15 it is (int) 9.0 = 9.
        int cap = (int) (max * 0.6f);
        audio.setStreamVolume(STREAM, 1, 0);
        VolumeLimiter limiter = new VolumeLimiter(audio, 0.6f);

        // Starting from volume 1, a request for the maximum is cut to the cap and the call returns
        // false.
        assertFalse(limiter.setLimitedVolume(STREAM, max));
        assertEquals(cap, audio.getStreamVolume(STREAM));

        audio.setStreamVolume(STREAM, cap + 1, 0);
        // Once the current volume is cap + 1, the same request is honoured in full and the call
        // returns true.
        assertTrue(limiter.setLimitedVolume(STREAM, max));
        assertEquals(max, audio.getStreamVolume(STREAM));
    }
}
