/*
 * Declares yes/no queries that an implementation answers: whether the app has been granted a
 * permission or special access, and whether the device offers the feature or hardware that
 * permission relies on.
 */
package com.garmin.android.apps.gecko.onboarding

/**
 * Permission grants (has...) are queried separately from device features (has...Feature/Hardware).
 */
interface AndroidPermissionsChecker {
    fun hasBluetoothPermission(): Boolean
    fun hasCameraPermission(): Boolean
    fun hasReadCallLogPermission(): Boolean
    fun hasStoragePermission(): Boolean
    fun hasNotificationListenerPermission(): Boolean
    fun hasLocationPermission(): Boolean
    fun hasMicrophonePermission(): Boolean
    fun hasNotificationPermission(): Boolean
    fun hasActivityRecognitionPermission(): Boolean
    fun hasPhoneCallPermissions(): Boolean
    fun hasContactsPermission(): Boolean
    fun hasBackgroundLocationPermission(): Boolean
    /**
     * Paired with isSystemAlertPermissionAvailable below, which asks whether this access can be
     * offered at all.
     */
    fun canDrawOverlays(): Boolean

    fun isNotificationListenerSettingsAvailable(): Boolean
    fun isSystemAlertPermissionAvailable(): Boolean
    fun hasTelephonyFeature(): Boolean
    fun hasMicrophoneFeature(): Boolean
    fun hasPhoneHardware(): Boolean
    fun hasLocationFeature(): Boolean
    fun hasBluetoothHardware(): Boolean
}
