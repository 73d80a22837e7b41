/*
 * Posts user notifications after a delay through WorkManager. scheduleNotification enqueues a
 * one-time request that carries the notification fields as input Data under a caller-chosen tag.
 * cancelNotification cancels every pending request with that tag. When the work runs, doWork reads
 * the fields using keys from UserNotificationCenterImpl, so callers must build the Data with those
 * same keys. postNotification then builds a tap intent into UserNotificationActivity and posts the
 * notification through NotificationManager.
 */
package com.garmin.android.apps.gecko.main

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garmin.android.apps.app.ui.UserNotificationAction
import com.garmin.android.apps.gecko.R
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Takes notification definitions and uses Android's NotificationManager to render them.
 */
class NotificationHandler(aContext: Context, aWorkerParams: WorkerParameters) :
    Worker(aContext, aWorkerParams) {

    companion object {

        fun scheduleNotification(
            aContext: Context,
            delaySeconds: Long,
            aData: Data,
            aTag: String,
        ) {
            // A delay of 0 lets the work run as soon as WorkManager allows; the tag is the only
            // handle for cancelling it later.
            val workRequest =
                OneTimeWorkRequest.Builder(NotificationHandler::class.java)
                    .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                    .addTag(aTag)
                    .setInputData(aData)
                    .build()
            WorkManager.getInstance(aContext).enqueue(workRequest)
        }

        fun cancelNotification(aContext: Context, aTag: String) {
            // Only cancels work that has not yet run; a notification that is already posted stays
            // visible.
            WorkManager.getInstance(aContext).cancelAllWorkByTag(aTag)
        }
    }

    private fun postNotification(
        id: String?,
        title: String?,
        text: String?,
        category: String?,
        action: String?,
        channelId: String?,
    ) {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val appContext = applicationContext
        val intent = Intent(appContext, UserNotificationActivity::class.java)

        // Only these three actions set ACTION_VIEW and the "extraAction" extra. DEFAULTACTION,
        // null or any other value leaves the action unset, but the intent still targets
        // UserNotificationActivity.
        if (action == UserNotificationAction.SHOWDASHBOARD.name ||
            action == UserNotificationAction.SHOWOSSETTINGS.name ||
            action == UserNotificationAction.STARTSAFETYCAMUPDATE.name
        ) {
            intent.action = Intent.ACTION_VIEW
            intent.putExtra("extraAction", action)
        } else if (action == UserNotificationAction.DEFAULTACTION.name) {
            // Don't open the app, so leave intent's action null for now.
        }
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // FLAG_CANCEL_CURRENT replaces any matching PendingIntent, so the current extras are used.
        // FLAG_IMMUTABLE keeps them fixed after creation.
        val pendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                1,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        // A missing channel id in the input data throws here, before anything is posted.
        val notificationBuilder =
            NotificationCompat.Builder(applicationContext, channelId!!)
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(text))
                .setSound(soundUri)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

        // Locale.ROOT keeps the lowercasing locale-independent, for example "ALARM" becomes
        // "alarm". A null category stays null and leaves the category unset.
        val css = category?.lowercase(Locale.ROOT)
        val notification = notificationBuilder.setCategory(css).build()

        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id is both tag and hashed numeric id, so posting again with id "x" replaces the
        // earlier "x" notification. A null id gives a null tag with id 0.
        notificationManager.notify(id, id?.hashCode() ?: 0, notification)
    }

    override fun doWork(): Result {
        val notificationData = inputData
        val factory = UserNotificationCenterImpl
        postNotification(
            notificationData.getString(factory.getIdKey()),
            notificationData.getString(factory.getTitleKey()),
            notificationData.getString(factory.getTextKey()),
            notificationData.getString(factory.getCategoryKey()),
            notificationData.getString(factory.getActionKey()),
            notificationData.getString(factory.getChannelIdKey()),
        )
        // Reports success whenever postNotification returns, even if some text fields were absent.
        return Result.success()
    }
}
