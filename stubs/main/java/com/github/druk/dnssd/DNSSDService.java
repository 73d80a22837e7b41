/*
 * Stand-in for the DNS-SD (Bonjour) Android library com.github.druk.dnssd, which no registry
 * serves. Only the types and members the app calls; the work is handed on to JmDNS.
 */
package com.github.druk.dnssd;

/** A running DNS-SD operation (browse, resolve or query). */
public interface DNSSDService {

    /** Ends the operation; no callbacks follow. */
    void stop();
}
