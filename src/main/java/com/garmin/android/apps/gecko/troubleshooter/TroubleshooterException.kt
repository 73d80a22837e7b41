package com.garmin.android.apps.gecko.troubleshooter

/**
 * Runtime exception for troubleshooter errors
 */
private class TroubleshooterException(message: String): RuntimeException(message)
