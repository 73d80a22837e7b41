package discovery;

import android.content.Context;

import com.garmin.android.lib.network.ServiceDiscoveryIntf;

/**
 * The network service discovery AppInitializer hands to the core; it keeps the context it was
 * made with.
 */
public class DiscoveryHelper extends ServiceDiscoveryIntf {

    private final Context context;

    public DiscoveryHelper(Context aContext) {
        context = aContext;
    }
}
