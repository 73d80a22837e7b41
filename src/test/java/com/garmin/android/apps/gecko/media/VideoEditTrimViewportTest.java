/*
 * Starts VideoEditActivity against a stubbed core whose view state switches between trimming and
 * viewport placement on one boolean, and whose viewport model supplies a hint label. The first
 * notification must put a VideoEditTrimFragment under its tag, with a ControllerOverlayBinding on
 * its view. Setting the flag and notifying again must put a VideoEditViewportFragment under its
 * own tag, whose binding shows the hint text. The main looper is idled after each notification
 * because the fragment changes run there.
 */
package com.garmin.android.apps.gecko.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.ControllerOverlayBinding;
import com.garmin.android.apps.app.vm.VideoEditViewModelObserverIntf;
import com.garmin.android.apps.app.vm.VideoEditViewState;
import com.garmin.android.apps.app.vm.VideoEditViewportViewState;
import com.garmin.android.apps.gecko.databinding.FragmentVideoEditViewportBinding;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextAlignment;
import com.garmin.android.lib.userinterface.TextStyle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * When the core shows the trim timeline, then the picture-in-picture placement, the video editor
 * opens the trim screen, then the viewport screen, each with the binding the mapper builds for its
 * layout; the viewport shows the core's placement hint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class VideoEditTrimViewportTest
{
    /**
     * Releases the app singletons that GeckoApplication sets up, after every test.
     */
    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        AppSingletons.release();
    }

    private static final String VM = "com.garmin.android.apps.app.vm.VideoEditViewModelIntf$CppProxy";
    private static final String VIEWPORT = "com.garmin.android.apps.app.vm.VideoEditViewportViewModelIntf$CppProxy";

    @Test
    public void trimAndViewportScreensOpen()
    {
        NativeCore.reset();
        VideoEditViewModelObserverIntf[] observer = {null};
        // While false, only the last view-state flag is set, which the activity turns into the
        // trim screen; while true, the ninth flag is set instead, giving the viewport screen.
        boolean[] placing = {false};
        NativeCore.on(VM, "native_registerObserver", (self, args) -> { observer[0] = (VideoEditViewModelObserverIntf) args[1]; return null; });
        NativeCore.on(VM, "native_getViewState", (self, args) ->
                new VideoEditViewState(null, false, false, null, null, null, null, null, placing[0], false, !placing[0]));
        // Only the second field, the hint label, is supplied.
        NativeCore.on(VIEWPORT, "native_getViewState", (self, args) ->
                new VideoEditViewportViewState(null, label("Drag to place")));

        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class).setup().get();
        // The state is read again on this notification with placing still false, so the trim
        // screen is expected.
        observer[0].editViewStateChanged();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentManager fragments = editor.getSupportFragmentManager();
        Fragment trim = fragments.findFragmentByTag("video_edit_trim_frag_key");
        assertTrue(trim instanceof VideoEditTrimFragment);
        ViewDataBinding trimBinding = DataBindingUtil.getBinding(trim.requireView());
        // The trim fragment's view is bound with the controller overlay layout's binding class.
        assertTrue(trimBinding instanceof ControllerOverlayBinding);

        // the core moves on from trimming to placing the picture in picture, in the same panel
        placing[0] = true;
        observer[0].editViewStateChanged();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment viewport = fragments.findFragmentByTag("video_edit_viewport_key");
        assertTrue(viewport instanceof VideoEditViewportFragment);
        FragmentVideoEditViewportBinding viewportBinding = DataBindingUtil.getBinding(viewport.requireView());
        // Pending bindings run now so that the label text is written before it is read.
        viewportBinding.executePendingBindings();
        assertEquals("Drag to place", viewportBinding.pipPlacementHelperLabel.getText().toString());
    }

    private static Label label(String text)
    {
        // Wraps the text in a Label with a fixed style that the test doesn't check.
        return new Label(true, false, text, new TextStyle("", null, false, (byte) 14, new Color(0f, 0f, 0f, 1f), TextAlignment.values()[0]));
    }
}
