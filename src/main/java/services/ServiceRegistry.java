package services;

import com.garmin.android.lib.platform.ServiceRegistryIntf;

/**
 * The registry AppInitializer creates once and hands to the core.
 */
public class ServiceRegistry extends ServiceRegistryIntf {
}
