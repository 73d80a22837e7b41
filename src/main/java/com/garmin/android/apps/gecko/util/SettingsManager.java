package com.garmin.android.apps.gecko.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Class for managing the preferences settings of the application. The logical
 * methods of SettingsManager are composed of get/set methods based on the value
 * keys.
 */
public class SettingsManager
{
	public static final String SETTINGS_PREFS = "settings";
	private static final String KEY_PREF_VERIFIED_INSTALL = "install_verified";
	private static final String PREF_CURRENT_VERSION  = "current_version";

	public static void setCurrentVersion(Context context, int version) {
		// All keys live in the "settings" preferences file.
		SharedPreferences prefs = context.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putInt(PREF_CURRENT_VERSION, version);
		// apply() writes to disk asynchronously, but the in-memory value is visible to later reads
		// straight away.
		editor.apply();
	}

	public static int getCurrentVersion(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
		// -1 means no version has been recorded yet.
		return prefs.getInt(PREF_CURRENT_VERSION, -1);
	}

	public static void setCurrentVerifiedInstall(Context context, boolean verified) {
		SharedPreferences prefs = context.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putBoolean(KEY_PREF_VERIFIED_INSTALL, verified);
		editor.apply();
	}

	public static boolean getCurrentVerifiedInstall(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
		// Defaults to false, so a fresh install is always treated as unverified.
		return prefs.getBoolean(KEY_PREF_VERIFIED_INSTALL, false);
	}
}
