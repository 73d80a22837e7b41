/*
 * Unchecked exception that carries only a message string.
 */
package com.garmin.android.apps.gecko.troubleshooter

internal class AnimationCancelledException(message: String) : RuntimeException(message)
