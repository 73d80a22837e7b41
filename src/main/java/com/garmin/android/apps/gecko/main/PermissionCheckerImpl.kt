/*
 * Maps each PermissionType to a PermissionStatus by asking AndroidPermissionsChecker whether the
 * device supports the feature and whether access is granted. Missing support gives RESTRICTED
 * where a feature check exists, a grant gives GRANTED, and a missing grant gives UNKNOWN.
 * checkPermissionAsync and checkPermissions are both built on checkPermission; the async variant
 * hands its result to the observer singleton. displayPermissionSettings opens this app's details
 * screen through a weakly held context. permissionsEquivalent pairs LOCATION with WIFI.
 */
package com.garmin.android.apps.gecko.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.garmin.android.apps.app.service.PermissionCheckerIntf
import com.garmin.android.apps.app.service.PermissionResponseObserverIntf
import com.garmin.android.apps.app.service.PermissionStatus
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.gecko.onboarding.AndroidPermissionsChecker
import java.lang.ref.WeakReference

// Provide an implementation of PermissionCheckerIntf
class PermissionCheckerImpl(aContext: Context,
                            private val permissionsChecker: AndroidPermissionsChecker) 
    : PermissionCheckerIntf() 
{
    /**
     * Held weakly so this object does not keep the context alive; once it is collected, the
     * startActivity call below is skipped.
     */
    private val context: WeakReference<Context> = WeakReference(aContext)

    /**
     * Return the PermissionStatus for the requested permission
     * @param aPermissionType The permission to check
     */
    override fun checkPermission(aPermissionType: PermissionType): PermissionStatus {
        // The when has no else branch, so every PermissionType needs its own branch for this to
        // compile.
        return when (aPermissionType) {
            PermissionType.BLUETOOTH -> {
                if (!permissionsChecker.hasBluetoothHardware()) {
                    PermissionStatus.RESTRICTED
                } else if (permissionsChecker.hasBluetoothPermission()) {
                    PermissionStatus.GRANTED
                } else {
                    PermissionStatus.UNKNOWN
                }
            }
            // WIFI and LOCATIONINUSE use exactly the same feature and permission checks as
            // LOCATION.
            PermissionType.WIFI,
            PermissionType.LOCATIONINUSE,
            PermissionType.LOCATION -> {
                if (!permissionsChecker.hasLocationFeature()) {
                    PermissionStatus.RESTRICTED
                } else if (permissionsChecker.hasLocationPermission()) {
                    PermissionStatus.GRANTED
                } else {
                    PermissionStatus.UNKNOWN
                }
            }
            // Same feature check as LOCATION, but background access is tested separately, so
            // LOCATION can be GRANTED while this is UNKNOWN.
            PermissionType.BACKGROUNDLOCATION -> {
                if (!permissionsChecker.hasLocationFeature()) {
                    PermissionStatus.RESTRICTED
                } else if (permissionsChecker.hasBackgroundLocationPermission()) {
                    PermissionStatus.GRANTED
                } else {
                    PermissionStatus.UNKNOWN
                }
            }
            // There is no feature check here, so CONTACTS is never RESTRICTED; the same holds for
            // MOTIONACTIVITY, NOTIFICATIONS, CALLERID and CAMERA.
            PermissionType.CONTACTS -> {
                if (permissionsChecker.hasContactsPermission()) {
                    PermissionStatus.GRANTED
                } else {
                    PermissionStatus.UNKNOWN
                }
            }
            PermissionType.CALLING -> {
                if (!permissionsChecker.hasTelephonyFeature()) {
                    PermissionStatus.RESTRICTED
                } else if (permissionsChecker.hasPhoneCallPermissions()) {
                    PermissionStatus.GRANTED
                } else {
                    PermissionStatus.UNKNOWN
                }
            }
            // RESTRICTED when the device offers no overlay permission; otherwise the result
            // follows whether drawing overlays is allowed.
            PermissionType.SYSTEMALERT -> {
                if (!permissionsChecker.isSystemAlertPermissionAvailable()) {
                    PermissionStatus.RESTRICTED
                } else if (permissionsChecker.canDrawOverlays()) {
                    PermissionStatus.GRANTED
                } else {
                    PermissionStatus.UNKNOWN
                }
            }
            PermissionType.MICROPHONE -> {
                if (!permissionsChecker.hasMicrophoneFeature()) {
                    PermissionStatus.RESTRICTED
                } else if (permissionsChecker.hasMicrophonePermission()) {
                    PermissionStatus.GRANTED
                } else {
                    PermissionStatus.UNKNOWN
                }
            }
            PermissionType.MOTIONACTIVITY -> {
                if (permissionsChecker.hasActivityRecognitionPermission()) {
                    PermissionStatus.GRANTED
                } else {
                    PermissionStatus.UNKNOWN
                }
            }
            // Both types depend on notification listener access, so they always report the same
            // status.
            PermissionType.SMARTNOTIFICATIONS,
            PermissionType.MEDIAINFO -> {
                if (!permissionsChecker.isNotificationListenerSettingsAvailable()) {
                    PermissionStatus.RESTRICTED
                }
                else if (permissionsChecker.hasNotificationListenerPermission()) {
                    PermissionStatus.GRANTED
                }
                else {
                    PermissionStatus.UNKNOWN
                }
            }
            // MUSIC is RESTRICTED on every device, whatever is granted.
            PermissionType.MUSIC -> {
                PermissionStatus.RESTRICTED
            }
            PermissionType.NOTIFICATIONS -> {
                if (permissionsChecker.hasNotificationPermission()) {
                    PermissionStatus.GRANTED
                }
                else {
                    PermissionStatus.UNKNOWN
                }
            }
            PermissionType.SAVEMEDIA -> {
                if (permissionsChecker.hasStoragePermission()) {
                    PermissionStatus.GRANTED
                } else if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)) {
                    PermissionStatus.UNKNOWN
                 } else{
                    PermissionStatus.GRANTEDANDNONREVOCABLE
                }
            }

            PermissionType.CALLERID -> {
                if (permissionsChecker.hasReadCallLogPermission()) {
                    PermissionStatus.GRANTED
                }
                else {
                    PermissionStatus.UNKNOWN
                }
            }

            PermissionType.CAMERA -> {
                if (permissionsChecker.hasCameraPermission()) {
                    PermissionStatus.GRANTED
                }
                else {
                    PermissionStatus.UNKNOWN
                }
            }
        }
    }

    /*
     * Checks the permission and returns its result to the
     * PermissionResponseObserverIntf singleton
     * @param aPermission The permission to check
     */
    override fun checkPermissionAsync(aPermission: PermissionType) {
        // The check runs synchronously on the calling thread; the result is delivered before this
        // method returns.
        val status = checkPermission(aPermission)

        // The observer singleton must be set before this is called, otherwise the !! throws
        // NullPointerException.
        PermissionResponseObserverIntf.getSingleton()!!.permissionResponse(aPermission, status)
    }

    override fun checkPermissions(aPermissions: HashSet<PermissionType>): HashMap<PermissionType, PermissionStatus?> {
        // One entry per requested type; an empty set gives an empty map, and no value is null
        // despite the nullable type.
        val permissions: HashMap<PermissionType, PermissionStatus?> = HashMap<PermissionType, PermissionStatus?>()
        for (permission in aPermissions) {
            val status = checkPermission(permission)
            permissions[permission] = status
        }
        return permissions
    }

    override fun displayPermissionSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // NEW_TASK lets the settings activity start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = Uri.fromParts("package", context.get()?.packageName, null)
        intent.data = uri
        context.get()?.startActivity(intent)
    }

    override fun permissionsEquivalent(aPermission: PermissionType, aPermission2: PermissionType): Boolean {
        // Return true here when Permissions overlap:
        // LOCATION and WIFI are treated as equivalent
        return aPermission === aPermission2 || aPermission === PermissionType.LOCATION && aPermission2 === PermissionType.WIFI ||
                aPermission2 === PermissionType.LOCATION && aPermission === PermissionType.WIFI
    }
}
