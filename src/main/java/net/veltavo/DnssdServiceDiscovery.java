/*
 * Discovers network services over DNS-SD, keeping one browse session per service type, each tied
 * to the listener that receives found, lost, resolved and failure callbacks. Types registered with
 * addBrowser are browsed when startDiscovery runs; a type added later is not browsed until
 * discovery is stopped and started again. A found service passed to resolveService is resolved to
 * host and port, then an address query yields a ServiceInfo carrying the address. When the network
 * policy marks losses as unexpected, a resolved service's removal waits five seconds and is
 * cancelled if it reappears. A Wi-Fi change or stopDiscovery flushes pending removals and reports
 * each session's last resolved name as lost.
 */
package net.veltavo;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.base.system.TimestampUtils;
import com.garmin.android.lib.network.NetworkPolicy;
import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WiFiObserverIntf;
import com.github.druk.dnssd.BrowseListener;
import com.github.druk.dnssd.DNSSD;
import com.github.druk.dnssd.DNSSDBindable;
import com.github.druk.dnssd.DNSSDEmbedded;
import com.github.druk.dnssd.DNSSDException;
import com.github.druk.dnssd.DNSSDService;
import com.github.druk.dnssd.QueryListener;
import com.github.druk.dnssd.ResolveListener;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Service discovery implementation.
 */

public class DnssdServiceDiscovery implements ServiceDiscovery, Closeable {
    private static final String TAG = "a";

    /**
     * True from startDiscovery until stopDiscovery; both methods return early when it already has
     * the state they would set.
     */
    private boolean started = false;
    private DNSSD dnssd = null;
    /**
     * Holds only the most recent browse handle; browseServices keeps every handle so that
     * stopDiscovery can stop them all.
     */
    private DNSSDService browseService = null;
    private final List<DNSSDService> browseServices = new ArrayList<>();
    /**
     * Keyed by service type, with one session and therefore one listener per type.
     */
    private Map<String, BrowseSession> browsers = new HashMap<>();
    private final WeakReference<Context> contextRef;
    private final WiFiMonitorIntf wifiMonitor;
    private final NetworkPolicy networkPolicy;
    /**
     * Any SSID change drops all known services, while RSSI changes are ignored.
     */
    private final WiFiObserverIntf wifiObserver = new WiFiObserverIntf() {
        @Override
        public void wiFiChanged(String ssid) {
            dropAllServices();
        }

        @Override
        public void wifiRssiChanged(String ssid, byte rssi) {}
    };
    /**
     * Maps a service name to the time its resolve started, so an entry means a resolve is still
     * pending; every access locks the map itself.
     */
    private final Map<String, Timestamp> resolveTimestamps = new HashMap<>();
    /**
     * Static and only read in this class, so verbose logging stays on; isLogging exposes it to the
     * inner listeners.
     */
    private static boolean DEBUG = true;

    /**
     * Receives the final address of a resolved service; each session supplies its own instance so
     * the result reaches that session's listener.
     */
    private interface AddressCallback {
        void onAddressResolved(String aServiceName, int aPort, InetAddress aAddress);
    }

    /**
     * Per-type state: the listener, the last service name resolved for this type, and lost-service
     * removals waiting on the main-thread handler.
     */
    private class BrowseSession {
        /**
         * Only the latest resolved name is kept, and dropAllServices reports just this one name as
         * lost.
         */
        private String resolvedName;
        /**
         * Maps a service name to its scheduled removal; a name present here is lost but not yet
         * reported.
         */
        private final HashMap<String, Runnable> pendingRemovals = new HashMap<>();
        /**
         * Bound to the main looper, so removals and the resulting onServiceLost calls run on the
         * main thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final AddressCallback addressListener = new AddressCallback() {
            @Override
            public void onAddressResolved(String aServiceName, int aPort, InetAddress aAddress) {
                if (DnssdServiceDiscovery.isLogging()) {
                    SystemLog.debug(TAG, "addressResolved aServiceName: " + aServiceName + ", aPort: " + aPort + ", aAddress: " + aAddress);
                }
                // Recorded so that a later Wi-Fi change or stop can report this service as lost.
                resolvedName = aServiceName;
                callback.onServiceResolved(new ServiceInfo(aServiceName, aPort,
                        aAddress, DnssdServiceDiscovery.this));
            }
        };
        private final BrowseListener browseListener = new BrowseListener() {
            @Override
            public void operationFailed(DNSSDService service, int errorCode) {
                SystemLog.error(TAG, "browse operationFailed: " + service + " error code: " + errorCode);
                reportFailure();
            }

            @Override
            public void serviceFound(DNSSDService browser, int flags, int ifIndex,
                                     String serviceName, String regType, String domain) {
                if (DnssdServiceDiscovery.isLogging()) {
                    SystemLog.debug(TAG, "serviceFound " + "aFlags: " + flags + ", aIfIndex: " + ifIndex +
                            ", aServiceName: " + serviceName + ", aRegType: " + regType +
                            ", aDomain: " + domain);
                }
                // A pending removal means the service was lost only moments ago and the listener
                // was never told, so no second onServiceFound is sent; the removal is cancelled
                // instead.
                Runnable removeCallback = pendingRemovals.get(serviceName);
                if (removeCallback == null) {
                    SystemLog.debug(TAG, "AddingService: " + serviceName);
                    callback.onServiceFound(new ServiceInfo(flags, ifIndex, serviceName, regType, domain, DnssdServiceDiscovery.this));
                }else{
                    // the service is back, so cancel its pending removal
                    SystemLog.debug(TAG, "serviceFound - Removing lost camera callback");
                    handler.removeCallbacks(removeCallback);
                    pendingRemovals.remove(serviceName);
                }
            }

            @Override
            public void serviceLost(DNSSDService browser, int flags, int ifIndex,
                                    String serviceName, String regType, String domain) {
                if (DnssdServiceDiscovery.isLogging()) {
                    SystemLog.debug(TAG, "serviceLost " + "aFlags: " + flags + ", aIfIndex: " + ifIndex +
                            ", aServiceName: " + serviceName + ", aRegType: " + regType +
                            ", aDomain: " + domain);
                }

                // Completes a loss: it drops any pending resolve mark, tells the listener, and
                // clears this name's pending entry.
                final Runnable logicApplyRemove = new Runnable() {
                    @Override
                    public void run() {
                        SystemLog.error(TAG, "Removing Service: " + serviceName);
                        cancelResolve(serviceName);
                        callback.onServiceLost(serviceName);
                        pendingRemovals.remove(serviceName);
                    }
                };

                // the network policy tells whether a lost event may be spurious
                if (networkPolicy.isServiceLossUnexpected()) {
                    synchronized (resolveTimestamps) {
                        // a service lost while its resolve is still pending is removed right away
                        if (resolveTimestamps.containsKey(serviceName)) {
                            // Clearing the mark here means cancelResolve inside the runnable finds
                            // nothing left to log.
                            resolveTimestamps.remove(serviceName);
                            SystemLog.debug(TAG, "serviceLost - unexpected loss of unresolved service " + serviceName + ". removing immediately");
                            handler.post(logicApplyRemove);
                        } else {
                            // For example, a service lost at t and found again at t+3 s has its
                            // removal cancelled in serviceFound; if it is not seen again by t+5 s,
                            // the runnable fires and onServiceLost is sent.
                            SystemLog.debug(TAG, "serviceLost - unexpected loss of resolved service " + serviceName + ". delaying removal until " +
                                    "more information is available");
                            // a resolved service is removed only if it is not found again in time
                            handler.postDelayed(logicApplyRemove, 5000);
                            //keep track so we can remove this if necessary
                            pendingRemovals.put(serviceName, logicApplyRemove);
                        }
                    }
                } else {
                    // When losses are expected, removal is only posted to the main thread, with no
                    // grace period.
                    SystemLog.debug(TAG, "serviceLost - expected loss of " + serviceName + ". remove immediately.");
                    handler.post(logicApplyRemove);
                }
            }
        };
        private final ServiceListener callback;

        private AddressCallback getAddressListener() {
            return addressListener;
        }

        private BrowseListener getBrowseListener() {
            return browseListener;
        }

        private ServiceListener getCallback() {
            return callback;
        }

        /**
         * Called before services are dropped so that delayed removals become onServiceLost calls
         * instead of being left queued.
         */
        public void flushPending() {
            // run all pending removals now instead of after their delay
            for (Runnable next : pendingRemovals.values()) {
                // Reposting rather than calling run directly keeps each removal on the main
                // looper; the runnable's own map removal later finds the map already cleared.
                handler.removeCallbacks(next);
                handler.post(next);
            }
            pendingRemovals.clear();
        }

        private BrowseSession(ServiceListener aCallback) {
            callback = aCallback;
        }
    }

    public DnssdServiceDiscovery(Context aContext, WiFiMonitorIntf aWifi, NetworkPolicy aPolicy) {
        // Held weakly so this object does not keep the context alive; startDiscovery falls back to
        // the application context once the context is gone.
        contextRef = new WeakReference<>(aContext);
        // On API level S and above the DNSSDEmbedded engine is used; on lower levels DNSSDBindable
        // is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            dnssd = new DNSSDEmbedded(aContext);
        } else {
            dnssd = new DNSSDBindable(aContext);
        }
        browsers = new HashMap<>();

        // if wifi changes we need to clear our service information
        wifiMonitor = aWifi;
        // Registered for the lifetime of this object and unregistered only in close.
        aWifi.registerObserver(wifiObserver);

        // network policy decides how lost services are handled
        networkPolicy = aPolicy;
    }

    /**
     * Delegates to close so the Wi-Fi observer is unregistered, then runs the superclass
     * finaliser.
     */
    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    /**
     * Only unregisters the Wi-Fi observer; browses that are still running are stopped only by
     * stopDiscovery.
     */
    @Override
    public void close() {
        if (null != wifiMonitor) {
            wifiMonitor.unregisterObserver(wifiObserver);
        }
    }

    /**
     * Starts a DNS-SD browse for one type with that session's listener and records the handle for
     * stopDiscovery. A failed start notifies every session's listener through reportFailure, not
     * only the listener for this type.
     */
    private void browse(String serviceType, BrowseSession aSession) {
        try {
            if (DEBUG) {
                SystemLog.debug(TAG, "Starting discover services - type: " + serviceType);
            }
            // start one browser for the service type
            browseService = dnssd.browse(serviceType, aSession.getBrowseListener());
            browseServices.add(browseService);
        } catch (DNSSDException e) {
            SystemLog.error(TAG, "Error starting discover services");
            reportFailure();
        }
    }

    /**
     * A linear search that compares by identity; it returns null when the listener was never
     * registered through addBrowser.
     */
    private BrowseSession findBrowser(ServiceListener listener) {
        for (BrowseSession next : browsers.values()) {
            if (next.getCallback() == listener) {
                return next;
            }
        }
        return null;
    }

    @Override
    public void startDiscovery() {
        if (started) {
            if (DEBUG) {
                SystemLog.debug(TAG, "startDiscoverServices - already started");
            }
            return;
        }
        // If the context was collected, the application context from ContextHolder is used
        // instead.
        Context context = contextRef.get();
        if (context == null) {
            context = ContextHolder.getContext().getApplicationContext();
        }
        // Only logs whether the system NSD service is present; discovery goes ahead either way.
        if (context.getSystemService(Context.NSD_SERVICE) == null) {
            SystemLog.error(TAG, "Null system NSD_SERVICE");
        } else {
            SystemLog.info(TAG, "System NSD_SERVICE is available");
        }
        if (DEBUG) {
            SystemLog.info(TAG, "startDiscoverServices");
        }
        // Set before the browses start, so a browse that fails to start still leaves discovery
        // marked as started.
        started = true;
        for (HashMap.Entry<String, BrowseSession> next : browsers.entrySet()) {
            browse(next.getKey(), next.getValue());
        }
    }

    @Override
    public void stopDiscovery() {
        if (!started) {
            if (DEBUG) {
                SystemLog.debug(TAG, "stopDiscoverServices - not started");
            }
            return;
        }
        if (DEBUG) {
            SystemLog.info(TAG, "stopDiscoverServices");
        }
        // guarantee any pending removals turn into callbacks
        dropAllServices();
        // Stops every browse started since startDiscovery, then forgets the handles so a later
        // start begins fresh.
        for (DNSSDService next : browseServices) {
            next.stop();
        }
        browseServices.clear();
        browseService = null;
        started = false;
    }

    /**
     * A second registration for a type already present is ignored, even with a different listener,
     * and the first listener stays.
     */
    @Override
    public void addBrowser(String serviceType, ServiceListener listener) {
        BrowseSession activeSession;
        if (!browsers.containsKey(serviceType)) {
            activeSession = new BrowseSession(listener);
            browsers.put(serviceType, activeSession);
        }
    }

    /**
     * Removes by type only and does not check the listener; a browse already running for that type
     * keeps going until stopDiscovery.
     */
    @Override
    public void removeBrowser(String serviceType, ServiceListener listener){
        browsers.remove(serviceType);
    }

    /**
     * Clears the pending-resolve mark once a resolve succeeds, so a later loss of this service
     * counts as a resolved loss; with DEBUG on, it also logs the elapsed time.
     */
    private void finishResolve(String serviceName) {
        synchronized (resolveTimestamps) {
            Timestamp resolveStart = resolveTimestamps.get(serviceName);
            if (resolveStart != null) {
                if (DEBUG) {
                    Timestamp end = TimestampUtils.now();
                    String time = TimestampUtils.formatElapsed(resolveStart, end);
                    // For example, a start at 10.000 s and an end at 11.200 s gives 1200 ms, which
                    // is over 1000 ms and is logged as an error.
                    if (end.getTime() - resolveStart.getTime() > 1000) {
                        SystemLog.error(TAG, "Long DNS resolve time.  Service " + serviceName + " took " + time + " to resolve");
                    } else {
                        SystemLog.debug(TAG, serviceName + " took " + time + " to resolve");
                    }
                }
                resolveTimestamps.remove(serviceName);
            }
        }
    }

    /**
     * Used when a service is removed before resolving; it clears the mark and, with DEBUG on, logs
     * how long the service waited.
     */
    private void cancelResolve(String serviceName) {
        synchronized (resolveTimestamps) {
            if (DEBUG) {
                Timestamp resolveStart = resolveTimestamps.get(serviceName);
                if (resolveStart != null) {
                    SystemLog.error(TAG, serviceName + " never resolved after " + TimestampUtils.formatElapsed(resolveStart, TimestampUtils.now()));
                }
            }
            resolveTimestamps.remove(serviceName);
        }
    }

    /**
     * Flushes queued removals first, then reports each session's last resolved name as lost.
     */
    private void dropAllServices() {
        for (BrowseSession session : browsers.values()) {
            session.flushPending();
            session.callback.onServiceLost(session.resolvedName);
        }
    }

    /**
     * Failures are not tied to a type, so every registered listener is told.
     */
    private void reportFailure() {
        for (BrowseSession session : browsers.values()) {
            session.callback.onDiscoveryFailed();
        }
    }

    /**
     * Works only for a listener registered through addBrowser and otherwise returns silently. It
     * starts an asynchronous resolve and then records the start time, which marks the service as
     * pending for the loss logic and for finishResolve.
     */
    @Override
    public void resolveService(final ServiceInfo aServiceInfo, final ServiceListener listener) {
        final BrowseSession session = findBrowser(listener);
        if (session == null) return;
        // resolve the service
        try {
            if (DEBUG) {
                SystemLog.debug(TAG, "resolveService " + "getFlags: " + aServiceInfo.getFlags() + ", getIfIndex: " + aServiceInfo.getIfIndex() +
                        ", getName: " + aServiceInfo.getName() + ", getType: " + aServiceInfo.getType() +
                        ",  getDomain: " + aServiceInfo.getDomain());
            }
            final String serviceName = aServiceInfo.getName();
            final String regType = aServiceInfo.getType();
            final String domain = aServiceInfo.getDomain();
            dnssd.resolve(aServiceInfo.getFlags(), aServiceInfo.getIfIndex(), aServiceInfo.getName(), aServiceInfo.getType(), aServiceInfo.getDomain(), new ResolveListener() {
                @Override
                public void operationFailed(DNSSDService service, int errorCode) {
                    SystemLog.error(TAG, "resolve operationFailed: " + service + " error code: " + errorCode);
                    // A resolve failure is reported to every session's listener, not only to the
                    // listener that asked.
                    for (BrowseSession next : browsers.values()) {
                        next.callback.onResolveFailed(serviceName);
                    }
                }

                @Override
                public void serviceResolved(DNSSDService resolver, int flags, int ifIndex,
                                            String fullName, String hostName, int port, Map<String, String> txtRecord) {
                    if (DnssdServiceDiscovery.isLogging()) {
                        SystemLog.debug(TAG, "serviceResolved aFlags: " + flags + ", aIfIndex: " + ifIndex +
                                ", aFullname: " + fullName + ", aHostName: " + hostName +
                                ", aPort: " + port + ", aTxtRecord: " + txtRecord.toString());
                    }
                    // After a resolve, the resolver is stopped and an address query on the host
                    // name finishes the chain; the name, type and domain come from the original
                    // ServiceInfo, not from the resolve callback.
                    finishResolve(serviceName);
                    resolver.stop();
                    queryAddress(flags, ifIndex, serviceName, regType, domain, hostName, port,
                            txtRecord, session.getAddressListener());
                }
            });
            Timestamp startResolve = TimestampUtils.now();
            if (DEBUG) {
                SystemLog.debug(TAG, "Adding start of try to resolve timestamp for service: " + serviceName + " " + startResolve);
            }
            synchronized (resolveTimestamps) {
                resolveTimestamps.put(serviceName, startResolve);
            }
        } catch (DNSSDException e) {
            SystemLog.error(TAG, "Error starting resolve services: " + aServiceInfo);
            reportFailure();
        }
    }

    /**
     * Queries the host's address record on the interface the resolve reported. The first usable
     * answer, together with the resolved port, is passed to the session's AddressCallback, and
     * then the query is stopped.
     */
    private void queryAddress(int aFlags, int aIfIndex, final String aServiceName,
                              final String aRegType, final String aDomain, String aHostName,
                              final int aPort, Map<String, String> aTxtRecord,
                              final AddressCallback listener) {
        try {
            if (DEBUG) {
                SystemLog.debug(TAG, "startQueryRecords " +
                        "aFlags: " + aFlags + ", aIfIndex: " + aIfIndex + ", aServiceName: " + aServiceName +
                        ", aRegType: " + aRegType + ", aDomain: " + aDomain + ", aHostName: " + aHostName +
                        ", aPort: " + aPort);
            }
            QueryListener addressListener = new QueryListener() {

                @Override
                public void operationFailed(DNSSDService aBaseService, int aErrorCode) {
                    // A query failure is only logged, and the listener gets no callback for it.
                    SystemLog.error(TAG, "queryRecord operationFailed: " + aBaseService + " error code: " + aErrorCode);
                }

                @Override
                public void queryAnswered(final DNSSDService aBaseService, int aFlags, int aIfIndex, final String aFullName,
                                     int aRrtype, int aRrclass, byte[] aRdata, int aTtl) {
                    try {
                        if (DnssdServiceDiscovery.isLogging()) {
                            SystemLog.debug(TAG, "queryAnswered " +
                                    "aServiceName: " + aServiceName + ", aFlags: " + aFlags +
                                    ", aIfIndex: " + aIfIndex + ", aFullName: " + aFullName +
                                    ", aRrtype: " + aRrtype +
                                    ", aRrclass: " + aRrclass + ", aRdata: " + aRdata.toString() +
                                    ", aTtl: " + aTtl);
                        }
                        // getByAddress accepts only 4- or 16-byte data; any other length throws
                        // UnknownHostException, which is only logged, and the query is left
                        // running.
                        InetAddress addr = InetAddress.getByAddress(aRdata);
                        listener.onAddressResolved(aServiceName, aPort, addr);
                        aBaseService.stop();
                    } catch (UnknownHostException e) {
                        SystemLog.error(TAG, "Error building address");
                    }
                }
            };
            // Record type 1 and class 1 are the DNS A record in the IN class, so only IPv4
            // addresses are requested.
            dnssd.queryRecord(0, aIfIndex, aHostName, 1, 1, addressListener);
        } catch (DNSSDException e) {
            SystemLog.error(TAG, "Error querying service address");
        }
    }

    static boolean isLogging() {
        return DEBUG;
    }

}
