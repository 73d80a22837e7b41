/*
 * Answers permission and hardware-feature queries by checking a Context held through a
 * WeakReference, choosing the permission by API level where the platform changed it. Each method
 * looks the context up again on every call. Once the context has been collected, most checks
 * return false, because a null result never equals PERMISSION_GRANTED and otherwise falls back
 * through ?: false. The adapter passed in is used only to test for Bluetooth hardware.
 */
package com.garmin.android.apps.gecko.onboarding

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

import java.lang.ref.WeakReference

class PermissionChecker(
    private val bluetoothAdapter: BluetoothAdapter?,
    aContext: Context
) : AndroidPermissionsChecker {
    /**
     * Held weakly, so this checker does not keep the context from being collected.
     */
    private val contextRef = WeakReference(aContext)
    override fun hasBluetoothPermission(): Boolean {
        // From Android 12 both the scan and connect permissions are needed; on older versions
        // Bluetooth scanning is gated by fine location, so that check is reused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return contextRef.get()?.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED && contextRef.get()?.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        }
        return hasLocationPermission()
    }

    override fun hasCameraPermission(): Boolean {
        return contextRef.get()?.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasReadCallLogPermission(): Boolean {
        return contextRef.get()?.checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasStoragePermission(): Boolean {
        return contextRef.get()?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasNotificationListenerPermission(): Boolean {
        val context = contextRef.get() ?: return false
        val packageName = context.packageName
        // This grant comes from the user enabling the app in the notification listener settings,
        // so the check is whether this package is in the enabled list.
        val flat = NotificationManagerCompat.getEnabledListenerPackages(context)

        return flat.contains(packageName)
    }

    override fun hasLocationPermission(): Boolean {
        return contextRef.get()?.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    override fun isNotificationListenerSettingsAvailable(): Boolean {
        // From Android 13 the settings screen is assumed present without resolving it; below that,
        // the intent must resolve to an activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true
        val resolveInfo =
            contextRef.get()?.packageManager?.resolveActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
                0)
        return resolveInfo != null
    }

    /**
     * Available when the overlay permission screen resolves; some devices ship without it.
     */
    override fun isSystemAlertPermissionAvailable(): Boolean {
        val resolveInfo =
            contextRef.get()?.packageManager?.resolveActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), 0)
        return resolveInfo != null
    }

    override fun hasMicrophonePermission(): Boolean {
        return contextRef.get()?.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasNotificationPermission(): Boolean {
        // Android 13 added a runtime permission for posting notifications; earlier versions only
        // have the per-app enabled switch, read through NotificationManagerCompat.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            contextRef.get()?.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            val context = contextRef.get()
            context?.let {
                NotificationManagerCompat.from(context)
                    .areNotificationsEnabled()
            } ?: false
        }
    }

    override fun hasActivityRecognitionPermission(): Boolean {
        // Before Android 10 activity recognition was a Play services permission rather than a
        // platform one, so its string is checked instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contextRef.get()?.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
        } else {
            contextRef.get()?.checkSelfPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun hasTelephonyFeature(): Boolean {
        return contextRef.get()?.packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) ?: false
    }

    override fun hasMicrophoneFeature(): Boolean {
        return contextRef.get()?.packageManager?.hasSystemFeature(PackageManager.FEATURE_MICROPHONE) ?: false
    }

    override fun hasPhoneHardware(): Boolean {
        // Same feature test as hasTelephonyFeature.
        return contextRef.get()?.packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) ?: false
    }

    override fun canDrawOverlays(): Boolean {
        return Settings.canDrawOverlays(contextRef.get())
    }

    override fun hasLocationFeature(): Boolean {
        return contextRef.get()?.packageManager?.hasSystemFeature(PackageManager.FEATURE_LOCATION) ?: false
    }

    override fun hasPhoneCallPermissions(): Boolean {
        return contextRef.get()?.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED &&
                contextRef.get()?.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasContactsPermission(): Boolean {
        return contextRef.get()?.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasBluetoothHardware(): Boolean {
        // Hardware counts only when both classic and low-energy Bluetooth are reported and an
        // adapter was supplied.
        contextRef.get()?.packageManager?.let {
            return it.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
                    && it.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                    && bluetoothAdapter != null
        }

        return false
    }

    override fun hasBackgroundLocationPermission(): Boolean {
        // Android 10 introduced a separate background location permission; before it, fine
        // location also covered background use, so it is checked instead.
        val permission =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) Manifest.permission.ACCESS_FINE_LOCATION
            else Manifest.permission.ACCESS_BACKGROUND_LOCATION

        return contextRef.get()?.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
