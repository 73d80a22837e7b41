/*
 * Opens `MainActivity` when the what's-new page is requested. The launch is posted to the UI
 * thread, and the intent carries a view action and a `WHATS_NEW_FRAGMENT` extra.
 */
package com.garmin.android.apps.gecko.main

import android.content.Intent
import com.garmin.android.apps.app.service.WhatsNewViewManagerDelegateIntf
import com.garmin.android.lib.base.AsyncTaskHelper

class WhatsNewDelegate(private val application: GeckoApplication) : WhatsNewViewManagerDelegateIntf() {
    override fun showPage() {
        AsyncTaskHelper.runOnUiThread {
            launchMainActivity(application)
        }
    }

    private fun launchMainActivity(aApplication: GeckoApplication) {
        val intent = Intent(aApplication.baseContext, MainActivity::class.java)
        // `FLAG_ACTIVITY_NEW_TASK` is required because the activity is started from an application
        // context rather than from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Intent.ACTION_VIEW
        intent.putExtra("WHATS_NEW_FRAGMENT", "WHATS_NEW_FRAGMENT")
        aApplication.startActivity(intent)
    }
}
