/*
 * Reports whether the app can use each kind of capability, such as Bluetooth, location or the
 * microphone, by asking the injected AndroidPermissionsChecker first whether the device supports
 * it and then whether it has been granted. checkPermission maps each PermissionType to a
 * PermissionStatus. checkPermissions and checkPermissionAsync both build on it: one returns the
 * results in bulk, and the other pushes a single result to the response observer singleton.
 * displayPermissionSettings opens this app's system settings page through a weakly held context.
 */
package com.garmin.android.apps.gecko.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.garmin.android.apps.app.service.PermissionCheckerIntf
import com.garmin.android.apps.app.service.PermissionResponseObserverIntf
import com.garmin.android.apps.app.service.PermissionStatus
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.gecko.onboarding.AndroidPermissionsChecker

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.HashSet

/**
 * Describes a permissions service to verify if the app has the permissions it needs.
 */
class PermissionsChecker(aContext: Context,
                         private val mPermissionsChecker: AndroidPermissionsChecker) : PermissionCheckerIntf() {
    /**
     * Held weakly so this checker does not keep the context from being garbage collected; once it
     * is gone, get() returns null.
     */
    private val mContext = WeakReference(aContext)

    override fun checkPermissions(aPermissions: HashSet<PermissionType>): HashMap<PermissionType, PermissionStatus> {
        val aPermissionStatus = HashMap<PermissionType, PermissionStatus>()
        // Each requested type gets one checkPermission call, so an empty set yields an empty map.
        aPermissions.forEach { permissionType -> aPermissionStatus[permissionType] = checkPermission(permissionType) }
        return aPermissionStatus
    }

    override fun checkPermission(aPermissionType: PermissionType): PermissionStatus {
        // Types that depend on hardware or a feature return RESTRICTED when it is missing, and
        // UNKNOWN when it is present but not granted. For example, CALLING on a device without
        // telephony is RESTRICTED whatever its permission state. CONTACTS and SAVEMEDIA have no
        // feature check, so they are only ever GRANTED or UNKNOWN.
        return when (aPermissionType) {
            PermissionType.BLUETOOTH -> if (mPermissionsChecker.hasBluetoothHardware()) {
                if (mPermissionsChecker.hasBluetoothPermission()) {
                    return PermissionStatus.GRANTED
                }
                return PermissionStatus.UNKNOWN
            } else PermissionStatus.RESTRICTED
            PermissionType.LOCATION -> if (mPermissionsChecker.hasLocationFeature()) {
                if (mPermissionsChecker.hasLocationPermission()) {
                    return PermissionStatus.GRANTED
                }
                return PermissionStatus.UNKNOWN
            } else PermissionStatus.RESTRICTED
            PermissionType.CONTACTS -> if (mPermissionsChecker.hasContactsPermission()) {
                PermissionStatus.GRANTED
            } else PermissionStatus.UNKNOWN

            PermissionType.CALLING -> if (mPermissionsChecker.hasTelephonyFeature()) {
                if (mPermissionsChecker.hasPhoneCallPermissions()) {
                    PermissionStatus.GRANTED
                } else PermissionStatus.UNKNOWN
            } else PermissionStatus.RESTRICTED

            PermissionType.MICROPHONE -> if (mPermissionsChecker.hasMicrophoneFeature()) {
                if (mPermissionsChecker.hasMicrophonePermission()) {
                    return PermissionStatus.GRANTED
                }
                return PermissionStatus.UNKNOWN
            } else PermissionStatus.RESTRICTED
            // MEDIAINFO is RESTRICTED unconditionally, without consulting the checker.
            PermissionType.MEDIAINFO -> PermissionStatus.RESTRICTED
            PermissionType.SMARTNOTIFICATIONS ->
                if (mPermissionsChecker.isNotificationListenerSettingsAvailable()) {
                    if (mPermissionsChecker.hasNotificationListenerPermission()) {
                        PermissionStatus.GRANTED
                    } else PermissionStatus.UNKNOWN
                } else PermissionStatus.RESTRICTED
            PermissionType.SAVEMEDIA -> if (mPermissionsChecker.hasStoragePermission()) {
                PermissionStatus.GRANTED
            } else PermissionStatus.UNKNOWN
            else -> PermissionStatus.UNKNOWN
        }
    }

    override fun checkPermissionAsync(aPermission: PermissionType) {
        // The result is computed and delivered on the calling thread before this returns. The !!
        // throws a NullPointerException if no observer singleton is set.
        PermissionResponseObserverIntf.getSingleton()!!.permissionResponse(aPermission, checkPermission(aPermission))
    }

    /**
     * Only identical types count as equivalent.
     */
    override fun permissionsEquivalent(aPermission: PermissionType, aPermission2: PermissionType) = aPermission == aPermission2

    override fun displayPermissionSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // NEW_TASK is required because the held context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A "package:<name>" URI points the details screen at this app.
        intent.data = Uri.fromParts("package", mContext.get()?.packageName, null)
        mContext.get()?.startActivity(intent)
    }
}
