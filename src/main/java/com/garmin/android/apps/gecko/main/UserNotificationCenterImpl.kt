/*
 * Posts, schedules and cancels user notifications and manages their channels. Each notification is
 * keyed by its identifier string, which serves as the tag and, through hashCode, as the id and
 * request code, so cancelNotification removes what showNotification posted. Scheduled
 * notifications are packed into WorkManager Data and handed to NotificationHandler.
 * UserNotificationChannel enum names serve as the channel ids.
 */
package com.garmin.android.apps.gecko.main

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.Data
import com.garmin.android.apps.app.ui.UserNotificationAction
import com.garmin.android.apps.app.ui.UserNotificationCategory
import com.garmin.android.apps.app.ui.UserNotificationCenterIntf
import com.garmin.android.apps.app.ui.UserNotificationChannel
import com.garmin.android.apps.app.ui.UserNotificationUtilsIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.base.Settings

internal class UserNotificationCenterImpl(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val userNotificationUtils: UserNotificationUtilsIntf,
) : UserNotificationCenterIntf() {

    companion object {
        private val TAG: String = UserNotificationCenterImpl::class.java.simpleName
        private const val idKey = "EXTRA_ID"
        private const val titleKey = "EXTRA_TITLE"
        private const val textKey = "EXTRA_TEXT"
        private const val categoryKey = "EXTRA_CATEGORY"
        private const val actionKey = "EXTRA_NOTIFICATION_ACTION"
        private const val channelIdKey = "EXTRA_CHANNEL_ID"
        private const val timeKey = "EXTRA_TIME"

        /**
         * The getters expose the key strings, so code reading the work Data can look up the same
         * fields.
         */
        fun getIdKey(): String {
            return idKey
        }
        fun getTitleKey(): String {
            return titleKey
        }
        fun getTextKey(): String {
            return textKey
        }
        fun getCategoryKey(): String {
            return categoryKey
        }

        fun getActionKey(): String {
            return actionKey
        }

        fun getChannelIdKey(): String {
            return channelIdKey
        }

        /**
         * Enums are stored by their names, so whoever reads this Data must map the strings back
         * with valueOf.
         */
        private fun buildWorkData(
            aIdentifier: String,
            aTitle: String,
            aText: String,
            aCategory: UserNotificationCategory,
            aAction: UserNotificationAction,
            aChannelId: UserNotificationChannel,
        ): Data {

            return Data.Builder()
                .putString(getIdKey(), aIdentifier)
                .putString(getTitleKey(), aTitle)
                .putString(getTextKey(), aText)
                .putString(getCategoryKey(), aCategory.name)
                .putString(getActionKey(), aAction.name)
                .putString(getChannelIdKey(), aChannelId.name)
                .build()
        }
    }

    override fun cancelNotification(aIdentifier: String) {
        // Tag and id match showNotification's notify call. NotificationHandler.cancelNotification
        // is then called with the same identifier that scheduleNotification passes it.
        notificationManager.cancel(aIdentifier, aIdentifier.hashCode())
        NotificationHandler.cancelNotification(context, aIdentifier)
    }
    fun createChannels() {
        // Every enum value is visited: relevant channels are created and irrelevant ones are
        // deleted, so a channel that stops being relevant disappears on the next run.
        UserNotificationChannel.values().forEach { channel ->
            if (userNotificationUtils.getIsRelevant(channel)) {
                val isService = userNotificationUtils.getIsService(channel)
                val notificationChannel = NotificationChannel(
                    channel.name,
                    userNotificationUtils.getFriendlyNameForChannel(channel),
                    if (isService) {
                        NotificationManager.IMPORTANCE_LOW
                    } else {
                        NotificationManager.IMPORTANCE_HIGH
                    }
                )
                notificationChannel.setShowBadge(!isService)
                notificationManager.createNotificationChannel(notificationChannel)
            } else {
                notificationManager.deleteNotificationChannel(channel.name)
            }
        }
    }

    fun migrateChannels() {
        // Example: a fresh install reads 0, deletes the four legacy ids and stores 1; later calls
        // skip the deletions but still run createChannels.
        val version = Settings.getSettingsValue("userNotificationChannelVersion", 0)
        if (version < 1) {
            notificationManager.deleteNotificationChannel("media_notification_channel")
            notificationManager.deleteNotificationChannel("connected_channel")
            notificationManager.deleteNotificationChannel("disconnected_channel")
            notificationManager.deleteNotificationChannel("notification_channel")
            Settings.setSettingsValue("userNotificationChannelVersion", 1)
        }
        createChannels()
    }

    override fun scheduleNotification(
        aIdentifier: String,
        aTitle: String,
        aText: String,
        aCategory: UserNotificationCategory,
        aAction: UserNotificationAction,
        aChannelId: UserNotificationChannel,
        aTimeMillis: Long,
    ) {
        // Only the identifier, text, category, action and channel go into the Data; the trigger
        // time goes straight to NotificationHandler.
        val workData = buildWorkData(aIdentifier, aTitle, aText, aCategory, aAction, aChannelId)
        NotificationHandler.scheduleNotification(context, aTimeMillis, workData, aIdentifier)
    }


    override fun showNotification(
        aIdentifier: String,
        aTitle: String,
        aText: String,
        aCategory: UserNotificationCategory,
        aAction: UserNotificationAction,
        aChannelId: UserNotificationChannel,
        aData: HashMap<String, String>
    ) {
        val notificationSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(context, UserNotificationActivity::class.java)
        // The listed actions make the intent a VIEW intent that carries the action name and each
        // aData entry as its own string extra. Any other action gets only extraData.
        when (aAction) {
            UserNotificationAction.SHOWWHATSNEW,
            UserNotificationAction.SHOWWIFICONNECTIONS,
            UserNotificationAction.SHOWVIDEOS,
            UserNotificationAction.SHOWVIDEO,
            UserNotificationAction.SHOWGROUPRIDESUMMARY,
            UserNotificationAction.SHOWTRACKINFO,
            UserNotificationAction.SHOWFRIENDS,
            UserNotificationAction.STARTLIVEFEED,
            UserNotificationAction.SHOWVAULTSUBSCRIPTION,
            UserNotificationAction.SHOWLOCATEVEHICLE,
            UserNotificationAction.STARTVAULT,
            UserNotificationAction.STARTSAFETYCAMUPDATE,
            UserNotificationAction.SHOWGPXFROMDEVICE,
            UserNotificationAction.SHOWOSSETTINGS,
            UserNotificationAction.SHOWBACKGROUNDLOCATIONDIALOG,
            UserNotificationAction.SHOWDASHBOARD -> {
                intent.action = Intent.ACTION_VIEW
                intent.putExtra("extraAction", aAction.name)
                aData.forEach{ (key, value) -> intent.putExtra(key, value) }
            }

            else -> {}
        }
        // The whole map is also attached as one serializable extra, whatever the action.
        intent.putExtra("extraData", aData)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // NEW_TASK with CLEAR_TASK starts the activity in a fresh task and clears any activities
        // already in it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val requestCode = aIdentifier.hashCode()
        // FLAG_CANCEL_CURRENT discards an earlier pending intent with the same request code, so a
        // repost with the same identifier carries the new extras.
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The channel id is the enum name, matching the channels that createChannels registers. On
        // Android 8 and later, the channel's importance and sound take the place of the priority
        // and sound set here.
        val builder = NotificationCompat.Builder(context, aChannelId.name)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.built_stats)
            .setContentTitle(aTitle)
            .setContentText(aText)
            .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(aTitle).bigText(aText))
            .setSound(notificationSound)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setCategory(aCategory.name.lowercase())
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        val notification = builder.build()
        // Posting an identifier that is already shown replaces that notification, since its tag
        // and id are the same.
        notificationManager.notify(aIdentifier, aIdentifier.hashCode(), notification)
    }

}
