package com.garmin.android.apps.gecko.main

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

open class DismissableDialogFragment : DialogFragment() {
    interface DismissListener {
        fun onDismissed()
    }

    /**
     * Held weakly so the fragment never keeps the listener alive. A collected listener is simply
     * not called.
     */
    private var dismissListener: WeakReference<DismissListener> = WeakReference(null)
    private var dismissed = false

    private fun notifyListener() {
        dismissListener.get()?.onDismissed()
        // Clearing it means the listener is called at most once, even if both onDismiss and onStop
        // reach here.
        dismissListener.clear()
    }

    /**
     * This will only be notified after dismiss() is called, and will not be notified if the dialog
     * is destroyed by any other method.
     */
    fun setListener(listener: DismissListener?) {
        dismissListener = WeakReference(listener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        dismissed = true
        val state = lifecycle.currentState
        // If the fragment is not started, no onStop is pending to notify, so notify now. Otherwise
        // wait for onStop.
        if (!state.isAtLeast(Lifecycle.State.STARTED)) {
            notifyListener()
        }
    }

    override fun onStop() {
        super.onStop()

        if (dismissed) {
            notifyListener()
        }
    }
}
