/*
 * Passes each permission that the permissions view model asks for to the injected permission
 * requester. onBack does nothing except write a debug log line.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.lib.base.system.SystemLog

internal class PermissionsDelegate(private val permissionRequester: AbstractPermissionRequester) :
    PermissionsViewModel.PermissionsListener {
    companion object {
        /**
         * Log tag, taken from the class's simple name.
         */
        private val TAG = PermissionsDelegate::class.java.simpleName
    }

    override fun onPermission(aPermission: PermissionType) {
        permissionRequester.requestPermission(aPermission)
    }

    override fun onBack() {
        SystemLog.d(TAG, "onPermissionRequestComplete unimplemented")
    }
}
