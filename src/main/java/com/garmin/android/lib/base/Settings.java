/*
 * Reads and writes typed key-value settings in one private SharedPreferences file named
 * "settings". The file is obtained on every call from the Context in ContextHolder, which must be
 * set first. Each setter opens an editor, writes one key and calls commit, which writes to disk
 * synchronously on the calling thread before returning.
 */
package com.garmin.android.lib.base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import java.util.HashSet;
import java.util.Set;

@Keep
public class Settings {

    private static final String SETTINGS_PREFS = "settings";

    public static boolean getSettingExists(String key) {
        return ContextHolder.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE).contains(key);
    }

    public static SharedPreferences getSettingsSharedPreferences() {
        return ContextHolder.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
    }

    public static String getSettingsValue(String key, String defaultValue) {
        return ContextHolder.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * A missing key and a stored empty set both come back as a new, empty, modifiable HashSet; a
     * non-empty set is the preferences' own instance, which SharedPreferences callers must not
     * modify.
     */
    public static Set<String> getSettingsValues(String key) {
        Set<String> values = ContextHolder.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE).getStringSet(key, null);

        if (values == null || values.isEmpty()) {
            return new HashSet<String>();
        }

        return values;
    }

    public static void removeSettingsValue(String key) {
        SharedPreferences settings = ContextHolder.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(key);
        editor.commit();
    }

    public static void setSettingsValue(String key, String value) {
        SharedPreferences settings = ContextHolder.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A null set is ignored and any stored value stays in place; use removeSettingsValue to clear
     * a key.
     */
    public static void setSettingsValues(String key, Set<String> values) {
        if (values != null) {
            SharedPreferences settings = ContextHolder.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putStringSet(key, values);
            editor.commit();
        }
    }

    /**
     * Keys of all types share one namespace, and each getter needs the exact stored type; reading
     * a key written by setSettingsValue(String, long) with this int getter throws
     * ClassCastException.
     */
    public static int getSettingsValue(String key, int defaultValue) {
        return ContextHolder.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static long getSettingsValue(String key, long defaultValue) {
        return ContextHolder.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    public static void setSettingsValue(String key, int value) {
        SharedPreferences settings = ContextHolder.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Values are kept as float, so only about seven significant digits survive: 0.1 reads back as
     * 0.10000000149011612.
     */
    public static double getSettingsValue(String key, double defaultValue) {
        return ContextHolder.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE).getFloat(key, (float) defaultValue);
    }

    public static boolean getSettingsValue(String key, boolean defaultValue) {
        return ContextHolder.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void setSettingsValue(String key, long value) {
        SharedPreferences settings = ContextHolder.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * The double is narrowed to float before storing; 1e40 is beyond the float range and is stored
     * as Infinity.
     */
    public static void setSettingsValue(String key, double value) {
        SharedPreferences settings = ContextHolder.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putFloat(key, (float) value);
        editor.commit();
    }

    public static void setSettingsValue(String key, boolean value) {
        SharedPreferences settings = ContextHolder.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
}
