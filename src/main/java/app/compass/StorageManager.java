package app.compass;

import android.content.Context;

import com.garmin.android.lib.platform.StorageManagerIntf;

/**
 * The storage service GeckoApplication creates and AppInitializer hands to the core; it keeps the
 * context it was made with.
 */
public class StorageManager extends StorageManagerIntf {

    private final Context context;

    public StorageManager(Context aContext) {
        context = aContext;
    }
}
