/*
 * Reports whether physical-activity recognition may be used and starts or stops activity updates
 * through Google Play services. On Android 10 (Q) and later, both checks read the
 * `ACTIVITY_RECOGNITION` runtime permission; below Q they always allow.
 * `startMotionActivityUpdates` creates a broadcast `PendingIntent` aimed at `TransitionsReceiver`
 * and stores it. `endMotionActivityUpdates` reads that stored intent, so start must be called
 * before end.
 */
package com.garmin.android.apps.gecko.main

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.garmin.android.apps.app.service.MotionActivityProviderIntf
import com.garmin.android.apps.app.service.MotionAuthStatus
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.system.SystemLog
import com.google.android.gms.location.ActivityRecognition

class MotionActivityServiceImpl : MotionActivityProviderIntf() {

    /**
     * Set by `startMotionActivityUpdates` and read by `endMotionActivityUpdates`. It stays `null`
     * until the first start.
     */
    private var pendingIntent: PendingIntent? = null

    /**
     * On API levels below Q the `ACTIVITY_RECOGNITION` permission does not exist as a runtime
     * permission, so the status is `AUTHORIZED` there without a check.
     */
    override fun authorizationStatus(): MotionAuthStatus {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                when (ContextCompat.checkSelfPermission(ContextHolder.getContext(), Manifest.permission.ACTIVITY_RECOGNITION)) {
                    PackageManager.PERMISSION_GRANTED -> {
                        MotionAuthStatus.AUTHORIZED
                    }
                    else -> {
                        MotionAuthStatus.DENIED
                    }
                }
            }
            else -> {
                MotionAuthStatus.AUTHORIZED
            }
        }
    }

    /**
     * Same decision as `authorizationStatus`, returned as a boolean: `true` exactly where that
     * method would return `AUTHORIZED`.
     */
    override fun canReportActivity(): Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                when (ContextCompat.checkSelfPermission(ContextHolder.getContext(), Manifest.permission.ACTIVITY_RECOGNITION)) {
                    PackageManager.PERMISSION_GRANTED -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            else -> {
                true
            }
        }
    }

    /**
     * `pendingIntent!!` throws `NullPointerException` if start was never called. The intent is
     * cancelled only after removal succeeds. On failure the exception message is logged and the
     * intent is left as it is.
     */
    override fun endMotionActivityUpdates() {
        val task = ActivityRecognition.getClient(ContextHolder.getContext())
                .removeActivityUpdates(pendingIntent!!)
        task.addOnSuccessListener {
            pendingIntent?.cancel()
        }
        task.addOnFailureListener { exception -> logFailure(exception) }
    }

    override fun startMotionActivityUpdates() {
        // Explicit intent to `TransitionsReceiver` with a custom action string, so only that
        // receiver gets the broadcasts.
        val intent = Intent(ContextHolder.getContext()!!, TransitionsReceiver::class.java)
        intent.action = "com.garmin.android.apps.gecko.main.ACTION_PROCESS_ACTIVITY_TRANSITIONS"
        // Request code `0` with `FLAG_UPDATE_CURRENT` means repeated starts reuse the same
        // `PendingIntent` identity and update its extras. `FLAG_IMMUTABLE` declares mutability,
        // which API 31 and later require.
        pendingIntent =
                PendingIntent.getBroadcast(
                        ContextHolder.getContext(),
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // The first argument is the detection interval in milliseconds: `30000L` asks for updates
        // about every 30 seconds.
        val task = ActivityRecognition.getClient(ContextHolder.getContext())
                .requestActivityUpdates(30000L, pendingIntent!!)
        // Start results are only logged under the receiver tag, and the failure exception is not
        // included in the log.
        task.addOnSuccessListener { SystemLog.info("TransitionsReceiver", "Task OnSuccess") }
        task.addOnFailureListener { SystemLog.info("TransitionsReceiver", "Task OnFailure") }
    }

    companion object {
        private fun logFailure(exception: Exception) {
            SystemLog.error("MotionActivityService", exception.message)
        }
    }
}
