package com.garmin.android.apps.gecko.troubleshooter

/**
 * Runtime exception for troubleshooter errors
 */
internal class TroubleshooterException(message: String): RuntimeException(message)
