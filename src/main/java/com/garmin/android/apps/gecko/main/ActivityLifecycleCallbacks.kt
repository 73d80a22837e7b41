/*
 * Supplies empty bodies for every Application.ActivityLifecycleCallbacks method, so an implementer
 * registered with the Application overrides only the events it reacts to.
 */
package com.garmin.android.apps.gecko.main

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * [Application.ActivityLifecycleCallbacks] with empty default implementations, so that
 * implementers only override the callbacks they need.
 */
interface ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
 
  /**
   * The bundle is null when the activity starts fresh rather than from saved state.
   */
  override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
  override fun onActivityStarted(activity: Activity) {} 
  override fun onActivityResumed(activity: Activity) {}
  override fun onActivityPaused(activity: Activity) {}
  override fun onActivityStopped(activity: Activity) {}
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
  override fun onActivityDestroyed(activity: Activity) {}

}
