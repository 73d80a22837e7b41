/*
 * Stand-in for the DNS-SD (Bonjour) Android library com.github.druk.dnssd, which no registry
 * serves. Only the types and members the app calls; the work is handed on to JmDNS.
 */
package com.github.druk.dnssd;

/** A DNS-SD operation could not be started. */
public class DNSSDException extends Exception {

    public DNSSDException(String message, Throwable cause) {
        super(message, cause);
    }
}
