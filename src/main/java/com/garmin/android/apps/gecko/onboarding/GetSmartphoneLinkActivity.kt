/*
 * Shows a screen bound to a smartphone-link view model and reports an analytics event each time
 * the activity is created. onCreate builds the view model, binds it to the layout and subscribes
 * to its events, but only when the launching intent carries EXTRA_FOUND_DEVICE. Without that
 * extra, no content view is set and viewModel stays uninitialized. A refresh event opens the Play
 * Store listing and closes the activity, and a navigate event behaves like a back press.
 */
package com.garmin.android.apps.gecko.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.OnboardingBinding6
import com.garmin.android.apps.app.spkvm.GetSmartphoneLinkViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.analytics.AnalyticsManager
import com.garmin.android.lib.analytics.Attribute
import com.garmin.android.lib.analytics.Event

class GetSmartphoneLinkActivity : AppCompatActivity() {
    private lateinit var viewModel: SmartphoneLinkViewModel

    private fun observeRefreshEvent() {
        viewModel.refreshEvent.observe(this) {
            // finish() after launching the store keeps this screen from reappearing when the user
            // returns from the store.
            val intent = Intent(Intent.ACTION_VIEW, playStoreUri)
            startActivity(intent)
            finish()
        }
    }

    private fun observeNavigateEvent() {
        viewModel.navigateEvent.observe(this) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsManager.getInstance().reportEvent(Event("discovered_legacy_spl_device", ArrayList<Attribute>()))

        val foundDevice = intent.getStringExtra("EXTRA_FOUND_DEVICE")

        // Every use of viewModel must stay inside this branch, because the lateinit field is never
        // assigned when the extra is missing.
        if (null != foundDevice) {
            // The !! throws at once if no singleton exists yet, instead of failing later inside
            // the view model.
            val getSmartphoneLinkViewModelIntf = GetSmartphoneLinkViewModelIntf.getSingleton()!!

            viewModel = SmartphoneLinkViewModel(foundDevice, getSmartphoneLinkViewModelIntf)

            val binding = DataBindingUtil.setContentView<OnboardingBinding6>(this, R.layout.activity_get_smartphone_link)
            binding.viewModel = viewModel
            // Setting a lifecycle owner lets the layout's LiveData bindings update while the
            // activity is active.
            binding.lifecycleOwner = this

            observeNavigateEvent()
            observeRefreshEvent()
        }
    }

    companion object {
        private val playStoreUri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=com.garmin.android.apps.phonelink")
    }
}
