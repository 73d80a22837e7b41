/*
 * Carries one discovered service in one of two shapes. A browse result has flags, interface index,
 * name, type and domain, with port zero and no address. A resolve result has name, port and
 * address, while type and domain are null and flags and interface index are zero. Both shapes
 * record the discovery object that produced them.
 */
package net.veltavo;

import java.net.InetAddress;

/**
 * This class represents the service information retrieved by the service discovery service.
 */

public class ServiceInfo {
    private final ServiceDiscovery discovery;
    private final String serviceType;
    private int flags;
    private int ifIndex;
    private final String name;
    private String domain;
    private final int port;
    private final InetAddress address;

    /**
     * The resolve-result form, built once an address query answers.
     */
    ServiceInfo(String service, int aPort, InetAddress address, ServiceDiscovery aDiscovery) {
        discovery = aDiscovery;
        this.serviceType = null;
        this.name = service;
        this.port = aPort;
        this.address = address;
        this.flags = 0;
        this.ifIndex = 0;
    }

    public String getDomain() {
        return domain;
    }

    public int getFlags() {
        return flags;
    }

    public InetAddress getAddress() {
        return address;
    }

    public int getIfIndex() {
        return ifIndex;
    }

    public ServiceDiscovery getDiscovery() {
        return discovery;
    }

    public String getName() {
        return name;
    }

    public int getPort() {
        return port;
    }

    public String getType() {
        return serviceType;
    }

    /**
     * The browse-result form; its flags, interface index, name, type and domain are what
     * resolveService passes back to DNS-SD.
     */
    ServiceInfo(int aFlags, int aIfIndex, String aServiceName, String aRegType, String aDomain, ServiceDiscovery aDiscovery) {
        discovery = aDiscovery;
        this.serviceType = aRegType;
        this.flags = aFlags;
        this.ifIndex = aIfIndex;
        this.name = aServiceName;
        this.domain = aDomain;
        this.port = 0;
        this.address = null;
    }
}
