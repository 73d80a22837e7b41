package com.garmin.android.apps.gecko.device

import android.app.Application
import android.content.Context

import com.garmin.android.ancs.ANCSGetAppAttributesResponse
import com.garmin.android.ancs.ANCSGetNotificationAttributesResponse
import com.garmin.android.ancs.ANCSMessageBase
import com.garmin.android.ancs.ANCSMessageManager
import com.garmin.android.ancs.ANCSNotificationSource
import com.garmin.android.ancs.IANCSMessageTransport
import com.garmin.android.ancs.exception.ANCSInvalidCommandException
import com.garmin.android.ancs.exception.ANCSInvalidFormatException
import com.garmin.android.ancs.exception.ANCSInvalidParameterException
import com.garmin.android.apps.app.smartnotif.SmartNotificationActionRequest
import com.garmin.android.apps.app.smartnotif.SmartNotificationAppAttributesRequest
import com.garmin.android.apps.app.smartnotif.SmartNotificationAttributesRequest
import com.garmin.android.apps.app.smartnotif.SmartNotificationManagerIntf
import com.garmin.android.apps.app.smartnotif.SmartNotificationRequestListener
import com.garmin.android.lib.base.system.Logger

/**
 * Works in both directions: it passes GNCS sources and data to the smart notification manager, and
 * turns Gecko requests into ANCS control-point messages.
 */
class SmartNotificationListener(aApplication : Application, private val mANCSMessageManager: ANCSMessageManager,
    private val mNotificationManager: SmartNotificationManagerIntf?) : SmartNotificationRequestListener(),
        IANCSMessageTransport {

    /**
     * This handles requests from the Gecko.
     * These include attribute requests and action requests.
     */

    private val mContext : Context = aApplication

    /**
     * With a null manager, no Gecko requests are registered, and data sources are dropped.
     */
    init {
        mNotificationManager?.registerControlPointListener(this)
    }

    /**
     * Handle receiving a source from GNCS.
     */
    override fun sendGncsNotificationSource(aPayload: ByteArray, aValue: Long) {
        // SMS is rebuilt as Other with every other field kept, so the manager never receives the
        // SMS category.
        var source = ANCSNotificationSource(aPayload)
        if (source.categoryID == ANCSMessageBase.CategoryID.SMS) {

            // Report SMS notifications under the "other" category
            source = ANCSNotificationSource(source.eventID, source.eventFlags, ANCSMessageBase.CategoryID.Other,
                    source.categoryCount, source.notificationUID, source.extraFlags)
        }
        mNotificationManager?.notifyNotificationSource(source.toSmartNotification())
    }

    /**
     * Handle receiving a datasource from GNCS.
     */
    override fun sendGncsDataSource(aPayload: ByteArray, aValue: Long) {
        // Rejects an empty payload before the command byte at index 0 is read, which would
        // otherwise throw.
        if (aPayload.isEmpty()) {
            Logger.e(TAG, "sendGncsDataSource gave an empty payload")
            return
        }

        // Checked after the empty test, so empty payloads are still logged even without a manager.
        if (mNotificationManager == null) return

        // The first byte selects the parser. Command IDs matching neither branch are ignored
        // silently.
        val commandID = aPayload[COMMAND_ID_INDEX] //first byte is command id, check to see if it's notification or app attributes
        try {
            when (commandID) {
                ANCSMessageBase.CommandID.GetNotificationAttributes.value -> {
                    val ancsResponse = ANCSGetNotificationAttributesResponse(aPayload)
                    mNotificationManager.notifyNotificationDataSource(ancsResponse.toDataSource())
                }
                ANCSMessageBase.CommandID.GetAppAttributes.value -> {
                    val appResponse = ANCSGetAppAttributesResponse(aPayload)
                    mNotificationManager.notifyAppDataSource(appResponse.toDataSource())
                }
            }
        } catch (e: ANCSInvalidFormatException) {
            Logger.e(TAG, "Command ID: $commandID, Payload: $aPayload", e)
        } catch (e: ANCSInvalidParameterException) {
            Logger.e(TAG, "Command ID: $commandID, Payload: $aPayload", e)
        } catch (e: ANCSInvalidCommandException) {
            Logger.e(TAG, "Command ID: $commandID, Payload: $aPayload", e)
        }
    }

    /**
     * Send a control point response to GNCS. This is not used, but must be implemented.
     */
    override fun sendGncsControlPointResponse(aResponse: Byte, aValue: Long) {
        // Responses are ignored.
    }

    /**
     * Handle receiving an attribute request from the Gecko.
     */
    override fun onNotificationAttributesRequestReceived(aRequest: SmartNotificationAttributesRequest) {
        // If conversion fails, toANCS gives null, and that null is passed on rather than the call
        // being skipped.
        mANCSMessageManager.onControlPointMessageReceived(mContext, aRequest.toANCS()?.serialize(), 0L)
    }

    /**
     * Handle receiving an app attributes request from the Gecko.
     */
    override fun onAppAttributesRequestReceived(aRequest: SmartNotificationAppAttributesRequest) {
        // A failed conversion likewise passes null to the message manager.
        mANCSMessageManager.onControlPointMessageReceived(mContext, aRequest.toANCS()?.serialize(), 0L)
    }

    /**
     * Handle receiving an action request from the Gecko.
     */
    override fun onNotificationActionRequestReceived(aRequest: SmartNotificationActionRequest) {
        // An unknown action ID converts to null, which is passed on unchanged.
        mANCSMessageManager.onControlPointMessageReceived(mContext, aRequest.toANCS()?.serialize(), 0L)
    }

    companion object {
        private const val TAG = "SmartNotificationListener"
        private const val COMMAND_ID_INDEX = 0
    }
}
