/*
 * Acts as a pass-through screen for user notification taps. It reads the requested action from the
 * extraAction extra of an ACTION_VIEW intent, picks and starts the next activity, then finishes
 * itself inside onCreate. Most actions reopen SplashActivity, carrying either just the action name
 * or all incoming extras, while SHOWOSSETTINGS opens system settings. Afterwards, a name that
 * fromActionString recognises is reported to the response broadcaster with the string pairs from
 * extraData.
 */
package com.garmin.android.apps.gecko.main

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.garmin.android.apps.app.ui.UserNotificationAction
import com.garmin.android.apps.app.ui.UserNotificationResponseBroadcasterIntf
import com.garmin.android.lib.base.BuildCompat
import java.io.Serializable
import java.util.HashMap

/**
 * This Activity is only responsible for translating all user notification actions into proper starts
 * of either the Gecko Splash Activity or other apps (such as apps for system settings etc).
 */
class UserNotificationActivity : AppCompatActivity() {

    /**
     * @see Activity.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any other intent action yields an empty string, and a missing extra yields null; both
        // fall through to the last branch, which opens the splash screen plainly.
        val action = if (intent.action == Intent.ACTION_VIEW) {
            intent.getStringExtra("extraAction")
        } else {
            ""
        }

        var nextIntent: Intent? = null

        // For these actions only the action name is forwarded; other incoming extras are not
        // copied.
        if (action == UserNotificationAction.SHOWBACKGROUNDLOCATIONDIALOG.name ||
                action == UserNotificationAction.SHOWDASHBOARD.name ||
                action == UserNotificationAction.SHOWVAULTSUBSCRIPTION.name ||
                action == UserNotificationAction.STARTSAFETYCAMUPDATE.name ||
                action == UserNotificationAction.SHOWVIDEO.name ||
                action == UserNotificationAction.SHOWVIDEOS.name ||
                action == UserNotificationAction.SHOWWIFICONNECTIONS.name ||
                action == UserNotificationAction.SHOWWHATSNEW.name) {
            nextIntent = Intent(this, SplashActivity::class.java).apply {
                this.action = Intent.ACTION_VIEW
                putExtra("extraAction", action)
            }
        } else if (action == UserNotificationAction.STARTVAULT.name ||
            action == UserNotificationAction.SHOWLOCATEVEHICLE.name ||
            action == UserNotificationAction.STARTLIVEFEED.name ||
            action == UserNotificationAction.SHOWTRACKINFO.name ||
            action == UserNotificationAction.SHOWGROUPRIDESUMMARY.name ||
            action == UserNotificationAction.SHOWFRIENDS.name) {
            // These actions forward the whole incoming extras bundle, which holds extraAction
            // alongside any other extras such as extraData.
            intent.extras?.let {
                nextIntent = Intent(this, SplashActivity::class.java).apply {
                    this.action = Intent.ACTION_VIEW
                    putExtras(it)
                }
            }
        } else if (action == UserNotificationAction.SHOWOSSETTINGS.name) {
            // The intent targets the system settings action rather than this app, and the flag
            // starts it in a new task.
            nextIntent = Intent(Settings.ACTION_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        } else {
            // Unknown, empty or null actions open the splash screen with no extras.
            nextIntent = Intent(this, SplashActivity::class.java)
        }

        startActivity(nextIntent)

        // Only names with a case in fromActionString are reported; SHOWBACKGROUNDLOCATIONDIALOG is
        // forwarded above but has no case, so it is not reported.
        action?.let {
            fromActionString(it)?.let { userNotificationAction ->
                val broadcaster = UserNotificationResponseBroadcasterIntf.getSingleton()
                val dataMap = HashMap<String, String>()
                // When extraData is absent, the broadcaster still receives the action with an
                // empty map.
                intent.extras?.let { extras -> BuildCompat.getSerializableCompat(extras, "extraData", Serializable::class.java)?.let {

                    // The payload must be a HashMap; entries whose key or value is not a String
                    // are skipped, so String-to-Int pairs leave dataMap empty.
                    for (entry in (it as HashMap<*, *>).entries) {

                        if (entry.key is String && entry.value is String) {
                            dataMap.put(entry.key as String, entry.value as String
                            )
                        }
                    }

                } }
                // With no broadcaster singleton, the response is dropped without error.
                broadcaster?.notifyResponseReceived(userNotificationAction, dataMap)
            }
        }

        // Finishing right after startActivity keeps this activity out of the back stack.
        finish()
    }

    companion object {

        private val CLASS_NAME: String = UserNotificationActivity::class.java.name

        /**
         * Matches the exact, case-sensitive enum name, so "SHOWDASHBOARD" gives SHOWDASHBOARD
         * while "showdashboard" or an empty string gives null.
         */
        fun fromActionString(aActionString: String) : UserNotificationAction? {
            return when (aActionString) {
                UserNotificationAction.SHOWDASHBOARD.name -> UserNotificationAction.SHOWDASHBOARD
                UserNotificationAction.SHOWOSSETTINGS.name -> UserNotificationAction.SHOWOSSETTINGS
                UserNotificationAction.SHOWGPXFROMDEVICE.name -> UserNotificationAction.SHOWGPXFROMDEVICE
                UserNotificationAction.DEFAULTACTION.name -> UserNotificationAction.DEFAULTACTION
                UserNotificationAction.STARTSAFETYCAMUPDATE.name -> UserNotificationAction.STARTSAFETYCAMUPDATE
                UserNotificationAction.STARTVAULT.name -> UserNotificationAction.STARTVAULT
                UserNotificationAction.STARTLIVEFEED.name -> UserNotificationAction.STARTLIVEFEED
                UserNotificationAction.SHOWLOCATEVEHICLE.name -> UserNotificationAction.SHOWLOCATEVEHICLE
                UserNotificationAction.SHOWTRACKINFO.name -> UserNotificationAction.SHOWTRACKINFO
                UserNotificationAction.SHOWVAULTSUBSCRIPTION.name -> UserNotificationAction.SHOWVAULTSUBSCRIPTION
                UserNotificationAction.SHOWFRIENDS.name -> UserNotificationAction.SHOWFRIENDS
                UserNotificationAction.SHOWVIDEO.name -> UserNotificationAction.SHOWVIDEO
                UserNotificationAction.SHOWVIDEOS.name -> UserNotificationAction.SHOWVIDEOS
                UserNotificationAction.SHOWWIFICONNECTIONS.name -> UserNotificationAction.SHOWWIFICONNECTIONS
                UserNotificationAction.SHOWWHATSNEW.name -> UserNotificationAction.SHOWWHATSNEW
                UserNotificationAction.SHOWGROUPRIDESUMMARY.name -> UserNotificationAction.SHOWGROUPRIDESUMMARY
                else -> null
            }
        }
    }
}
