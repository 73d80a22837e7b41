package com.garmin.android.ancs

/**
 * An "invalid parameter" exception.
 */
class ANCSInvalidParameterException(message: String) : Exception(message)
