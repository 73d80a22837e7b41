/*
 * Stubs the core's player model with a current time of 0:05, a duration of 1:00 and a play/pause
 * command that logs each run, then adds VideoPlayerFragment to a plain activity. After the main
 * looper runs and pending bindings execute, the bound text views must show both times. The view is
 * then measured and laid out at 1080 by 1920 so that positions can be compared. A click on the
 * video view must run the command exactly once.
 */
package com.garmin.android.apps.gecko.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.VideoEditPlayerBinding;
import com.garmin.android.apps.app.vm.VideoEditPlayerViewState;
import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextAlignment;
import com.garmin.android.lib.userinterface.TextStyle;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The editor's player screen inflates its controls, which show the core's playback times in a row
 * along the video's bottom, and tapping the video runs the core's play/pause command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoEditPlayerScreenTest
{
    private static final String PLAYER = "com.garmin.android.apps.app.vm.VideoEditPlayerViewModelIntf$CppProxy";

    @Test
    public void playerShowsTimesAndTapTogglesPlayback()
    {
        NativeCore.reset();
        List<String> run = new ArrayList<>();
        // Only the first two view-state fields are given, both as labels; the rest are null.
        NativeCore.on(PLAYER, "native_getViewState", (self, args) ->
                new VideoEditPlayerViewState(label("0:05"), label("1:00"), null, null, null, null, null, null, null));
        NativeCore.on(PLAYER, "native_getPlayPauseCommand", (self, args) -> new VMCommandIntf() {
            @Override public void execute() { run.add("play/pause"); }
        });

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoPlayerFragment player = VideoPlayerFragment.Companion.create();
        // commitNow attaches the fragment synchronously, so its view exists for the binding lookup
        // below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, player).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        VideoEditPlayerBinding binding = DataBindingUtil.getBinding(player.requireView());
        // Data bindings are applied on a later frame; executing them writes the labels into the
        // text views now.
        binding.executePendingBindings();

        assertEquals("0:05", binding.currentTimeText.getText().toString());
        assertEquals("1:00", binding.durationText.getText().toString());
        // the times lie along the video's bottom, the current one before the duration
        View root = player.requireView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The current time's top must lie below the video's vertical midpoint; for a video 1000
        // high, that means below 500.
        assertTrue(binding.currentTimeText.getTop() > binding.videoView.getHeight() / 2);
        // A right edge at or before the duration's left edge puts the current time first in the
        // row, with no overlap.
        assertTrue(binding.currentTimeText.getRight() <= binding.durationText.getLeft());
        binding.videoView.performClick();
        assertEquals(List.of("play/pause"), run);
    }

    private static Label label(String text)
    {
        // Wraps the text in a Label with a fixed style that the test doesn't check.
        return new Label(true, false, text, new TextStyle("", null, false, (byte) 14, new Color(0f, 0f, 0f, 1f), TextAlignment.values()[0]));
    }
}
