/*
 * Starts an activity when run, and holds the context weakly so a queued runnable does not keep it
 * alive. If the context was collected, nothing starts.
 */
package com.garmin.android.apps.gecko.main

import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

class StartActivityRunnable(aContext: Context, mIntent: Intent) : Runnable {
    private val intent = mIntent
    private val contextRef: WeakReference<Context> = WeakReference(aContext)

    override fun run() {
        val context = this.contextRef.get()
        context?.startActivity(this.intent)
    }
}
