package com.garmin.android.lib.network

import com.garmin.android.lib.base.system.SystemLog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Used to inform main thread observers that the Wifi device is now active or not
 */
class CameraWifiActiveObservable {

    companion object {

        private val TAG = CameraWifiActiveObservable::class.java.simpleName
    }

    /**
     * Observer (classes) of the active status.
     */
    interface Observer {

        fun onActiveChanged(aActive: Boolean)
    }

    /**
     * Work launched here runs on the main thread, so active is read and changed there and
     * observers are called there.
     */
    private val scope = MainScope()
    /**
     * A set, so adding the same observer twice returns false and it is notified only once.
     */
    private val observers = mutableSetOf<Observer>()
    private var active = false

    /**
     * Add the observer.
     */
    fun addObserver(aObserver: Observer): Boolean {
        return observers.add(aObserver)
    }

    fun cameraWifiActiveChanged(aNewActive: Boolean) {
        scope.launch {
            // Repeating the current value notifies nobody.
            if (aNewActive != active) {
                SystemLog.d(TAG, "Camera WiFi active:$aNewActive")
                active = aNewActive
                for (observer in observers) {
                    observer.onActiveChanged(active)
                }
            }
        }
    }
}
