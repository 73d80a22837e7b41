/*
 * Bridges the ANCS message layer and the smart notification manager in both directions. As a
 * NotificationDataSink it receives ANCS output: sendData carries notification source events, which
 * are converted and passed to notifyNotificationSource. sendBytes carries data source responses,
 * which are routed by their first byte. As a request listener registered with the manager in init,
 * it serializes attribute and action requests from the manager and hands them to
 * AncsMessageManager.processCommand. With a null manager nothing is registered and all ANCS output
 * is dropped.
 */
package app.bluetooth

import android.app.Application
import android.content.Context
import ancs.AncsMessageManager
import ancs.GetAppAttributesResponse
import ancs.GetNotificationAttributesResponse
import ancs.Message2
import ancs.NotificationDataSink
import ancs.NotificationSourceMessage
import com.garmin.android.ancs.ANCSInvalidCommandException
import com.garmin.android.ancs.ANCSInvalidFormatException
import com.garmin.android.ancs.ANCSInvalidParameterException
import com.garmin.android.apps.app.smartnotif.SmartNotificationActionRequest
import com.garmin.android.apps.app.smartnotif.SmartNotificationAppAttributesRequest
import com.garmin.android.apps.app.smartnotif.SmartNotificationAttributesRequest
import com.garmin.android.apps.app.smartnotif.SmartNotificationManagerIntf
import com.garmin.android.apps.app.smartnotif.SmartNotificationRequestListener
import com.garmin.android.lib.base.system.SystemLog

internal class SmartNotificationListener(
  aApplication: Application,
  private val mANCSMessageManager: AncsMessageManager,
  private val mNotificationManager: SmartNotificationManagerIntf?
) : SmartNotificationRequestListener(), NotificationDataSink {

  private val context: Context = aApplication

  init {
    // Because registration happens in init, callbacks can arrive as soon as construction returns.
    mNotificationManager?.registerControlPointListener(this)
  }

  override fun sendBytes(aPayload: ByteArray, timestamp: Long) {
    // Empty payloads are rejected before index 0 is read.
    if (aPayload.isEmpty()) {
      SystemLog.error(TAG, "sendGncsDataSource gave an empty payload")
      return
    }
    val manager = mNotificationManager ?: return

    // The first byte selects the response parser. Ids other than GetNotificationAttributes and
    // GetAppAttributes fall through with no action and no log.
    val commandId = aPayload[0]
    try {
      if (commandId.toInt() == Message2.CommandId.GetNotificationAttributes.code) {
        manager.notifyNotificationDataSource(
          GetNotificationAttributesResponse(aPayload).toAttributesResponse()
        )
      } else if (commandId.toInt() == Message2.CommandId.GetAppAttributes.code) {
        manager.notifyAppDataSource(
          GetAppAttributesResponse(aPayload).toAppAttributesResponse()
        )
      }
    } catch (e: ANCSInvalidFormatException) {
      SystemLog.error(TAG, "Command ID: $commandId, Payload: $aPayload", e)
    } catch (e: ANCSInvalidParameterException) {
      SystemLog.error(TAG, "Command ID: $commandId, Payload: $aPayload", e)
    } catch (e: ANCSInvalidCommandException) {
      SystemLog.error(TAG, "Command ID: $commandId, Payload: $aPayload", e)
    }
  }

  /**
   * Nothing in this listener consumes single-byte output.
   */
  override fun sendByte(value: Byte, timestamp: Long) {
    // Single bytes are ignored
  }

  override fun sendData(aPayload: ByteArray, timestamp: Long) {
    val ancsNotification = NotificationSourceMessage(aPayload).let {
      // The SMS category is rewritten to Other while every other field is kept, so the manager
      // sees such notifications as Other.
      if (it.category == Message2.CategoryId.SMS) {
        NotificationSourceMessage(
          it.eventType,
          it.flags,
          Message2.CategoryId.Other,
          it.eventTypes,
          it.cacheId,
          it.extraFlags
        )
      } else it
    }

    val notification = ancsNotification.toSmartNotification()
    mNotificationManager?.notifyNotificationSource(notification)
  }

  override fun onAppAttributesRequestReceived(aRequest: SmartNotificationAppAttributesRequest) {
    // Each request is sent with timestamp 0L, and a null conversion result is passed to
    // processCommand unchanged.
    mANCSMessageManager.processCommand(
      context,
      aRequest.toAppAttributesParam()?.serialize(),
      0L
    )
  }

  override fun onNotificationActionRequestReceived(aRequest: SmartNotificationActionRequest) {
    mANCSMessageManager.processCommand(
      context,
      aRequest.toActionParam()?.toBytes(),
      0L
    )
  }

  override fun onNotificationAttributesRequestReceived(aRequest: SmartNotificationAttributesRequest) {
    mANCSMessageManager.processCommand(
      context,
      aRequest.toAttributesParam()?.serialize(),
      0L
    )
  }

  companion object {
    private const val TAG = "SmartNotificationListener"
  }
}
