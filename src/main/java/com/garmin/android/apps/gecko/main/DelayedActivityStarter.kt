/*
 * Declares a single method that takes an Intent and a delay in milliseconds.
 */
package com.garmin.android.apps.gecko.main

import android.content.Intent

interface DelayedActivityStarter {
  fun StartActivityAfterDelay(intent: Intent, delayMilliSecs: Int)
}
