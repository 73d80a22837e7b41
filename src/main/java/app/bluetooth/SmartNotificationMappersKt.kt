/*
 * Converts between the app's smart-notification models and the ancs message types. Request mappers
 * turn integer ids into enum constants by indexing values(). When an id has no matching constant,
 * they log it and return null. Response mappers go the other way: they turn enums into ordinals or
 * codes, and byte data into strings using the platform default charset.
 */
package app.bluetooth

import com.garmin.android.apps.app.smartnotif.SmartNotification
import com.garmin.android.apps.app.smartnotif.SmartNotificationActionRequest
import com.garmin.android.apps.app.smartnotif.SmartNotificationAppAttribute
import com.garmin.android.apps.app.smartnotif.SmartNotificationAppAttributesRequest
import com.garmin.android.apps.app.smartnotif.SmartNotificationAppAttributesResponse
import com.garmin.android.apps.app.smartnotif.SmartNotificationAttribute
import com.garmin.android.apps.app.smartnotif.SmartNotificationAttributesRequest
import com.garmin.android.apps.app.smartnotif.SmartNotificationAttributesResponse
import com.garmin.android.lib.base.system.SystemLog
import ancs.Attribute2
import ancs.GetAppAttributesRequest
import ancs.GetAppAttributesResponse
import ancs.GetNotificationAttributesRequest
import ancs.GetNotificationAttributesResponse
import ancs.Message2.ActionType
import ancs.Message2.AppAttributeId
import ancs.Message2.NotificationAttributeId
import ancs.NotificationAttribute
import ancs.NotificationSourceMessage
import ancs.PerformNotificationActionCommand
import java.nio.charset.Charset

/**
 * Each id is a position in AppAttributeId.values(), so 0 maps to the first constant. A negative
 * id, or one past the last constant, throws an ArrayIndexOutOfBoundsException, which is caught
 * here as IndexOutOfBoundsException.
 */
fun SmartNotificationAppAttributesRequest.toAppAttributesParam(): GetAppAttributesRequest? {
  try {
    return GetAppAttributesRequest(
        appID,
        attributes.map {
          Attribute2(AppAttributeId.values()[it])
        }
    )
  } catch (m_dx: IndexOutOfBoundsException) {
    // In an extension function, javaClass is the receiver's class, so the log tag is the request
    // type's simple name.
    SystemLog.error(
        javaClass.simpleName,
        m_dx.message
    )
  }
  return null
}

/**
 * Attribute ids index NotificationAttributeId.values() in the same way. An
 * IllegalArgumentException raised while building the request is also logged and turned into null.
 */
fun SmartNotificationAttributesRequest.toAttributesParam(): GetNotificationAttributesRequest? {
  try {
    return GetNotificationAttributesRequest(
        notificationUID,
        params.map {
          NotificationAttribute(
              NotificationAttributeId.values()[it.attributeID],
              it.maxLength
          )
        }
    )
  } catch (m_dx: IndexOutOfBoundsException) {
    SystemLog.error(
        javaClass.simpleName,
        m_dx.message
    )
  } catch (m_dx: IllegalArgumentException) {
    SystemLog.error(
        javaClass.simpleName,
        m_dx.message
    )
  }

  return null
}

/**
 * actionID indexes ActionType.values(), so an out-of-range id gives null instead of a command.
 */
fun SmartNotificationActionRequest.toActionParam(): PerformNotificationActionCommand? {
  try {
    return PerformNotificationActionCommand(
        notificationUID,
        ActionType.values()[actionID]
    )
  } catch (m_dx: IndexOutOfBoundsException) {
    SystemLog.error(
        javaClass.simpleName,
        m_dx.message
    )
  }

  return null
}

fun GetAppAttributesResponse.toAppAttributesResponse(): SmartNotificationAppAttributesResponse {
  val appAttributeList = arrayListOf<SmartNotificationAppAttribute>()
  val appIdentifier = this.appIdentifier
  // The ordinal reverses the values() indexing used by toAppAttributesParam, so an id sent as 2
  // comes back as 2.
  attributes.forEach {
    appAttributeList.add(
        SmartNotificationAppAttribute(
            it.attributeId.ordinal,
            String(
                it.data,
                Charset.defaultCharset()
            )
        )
    )
  }

  return SmartNotificationAppAttributesResponse(
      appIdentifier,
      appAttributeList
  )
}

/**
 * Attribute types are reported by their code property rather than by their ordinal, unlike in the
 * app attribute path.
 */
fun GetNotificationAttributesResponse.toAttributesResponse(): SmartNotificationAttributesResponse {
  val attributes = arrayListOf<SmartNotificationAttribute>()
  val notificationUID = notificationUid.toInt()
  this.attributes.forEach {
    attributes.add(
        SmartNotificationAttribute(
            it.type.code,
            String(
                it.data,
                Charset.defaultCharset()
            )
        )
    )
  }

  return SmartNotificationAttributesResponse(
      notificationUID,
      attributes
  )
}

/**
 * Event type and category are passed as ordinals, and cacheId is narrowed with toInt().
 */
fun NotificationSourceMessage.toSmartNotification(): SmartNotification {
  return SmartNotification(
      this.eventType.ordinal,
      this.flags,
      this.category.ordinal,
      this.eventTypes,
      this.cacheId.toInt()
  )
}
