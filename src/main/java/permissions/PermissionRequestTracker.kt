/*
 * Sorts a runtime permission into one of four states. It checks the grant first, then the system
 * rationale flag, then a per-permission "already requested" flag kept in private shared
 * preferences. Reading the state of an ungranted permission with no rationale sets that flag. The
 * first such read therefore yields eNeedToRequestPermission, and later ones yield
 * eDeniedPermanently until clearRequested resets the flag.
 */
package permissions

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garmin.android.lib.base.system.SystemLog

internal object PermissionRequestTracker {
    private val TAG: String = PermissionRequestTracker::class.java.simpleName

    /**
     * Example: "android.permission.CAMERA" becomes "Manifest.permission.CAMERA", giving the key
     * "previously_requestedManifest.permission.CAMERA". Every case-sensitive "android" in the name
     * is replaced.
     */
    private fun getPreviousRequestKey(aPermission: String): String {
        val permissionNameWithoutPackage: String = aPermission.replace("android", "Manifest", false)
        return "previously_requested$permissionNameWithoutPackage"
    }

    private fun wasPermissionRequested(aContext: Context, aPermission: String): Boolean {
        val preferences = aContext.getSharedPreferences("preference_permissions_requested", Context.MODE_PRIVATE)
        return preferences.getBoolean(getPreviousRequestKey(aPermission), false)
    }

    @JvmStatic
    fun getPermissionStatus(aActivity: Activity, aPermission: String): PermissionStatus2 {
        SystemLog.d(TAG, "getPermissionStatus $aPermission")
        // Order matters: a granted or rationale-eligible permission returns before the stored flag
        // is read or written.
        return when {
            ContextCompat.checkSelfPermission(aActivity, aPermission) == PackageManager.PERMISSION_GRANTED -> {
                SystemLog.d(TAG, "Permission granted $aPermission")
                PermissionStatus2.eGranted
            }
            ActivityCompat.shouldShowRequestPermissionRationale(aActivity, aPermission) -> {
                SystemLog.d(TAG, "Permission Denied $aPermission")
                PermissionStatus2.eDenied
            }
            !wasPermissionRequested(aActivity, aPermission) -> {
                SystemLog.d(TAG, "Need to Request Permission $aPermission")
                setPermissionRequested(aActivity, aPermission, true)
                PermissionStatus2.eNeedToRequestPermission
            }
            else -> {
                SystemLog.d(TAG, "Permission Denied Permanently $aPermission")
                PermissionStatus2.eDeniedPermanently
            }
        }
    }

    private fun setPermissionRequested(context: Context, permission: String, requested: Boolean) {
        val editor: SharedPreferences.Editor = context.getSharedPreferences("preference_permissions_requested", Context.MODE_PRIVATE).edit()
        editor.putBoolean(getPreviousRequestKey(permission), requested)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate next status read already sees the new value.
        editor.apply()
    }

    fun clearRequested(aActivity: Activity, aPermission: String) {
        SystemLog.d(TAG, "${aActivity}$aPermission")
        setPermissionRequested(aActivity, aPermission, false)
    }

    internal enum class PermissionStatus2 {
        eNeedToRequestPermission,
        eGranted,
        eDenied,
        eDeniedPermanently
    }
}
