package com.garmin.android.apps.gecko.firebase

import com.garmin.android.apps.app.service.FirebaseMessagingServiceIntf
import com.garmin.android.lib.base.system.SystemLog
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.HashMap

class GarminFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private val LOG_TAG = GarminFirebaseMessagingService::class.java.simpleName
    }

    /**
     * Runs for every service instance created, so the current token is forwarded on each creation
     * as well as from onNewToken.
     */
    init {
        @Suppress("LeakingThis")
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                SystemLog.d(LOG_TAG, "OnCompleteListener")
                // On failure nothing is sent here, and a token issued later still arrives through
                // onNewToken.
                if (!task.isSuccessful) {
                    SystemLog.warn(LOG_TAG, "getInstanceId failed")
                    return@addOnCompleteListener
                }

                // Get new Instance ID token
                val token = task.result

                // send token
                sendPushToken(token)
            }
    }

    private fun sendPushToken(aToken: String) {
        // Throws NullPointerException if no singleton is registered yet.
        val messagingService = FirebaseMessagingServiceIntf.getSingleton()!!
        messagingService.updatePushToken(aToken)
    }

    /**
     * Called when message is received.
     *
     * @param aRemoteMessage  Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(aRemoteMessage: RemoteMessage) {
        val priority = aRemoteMessage.priority
        SystemLog.d(LOG_TAG, "onMessageReceived, with priority: $priority")
        val messagingService = FirebaseMessagingServiceIntf.getSingleton()!!

        // Messages with an empty data map or a null messageId are dropped. The data is copied into a
        // HashMap before it is forwarded.
        if (aRemoteMessage.data.isNotEmpty() && (aRemoteMessage.messageId != null)) {
            messagingService.parseNotification(aRemoteMessage.messageId!!, HashMap(aRemoteMessage.data))
        }
    }

    override fun onNewToken(aToken: String) {
        SystemLog.d(LOG_TAG, "onNewToken")

        sendPushToken(aToken)
    }
}
