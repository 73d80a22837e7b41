/*
 * Posts a notification asking for the nearby-devices permission after the app itself has been
 * updated. On each ACTION_MY_PACKAGE_REPLACED broadcast it checks that the DeviceUtilsIntf
 * singleton exists, reports onboarded devices and that NearbyPermissionsManager finds Bluetooth
 * permissions missing. Only then does it build a UserNotificationCenterImpl from the system
 * NotificationManager and a newly created UserNotificationUtilsIntf and show one notification. Any
 * other action, a null context or a null singleton leaves the receiver doing nothing.
 */
package com.garmin.android.apps.gecko.main

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garmin.android.apps.app.service.DeviceUtilsIntf
import com.garmin.android.apps.app.ui.UserNotificationAction
import com.garmin.android.apps.app.ui.UserNotificationCategory
import com.garmin.android.apps.app.ui.UserNotificationChannel
import com.garmin.android.apps.app.ui.UserNotificationUtilsIntf
import com.garmin.android.apps.gecko.R
import java.util.HashMap
import permissions.NearbyPermissionsManager

class AppUpdateReceiver : BroadcastReceiver() {

    /**
     * The same fixed key is passed as the notification id on every broadcast.
     */
    private val updateIdKey = "UPDATE_ID"

    private lateinit var notificationUtils: UserNotificationUtilsIntf

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
           context?.let { context ->
                val deviceUtils = DeviceUtilsIntf.getSingleton()

                // Notify only when devices were onboarded and the nearby devices permission is missing
                if (deviceUtils != null && deviceUtils.hasOnboardedDevices() &&
                    !NearbyPermissionsManager.hasBluetoothPermissions(context)) {
                    val notificationManager =
                        context.getSystemService(NotificationManager::class.java)
                    // The `!!` throws a NullPointerException if create() returns null, which
                    // aborts onReceive before anything is shown.
                    notificationUtils = UserNotificationUtilsIntf.create()!!
                    UserNotificationCenterImpl(
                        context,
                        notificationManager as NotificationManager,
                        notificationUtils
                    ).apply {
                        // The notification uses the ALARM category, the SHOWDASHBOARD action and
                        // the GENERAL channel, and passes an empty map as its extra data.
                        showNotification(
                            updateIdKey,
                            context.getString(R.string.permissions_needed),
                            context.getString(R.string.permission_required_to_connect_rational),
                            UserNotificationCategory.ALARM,
                            UserNotificationAction.SHOWDASHBOARD,
                            UserNotificationChannel.GENERAL,
                            HashMap<String, String>()
                        )
                    }
                }
            }
        }
    }
}
