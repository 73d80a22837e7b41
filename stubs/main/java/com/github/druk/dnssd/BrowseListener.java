/*
 * Stand-in for the DNS-SD (Bonjour) Android library com.github.druk.dnssd, which no registry
 * serves. Only the types and members the app calls; the work is handed on to JmDNS.
 */
package com.github.druk.dnssd;

/** Callbacks of DNSSD.browse. */
public interface BrowseListener {

    void operationFailed(DNSSDService service, int errorCode);

    void serviceFound(DNSSDService browser, int flags, int ifIndex, String serviceName, String regType, String domain);

    void serviceLost(DNSSDService browser, int flags, int ifIndex, String serviceName, String regType, String domain);
}
