package com.garmin.android.lib.base

import android.os.CountDownTimer
import android.widget.Toast

/**
 * A helper class for use with Toast.
 * Default behavior of showing toast notification is to have 2 states namely Toast.LENGTH_LONG and
 * Toast.LENGTH_SHORT. This is not always desired. This class helps see a toast notification
 * for time duration set in `milliseconds`.
 */
object ToastHelper {

    /**
     * Shows a Toast notification with delay.
     * This makes the Toast notification stay on screen for `milliseconds` duration.
     * @param aInstructionString Message or instructions used to create Toast notification.
     * @param aDurationMs Time duration showing the Toast, in milliseconds.
     */
    fun showToast(aInstructionString: String, aDurationMs:Long) {
        val toast = Toast.makeText(ContextHolder.getContext().applicationContext, aInstructionString,
            Toast.LENGTH_LONG)
        toast.show()
        // Toast and CountDownTimer both need a Looper thread, so call this from the main thread.
        // The timer ticks once per second.
        ToastCountdownTimer(aDurationMs, toast).start()
    }

    /**
     * A helper count down timer that will be used to keep the Toast notification on screen.
     * `CountDownTimer.onTick` is overridden so that it cancels currently shown Toast and show it again.
     * CancelShow is done to ensure it does not disappear before having shown for the
     * set duration.
     * @param toast       A valid Toast element to be shown.
     * @param ms          The number of millis in the future from the call to
     *                    [.start] until the countdown is done and [.onFinish]
     *                    is called.
     */
    private class ToastCountdownTimer(ms: Long, toast: Toast) :
        CountDownTimer(ms, 1000) {
        private var toast: Toast = toast
        /**
         * Cancelling then showing restarts the LENGTH_LONG display, so the toast does not expire
         * before the countdown ends.
         */
        override fun onTick(millisUntilFinished: Long) {
            toast.cancel()
            toast.show()
        }

        /**
         * The last re-show leaves the toast visible for up to one more LENGTH_LONG period after
         * aDurationMs.
         */
        override fun onFinish() {
            toast.cancel()
            toast.show()
        }
    }
}
