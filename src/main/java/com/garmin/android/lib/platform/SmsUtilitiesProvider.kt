/*
 * Opens the device's SMS composer with the recipient number and prefilled text of a message,
 * starting it from the application context given at construction; any exception from the launch is
 * logged rather than thrown to the caller.
 */
package com.garmin.android.lib.platform

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garmin.android.lib.base.system.SystemLog

/**
 * Android implementation of the [SmsUtilitiesIntf] interface
 */
class SmsUtilitiesProvider(aApplication: Application) : SmsUtilitiesIntf() {

    companion object {
        private val TAG = SmsUtilitiesProvider::class.java.simpleName
    }


    private val context: Context = aApplication

    override fun openSmsMessage(aMessage: SmsMessage) {
        try {
            val smsUri = Uri.parse("smsto:${aMessage.phoneNumber}")
            val intent = Intent(Intent.ACTION_SENDTO, smsUri)
            intent.putExtra("sms_body", aMessage.body)
            // Starting an activity from the application context, not an activity, needs this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            SystemLog.error(TAG, "Could not open SMS: ${e.message}")
        }
    }
}
