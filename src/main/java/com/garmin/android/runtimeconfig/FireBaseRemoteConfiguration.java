/*
 * Reads app settings from Firebase Remote Config, seeded with defaults from an XML resource, and
 * exposes them through the RemoteConfiguration getters. The constructor applies fetch settings and
 * defaults. Once the settings task completes, it starts fetchConfig. A successful fetch is
 * activated, logged via dump and announced to observers. The getters read the FirebaseRemoteConfig
 * instance directly, so before the first activation they return the defaults. getConfiguration and
 * getConfigurationPairs render every key for display; the latter sorts them and can pretty-print
 * JSON values.
 */
package com.garmin.android.runtimeconfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class wraps firebase remote config and provides a runtime configuration service
 * that includes the firebase configuration data. If firebase remote config fails the runtime
 * service still provides some current values with a local/hard-coded default config.
 */
public class FireBaseRemoteConfiguration extends RemoteConfiguration {
    private static final String TAG = "FireBaseRemoteConfig";

    /**
     * Cache age and minimum fetch interval in seconds: 60 * 60 = 3600, one hour; developer mode
     * replaces it with 0.
     */
    private static long CACHE_EXPIRATION = 60 * 60; // default cache 1 hour

    private FirebaseRemoteConfig remoteConfig;

    @Override
    protected void fetchConfig() {
        long cacheExpiration = CACHE_EXPIRATION;
        // Zero is set only by the constructor in developer mode, so the fetch then ignores the
        // cache and always goes to the server.
        if (remoteConfig.getInfo().getConfigSettings().getMinimumFetchIntervalInSeconds() == 0) {
            cacheExpiration = 0;
        }

        // When the fetch fails, nothing is activated or announced, and the getters keep returning
        // the previously active or default values.
        remoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            // The listener runs when activation completes, whether or not it
                            // succeeded; setChanged must precede notifyObservers or Observable
                            // sends nothing, and clearChanged resets the flag afterwards.
                            remoteConfig.activate().addOnCompleteListener(activated -> {
                                dump();
                                setChanged();
                                notifyObservers();
                                clearChanged();
                            });
                        }
                    }
                });
    }

    /**
     * Constructor with parameters.
     *
     * @param context the context.
     * @param defaultConfigResId the default config resource id.
     * @param isDeveloperMode set to "true" if you want to set your device as a developer mode
     *     device *that has to fetch the config before every remote config call*!
     */
    public FireBaseRemoteConfiguration(Context context, int defaultConfigResId, boolean isDeveloperMode) {
        try {
            // getInstance throws IllegalStateException when no default FirebaseApp exists yet, so
            // the app is initialized from the context and the lookup retried.
            remoteConfig = FirebaseRemoteConfig.getInstance();
        } catch (IllegalStateException e) {
            FirebaseApp.initializeApp(context);
            remoteConfig = FirebaseRemoteConfig.getInstance();
        }

        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setMinimumFetchIntervalInSeconds(isDeveloperMode ? 0 : CACHE_EXPIRATION);
        // The settings task is kept so the first fetch waits for it: fetchConfig reads the minimum
        // fetch interval back from the instance, and an earlier call could miss developer mode's
        // zero.
        Task<Void> settingsTask = remoteConfig.setConfigSettingsAsync(builder.build());
        // Values from the XML resource answer any key the server has not supplied.
        remoteConfig.setDefaultsAsync(defaultConfigResId);
        // Always fetch the data as soon as the settings have been applied
        settingsTask.addOnCompleteListener(settingsSet -> fetchConfig());
    }

    @Override
    @SuppressLint("replace")
    public String getConfiguration() {
        try {
            StringBuilder sb = new StringBuilder();
            // A null prefix selects every key, and each becomes one "key: value" line ending in
            // CRLF, in the set's unsorted iteration order; keys a=1 and b=true give two such
            // lines.
            for (String key : remoteConfig.getKeysByPrefix(null)) {
                sb.append(key).append(": ").append(remoteConfig.getValue(key).asString()).append("\r\n");
            }
            return sb.toString();
        } catch (Exception e) {
            Log.e(TAG, "getConfiguration", e);
            return "";
        }
    }

    @Override
    public Pair<String, String>[] getConfigurationPairs(boolean formatJsonStrings) {
        Pair<String, String>[] configurationPairs = null;
        try {
            Set<String> keysByPrefix = remoteConfig.getKeysByPrefix(null);
            List<Pair<String, String>> configurationPairsList = new ArrayList<>(keysByPrefix.size());
            for (String key : keysByPrefix) {
                // Empty keys are skipped, so the result can hold fewer pairs than the key set.
                if (!TextUtils.isEmpty(key)) {
                    String jsonString = remoteConfig.getValue(key).asString();
                    if (formatJsonStrings) {
                        if (KEY_NAMES_WITH_JSON_ARRAY_AS_VALUE.contains(key)) {
                            JSONArray jsonArray = null;
                            try {
                                jsonArray = new JSONArray(jsonString);
                                // toString(3) pretty-prints with a three-space indent; an
                                // unparsable value is replaced by a marker string, so one bad
                                // entry does not drop the rest.
                                configurationPairsList.add(new Pair<String, String>(key, jsonArray.toString(3)));
                            } catch (JSONException e) {
                                configurationPairsList.add(new Pair<String, String>(key, "!!! BAD JSON ARRAY !!!"));
                            }
                        } else {
                            if (KEY_NAMES_WITH_JSON_OBJECT_AS_VALUE.contains(key)) {
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(jsonString);
                                    configurationPairsList.add(new Pair<String, String>(key, jsonObject.toString(3)));
                                } catch (JSONException e) {
                                    configurationPairsList.add(new Pair<String, String>(key, "!!! BAD JSON OBJECT !!!"));
                                }
                            } else {
                                configurationPairsList.add(new Pair<String, String>(key, jsonString)); // the jsonString is actually just a plain string in this case
                            }
                        }
                    } else {
                        configurationPairsList.add(new Pair<String, String>(key, jsonString)); // the jsonString is actually just a plain string
                    }
                }
            }
            // String.compareTo makes the order case-sensitive: "Zeta" sorts before "alpha" because
            // uppercase letters have lower code points.
            Collections.sort(configurationPairsList, new Comparator<Pair<String, String>>() {
                @Override
                public int compare(Pair<String, String> o1, Pair<String, String> o2) {
                    return o1.first.compareTo(o2.first);
                }
            });
            configurationPairs = configurationPairsList.toArray(new Pair[configurationPairsList.size()]);
        } catch (Exception e) {
            Log.e(TAG, "getConfigurationPairs", e);
        }
        return configurationPairs;
    }


    @Override
    public String getString(String key) {
        // Reads the activated value, falling back to the XML defaults set in the constructor for
        // keys the server did not send.
        return remoteConfig.getString(key);
    }

    @Override
    public boolean getBoolean(String key) {
        return remoteConfig.getBoolean(key);
    }

    @Override
    public long getLong(String key) {
        return remoteConfig.getLong(key);
    }

    /**
     * Returns the remote configuration info wrapped by this service.
     *
     * @return firebase remote configuration info.
     */
    @Override
    public FirebaseRemoteConfigInfo getInfo() {
        return remoteConfig.getInfo();
    }
}
