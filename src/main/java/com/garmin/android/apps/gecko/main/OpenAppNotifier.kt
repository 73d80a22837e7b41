/*
 * Registers itself as delegate of an optional background audio handler and forwards app lifecycle
 * events to it. When the handler asks, it posts a tap-to-open notification.
 */
package com.garmin.android.apps.gecko.main

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.garmin.android.apps.app.spk.BackgroundAudioHandlerDelegateIntf
import com.garmin.android.apps.app.spk.BackgroundAudioHandlerIntf
import com.garmin.android.apps.gecko.R

class OpenAppNotifier(
    private val application: Application,
    private val audioHandler: BackgroundAudioHandlerIntf?,
    private val notificationManager: NotificationManager
) : BackgroundAudioHandlerDelegateIntf(), AppLifecycleListener {

    init {
        audioHandler?.setDelegate(this)
    }

    private fun createChannel() {
        val channel = NotificationChannel(
            "notification_channel",
            application.getString(R.string.whats_new),
            NotificationManager.IMPORTANCE_LOW
        )
        channel.setShowBadge(false)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * The elvis to Unit keeps both methods returning Unit when there is no audio handler.
     */
    override fun onAppEnteredBackground() = audioHandler?.appEnteredBackground() ?: Unit
    override fun onAppEnteredForeground() = audioHandler?.appEnteredForeground() ?: Unit
    override fun displayOpenAppNotification() {
        // Notice that we need to create a channel and that our builder uses it
        createChannel()
        val builder = NotificationCompat.Builder(
            application,
            "notification_channel"
        )

        builder.apply {
            setContentTitle("Tap here to open ${application.getString(R.string.app_name)}")
            setAutoCancel(true)
            setSmallIcon(R.drawable.built_stats)
            setContentText("")
        }

        val intent = Intent(application, MainActivity::class.java).apply {
            // An existing MainActivity on top of the stack is reused and receives the Pressed
            // extra as a new intent.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("Pressed", true)
        }

        // FLAG_UPDATE_CURRENT keeps one pending intent for request code 0 and refreshes its
        // extras.
        val pendingIntent = PendingIntent.getActivity(
            application,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        builder.apply {
            setContentIntent(pendingIntent)
        }

        // With a fixed id, each call replaces the previous notification instead of adding another.
        notificationManager.notify(4, builder.build())
    }
}
