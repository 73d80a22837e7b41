/*
 * Stand-in for the DNS-SD (Bonjour) Android library com.github.druk.dnssd, which no registry
 * serves. Only the types and members the app calls; the work is handed on to JmDNS.
 */
package com.github.druk.dnssd;

import android.content.Context;

/** DNS-SD through the system daemon. */
public class DNSSDBindable extends DNSSD {

    public DNSSDBindable(Context context) {
        super(context);
    }
}
