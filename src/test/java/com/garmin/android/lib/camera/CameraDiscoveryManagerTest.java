/*
 * Uses the stubs.NativeCore harness to stand in for the native side. A handler on
 * native_setDelegate captures the delegate that the manager registers, and valueOf yields the
 * proxy handed to the manager. A fake ServiceDiscovery keeps the first listener passed to
 * addBrowser. The test then fires resolve and lose events straight into the manager, runs the main
 * looper and checks the addresses it reported.
 */
package com.garmin.android.lib.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WiFiObserverIntf;

import net.veltavo.ServiceDiscovery;
import net.veltavo.ServiceInfo;
import net.veltavo.ServiceListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.NativeCore;

/**
 * The cameras that discovery finds and loses reach the address manager in the order they happen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraDiscoveryManagerTest {

    @Test
    public void cameraLostRightAfterItResolvedEndsLost() throws Exception {
        NativeCore.reset();
        final CameraDiscoveryDelegateIntf[] delegate = new CameraDiscoveryDelegateIntf[1];
        // The handler stores args[1] as the delegate the manager passes and returns null for the
        // void native call.
        NativeCore.on("com.garmin.android.lib.camera.CameraDiscoveryServiceIntf$CppProxy", "native_setDelegate",
                (self, args) -> { delegate[0] = (CameraDiscoveryDelegateIntf) args[1]; return null; });
        final ServiceListener[] listener = new ServiceListener[1];
        ServiceDiscovery discovery = new ServiceDiscovery() {
            public void resolveService(ServiceInfo serviceInfo, ServiceListener l) {}
            public void removeBrowser(String serviceType, ServiceListener l) {}
            public void startDiscovery() {}
            // Only the first listener is kept; later addBrowser calls do not replace it.
            public void addBrowser(String serviceType, ServiceListener l) { if (listener[0] == null) listener[0] = l; }
            public void stopDiscovery() {}
        };
        final List<String> events = new ArrayList<>();
        CameraIpAddressManagerIntf addresses = new CameraIpAddressManagerIntf() {
            public void cameraFound(String url) { events.add("found " + url); }
            public void cameraLost(String url) { events.add("lost " + url); }
            public void AccessPointConnected(String ssid) {}
            public void AccessPointDisconnected(String ssid) {}
        };
        WiFiMonitorIntf wifi = new WiFiMonitorIntf() {
            public void registerObserver(WiFiObserverIntf observer) {}
            public void unregisterObserver(WiFiObserverIntf observer) {}
        };
        // The test relies on this constructor registering its delegate through the native call,
        // since delegate[0] is used next.
        new CameraDiscoveryManager(discovery, wifi, addresses, (CameraDiscoveryServiceIntf) NativeCore.valueOf(CameraDiscoveryServiceIntf.class, 0));
        // Starting the delegate with a service type is what reaches addBrowser and fills
        // listener[0].
        delegate[0].start("_cam._tcp");
        // The constructor is reached by reflection and made accessible so the test can build a
        // resolved ServiceInfo with host, port and address.
        Constructor<ServiceInfo> resolved = ServiceInfo.class.getDeclaredConstructor(String.class, int.class, InetAddress.class, ServiceDiscovery.class);
        resolved.setAccessible(true);

        listener[0].onServiceResolved(resolved.newInstance("Cam1", 80, InetAddress.getByName("192.168.0.5"), discovery));
        listener[0].onServiceLost("Cam1");
        shadowOf(Looper.getMainLooper()).idle();

        // Found must come before lost, so after both events the camera ends up lost.
        assertEquals(Arrays.asList("found 192.168.0.5:80", "lost 192.168.0.5:80"), events);
    }
}
