/*
 * Posts, schedules and cancels Android notifications on behalf of the shared notification
 * interface. initializeChannels registers one high-importance channel per UserNotificationChannel
 * value, using the enum name as channel id; showNotification posts on that same id, so channels
 * must exist before notifications are posted on Android 8 and later. showNotification builds a
 * launch intent for UserNotificationActivity, wraps it in a PendingIntent keyed by the
 * identifier's hash, and posts it under the identifier as tag. scheduleNotification packs the same
 * fields into WorkManager Data for NotificationHandler, and cancelNotification clears both the
 * posted notification and the scheduled work by identifier.
 */
package com.garmin.android.apps.gecko.main

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat
import androidx.work.Data

import com.garmin.android.apps.app.ui.UserNotificationAction
import com.garmin.android.apps.app.ui.UserNotificationCategory
import com.garmin.android.apps.app.ui.UserNotificationCenterIntf
import com.garmin.android.apps.app.ui.UserNotificationChannel
import com.garmin.android.apps.app.ui.UserNotificationUtilsIntf
import com.garmin.android.apps.gecko.R

class UserNotificationCenter constructor(private val mContext: Context, private val mNotificationManager: NotificationManager, private val mUserNotificationUtils: UserNotificationUtilsIntf) : UserNotificationCenterIntf() {

    companion object {
        private val TAG: String = UserNotificationCenter::class.java.simpleName

        @JvmStatic val EXTRA_TITLE: String
        @JvmStatic val EXTRA_TEXT: String
        @JvmStatic val EXTRA_CATEGORY: String
        @JvmStatic val EXTRA_NOTIFICATION_ACTION: String
        @JvmStatic val EXTRA_CHANNEL_ID: String
        @JvmStatic val EXTRA_TIME: String
        @JvmStatic val EXTRA_ID: String

        /**
         * Each key's value is its own name; whoever reads the work Data or intent extras must use
         * these same strings.
         */
        init {
            EXTRA_ID = "EXTRA_ID"
            EXTRA_TITLE = "EXTRA_TITLE"
            EXTRA_TEXT = "EXTRA_TEXT"
            EXTRA_CATEGORY = "EXTRA_CATEGORY"
            EXTRA_NOTIFICATION_ACTION = "EXTRA_NOTIFICATION_ACTION"
            EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
            EXTRA_TIME = "EXTRA_TIME"
        }

        /**
         * Enums are stored by name, so a reader can restore them with valueOf; the channel name is
         * also the channel id created in initializeChannels. The delay is not part of this Data
         * and is passed to the scheduler separately.
         */
        private fun createWorkInputData(aIdentifier: String, aTitle: String, aText: String, category: UserNotificationCategory, action: UserNotificationAction, channel: UserNotificationChannel): Data {
            return with(Data.Builder())
            {
                putString(EXTRA_ID, aIdentifier)
                putString(EXTRA_TITLE, aTitle)
                putString(EXTRA_TEXT, aText)
                putString(EXTRA_CATEGORY, category.name)
                putString(EXTRA_NOTIFICATION_ACTION, action.name)
                putString(EXTRA_CHANNEL_ID, channel.name)
                build()
            }
        }
    }

    /**
     * Calling this again is harmless because createNotificationChannel on an existing id only
     * updates its name, not its importance or badge setting.
     */
    fun initializeChannels() {
        UserNotificationChannel.values().forEach {
            NotificationChannel(it.name, mUserNotificationUtils.getFriendlyNameForChannel(it), NotificationManager.IMPORTANCE_HIGH).apply {
                setShowBadge(true)
                mNotificationManager.createNotificationChannel(this)
            }
        }
    }

    override fun showNotification(aIdentifier: String, aTitle: String, aText: String, aCategory: UserNotificationCategory, aAction: UserNotificationAction, aChannelId: UserNotificationChannel, aData: HashMap<String, String>) {
        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(mContext, UserNotificationActivity::class.java)

        // Only DEFAULTACTION differs from the rest; the listed actions and the else branch build
        // identical intents. Example: SHOWDASHBOARD with aData {"k":"v"} gives action VIEW, extra
        // "extraAction"="SHOWDASHBOARD", extra "k"="v", plus the whole map under "extraData".
        when (aAction) {
            UserNotificationAction.SHOWDASHBOARD,
            UserNotificationAction.SHOWOSSETTINGS,
            UserNotificationAction.SHOWGPXFROMDEVICE,
            UserNotificationAction.STARTSAFETYCAMUPDATE -> {
                intent.action = Intent.ACTION_VIEW
                intent.putExtra("extraAction", aAction.name)
                // Data entries are written after "extraAction", so an aData key named
                // "extraAction" would replace the action name.
                aData.entries.forEach { entry ->
                    intent.putExtra(entry.key, entry.value)
                }
            }
            // No action and no "extraAction" are set here; aData goes only under "extraData" below.
            UserNotificationAction.DEFAULTACTION -> {
            }
            else -> {
                intent.action = Intent.ACTION_VIEW
                intent.putExtra("extraAction", aAction.name)
                aData.entries.forEach { entry ->
                    intent.putExtra(entry.key, entry.value)
                }
            }
        }
        // UserNotificationActivity reads the response data from this whole map.
        intent.putExtra("extraData", aData)

        // NEW_TASK is required to start an activity from a non-activity context; combined with
        // CLEAR_TASK, any existing task of the activity is cleared before it starts.
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // The request code is the hash of the identifier. FLAG_CANCEL_CURRENT therefore cancels the
        // pending intent of an earlier notification with the same identifier whose intent matches.
        // Extras are not part of that match.
        val pendingIntent = PendingIntent.getActivity(mContext, aIdentifier.hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The channel id is the enum name, matching the ids created in initializeChannels.
        val builder = NotificationCompat.Builder(mContext, aChannelId.name)
        builder.setSmallIcon(R.drawable.drive_icon_status_bar)
        builder.setContentTitle(aTitle)
        builder.setContentText(aText)
        // BigTextStyle shows the full text when the notification is expanded; collapsed, only one
        // line of content text is shown.
        builder.setStyle(NotificationCompat.BigTextStyle().also {
            it.setBigContentTitle(aTitle)
            it.bigText(aText)
        })
        // Sound and priority take effect only below Android 8; from Android 8 onward, the
        // channel's importance governs them.
        builder.setSound(notificationSound)
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        //Enable category
        builder.setCategory(aCategory.name.lowercase())
        // The category string is the lowercased enum name, so a value named ALARM would give
        // "alarm", matching the platform's category constants.
        builder.priority = NotificationCompat.PRIORITY_HIGH

        //Show notification
        val notification = builder.build()
        // The tag plus id pair identifies the notification, so two identifiers whose hashes
        // collide still stay separate; posting again with the same identifier replaces the earlier
        // notification.
        mNotificationManager.notify(aIdentifier, aIdentifier.hashCode(), notification)
    }

    /**
     * aDelay is forwarded unchanged; its unit is whatever NotificationHandler.scheduleNotification
     * expects.
     */
    override fun scheduleNotification(aIdentifier: String, aTitle: String, aText: String, aCategory: UserNotificationCategory, aAction: UserNotificationAction, aChannelId: UserNotificationChannel, aDelay: Long) {
        //Convert parameters to data object
        val data = createWorkInputData(aIdentifier, aTitle, aText, aCategory, aAction, aChannelId)

        //Schedule reminder
        NotificationHandler.scheduleNotification(mContext, aDelay, data, aIdentifier)
    }

    /**
     * Both steps run even when only one of them exists; cancelling a notification that is not
     * shown does nothing.
     */
    override fun cancelNotification(aIdentifier: String) {
        //Cancel notification
        mNotificationManager.cancel(aIdentifier, aIdentifier.hashCode())

        //Cancel reminder
        NotificationHandler.cancelNotification(mContext, aIdentifier)
    }
}
