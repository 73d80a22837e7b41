package com.garmin.android.apps.gecko.main

import com.garmin.android.apps.app.service.PermissionType

/**
 * Requests permissions by PermissionType; canRequest reports whether a request for that type may
 * be made.
 */
interface PermissionRequesterIntf {

    /**
     * Request the given permission type.
     *
     * @param aPermissionType Type of permission to request.
     */
    fun requestPermission(aPermissionType: PermissionType)

    /**
     * Check if permission can be requested.
     *
     * @param aPermissionType Type of permission to check.
     */
    fun canRequest(aPermissionType: PermissionType): Boolean
}
