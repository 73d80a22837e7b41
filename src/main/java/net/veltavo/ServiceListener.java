/*
 * Receives discovery events for a registered service type: found, lost, resolved, and browse or
 * resolve failures.
 */
package net.veltavo;

/**
 * Service discovery listener.
 */

public interface ServiceListener {
    void onServiceFound(ServiceInfo serviceInfo);

    void onServiceLost(String serviceName);

    void onDiscoveryFailed();

    void onServiceResolved(ServiceInfo serviceInfo);

    void onResolveFailed(String serviceName);
}
