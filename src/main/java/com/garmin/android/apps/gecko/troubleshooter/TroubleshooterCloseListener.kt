/*
 * Lets any part of the app close troubleshooter screens through a local broadcast with one fixed
 * action. Once added to a lifecycle, each listener is registered from ON_CREATE to ON_DESTROY and
 * runs its callback when that action arrives. Any instance, even one never added to a lifecycle,
 * can call close to notify all registered listeners.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class TroubleshooterCloseListener @JvmOverloads constructor(
        aContext: Context,
        private val mCallback: () -> Unit = {}
) : BroadcastReceiver(), LifecycleObserver {

    // The application context is kept so the listener does not hold an activity.
    private val mContext = aContext.applicationContext

    // Runs only when this object is added as an observer of a lifecycle.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun register() {
        LocalBroadcastManager.getInstance(mContext).registerReceiver(this, IntentFilter(CLOSE_ACTION))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun unregister() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(this)
    }

    fun close() {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(Intent(CLOSE_ACTION))
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Guards against any other action reaching this receiver.
        if (intent.action == CLOSE_ACTION) {
            mCallback.invoke()
        }
    }

    companion object {
        private const val CLOSE_ACTION = "troubleshooter.CLOSE_ACTION"
    }
}
