/*
 * Registers a test service with a JmDNS instance bound to a local IPv4 address. It runs
 * DnssdServiceDiscovery with a Wi-Fi monitor that only records its observers, so the test can
 * report a network change itself. Latches in the listener let the test wait for the found and
 * resolved callbacks, which arrive on other threads. A Wi-Fi change is expected to report every
 * known service as lost, and stop plus close must unregister the Wi-Fi observer. The JmDNS
 * instance is closed in finally, even when an assertion fails.
 */
package net.veltavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WiFiObserverIntf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.jmdns.JmDNS;

/**
 * A camera announcing itself over multicast DNS on this machine is found by browsing its service
 * type, resolved to its address and port, and reported lost when the Wi-Fi network changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DnssdServiceDiscoveryTest {
    /**
     * The service type used both to announce and to browse, written without the ".local." domain.
     */
    private static final String TYPE = "_testcam._tcp";

    @Test
    public void findsAndResolvesAnAnnouncedCamera() throws Exception {
        InetAddress address = localIpv4Address();
        // JmDNS announces over multicast on the interface that owns this address.
        JmDNS camera = JmDNS.create(address);
        try {
            // JmDNS expects the full type with the ".local." domain; the service is named Cam1,
            // uses port 8080 and carries the text "camera".
            camera.registerService(javax.jmdns.ServiceInfo.create(TYPE + ".local.", "Cam1", 8080, "camera"));

            final List<WiFiObserverIntf> wifiObservers = new ArrayList<>();
            WiFiMonitorIntf wifi = new WiFiMonitorIntf() {
                @Override
                public void registerObserver(WiFiObserverIntf observer) {
                    wifiObservers.add(observer);
                }

                @Override
                public void unregisterObserver(WiFiObserverIntf observer) {
                    wifiObservers.remove(observer);
                }
            };
            DnssdServiceDiscovery discovery = new DnssdServiceDiscovery(RuntimeEnvironment.getApplication(), wifi, () -> false);
            Listener listener = new Listener();
            // The browser is added before discovery starts.
            discovery.addBrowser(TYPE, listener);
            discovery.startDiscovery();

            // The 20 s bound makes the test fail rather than hang when nothing is announced.
            assertTrue("service found", listener.found.await(20, TimeUnit.SECONDS));
            assertEquals("Cam1", listener.foundInfo.getName());
            // Resolving starts from the info the browse returned, and the result comes back
            // through the same listener.
            discovery.resolveService(listener.foundInfo, listener);
            assertTrue("service resolved", listener.resolved.await(20, TimeUnit.SECONDS));
            assertEquals("Cam1", listener.resolvedInfo.getName());
            assertEquals(8080, listener.resolvedInfo.getPort());
            assertNotNull(listener.resolvedInfo.getAddress());

            // another Wi-Fi network: every known camera is gone
            wifiObservers.get(0).wiFiChanged("OtherNetwork");
            // This is checked right after wiFiChanged returns, so the loss must be reported on the
            // calling thread before that call ends.
            assertEquals(Collections.singletonList("Cam1"), listener.lost);

            discovery.stopDiscovery();
            discovery.close();
            // Close is expected to remove the only observer that discovery registered.
            assertTrue(wifiObservers.isEmpty());
        } finally {
            camera.close();
        }
    }

    /** The interface the DNS-SD stand-in binds to: the first active multicast IPv4 one. */
    private static InetAddress localIpv4Address() throws Exception {
        // Takes interfaces in the order the system lists them; down, loopback and non-multicast
        // ones are skipped because mDNS needs multicast on a real link.
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!networkInterface.isUp() || networkInterface.isLoopback() || !networkInterface.supportsMulticast()) {
                continue;
            }
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                if (address instanceof Inet4Address) {
                    return address;
                }
            }
        }
        // If no such interface has an IPv4 address, the local host address is used instead, which
        // may not reach other machines.
        return InetAddress.getLocalHost();
    }

    /**
     * Each latch starts at 1, so the first callback releases the waiting test. lost is
     * synchronized and the info fields are volatile, because discovery threads write them and the
     * test thread reads them.
     */
    private static final class Listener implements ServiceListener {
        final CountDownLatch found = new CountDownLatch(1);
        final CountDownLatch resolved = new CountDownLatch(1);
        final List<String> lost = Collections.synchronizedList(new ArrayList<>());
        volatile ServiceInfo foundInfo;
        volatile ServiceInfo resolvedInfo;

        @Override
        public void onServiceFound(ServiceInfo serviceInfo) {
            foundInfo = serviceInfo;
            found.countDown();
        }

        @Override
        public void onServiceLost(String serviceName) {
            lost.add(serviceName);
        }

        /**
         * Failures are ignored here; they show up as a latch timing out.
         */
        @Override
        public void onDiscoveryFailed() {
        }

        @Override
        public void onServiceResolved(ServiceInfo serviceInfo) {
            resolvedInfo = serviceInfo;
            resolved.countDown();
        }

        @Override
        public void onResolveFailed(String serviceName) {
        }
    }
}
