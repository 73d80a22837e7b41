package com.garmin.android.apps.gecko.onboarding

/**
 * Permission grants (has...) are queried separately from device support (supports...).
 */
interface AndroidPermissionsChecker {
    fun hasBluetoothPermissions(): Boolean
    fun hasLocationPermissions(): Boolean
    fun hasRecordAudioPermissions(): Boolean
    fun hasSaveMediaPermissions(): Boolean
    fun hasCallingPermissions(): Boolean
    fun hasReadContactsPermissions(): Boolean
    fun hasNotificationListenerPermissions(): Boolean

    fun supportsBluetooth(): Boolean
    fun supportsLocation(): Boolean
    fun supportsMicrophone(): Boolean
    fun supportsCalling(): Boolean
    fun supportsNotificationsListener(): Boolean
}
