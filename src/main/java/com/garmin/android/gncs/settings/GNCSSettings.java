package com.garmin.android.gncs.settings;

import android.content.Context;
import android.content.pm.PackageManager;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationType;
import com.garmin.android.gncs.GNCSUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.telephony.CoreUtil;

/**
 * This is an abstract base class for the opt-in or opt-out mode settings or
 * preferences
 */
public abstract class GNCSSettings {

    protected static final String PREF_LASTUPGRADE = "lastUpgrade";
    public static final String PREF_SETTINGS_FILE = "gncs";
    public static final String PREF_LAST_NOTIFIED = "lastNotified";
    public static final String CONNECT_MOBILE_PACKAGE_NAME = "com.garmin.android.apps.connectmobile";

    /**
     * This maps package names to notification types to allow us to specify a
     * type for an installed application package.   This gets populated with the
     * list first by code, then an attempt is made to bring in the remote config
     * so that it may be overridden...this objects allows that modification.
     */
    protected static final Map<String, NotificationType> defaultPackageMap =
            new HashMap<String, NotificationType>();
    static {
        // These five com.garmin.gncs.* names are pseudo-packages, not installed apps.
        // isBuiltInPackage matches exactly these strings, so renaming one here means changing it
        // there and in GNCSSettingsActivity as well.
        defaultPackageMap.put("com.garmin.gncs.phone.incoming", NotificationType.INCOMING_CALL);
        defaultPackageMap.put("com.garmin.gncs.phone.missed", NotificationType.MISSED_CALL);
        defaultPackageMap.put("com.garmin.gncs.voicemail", NotificationType.VOICEMAIL);
        defaultPackageMap.put("com.garmin.gncs.sms", NotificationType.SMS);
        defaultPackageMap.put("com.garmin.gncs.calendar", NotificationType.SCHEDULE);

        defaultPackageMap.put("com.google.android.email", NotificationType.EMAIL);
        defaultPackageMap.put("com.google.android.gm", NotificationType.EMAIL);
        defaultPackageMap.put("com.yahoo.mobile.client.android.mail", NotificationType.EMAIL);
        defaultPackageMap.put("com.fsck.k9", NotificationType.EMAIL);
        defaultPackageMap.put("com.outlook.Z7", NotificationType.EMAIL);
        defaultPackageMap.put("org.kman.AquaMail", NotificationType.EMAIL);
        defaultPackageMap.put("com.maildroid", NotificationType.EMAIL);
        defaultPackageMap.put("com.android.email", NotificationType.EMAIL);
        defaultPackageMap.put("com.samsung.android.email.provider", NotificationType.EMAIL);
        defaultPackageMap.put("com.microsoft.office.outlook", NotificationType.EMAIL);

        defaultPackageMap.put("com.google.android.calendar", NotificationType.SCHEDULE);
        defaultPackageMap.put("com.android.calendar", NotificationType.SCHEDULE);
        defaultPackageMap.put("com.samsung.android.calendar", NotificationType.SCHEDULE);
        defaultPackageMap.put("com.htc.calendar", NotificationType.SCHEDULE);
        defaultPackageMap.put("com.asus.calendar", NotificationType.SCHEDULE);

        defaultPackageMap.put("com.google.android.apps.plus", NotificationType.SOCIAL);
        defaultPackageMap.put("com.google.android.apps.fireball", NotificationType.SOCIAL);
        defaultPackageMap.put("com.facebook.katana", NotificationType.SOCIAL);
        defaultPackageMap.put("com.facebook.orca", NotificationType.SOCIAL);
        defaultPackageMap.put("com.twitter.android", NotificationType.SOCIAL);
        defaultPackageMap.put("com.whatsapp", NotificationType.SOCIAL);
        defaultPackageMap.put("com.linkedin.android", NotificationType.SOCIAL);
        defaultPackageMap.put("jp.naver.line.android", NotificationType.SOCIAL);
        defaultPackageMap.put("com.tencent.mm", NotificationType.SOCIAL);
        defaultPackageMap.put("com.tencent.mobileqq", NotificationType.SOCIAL);
        defaultPackageMap.put("com.immomo.momo", NotificationType.SOCIAL);
        defaultPackageMap.put("com.xiaomi.channel", NotificationType.SOCIAL);

        // Third-party apps typed SMS are never tracked, because loadPackage returns null for any
        // non-built-in package whose type is SMS. Listing an app here therefore hides it rather
        // than grouping it.
        defaultPackageMap.put("com.jb.gosms", NotificationType.SMS);
        defaultPackageMap.put("de.shapeservices.impluslite", NotificationType.SMS);
        defaultPackageMap.put("de.shapeservices.implus", NotificationType.SMS);
        defaultPackageMap.put("com.google.android.talk", NotificationType.SMS);
        defaultPackageMap.put("com.google.android.apps.babel", NotificationType.SMS);
        defaultPackageMap.put("com.android.mms", NotificationType.SMS);
        defaultPackageMap.put("com.samsung.android.messaging", NotificationType.SMS);
        defaultPackageMap.put("com.google.android.apps.messaging", NotificationType.SMS);
        defaultPackageMap.put("com.p1.chompsms", NotificationType.SMS);
        defaultPackageMap.put("com.android.mms.services", NotificationType.SMS);

        // This package also starts with "com.garmin", so getDefaultPackageNamesForType never
        // returns it, whatever its type.
        defaultPackageMap.put(CONNECT_MOBILE_PACKAGE_NAME, NotificationType.HEALTH_AND_FITNESS);
        defaultPackageMap.put("com.google.android.apps.magazines", NotificationType.NEWS);
        defaultPackageMap.put("com.samsung.vvm", NotificationType.VOICEMAIL);

        defaultPackageMap.put("com.ubercab", NotificationType.OTHER);
        defaultPackageMap.put("me.lyft.android", NotificationType.OTHER);
        defaultPackageMap.put("com.google.android.googlequicksearchbox",
                NotificationType.OTHER);

        // put replaces an existing key, so when a name appears twice in this block the later line
        // decides its type.
        defaultPackageMap.put("com.samsung.android.incallui", NotificationType.INCOMING_CALL);
        defaultPackageMap.put("com.android.incallui", NotificationType.INCOMING_CALL);
        defaultPackageMap.put("com.samsung.vvm", NotificationType.VOICEMAIL);
    }

    protected GNCSSettings() {}

    /**
     * This is used to store dynamic configuration into the list of package
     * names with their notification types.
     * 
     * @param packageName The name of the package to add
     * @param type The notification type to associate with this package
     */
    public static void addToDefaultPackageMap(String packageName, NotificationType type) {
        // put replaces any earlier type for the same name. Because the static block always runs
        // first, remote config loaded through here overrides the built-in defaults.
        defaultPackageMap.put(packageName, type);
    }

    /**
     * This function applies which packages should be overwritten with a given
     * state.
     * 
     * @param context The context doing the applying
     * @param packages The JSONArray as a string to assign/apply settings from
     */
    public static void applyPackageOverrides(Context context, String packages) {
        // A parse error or a missing "packageName"/"enabled" key jumps to the outer catch. Entries
        // already enabled stay applied in memory, but save() below is skipped. Failures inside
        // enablePackage are swallowed per entry and the loop carries on.
        try {

            JSONArray jsonArray = new JSONArray(packages);
            JSONObject jsonObject;

            for (int x = 0; x < jsonArray.length(); x++) {
                jsonObject = jsonArray.getJSONObject(x);
                String packageName = jsonObject.getString("packageName");
                boolean enabled = jsonObject.getBoolean("enabled");

                try {
                    // getSettings() picks the opt-in or opt-out implementation on every call, so a
                    // change of opt mode during the loop would switch targets.
                    GNCSSettings.getSettings().enablePackage(context, packageName, enabled);
                    CoreUtil.logDebug("Setting package " + packageName + " as enabled " + enabled);
                } catch (Exception ex) {
                }
            }
            // Persisted once after all entries rather than per package. It runs only when the
            // whole array was read without a JSON error.
            GNCSSettings.getSettings().save(context);
        } catch (Exception ex) {
            CoreUtil.logDebug("Error loading dynamic GNCS package overrides.   You should check the remote config.");
        }
    }

    /**
     * Provide a list of package names with a given notification type.
     * 
     * @param notificationType The type of notification we're searching for
     * @return List of package names with the given notification type.
     */
    public static List<String> getDefaultPackageNamesForType(NotificationType notificationType) {

        List<String> packageNames = new ArrayList<String>();

        // HashMap iteration order is unspecified, so callers must not rely on the order of the
        // returned list.
        for (String key : defaultPackageMap.keySet()) {

            // skip garmin apps
            if (key.startsWith("com.garmin")) {
                continue;
            }

            if (GNCSSettings.defaultPackageMap.get(key) == notificationType) {
                packageNames.add(key);
            }
        }

        return packageNames;
    }

    /**
     * Queries the injector for the right settings provider based on the
     * configured opt mode.
     * 
     * @return A GNCSSettings implementation based on the user's configuration.
     */
    public static GNCSSettings getSettings() {

        // Any non-zero opt mode selects opt-out; only 0 selects opt-in.
        if (GNCSConfig.getInstance().getOptMode() != GNCSConfig.OptMode.OPT_IN) {
            return Injector
                    .getInstance(GNCSSettingsOptOut.class);
        } else {
            return Injector
                    .getInstance(GNCSSettingsOptIn.class);
        }
    }

    /**
     * This loads a JSONArray string with the passed in notification types
     * defaultPackageMap collection.   This allows for dynamic behaviors
     * from backend to tweak the app.
     * 
     * @param nTypes the string referencing a JSONArray
     */
    public static void loadNotificationTypes(String nTypes) {

        // A missing "packageName" or "notificationType" key stops the rest of the array. An
        // unknown type name makes valueOf throw IllegalArgumentException, which is case-sensitive
        // ("sms" fails, "SMS" works). That error skips only that entry.
        try {

            JSONArray jsonArray = new JSONArray(nTypes);
            JSONObject jsonObject;

            for (int x = 0; x < jsonArray.length(); x++) {
                jsonObject = jsonArray.getJSONObject(x);
                String packageName = jsonObject.getString("packageName");
                String notificationType = jsonObject.getString("notificationType");

                try {
                    GNCSSettings.addToDefaultPackageMap(packageName,
                            NotificationType.valueOf(notificationType));
                    CoreUtil.logDebug("Adding package " + packageName + " with type " + notificationType);
                } catch (Exception ex) {
                }
            }
        } catch (Exception ex) {
            CoreUtil.logDebug("Error loading dynamic GNCS notification types.   You should check the remote config.");
        }
    }

    /**
     * This function will take the list of package names, application info and
     * returns a JSON array string so that we can write it to the settings
     * file for a given type.
     * 
     * @param packages The packages map keyed by package name which
     *            holds the application info for given packages.
     * @return string in JSON format to be saved in the settings file
     */
    public static String toJSON(Map<String, GNCSApplicationInfo> packages) {

        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();

        // populate the list with the application information

        for (String key : packages.keySet()) {

            GNCSApplicationInfo gncsAI = packages.get(key);
            if (gncsAI == null) {
                CoreUtil.logDebug("Found null GNCSApplicationInfo object for package " + key + " while attempting to save.");
                continue;
            }

            jsonObject = new JSONObject();
            try {

                jsonObject.put("packageName", key);
                // The type is stored by ordinal, so reordering or inserting NotificationType
                // constants changes the meaning of already saved files. A null type is written as
                // OTHER.
                jsonObject.put(
                        "type",
                        gncsAI.type == null ? NotificationType.OTHER.ordinal() : gncsAI.type
                                .ordinal());
                jsonObject.put("enabled", gncsAI.enabled);

            } catch (JSONException ex) {
                // ignore...recover by skipping this record
            }

            jsonArray.put(jsonObject);
        }

        return jsonArray.toString();
    }

    /**
     * Reads a JSON array string written by toJSON back into a map keyed by
     * package name.
     * 
     * @param context The context used to look up display names
     * @param packages The JSON array string to parse
     * @return The packages map keyed by package name; entries parsed before a
     *         JSON error are kept.
     */
    public Map<String, GNCSApplicationInfo> fromJSON(Context context, String packages) {

        Map<String, GNCSApplicationInfo> packageMap = new HashMap<String, GNCSApplicationInfo>();

        try {

            JSONArray jsonArray = new JSONArray(packages);
            JSONObject jsonObject;

            for (int x = 0; x < jsonArray.length(); x++) {
                jsonObject = jsonArray.getJSONObject(x);
                String packageName = jsonObject.getString("packageName");
                int typeOrdinal = jsonObject.getInt("type");
                // An ordinal outside 0..values().length-1 throws ArrayIndexOutOfBoundsException.
                // That is not a JSONException, so the catch below does not handle it and it
                // reaches the caller.
                NotificationType type = NotificationType.values()[typeOrdinal];
                boolean enabled = jsonObject.getBoolean("enabled");

                // A package name that appears twice keeps the later entry.
                packageMap.put(packageName,
                        new GNCSApplicationInfo(packageName,
                                Injector.getInstance(GNCSUtil.class).getPackageDisplayName(
                                        context, packageName),
                                type, enabled));
            }
        } catch (JSONException ex) {
        }

        return packageMap;
    }

    /**
     * Instructs the settings to be saved or persisted
     * 
     * @param context The context doing the saving
     */
    public abstract void save(Context context);

    /**
     * This saves a single package name's settings.
     * 
     * @param context The context doing the saving
     * @param gncsAI The GNCSApplicationInfo representing a package name's
     *            identity.
     */
    public abstract void save(Context context, GNCSApplicationInfo gncsAI);

    /**
     * Reloads all the packages stored
     * 
     * @param context The context when needed
     */
    public abstract void reloadPackages(Context context);

    /**
     * Performs an upgrade of settings when necessary
     * 
     * @param context The context doing the upgrading when necessary
     */
    public abstract void performUpgrade(Context context);

    /**
     * Accesses the last time (epoch/milliseconds) that we received a
     * notification
     * 
     * @param context The context when needed
     * @return The last time in milliseconds
     */
    public abstract long getLastUserNotified(Context context);

    /**
     * Sets the last time (epoch/milliseconds) that we received a notification
     * 
     * @param context The context when needed
     * @param lastTime the last time in milliseconds
     */
    public abstract void setLastUserNotified(Context context, long lastTime);

    /**
     * Returns all the package names that were previously stored
     * 
     * @return The package names still in the settings collection
     */
    public abstract List<String> getLoadedPackages();

    /**
     * Accesses a list of packages based on the type of notification given
     * 
     * @param type The filter for search packages
     * @return List of GNCSApplicationInfo objects matching the notification
     *         type
     */
    public abstract List<GNCSApplicationInfo> getPackagesForNotificationType(NotificationType type);

    /**
     * Determines if any package represented with the given notification type is
     * available
     * 
     * @param type The filter for search packages
     * @return True if package is available, false otherwise
     */
    public abstract boolean hasPackagesForNotificationType(NotificationType type);

    /**
     * Returns all GNCSApplicationInfo objects matching one of the passed in
     * notification types
     * 
     * @param types The NotificationTypes we're filtering on
     * @return The list of GNCSApplicationInfo objects found
     */
    public List<GNCSApplicationInfo> getPackagesForNotificationTypes(
            List<NotificationType> types) {
        // The results are concatenated in the order of types with no de-duplication. An empty list
        // yields an empty result.
        List<GNCSApplicationInfo> packageSet = new ArrayList<GNCSApplicationInfo>();
        for (NotificationType type : types) {
            packageSet.addAll(getPackagesForNotificationType(type));
        }

        return packageSet;
    }

    /**
     * Marks the package as active state
     * 
     * @param gncsAI The application info of the package to mark
     */
    public abstract void updateApplicationState(GNCSApplicationInfo gncsAI);

    /**
     * Removes a package name from the collection to assure we no longer track
     * it.
     * 
     * @param context The context we can use to save the settings
     * @param gncsAI The GNCSApplicationInfo object that we want removed
     */
    public abstract void remove(Context context, GNCSApplicationInfo gncsAI);

    /**
     * This enables the package name in the collection
     * 
     * @param context The context that we need for internal operations
     * @param packageName Name of the package to enable
     * @param enable Whether to enable (true) or disable (false)
     */
    public abstract void enablePackage(Context context, String packageName, boolean enable);

    /**
     * Determines if a package is enabled or not
     * 
     * @param packageName Name of the package to check
     * @return True if enabled, false otherwise
     */
    public abstract boolean isEnabled(String packageName);

    /**
     * Determines if a package name is active.
     * 
     * @param packageName Name of the package to evaluate on the active state
     * @return True if active, false otherwise
     */
    public abstract boolean isActive(String packageName);

    /**
     * Queries if a package contains notification data that should be sent to
     * the device.
     * 
     * @param notificationInfo the GNCSNotificationInfo we're checking
     * @return True if it should be sent to the device, false otherwise
     */
    public abstract boolean shouldSendToDevice(final GNCSNotificationInfo notificationInfo);

    /**
     * Returns the NotificationType associated with this package
     * 
     * @param activity the context when needed
     * @param packageName the package name to query for
     * @param className the class name to query for
     * @return the NotificationType for the package
     */
    public abstract NotificationType getNotificationTypeForPackage(Context activity,
            final String packageName, final String className);

    /**
     * Returns the NotificationType if it was set in the config file, or returns
     * OTHER if not set.
     * 
     * @param packageName the package name to query for
     * @return the NotificationType for the package
     */
    public NotificationType getDefaultNotificationType(String packageName) {
        // The containsKey check alone decides, so a name mapped to null through
        // addToDefaultPackageMap returns null, not OTHER.
        return defaultPackageMap.containsKey(packageName)
                        ? defaultPackageMap.get(packageName)
                        : NotificationType.OTHER;
    }

    /**
     * Returns whether this app should be a built in app that cannot be removed.
     * Built in apps are the incoming call, missed call, voicemail, SMS and
     * calendar packages.
     * 
     * @param packageName the package name of the app we care about.
     * @return whether it is a built in app or not.
     */
    public boolean isBuiltInPackage(String packageName) {
        // packageName must be non-null. These names match the five pseudo-packages seeded in
        // defaultPackageMap.
        return packageName.equals("com.garmin.gncs.phone.incoming")
                || packageName.equals("com.garmin.gncs.phone.missed")
                || packageName.equals("com.garmin.gncs.voicemail")
                || packageName.equals("com.garmin.gncs.sms")
                || packageName.equals("com.garmin.gncs.calendar");
    }

    /**
     * Loads a given package for access within the GNCSSettings realm.   This
     * is used internally, primary to the state backing class.
     * 
     * @param context the context of the caller...used by GNCSSettings
     * @param packageName the package to load...internal use
     * @param pm the PackageManager for GNCSSettings to leverage internally
     * @return The GNCSApplicationInfo object representing this package (name is
     *         queried internally); null is returned if we couldn't find data.
     */
    protected GNCSApplicationInfo loadPackage(Context context, String packageName,
            PackageManager pm) {

        // Built-ins skip the PackageManager lookup because they are not installed packages; they
        // always load enabled, with their seeded type.
        if (isBuiltInPackage(packageName)) {
            return new GNCSApplicationInfo(packageName,
                    Injector.getInstance(GNCSUtil.class).getPackageDisplayName(
                            context, packageName),
                    defaultPackageMap.get(packageName), true);
        } else {
            // validate that the package name is resolvable
            try {
                // This is an existence check only and the returned PackageInfo is discarded. An
                // uninstalled package throws NameNotFoundException and yields null.
                pm.getPackageInfo(packageName, 0);

                // get the notification type, if one is provided in the static map

                NotificationType notType = defaultPackageMap.get(packageName);
                // Only non-built-in packages reach here, so the built-in "com.garmin.gncs.sms"
                // entry is unaffected.
                if (notType == NotificationType.SMS) {
                    // this is a hack to ignore default SMS messaging applications
                    return null;
                }
                // notType is null for packages absent from defaultPackageMap. toJSON later writes
                // such a null type as OTHER.
                return new GNCSApplicationInfo(packageName,
                        Injector.getInstance(GNCSUtil.class).getPackageDisplayName(
                                context, packageName),
                        notType, true);

            } catch (PackageManager.NameNotFoundException nnfe) {
                // the package name can't be resolved, don't track it
            }
        }

        return null;
    }
}
