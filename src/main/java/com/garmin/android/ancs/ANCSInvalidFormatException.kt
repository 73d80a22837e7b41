package com.garmin.android.ancs

/**
 * An "invalid format" exception.
 */
class ANCSInvalidFormatException @JvmOverloads constructor(message: String, cause: Throwable? = null) : Exception(message, cause)
