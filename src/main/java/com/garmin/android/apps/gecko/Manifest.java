package com.garmin.android.apps.gecko;

/**
 * This class contains permissions info generated from the app AndroidManifest file
 */
public final class Manifest {
    /**
     * Full permission name, scoped under the application ID for uniqueness.
     */
    public static final class permission {
        public static final String RECEIVE_BROADCASTS = "com.garmin.android.apps.gecko.permission.RECEIVE_BROADCASTS";
    }
}
