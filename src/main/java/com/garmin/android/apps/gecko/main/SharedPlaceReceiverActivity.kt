/*
 * Receives shared content and forwards it to SplashActivity when the shared content handler
 * reports onboarded navigation devices. The forwarded intent copies the action, data, MIME type
 * and EXTRA_TEXT. Without such devices it only shows a short toast. In every case the activity
 * finishes at once.
 */
package com.garmin.android.apps.gecko.main

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garmin.android.apps.app.service.SharedContentHandlerIntf
import com.garmin.android.apps.gecko.R

class SharedPlaceReceiverActivity : AppCompatActivity() {
    private val sharedContentHandler = SharedContentHandlerIntf.getSingleton()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        intent?.let {
            // A null handler counts as having no devices, because the result is compared with
            // true.
            val hasNavigationDevices = sharedContentHandler?.hasOnboardedNavigationDevices() == true
            if (!hasNavigationDevices) {
                Toast.makeText(applicationContext, getString(R.string.need_navigation_device), Toast.LENGTH_SHORT).show()
            } else {
                // Forward the received content to SplashActivity.
                startActivity(Intent(this, SplashActivity::class.java).apply {
                    action = it.action
                    setDataAndType(it.data, it.type)
                    putExtra(Intent.EXTRA_TEXT, it.getStringExtra(Intent.EXTRA_TEXT))
                })
            }
        }

        finish()
    }
}
