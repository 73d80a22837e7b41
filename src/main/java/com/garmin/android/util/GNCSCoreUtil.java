/*
 * Static logging and package-query helpers shared by the GNCS code. The tracelog overloads write
 * debug text or errors through Glogger, and the stack-trace helpers reuse them one frame per line.
 * getPermission reads a broadcast permission from the app's manifest meta-data and caches it in a
 * static field after the first hit. getAppVersion looks up an installed package's version code.
 */
package com.garmin.android.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import com.garmin.glogger.Glogger;

public class GNCSCoreUtil {
	private static final String DEFAULT_TAG = "GNCSTrace";

	public static void tracelog(String tag, String msg){
		if(msg != null) {
            Glogger.getLogger(tag).debug(msg);
		}
	}
	public static void tracelog(String msg){
		Glogger.getLogger(DEFAULT_TAG).debug(msg);
	}

	/** Save the error log for exceptions */
	public static void tracelog(Exception e) {
		if(e != null){
			// The exception's class name becomes the tag, for example "java.io.IOException".
			tracelog(e.getClass().getName(), e);
		}
	}

	public static void tracelog(String tag, Exception e){
		if(tag != null && e != null) {
            // The tag is passed as the error message, while the logger is the default one.
            Glogger.getLogger(DEFAULT_TAG).error(tag, e);
		}
	}

    /**
     * Filled on the first successful lookup. While no meta-data entry exists it stays null, so
     * each call repeats the lookup.
     */
    private static String broadcastPermission;
	public static String getPermission(android.content.Context context){
		if(broadcastPermission == null) {
			try {
				PackageManager manager = context.getPackageManager();
				ApplicationInfo aInfo = null;
				aInfo = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				String permission = aInfo.metaData != null ? aInfo.metaData.getString("com.garmin.android.gncs.permission") : null;
				if(permission != null) {
					broadcastPermission = permission;
					tracelog("Using permission: " + permission);
					return broadcastPermission;
				}
			}catch (NameNotFoundException e) {}

			tracelog("No permission found in manifest");
			// Returns an empty string, not null, when the entry is missing or the package lookup
			// fails.
			return "";
		}else {
			tracelog("Using permission: " + broadcastPermission);
			return broadcastPermission;
		}
	}
	
	public static int getAppVersion(final Context context, final String packageName) {
		// Version code for app
		final PackageManager pm = context.getPackageManager();
		if(pm!=null && packageName!=null){
			try {
				final PackageInfo pi = pm.getPackageInfo(packageName, 0);
				return pi.versionCode;
			} catch (NameNotFoundException e) {}
		}
		// Returns -1 when the package manager or name is null, or when the package is not
		// installed.
		return -1;
	}
	
	public static void printStackTrace(){
		printStackTrace(DEFAULT_TAG);
	}
	
	public static void printStackTrace(String tag){
		// A new Throwable captures the current call stack, whose first frame is this method.
		StackTraceElement[] elements = (new Throwable()).getStackTrace();
		
		for(StackTraceElement element : elements){
			tracelog(tag, "     " + element.toString());
		}
	}
}
