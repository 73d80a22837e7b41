/*
 * Checks that TtsRenderer speaks prompts and renders them to files through Android's TextToSpeech,
 * reporting to a registered PlatformTTSObserverIntf. The tests drive Robolectric's
 * ShadowTextToSpeech themselves. They invoke its init and progress listeners with the utterance
 * IDs the renderer is expected to use. They then read back what was spoken or synthesized and
 * which language was set.
 */
package com.garmin.android.apps.gecko.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.speech.tts.TextToSpeech;

import com.garmin.android.apps.app.service.PlatformTTSObserverIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Text to speech for the native voice prompts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TtsRendererTest
{
    private final List<String> events = new ArrayList<>();
    /**
     * Records each callback as a string in arrival order, so tests can check both what was
     * reported and in which order.
     */
    private final PlatformTTSObserverIntf observer = new PlatformTTSObserverIntf()
    {
        @Override public void audioFileAvailable(String path) { events.add("file " + path); }
        @Override public void ttsFinished() { events.add("finished"); }
    };
    private Application app;
    private TtsRenderer renderer;
    private ShadowTextToSpeech tts;

    /** A renderer whose speech engine has finished initialising. */
    @Before
    public void setUp()
    {
        app = RuntimeEnvironment.getApplication();
        renderer = new TtsRenderer(app);
        // Idling lets the renderer create its TextToSpeech, so the last shadowed instance is the
        // renderer's; onInit(SUCCESS) is then delivered by hand.
        ShadowLooper.idleMainLooper();
        tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    @Test
    public void spokenPromptAndRenderedFileAreReportedToObservers() throws Exception
    {
        renderer.registerObserver(observer);

        renderer.playSpeech("Turn left");
        tts.getUtteranceProgressListener().onDone("Speech utteranceId");
        assertEquals("Turn left", tts.getLastSpokenText());
        assertEquals("finished", events.get(0));

        renderer.createAudioFile("Arrived", "en-US", app.getCacheDir().getPath());
        File file = tts.getLastSynthesizeToFile();
        // The test creates the synthesized file itself so that it exists when the done callback
        // for the file utterance reports it.
        file.createNewFile();
        tts.getUtteranceProgressListener().onDone("SynthesizeToFile utteranceId");

        assertEquals("Arrived", tts.getLastSynthesizeToFileText());
        assertEquals("file " + file.getAbsolutePath(), events.get(1));
    }

    @Test
    public void renderedFileIsSpokenInTheGivenLocale() throws Exception
    {

        renderer.createAudioFile("Angekommen", "de-DE", app.getCacheDir().getPath());

        // The locale tag de-DE is applied to the engine as Locale.GERMANY.
        assertEquals(Locale.GERMANY, tts.getCurrentLanguage());
    }

    @Test
    public void promptSpokenAfterARenderedFileReportsFinished() throws Exception
    {
        renderer.registerObserver(observer);
        renderer.createAudioFile("Arrived", "en-US", app.getCacheDir().getPath());
        tts.getLastSynthesizeToFile().createNewFile();

        renderer.playSpeech("Turn left");
        tts.getUtteranceProgressListener().onDone("Speech utteranceId");

        // No done callback is sent for the file, so the first recorded event is the prompt's
        // finished rather than a file report.
        assertEquals("finished", events.get(0));
    }
}
