/*
 * Defines the discovery contract: register a listener per service type, start and stop browsing,
 * and resolve found services.
 */
package net.veltavo;

/**
 * Service discovery interface.
 */

public interface ServiceDiscovery {

    void resolveService(ServiceInfo serviceInfo, ServiceListener listener);

    void removeBrowser(String serviceType, ServiceListener listener);

    void startDiscovery();

    void addBrowser(String serviceType, ServiceListener listener);

    void stopDiscovery();
}
