/*
 * Holds one process-wide GNCSConfig instance with the feature flags and package lists used for
 * notification forwarding. init creates the instance if none exists, then registers injector
 * modules, initializes the notification database, registers per-package data mappers and
 * application handlers, stores the application context, and finally runs the settings upgrade and
 * package reload. Each call to init repeats every step after the instance check. getInstance
 * throws until init has run. Flags start at their field defaults and can be changed by the setters
 * or by applyOverrides, whose JSON input mapToOverrideConfig can build from a map. The package and
 * type lists are copy-on-write lists, and their getters return ArrayList snapshots.
 */
package com.garmin.android.gncs.settings;

import android.content.Context;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationManager;
import com.garmin.android.gncs.GNCSPhoneCallListener;
import com.garmin.android.gncs.GNCSUtil;
import com.garmin.android.gncs.StatusBarNotificationListenerManager;
import com.garmin.android.gncs.datamappers.GNCSDataMapper;
import com.garmin.android.gncs.datamappers.GNCSEmailDataMapper;
import com.garmin.android.gncs.datamappers.GNCSFBDataMapper;
import com.garmin.android.gncs.datamappers.GNCSFBMessengerDataMapper;
import com.garmin.android.gncs.datamappers.GNCSGooglePlayMusicDataMapper;
import com.garmin.android.gncs.datamappers.GNCSGooglePlayNewsstandDataMapper;
import com.garmin.android.gncs.datamappers.GNCSNoActionDataMapper;
import com.garmin.android.gncs.datamappers.GNCSOverrideNewSilentDataMapper;
import com.garmin.android.gncs.datamappers.GNCSTwoActionDataMapper;
import com.garmin.android.gncs.handlers.GNCSApplicationHandler;
import com.garmin.android.gncs.handlers.GNCSDoNotSendApplicationHandler;
import com.garmin.android.gncs.handlers.GNCSDoNotSendIfLocalApplicationHandler;
import com.garmin.android.gncs.handlers.GNCSGmailApplicationHandler;
import com.garmin.android.gncs.handlers.GNCSInCallUiApplicationHandler;
import com.garmin.android.gncs.handlers.GNCSNoForegroundServiceApplicationHandler;
import com.garmin.android.gncs.handlers.GNCSOverrideOngoingFlagApplicationHandler;
import com.garmin.android.gncs.handlers.GNCSSamsungDialerApplicationHandler;
import com.garmin.android.gncs.handlers.GNCSSendOverrideApplicationHandler;
import com.garmin.android.gncs.persistence.GNCSCacheManager;
import com.garmin.android.gncs.persistence.GNCSNotificationDatabase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ancs.AncsMessageManager;

import app.telephony.CallController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.garmin.android.runtimeconfig.RemoteConfiguration;

public class GNCSConfig {

    /**
     * Source-retention marker for int constants. No method in this class assigns optMode, so it
     * stays at OPT_OUT.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OptMode
        {
            public static final int OPT_IN = 0;
            public static final int OPT_OUT = 1;
        }

    /**
     * Within this class only init assigns this field. GNCSConfigObserver reads it directly rather
     * than through getInstance, so it skips the IllegalStateException check.
     */
    public static GNCSConfig sInstance;

    public static final String GNCS_CONFIG_OVERRIDES = "gncs_config_overrides";
    /**
     * These seven keys are the only ones applyOverrides reads. They are also the names to use as
     * map keys for mapToOverrideConfig.
     */
    public static final String ADD_DISMISS_APP_ACTION = "addDismissAppAction";
    public static final String ADD_BLOCK_APP_ACTION = "addBlockAppAction";
    public static final String PERFORM_OPT_OUT_UPGRADE = "performOptOutUpgrade";
    public static final String PREFER_WEARABLE_ACTIONS = "preferWearableActions";
    public static final String ONLY_USE_WEARABLE_ACTIONS = "onlyUseWearableActions";
    public static final String DISPLAY_CALL_SETTINGS = "displayCallSettings";
    public static final String USE_SIMPLE_ACTIONS = "useSimpleActions";

    public static final String GNCS_PACKAGE_OVERRIDES = "gncs_package_overrides";
    public static final String GNCS_DATA_MAPPERS = "gncs_data_mappers";
    public static final String GNCS_APP_HANDLERS = "gncs_app_handlers";
    public static final String GNCS_NO_REPLY_ACTION_PACKAGES = "gncs_no_reply_action_packages";
    public static final String GNCS_NOTIFICATION_TYPES = "gncs_notification_types";
    public static final String GNCS_REMOTE_DATA_MAPPER_CONFIG = "gncs_remote_data_mapper_config";

    /** The maximum amount of time to keep stale notifications. */
    public static final long MAX_TIME_TO_KEEP_STALE_NOTIFICATIONS = 60 * 1000;

    private int optMode = OptMode.OPT_OUT;
    /**
     * These defaults hold until a setter or applyOverrides changes them. applyOverrides keeps the
     * current value for any key missing from its JSON.
     */
    private boolean addDismissAppAction = true;
    private boolean addBlockAppAction = true;
    private boolean performOptOutUpgrade = true;
    private boolean preferWearableActions = true;
    private boolean onlyUseWearableActions = false;
    private boolean displayCallSettings = false;
    private boolean useSimpleActions = false;

    private Context applicationContext = null;
    /**
     * Copy-on-write lets isNoReplyActionPackage and the snapshot getters read without locking
     * while another thread adds or removes names.
     */
    private List<String> noReplyActionPackages = new CopyOnWriteArrayList<>();
    /**
     * Unlike the package list, nothing here prevents duplicate entries, because addRestrictedType
     * does not check before adding.
     */
    private List<GNCSNotificationInfo.NotificationType> restrictedTypes = new CopyOnWriteArrayList<>();

    private RemoteConfiguration remoteConfiguration;

    /**
     * Private, so the only instance is the one init creates.
     */
    private GNCSConfig() {

    }

    /**
     * Fails fast with IllegalStateException instead of returning null, so any code path that runs
     * before init surfaces immediately.
     */
    public static GNCSConfig getInstance() {
        if( sInstance == null ) {
            throw new IllegalStateException("Must call GNCSConfig.init() before obtaining an instance.");
        }

        return sInstance;
    }

    /**
     * The context must be non-null, because its getApplicationContext is called below. A second
     * call keeps the existing instance and its flags but registers the modules, mappers and
     * handlers again.
     */
    public static void init(Context context, RemoteConfiguration configuration) {
        if( sInstance == null ) {
            sInstance = new GNCSConfig();
        }

        Injector.addModules(
                new GNCSNotificationManager.InjectorConfiguration(),
                new GNCSCacheManager.InjectorConfiguration(),
                new AncsMessageManager.AncsMessageManagerModule(),
                new StatusBarNotificationListenerManager.InjectorConfiguration(),
                new GNCSUtil.InjectorConfiguration(),
                new GNCSSettingsOptIn.InjectorConfiguration(),
                new GNCSSettingsOptOut.InjectorConfiguration(),
                new CallController.TelephonyModule(),
                new GNCSPhoneCallListener.InjectorConfiguration()
        );
        // The database is initialized with the caller's context, not the application context
        // stored later.
        GNCSNotificationDatabase.init(context);

        // Each call binds a package name to the mapper class for that package's notifications. A
        // few package names appear both here and in the handler registrations below, so they get a
        // mapper and a handler.
        GNCSDataMapper.registerDataMapper("com.google.android.music", 0, GNCSGooglePlayMusicDataMapper.class);
        GNCSDataMapper.registerDataMapper("com.facebook.orca", 0, GNCSFBMessengerDataMapper.class);
        GNCSDataMapper.registerDataMapper("com.facebook.katana", 0, GNCSFBDataMapper.class);
        GNCSDataMapper.registerDataMapper("com.google.android.apps.magazines", 0, GNCSGooglePlayNewsstandDataMapper.class);
        GNCSDataMapper.registerDataMapper("com.google.android.gm", 0, GNCSEmailDataMapper.class);
        GNCSDataMapper.registerDataMapper("com.yahoo.mobile.client.android.mail", 0, GNCSEmailDataMapper.class);
        GNCSDataMapper.registerDataMapper("com.google.android.calendar", 0, GNCSNoActionDataMapper.class);
        GNCSDataMapper.registerDataMapper("com.skype.raider", 0, GNCSOverrideNewSilentDataMapper.class);
        GNCSDataMapper.registerDataMapper("com.microsoft.office.lync15", 0, GNCSOverrideNewSilentDataMapper.class);
        GNCSDataMapper.registerDataMapper("com.google.android.talk", 0, GNCSEmailDataMapper.class);

        GNCSDataMapper.registerDataMapper("com.azure.authenticator", 0, GNCSTwoActionDataMapper.class);

        // Register application specific handlers
        GNCSApplicationHandler.registerApplicationHandler("com.google.android.music",
                0, GNCSDoNotSendApplicationHandler.class);
        GNCSApplicationHandler.registerApplicationHandler("com.samsung.android.contacts",
                0,GNCSSamsungDialerApplicationHandler.class);
        GNCSApplicationHandler.registerApplicationHandler("com.samsung.android.incallui",
                0, GNCSDoNotSendApplicationHandler.class);
        GNCSApplicationHandler.registerApplicationHandler("com.android.incallui",
                0, GNCSInCallUiApplicationHandler.class);
        GNCSApplicationHandler.registerApplicationHandler("com.samsung.tmowfc.wfccontroller",
                0, GNCSDoNotSendApplicationHandler.class);
        GNCSApplicationHandler.registerApplicationHandler("com.google.android.gms",
                0, GNCSDoNotSendApplicationHandler.class);
        GNCSApplicationHandler.registerApplicationHandler("com.google.android.gm",
                0, GNCSGmailApplicationHandler.class);
        GNCSApplicationHandler.registerApplicationHandler("com.tencent.mm",
                0, GNCSSendOverrideApplicationHandler.class);
        GNCSApplicationHandler.registerApplicationHandler("com.microsoft.office.outlook",
                0, GNCSSendOverrideApplicationHandler.class);
        GNCSApplicationHandler.registerApplicationHandler("com.android.phone",
                0, GNCSOverrideOngoingFlagApplicationHandler.class);
        GNCSApplicationHandler.registerApplicationHandler("com.google.android.talk",
                0, GNCSNoForegroundServiceApplicationHandler.class);
        GNCSApplicationHandler.registerApplicationHandler("com.crash.air",
                0, GNCSNoForegroundServiceApplicationHandler.class);
        GNCSApplicationHandler.registerApplicationHandler("com.sec.android.app.sbrowser",
                0, GNCSDoNotSendIfLocalApplicationHandler.class);

        // setApplicationContext calls getApplicationContext again, so either an Activity or the
        // application context stores the same application-level context.
        sInstance.setApplicationContext(context.getApplicationContext());


        // Both settings calls run after sInstance and its context are set, so any code they reach
        // can call getInstance without hitting the IllegalStateException.
        GNCSSettings.getSettings().performUpgrade(context);
        GNCSSettings.getSettings().reloadPackages(context);
    }


    public void applyRemoteConfiguration() {
        // Nothing is applied from the remote configuration.
    }

    /**
     * Parses the JSON first and assigns afterwards, so unparsable input is caught before any flag
     * changes. For example, {"useSimpleActions":true} changes only useSimpleActions, and the other
     * six keep their current values through optBoolean's fallback.
     */
    public void applyOverrides(String overrideJson) {
        try {
            JSONObject json = new JSONObject(overrideJson);

            addDismissAppAction = json.optBoolean(ADD_DISMISS_APP_ACTION, addDismissAppAction);
            addBlockAppAction = json.optBoolean(ADD_BLOCK_APP_ACTION, addBlockAppAction);
            performOptOutUpgrade = json.optBoolean(PERFORM_OPT_OUT_UPGRADE, performOptOutUpgrade);
            preferWearableActions = json.optBoolean(PREFER_WEARABLE_ACTIONS, preferWearableActions);
            onlyUseWearableActions = json.optBoolean(ONLY_USE_WEARABLE_ACTIONS, onlyUseWearableActions);
            displayCallSettings = json.optBoolean(DISPLAY_CALL_SETTINGS, displayCallSettings);
            useSimpleActions = json.optBoolean(USE_SIMPLE_ACTIONS, useSimpleActions);
        } catch( Throwable thr ) {
            // Invalid override JSON is ignored.
        }
    }

    /**
     * Expects an array of objects, each with a packageName string and an enabled boolean, applied
     * in array order. A later entry wins:
     * [{"packageName":"a","enabled":true},{"packageName":"a","enabled":false}] leaves "a" absent.
     * A missing field throws inside the loop, so entries before it stay applied and later ones are
     * skipped.
     */
    public void applyNoReplyActionPackages(String packageConfig) {
        try {
            JSONArray packageArray = new JSONArray(packageConfig);
            for( int i = 0; i < packageArray.length(); i++ ) {
                JSONObject packageJson = packageArray.getJSONObject(i);

                String packageName = packageJson.getString("packageName");
                boolean enabled = packageJson.getBoolean("enabled");

                if(enabled) {
                    addNoReplyActionPackage(packageName);
                }
                else {
                    removeNoReplyActionPackage(packageName);
                }
            }
        }
        catch( Throwable thr ) {
            // Malformed package configuration is ignored.
        }
    }

    /**
     * None of these setters notifies anyone. Code that cached a flag must read it again to see the
     * change.
     */
    public void setPerformOptOutUpgrade(boolean performOptOutUpgrade) {
        this.performOptOutUpgrade = performOptOutUpgrade;
    }

    public boolean performOptOutUpgrade() {
        return performOptOutUpgrade;
    }

    public void setOnlyUseWearableActions(boolean onlyUseWearableActions) {
        this.onlyUseWearableActions = onlyUseWearableActions;
    }

    public boolean onlyUseWearableActions() {
        return onlyUseWearableActions;
    }

    public void setDisplayCallSettings(boolean displayCallSettings) {
        this.displayCallSettings = displayCallSettings;
    }

    public boolean displayCallSettings() {
        return displayCallSettings;
    }

    public void setUseSimpleActions(boolean useSimpleActions) {
        this.useSimpleActions = useSimpleActions;
    }

    public boolean useSimpleActions() {
        return useSimpleActions;
    }

    public void setPreferWearableActions(boolean preferWearableActions) {
        this.preferWearableActions = preferWearableActions;
    }

    public boolean preferWearableActions() {
        return preferWearableActions;
    }

    /**
     * Throws NullPointerException for a null context, because getApplicationContext is called on
     * it.
     */
    public void setApplicationContext(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return this.applicationContext;
    }

    /**
     * @param packageName
     * @return True if the package is configured as a no-reply-action package.
     */
    public boolean isNoReplyActionPackage(String packageName) {
        return noReplyActionPackages.contains(packageName);
    }

    public List<String> getNoReplyActionPackages() {
        // Returns a copy, so changes to the returned list do not affect the configuration.
        return new ArrayList<>(noReplyActionPackages);
    }

    public void addNoReplyActionPackage(String packageName) {
        // The presence check means enabling a package repeatedly still leaves a single entry.
        if(!noReplyActionPackages.contains(packageName)) {
            noReplyActionPackages.add(packageName);
        }
    }

    public void removeNoReplyActionPackage(String packageName) {
        // remove(Object) deletes the first match. Since additions skip existing names, that is the
        // only entry.
        if(noReplyActionPackages.contains(packageName)) {
            noReplyActionPackages.remove(packageName);
        }
    }

    public boolean isRestrictedType(GNCSNotificationInfo.NotificationType type) {
        return restrictedTypes.contains(type);
    }

    public List<GNCSNotificationInfo.NotificationType> getRestrictedTypes() {
        return new ArrayList<>(restrictedTypes);
    }

    public void addRestrictedType(GNCSNotificationInfo.NotificationType type) {
        // A type added twice appears twice in getRestrictedTypes. isRestrictedType is unaffected.
        restrictedTypes.add(type);
    }

    public List<String> getPackageOverrides(Context context, boolean systemOnly) {
        return null;
    }

    public boolean getAddDismissAppAction() {
        return addDismissAppAction;
    }

    public void setAddDismissAppAction(boolean addDismissAppAction) {
        this.addDismissAppAction = addDismissAppAction;
    }

    public boolean getAddBlockAppAction() {
        return addBlockAppAction;
    }

    public void setAddBlockAppAction(boolean addBlockAppAction) {
        this.addBlockAppAction = addBlockAppAction;
    }

    @Deprecated
    public int getOptMode() {
        // Always returns OPT_OUT (0), because optMode is never reassigned.
        return optMode;
    }

    /**
     * Transforms the passed in configuration map to a JSON string for overriding the default
     * configuration settings.
     *
     * @param config The map of key-value settings to override the defaults.
     * @return A JSON string representing the configuration overrides.
     */
    public static String mapToOverrideConfig(Map<String, Boolean> config) {

        // For a map {addBlockAppAction=false} the result is {"addBlockAppAction":false}, which
        // applyOverrides accepts. Keys outside the seven constants are written but ignored by
        // applyOverrides. A null map value throws NullPointerException from booleanValue, which is
        // not caught here.
        try {
            JSONObject json = new JSONObject();

            for(String key : config.keySet()) {
                json.put(key, config.get(key).booleanValue());
            }

            return json.toString();
        }
        catch(JSONException jex)
        {
            // Falling back to an empty object means applyOverrides changes nothing if this string
            // is passed on.
            return "{}";
        }
    }

}
