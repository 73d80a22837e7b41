/*
 * Starts a stored Intent when run, holding the Context only weakly so a queued runnable does not
 * keep an Activity alive.
 */
package com.garmin.android.apps.gecko.main

import android.content.Context
import android.content.Intent

import java.lang.ref.WeakReference

class ActivityStartRunnable(aContext: Context, private val mIntent: Intent) : Runnable {
  private val mContext: WeakReference<Context> = WeakReference(aContext)
  override fun run() {
    val context = mContext.get()
    // If the Context was already collected, run does nothing and the Intent is dropped.
    context?.startActivity(mIntent)
  }
}
