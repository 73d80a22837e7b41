/*
 * Starts VideoEditActivity against a stubbed core that hands back the observer the activity
 * registers and reports an export flag read from a mutable array. Flipping the flag and firing
 * editViewStateChanged makes the activity read the state again. Once the main looper runs the
 * posted work, both fragments must be found under their tags and must have inflated views.
 */
package com.garmin.android.apps.gecko.media;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garmin.android.apps.app.vm.VideoEditViewModelObserverIntf;
import com.garmin.android.apps.app.vm.VideoEditViewState;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * When the core starts the export, the video editor shows the export progress and the share
 * screen, each with its own layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class VideoEditActivityTest
{
    /**
     * Runs after every test and releases the app singletons that GeckoApplication sets up, so the
     * next test starts without them.
     */
    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        AppSingletons.release();
    }

    private static final String VM = "com.garmin.android.apps.app.vm.VideoEditViewModelIntf$CppProxy";

    @Test
    public void exportShowsProgressAndShareScreens()
    {
        NativeCore.reset();
        VideoEditViewModelObserverIntf[] observer = {null};
        boolean[] exporting = {false};
        // The second argument is the observer the activity registers; keeping it lets the test
        // notify the activity later.
        NativeCore.on(VM, "native_registerObserver", (self, args) -> { observer[0] = (VideoEditViewModelObserverIntf) args[1]; return null; });
        NativeCore.on(VM, "native_getViewState", (self, args) ->
                new VideoEditViewState(null, false, exporting[0], null, null, null, null, null, false, false, false));

        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class).setup().get();
        // The flag changes before the notification, because the view state is read only when the
        // handler is called.
        exporting[0] = true;
        observer[0].editViewStateChanged();
        // The fragment changes run on the main looper, so it is idled before the lookups.
        shadowOf(Looper.getMainLooper()).idle();

        FragmentManager fragments = editor.getSupportFragmentManager();
        Fragment progress = fragments.findFragmentByTag("video_edit_export_frag_key");
        Fragment share = fragments.findFragmentByTag("video_edit_share_frag_key");
        assertTrue(progress instanceof PhotoViewerFragment2);
        assertTrue(share instanceof VideoEditShareFragment);
        assertNotNull(progress.getView());
        assertNotNull(share.getView());
    }
}
