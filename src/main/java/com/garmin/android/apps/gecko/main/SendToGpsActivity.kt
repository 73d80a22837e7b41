/*
 * Forwards content shared into the app on to SplashActivity, but only when navigation devices have
 * already been onboarded; otherwise it shows a short toast. It has no UI of its own and finishes
 * itself at the end of onCreate in every case.
 */
package com.garmin.android.apps.gecko.main

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.garmin.android.apps.app.service.SharedContentHandlerIntf
import com.garmin.android.apps.gecko.R

class SendToGpsActivity : AppCompatActivity() {

    /**
     * Fetched once when the activity is constructed. A null handler is treated the same as having
     * no onboarded devices.
     */
    private val mSharedContentHandlerIntf: SharedContentHandlerIntf? = SharedContentHandlerIntf.getSingleton()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there is no incoming intent, nothing is forwarded and the activity just finishes.
        intent?.let { incomingIntent ->
            if (mSharedContentHandlerIntf?.hasOnboardedNavigationDevices() == true) {
                val intent = Intent(this, SplashActivity::class.java).apply {
                    action = incomingIntent.action
                    setDataAndType(incomingIntent.data, incomingIntent.type)
                    // Only the action, the data and type, and the text extra are copied. Any other
                    // extras on the incoming intent are dropped.
                    putExtra(Intent.EXTRA_TEXT, incomingIntent.getStringExtra(Intent.EXTRA_TEXT))
                }
                startActivity(intent)
            } else {
                Toast.makeText(applicationContext, getString(R.string.need_navigation_device), Toast.LENGTH_SHORT).show()
            }
        }
        // Runs on every path, so this activity never stays on screen.
        finish()
    }

}
