/*
 * Hosts the main screen and routes incoming intents according to onboarding state. On creation it
 * inflates the fragment host layout and binds the themed page background to it. It also attaches a
 * text listener to the speak connection service, forces night mode and sets the notification icon.
 * The listener is stored so onDestroy can remove the same instance. handleIntent passes an intent
 * to the base class only after onboarding is complete, or when reading the state throws; before
 * that it either opens headset pairing or starts SplashActivity.
 */
package com.garmin.android.apps.gecko.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import app.binding.ViewBinder
import app.databinding.FragmentHostBinding
import com.garmin.android.apps.app.ExternalGarminAppAction
import com.garmin.android.apps.app.OnboardingState
import com.garmin.android.apps.app.ui.StaticViewStateProviderIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.device.ConnectionStateListener
import com.garmin.android.apps.gecko.device.SpeakConnectionService
import com.garmin.android.apps.gecko.device.TextViewStateListener
import com.garmin.android.apps.gecko.onboarding.HeadsetPairingFragment
import com.garmin.android.framework.util.inject.Injector
import com.garmin.android.gncs.GNCSUtil
import com.garmin.android.lib.base.FragmentUtils
import com.garmin.android.lib.base.system.SystemLog

class MainActivity : MainActivity2() {

    companion object {
        private val TAG = MainActivity::class.java.simpleName
    }

    private lateinit var mSpeakConnectionListener: ConnectionStateListener

    private fun showHeadsetPairing() {
        // Reuses a fragment already registered under this tag, and creates one only when none is
        // found.
        var fragment = supportFragmentManager.findFragmentByTag("HEADSET_PAIRING")
        if (fragment == null) {
            fragment = HeadsetPairingFragment.newInstance(true)
        }

        FragmentUtils.addFragment(
            supportFragmentManager,
            R.id.main_fragment,
            fragment,
            true,
            "HEADSET_PAIRING",
        )
    }

    override fun handleIntent(aIntent: Intent) {
        try {
            val gecko = application as GeckoApplication
            val state = gecko.onboardingController.getState()

            // Every state other than ONBOARDINGCOMPLETE takes this branch, including intermediate
            // onboarding states.
            if (state != OnboardingState.ONBOARDINGCOMPLETE) {
                // They are coming to us to pair.
                val action = aIntent.getStringExtra("extraExternalAction")
                if (ExternalGarminAppAction.LAUNCHHEADSETDEVICEPAIRING.name == action) {
                    showHeadsetPairing()
                    // Returning here skips super.handleIntent, so the base activity never sees a
                    // pairing request made during onboarding.
                    return
                }

                SystemLog.debug(TAG, "Start SplashActivity with state $state")
                startActivity(Intent(this@MainActivity, SplashActivity::class.java))
                // Non-pairing intents are also kept from the base class until onboarding is
                // complete.
                return // done
            }
        } catch (ex: Exception) {
            // Any exception from reading the onboarding state or the extra falls through to normal
            // handling by the base class.
            SystemLog.error(TAG, "Intent Action.VIEW has bad query: $ex")
        }
        super.handleIntent(aIntent)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val binding = DataBindingUtil.setContentView<FragmentHostBinding>(
            this,
            R.layout.activity_main,
        )

        val layout = binding.rootLayout
        ViewBinder.bindView(
            layout,
            StaticViewStateProviderIntf.getSingleton()?.themedPageBackground,
        )

        // The lateinit field is read in onDestroy, which therefore relies on onCreate having
        // reached this line.
        mSpeakConnectionListener = TextViewStateListener(binding.titleText)
        SpeakConnectionService.getInstance().addConnectionListener(mSpeakConnectionListener)

        // setDefaultNightMode is app-wide in AppCompat, so every activity uses the night theme
        // whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        val gncsUtil = Injector.getInstance(GNCSUtil::class.java)
        gncsUtil.notificationIconResId = R.drawable.ic_microphone_active
    }

    override fun onDestroy() {
        super.onDestroy()
        SpeakConnectionService.getInstance().removeConnectionListener(mSpeakConnectionListener)
    }
}
