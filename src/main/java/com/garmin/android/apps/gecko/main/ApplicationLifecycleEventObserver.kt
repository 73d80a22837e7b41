/*
 * Callback pair for the whole app moving between foreground and background.
 */
package com.garmin.android.apps.gecko.main

interface ApplicationLifecycleEventObserver {
  fun onForegrounded()
  fun onBackgrounded()
}
