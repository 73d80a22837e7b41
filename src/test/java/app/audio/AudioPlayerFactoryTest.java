/*
 * Builds an AudioPlayerFactory from the platform services Robolectric provides, opens a session
 * with createAudioSession and drives it by calling its focus listener directly, as the system
 * would. An observer turns each type change, event and activation error into a string, and the
 * assertions look for event names inside those strings. The observer is added before
 * setSessionType or any focus change, since events raised earlier would not be recorded.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.media.AudioManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.telecom.TelecomManager;

import androidx.mediarouter.media.MediaRouter;

import com.garmin.android.apps.app.spk.AudioSessionActivationErrorType;
import com.garmin.android.apps.app.spk.AudioSessionEventArgs;
import com.garmin.android.apps.app.spk.AudioSessionIntf;
import com.garmin.android.apps.app.spk.AudioSessionObserverIntf;
import com.garmin.android.apps.app.spk.AudioSessionType;
import com.garmin.android.apps.gecko.speak.audioplayer.MediaSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The audio session the native voice assistant opens through the audio player factory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioPlayerFactoryTest
{
    /**
     * Shared by the observer callbacks and the assertions; JUnit makes a fresh test instance for
     * each test, so it starts empty each time.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void exclusiveSessionTakesFocusAndReportsACallThatInterruptsIt()
    {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = app.getSystemService(AudioManager.class);
        MediaSessionCompat mediaSession = new MediaSessionCompat(app, "test");
        // No notification manager: MediaNotificationManager.initialize is once per process (the
        // application does it), and a session without media info never posts a notification.
        MediaSessionManager display = new MediaSessionManager(app, mediaSession, null);
        // A limiter fraction of 1.0 makes the cap equal to the stream maximum, so volume capping
        // plays no part here.
        AudioPlayerFactory factory = new AudioPlayerFactory(app, null, new VolumeLimiter(audio, 1.0f), audio,
                new A2dpProvider(app, app.getSystemService(BluetoothManager.class).getAdapter()), display, MediaRouter.getInstance(app));
        AudioSessionIntf session = factory.createAudioSession(1.0f);
        session.addObserver(new AudioSessionObserverIntf()
        {
            @Override public void audioSessionTypeChanged(AudioSessionType type) { events.add("type " + type); }
            @Override public void audioSessionEventOccurred(AudioSessionEventArgs event) { events.add(event.toString()); }
            @Override public void audioSessionActivationError(AudioSessionActivationErrorType error) { events.add("error " + error); }
        });

        // Making the session exclusive must request full audio focus and report both that the
        // session is ready and its new type.
        session.setSessionType(AudioSessionType.EXCLUSIVE);
        // Reads back the focus gain of the last request the AudioManager shadow saw.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, shadowOf(audio).getLastAudioFocusRequest().audioFocusRequest.getFocusGain());
        assertTrue(events.toString().contains("mEvent=SESSIONREADY"));
        assertTrue(events.contains("type EXCLUSIVE"));

        // With a call in progress, and the phone state permission needed to see it, a transient
        // focus loss is reported as an interruption caused by a call.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelecomManager.class)).setIsInCall(true);
        ((AudioManager.OnAudioFocusChangeListener) session).onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertTrue(events.get(events.size() - 1).contains("mEvent=INTERRUPTIONSTARTEDBYCALL"));

        ((AudioManager.OnAudioFocusChangeListener) session).onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        // Regaining focus ends that interruption.
        assertTrue(events.get(events.size() - 1).contains("mEvent=INTERRUPTIONFINISHED"));
    }

    @Test
    public void focusRegainedBeforeTheDelayEndsTheInterruption()
    {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = app.getSystemService(AudioManager.class);
        MediaSessionManager display = new MediaSessionManager(app, new MediaSessionCompat(app, "test"), null);
        AudioPlayerFactory factory = new AudioPlayerFactory(app, null, new VolumeLimiter(audio, 1.0f), audio,
                new A2dpProvider(app, app.getSystemService(BluetoothManager.class).getAdapter()), display, MediaRouter.getInstance(app));
        AudioSessionIntf session = factory.createAudioSession(1.0f);
        session.addObserver(new AudioSessionObserverIntf()
        {
            @Override public void audioSessionTypeChanged(AudioSessionType type) { }
            @Override public void audioSessionEventOccurred(AudioSessionEventArgs event) { events.add(event.toString()); }
            @Override public void audioSessionActivationError(AudioSessionActivationErrorType error) { }
        });

        // A short focus loss with no call, regained before the 1500 ms wait is over.
        ((AudioManager.OnAudioFocusChangeListener) session).onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        ((AudioManager.OnAudioFocusChangeListener) session).onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        // Running the main looper two seconds ahead lets any delayed task left by the focus loss
        // fire; the last event must still be the end of the interruption, so no interruption
        // report arrives after it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertTrue(events.get(events.size() - 1).contains("mEvent=INTERRUPTIONFINISHED"));
    }
}
