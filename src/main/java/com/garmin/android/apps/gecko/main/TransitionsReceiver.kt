/*
 * Handles broadcasts carrying activity recognition results. It forwards the most probable detected
 * activity to the injected motion event handler. It acts only when the intent has the
 * process-transitions action and contains a recognition result.
 */
package com.garmin.android.apps.gecko.main

import android.content.Context
import android.content.Intent
import com.garmin.android.lib.base.system.SystemLog
import com.google.android.gms.location.ActivityRecognitionResult
import javax.inject.Inject

/**
 * Transitions receiver.  This is where we actually handle motion events.
 */
class TransitionsReceiver : GeckoBaseReceiver() {
    companion object

    @Inject
    lateinit var mMotionEventHandler: MotionEventHandler

    override fun onReceive(context: Context?, intent: Intent) {
        // The base call runs first. The lateinit handler must already be set when it is used
        // below, or access throws.
        super.onReceive(context, intent)
        if ("com.garmin.android.apps.gecko.main.ACTION_PROCESS_ACTIVITY_TRANSITIONS" == intent.action &&
            ActivityRecognitionResult.hasResult(intent)
        ) {
            val result = ActivityRecognitionResult.extractResult(intent)
            // extractResult can return null, in which case nothing is logged or forwarded.
            if (result != null) {
                SystemLog.info(
                    "TransitionsReceiver",
                    "onReceive MostProbableActivity: " + result.mostProbableActivity,
                )
                mMotionEventHandler.onMotionActivity(result.mostProbableActivity)
            }
        }
    }
}
