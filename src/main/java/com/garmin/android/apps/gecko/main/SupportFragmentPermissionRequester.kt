/*
 * Requests Android permissions and settings results through a fragment rather than an activity.
 * Two launchers are registered on the fragment at construction. Each sends its result to the base
 * class handler first and then to the optional caller callback. The fragment is held weakly; after
 * close clears it, or once it is collected, isPermissionGranted returns false. The requester also
 * registers itself on the fragment's lifecycle.
 */
package com.garmin.android.apps.gecko.main

import android.Manifest
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.gecko.onboarding.AndroidPermissionsChecker
import com.garmin.android.lib.base.system.SystemLog
import permissions.PermissionRequestTracker
import java.io.Closeable
import java.lang.ref.WeakReference

/**
 * Launches the Android permission request dialog outside an activity. In the case of a
 * fragment, the permission request dialog will display above the fragment.
 */
class SupportFragmentPermissionRequester(aFragment: Fragment,
                                         mPermissionsChecker: AndroidPermissionsChecker,
                                         private val mPermissionResultCallback: ActivityResultCallback<Map<String, Boolean>>? = null,
                                         private val mActivityResultCallback: ActivityResultCallback<ActivityResult>? = null) : AbstractPermissionRequester(mPermissionsChecker, aFragment.lifecycleScope), Closeable {

    companion object {
        // Falls back to the enclosing class name when the companion has the default name.
        private val TAG: String = this::class.simpleName.let {
            // Inside the companion, this::class resolves to "Companion", so the enclosing class
            // name is used instead.
            if (it == "Companion" || it == null) this::class.java.enclosingClass.simpleName else it
        }
    }

    private var fragmentRef: WeakReference<Fragment?> = WeakReference(aFragment)

    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        aFragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionsResult(result)
            mPermissionResultCallback?.onActivityResult(result)
        }

    private val activityLauncher: ActivityResultLauncher<Intent> =
        aFragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSmartNotificationsResult(result.resultCode)
            mActivityResultCallback?.onActivityResult(result)
        }

    init {
        aFragment.lifecycle.addObserver(this)
    }

    /**
     * requestCode is ignored because a single launcher serves every settings request, so results
     * are told apart only by callback.
     */
    override fun startSettingsActivityForResult(aIntent: Intent, requestCode: Int) {
        activityLauncher.launch(aIntent)
    }

    override fun close() {
        fragmentRef.clear()
    }

    override fun isPermissionGranted(aPermission: PermissionType): Boolean {
        // Only these three types map to a permission; WIFI is checked through fine location.
        val permissionString = when (aPermission) {
            PermissionType.SAVEMEDIA -> {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            PermissionType.WIFI -> {
                Manifest.permission.ACCESS_FINE_LOCATION
            }
            PermissionType.LOCATIONINUSE -> {
                // Only coarse location required for "in use"
                Manifest.permission.ACCESS_COARSE_LOCATION
            }
            else -> {
                // Every other type is logged and treated as not granted.
                SystemLog.error(TAG, "Default return false for canRequest permission $aPermission")
                // for other conditions, return the default value
                return false
            }
        }
        val fragment = fragmentRef.get()
        if (fragment != null) {
            try {
                // Any status other than eDeniedPermanently yields true, so a permission that has
                // never been requested also returns true.
                return PermissionRequestTracker.getPermissionStatus(
                    fragment.requireActivity(),
                    permissionString,
                ) != PermissionRequestTracker.PermissionStatus2.eDeniedPermanently
            } catch (ignore: IllegalStateException) {
                // requireActivity throws when the fragment is not attached to an activity
            }
        }
        return false
    }

    override fun requestPermissionsFromSystem(aPermissions: Array<String>, requestCode: Int) {
        // requestCode is ignored; results arrive through the permissionLauncher callback.
        permissionLauncher.launch(aPermissions)
    }
}
