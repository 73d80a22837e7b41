/*
 * Static helpers for the telephony code: a manifest meta-data lookup of a permission name, cached
 * once found, and thin logging wrappers that write either to the fixed "GNCSTrace" logger or to a
 * logger named by the caller.
 */
package app.telephony;

import app.logging.LoggerProvider;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class CoreUtil {

	private static String permission;

	/**
	 * Looks up the given package; the lookup result is not used and -1 is
	 * always returned.
	 */
	public static int findPackage(Context context, String name) {
		int appMajorNumber = -1;
		PackageManager packMgmr = context.getPackageManager();
		if (packMgmr != null && name != null) {
			try {
				packMgmr.getPackageInfo(name, 0);
			} catch (PackageManager.NameNotFoundException nnfe) {
			}
		}
		return appMajorNumber;
	}

	/**
	 * The meta-data value is cached in the static field only when it is present. When it is
	 * missing or the package lookup fails, "" is returned and nothing is cached, so the next call
	 * looks it up again.
	 */
	public static String getPermission(Context context) {
		if (permission == null) {
			try {
				ApplicationInfo app = context.getPackageManager()
						.getApplicationInfo(context.getPackageName(),
								PackageManager.GET_META_DATA);
				String stringFromMetaData = app.metaData != null ? app.metaData
						.getString("com.garmin.android.gncs.permission") : null;
				if (stringFromMetaData != null) {
					permission = stringFromMetaData;
					logDebug("GNCSCoreUtil: getPermission -> using perm ["
							+ stringFromMetaData + "]");
					return permission;
				}
			} catch (PackageManager.NameNotFoundException e) {
			}
			logDebug("GNCSCoreUtil: getPermission -> no permission found in manifest");
			return "";
		}
		logDebug("GNCSCoreUtil: getPermission -> using perm [" + permission
				+ "]");
		return permission;
	}

	public static void logException(Exception exp) {
		if (exp != null) {
			logError(exp.getClass().getName(), exp);
		}
	}

	public static void logDebug(String message) {
		LoggerProvider.getLogger("GNCSTrace").debug(message);
	}
	
	public static void logError(String tag, Exception exp) {
		// Calls with a null tag or a null exception are dropped silently, which is why
		// logException passes the exception's class name as the tag.
		if(tag != null && exp != null) {
			LoggerProvider.getLogger("GNCSTrace").error(tag, exp);
		}
	}
	
	public static void logDebugWithTag(String tag, String message) {
        if (message != null) {
            LoggerProvider.getLogger(tag).debug(message);
        }
    }
}
