/*
 * Forwards lifecycle pause and resume callbacks to every registered AppLifecycleListener as
 * background and foreground events.
 */
package com.garmin.android.apps.gecko.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.HashSet

// Helper class for observing app in background/foreground events
class ApplicationLifecycleObserver : DefaultLifecycleObserver {
    /**
     * A HashSet, so adding the same listener twice still notifies it only once per event.
     */
    private val observers: HashSet<AppLifecycleListener> = HashSet()

    fun addObserver(aObserver: AppLifecycleListener) {
        observers.add(aObserver)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // A pause is reported as entering the background, even though the owner is paused rather
        // than stopped.
        observers.forEach { it.onAppEnteredBackground() }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        observers.forEach { it.onAppEnteredForeground() }
    }
}
