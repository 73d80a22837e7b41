/*
 * Runs as a foreground service: initialize fills the companion's static settings, and each
 * onStartCommand builds an ongoing notification from them and promotes the service to the
 * foreground with it. The settings are shared by every start, so calling initialize again changes
 * only the notifications built afterwards.
 */
package com.garmin.android.lib.download.service

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat

/**
 * Keeps the app in the foreground while firmware is transferred to a device, with a notification
 * that opens the given activity. initialize must run before the service is started.
 */
class FirmwareTransferService : Service() {

    companion object {
        private const val NOTIFICATION_ID = 0x46575455

        /**
         * These are lateinit, so reading them before initialize has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var channelId: String
        private lateinit var launchActivity: Class<*>
        private var iconResId = 0
        private var titleResId = 0
        private var textResId = 0

        @JvmStatic
        fun initialize(aContext: Context, aChannelId: String, aLaunchActivity: Class<*>,
                       aIconResId: Int, aTitleResId: Int, aTextResId: Int) {
            channelId = aChannelId
            launchActivity = aLaunchActivity
            iconResId = aIconResId
            titleResId = aTitleResId
            textResId = aTextResId
        }
    }

    override fun onBind(aIntent: Intent?): IBinder? = null

    override fun onStartCommand(aIntent: Intent?, aFlags: Int, aStartId: Int): Int {
        val contentIntent = PendingIntent.getActivity(this, 0, Intent(this, launchActivity),
                PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(iconResId)
                .setContentTitle(getString(titleResId))
                .setContentText(getString(textResId))
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .build()
        // A service started with startForegroundService, as FirmwareTransferServiceHelper does,
        // must call startForeground soon after starting, or the system stops the app.
        startForeground(NOTIFICATION_ID, notification)
        // After the system kills the service, it does not recreate it.
        return START_NOT_STICKY
    }
}
