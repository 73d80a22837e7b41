package com.garmin.android.ancs

/**
 * An "invalid format" exception.
 */
class ANCSInvalidFormatException(message: String, cause: Throwable?) : Exception(message, cause)
