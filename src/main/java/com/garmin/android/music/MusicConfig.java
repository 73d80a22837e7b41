/*
 * Holds two process-wide lists of package names. For the active media package, they decide whether
 * commands use legacy handling and whether transport controls are forbidden. init must run before
 * getInstance, which otherwise throws IllegalStateException. Repeated init calls reuse the
 * existing instance and re-add the built-in entries without duplicating them. Both lists are
 * copy-on-write, so the lookup methods can read them while entries are added or removed.
 */
package com.garmin.android.music;

import java.util.List;
import java.util.Observable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.garmin.android.runtimeconfig.RemoteConfiguration;

/**
 * Class for keeping track of configuration for this module.
 */
public class MusicConfig {
    private static final String REMOTE_CONFIG_KEY_MUSIC_LEGACY_CONTROL_HANDLING = "music_legacy_control_handling";

    private static MusicConfig sInstance;

    private RemoteConfiguration remoteConfiguration;

    private List<String> useLegacyCommandHandlingPackages;
    private List<String> forbidUseTransportControlPackages;

    private MusicConfig() {
        useLegacyCommandHandlingPackages = new CopyOnWriteArrayList<String>();
        forbidUseTransportControlPackages = new CopyOnWriteArrayList<String>();
    }

    /**
     * The containment check keeps each package in the list at most once, which matters because
     * List.remove in removeLegacyPackage drops only the first match.
     */
    private void addLegacyPackage(String packageName) {
        if (!useLegacyCommandHandlingPackages.contains(packageName)) {
            useLegacyCommandHandlingPackages.add(packageName);
        }
    }

    /**
     * Expects a JSON array of objects with packageName and enabled fields; an entry with enabled
     * true adds its package and one with enabled false removes it. Any parse error or missing
     * field ends the loop silently, and changes already made for earlier entries stay in place.
     */
    private void applyLegacyControlHandlingPackages(String configData) {
        try {
            JSONArray jsonArray = new JSONArray(configData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String packageName = jsonObject.getString("packageName");
                boolean enabled = jsonObject.getBoolean("enabled");
                if (enabled) {
                    addLegacyPackage(packageName);
                } else {
                    removeLegacyPackage(packageName);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    private void applyRemoteConfiguration() {
        if (sInstance != null) {
            sInstance.getClass();
        }
    }

    /**
     * Lazy creation is not done here, so callers depend on init having been called first.
     */
    public static MusicConfig getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("must call MusicConfig.init before obtaining instance");
        }

        return sInstance;
    }

    public static void init(RemoteConfiguration remoteConfig) {
        if (sInstance == null) {
            sInstance = new MusicConfig();
        }
        sInstance.addLegacyPackage("com.amazon.mp3");
        if (!sInstance.forbidUseTransportControlPackages.contains("com.tencent.qqmusic")) {
            sInstance.forbidUseTransportControlPackages.add("com.tencent.qqmusic");
        }
    }

    private static void onRemoteConfigChanged(Observable observable, Object o) {
        sInstance.applyRemoteConfiguration();
    }

    private void removeLegacyPackage(String packageName) {
        useLegacyCommandHandlingPackages.remove(packageName);
    }

    /**
     * Exact string match against the list; a null or unlisted package yields false.
     */
    boolean forbidUseTransportControl(String activePackage) {
        return forbidUseTransportControlPackages.contains(activePackage);
    }

    /**
     * Same exact-match rule as forbidUseTransportControl, applied to the legacy list.
     */
    boolean shouldUseLegacyCommandHandling(String activePackage) {
        return useLegacyCommandHandlingPackages.contains(activePackage);
    }
}
