/*
 * Abstract base shared by the Firebase-backed and local XML configuration sources, extending
 * Observable so clients can register for update callbacks. reload delegates to the subclass's
 * fetchConfig, which in both subclasses ends with setChanged and notifyObservers.
 */
package com.garmin.android.runtimeconfig;

import android.util.Log;
import android.util.Pair;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Observable;
import java.util.Set;

public abstract class RemoteConfiguration extends Observable {
    private static final String TAG = "RemoteConfiguration";

    /**
     * Keys whose values getConfigurationPairs pretty-prints as JSON arrays or objects when asked
     * to format them.
     */
    static final Set<String> KEY_NAMES_WITH_JSON_ARRAY_AS_VALUE =
            new HashSet<String>(Arrays.asList("garmin_pay_fit_pay_restricted_devices"));
    static final Set<String> KEY_NAMES_WITH_JSON_OBJECT_AS_VALUE =
            new HashSet<String>(Arrays.asList(""));

    protected RemoteConfiguration() { }

    protected abstract void fetchConfig();

    public abstract String getConfiguration();

    public abstract Pair<String, String>[] getConfigurationPairs(boolean formatJsonStrings);

    public abstract String getString(String key);

    public abstract boolean getBoolean(String key);

    public abstract long getLong(String key);

    public abstract FirebaseRemoteConfigInfo getInfo();

    public RemoteConfiguration getRemoteConfig() {
        return this;
    }

    public void reload() {
        fetchConfig();
    }

    public void dump() {
        // Logs the whole rendered configuration at debug level.
        Log.d(TAG, getConfiguration());
    }
}
