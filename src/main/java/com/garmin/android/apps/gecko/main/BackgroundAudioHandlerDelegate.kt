/*
 * Connects an optional background audio handler to Android notifications and to app lifecycle
 * events. The constructor registers this object as the handler's delegate, and the handler can
 * then ask it to post an "open app" notification. displayOpenAppNotification makes sure the
 * channel exists before posting. onForegrounded and onBackgrounded forward lifecycle changes to
 * the handler. With a null handler, nothing is registered and both lifecycle calls do nothing.
 */
package com.garmin.android.apps.gecko.main

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat

import com.garmin.android.apps.app.spk.BackgroundAudioHandlerDelegateIntf
import com.garmin.android.apps.app.spk.BackgroundAudioHandlerIntf
import com.garmin.android.apps.gecko.R

class BackgroundAudioHandlerDelegate(aApplication: Application, private val mBackgroundAudioHandler: BackgroundAudioHandlerIntf?, private val mNotificationManager: NotificationManager) : BackgroundAudioHandlerDelegateIntf(), ApplicationLifecycleEventObserver {
  private val mContext: Application = aApplication

  init {
    mBackgroundAudioHandler?.setDelegate(this)
  }

  override fun displayOpenAppNotification() {
    // Runs on every call; creating a channel whose ID already exists does not add a second
    // channel.
    createNotificationChannels()
    val builder = NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL)
    builder.setContentTitle("Tap here to open " + mContext.getString(R.string.app_name))
    builder.setAutoCancel(true)
    builder.setLargeIcon(BitmapFactory.decodeResource(mContext.resources, R.drawable.gecko_icon_notification_large))
    builder.setSmallIcon(R.drawable.drive_icon_status_bar)
    builder.setContentText("")
    val intent = Intent(mContext, MainActivity::class.java)
    // If MainActivity is already on top, it is reused and receives this intent instead of a new
    // instance being created.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    intent.putExtra("Pressed", true)
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras on
    // each call.
    builder.setContentIntent(PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
    // The fixed ID 4 makes each call replace the previous notification rather than stack a new
    // one.
    mNotificationManager.notify(AUDIO_NOTIFICATION_ID, builder.build())
  }

  private fun createNotificationChannels() {
    // Channels exist only from API 26; on older versions the channel ID passed to the builder is
    // ignored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(
        NOTIFICATION_CHANNEL,
        mContext.getString(R.string.whats_new),
        NotificationManager.IMPORTANCE_LOW
      )
      channel.setShowBadge(false)
      mNotificationManager.createNotificationChannel(channel)
    }
  }

  companion object {
    private const val AUDIO_NOTIFICATION_ID = 4
    private const val NOTIFICATION_CHANNEL = "notification_channel"
  }

  override fun onForegrounded() {
    mBackgroundAudioHandler?.appEnteredForeground()
  }

  override fun onBackgrounded() {
    mBackgroundAudioHandler?.appEnteredBackground()
  }
}
