/*
 * Discovers DNS-SD services by type and resolves them to addresses, reporting results to one
 * ServiceListener per type. Registering a listener starts a browser for its type, and found and
 * lost events flow through a ServiceListenerWrapper. Resolving runs in two steps: resolve gives
 * the host name and port, then an address record query gives the InetAddress handed to
 * serviceResolved. A Wi-Fi change recreates the DNSSD instance and reports pending removals at
 * once. Observers get discoveryStarted and discoveryStopped around the start and stop calls.
 */
package com.garmin.android.lib.network.zeroconf;

import android.content.Context;
import android.database.Observable;
import android.os.Handler;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.base.system.TimestampUtils;
import com.garmin.android.lib.network.CurrentWifiControlProviderIntf;
import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WiFiObserverIntf;
import com.github.druk.dnssd.BrowseListener;
import com.github.druk.dnssd.DNSSD;
import com.github.druk.dnssd.DNSSDBindable;
import com.github.druk.dnssd.DNSSDException;
import com.github.druk.dnssd.DNSSDService;
import com.github.druk.dnssd.QueryListener;
import com.github.druk.dnssd.ResolveListener;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Zero conf discovery manager backed by DNS-SD.
 *
 */
public class RxDnsZeroConfDiscoveryManager extends Observable<ZeroConfDiscoveryObserver>
        implements ZeroConfDiscoveryManagerIntf, Closeable {
    private static final String TAG = "RxDnsZeroConfDiscoveryManager";
    /**
     * Gates the verbose logging and also the resolve-time bookkeeping in mResolveTimeMap, so with
     * it off no resolve durations are recorded.
     */
    private static boolean debug = true;

    /**
     * Registered in the constructor and unregistered in close.
     */
    private final WiFiMonitorIntf mWiFiMonitor;
    /**
     * Decides whether a lost service is reported removed at once or only after a delay.
     */
    private final CurrentWifiControlProviderIntf mNetworkControlProvider;
    /**
     * Every browse, resolve and query call goes through the current instance, which
     * resetDNSService replaces on each Wi-Fi change.
     */
    private DNSSD mDnssd = null;

    /**
     * Holds only the browser started most recently; the full set lives in mBrowserServices.
     */
    private DNSSDService mBrowserService = null;
    /**
     * One running browser per service type; an existing key makes discoverServices skip that type
     * until the entry is removed by stopDiscoverServices or removeServiceListener.
     */
    private final Map<String, DNSSDService> mBrowserServices = new HashMap<String, DNSSDService>();
    /**
     * One wrapper per service type; a second listener for a type already present is ignored.
     */
    private Map<String, ServiceListenerWrapper> mListeners = new HashMap<String, ServiceListenerWrapper>();
    /**
     * Service name mapped to the time its resolve started; entries are removed when the resolve
     * completes or when the service is reported removed.
     */
    private final Map<String, Timestamp> mResolveTimeMap = new HashMap<>();

    /**
     * Resolve durations above this many milliseconds are logged as errors.
     */
    private static final int SECOND_IN_MILLIS = 1000;
    /**
     * On a Wi-Fi change, recreates the DNS service and flushes all potentially lost services.
     */
    private final WiFiObserverIntf mWiFiObserverIntf = new WiFiObserverIntf() {
        @Override
        public void wiFiChanged(final String ssid) {
            // The DNS instance is replaced first, and the pending removals are flushed after it.
            resetDNSService();
            // Services marked lost before the switch are reported removed without waiting out
            // their delay.
            for (ServiceListenerWrapper listener : mListeners.values()) {
                listener.removeLostServices();
            }
        }

        @Override
        public void wifiRssiChanged(final String ssid, final byte rssi) {
            // Do nothing
        }
    };

    /**
     * Registers the Wi-Fi observer straight away, so close must run to unregister it; no browsing
     * starts until a listener is added.
     */
    public RxDnsZeroConfDiscoveryManager(
            final Context context,
            final WiFiMonitorIntf wiFiMonitorIntf,
            final CurrentWifiControlProviderIntf networkControlProviderIntf) {

        this.mDnssd = new DNSSDBindable(context);
        this.mListeners = new HashMap<String, ServiceListenerWrapper>();
        this.mWiFiMonitor = wiFiMonitorIntf;
        this.mWiFiMonitor.registerObserver(mWiFiObserverIntf);
        this.mNetworkControlProvider = networkControlProviderIntf;
    }

    /**
     * Restarts browsing for every registered type, for example after stopDiscoverServices; types
     * still browsing are skipped inside discoverServices. Observers are notified whether or not
     * any browser started.
     */
    @Override
    public void startDiscoverServices() {

        for (Map.Entry<String, ServiceListenerWrapper> entry : mListeners.entrySet()) {
            discoverServices(entry.getKey(), entry.getValue());
        }
        notifyDiscoveryStarted();
    }

    /**
     * Stops and forgets every browser so that a later start can browse the same types again.
     * Registered listeners and their pending removal timers are kept.
     */
    @Override
    public void stopDiscoverServices() {

        for (DNSSDService browser : mBrowserServices.values()) {
            browser.stop();
        }
        mBrowserServices.clear();
        mBrowserService = null;
        notifyDiscoveryStopped();
    }

    /**
     * The first listener for a type is kept: adding listener B for type T after listener A leaves
     * A registered and B never called. Browsing for a new type begins at once, even if discovery
     * was stopped.
     */
    @Override
    public void addServiceListener(final String type, final ServiceListener listener) {

        if (!mListeners.containsKey(type)) {

            ServiceListenerWrapper listenerWrapper = new ServiceListenerWrapper(listener);

            mListeners.put(type, listenerWrapper);
            discoverServices(type, listenerWrapper);
        }
    }

    /**
     * Removal goes by type; after it the type's browser is stopped and no further callbacks reach
     * the listener from this manager's timers.
     */
    @Override
    public void removeServiceListener(final String type, final ServiceListener listener) {

        ServiceListenerWrapper wrapper = mListeners.remove(type);
        DNSSDService browser = mBrowserServices.remove(type);
        if (browser != null) {
            browser.stop();
        }
        if (wrapper != null) {
            // A null token removes every pending callback and message on this handler, cancelling
            // all delayed removals for the type.
            wrapper.mHandler.removeCallbacksAndMessages(null);
            wrapper.mPotentiallyLostCameras.clear();
        }
    }

    /**
     * Only works for a listener already registered through addServiceListener; otherwise nothing
     * is resolved and no callback follows. The address arrives asynchronously through the
     * wrapper's address listener as serviceResolved.
     */
    @Override
    public void resolveService(final ServiceInfo anInfo, final ServiceListener aTheServiceListener) {

        // Matches by identity, not equals.
        ServiceListenerWrapper theFoundServiceListenerWrapper = getServiceListenerWrapper(aTheServiceListener);

        if (theFoundServiceListenerWrapper != null) {

            try {
                if (debug) {
                    Logger.d(TAG, "resolveService getFlags: " + anInfo.getFlags()
                            + ", getIfIndex: " + anInfo.getIfIndex()
                            + ", getName: " + anInfo.getName()
                            + ", getType: " + anInfo.getType()
                            + ",  getDomain: " + anInfo.getDomain());
                }
                final String theName = anInfo.getName();
                final String theType = anInfo.getType();
                final String theDomain = anInfo.getDomain();
                mDnssd.resolve(anInfo.getFlags(), anInfo.getIfIndex(), theName,
                        theType, anInfo.getDomain(), new ResolveListener() {

                            @Override
                            public void serviceResolved(DNSSDService aResolver, int aFlags,
                                                        int aIfIndex, String aFullname, String aHostName,
                                                        int aPort, Map<String, String> aTxtRecord) {
                                // The resolver is stopped after its first answer, so each call
                                // yields at most one result.
                                aResolver.stop();
                                if (debug) {
                                    Logger.d(TAG, "serviceResolved aFlags: " + aFlags
                                            + ", aIfIndex: " + aIfIndex
                                            + ", aFullname: " + aFullname
                                            + ", aHostName: " + aHostName
                                            + ", aPort: " + aPort
                                            + ", aTxtRecord: " + aTxtRecord.toString());
                                    logResolveTime(theName);
                                }
                                // The originally requested name is passed on, not the full name,
                                // so the reported ServiceInfo carries the same name the browser
                                // gave.
                                startQueryRecords(aFlags, aIfIndex, theName, theType, theDomain, aHostName, aPort, aTxtRecord,
                                        theFoundServiceListenerWrapper.getAddressResolverListener());
                            }

                            @Override
                            public void operationFailed(DNSSDService aService, int aErrorCode) {
                                Logger.e(TAG, "resolve operationFailed: " + aService + " error code: " + aErrorCode);
                            }
                        }

                );

                if (debug) {
                    Logger.d(TAG, "Adding Resolve time for service: " + theName + " " + TimestampUtils.now());
                    // Recorded only in debug mode; the two logging helpers find nothing when this
                    // is skipped.
                    mResolveTimeMap.put(theName, TimestampUtils.now());
                }
            } catch (DNSSDException e) {

                Logger.e(TAG, "Error starting resolve services: " + anInfo);
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Unregisters the Wi-Fi observer if the object is collected without an explicit close.
        close();
        super.finalize();
    }

    /**
     * Only detaches from the Wi-Fi monitor; browsers and listeners are left untouched.
     */
    @Override
    public void close() throws IOException {
        if(mWiFiMonitor != null) {
            mWiFiMonitor.unregisterObserver(mWiFiObserverIntf);
        }
    }

    @Override
    public boolean isDiscovering() {
        return false;
    }

    /**
     * Recreates mDnssd so that the current network information gets registered and services
     * on the new network can be discovered.
     */
    private void resetDNSService() {
        if (debug) {
            Logger.d(TAG, "resetting mDnssd");
        }
        // Uses the application context from ContextHolder, not the one passed to the constructor.
        // Entries already in mBrowserServices are not restarted here.
        this.mDnssd = new DNSSDBindable(ContextHolder.getContext().getApplicationContext());
    }

    private void discoverServices(final String aType, final ServiceListenerWrapper aListener) {
        // Keeps a type from being browsed twice.
        if (mBrowserServices.containsKey(aType)) {
            return;
        }
        try {
            if (debug) {
                Logger.d(TAG, "Starting discover services - type: " + aType);
            }
            mBrowserService = mDnssd.browse(aType, aListener.getBrowseListener());
            // Stored only after browse succeeds, so a failed start leaves no entry and a later
            // call retries.
            mBrowserServices.put(aType, mBrowserService);
        } catch (DNSSDException e) {
            Logger.e(TAG, "Error starting discover services");
        }
    }

    /**
     * A simple wrapper class that delays mDNS service lost events, so that a service that
     * comes back shortly afterwards is not reported as removed.
     */
    private class ServiceListenerWrapper {
        /**
         * Grace period before a lost service is reported on the app-chosen network.
         */
        private static final int REMOVE_LOST_SERVICES_INTERVAL_MILLIS = 5000;

        /**
         * Service name mapped to its pending removal task; the key is the name alone, whatever the
         * interface or domain.
         */
        private final HashMap<String, Runnable> mPotentiallyLostCameras = new HashMap<String, Runnable>();
        /**
         * Bound to the looper of the thread that creates the wrapper, so removal tasks run on that
         * thread.
         */
        private final Handler mHandler = new Handler();
        private final ServiceAddressResolverListenerIntf mAddressResolverListener =
                new ServiceAddressResolverListenerIntf() {
                    @Override
                    public void addressResolved(String aServiceName, int aPort, InetAddress aAddress) {
                        if (debug) {
                            Logger.d(TAG, "addressResolved aServiceName: " + aServiceName
                                    + ", aPort: " + aPort
                                    + ", aAddress: " + aAddress);
                        }
                        // Builds the result from the name, port and address only; flags and TXT
                        // record are not carried over.
                        mServiceListener.serviceResolved(new ServiceInfo(aServiceName, aPort, aAddress, RxDnsZeroConfDiscoveryManager.this));
                    }
                };

        private final ServiceListener mServiceListener;
        private final BrowseListener mBrowseListener = new BrowseListener() {

            @Override
            public void serviceFound(DNSSDService aBrowser, int aFlags, final int aIfIndex,
                                     final String aServiceName, String aRegType, String aDomain) {

                if (debug) {
                    Logger.d(TAG, "serviceFound aFlags: " + aFlags
                            + ", aIfIndex: " + aIfIndex
                            + ", aServiceName: " + aServiceName
                            + ", aRegType: " + aRegType
                            + ", aDomain: " + aDomain);
                }
                // A pending task means the service was lost less than the grace period ago.
                final Runnable removeTask = mPotentiallyLostCameras.get(aServiceName);
                // Example: lost at 0 s and found again at 3 s cancels the task, so the listener
                // sees neither removal nor a second add; found at 6 s, the task has already run
                // and cleared its entry, so serviceAdded fires again.
                if (removeTask == null) {
                    Logger.d(TAG, "AddingService: " + aServiceName);
                    mServiceListener.serviceAdded(new ServiceInfo(aFlags, aIfIndex, aServiceName, aRegType, aDomain,
                            RxDnsZeroConfDiscoveryManager.this));
                } else { // The service WAS lost, but it has just come back
                    Logger.d(TAG, "serviceFound - Removing lost camera callback");
                    mHandler.removeCallbacks(removeTask);
                    mPotentiallyLostCameras.remove(aServiceName);
                }
            }

            @Override
            public void serviceLost(DNSSDService aBrowser, final int aFlags, final int aIfIndex,
                                    final String aServiceName, final String aRegType, final String aDomain) {

                if (debug) {
                    Logger.d(TAG, "serviceLost aFlags: " + aFlags
                            + ", aIfIndex: " + aIfIndex
                            + ", aServiceName: " + aServiceName
                            + ", aRegType: " + aRegType
                            + ", aDomain: " + aDomain);
                }

                // Reports the removal, logs a resolve that never finished, and drops the pending
                // entry.
                final Runnable removeTask = new Runnable() {
                    @Override
                    public void run() {
                        Logger.e(TAG, "Removing Service: " + aServiceName);
                        logServiceNeverResolvedIfNecessary(aServiceName);
                        mServiceListener.serviceRemoved(new ServiceInfo(aFlags, aIfIndex, aServiceName, aRegType, aDomain,
                                RxDnsZeroConfDiscoveryManager.this));
                        mPotentiallyLostCameras.remove(aServiceName);
                    }
                };

                // On the app-chosen network the removal is delayed, so a service that comes back
                // in time is not reported as removed.
                if (mNetworkControlProvider.isAppChosenNetwork()) {
                    Logger.d(TAG, "serviceLost " + mNetworkControlProvider.isAppChosenNetwork() + " delaying service lost");
                    mHandler.postDelayed(removeTask, REMOVE_LOST_SERVICES_INTERVAL_MILLIS);
                    mPotentiallyLostCameras.put(aServiceName, removeTask);
                } else {
                    Logger.d(TAG, "serviceLost " + mNetworkControlProvider.isAppChosenNetwork() + " NOT delaying service lost");
                    // Posted rather than run inline, so the removal reaches the listener after
                    // this callback returns.
                    mHandler.post(removeTask);
                }
            }

            @Override
            public void operationFailed(DNSSDService aService, int aErrorCode) {
                Logger.e(TAG, "browse operationFailed: " + aService + " error code: " + aErrorCode);
            }
        };

        private ServiceListenerWrapper(final ServiceListener listener) {
            mServiceListener = listener;
        }

        /**
         * Each pending task is taken out of its delayed slot and reposted with no delay. The map
         * is cleared here, so each task's own remove of its name finds nothing.
         */
        public void removeLostServices() {
            // Run the pending removals right away instead of after their delay
            for (Runnable method : mPotentiallyLostCameras.values()) {
                mHandler.removeCallbacks(method);
                mHandler.post(method);
            }
            mPotentiallyLostCameras.clear();
        }

        private ServiceAddressResolverListenerIntf getAddressResolverListener() {
            return mAddressResolverListener;
        }

        private ServiceListener getServiceListener() {
            return mServiceListener;
        }

        private BrowseListener getBrowseListener() {
            return mBrowseListener;
        }
    }

    /**
     * Looks up the address of the resolved host and reports it with the service name and port; the
     * flags, type, domain and TXT record are used only for logging.
     */
    private void startQueryRecords(final int aFlags, final int aIfIndex,
                                   final String aServiceName, final String aRegType, final String aDomain,
                                   final String aHostName, final int aPort, final Map<String, String> aTxtRecord,
                                   final ServiceAddressResolverListenerIntf aAddressResolverListener) {

        try {
            if (debug) {
                Logger.d(TAG, "startQueryRecords aFlags: " + aFlags
                        + ", aIfIndex: " + aIfIndex
                        + ", aServiceName: " + aServiceName
                        + ", aRegType: " + aRegType
                        + ", aDomain: " + aDomain
                        + ", aHostName: " + aHostName
                        + ", aPort: " + aPort);
            }
            QueryListener theQueryListener = new QueryListener() {

                @Override
                public void queryAnswered(final DNSSDService aQuery, int aFlags,
                                          int aIfIndex, String aFullName, int aRrtype, int aRrclass,
                                          byte[] aRdata, int aTtl) {
                    // Stopped after the first answer, so only one address is reported even if more
                    // answers would follow.
                    aQuery.stop();
                    try {
                        if (debug) {
                            Logger.d(TAG, "queryAnswered aServiceName: " + aServiceName
                                    + ", aFlags: " + aFlags
                                    + ", aIfIndex: " + aIfIndex
                                    + ", aFullName: " + aFullName
                                    + ", aRrtype: " + aRrtype
                                    + ", aRrclass: " + aRrclass
                                    + ", aRdata: " + aRdata.toString()
                                    + ", aTtl: " + aTtl);
                        }

                        // InetAddress.getByAddress accepts only 4- or 16-byte arrays; other
                        // lengths throw, and the catch below only logs, so no result reaches the
                        // listener.
                        final InetAddress theInetAddress = InetAddress.getByAddress(aRdata);

                        aAddressResolverListener.addressResolved(aServiceName, aPort,
                                theInetAddress);
                    } catch (UnknownHostException e) {

                        Logger.e(TAG, "Error building address");
                    }
                }

                @Override
                public void operationFailed(DNSSDService aService, int aErrorCode) {
                    Logger.e(TAG, "queryRecord operationFailed: " + aService + " error code: " + aErrorCode);
                }
            };

            // Queried on the interface index the resolve answered on, by the host name it
            // returned.
            mDnssd.queryRecord(0, aIfIndex, aHostName, 1, 1, theQueryListener);

        } catch (DNSSDException e) {
            Logger.e(TAG, "Error querying service address");
        }
    }

    /**
     * Returns the first wrapper holding this exact listener instance, or null if none is
     * registered.
     */
    private ServiceListenerWrapper getServiceListenerWrapper(ServiceListener aTheListener) {
        for (ServiceListenerWrapper serviceListenerWrapper : mListeners.values()) {
            if (serviceListenerWrapper.getServiceListener() == aTheListener) {
                return serviceListenerWrapper;
            }
        }
        return null;
    }

    private void notifyDiscoveryStarted() {
        // Walks from last to first, so an observer that unregisters itself during its callback
        // does not make the loop skip another.
        for (int ndx = mObservers.size() - 1; ndx >= 0; --ndx) {
            mObservers.get(ndx).discoveryStarted();
        }
    }

    private void notifyDiscoveryStopped() {
        // Holds the same lock that Observable uses for registering and unregistering observers.
        synchronized (mObservers) {
            for (int ndx = mObservers.size() - 1; ndx >= 0; --ndx) {
                mObservers.get(ndx).discoveryStopped();
            }
        }
    }

    /**
     * Example: start at 10.000 s and answer at 11.500 s gives 1500 ms, above 1000, so an error is
     * logged; 0.8 s would log at debug. The entry is removed either way.
     */
    private void logResolveTime(String aName) {
        Timestamp startTime = mResolveTimeMap.get(aName);
        if(startTime != null) {
            final Timestamp currentTime = TimestampUtils.now();
            final String duration = TimestampUtils.formatElapsed(startTime, currentTime);
            if (currentTime.getTime() - startTime.getTime() > SECOND_IN_MILLIS) {
                Logger.e(TAG, "Long DNS resolve time.  Service " + aName + " took " + duration + " to resolve");
            } else {
                Logger .d(TAG, aName + " took " + duration + " to resolve");
            }
            mResolveTimeMap.remove(aName);
        }
    }

    /**
     * Called when a service is reported removed; an entry still present means its resolve started
     * but never finished. The entry is removed in both cases.
     */
    private void logServiceNeverResolvedIfNecessary(String aName){
        Timestamp startTime = mResolveTimeMap.get(aName);
        if(startTime != null) {
            Logger.e(TAG, aName + " never resolved after " + TimestampUtils.formatElapsed(startTime, TimestampUtils.now()));
        }
        mResolveTimeMap.remove(aName);
    }

    /**
     * Carries the address from the record query back to the wrapper that converts it into a
     * ServiceInfo.
     */
    private interface ServiceAddressResolverListenerIntf {
        void addressResolved(String aServiceName, int aPort, InetAddress aAddress);
    }
}
