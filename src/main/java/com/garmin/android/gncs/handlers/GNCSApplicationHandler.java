package com.garmin.android.gncs.handlers;

import com.garmin.android.gncs.GNCSNotificationInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.telephony.CoreUtil;

/**
 * This abstract class can be overridden to provide additional filtering of
 * notifications at the application level.
 */
public abstract class GNCSApplicationHandler {

    /**
     * A mapping from application/version to the handler.
     * <p>
     * The preference will be an exact match of application/version
     * <p>
     * If there is no match of application/version, a match of application/0 is used
     */
    private static Map<String, Class<? extends GNCSApplicationHandler>> appHandlers = new HashMap<String, Class<? extends GNCSApplicationHandler>>();

    /**
     * A handler that is used when no handler is registered for an application
     */
    private static GNCSApplicationHandler defaultHandler = null;

    /**
     * Retrieves the application handler for this package and version
     */
    public static GNCSApplicationHandler getApplicationHandler(String packageName, int versionCode) {

        // the exact package/version
        String exactKey = packageName + ":" + versionCode;

        // a fallback package match
        String closeKey = packageName + ":" + 0;

        // The exact "package:version" key wins over the "package:0" fallback. For example,
        // "com.x:42" is tried before "com.x:0", and no other version is ever tried.
        Class<? extends GNCSApplicationHandler> c = null;
        if (appHandlers.containsKey(exactKey)) {
            c = appHandlers.get(exactKey);
        } else if (appHandlers.containsKey(closeKey)) {
            c = appHandlers.get(closeKey);
        }

        if (c != null) {
            try {
                // A new handler instance is built on every lookup, so the class needs a public
                // no-argument constructor. If construction fails, it is logged and the default
                // handler is returned instead.
                return (GNCSApplicationHandler)c.getConstructor().newInstance();
            }
            catch (Exception e) {
                CoreUtil.logException(e);
            }
        }
        // This is null until setDefaultApplicationHandler is called, so callers can get null when
        // nothing matches.
        return defaultHandler;
    }

    /**
     * Registers application handlers whose classes are named in a JSON string.
     *
     * The JSON string is expected to consist of an array of dictionaries.
     *
     * Each dictionary has three keys:
     *      packageName:  The package name of the application
     *      appVersion:  For exact matches, the version code.  Optional for "close" matches which should have "0" in the file.
     *      className: The name of the class to add
     */
    public static void loadDynamicAppHandlers(String gnsApplicationHandlers) {
        try {
            JSONArray dynHandlers = new JSONArray(gnsApplicationHandlers);

            for (int i = 0; i < dynHandlers.length(); i++) {
                JSONObject dynHandler = dynHandlers.getJSONObject(i);

                String packageName = dynHandler.getString("packageName");
                // A missing appVersion becomes 0, which registers the entry as the fallback for
                // every version of the package.
                int appVersion = dynHandler.optInt("appVersion", 0);
                String className = dynHandler.getString("className");

                Class<?> c = null;

                try { // create class from the individual class name
                    c = Class.forName(className);
                }
                catch (ClassNotFoundException e) {
                    // An unknown class name skips only this entry, and later entries are still
                    // loaded.
                    continue;
                }

                registerApplicationHandler(packageName, appVersion, (Class<? extends GNCSApplicationHandler>) c);
                CoreUtil.logDebug("Dynamically added " + packageName + " with class " + c.getName());

            }
        } catch (Throwable e) {
            // Bad JSON or a missing packageName or className ends the whole load. Entries
            // registered before the failure stay registered.
            CoreUtil.logDebug("Error loading dynamic GNCS application handlers.   You should check the remote config.");
        }
    }

    /**
     * Registers an application handler class for the package and version.
     */
    public static void registerApplicationHandler(String packageName, int appVersion, Class<? extends GNCSApplicationHandler> clazz) {
        // Registering the same package and version again replaces the earlier class.
        appHandlers.put(packageName + ":" + appVersion, clazz);
    }

    /**
     * Sets the default application handler for applications that do not have a match.
     */
    public static void setDefaultApplicationHandler(GNCSApplicationHandler defaultHandler) {
        GNCSApplicationHandler.defaultHandler = defaultHandler;
    }

    /**
     * Decides whether the notification should be sent to the device.
     *
     * @param notificationInfo
     * @param shouldSend true if the default filter decided to send the notification to the device.
     * @return whether the notification should be sent to the device
     */
    public abstract boolean shouldSendToDevice(GNCSNotificationInfo notificationInfo,
                                               boolean shouldSend);

}
