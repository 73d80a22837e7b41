/*
 * Declares an abstract broadcast receiver whose onReceive accepts any broadcast and does nothing.
 */
package com.garmin.android.apps.gecko.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class AbstractIntentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
    }
}
