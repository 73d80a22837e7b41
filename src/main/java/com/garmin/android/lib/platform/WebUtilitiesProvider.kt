/*
 * Opens a URL by sending a view intent from the application context to whichever app handles it;
 * exceptions such as no app handling the URL are logged, not thrown.
 */
package com.garmin.android.lib.platform

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garmin.android.lib.base.system.SystemLog

/**
 * Android implementation of the [WebUtilitiesIntf] interface
 */
class WebUtilitiesProvider(aApplication: Application) : WebUtilitiesIntf() {

    private val context: Context = aApplication

    override fun openUrl(aUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(aUrl))
            // Assigning replaces any other flags; the new-task flag lets a non-activity context
            // start the activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            SystemLog.error("WebUtilitiesProvider", "Could not open url: ${e.message}")
        }
    }
}
