package com.garmin.android.ancs

/**
 * An "invalid command" exception: the message does not carry the command it was parsed as.
 */
class ANCSInvalidCommandException : Exception()
