/*
 * Keeps the delegate the view model passes to native through setDelegate and records each answer
 * sent through native_wiFiPermissionRequestResult. The test activates the view model, fires the
 * delegate's permission request, answers it, then fires the Wi-Fi settings call. It checks what
 * the listener saw and what native received. The listener records only strings, so both order and
 * contents can be compared.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garmin.android.apps.app.vm.CameraSetupViewModelDelegateIntf;
import com.garmin.android.apps.app.vm.FriendlyNameOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * During camera setup, the native request for the Wi-Fi permission reaches the screen, the
 * screen's answer goes back to native, and the Wi-Fi settings request carries the camera's network
 * and name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraSetupOnboardingViewModelTest
{
    private static final String NATIVE = "com.garmin.android.apps.app.vm.CameraSetupViewModelIntf$CppProxy";

    /** The view model holds it weakly (the screen holds it in the program), so the test keeps it. */
    private CameraSetupOnboardingViewModel.CameraSetupListener listener;

    /**
     * Delegates in the order they were registered; the test uses the first one, which is
     * registered by the time activate returns.
     */
    private final List<CameraSetupViewModelDelegateIntf> delegates = new ArrayList<>();
    /**
     * Holds args[1] of each result call, which is the answer as native receives it.
     */
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        NativeCore.on(NATIVE, "native_setDelegate", (self, args) -> { delegates.add((CameraSetupViewModelDelegateIntf) args[1]); return null; });
        NativeCore.on(NATIVE, "native_wiFiPermissionRequestResult", (self, args) -> { answers.add(args[1]); return null; });
    }

    @Test
    public void wifiPermissionRequestGoesToTheScreenAndBack()
    {
        CameraSetupOnboardingViewModel viewModel = new CameraSetupOnboardingViewModel();
        List<String> screen = new ArrayList<>();
        listener = new CameraSetupOnboardingViewModel.CameraSetupListener() {
            @Override
            public void onRequestWiFiPermission() {
                screen.add("wifi permission");
            }

            @Override
            public void onNameOptionsReady(ArrayList<FriendlyNameOption> options) {
                screen.add("names");
            }

            @Override
            public void onLocationServicesDisabled() {
                screen.add("location off");
            }

            @Override
            public void onOpenDeviceWiFiSettings(String ssid, String deviceName) {
                screen.add(ssid + "/" + deviceName);
            }

            @Override
            public void onDismiss() {
                screen.add("dismiss");
            }
        };
        // Set before activate, so the listener is in place when the delegate calls arrive.
        viewModel.setListener(listener);
        viewModel.activate();

        // The order is request, answer, then settings call; only the first and last reach the
        // listener, and the names and location callbacks must not fire.
        delegates.get(0).requestWiFiPermission();
        viewModel.onWiFiPermissionResult(true);
        // The listener joins the network and device name with a slash, which gives "CAM-1234/Dash
        // Cam".
        delegates.get(0).openDeviceWiFiSettings("CAM-1234", "Dash Cam");

        assertEquals(List.of("wifi permission", "CAM-1234/Dash Cam"), screen);
        // A single answer of true shows that the permission result went to native once.
        assertEquals(List.of(true), answers);
    }
}
