/*
 * Stand-in for the DNS-SD (Bonjour) Android library com.github.druk.dnssd, which no registry
 * serves. Only the types and members the app calls; the work is handed on to JmDNS.
 */
package com.github.druk.dnssd;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

/**
 * Browses for services, resolves them and looks up host addresses over multicast DNS. Callbacks
 * arrive on background threads. Addresses come from the records seen while resolving, so
 * queryRecord answers A (IPv4) queries for hosts resolved before.
 */
public abstract class DNSSD {

    /** kDNSServiceErr_Unknown of the DNS-SD C API (dns_sd.h). */
    private static final int ERROR_UNKNOWN = -65537;
    /** DNS record type A (IPv4 address). */
    private static final int RR_TYPE_A = 1;
    private static final int ADDRESS_TTL_SECONDS = 120;
    private static final long RESOLVE_TIMEOUT_MS = 6000;
    private static final String DEFAULT_DOMAIN = "local.";

    private final Context context;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "DNSSD");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, Inet4Address[]> hostAddresses = new ConcurrentHashMap<>();
    private JmDNS jmdns;
    private WifiManager.MulticastLock multicastLock;

    protected DNSSD(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Reports each service of the type regType (e.g. "_http._tcp") that appears or goes away. */
    public DNSSDService browse(final String regType, final BrowseListener listener) throws DNSSDException {
        final JmDNS mdns = jmdns();
        final String type = qualifiedType(regType, DEFAULT_DOMAIN);
        final String foundType = type.substring(0, type.length() - DEFAULT_DOMAIN.length());
        final Operation operation = new Operation();
        final ServiceListener jmdnsListener = new ServiceListener() {
            @Override
            public void serviceAdded(ServiceEvent event) {
                if (!operation.stopped) {
                    // flags and ifIndex are always 0 in this stub, while the real library passes
                    // on the values the DNS-SD daemon reports for each found service.
                    listener.serviceFound(operation, 0, 0, event.getName(), foundType, DEFAULT_DOMAIN);
                }
            }

            @Override
            public void serviceRemoved(ServiceEvent event) {
                if (!operation.stopped) {
                    listener.serviceLost(operation, 0, 0, event.getName(), foundType, DEFAULT_DOMAIN);
                }
            }

            @Override
            public void serviceResolved(ServiceEvent event) {
            }
        };
        operation.onStop = () -> mdns.removeServiceListener(type, jmdnsListener);
        mdns.addServiceListener(type, jmdnsListener);
        return operation;
    }

    /** Looks up the host, port and TXT record of one service found by browse. */
    public DNSSDService resolve(final int flags, final int ifIndex, final String serviceName, String regType,
                                String domain, final ResolveListener listener) throws DNSSDException {
        final JmDNS mdns = jmdns();
        final String type = qualifiedType(regType, domain);
        final Operation operation = new Operation();
        executor.execute(() -> {
            // This stub gives up after RESOLVE_TIMEOUT_MS and reports failure, while the real
            // library's resolve keeps running until stop is called.
            ServiceInfo info = mdns.getServiceInfo(type, serviceName, RESOLVE_TIMEOUT_MS);
            if (operation.stopped) {
                return;
            }
            if (info == null || info.getServer() == null) {
                listener.operationFailed(operation, ERROR_UNKNOWN);
                return;
            }
            hostAddresses.put(info.getServer(), info.getInet4Addresses());
            Map<String, String> txtRecord = new HashMap<>();
            for (String key : Collections.list(info.getPropertyNames())) {
                txtRecord.put(key, info.getPropertyString(key));
            }
            listener.serviceResolved(operation, flags, ifIndex, info.getQualifiedName(), info.getServer(),
                    info.getPort(), txtRecord);
        });
        return operation;
    }

    /** Answers an A record query (rrtype 1) for a host name reported by resolve. */
    public DNSSDService queryRecord(final int flags, final int ifIndex, final String fullName, final int rrtype,
                                    final int rrclass, final QueryListener listener) throws DNSSDException {
        final Operation operation = new Operation();
        executor.execute(() -> {
            Inet4Address[] addresses = hostAddresses.get(fullName);
            // This stub sends no query on the network. It answers only type A for host names an
            // earlier resolve here has seen, and fails otherwise. The real library queries the
            // network for any record type.
            if (rrtype != RR_TYPE_A || addresses == null || addresses.length == 0) {
                if (!operation.stopped) {
                    listener.operationFailed(operation, ERROR_UNKNOWN);
                }
                return;
            }
            for (Inet4Address address : addresses) {
                if (!operation.stopped) {
                    // The TTL is always the fixed ADDRESS_TTL_SECONDS here, not the TTL of the
                    // record the real library would report.
                    listener.queryAnswered(operation, flags, ifIndex, fullName, rrtype, rrclass, address.getAddress(),
                            ADDRESS_TTL_SECONDS);
                }
            }
        });
        return operation;
    }

    /** "_http._tcp" or "_http._tcp." with domain "local." gives "_http._tcp.local.". */
    private static String qualifiedType(String regType, String domain) {
        String type = regType.endsWith(".") ? regType : regType + ".";
        if (type.endsWith(DEFAULT_DOMAIN)) {
            return type;
        }
        String zone = domain == null || domain.isEmpty() ? DEFAULT_DOMAIN : domain;
        return type + (zone.endsWith(".") ? zone : zone + ".");
    }

    private synchronized JmDNS jmdns() throws DNSSDException {
        if (jmdns == null) {
            try {
                acquireMulticastLock();
                InetAddress address = localIpv4Address();
                jmdns = address != null ? JmDNS.create(address) : JmDNS.create();
            } catch (IOException e) {
                throw new DNSSDException("Cannot start multicast DNS", e);
            }
        }
        return jmdns;
    }

    /** Android drops multicast packets unless a multicast lock is held. */
    private void acquireMulticastLock() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return;
        }
        try {
            multicastLock = wifiManager.createMulticastLock("DNSSD");
            multicastLock.setReferenceCounted(false);
            multicastLock.acquire();
        } catch (SecurityException e) {
            multicastLock = null;
        }
    }

    /** The IPv4 address of the first active multicast interface (the Wi-Fi one on a phone). */
    private static InetAddress localIpv4Address() throws IOException {
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        while (interfaces != null && interfaces.hasMoreElements()) {
            NetworkInterface networkInterface = interfaces.nextElement();
            if (!networkInterface.isUp() || networkInterface.isLoopback() || !networkInterface.supportsMulticast()) {
                continue;
            }
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                if (address instanceof Inet4Address) {
                    return address;
                }
            }
        }
        return null;
    }

    private static final class Operation implements DNSSDService {
        private volatile boolean stopped;
        private volatile Runnable onStop;

        @Override
        public void stop() {
            stopped = true;
            Runnable action = onStop;
            if (action != null) {
                action.run();
            }
        }
    }
}
