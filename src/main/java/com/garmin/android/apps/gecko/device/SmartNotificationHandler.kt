/*
 * Decides whether a GNCS notification is forwarded to the device, based on per-category settings
 * held in a shared static field. A notification's category comes from its own category string or,
 * failing that, from a fixed mapping of its type. Both the displayed flag and the enabled flag for
 * that category must be true. Forwarded notifications in the OTHER category also report an
 * analytics event naming the package and its application label. The companion object also exposes
 * the full category list and the default-enabled subset.
 */
package com.garmin.android.apps.gecko.device

import android.content.Context
import android.content.pm.PackageManager

import com.garmin.android.apps.gecko.settings.NotificationCategorySettings
import com.garmin.android.gncs.GNCSNotificationInfo
import com.garmin.android.gncs.handlers.GNCSApplicationHandler
import com.garmin.android.lib.analytics.Attribute
import com.garmin.android.lib.analytics.Event
import com.garmin.android.lib.analytics.AnalyticsManager
import com.garmin.android.lib.base.system.Logger

import java.lang.ref.WeakReference

class SmartNotificationHandler(val aContext: Context) : GNCSApplicationHandler() {
    private val mContext: WeakReference<Context> = WeakReference(aContext)

    override fun shouldSendToDevice( ni: GNCSNotificationInfo, appShouldSend: Boolean): Boolean {
        // Example: a notification with no category and type NEWS maps to the value of OTHER; a
        // type absent from the map with no category gives null, and the notification is dropped.
        val category: String? = ni.category ?: TYPE_TO_CATEGORY_MAP[ni.type]?.toValue()
        if (category == null) {
            Logger.w(TAG, "Could not map category (${ni.category}) for ${ni.packageName}, type is ${ni.type}. Notification not sent")
            return false
        }

        // Elvis binds tighter than &&, so each check falls back to false on its own; while
        // settings is unset, nothing is sent.
        val shouldSend = settings?.isCategoryDisplayed(category) ?: false && settings?.isCategoryEnabled(category) ?: false
        Logger.d(TAG, "shouldSendToDevice: received notification: appShouldSend $shouldSend,  package ${ni.packageName}, category ${ni.category}, type ${ni.type}")

        // Analytics are reported only after the send decision is true, so dropped OTHER
        // notifications are not counted.
        if (shouldSend && category == NotificationCategorySettings.Category.OTHER.toValue()) {
            val appName = applicationNameFromPackageName(ni.packageName)

            val attributes = arrayListOf(
                    Attribute("package_name", ni.packageName, null, null),
                    Attribute("app_name", appName, null, null)
            )

            val event = Event("smart_notification_other", attributes)
            AnalyticsManager.getInstance().reportEvent(event)
        }

        return shouldSend
    }

    private fun applicationNameFromPackageName(packageName: String): String {
        try {
            // The return inside apply leaves the whole function; if the context has been
            // collected, apply is skipped and the fallback below is used.
            mContext.get()?.apply {
                val packageManager = packageManager
                val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                return packageManager.getApplicationLabel(applicationInfo).toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Do nothing
        }
        // Also the result when the package is not found, since NameNotFoundException is swallowed.
        return "Unknown"
    }

    companion object {
        private const val TAG = "SmartNotificationHandler"
        /**
         * SMS maps to MESSAGE and SCHEDULE maps to EVENT, while NEWS, HEALTH_AND_FITNESS,
         * BUSINESS_AND_FINANCE and ENTERTAINMENT all fold into OTHER.
         */
        private val TYPE_TO_CATEGORY_MAP = mapOf<GNCSNotificationInfo.NotificationType, NotificationCategorySettings.Category>(
                GNCSNotificationInfo.NotificationType.EMAIL to NotificationCategorySettings.Category.EMAIL,
                GNCSNotificationInfo.NotificationType.SMS to NotificationCategorySettings.Category.MESSAGE,
                GNCSNotificationInfo.NotificationType.SOCIAL to NotificationCategorySettings.Category.SOCIAL,
                GNCSNotificationInfo.NotificationType.SCHEDULE to NotificationCategorySettings.Category.EVENT,
                GNCSNotificationInfo.NotificationType.OTHER to NotificationCategorySettings.Category.OTHER,
                GNCSNotificationInfo.NotificationType.NEWS to NotificationCategorySettings.Category.OTHER,
                GNCSNotificationInfo.NotificationType.HEALTH_AND_FITNESS to NotificationCategorySettings.Category.OTHER,
                GNCSNotificationInfo.NotificationType.BUSINESS_AND_FINANCE to NotificationCategorySettings.Category.OTHER,
                GNCSNotificationInfo.NotificationType.ENTERTAINMENT to NotificationCategorySettings.Category.OTHER
        )

        /**
         * Must be assigned before notifications arrive; while it is null, shouldSendToDevice
         * returns false for every category.
         */
        @JvmStatic var settings: NotificationCategorySettings? = null

        /**
         * The getter builds a new seven-element list on each access; defaultEnabledCategories
         * below is a three-element subset of it.
         */
        @JvmStatic val allCategories get() = listOf(NotificationCategorySettings.Category.ALARM,
                NotificationCategorySettings.Category.EMAIL,
                NotificationCategorySettings.Category.EVENT,
                NotificationCategorySettings.Category.MESSAGE,
                NotificationCategorySettings.Category.REMINDER,
                NotificationCategorySettings.Category.SOCIAL,
                NotificationCategorySettings.Category.OTHER)

        @JvmStatic val defaultEnabledCategories get() = listOf(NotificationCategorySettings.Category.ALARM,
                NotificationCategorySettings.Category.MESSAGE,
                NotificationCategorySettings.Category.REMINDER)
    }
}
