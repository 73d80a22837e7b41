/*
 * Stubs the live feed proxy to check a round trip. start() activates the core, and the activate
 * stub immediately asks the registered observer for a preview controller. The presenter forwards
 * that request to its view callback. The callback answers with setLivePreviewController, whose
 * argument the native stub captures. The test then reports a granted and a refused Wi-Fi
 * permission and counts how many refusals reach the core.
 */
package app.livefeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.garmin.android.apps.app.vm.LiveFeedViewModelObserverIntf;
import com.garmin.android.lib.video.LivePreviewControllerIntf;
import com.garmin.android.lib.video.LivePreviewObserverIntf;
import com.garmin.android.lib.video.LivePreviewState;
import com.garmin.android.lib.video.StreamContinuityMonitorIntf;
import com.garmin.android.lib.video.StreamPlayerIntf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * Starting the live feed makes the core ask for a preview, which the screen hands over; a refused Wi-Fi
 * permission is reported back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveFeedPresenterTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.LiveFeedViewModelIntf$CppProxy";

    /** The presenter holds it weakly (the screen holds it in the program), so the test keeps it. */
    private LiveFeedPresenter.ViewCallback callback;

    @Test
    public void startingHandsThePreviewToTheCore()
    {
        NativeCore.reset();
        // One-element arrays let the stubs store values that the test reads after the calls
        // return.
        LiveFeedViewModelObserverIntf[] observer = {null};
        Object[] controller = {null};
        int[] denied = {0};
        NativeCore.on(VM, "native_registerObserver", (self, args) -> { observer[0] = (LiveFeedViewModelObserverIntf) args[1]; return null; });
        // Fires the controller request synchronously inside activate. This only works because
        // registerObserver has already stored the observer.
        NativeCore.on(VM, "native_activate", (self, args) -> { observer[0].livePreviewControllerRequested(); return null; });
        // args[1] is the controller passed down to the core.
        NativeCore.on(VM, "native_setLivePreviewController", (self, args) -> { controller[0] = args[1]; return null; });
        NativeCore.on(VM, "native_wiFiPermissionRequestDenied", (self, args) -> { denied[0]++; return null; });
        LivePreviewControllerIntf preview = new Preview();

        LiveFeedPresenter presenter = new LiveFeedPresenter();
        // Only onLivePreviewRequested acts; the other callbacks are empty because this test does
        // not reach them.
        callback = new LiveFeedPresenter.ViewCallback() {
            @Override public void onDismissRequested() {}
            @Override public void onLivePreviewRequested() { presenter.setLivePreviewController(preview); }
            @Override public void onLocationServicesDisabled() {}
            @Override public void onOpenDeviceWiFiSettings(String ssid, String appName) {}
            @Override public void onWiFiPermissionRequested() {}
        };
        presenter.setCallback(callback);
        presenter.start();
        // A granted permission must not be reported as denied.
        presenter.onWiFiPermissionResult(true);
        presenter.onWiFiPermissionResult(false);

        // The core received the same controller object the screen supplied.
        assertSame(preview, controller[0]);
        // Of the two results, only the refusal reached the core.
        assertEquals(1, denied[0]);
    }

    /**
     * The smallest controller that satisfies the interface: it reports READY_TO_LOAD and has no
     * stream player.
     */
    private static final class Preview extends LivePreviewControllerIntf
    {
        @Override public void beginPlayerSetup() {}
        @Override public void clear() {}
        @Override public LivePreviewState getState() { return LivePreviewState.READY_TO_LOAD; }
        @Override public void registerObserver(LivePreviewObserverIntf observer) {}
        @Override public void unregisterObserver(LivePreviewObserverIntf observer) {}
        @Override public void setContinuityMonitor(StreamContinuityMonitorIntf monitor) {}
        @Override public void stop() {}
        @Override public StreamPlayerIntf streamPlayer() { return null; }
    }
}
