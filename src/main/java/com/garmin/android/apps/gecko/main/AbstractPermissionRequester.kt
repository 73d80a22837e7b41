/*
 * Translates app-level PermissionType requests into Android runtime permissions or system settings
 * screens, and reports outcomes back to the PermissionResponseObserverIntf singleton.
 * requestPermission picks the platform permissions for a type and asks the subclass to request
 * them on mScope. Types granted through a settings screen open that screen with request code 101
 * instead. The subclass must feed results back: runtime grants through onPermissionsResult, and
 * settings-screen returns through handleSmartNotificationsResult. handlePermissionResult maps each
 * platform permission back to one or more types, and every report runs in its own coroutine on
 * mScope.
 */
package com.garmin.android.apps.gecko.main

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import com.garmin.android.apps.app.service.PermissionResponseObserverIntf
import com.garmin.android.apps.app.service.PermissionStatus
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.gecko.onboarding.AndroidPermissionsChecker
import com.garmin.android.lib.base.system.SystemLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Subclasses supply the platform calls: opening settings, requesting runtime permissions and
 * answering isPermissionGranted.
 */
abstract class AbstractPermissionRequester(
    private val mPermissionsChecker: AndroidPermissionsChecker,
    private val mScope: CoroutineScope) : DefaultLifecycleObserver {

    companion object {
        /**
         * Inside the companion, this::class is the companion itself, whose simple name is
         * "Companion". The fallback therefore yields "AbstractPermissionRequester".
         */
        private val LOG_TAG: String = this::class.simpleName.let {
            if (it == "Companion" || it == null) this::class.java.enclosingClass.simpleName else it
        }
    }

    /**
     * Fetched with !! at construction, so the singleton must exist before any requester is
     * created, or construction throws NullPointerException.
     */
    private val permissionObserver = PermissionResponseObserverIntf.getSingleton()!!

    // The type whose settings screen was opened last with request code 101.
    private var mSettingsPermissionType: PermissionType = PermissionType.SMARTNOTIFICATIONS

    private fun showNotificationsPermissions() {
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        // Set before the launch so that a later handleSmartNotificationsResult with code 101 runs
        // the notification-listener check.
        mSettingsPermissionType = PermissionType.SMARTNOTIFICATIONS
        mScope.launch {
            try {
                // 101 must match the check in handleSmartNotificationsResult. Both settings
                // screens use it, and the screen opened last decides which type is reported. If no
                // activity handles the intent, nothing is reported.
                startSettingsActivityForResult(intent, 101)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    private fun showSystemAlertPermission() {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        // Overwrites the shared type, so if both screens are opened, the one opened last decides
        // the check run on return.
        mSettingsPermissionType = PermissionType.SYSTEMALERT
        mScope.launch {
            try {
                startSettingsActivityForResult(intent, 101)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    private fun getCallLogPermissions() : Array<String> {
        return arrayOf(Manifest.permission.READ_CALL_LOG)
    }

    private fun getCallingPermissions() : Array<String> {
        val permissions = arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS)
        // From S on, three permissions are requested (CALL_PHONE, ANSWER_PHONE_CALLS,
        // READ_PHONE_STATE); below S only the first two.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions + Manifest.permission.READ_PHONE_STATE
        } else {
            permissions
        }
    }

    private fun getActivityRecognitionPermissions(): Array<String> {
        return arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
    }

    private fun getMicrophonePermissions(): Array<String> {
        return arrayOf(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Each report launches its own coroutine on mScope, so one platform result that maps to
     * several types produces several launches.
     */
    private fun notifyPermissionResult(type: PermissionType, status: PermissionStatus) {
        mScope.launch {
            permissionObserver.permissionResponse(type, status)
        }
    }

    /**
     * Keys that match no branch report nothing.
     */
    private fun handlePermissionResult(permission: String, status: PermissionStatus) {
        when (permission) {

            Manifest.permission.CAMERA -> notifyPermissionResult(PermissionType.CAMERA, status)

            // On S and later, a BLUETOOTH request asks for both of these, so one result batch
            // reports BLUETOOTH twice with the same status.
            Manifest.permission.BLUETOOTH_CONNECT -> notifyPermissionResult(PermissionType.BLUETOOTH, status)
            Manifest.permission.BLUETOOTH_SCAN -> notifyPermissionResult(PermissionType.BLUETOOTH, status)

            // Fine location answers LOCATION and WIFI, below S also BLUETOOTH, and below Q also
            // BACKGROUNDLOCATION, because requestPermission asks for fine location for those types there.
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                notifyPermissionResult(PermissionType.LOCATION, status)
                notifyPermissionResult(PermissionType.WIFI, status)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    notifyPermissionResult(PermissionType.BACKGROUNDLOCATION, status)
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    notifyPermissionResult(PermissionType.BLUETOOTH, status)
                }
            }

            // Coarse location answers LOCATIONINUSE.
            Manifest.permission.ACCESS_COARSE_LOCATION -> notifyPermissionResult(PermissionType.LOCATIONINUSE, status)

            Manifest.permission.ACCESS_BACKGROUND_LOCATION -> notifyPermissionResult(PermissionType.BACKGROUNDLOCATION, status)

            Manifest.permission.READ_CONTACTS -> notifyPermissionResult(PermissionType.CONTACTS, status)

            Manifest.permission.READ_CALL_LOG -> {
                // The batch status is not taken alone: CALLERID is GRANTED only if the checker
                // also confirms call-log access; otherwise it is DENIED.
                if (status == PermissionStatus.GRANTED && mPermissionsChecker.hasReadCallLogPermission()) {
                    notifyPermissionResult(PermissionType.CALLERID, status)
                } else {
                    notifyPermissionResult(PermissionType.CALLERID, PermissionStatus.DENIED)
                }
            }

            Manifest.permission.CALL_PHONE -> {
                // CALLING is GRANTED only when the batch was all granted and the checker confirms
                // phone-call access; either failing reports DENIED.
                if (status == PermissionStatus.GRANTED && mPermissionsChecker.hasPhoneCallPermissions()) {
                    notifyPermissionResult(PermissionType.CALLING, status)
                } else {
                    notifyPermissionResult(PermissionType.CALLING, PermissionStatus.DENIED)
                }
            }

            Manifest.permission.RECORD_AUDIO -> {
                if (status == PermissionStatus.GRANTED && mPermissionsChecker.hasMicrophonePermission()) {
                    notifyPermissionResult(PermissionType.MICROPHONE, status)
                } else {
                    notifyPermissionResult(PermissionType.MICROPHONE, PermissionStatus.DENIED)
                }
            }

            Manifest.permission.WRITE_EXTERNAL_STORAGE -> notifyPermissionResult(PermissionType.SAVEMEDIA, status)
        }
    }


    /**
     * Example: after showSystemAlertPermission the type is SYSTEMALERT, so a return with 101
     * reports canDrawOverlays. After SMARTNOTIFICATIONS or MEDIAINFO, the notification-listener
     * check is reported as SMARTNOTIFICATIONS. Any other code is ignored.
     */
    fun handleSmartNotificationsResult(requestCode: Int) {
        // 101 is the request code used when opening the settings screens
        if (requestCode == 101) {
            if (mSettingsPermissionType == PermissionType.SYSTEMALERT) {
                val status = if (mPermissionsChecker.canDrawOverlays()) PermissionStatus.GRANTED else PermissionStatus.DENIED
                notifyPermissionResult(PermissionType.SYSTEMALERT, status)
            } else if (mPermissionsChecker.hasNotificationListenerPermission()) {
                notifyPermissionResult(PermissionType.SMARTNOTIFICATIONS, PermissionStatus.GRANTED)
            } else {
                notifyPermissionResult(PermissionType.SMARTNOTIFICATIONS, PermissionStatus.DENIED)
            }
        }
    }

    /**
     * One status covers the whole map, so any single false denies every key. Example: {CAMERA:
     * true, RECORD_AUDIO: false} reports CAMERA and MICROPHONE both DENIED. An empty map reports
     * nothing.
     */
    fun onPermissionsResult(aGrantResults : Map<String, Boolean>) {
        val status = if (aGrantResults.values.all { it }) {
            PermissionStatus.GRANTED
        } else {
            PermissionStatus.DENIED
        }

        aGrantResults.keys.forEach { permission ->
            handlePermissionResult(permission, status)
        }
       }

    /**
     * The when is an expression over every PermissionType. Settings-screen types open their screen
     * and return an empty array. MUSIC returns an empty array and triggers neither a request nor a
     * report.
     */
    fun requestPermission(aPermission: PermissionType) {
        val arrayOfPlatformPermissions = when(aPermission) {

            //dangerous permissions, prompt the user
            PermissionType.BACKGROUNDLOCATION -> {
                // ACCESS_BACKGROUND_LOCATION exists from Q, so older versions ask for fine
                // location. From R on, it is requested on its own as well.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Below Q, this answer comes back as ACCESS_FINE_LOCATION, which
                    // handlePermissionResult also reports as BACKGROUNDLOCATION.
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                } else {
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
            }

            PermissionType.BLUETOOTH -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // Below S, the fine-location result is also reported as BLUETOOTH by
                    // handlePermissionResult.
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                } else {
                    arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
                }
            }
            PermissionType.CALLING -> getCallingPermissions()
            PermissionType.CAMERA -> arrayOf(Manifest.permission.CAMERA)
            PermissionType.CONTACTS -> arrayOf(Manifest.permission.READ_CONTACTS)
            PermissionType.CALLERID -> getCallLogPermissions()
            PermissionType.LOCATION -> arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            PermissionType.MICROPHONE -> getMicrophonePermissions()
            PermissionType.MUSIC -> arrayOf()
            PermissionType.SAVEMEDIA -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            PermissionType.SMARTNOTIFICATIONS -> {
                showNotificationsPermissions()
                arrayOf()
            }
            PermissionType.MEDIAINFO -> {
                showNotificationsPermissions()
                arrayOf()
            }
            PermissionType.SYSTEMALERT -> {
                showSystemAlertPermission()
                arrayOf()
            }

            PermissionType.WIFI -> arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)   // Wifi callback is on Location

            PermissionType.MOTIONACTIVITY -> getActivityRecognitionPermissions()
            PermissionType.NOTIFICATIONS -> arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            PermissionType.LOCATIONINUSE -> arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        // Empty arrays skip the system request, so settings-screen types and MUSIC never reach
        // requestPermissionsFromSystem.
        if (arrayOfPlatformPermissions.isNotEmpty()) {
            mScope.launch {
                requestPermissionsFromSystem(arrayOfPlatformPermissions)
            }
        }
    }

    abstract fun isPermissionGranted(aPermission: PermissionType) : Boolean
    protected abstract fun startSettingsActivityForResult(intent: Intent, code: Int)
    /**
     * requestPermission relies on the default code 0, which differs from the 101 used for the
     * settings screens.
     */
    protected abstract fun requestPermissionsFromSystem(aPermissions: Array<String>, aRequestCode: Int = 0)
}
