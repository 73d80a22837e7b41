/*
 * Receives the boot-completed broadcast and only writes a debug log line, doing no other work.
 */
package com.garmin.android.apps.gecko.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garmin.android.lib.base.system.SystemLog

class BootCompleteReceiver : BroadcastReceiver() {
    companion object {
        private val TAG = BootCompleteReceiver::class.java.simpleName
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        SystemLog.d(TAG, "App woken by boot completed")
    }
}
