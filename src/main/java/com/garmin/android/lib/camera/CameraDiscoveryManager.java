/*
 * Connects a service-discovery library to the camera services. The constructor hands the nested
 * delegate to the discovery service; the delegate's start registers the real listener for the
 * requested type, adds a no-op listener 50 ms later, and starts discovery. Found services are
 * tracked by name and resolved, and each resolved "host:port" address is stored per name and
 * passed to the IP address manager on the main looper. Those addresses are reported lost when the
 * service disappears or discovery stops. Add and resolve times are also recorded, and a timing
 * report is logged whenever the WiFi SSID becomes null.
 */
package com.garmin.android.lib.camera;

import android.os.Handler;
import android.os.Looper;

import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.base.system.TimestampUtils;
import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WiFiObserverIntf;

import net.veltavo.ServiceDiscovery;
import net.veltavo.ServiceInfo;
import net.veltavo.ServiceListener;

import java.io.Closeable;
import java.net.InetAddress;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class CameraDiscoveryManager extends WiFiObserverIntf implements Closeable {
    private static final String TAG = "CameraDiscoveryManager";
    private final ServiceDiscovery discovery;
    private final WiFiMonitorIntf wifiMonitor;
    private final Handler handler;
    private final DiscoveryListener discoveryListener = new DiscoveryListener();
    private final CameraDiscoveryDelegate delegate = new CameraDiscoveryDelegate();
    private final CameraIpAddressManagerIntf ipAddressManager;
    private final CameraDiscoveryServiceIntf discoveryService;
    /**
     * Maps a service name to the "host:port" string it resolved to; only names present here are
     * ever reported lost to the IP address manager.
     */
    private final HashMap<String, String> resolvedAddresses = new HashMap<>();
    /**
     * Listener with empty callbacks; it is added for the same discovery type shortly after start
     * and removed together with the real listener, and reacts to nothing.
     */
    private final ServiceListener noOpListener = new ServiceListener() {
        @Override
        public void onServiceResolved(ServiceInfo serviceInfo) {
        }
        @Override
        public void onServiceLost(String name) {
        }
        @Override
        public void onDiscoveryFailed() {
        }
        @Override
        public void onServiceFound(ServiceInfo serviceInfo) {
        }
        @Override
        public void onResolveFailed(String serviceName) {
        }
    };

    /**
     * Forwards one error value to the discovery service; instances are posted to the main handler
     * so the report runs on the main looper instead of on the callback's thread.
     */
    private class ErrorNotifier implements Runnable {
        private final CameraDiscoveryError error;

        ErrorNotifier(CameraDiscoveryError error) { this.error = error; }

        @Override
        public void run() { discoveryService.discoveryError(error); }
    }

    /**
     * For each name, the times of every add and resolve in arrival order; the report pairs the
     * i-th add with the i-th resolve.
     */
    private final Map<String, ArrayList<Timestamp>> addedTimestamps = new HashMap();
    private final Map<String, ArrayList<Timestamp>> resolvedTimestamps = new HashMap();
    private final StringBuilder logBuilder = new StringBuilder(1000);
    /**
     * Set on each non-null SSID change and not cleared on disconnect, so the report measures from
     * the most recent connection.
     */
    private Timestamp wifiChangedTime = null;

    /**
     * Registers as WiFi observer and installs the delegate with the discovery service, both undone
     * by close; the handler is bound to the main looper whatever thread constructs this.
     */
    public CameraDiscoveryManager(ServiceDiscovery discovery, WiFiMonitorIntf wifiMonitor, CameraIpAddressManagerIntf ipAddressManager, CameraDiscoveryServiceIntf discoveryService) {
        this.discovery = discovery;
        this.wifiMonitor = wifiMonitor;
        wifiMonitor.registerObserver(this);
        this.handler = new Handler(Looper.getMainLooper());
        this.ipAddressManager = ipAddressManager;
        this.discoveryService = discoveryService;
        discoveryService.setDelegate(this.delegate);
    }

    /**
     * Writes one block per timed name, pairing adds and resolves by index. Example: adds at t0 and
     * t2 with one resolve at t1 give "Added: t0, Resolved: t1 <elapsed>" and "Added: t2, Resolved:
     * NEVER RESOLVED". Nothing is logged when no adds were recorded.
     */
    private void logResolutionReport() {
        if (!addedTimestamps.isEmpty()) {
            logBuilder.setLength(0);
            logBuilder.append("\n");
            logBuilder.append("---------------------------------------------------------");
            logBuilder.append("\n");

            for(String cameraName : addedTimestamps.keySet()) {
                ArrayList<Timestamp> addedList = addedTimestamps.get(cameraName);
                ArrayList<Timestamp> resolvedList;
                if (resolvedTimestamps.containsKey(cameraName)) {
                    resolvedList = resolvedTimestamps.get(cameraName);
                } else {
                    resolvedList = new ArrayList<>();
                }

                // Declared outside the loop so that afterwards it holds the resolve matched to the
                // last add, or null if that add never resolved.
                Timestamp resolvedTimestamp = null;
                for(int i = 0; i < addedList.size(); i++) {
                    Timestamp addedTime = addedList.get(i);
                    if (i < resolvedList.size()) {
                        resolvedTimestamp = resolvedList.get(i);
                    } else {
                        resolvedTimestamp = null;
                    }

                    logBuilder.append(cameraName);
                    logBuilder.append(" Added: ");
                    logBuilder.append(addedList.get(i).toString());
                    logBuilder.append(", Resolved: ");
                    if (resolvedTimestamp != null) {
                        logBuilder.append(resolvedTimestamp);
                        logBuilder.append(" ");
                        logBuilder.append(TimestampUtils.formatElapsed(addedTime, resolvedTimestamp));
                    } else {
                        logBuilder.append("NEVER RESOLVED");
                        resolvedTimestamp = null;
                    }

                    logBuilder.append("\n");
                }

                // In the example above the last add is unresolved, so no total line is written
                // even though an earlier resolve exists.
                if (resolvedTimestamp != null && wifiChangedTime != null) {
                    logBuilder.append("\n");
                    logBuilder.append("Total time for ");
                    logBuilder.append(cameraName);
                    logBuilder.append(" to finish resolving from WiFi Changed at ");
                    logBuilder.append(wifiChangedTime.toString());
                    logBuilder.append(": ");
                    logBuilder.append(TimestampUtils.formatElapsed(wifiChangedTime, resolvedTimestamp));
                    logBuilder.append("\n");
                }

                logBuilder.append("---------------------------------------------------------");
                logBuilder.append("\n");
            }

            SystemLog.debug(TAG, logBuilder.toString());
        }
    }

    /**
     * Only names containing the fixed substring are timed, so only those appear in the report.
     */
    private void recordAdded(String name) {
        if (name.contains("garmin")) {
            if (addedTimestamps.containsKey(name)) {
                addedTimestamps.get(name).add(TimestampUtils.now());
            } else {
                ArrayList<Timestamp> times = new ArrayList<>();
                times.add(TimestampUtils.now());
                addedTimestamps.put(name, times);
            }
        }
    }

    private void markResolved(String name) {
        recordResolved(name);
    }

    /**
     * Unresolved or unknown names do nothing; the entry is dropped after reporting, so a second
     * loss of the same name is a no-op.
     */
    private void removeCamera(String cameraName) {
        String resolvedAddress = resolvedAddresses.get(cameraName);
        if (resolvedAddress != null) {
            SystemLog.debug(TAG, "Removing camera " + resolvedAddress);
            ipAddressManager.cameraLost(resolvedAddress);
            resolvedAddresses.remove(cameraName);
        }
    }

    /**
     * A null name clears every resolve list instead of recording one. Resolve times are kept for
     * all names, but the report reads only names that also have add times.
     */
    private void recordResolved(String name) {
        if (name != null) {
            Timestamp time = TimestampUtils.now();
            if (resolvedTimestamps.containsKey(name)) {
                resolvedTimestamps.get(name).add(time);
            } else {
                ArrayList<Timestamp> times = new ArrayList<>();
                times.add(time);
                resolvedTimestamps.put(name, times);
            }
        } else {
            resolvedTimestamps.clear();
        }
    }

    private boolean isNullName(String name) { return name == null; }

    private class DiscoveryListener implements ServiceListener {
        private DiscoveryListener() {
        }

        private void notifyCameraFound(String address){
            ipAddressManager.cameraFound(address);
        }

        @Override
        public void onServiceResolved(ServiceInfo serviceInfo) {
            InetAddress address = serviceInfo.getAddress();
            if (address != null) {
                // The address string is the host address, a colon, then the port, matching the
                // format the IP address manager expects.
                String resolvedAddress = address.getHostAddress() + ":" + serviceInfo.getPort();
                SystemLog.debug(TAG, "Service Resolved: " + serviceInfo.getName() + " address: " + resolvedAddress);
                markResolved(serviceInfo.getName());
                // The manager is notified later on the main looper, while the map entry below is
                // written immediately on the callback's thread.
                handler.post(() -> notifyCameraFound(resolvedAddress));
                resolvedAddresses.put(serviceInfo.getName(), resolvedAddress);
            } else {
                SystemLog.error(TAG, "Camera Service could not be resolved, no InetAddresses");
            }
        }

        @Override
        public void onDiscoveryFailed() {
            handler.post(CameraDiscoveryManager.this.new ErrorNotifier(CameraDiscoveryError.SERVICEUNAVAILABLE));
        }

        @Override
        public void onResolveFailed(String serviceName) {
            // The error carries no service name, so the receiver cannot tell which service failed
            // to resolve.
            handler.post(CameraDiscoveryManager.this.new ErrorNotifier(CameraDiscoveryError.RESOLVEFAILED));
        }


        @Override
        public void onServiceFound(ServiceInfo serviceInfo) {
            SystemLog.debug(TAG, "Service added: " + serviceInfo.getName());
            // Resolution is requested on the discovery that reported the service, using this same
            // listener, so the result arrives through onServiceResolved.
            serviceInfo.getDiscovery().resolveService(serviceInfo, this);
            recordAdded(serviceInfo.getName());
            // The name counts as discovered as soon as it is found, before resolution completes.
            delegate.addService(serviceInfo.getName());
        }

        @Override
        public void onServiceLost(String serviceInfo) {
            SystemLog.debug(TAG, "Service Removed: " + serviceInfo);
            // Address removal is posted to the main looper, whereas the name leaves the delegate's
            // set right away.
            handler.post(() -> removeCamera(serviceInfo));
            delegate.removeService(serviceInfo);
        }
    }

    private final class CameraDiscoveryDelegate extends CameraDiscoveryDelegateIntf {
        /**
         * Empty until start is called; stop or close before start removes browsers for the empty
         * type.
         */
        private String discoveryType = "";
        /**
         * A set, so a service found more than once is listed once.
         */
        private final HashSet<String> discoveredServices = new HashSet();
        /**
         * Kept in a field so the same instance can be cancelled with removeCallbacks.
         */
        private final Runnable registerNoOpTask = () -> registerNoOpListener();

        private CameraDiscoveryDelegate() {
        }

        private void registerNoOpListener() {
            discovery.addBrowser(discoveryType, noOpListener);
        }

        /**
         * Used by close; unlike stop, it neither stops discovery nor reports resolved cameras
         * lost.
         */
        void unregisterListeners() {
            handler.removeCallbacks(registerNoOpTask);
            discovery.removeBrowser(discoveryType, discoveryListener);
            discovery.removeBrowser(discoveryType, noOpListener);
        }

        void addService(String serviceName) {
            if (serviceName != null) {
                SystemLog.debug(TAG, "CameraDiscoveryDelegate.serviceAdded " + serviceName);
                discoveredServices.add(serviceName);
            }

        }

        void removeService(String serviceName) {
            if (serviceName != null) {
                SystemLog.debug(TAG, "CameraDiscoveryDelegate.serviceRemoved " + serviceName);
                discoveredServices.remove(serviceName);
            }
        }

        @Override
        public String getDiscoveryType() {
            return this.discoveryType;
        }

        @Override
        public ArrayList<String> getServicesDiscovered() {
            // Returns a copy, so callers cannot modify the set; order follows HashSet iteration.
            return new ArrayList(this.discoveredServices);
        }

        @Override
        public void start(String discoveryType) {
            SystemLog.debug(TAG, "CameraDiscoveryDelegate.startDiscoverServices " + discoveryType);
            this.discoveryType = discoveryType;
            discovery.addBrowser(this.discoveryType, discoveryListener);
            // The no-op listener is added 50 ms after the real one, on the main looper; a stop or
            // close within that window cancels it.
            handler.postDelayed(registerNoOpTask, 50);
            discovery.startDiscovery();
        }

        @Override
        public void stop() {
            SystemLog.debug(TAG, "CameraDiscoveryDelegate.stopDiscoverServices");
            discovery.stopDiscovery();
            handler.removeCallbacks(registerNoOpTask);
            discovery.removeBrowser(discoveryType, discoveryListener);
            discovery.removeBrowser(discoveryType, noOpListener);

            // Iterates over a copy of the keys because removeCamera removes entries from
            // resolvedAddresses during the loop; removals run directly on the caller's thread.
            for(String resolvedName : new HashSet<>(resolvedAddresses.keySet())) {
                removeCamera(resolvedName);
            }
        }
    }

    @Override
    public void close() {
        // Discovery itself is not stopped here; only the listeners, pending task, WiFi observer
        // and delegate are released.
        delegate.unregisterListeners();
        if (wifiMonitor != null) {
            wifiMonitor.unregisterObserver(this);
        }

        discoveryService.clearDelegate();
    }

    @Override
    protected void finalize() throws Throwable {
        // Lets a manager that was dropped without close still unregister; close can therefore run
        // twice.
        close();
        super.finalize();
    }

    @Override
    public void wiFiChanged(String ssid) {
        SystemLog.debug(TAG, "wifi changed to: " + ssid);
        // A null SSID is treated as a disconnect: the report is logged, then both timestamp maps
        // are cleared so the next connection starts fresh.
        if (isNullName(ssid)) {
            logResolutionReport();
            addedTimestamps.clear();
            resolvedTimestamps.clear();
        } else {
            wifiChangedTime = TimestampUtils.now();
        }
    }

    @Override
    public void wifiRssiChanged(String ssid, byte rssi) {
        // Ignore
    }
}
