package com.garmin.gfdi

/**
 * An exception with a message and an optional cause.
 */
open class GfdiException(message: String, cause: Throwable? = null) : Exception(message, cause)
