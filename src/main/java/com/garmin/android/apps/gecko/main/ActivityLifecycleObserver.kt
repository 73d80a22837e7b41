package com.garmin.android.apps.gecko.main

import android.app.Activity
import android.app.Application
import android.os.Bundle

/* A shortcut for when some of the override methods are not needed */
interface ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {
    /**
     * Empty defaults let implementors override only the callbacks they need.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
