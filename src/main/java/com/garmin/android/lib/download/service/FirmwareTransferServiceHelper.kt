package com.garmin.android.lib.download.service

import android.content.Context
import android.content.Intent

/**
 * Starts and stops FirmwareTransferService; failures go to the error reporter instead of being
 * thrown.
 */
class FirmwareTransferServiceHelper(aContext: Context, private val errorReporter: (String) -> Unit) {

    private val context: Context = aContext.applicationContext

    fun start() {
        try {
            context.startForegroundService(Intent(context, FirmwareTransferService::class.java))
        } catch (e: Exception) {
            errorReporter("Could not start firmware transfer service: ${e.message}")
        }
    }

    fun stop() {
        context.stopService(Intent(context, FirmwareTransferService::class.java))
    }
}
