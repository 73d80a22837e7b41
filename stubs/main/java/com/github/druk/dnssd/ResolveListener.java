/*
 * Stand-in for the DNS-SD (Bonjour) Android library com.github.druk.dnssd, which no registry
 * serves. Only the types and members the app calls; the work is handed on to JmDNS.
 */
package com.github.druk.dnssd;

import java.util.Map;

/** Callbacks of DNSSD.resolve. */
public interface ResolveListener {

    void operationFailed(DNSSDService service, int errorCode);

    void serviceResolved(DNSSDService resolver, int flags, int ifIndex, String fullName, String hostName, int port,
                         Map<String, String> txtRecord);
}
