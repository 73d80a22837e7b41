/*
 * Builds a monitor from a Wi-Fi network callback, a process binder and a camera-Wi-Fi observable,
 * then drives it step by step. Switching the observable on and off should register and remove the
 * network callback. Calling that callback directly reports a network that comes up and is later
 * lost. After each step the main looper is idled so posted work completes. The test then checks
 * the SSIDs the observer received and the network the process is bound to.
 */
package com.garmin.android.lib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * While camera Wi-Fi is active the monitor watches Wi-Fi networks: a camera network that comes up
 * is bound to the process and its SSID reported; when it is lost the process is unbound again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiConnectionMonitorTest {
    @Test
    public void cameraNetworkIsBoundWhileConnected() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

        CameraWifiActiveObservable cameraWifi = new CameraWifiActiveObservable();
        WifiConnectionMonitor monitor = new WifiConnectionMonitor(
                WifiNetworkCallback.create(cm, wm), new ProcessToNetworkBinder(cm), cameraWifi);
        final List<String> ssids = new ArrayList<>();
        monitor.registerObserver(new WiFiObserverIntf() {
            @Override
            public void wiFiChanged(String ssid) {
                ssids.add(ssid);
            }

            @Override
            public void wifiRssiChanged(String ssid, byte rssi) {
            }
        });
        // Idling first lets any registration posted during construction happen, so a count of zero
        // really means none was made.
        shadowOf(Looper.getMainLooper()).idle();
        // no network callback until camera Wi-Fi is active
        assertEquals(0, shadowOf(cm).getNetworkCallbacks().size());

        cameraWifi.cameraWifiActiveChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Activating camera Wi-Fi must add exactly one callback, which the test then drives by
        // hand.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();

        Network camera = ShadowNetwork.newInstance(42);
        // The monitor is expected to read the SSID from this WifiInfo, which is attached below as
        // the capabilities' transport info.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("DashCam-1234");
        // The observer ignores RSSI changes, so only the SSID reaches the recorded list.
        shadowOf(info).setRssi(-45);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).setTransportInfo(info);
        // A Wi-Fi network with this transport info coming up is reported to observers and bound to
        // the process.
        callback.onCapabilitiesChanged(camera, capabilities);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("DashCam-1234"), ssids);
        assertEquals(camera, cm.getBoundNetworkForProcess());

        // On loss the observer gets a null SSID, so the list grows to two entries, and the process
        // binding is cleared.
        callback.onLost(camera);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("DashCam-1234", null), ssids);
        assertNull(cm.getBoundNetworkForProcess());

        // Turning camera Wi-Fi off is expected to unregister the callback again.
        cameraWifi.cameraWifiActiveChanged(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(cm).getNetworkCallbacks().size());
    }
}
