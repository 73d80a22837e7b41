/*
 * Turns activity recognition readings into driving start and stop signals for a shared listener.
 * Starts are reported at once. A reading that leaves the vehicle becomes pending and is resolved
 * either at once, for a clear new activity, or after a three-minute coroutine timer. lastActivity,
 * pendingActivity and timerJob are shared between the caller and the timer, so both paths lock on
 * this object.
 */
package com.garmin.android.apps.gecko.main

import com.garmin.android.apps.app.service.MotionActivityListenerIntf
import com.garmin.android.lib.base.system.SystemLog
import com.google.android.gms.location.DetectedActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MotionEventHandler {
    companion object {
        private val TAG: String = MotionEventHandler::class.java.simpleName
    }

    private val listener: MotionActivityListenerIntf = MotionActivityListenerIntf.getSingleton()

    private var lastActivity: DetectedActivity? = null
    private var pendingActivity: DetectedActivity? = null

    private val scope = CoroutineScope(Dispatchers.Default)
    private var timerJob: Job? = null
    @Synchronized
    fun onMotionActivity(aActivity: DetectedActivity) {
        // Ignore activities reported with a confidence below 75
        if (aActivity.confidence < 75) {
            return
        }
        lastActivity?.let {
            // While a timer runs, every confident reading goes to handleActivityChange, and
            // lastActivity stays unchanged until the stop is resolved.
            if (timerJob != null || (isAutomotive(it) && !isAutomotive(aActivity))) {
                // Kick off the timer
                handleActivityChange(aActivity)
                return
            } else if (!isAutomotive(it) && isAutomotive(aActivity)) {
                listener.didBeginDriving()
            }
        } ?: run {
            if (isAutomotive(aActivity)) {
                listener.didBeginDriving()
            }
        }
        lastActivity = aActivity
    }
    /**
     * Example: pending STILL with the timer expired reports didFinishDriving; pending IN_VEHICLE
     * is only logged and dropped, and driving continues.
     */
    private fun resolvePendingStop() {
        timerJob?.cancel()
        timerJob = null
        pendingActivity?.let { thePending ->
            if (!isAutomotive(thePending)) {
                listener.didFinishDriving()
            } else {
                SystemLog.d(TAG,"[MOTIONACTIVITY] quashing automotive stop false positive")
            }
            lastActivity = thePending
        }
        pendingActivity = null
    }

    private fun isAutomotive(activity: DetectedActivity) = activity.type == DetectedActivity.IN_VEHICLE
    private fun isCycling(activity: DetectedActivity) = activity.type == DetectedActivity.ON_BICYCLE
    private fun isRunning(activity: DetectedActivity) = activity.type == DetectedActivity.RUNNING
    private fun isWalking(activity: DetectedActivity) = activity.type == DetectedActivity.ON_FOOT
    private fun handleActivityChange(activity: DetectedActivity) {
        // Handle the stop Driving logic here and start the timer
        pendingActivity = activity
        // Example: IN_VEHICLE then ON_FOOT resolves at once with a stop; IN_VEHICLE then STILL
        // starts the timer instead.
        if (isRunning(activity) ||
            isCycling(activity) ||
            isWalking(activity) ||
            isAutomotive(activity)
        ) {
            SystemLog.d(TAG,"[MOTIONACTIVITY] new activity detected after automotive stop, check new state")
            resolvePendingStop()
        } else if (timerJob == null) {
            SystemLog.d(TAG, "[MOTIONACTIVITY] setting timer after automotive stop")
            timerJob = startTimerJob {
                resolvePendingStop()
            }
        }
    }


    private fun startTimerJob(onTimeout: () -> Unit): Job {
        return scope.launch {
            try {
                delay(3 * 60 * 1000.toLong()) // Delay for 3 minutes
                // The check and the callback run under the same lock as onMotionActivity, so they
                // cannot interleave with a new reading.
                synchronized(this@MotionEventHandler) { if (isActive) onTimeout.invoke() }
            } catch (e: CancellationException) {
                // Job was cancelled
                SystemLog.d(TAG, "Timer job cancelled: $e")
            }
        }
    }

}
