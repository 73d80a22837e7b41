/*
 * Stubs the export view model proxy so that its view state is whatever the test last placed in a
 * one-element array, and captures the observer the Java view model registers. After
 * startObserving, the test swaps in a new state and fires the observer's change callback. It then
 * checks that the progress LiveData values are the very objects taken from the new state.
 */
package app.footage;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garmin.android.apps.app.vm.VideoEditExportViewModelObserverIntf;
import com.garmin.android.apps.app.vm.VideoEditExportViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * While a trimmed video is exported, each progress step the core reports reaches the export screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoEditExportViewModelTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.VideoEditExportViewModelIntf$CppProxy";

    @Test
    public void exportProgressReachesTheScreen()
    {
        NativeCore.reset();
        // Two separate instances are created, so that assertSame can tell them apart.
        VideoEditExportViewState started = (VideoEditExportViewState) NativeCore.valueOf(VideoEditExportViewState.class, 0);
        VideoEditExportViewState halfway = (VideoEditExportViewState) NativeCore.valueOf(VideoEditExportViewState.class, 0);
        VideoEditExportViewState[] state = {started};
        VideoEditExportViewModelObserverIntf[] observer = {null};
        NativeCore.on(VM, "native_getViewState", (self, args) -> state[0]);
        NativeCore.on(VM, "native_registerObserver", (self, args) -> { observer[0] = (VideoEditExportViewModelObserverIntf) args[1]; return null; });

        VideoEditExportViewModel vm = new VideoEditExportViewModel();
        // Registering here is what makes the stub capture the observer.
        vm.startObserving();
        state[0] = halfway;
        observer[0].exportViewStateChanged();
        // Runs any LiveData update posted to the main looper before the values are read.
        shadowOf(Looper.getMainLooper()).idle();

        // assertSame requires the exact label object from the new state, not merely an equal one.
        assertSame(halfway.getProgressLabel(), vm.getProgressLabelView().getValue());
        assertSame(halfway.getProgressBar(), vm.getProgressBarView().getValue());
    }
}
