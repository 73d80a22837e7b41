/*
 * Hosts troubleshooter launcher fragments, one per topic, and opens the topic given in the
 * starting intent. Each fragment is tagged with a fixed prefix plus its topic, so onResult reuses
 * an existing fragment for that topic and adds it to the back stack. Back finishes the activity
 * when one entry remains. An event from the application's troubleshooter callbacks also finishes
 * it.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.lib.base.FragmentUtils
import app.onboarding.TroubleshooterCallbacks
import app.startup.EventTrigger

/**
 * Activity which hosts the troubleshooter launcher fragments
 */
internal class TroubleshooterLauncherActivity : AppCompatActivity(), TroubleshooterCallbacks {

    companion object {
        private const val TROUBLESHOOTER_TOPIC_KEY = "troubleshooterLauncher.TOPIC"
        private const val DEVICE_ID_KEY = "troubleshooterLauncher.DEVICE_ID"
        private const val TROUBLESHOOTER_LAUNCHER_FRAGMENT = "TROUBLESHOOTER_LAUNCHER_FRAGMENT."

        /**
         * The device id extra may be null; the topic is required to show anything.
         */
        fun createIntent(aContext: Context, aTopic: String, aDeviceId: String?) =
            Intent(aContext, TroubleshooterLauncherActivity::class.java)
                .putExtra(TROUBLESHOOTER_TOPIC_KEY, aTopic)
                .putExtra(DEVICE_ID_KEY, aDeviceId)
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With one entry left, back closes the activity rather than popping the last launcher
            // fragment.
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                // The callback disables itself so the dispatcher falls through to the next
                // handler, which pops the back stack. It then re-enables itself for the next
                // press.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun onResult(aTopic: String, aDeviceId: String?) {
        val fragment =
            supportFragmentManager.findFragmentByTag(TROUBLESHOOTER_LAUNCHER_FRAGMENT + aTopic)
                ?: TroubleshooterLauncherFragment.newInstance(aTopic, aDeviceId)
        FragmentUtils.addFragment(
            supportFragmentManager,
            R.id.main_fragment,
            fragment,
            true,
            TROUBLESHOOTER_LAUNCHER_FRAGMENT + aTopic
        )
    }

    override fun close() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_troubleshooter_launcher)
        // If the application is not the expected type or has no callbacks, no finish observer is
        // registered.
        val getWouldFinish: EventTrigger? =
            (application as? GeckoApplication)?.troubleshooterCallbacks?.stateStore
        getWouldFinish?.observe(this) { finish() }
        val topic = intent?.getStringExtra(TROUBLESHOOTER_TOPIC_KEY)
        val deviceId = intent?.getStringExtra(DEVICE_ID_KEY)
        // With no topic extra, no fragment is added.
        topic?.run { onResult(this, deviceId) }
        onBackPressedDispatcher.addCallback(this, backCallback)
    }
}
