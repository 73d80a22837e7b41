/*
 * Opens the TTS tester from the settings table through the "developer-ttstester" action and drives
 * its controls. The view state from native_getViewState names the two buttons "Play" and
 * "Generate" and offers one engine, PLATFORM. Each command getter returns a VMStringCommandIntf
 * that records its name and the string it is run with in one shared list, so the order and the
 * arguments of all three commands are checked together. The back button in the nav bar must then
 * remove the fragment tagged "SETTINGS_FRAGMENT".
 */
package com.garmin.android.apps.gecko.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.TtsSettingsFragmentBinding;
import app.ui.layout.Frames;
import app.ui.options.SettingsFragmentFactory;

import com.garmin.android.apps.app.vm.EngineType;
import com.garmin.android.apps.app.vm.TTSSettingsViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.userinterface.TableViewModelObserverIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The developer row opens the TTS tester, whose Play button speaks the typed text, whose
 * Generate button renders it to a file, and whose back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class TtsSettingsFragmentTest
{
    /**
     * Proxy class names whose native methods NativeCore hooks.
     */
    private static final String TABLE = "com.garmin.android.lib.userinterface.TableViewModelIntf$CppProxy";
    private static final String VM = "com.garmin.android.apps.app.vm.TTSSettingsViewModelIntf$CppProxy";

    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        NativeCore.reset();
        AppSingletons.release();
    }

    @Test
    public void playAndGenerateButtonsRunTheirCommandsAndBackCloses()
    {
        TableViewModelObserverIntf[] observer = {null};
        NativeCore.on(TABLE, "native_registerObserver", (self, args) -> { observer[0] = (TableViewModelObserverIntf) args[1]; return null; });
        TTSSettingsViewState n = (TTSSettingsViewState) NativeCore.valueOf(TTSSettingsViewState.class, 0);
        // Keeps the default parts but gives the buttons the titles "Play" and "Generate" through
        // Frames.shown and sets the engine list to PLATFORM alone. The single radio button
        // therefore stands for that engine.
        NativeCore.on(VM, "native_getViewState", (self, args) -> new TTSSettingsViewState(n.getAndroidNavBar(), n.getBackgroundColor(),
                n.getTtsInput(), n.getToggle(), Frames.shown(n.getPlayButton(), "Play"), Frames.shown(n.getGenerateAudioFileButton(), "Generate"),
                new ArrayList<>(List.of(EngineType.PLATFORM))));
        List<String> ran = new ArrayList<>();
        // Each getter returns a fresh recorder whose entries are tagged "engine", "play" or
        // "generate".
        NativeCore.on(VM, "native_getRadioButtonClickedCommand", (self, args) -> command("engine", ran));
        NativeCore.on(VM, "native_getPlayButtonClickedCommand", (self, args) -> command("play", ran));
        NativeCore.on(VM, "native_getGenerateAudioFileButtonClickedCommand", (self, args) -> command("generate", ran));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.main_fragment);
        activity.setContentView(host);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment, new SettingsFragmentFactory().createForDevice("3344556677")).commitNow();

        // The tester fragment appears only after the main looper has run the posted transaction.
        observer[0].performAction("developer-ttstester");
        shadowOf(Looper.getMainLooper()).idle();

        Fragment tester = activity.getSupportFragmentManager().findFragmentByTag("SETTINGS_FRAGMENT");
        assertTrue(tester.isResumed());
        TtsSettingsFragmentBinding binding = DataBindingUtil.getBinding(tester.requireView());
        // Text is typed before any button is clicked, so both play and generate should receive
        // "Turn left".
        binding.inputText.setText("Turn left");
        ((RadioButton) binding.optionsGroup.getChildAt(0)).performClick();
        // Flushes the pending binding updates so the buttons show their titles before titled reads
        // them.
        binding.executePendingBindings();
        titled("Play", binding).performClick();
        titled("Generate", binding).performClick();
        // The radio click passes the engine name, and play and generate pass the typed text, in
        // the order of the clicks.
        assertEquals(List.of("engine PLATFORM", "play Turn left", "generate Turn left"), ran);

        // After the back click and an idle looper, the fragment must no longer be found under its
        // tag.
        binding.navigationBar.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SETTINGS_FRAGMENT"));
    }

    /** The one of the screen's two buttons that shows the title. */
    private static Button titled(String title, TtsSettingsFragmentBinding binding)
    {
        // Which of saveButton and cancelButton carries which title is not fixed here. saveButton
        // is chosen if its text matches, otherwise cancelButton, and the assertion fails if
        // neither button shows the title.
        Button button = title.contentEquals(binding.saveButton.getText()) ? binding.saveButton : binding.cancelButton;
        assertEquals(title, button.getText().toString());
        return button;
    }

    private static VMStringCommandIntf command(String name, List<String> ran)
    {
        return new VMStringCommandIntf() {
            // Records "name text", for example "play Turn left", in the shared list.
            @Override public void execute(String text) { ran.add(name + " " + text); }
        };
    }
}
