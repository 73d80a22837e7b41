package com.garmin.android.lib.bluetooth

/**
 * Marks a declaration that is part of this library's public API.
 */
@Retention(AnnotationRetention.BINARY)
annotation class PublicApi
