/*
 * Adapts the permissions view model's listener callbacks onto a permission requester. Each
 * permission callback is passed unchanged to requestPermission. The back callback only writes a
 * debug log entry.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.lib.base.system.Logger

class PermissionsVMUIAccessHelper(val mPermissionRequester: AbstractPermissionRequester) :
    PermissionsViewModel.PermissionsListener {

    companion object {
        val TAG: String = PermissionsVMUIAccessHelper::class.java.simpleName
    }

    override fun onPermission(aPermission: PermissionType) {
        mPermissionRequester.requestPermission(aPermission)
    }

    override fun onBack() {
        Logger.d(TAG, "onPermissionRequestComplete unimplemented")
    }
}
