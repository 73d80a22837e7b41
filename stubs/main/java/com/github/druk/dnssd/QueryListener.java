/*
 * Stand-in for the DNS-SD (Bonjour) Android library com.github.druk.dnssd, which no registry
 * serves. Only the types and members the app calls; the work is handed on to JmDNS.
 */
package com.github.druk.dnssd;

/** Callbacks of DNSSD.queryRecord. */
public interface QueryListener {

    void operationFailed(DNSSDService service, int errorCode);

    void queryAnswered(DNSSDService query, int flags, int ifIndex, String fullName, int rrtype, int rrclass, byte[] rdata,
                       int ttl);
}
