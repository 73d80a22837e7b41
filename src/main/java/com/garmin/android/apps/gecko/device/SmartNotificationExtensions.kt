/*
 * Translates smart notification messages between the app's smartnotif types and the ANCS message
 * types. Requests go toward ANCS through the toANCS functions, which turn integer IDs into ANCS
 * enum constants by index. When an index or argument is rejected, they log a warning and return
 * null. Notification sources and attribute responses go back the other way, with enum IDs
 * flattened to integers and attribute bytes decoded as text in the platform default charset.
 */
package com.garmin.android.apps.gecko.device

import com.garmin.android.ancs.ANCSAppAttribute
import com.garmin.android.ancs.ANCSGetAppAttributesRequest
import com.garmin.android.ancs.ANCSGetAppAttributesResponse
import com.garmin.android.ancs.ANCSGetNotificationAttributesRequest
import com.garmin.android.ancs.ANCSGetNotificationAttributesResponse
import com.garmin.android.ancs.ANCSMessageBase
import com.garmin.android.ancs.ANCSNotificationAttribute
import com.garmin.android.ancs.ANCSNotificationSource
import com.garmin.android.ancs.ANCSPerformNotificationAction
import com.garmin.android.apps.app.smartnotif.SmartNotification
import com.garmin.android.apps.app.smartnotif.SmartNotificationActionRequest
import com.garmin.android.apps.app.smartnotif.SmartNotificationAppAttribute
import com.garmin.android.apps.app.smartnotif.SmartNotificationAppAttributesRequest
import com.garmin.android.apps.app.smartnotif.SmartNotificationAppAttributesResponse
import com.garmin.android.apps.app.smartnotif.SmartNotificationAttribute
import com.garmin.android.apps.app.smartnotif.SmartNotificationAttributesRequest
import com.garmin.android.apps.app.smartnotif.SmartNotificationAttributesResponse
import com.garmin.android.lib.base.system.Logger

import java.nio.charset.Charset

/**
 * Convert a [SmartNotificationAttributesRequest] to ANCS as [ANCSGetNotificationAttributesRequest]
 */
fun SmartNotificationAttributesRequest.toANCS() : ANCSGetNotificationAttributesRequest? {
    // Each attributeID is used as a position in NotificationAttributeID.values(), so an ID of 0
    // picks the first declared constant; an ID below zero or past the end throws and is caught
    // below.
    try {
        return ANCSGetNotificationAttributesRequest(this.notificationUID,
                this.params.map { ANCSNotificationAttribute(
                        ANCSMessageBase.NotificationAttributeID.values()[it.attributeID],
                        it.maxLength) } )
    } catch (e : IndexOutOfBoundsException) {
        Logger.w(this.javaClass.simpleName, e.message)
    } catch (e : IllegalArgumentException) {
        Logger.w(this.javaClass.simpleName, e.message)
    }
    // Reached only after a caught exception, so null always means the conversion failed and was
    // logged.
    return null
}

/**
 * Convert a [SmartNotificationAppAttributesRequest] to ANCS as [ANCSGetAppAttributesRequest]
 */
fun SmartNotificationAppAttributesRequest.toANCS() : ANCSGetAppAttributesRequest? {
    try {
        // Each attribute is widened with toInt() and used as an index into
        // AppAttributeID.values(); only IndexOutOfBoundsException is caught here.
        return ANCSGetAppAttributesRequest(this.appID,
                this.attributes.map { ANCSAppAttribute(
                        ANCSMessageBase.AppAttributeID.values()[it.toInt()]) } )
    } catch (e: IndexOutOfBoundsException) {
        Logger.w(this.javaClass.simpleName, e.message)
    }
    return null
}

/**
 * Convert a [SmartNotificationActionRequest] to ANCS as [ANCSPerformNotificationAction]
 */
fun SmartNotificationActionRequest.toANCS() : ANCSPerformNotificationAction? {
    try {
        // actionID selects an ActionID by declaration position; an out-of-range value is logged
        // and gives null.
        return ANCSPerformNotificationAction(this.notificationUID,
                ANCSMessageBase.ActionID.values()[this.actionID])
    } catch (e : IndexOutOfBoundsException) {
        Logger.w(this.javaClass.simpleName, e.message)
        return null
    }
}

/**
 * Convert an [ANCSNotificationSource] to a data source as [SmartNotification]
 */
fun ANCSNotificationSource.toSmartNotification() : SmartNotification {
    // Enum fields become their ordinal positions and the UID is narrowed with toInt(), so the
    // integers sent depend on the declaration order of the ANCS enums.
    return SmartNotification(this.eventID.ordinal,
            this.eventFlags,
            this.categoryID.ordinal,
            this.categoryCount,
            this.notificationUID.toInt())
}

/**
 * Convert an [ANCSGetNotificationAttributesResponse] to a data source as [SmartNotificationAttributesResponse]
 */
fun ANCSGetNotificationAttributesResponse.toDataSource() : SmartNotificationAttributesResponse {
    // Attribute IDs use the enum's value property here, while the app attribute conversion below
    // uses ordinal; each byte array is decoded in the platform default charset.
    return SmartNotificationAttributesResponse(this.notificationUID.toInt(),
            this.attributes.mapTo(ArrayList()) { SmartNotificationAttribute(it.id.value, String(it.value, Charset.defaultCharset())) })
}

/**
 * Convert an [ANCSGetAppAttributesResponse] to a data source as [SmartNotificationAppAttributesResponse]
 */
fun ANCSGetAppAttributesResponse.toDataSource() : SmartNotificationAppAttributesResponse {
    return SmartNotificationAppAttributesResponse(this.appIdentifier,
            this.attributes.mapTo(ArrayList()) { SmartNotificationAppAttribute(it.id.ordinal, String(it.value, Charset.defaultCharset())) })
}
