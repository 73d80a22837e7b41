/*
 * Counts clicks on a view and fires the callback once triggerTapCount clicks arrive, each within
 * timeout of the one before.
 */
package com.garmin.android.apps.gecko.main

import android.os.CountDownTimer
import android.view.View
import android.view.ViewConfiguration

class MultiTapDetector @JvmOverloads constructor(
    aView: View,
    private val triggerTapCount: Int,
    private val timeout: Long = ViewConfiguration.getDoubleTapTimeout().toLong(),
    private val callback: TapCallback
) {
    interface TapCallback {
        fun onTriggered()
    }

    private var tapCount = 0
    /**
     * Interval and duration are both timeout, so only onFinish matters: it resets the count when
     * the taps stop.
     */
    private val timer = object : CountDownTimer(timeout, timeout) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() { tapCount = 0 }
    }

    init {
        // Replaces any click listener already set on the view.
        aView.setOnClickListener {
            tapCount += 1
            timer.cancel()
            if (tapCount == triggerTapCount) {
                callback.onTriggered()
                tapCount = 0
            } else {
                timer.start()
            }
        }
    }
}
