/*
 * Helps fragments ask for LOCATION, LOCATIONINUSE or CAMERA permission using the state recorded by
 * PermissionRequestTracker. requestPermissionOrOpenSettings checks whether the tracker reports the
 * permission as permanently denied; if so, it opens the app settings and shows a guide toast. It
 * then always passes the request to the given AbstractPermissionRequester. requestPermission only
 * passes the permission name to PermissionRequestTracker.clearRequested and starts no request
 * itself. Any other permission type makes the lookup helpers throw IllegalStateException.
 */
package com.garmin.android.apps.gecko.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.base.ToastHelper
import permissions.PermissionRequestTracker

object PermissionGuide {

    private fun getGuideStringRes(aPermissionType: PermissionType) : Int {
        return when (aPermissionType) {
            // LOCATION and LOCATIONINUSE share one guide string.
            PermissionType.LOCATION, PermissionType.LOCATIONINUSE -> R.string.enable_location_guide
            PermissionType.CAMERA -> R.string.enable_camera_guide
            else -> throw IllegalStateException("Permission must be LOCATION or CAMERA")
        }
    }

    private fun getPermissionName(aPermissionType: PermissionType) : String {
        return when (aPermissionType) {
            // LOCATION maps to fine location and LOCATIONINUSE to coarse location.
            PermissionType.LOCATION -> Manifest.permission.ACCESS_FINE_LOCATION
            PermissionType.LOCATIONINUSE -> Manifest.permission.ACCESS_COARSE_LOCATION
            PermissionType.CAMERA -> Manifest.permission.CAMERA
            else -> throw IllegalStateException("Permission must be LOCATION or CAMERA")
        }
    }

    fun requestPermission(aFragment: Fragment,
                          aPermissionType: PermissionType) {
        // Does nothing when the fragment has no activity; in that case the type is not checked
        // either, so an unsupported type does not throw here.
        aFragment.activity?.let {
            val permission = getPermissionName(aPermissionType)
            PermissionRequestTracker.clearRequested(it, permission)
        }
    }

    fun requestPermissionOrOpenSettings(aFragment: Fragment,
                                        fragmentPermissionRequester: AbstractPermissionRequester,
                                        aPermissionType: PermissionType) {
        // If the fragment has no activity, we can't check the permission status here.
        // If the permission is permanently denied, the app settings are opened
        // and a toast informs the user that they need to enable
        // the permission in settings
        aFragment.activity?.let { ctx ->
            val permission = getPermissionName(aPermissionType)
            val permissionStatus = PermissionRequestTracker.getPermissionStatus(ctx, permission)
            // Only permanent denial opens settings; any other status goes straight to the
            // requester below.
            if (permissionStatus == PermissionRequestTracker.PermissionStatus2.eDeniedPermanently) {
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", ctx.packageName, null)
                intent.data = uri
                ctx.startActivity(intent)

                val guideString = ctx.getString(getGuideStringRes(aPermissionType))
                ToastHelper.showToast(guideString, 10000L)
            }
        }
        // Runs in every case, including when there is no activity and after settings were opened.
        fragmentPermissionRequester.requestPermission(aPermissionType)
    }
}
