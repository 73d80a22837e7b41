/*
 * Runs an AudioRecorder against the AudioRecord shadow, fed by a source that returns a full buffer
 * after a short sleep, and checks the started and finished events its observer receives. record
 * and stop are called from the test thread, while runMainLooperFor pumps the main looper so that
 * anything the recorder posts there gets to run.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garmin.android.apps.app.spk.AudioRecorderEvent;
import com.garmin.android.apps.app.spk.AudioRecorderObserverIntf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Voice recordings the native core starts and stops through the audio recorder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioRecorderTest
{
    /**
     * Copy-on-write so the test thread can read the list while the observer may be adding to it
     * from another thread.
     */
    private final List<AudioRecorderEvent> events = new CopyOnWriteArrayList<>();

    @After
    public void clearSource()
    {
        // The source is static in the shadow, so it is cleared after each test to keep it from
        // feeding later ones.
        ShadowAudioRecord.clearSource();
    }

    /**
     * Pumps the main looper in 10 ms steps until ms have passed or RECORDINGFINISHED has arrived;
     * it returns early only on finished, so the 500 ms call after record waits its full time
     * unless the recording already ended.
     */
    private void runMainLooperFor(long ms) throws InterruptedException
    {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end && !events.contains(AudioRecorderEvent.RECORDINGFINISHED)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void recordingRunsUntilStopAndThenReportsFinished() throws Exception
    {
        // The microphone delivers a full buffer every few milliseconds.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource()
        {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking)
            {
                try {
                    // The short sleep paces the reads like a live microphone instead of letting
                    // them spin.
                    Thread.sleep(5);
                } catch (InterruptedException ignored) {
                }
                return sizeInBytes;
            }
        });
        File file = File.createTempFile("recording", ".wav");
        AudioRecorder recorder = new AudioRecorder();
        recorder.addObserver(new AudioRecorderObserverIntf()
        {
            @Override public void audioRecordingEventOccurred(AudioRecorderEvent event) { events.add(event); }
            @Override public void reportPower(int value) { }
        });
        recorder.prepareToRecord(file.getPath(), 16000);

        recorder.record();
        runMainLooperFor(500);
        // While recording is still running, only the start event may have arrived.
        assertEquals(Collections.singletonList(AudioRecorderEvent.RECORDINGSTARTED), events);

        recorder.stop();
        // Allows up to 3 s for the recorder to stop and report finished; the loop exits as soon as
        // it does.
        runMainLooperFor(3000);
        assertEquals(Arrays.asList(AudioRecorderEvent.RECORDINGSTARTED, AudioRecorderEvent.RECORDINGFINISHED), events);
    }
}
