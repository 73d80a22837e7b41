/*
 * Decides, for each phone notification, whether it is forwarded to the connected device.
 * shouldSendToDevice first resolves a category key, taken from the notification's own category or,
 * when that is null, from its type through categoryMap. Three hard-coded packages are then let
 * through, and every other app is checked against the SmartNotificationSettings kept in the
 * companion, which setSettings fills and all instances share. Until setSettings receives a
 * non-null value, only those three packages pass. Forwarded notifications in the OTHER category
 * also emit an analytics event with the package name and the label from getApplicationName.
 */
package app.bluetooth

import android.content.Context
import android.content.pm.PackageManager
import com.garmin.android.apps.gecko.settings.SmartNotificationSettings
import com.garmin.android.apps.gecko.settings.SmartNotificationSettings.Category
import com.garmin.android.gncs.GNCSNotificationInfo
import com.garmin.android.gncs.handlers.GNCSApplicationHandler
import com.garmin.android.lib.analytics.AnalyticsManager
import com.garmin.android.lib.analytics.Attribute
import com.garmin.android.lib.analytics.Event
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.getApplicationInfo2
import com.garmin.android.lib.base.system.SystemLog
import java.lang.ref.WeakReference

internal class SmartNotificationHandler(private val aContext: Context) : GNCSApplicationHandler() {

  override fun shouldSendToDevice(ni: GNCSNotificationInfo, shouldSend: Boolean): Boolean {

    // The explicit category wins, and the type is consulted only when it is null. For example, a
    // null category with type NEWS maps to Category.OTHER's key, while a type absent from
    // categoryMap leaves null.
    val deviceCategory = ni.category ?: categoryMap[ni.type]?.key

    // This check runs before the package check, so even the three always-sent packages are dropped
    // when no category resolves.
    if (deviceCategory == null) {
      SystemLog.warn(TAG, "Could not map category (${ni.category}) for ${ni.packageName}, type is ${ni.type}. Notification not sent")
      return false
    }

    // Smart Notifications apps are always sent, regardless of the category settings
    val isSmartNotificationsApp = (
      ni.packageName == motionPackage ||
        ni.packageName == pndPackage ||
        ni.packageName == mobilePackage
      )

    val appShouldSend =
      if (isSmartNotificationsApp) true
      else {
        // With no settings registered, the elvis yields false and ordinary apps are blocked.
        // Otherwise the category must be both visible and enabled.
        settings?.let {
          // Check whether notification category is currently visible / we want to send it.
          it.isCategoryVisible(deviceCategory) && it.isCategoryEnabled(deviceCategory)
        } ?: false
      }

    // Decision logging is gated by a flag in the "settings" preferences, which is read on every
    // call through ContextHolder's context rather than aContext.
    if (ContextHolder.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("enable_smart_notifications_logs", false)) {
      SystemLog.debug(TAG, "shouldSendToDevice: received notification: appShouldSend $appShouldSend, " +
              " package ${ni.packageName}, category ${ni.category}, type ${ni.type}")
    }

    if (!appShouldSend) return false

    // App will send the notification to the device.
    // Measure when category is OTHER
    if (deviceCategory == Category.OTHER.key) {
      // This is reached only for notifications that will be sent, so the event counts delivered
      // OTHER notifications. These include NEWS, HEALTH_AND_FITNESS, BUSINESS_AND_FINANCE and
      // ENTERTAINMENT types folded into OTHER by categoryMap.
      val applicationName = getApplicationName(ni.packageName)

      AnalyticsManager.getInstance().reportEvent(
        Event(
          "smart_notification_other",
          arrayListOf(
            Attribute("package_name", ni.packageName, null, null),
            Attribute("app_name", applicationName, null, null)
          )
        )
      )
    }
    // This is always true here, since a false decision returned earlier.
    return appShouldSend
  }

  // Returns the label of the given app, or "Unknown" if it cannot be resolved
  private fun getApplicationName(aPackageName: String): String {
    var applicationName = "Unknown"
    try {
      // If the weakly held context has been collected, or the package is not found, the label
      // stays "Unknown".
      contextRef.get()?.let {
        val thePackageManager = it.packageManager
        applicationName = thePackageManager.getApplicationLabel(thePackageManager.getApplicationInfo2(aPackageName)).toString()
      }
    } catch (e: PackageManager.NameNotFoundException) {
      // keep "Unknown"
    }
    return applicationName
  }

  /**
   * The context is held weakly so the handler does not keep it alive; getApplicationName copes
   * with it being gone.
   */
  private val contextRef = WeakReference(aContext)

  companion object {
    // Seven categories with OTHER last; the getter builds a new list on each access.
    val allCategories get() = listOf(Category.ALARM, Category.EMAIL, Category.EVENT, Category.MESSAGE, Category.REMINDER, Category.SOCIAL, Category.OTHER)
    // A three-element subset of allCategories.
    val priorityCategories get() = listOf(Category.ALARM, Category.MESSAGE, Category.REMINDER)

    fun setSettings(settings: SmartNotificationSettings?) {
      this.settings = settings
    }

    private val categoryMap = mapOf(
      GNCSNotificationInfo.NotificationType.EMAIL to Category.EMAIL,
      GNCSNotificationInfo.NotificationType.SMS to Category.MESSAGE,
      GNCSNotificationInfo.NotificationType.SOCIAL to Category.SOCIAL,
      GNCSNotificationInfo.NotificationType.SCHEDULE to Category.EVENT,
      GNCSNotificationInfo.NotificationType.OTHER to Category.OTHER,
      GNCSNotificationInfo.NotificationType.NEWS to Category.OTHER,
      GNCSNotificationInfo.NotificationType.HEALTH_AND_FITNESS to Category.OTHER,
      GNCSNotificationInfo.NotificationType.BUSINESS_AND_FINANCE to Category.OTHER,
      GNCSNotificationInfo.NotificationType.ENTERTAINMENT to Category.OTHER
    )

    // Shared by every handler instance and read on each shouldSendToDevice call.
    private var settings: SmartNotificationSettings? = null

    private const val TAG = "SmartNotificationHandler"
  }

  /**
   * Compared exactly against ni.packageName to bypass the category settings.
   */
  private val motionPackage = "com.prepass.motion"
  private val mobilePackage = "com.prepass.mobile.app"
  private val pndPackage = "com.garmin.pnd.notification"
}
